/*
 * Maps a license to CM_LICENSE through its getters; it is the bottom of the contract, deal and
 * license chain. Each license belongs to one required deal and an optional license type. Besides
 * its name, external id, region, rights type and effective and expiry dates, it heads details,
 * documents, assets and custom field values, and every one of these follows each operation on the
 * license. Details and custom field values are linked by a column this side writes and are deleted
 * when dropped from their sets. Documents and assets are linked by their own license reference
 * instead.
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
@Table(name = "CM_LICENSE")
public class License implements Serializable {

	private static final long serialVersionUID = -6032873418596612254L;

	private Long idLicense;
	private Deal deal;
	private LicenseType licenseType;
	private String name;
	private String externalId;
	private String region;
	private String rightsType;
	private Date effectiveDate;
	private Date expiryDate;
	private Set<LicenseDetails> licenseDetails = new HashSet<LicenseDetails>(0);
	private Set<LicenseDocuments> licenseDocuments = new HashSet<LicenseDocuments>(0);
	private Set<SmAssets> smAssets = new HashSet<SmAssets>(0);
	private Set<CustomLicFieldValue> licenseCustomLicFieldValues = new HashSet<CustomLicFieldValue>(0);

	public License() {
	}

	/**
	 * Sets the two values the mapping requires, ID_DEAL and NAME.
	 */
	public License(Deal deal, String name) {
		this.deal = deal;
		this.name = name;
	}

	/**
	 * The id comes from CM_LICENSE_SEQ with allocationSize 1 and stays null until the license is
	 * persisted.
	 */
	@Id
	@Column(name = "ID_LICENSE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "LicenseID Sequence Generator", sequenceName = "CM_LICENSE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LicenseID Sequence Generator")
	public Long getIdLicense() {
		return this.idLicense;
	}

	public void setIdLicense(Long idLicense) {
		this.idLicense = idLicense;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DEAL", nullable = false)
	public Deal getDeal() {
		return this.deal;
	}

	public void setDeal(Deal deal) {
		this.deal = deal;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSE_TYPE")
	public LicenseType getLicenseType() {
		return this.licenseType;
	}

	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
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

	@Column(name = "REGION", length = 50)
	public String getRegion() {
		return this.region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	@Column(name = "RIGHTS_TYPE", length = 50)
	public String getRightsType() {
		return this.rightsType;
	}

	public void setRightsType(String rightsType) {
		this.rightsType = rightsType;
	}

	/**
	 * The effective and expiry dates keep only their date part.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "EFFECTIVE_DATE")
	public Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "EXPIRY_DATE")
	public Date getExpiryDate() {
		return this.expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * This side writes LICENSE_ID_LICENSE in the detail rows, a column that may not be null, so a
	 * detail is saved linked to this license just by sitting in the set.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	@JoinColumn(name = "LICENSE_ID_LICENSE", nullable = false)
	public Set<LicenseDetails> getLicenseDetails() {
		return this.licenseDetails;
	}

	public void setLicenseDetails(Set<LicenseDetails> licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "license", cascade = CascadeType.ALL)
	public Set<LicenseDocuments> getLicenseDocuments() {
		return this.licenseDocuments;
	}

	public void setLicenseDocuments(Set<LicenseDocuments> licenseDocuments) {
		this.licenseDocuments = licenseDocuments;
	}

	/**
	 * Unlike a deal's licenses, assets cascade every operation, so persisting or merging the
	 * license saves new assets. Each asset must still point at this license, because its reference
	 * writes the join column.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "license", cascade = CascadeType.ALL)
	public Set<SmAssets> getSmAssets() {
		return this.smAssets;
	}

	public void setSmAssets(Set<SmAssets> smAssets) {
		this.smAssets = smAssets;
	}

	/**
	 * Linked by ID_LICENSE in the value rows; a value taken out of the set is deleted.
	 */
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@Cascade(org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
	@JoinColumn(name = "ID_LICENSE")
	public Set<CustomLicFieldValue> getLicenseCustomLicFieldValues() {
		return this.licenseCustomLicFieldValues;
	}

	public void setLicenseCustomLicFieldValues(Set<CustomLicFieldValue> customLicFieldValues) {
		this.licenseCustomLicFieldValues = customLicFieldValues;
	}
}
