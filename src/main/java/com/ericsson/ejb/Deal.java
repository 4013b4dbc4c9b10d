/*
 * Maps a deal to CM_DEAL through its getters, with the same shape as Contract one level down. Each
 * deal belongs to one required contract and an optional deal type, and it heads contacts,
 * documents, licenses and custom field values. Contacts, documents and custom field values follow
 * every operation on the deal, while licenses follow only its removal. Custom field values are
 * linked by ID_DEAL in their own rows and are deleted when dropped from the set. Deleting a
 * contract therefore reaches its deals and, through them, their licenses.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Cascade;

@Entity
@Table(name = "CM_DEAL")
public class Deal implements Serializable {

	private static final long serialVersionUID = 8124673905152308471L;

	private Long idDeal;
	private Contract contract;
	private DealType dealType;
	private String name;
	private String externalId;
	private Date expiryDate;
	private Set<DealContacts> dealContacts = new HashSet<DealContacts>(0);
	private Set<DealDocuments> dealDocuments = new HashSet<DealDocuments>(0);
	private Set<License> licenses = new HashSet<License>(0);
	private Set<CustomLicFieldValue> dealCustomLicFieldValues = new HashSet<CustomLicFieldValue>(0);

	public Deal() {
	}

	/**
	 * Sets the two values the mapping requires, ID_CONTRACT and NAME.
	 */
	public Deal(Contract contract, String name) {
		this.contract = contract;
		this.name = name;
	}

	/**
	 * The id comes from CM_DEAL_SEQ with allocationSize 1 and stays null until the deal is
	 * persisted.
	 */
	@Id
	@Column(name = "ID_DEAL", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DealID Sequence Generator", sequenceName = "CM_DEAL_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DealID Sequence Generator")
	public Long getIdDeal() {
		return this.idDeal;
	}

	public void setIdDeal(Long idDeal) {
		this.idDeal = idDeal;
	}

	/**
	 * Loaded lazily, so outside an open persistence context the contract may be an uninitialised
	 * proxy.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTRACT", nullable = false)
	public Contract getContract() {
		return this.contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DEAL_TYPE")
	public DealType getDealType() {
		return this.dealType;
	}

	public void setDealType(DealType dealType) {
		this.dealType = dealType;
	}

	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "EXTERNAL_ID", unique = true, nullable = true, length = 100)
	public String getExternalId() {
		return this.externalId;
	}

	/**
	 * Null and the empty string both become null, so a blank external id is stored as none rather
	 * than as a value under the unique constraint.
	 */
	public void setExternalId(String externalId) {
		this.externalId = StringUtils.isEmpty(externalId) ? null : externalId;
	}

	/**
	 * Only the date part is stored; any time of day on the Date is dropped.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "EXPIRY_DATE")
	public Date getExpiryDate() {
		return this.expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * The contact's deal reference writes the join column, so a contact must point at this deal as
	 * well as sit in the set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "deal", cascade = CascadeType.ALL)
	public Set<DealContacts> getDealContacts() {
		return this.dealContacts;
	}

	public void setDealContacts(Set<DealContacts> dealContacts) {
		this.dealContacts = dealContacts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "deal", cascade = CascadeType.ALL)
	public Set<DealDocuments> getDealDocuments() {
		return this.dealDocuments;
	}

	public void setDealDocuments(Set<DealDocuments> dealDocuments) {
		this.dealDocuments = dealDocuments;
	}

	/**
	 * A license added here is not saved with the deal; it has to be persisted itself, with its
	 * deal set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "deal", cascade = CascadeType.REMOVE)
	public Set<License> getLicenses() {
		return this.licenses;
	}

	public void setLicenses(Set<License> licenses) {
		this.licenses = licenses;
	}

	/**
	 * This side writes ID_DEAL in the value rows, and a value taken out of the set is deleted.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	@JoinColumn(name = "ID_DEAL")
	public Set<CustomLicFieldValue> getDealCustomLicFieldValues() {
		return this.dealCustomLicFieldValues;
	}

	public void setDealCustomLicFieldValues(Set<CustomLicFieldValue> customLicFieldValues) {
		this.dealCustomLicFieldValues = customLicFieldValues;
	}
}
