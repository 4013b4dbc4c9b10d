/*
 * JPA entity for one contact person attached to a Contract, stored in CM_CONTRACT_CONTACTS and
 * readable through the Contact interface. Annotations sit on the getters, so state is read and
 * written through the getter/setter pairs. This side holds the ID_CONTRACT foreign key, so the
 * contract reference must be set before the row is flushed.
 */
package com.ericsson.ejb;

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
@Table(name = "CM_CONTRACT_CONTACTS")
public class ContractContacts implements Contact,java.io.Serializable {

	private static final long serialVersionUID = -8249186984494850246L;
	private Long idContact;
	private Contract contract;
	private String name;
	private String email;
	private String office;
	private String work;
	private String mobile;
	private Boolean notify;

	public ContractContacts() {
	}

	/**
	 * Covers the non-null columns other than the id (contract, name, email); office, work, mobile
	 * and notify stay null.
	 */
	public ContractContacts(Contract contract, String name, String email) {
		this.contract = contract;
		this.name = name;
		this.email = email;
	}

	public ContractContacts(Contract contract, String name, String email,
			String office, String work, String mobile, Boolean notify) {
		this.contract = contract;
		this.name = name;
		this.email = email;
		this.office = office;
		this.work = work;
		this.mobile = mobile;
		this.notify = notify;
	}

	/**
	 * Each contact gets its own value from CM_CONTRACT_CONTACTS_SEQ on insert, one at a time
	 * because allocationSize is 1.
	 */
	@Override
	@Id
	@Column(name = "ID_CONTACT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "ContractContactID Sequence Generator", sequenceName = "CM_CONTRACT_CONTACTS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ContractContactID Sequence Generator")	
	public Long getIdContact() {
		return this.idContact;
	}

	public void setIdContact(Long idContact) {
		this.idContact = idContact;
	}

	/**
	 * LAZY fetch means loading a contact does not load its Contract; the getter may return a proxy
	 * whose state is fetched on first use, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTRACT", nullable = false)
	public Contract getContract() {
		return this.contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	@Override
	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	@Column(name = "EMAIL", nullable = false, length = 150)
	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	@Column(name = "OFFICE", length = 20)
	public String getOffice() {
		return this.office;
	}

	public void setOffice(String office) {
		this.office = office;
	}

	@Override
	@Column(name = "WORK", length = 20)
	public String getWork() {
		return this.work;
	}

	public void setWork(String work) {
		this.work = work;
	}

	@Override
	@Column(name = "MOBILE", length = 20)
	public String getMobile() {
		return this.mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * Hibernate's yes_no type stores true as Y and false as N in the one-character column; a null
	 * notify is stored as NULL.
	 */
	@Override
	@Type(type = "yes_no")
	@Column(name = "NOTIFY", length = 1)
	public Boolean getNotify() {
		return notify;
	}

	public void setNotify(Boolean notify) {
		this.notify = notify;
	}

}
