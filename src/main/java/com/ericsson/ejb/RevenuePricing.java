/*
 * Maps a CM_REVENUE_PRICING row: a price entry tied to one LicenseDetails row, with optional
 * currency, threshold, validity dates, penalty and a pricing type. Amounts are BigDecimal, which
 * avoids binary floating-point rounding. The id comes from CM_REVENUE_PRICING_SEQ, one value per
 * insert, and related rows load lazily on first access.
 */
package com.ericsson.ejb;

import com.ericsson.enumeration.RevenuePricingType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the CM_REVENUE_PRICING database table.
 * 
 */
@Entity
@Table(name = "CM_REVENUE_PRICING")
public class RevenuePricing implements Serializable {
	private static final long serialVersionUID = -4909612399412579842L;

	private Long idRevenuePricing;

	private LicenseDetails licenseDetails;

	private Currency currency;

	private BigDecimal threshold;

	private Date fromDt;

	private Date toDt;

	private BigDecimal price;

	private BigDecimal penalty;

	private RevenuePricingType type;

	public RevenuePricing() {
	}

	/**
	 * Sets only the two values whose columns are declared non-null; every other field stays null
	 * until set.
	 */
	public RevenuePricing(LicenseDetails licenseDetails, BigDecimal price) {
		this.licenseDetails = licenseDetails;
		this.price = price;
	}

	/**
	 * Sets every field except the id, which the sequence supplies when the entity is persisted.
	 */
	public RevenuePricing(LicenseDetails licenseDetails, Currency currency, BigDecimal threshold, Date fromDt,
			Date toDt, BigDecimal price, BigDecimal penalty, RevenuePricingType type) {
		this.licenseDetails = licenseDetails;
		this.currency = currency;
		this.threshold = threshold;
		this.fromDt = fromDt;
		this.toDt = toDt;
		this.price = price;
		this.penalty = penalty;
		this.type = type;
	}

	@Id
	@Column(name = "ID_REVENUE_PRICING", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "RevenuePricingID Sequence Generator", sequenceName = "CM_REVENUE_PRICING_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "RevenuePricingID Sequence Generator")
	public Long getIdRevenuePricing() {
		return this.idRevenuePricing;
	}

	public void setIdRevenuePricing(Long idRevenuePricing) {
		this.idRevenuePricing = idRevenuePricing;
	}

	/**
	 * Marked not insertable and not updatable, so this association is read-only in this mapping:
	 * ID_LICENSEDETAILS is read when loading but not written from the object set here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSEDETAILS", nullable = false, insertable = false, updatable = false)
	public LicenseDetails getLicenseDetails() {
		return this.licenseDetails;
	}

	public void setLicenseDetails(LicenseDetails licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

	/**
	 * No nullable flag, so a pricing row may have no currency; the Currency row is fetched only
	 * when first accessed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CURRENCY")
	public Currency getCurrency() {
		return this.currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * Precision 126 with scale 0 describes the numeric column shape used when the schema is
	 * generated from these annotations; the same holds for price and penalty.
	 */
	@Column(name = "THRESHOLD", precision = 126, scale = 0)
	public BigDecimal getThreshold() {
		return this.threshold;
	}

	public void setThreshold(BigDecimal threshold) {
		this.threshold = threshold;
	}

	@Column(name = "FROM_DT")
	public Date getFromDt() {
		return this.fromDt;
	}

	public void setFromDt(Date fromDt) {
		this.fromDt = fromDt;
	}

	@Column(name = "TO_DT")
	public Date getToDt() {
		return this.toDt;
	}

	public void setToDt(Date toDt) {
		this.toDt = toDt;
	}

	@Column(name = "PRICE", nullable = false, precision = 126, scale = 0)
	public BigDecimal getPrice() {
		return this.price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Column(name = "PENALTY", precision = 126, scale = 0)
	public BigDecimal getPenalty() {
		return this.penalty;
	}

	public void setPenalty(BigDecimal penalty) {
		this.penalty = penalty;
	}
	
	/**
	 * Stores the constant's name as text rather than its ordinal, so reordering the enum leaves
	 * stored rows valid; each stored name must fit the two-character column.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "TYPE", length = 2)
	public RevenuePricingType getType() {
		return this.type;
	}

	public void setType(RevenuePricingType type) {
		this.type = type;
	}
}
