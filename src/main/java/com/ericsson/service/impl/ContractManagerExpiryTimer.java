package com.ericsson.service.impl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.ScheduleExpression;
import javax.ejb.Singleton;
import javax.ejb.Timeout;
import javax.ejb.Timer;
import javax.ejb.TimerConfig;
import javax.ejb.TimerService;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.ericsson.cms.scheduler.entities.ScheduleRule;
import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.service.IContractManager;
import com.ericsson.service.IContractManagerExpiryTimer;
import com.ericsson.service.ICopyrightHolderManager;
import com.ericsson.service.IDealManager;

/**
 * Tells the notified contacts of expired contracts, deals and licenses by mail, on the schedule of a rule.
 */
@Singleton
public class ContractManagerExpiryTimer implements IContractManagerExpiryTimer {

    @Resource
    private TimerService timerService;
    @Resource(name = "cmMail")
    private Session mailSession;
    @EJB
    private ICopyrightHolderManager copyrightHolderManager;
    @EJB
    private IContractManager contractManager;
    @EJB
    private IDealManager dealManager;

    /**
     * Replaces the timer with a calendar timer built from the rule, the rule kept as its info.
     */
    @Override
    public void createUpdateTimer(final ScheduleRule scheduleRule) {
        // Every timer of this bean is cancelled first, so only the new one remains for
        // getTimerSchedule to read.
        for (final Timer timer : timerService.getTimers()) {
            timer.cancel();
        }
        final ScheduleExpression schedule = new ScheduleExpression().second(scheduleRule.getSecond())
                .minute(scheduleRule.getMinute()).hour(scheduleRule.getHour()).dayOfWeek(scheduleRule.getDayOfWeek());
        // The timer is not persistent, so it is gone after a server restart until
        // createUpdateTimer runs again.
        timerService.createCalendarTimer(schedule, new TimerConfig(scheduleRule, false));
    }

    /**
     * @return the rule of the timer, null when there is none
     */
    @Override
    public ScheduleRule getTimerSchedule() {
        for (final Timer timer : timerService.getTimers()) {
            // Returns the info of the first timer, since createUpdateTimer leaves at most one.
            return (ScheduleRule) timer.getInfo();
        }
        return null;
    }

    /**
     * Mails each expiry detail of the three expiring lists to its email.
     */
    @Timeout
    public void notifyExpiries() {
        // The mails go out in this order: contracts, then deals, then licenses.
        final List<ExpiringDetail> details = new ArrayList<ExpiringDetail>(
                copyrightHolderManager.getAllCopyrightHoldersWithExpiringContracts());
        details.addAll(contractManager.getAllContractsWithExpiringDeals());
        details.addAll(dealManager.getAllDealsWithExpiringLicenses());
        for (final ExpiringDetail detail : details) {
            try {
                final MimeMessage message = new MimeMessage(mailSession);
                // With no argument, the sender is taken from the mail session's properties.
                message.setFrom();
                // A malformed address throws here and is caught below, like a failed send.
                message.setRecipient(Message.RecipientType.TO, new InternetAddress(detail.getEmail()));
                message.setSubject(detail.getNextName() + " has expired");
                // SimpleDateFormat is not thread-safe, so a new one is made for each message.
                message.setText(detail.getTopName() + ": " + detail.getNextName() + " expired on "
                        + new SimpleDateFormat("yyyy-MM-dd").format(detail.getExpiryDate()) + ".");
                Transport.send(message);
            } catch (final MessagingException e) {
                // the other notices still go, and are not sent again by a retry of the timeout
                System.err.println("No expiry notice to " + detail.getEmail() + ": " + e);
            }
        }
    }
}
