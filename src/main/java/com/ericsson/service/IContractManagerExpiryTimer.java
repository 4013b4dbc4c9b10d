package com.ericsson.service;

import com.ericsson.cms.scheduler.entities.ScheduleRule;

import javax.ejb.Local;

/**
 * The Interface IContractManagerExpiryTimer.
 */
@Local
public interface IContractManagerExpiryTimer {

    /**
     * Creates or updates the timer.
     *
     * @param scheduleRule
     *            the schedule rule
     */
    void createUpdateTimer(ScheduleRule scheduleRule);

    /**
     * Gets the timer schedule.
     *
     * @return the timer schedule
     */
    public ScheduleRule getTimerSchedule();

}
