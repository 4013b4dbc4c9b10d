/*
 * Getter-only view of a contact, implemented by both contact entities below so callers can handle
 * either kind alike.
 */
package com.ericsson.ejb;

public interface Contact {

	public abstract Long getIdContact();

	public abstract String getMobile();

	public abstract String getWork();

	public abstract String getOffice();

	public abstract String getName();

	public abstract String getEmail();

	public abstract Boolean getNotify();

}
