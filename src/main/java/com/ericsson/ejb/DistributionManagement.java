/*
 * Persists how a licence detail is distributed, in CM_DISTRIBUTION_MANAGEMENT. A record holds a
 * delivery method, ownership, media, delivery, due and return dates, a cost, and a metadata format
 * string of up to 1000 characters. Every association is loaded lazily. This entity owns the
 * delivery method link that DeliveryMethod mirrors through its distributionManagements set. The
 * licence detail link is read-only here, while delivery method, ownership and media are optional
 * and written from this side.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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

@Entity
@Table(name = "CM_DISTRIBUTION_MANAGEMENT")
public class DistributionManagement implements Serializable {

	private static final long serialVersionUID = 4596915013188433989L;

	private Long idDistributionManagement;
	private LicenseDetails licenseDetails;
	private DeliveryMethod deliveryMethod;
	private Ownership ownership;
	private Media media;
	private Date deliveryDate;
	private Date dueDate;
	private BigDecimal deliveryCost;
	private Date returnDate;
	private String metadataFormat;

	public DistributionManagement() {
	}
	
	/**
	 * Short form for a record that has its licence detail, ownership and metadata format but no
	 * delivery details yet; the remaining fields stay null.
	 */
	public DistributionManagement(final LicenseDetails licenseDetails, final Ownership ownership, final String metadataFormat) {
		this.licenseDetails = licenseDetails;
		this.ownership = ownership;
		this.metadataFormat = metadataFormat;
	}

	public DistributionManagement(final LicenseDetails licenseDetails, final DeliveryMethod deliveryMethod, final Ownership ownership, final Media media, final Date deliveryDate, 
			final Date dueDate, final BigDecimal deliveryCost, final Date returnDate, final String metadataFormat) {
		
		this.licenseDetails = licenseDetails;
		this.deliveryMethod = deliveryMethod;	
		this.ownership = ownership;
		this.media = media;
		this.deliveryDate = deliveryDate;
		this.dueDate = dueDate;
		this.deliveryCost = deliveryCost;
		this.returnDate = returnDate;
		this.metadataFormat = metadataFormat;
	}

	/**
	 * IDs come one at a time from CM_DISTRIBUTION_MANAGEMENT_SEQ and stay null until the row is
	 * saved.
	 */
	@Id
	@Column(name = "ID_DISTRIBUTION_MANAGEMENT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DistributionManagementID Sequence Generator", sequenceName = "CM_DISTRIBUTION_MANAGEMENT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DistributionManagementID Sequence Generator")
	public Long getIdDistributionManagement() {
		return idDistributionManagement;
	}

	public void setIdDistributionManagement(final Long idDistributionManagement) {
		this.idDistributionManagement = idDistributionManagement;
	}

	/**
	 * The column is declared not null, yet insertable and updatable are false, so this association
	 * does not write ID_LICENSEDETAILS; setLicenseDetails changes only the object in memory.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSEDETAILS", nullable = false, insertable = false, updatable = false)
	public LicenseDetails getLicenseDetails() {
		return this.licenseDetails;
	}

	public void setLicenseDetails(final LicenseDetails licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

	/**
	 * No nullable flag, so a record may exist without a delivery method; setting one here fills
	 * ID_DELIVERY_METHOD on save.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DELIVERY_METHOD")
	public DeliveryMethod getDeliveryMethod() {
		return deliveryMethod;
	}

	public void setDeliveryMethod(final DeliveryMethod deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	/**
	 * Ownership is also optional and written from this side; both the short and the full
	 * constructor set it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_OWNERSHIP")
	public Ownership getOwnership() {
		return ownership;
	}

	public void setOwnership(final Ownership ownership) {
		this.ownership = ownership;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_MEDIA")
	public Media getMedia() {
		return media;
	}

	public void setMedia(final Media media) {
		this.media = media;
	}

	@Column(name = "DELIVERY_DATE")
	public Date getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(final Date deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	@Column(name = "DUE_DATE")
	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(final Date dueDate) {
		this.dueDate = dueDate;
	}

	@Column(name = "DELIVERY_COST", precision = 126, scale = 0)
	public BigDecimal getDeliveryCost() {
		return deliveryCost;
	}

	public void setDeliveryCost(final BigDecimal deliveryCost) {
		this.deliveryCost = deliveryCost;
	}

	@Column(name = "RETURN_DATE")
	public Date getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(final Date returnDate) {
		this.returnDate = returnDate;
	}

	@Column(name = "METADATA_FORMAT", length = 1000)
	public String getMetadataFormat() {
		return metadataFormat;
	}

	public void setMetadataFormat(final String metadataFormat) {
		this.metadataFormat = metadataFormat;
	}
}
