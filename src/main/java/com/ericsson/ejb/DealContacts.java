/*
 * Persists one contact person for a deal in CM_DEAL_CONTACTS and exposes it through the Contact
 * interface, whose getters it overrides. Each row holds a name, an email, three optional
 * phone-style strings and a notify flag. Each row belongs to exactly one deal through the
 * mandatory ID_DEAL column. The mapping sits on the getters, so the provider works through the
 * accessors.
 */
package com.ericsson.ejb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "CM_DEAL_CONTACTS")
public class DealContacts implements Contact, Serializable {
	private static final long serialVersionUID = 6703158720244098137L;

	private Long idContact;
	private Deal deal;
	private String name;
	private String email;
	private String office;
	private String work;
	private String mobile;
	private Boolean notify;

	// Empty constructor
	public DealContacts() {
	}

	// Reqd Fields
	public DealContacts(final Deal deal, final String name, final String email) {
		// Deal, name and email are the three values whose columns are declared not null, so this
		// is the smallest set that can be saved.
		this.deal = deal;
		this.name = name;
		this.email = email;
	}

	// All fields
	public DealContacts(final Deal deal, final String name, final String email, final String office, final String work, final String mobile, final Boolean notify) {
		this.deal = deal;
		this.name = name;
		this.email = email;
		this.office = office;
		this.work = work;
		this.mobile = mobile;
		this.notify = notify;
	}

	/**
	 * The ID comes from CM_DEAL_CONTACTS_SEQ, one value per insert, and stays null until the
	 * entity is persisted.
	 */
	@Override
	@Id
	@Column(name = "ID_CONTACT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DealContactID Sequence Generator", sequenceName = "CM_DEAL_CONTACTS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DealContactID Sequence Generator")
	public Long getIdContact() {
		return this.idContact;
	}

	public void setIdContact(final Long idContact) {
		this.idContact = idContact;
	}

	/**
	 * Unlike the deal link in CustomLicFieldValue, this join column is writable, so setting the
	 * deal here fills ID_DEAL on save.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DEAL", nullable = false)
	public Deal getDeal() {
		return this.deal;
	}

	public void setDeal(final Deal deal) {
		this.deal = deal;
	}

	@Override
	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	@Override
	@Column(name = "EMAIL", nullable = false, length = 150)
	public String getEmail() {
		return this.email;
	}

	public void setEmail(final String email) {
		this.email = email;
	}

	@Override
	@Column(name = "OFFICE", length = 20)
	public String getOffice() {
		return this.office;
	}

	public void setOffice(final String office) {
		this.office = office;
	}

	@Override
	@Column(name = "WORK", length = 20)
	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	@Override
	@Column(name = "MOBILE", length = 20)
	public String getMobile() {
		return this.mobile;
	}

	public void setMobile(final String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Hibernate's yes_no type stores true as 'Y' and false as 'N' in the one-character NOTIFY
	 * column.
	 */
	@Override
	@Type(type = "yes_no")
	@Column(name = "NOTIFY", length = 1)
	public Boolean getNotify() {
		return this.notify;
	}

	public void setNotify(final Boolean notify) {
		this.notify = notify;
	}
}
