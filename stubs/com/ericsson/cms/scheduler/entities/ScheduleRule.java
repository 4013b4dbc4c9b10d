/*
 * Stand-in for the host product's scheduler entity com.ericsson.cms.scheduler.entities.ScheduleRule,
 * which cannot be had here. It holds only what the expiry timer reads to build its calendar timer:
 * the second, minute, hour and day of week, in EJB calendar syntax ("*", "0", "8-17", "Mon,Fri").
 */
package com.ericsson.cms.scheduler.entities;

import java.io.Serializable;

public class ScheduleRule implements Serializable {

	private static final long serialVersionUID = 1L;

	private String second = "0";
	private String minute = "0";
	private String hour = "0";
	private String dayOfWeek = "*";

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getDayOfWeek() {
		return dayOfWeek;
	}

	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
}
