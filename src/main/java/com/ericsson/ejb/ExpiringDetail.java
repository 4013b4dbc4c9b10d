/*
 * Plain, unmapped holder for one expiry notice: two names, an expiry date and an email address,
 * all mutable.
 */
package com.ericsson.ejb;

import java.util.Date;

public class ExpiringDetail {
	private String topName;
	private String nextName;
	private Date expiryDate;
	private String email;

	public ExpiringDetail(String topName, String nextName, Date expiryDate, String email) {
		// The constructor fills every field through its setters, so any check added to a setter
		// also applies at construction.
		setTopName(topName);
		setNextName(nextName);
		setExpiryDate(expiryDate);
		setEmail(email);
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public String getTopName() {
		return topName;
	}

	public void setNextName(String nextName) {
		this.nextName = nextName;
	}

	public String getNextName() {
		return nextName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	public Date getExpiryDate() {
		return expiryDate;
	}
}
