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
@Table(name = "CM_CONTRACT")
public class Contract implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized contracts readable after a recompile, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -3520471349283606218L;

	private Long idContract;
	private CopyrightHolder copyrightHolder;
	private ContractType contractType;
	private String name;
	private String externalId;
	private Date expiryDate;
	/**
	 * Each collection starts empty, so a contract built in code can be walked and filled before it
	 * is persisted.
	 */
	private Set<ContractContacts> contractContacts = new HashSet<ContractContacts>(0);
	private Set<ContractDocuments> contractDocuments = new HashSet<ContractDocuments>(0);
	private Set<Deal> deals = new HashSet<Deal>(0);
	private Set<CustomLicFieldValue> contractCustomLicFieldValues = new HashSet<CustomLicFieldValue>(0);

	public Contract() {
	}

	/**
	 * Sets the two values that the mapping requires, ID_COPYRIGHTHOLDER and NAME; every other
	 * field may stay null.
	 */
	public Contract(CopyrightHolder copyrightHolder, String name) {
		this.copyrightHolder = copyrightHolder;
		this.name = name;
	}

	/**
	 * The id comes from CM_CONTRACT_SEQ, one value per insert because allocationSize is 1, and
	 * stays null until the contract is persisted.
	 */
	@Id
	@Column(name = "ID_CONTRACT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "ContractID Sequence Generator", sequenceName = "CM_CONTRACT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ContractID Sequence Generator")
	public Long getIdContract() {
		return this.idContract;
	}

	public void setIdContract(Long idContract) {
		this.idContract = idContract;
	}

	/**
	 * Loaded lazily, so once the persistence context is closed the holder may be an uninitialised
	 * proxy that cannot be read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_COPYRIGHTHOLDER", nullable = false)
	public CopyrightHolder getCopyrightHolder() {
		return this.copyrightHolder;
	}

	public void setCopyrightHolder(CopyrightHolder copyrightHolder) {
		this.copyrightHolder = copyrightHolder;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTRACT_TYPE")
	public ContractType getContractType() {
		return this.contractType;
	}

	public void setContractType(ContractType contractType) {
		this.contractType = contractType;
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
	 * The contact's own contract reference writes the join column, so a contact must point at this
	 * contract as well as sit in this set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "contract", cascade = CascadeType.ALL)
	public Set<ContractContacts> getContractContacts() {
		return this.contractContacts;
	}

	public void setContractContacts(Set<ContractContacts> contractContacts) {
		this.contractContacts = contractContacts;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "contract", cascade = CascadeType.ALL)
	public Set<ContractDocuments> getContractDocuments() {
		return this.contractDocuments;
	}

	public void setContractDocuments(Set<ContractDocuments> contractDocuments) {
		this.contractDocuments = contractDocuments;
	}

	/**
	 * Removing a contract removes its deals, but persisting or merging it does not save a deal
	 * added here; deals are saved on their own.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "contract", cascade = CascadeType.REMOVE)
	public Set<Deal> getDeals() {
		return this.deals;
	}

	public void setDeals(Set<Deal> deals) {
		this.deals = deals;
	}

	/**
	 * Unlike the sets above, this side writes ID_CONTRACT in the value rows, and a value taken out
	 * of the set is deleted.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	@JoinColumn(name = "ID_CONTRACT")
	public Set<CustomLicFieldValue> getContractCustomLicFieldValues() {
		return this.contractCustomLicFieldValues;
	}

	public void setContractCustomLicFieldValues(Set<CustomLicFieldValue> customLicFieldValues) {
		this.contractCustomLicFieldValues = customLicFieldValues;
	}
}
