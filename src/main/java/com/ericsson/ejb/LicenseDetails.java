/*
 * Maps one row of CM_LICENSE_DETAILS through JPA and Hibernate annotations placed on the getters,
 * so the persistence provider reads and writes state through each getter and setter pair rather
 * than the fields. Each row ties a License to a platform, a device, a currency and a delivery
 * location. It also carries material flags and dates, additional-edit flags and pricing figures.
 * Child DistributionManagement, CustomLicFieldValue and RevenuePricing rows are owned through a
 * foreign key back to this row, while languages are linked through a join table. Both argument
 * constructors chain to the no-argument one, so its FALSE defaults are in place before any
 * argument overwrites them.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Type;

/**
 * Declares a unique key over the license, delivery location, platform and device columns, so the
 * schema allows at most one details row for each such combination.
 */
@Entity
@Table(name = "CM_LICENSE_DETAILS", uniqueConstraints = { @UniqueConstraint(columnNames = { "LICENSE_ID_LICENSE",
                                                                                             "DELIVERY_LOCATION",
                                                                                             "LICENSE_ID_PLATFORM",
                                                                                             "LICENSE_ID_DEVICE" }) })
public class LicenseDetails implements Serializable {

	private static final long			serialVersionUID					= 3071854682624581983L;

	// Null until the entity is persisted; the sequence mapping on getIdLicensedetails then
	// supplies the value.
	private Long						idLicensedetails;

	private License						license;
	private Platform					platform;

	private Currency					currency;

	private Device						device;

	// required material

	private String						deliveryLocation;
	// Stored in its own DELIVERY_LOCATION_ID column, independent of deliveryLocation. Neither
	// setter updates the other, and only the text column is part of the unique key.
	private Long						deliveryLocationId;

	// optional materials
	private Boolean						smPosterArtRequired;
	private Boolean						smPreviewRequired;
	// Both dates are mapped as date-only columns, so any time of day set here is not kept after a
	// round trip through the database.
	private Date						smEffectiveDate;
	private Date						smExpiryDate;

	// addditional edits

	private Boolean						aeWatermarking;
	private Boolean						aeFingerprinting;
	private Boolean						aeTranscoding;
	private Boolean						aeAdRemoval;
	private Boolean						aeContentEdit;
	private Boolean						aeQualityCheck;
	private Boolean						aeContentSecurity;

	// pricing

	private Long						prGuaranteedSubscribers;

	private BigDecimal					prGuaranteedBuyRate;

	private BigDecimal					prDeemedRetailPrice;

	private BigDecimal					prActualRetailPrice;

	private BigDecimal					prLostBuys;

	private BigDecimal					prRevenueShare;

	private BigDecimal					prActualLicenseFee;

	private BigDecimal					prMinimumLicenseFee;

	private Boolean						prUpfrontPaymentRequired;

	private BigDecimal					prUpfrontPayment;

	private Boolean						prOverageRequired;

	private BigDecimal					prOverage;

	private Boolean						prInstallmentPlanRequired;

	private BigDecimal					prInstallmentPlan;

	private Boolean						prTieredPricingRequired;

	private Boolean						prRevenueShareRequired;

	// The four collections start as empty sets, so callers can add children to a new instance
	// without a null check. The full constructor and the setters can replace them.
	private Set<DistributionManagement>	distributionManagements				= new HashSet<DistributionManagement>(0);

	private Set<CustomLicFieldValue>	customLicFieldValues				= new HashSet<CustomLicFieldValue>(0);

	private Set<RevenuePricing>			revenuePricings						= new HashSet<RevenuePricing>(0);

	private Set<Language>				languages							= new HashSet<Language>(0);

	// Sets FALSE on the seven edit flags, the two material flags and four of the pricing flags.
	// Every other field, including prUpfrontPaymentRequired, stays null.
	public LicenseDetails() {

		// initialise default values

		// aeWatermarking : Flags wheather a particular additional edit
		// is required(yes/no) for a given licensing material.
		aeAdRemoval = Boolean.FALSE;
		aeContentEdit = Boolean.FALSE;
		aeContentSecurity = Boolean.FALSE;
		aeFingerprinting = Boolean.FALSE;
		aeQualityCheck = Boolean.FALSE;
		aeTranscoding = Boolean.FALSE;
		aeWatermarking = Boolean.FALSE;

		// SM_POSTER_ART_REQUIRED and SM_PREVIEW_REQUIRED are declared not null, so these defaults
		// let a bare instance satisfy those columns.
		smPosterArtRequired = Boolean.FALSE;
		smPreviewRequired = Boolean.FALSE;

		prOverageRequired = Boolean.FALSE;
		prInstallmentPlanRequired = Boolean.FALSE;
		prTieredPricingRequired = Boolean.FALSE;
		prRevenueShareRequired = Boolean.FALSE;

	}

	public LicenseDetails(License license, Platform platform, Device device, String deliveryLocation,
			Boolean smPosterArtRequired, Boolean smPreviewRequired, Date smEffectiveDate, Date smExpiryDate) {

		// The defaults run first, and the assignments below then overwrite both material flags
		// with whatever is passed. A null argument therefore replaces FALSE with null for two
		// not-null columns.
		this();
		this.license = license;
		this.platform = platform;
		this.device = device;
		this.deliveryLocation = deliveryLocation;
		this.smPosterArtRequired = smPosterArtRequired;
		this.smPreviewRequired = smPreviewRequired;
		this.smEffectiveDate = smEffectiveDate;
		this.smExpiryDate = smExpiryDate;
	}

	public LicenseDetails(License license, Platform platform, Currency currency, Device device,
			String deliveryLocation, Boolean smPosterArtRequired, Boolean smPreviewRequired, Date smEffectiveDate,
			Date smExpiryDate, Boolean aeWatermarking, Boolean aeFingerprinting, Boolean aeTranscoding,
			Boolean aeAdRemoval, Boolean aeContentEdit, Boolean aeQualityCheck, Boolean aeContentSecurity,
			Long prGuaranteedSubscribers, BigDecimal prGuaranteedBuyRate, BigDecimal prDeemedRetailPrice,
			BigDecimal prActualRetailPrice, BigDecimal prLostBuys, BigDecimal prRevenueShare,
			BigDecimal prActualLicenseFee, BigDecimal prMinimumLicenseFee, Boolean prUpfrontPaymentRequired,
			BigDecimal prUpfrontPayment, Boolean prOverageRequired, BigDecimal prOverage,
			Boolean prInstallmentPlanRequired, BigDecimal prInstallmentPlan, Boolean prTieredPricingRequired,
			Boolean prRevenueShareRequired, Set<DistributionManagement> distributionManagements,
			Set<CustomLicFieldValue> customLicFieldValues, Set<RevenuePricing> revenuePricings,
			Set<Language> languages) {
		// The defaults are set first, but every flag is then overwritten by its argument, so this
		// constructor keeps none of the FALSE defaults. Any null argument stays null.
		this();
		this.license = license;
		this.platform = platform;
		this.currency = currency;
		this.device = device;
		this.deliveryLocation = deliveryLocation;
		this.smPosterArtRequired = smPosterArtRequired;
		this.smPreviewRequired = smPreviewRequired;
		this.smEffectiveDate = smEffectiveDate;
		this.smExpiryDate = smExpiryDate;
		this.aeWatermarking = aeWatermarking;
		this.aeFingerprinting = aeFingerprinting;
		this.aeTranscoding = aeTranscoding;
		this.aeAdRemoval = aeAdRemoval;
		this.aeContentEdit = aeContentEdit;
		this.aeQualityCheck = aeQualityCheck;
		this.aeContentSecurity = aeContentSecurity;
		this.prGuaranteedSubscribers = prGuaranteedSubscribers;
		this.prGuaranteedBuyRate = prGuaranteedBuyRate;
		this.prDeemedRetailPrice = prDeemedRetailPrice;
		this.prActualRetailPrice = prActualRetailPrice;
		this.prLostBuys = prLostBuys;
		this.prRevenueShare = prRevenueShare;
		this.prActualLicenseFee = prActualLicenseFee;
		this.prMinimumLicenseFee = prMinimumLicenseFee;
		this.prUpfrontPaymentRequired = prUpfrontPaymentRequired;
		this.prUpfrontPayment = prUpfrontPayment;

		this.prOverageRequired = prOverageRequired;
		this.prOverage = prOverage;
		this.prInstallmentPlanRequired = prInstallmentPlanRequired;
		this.prInstallmentPlan = prInstallmentPlan;
		this.prTieredPricingRequired = prTieredPricingRequired;
		this.prRevenueShareRequired = prRevenueShareRequired;

		// The sets are stored as given rather than copied, so later changes to the caller's set
		// show up here. A null argument replaces the empty default with null.
		this.distributionManagements = distributionManagements;
		this.customLicFieldValues = customLicFieldValues;
		this.revenuePricings = revenuePricings;
		this.languages = languages;
	}

	// allocationSize = 1 makes the provider take one sequence value per insert, keeping ids in
	// step with CM_LICENSE_DETAILS_SEQ. Precision 22 with scale 0 describes an integer column.
	@Id
	@Column(name = "ID_LICENSEDETAILS", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "LicenseDetailsID Sequence Generator", sequenceName = "CM_LICENSE_DETAILS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LicenseDetailsID Sequence Generator")
	public Long getIdLicensedetails() {
		return idLicensedetails;
	}

	public void setIdLicensedetails(Long idLicensedetails) {
		this.idLicensedetails = idLicensedetails;
	}

	// The foreign key column is marked neither insertable nor updatable, so this mapping only
	// reads LICENSE_ID_LICENSE. setLicense changes the object graph but does not by itself change
	// the stored column. The link is loaded lazily, so the returned License may be an
	// uninitialised proxy outside an open session.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "LICENSE_ID_LICENSE", nullable = false, insertable = false, updatable = false)
	public License getLicense() {
		return license;
	}

	public void setLicense(License license) {
		this.license = license;
	}

	// Platform, currency and device are lazy many-to-one links whose nullable foreign key columns
	// are written from these properties. A null value stores a null key.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "LICENSE_ID_PLATFORM")
	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "PR_ID_CURRENCY")
	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "LICENSE_ID_DEVICE")
	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	// Limited to 2000 characters in the schema. This text is part of the unique key together with
	// the license, platform and device columns.
	@Column(name = "DELIVERY_LOCATION", length = 2000)
	public String getDeliveryLocation() {
		return deliveryLocation;
	}

	public void setDeliveryLocation(String deliveryLocation) {
		this.deliveryLocation = deliveryLocation;
	}

	// Hibernate's yes_no type stores Boolean.TRUE as 'Y' and FALSE as 'N' in a one-character
	// column.
	@Type(type = "yes_no")
	@Column(name = "SM_POSTER_ART_REQUIRED", nullable = false, length = 1)
	public Boolean getSmPosterArtRequired() {
		return smPosterArtRequired;
	}

	public void setSmPosterArtRequired(Boolean smPosterArtRequired) {
		this.smPosterArtRequired = smPosterArtRequired;
	}

	@Type(type = "yes_no")
	@Column(name = "SM_PREVIEW_REQUIRED", nullable = false, length = 1)
	public Boolean getSmPreviewRequired() {
		return smPreviewRequired;
	}

	public void setSmPreviewRequired(Boolean smPreviewRequired) {
		this.smPreviewRequired = smPreviewRequired;
	}

	// Both dates are required columns, and no constructor defaults them, so they must be set
	// before the entity is flushed.
	@Temporal(TemporalType.DATE)
	@Column(name = "SM_EFFECTIVE_DATE", nullable = false)
	public Date getSmEffectiveDate() {
		return smEffectiveDate;
	}

	public void setSmEffectiveDate(Date smEffectiveDate) {
		this.smEffectiveDate = smEffectiveDate;
	}

	@Temporal(TemporalType.DATE)
	@Column(name = "SM_EXPIRY_DATE", nullable = false)
	public Date getSmExpiryDate() {
		return smExpiryDate;
	}

	public void setSmExpiryDate(Date smExpiryDate) {
		this.smExpiryDate = smExpiryDate;
	}

	// The edit flags use the same Y/N mapping, but their columns allow null, so a null set here is
	// stored as null rather than 'N'.
	@Type(type = "yes_no")
	@Column(name = "AE_WATERMARKING", length = 1)
	public Boolean getAeWatermarking() {
		return aeWatermarking;
	}

	public void setAeWatermarking(Boolean aeWatermarking) {
		this.aeWatermarking = aeWatermarking;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_FINGERPRINTING", length = 1)
	public Boolean getAeFingerprinting() {
		return aeFingerprinting;
	}

	public void setAeFingerprinting(Boolean aeFingerprinting) {
		this.aeFingerprinting = aeFingerprinting;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_TRANSCODING", length = 1)
	public Boolean getAeTranscoding() {
		return aeTranscoding;
	}

	public void setAeTranscoding(Boolean aeTranscoding) {
		this.aeTranscoding = aeTranscoding;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_AD_REMOVAL", length = 1)
	public Boolean getAeAdRemoval() {
		return aeAdRemoval;
	}

	public void setAeAdRemoval(Boolean aeAdRemoval) {
		this.aeAdRemoval = aeAdRemoval;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_CONTENT_EDIT", length = 1)
	public Boolean getAeContentEdit() {
		return aeContentEdit;
	}

	public void setAeContentEdit(Boolean aeContentEdit) {
		this.aeContentEdit = aeContentEdit;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_QUALITY_CHECK", length = 1)
	public Boolean getAeQualityCheck() {
		return aeQualityCheck;
	}

	public void setAeQualityCheck(Boolean aeQualityCheck) {
		this.aeQualityCheck = aeQualityCheck;
	}

	@Type(type = "yes_no")
	@Column(name = "AE_CONTENT_SECURITY", length = 1)
	public Boolean getAeContentSecurity() {
		return aeContentSecurity;
	}

	public void setAeContentSecurity(Boolean aeContentSecurity) {
		this.aeContentSecurity = aeContentSecurity;
	}

	// A whole number of subscribers held as a Long. The column's precision and scale only describe
	// generated DDL.
	@Column(name = "PR_GUARANTEED_SUBSCRIBERS", precision = 22, scale = 0)
	public Long getPrGuaranteedSubscribers() {
		return prGuaranteedSubscribers;
	}

	public void setPrGuaranteedSubscribers(Long prGuaranteedSubscribers) {
		this.prGuaranteedSubscribers = prGuaranteedSubscribers;
	}

	// The pricing figures are plain BigDecimal values. This class does no arithmetic, rounding or
	// validation on them, and precision 126 with scale 0 are schema hints only.
	@Column(name = "PR_GUARANTEED_BUY_RATE", precision = 126, scale = 0)
	public BigDecimal getPrGuaranteedBuyRate() {
		return prGuaranteedBuyRate;
	}

	public void setPrGuaranteedBuyRate(BigDecimal prGuaranteedBuyRate) {
		this.prGuaranteedBuyRate = prGuaranteedBuyRate;
	}

	@Column(name = "PR_DEEMED_RETAIL_PRICE", precision = 126, scale = 0)
	public BigDecimal getPrDeemedRetailPrice() {
		return prDeemedRetailPrice;
	}

	public void setPrDeemedRetailPrice(BigDecimal prDeemedRetailPrice) {
		this.prDeemedRetailPrice = prDeemedRetailPrice;
	}

	@Column(name = "PR_ACTUAL_RETAIL_PRICE", precision = 126, scale = 0)
	public BigDecimal getPrActualRetailPrice() {
		return prActualRetailPrice;
	}

	public void setPrActualRetailPrice(BigDecimal prActualRetailPrice) {
		this.prActualRetailPrice = prActualRetailPrice;
	}

	@Column(name = "PR_LOST_BUYS", precision = 126, scale = 0)
	public BigDecimal getPrLostBuys() {
		return prLostBuys;
	}

	public void setPrLostBuys(BigDecimal prLostBuys) {
		this.prLostBuys = prLostBuys;
	}

	@Column(name = "PR_REVENUE_SHARE", precision = 126, scale = 0)
	public BigDecimal getPrRevenueShare() {
		return prRevenueShare;
	}

	public void setPrRevenueShare(BigDecimal prRevenueShare) {
		this.prRevenueShare = prRevenueShare;
	}

	@Column(name = "PR_ACTUAL_LICENSE_FEE", precision = 126, scale = 0)
	public BigDecimal getPrActualLicenseFee() {
		return prActualLicenseFee;
	}

	public void setPrActualLicenseFee(BigDecimal prActualLicenseFee) {
		this.prActualLicenseFee = prActualLicenseFee;
	}

	@Column(name = "PR_MINIMUM_LICENSE_FEE", precision = 126, scale = 0)
	public BigDecimal getPrMinimumLicenseFee() {
		return prMinimumLicenseFee;
	}

	public void setPrMinimumLicenseFee(BigDecimal prMinimumLicenseFee) {
		this.prMinimumLicenseFee = prMinimumLicenseFee;
	}

	// This flag and prUpfrontPayment are independent properties: nothing here clears or checks the
	// amount when the flag is FALSE or null.
	@Type(type = "yes_no")
	@Column(name = "PR_UPFRONT_PAYMENT_REQUIRED", length = 1)
	public Boolean getPrUpfrontPaymentRequired() {
		return prUpfrontPaymentRequired;
	}

	public void setPrUpfrontPaymentRequired(Boolean prUpfrontPaymentRequired) {
		this.prUpfrontPaymentRequired = prUpfrontPaymentRequired;
	}

	@Column(name = "PR_UPFRONT_PAYMENT", precision = 126, scale = 0)
	public BigDecimal getPrUpfrontPayment() {
		return prUpfrontPayment;
	}

	public void setPrUpfrontPayment(BigDecimal prUpfrontPayment) {
		this.prUpfrontPayment = prUpfrontPayment;
	}

	@Type(type = "yes_no")
	@Column(name = "PR_OVERAGE_REQUIRED", length = 1)
	public Boolean getPrOverageRequired() {
		return prOverageRequired;
	}

	public void setPrOverageRequired(Boolean prOverageRequired) {
		this.prOverageRequired = prOverageRequired;
	}

	@Column(name = "PR_OVERAGE", precision = 126, scale = 0)
	public BigDecimal getPrOverage() {
		return prOverage;
	}

	public void setPrOverage(BigDecimal prOverage) {
		this.prOverage = prOverage;
	}

	@Type(type = "yes_no")
	@Column(name = "PR_INSTALLMENT_PLAN_REQUIRED", length = 1)
	public Boolean getPrInstallmentPlanRequired() {
		return prInstallmentPlanRequired;
	}

	public void setPrInstallmentPlanRequired(Boolean prInstallmentPlanRequired) {
		this.prInstallmentPlanRequired = prInstallmentPlanRequired;
	}

	@Column(name = "PR_INSTALLMENT_PLAN", precision = 126, scale = 0)
	public BigDecimal getPrInstallmentPlan() {
		return prInstallmentPlan;
	}

	public void setPrInstallmentPlan(BigDecimal prInstallmentPlan) {
		this.prInstallmentPlan = prInstallmentPlan;
	}

	@Type(type = "yes_no")
	@Column(name = "PR_TIERED_PRICING_REQUIRED", length = 1)
	public Boolean getPrTieredPricingRequired() {
		return prTieredPricingRequired;
	}

	public void setPrTieredPricingRequired(Boolean prTieredPricingRequired) {
		this.prTieredPricingRequired = prTieredPricingRequired;
	}

	@Type(type = "yes_no")
	@Column(name = "PR_REVENUE_SHARE_REQUIRED", length = 1)
	public Boolean getPrRevenueShareRequired() {
		return prRevenueShareRequired;
	}

	public void setPrRevenueShareRequired(Boolean prRevenueShareRequired) {
		this.prRevenueShareRequired = prRevenueShareRequired;
	}

	// This is a unidirectional one-to-many: the child table carries ID_LICENSEDETAILS, and
	// nullable = false makes Hibernate include that key in the child insert. CascadeType.ALL saves
	// and deletes children along with this row, and DELETE_ORPHAN deletes a child row once it is
	// removed from the set. With delete-orphan, mutate the returned set rather than handing a
	// different set to the setter, because Hibernate rejects an orphan-tracked collection that is
	// no longer referenced when it flushes.
	@OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@Cascade({ org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	@JoinColumn(name = "ID_LICENSEDETAILS", nullable = false)
	public Set<DistributionManagement> getDistributionManagements() {
		return distributionManagements;
	}

	public void setDistributionManagements(Set<DistributionManagement> distributionManagements) {
		this.distributionManagements = distributionManagements;
	}

	// Because access goes through the getter, this is mapped as property
	// licenseDetailsCustomLicFieldValues, not customLicFieldValues, and queries must use that
	// property name. Unlike the other two child sets, its join column is not marked nullable =
	// false.
	@OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@Cascade({ org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	@JoinColumn(name = "ID_LICENSEDETAILS")
	public Set<CustomLicFieldValue> getLicenseDetailsCustomLicFieldValues() {
		return customLicFieldValues;
	}

	public void setLicenseDetailsCustomLicFieldValues(Set<CustomLicFieldValue> customLicFieldValues) {
		this.customLicFieldValues = customLicFieldValues;
	}

	// Follows the same ownership rules as distributionManagements: children are saved, deleted and
	// orphan-removed along with this row.
	@OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
	@Cascade({ org.hibernate.annotations.CascadeType.DELETE_ORPHAN })
	@JoinColumn(name = "ID_LICENSEDETAILS", nullable = false)
	public Set<RevenuePricing> getRevenuePricings() {
		return this.revenuePricings;
	}

	public void setRevenuePricings(Set<RevenuePricing> revenuePricings) {
		this.revenuePricings = revenuePricings;
	}

	// languages many to many set

	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@JoinTable(name = "CM_SM_LANGUAGES", joinColumns = @JoinColumn(name = "ID_LICENSEDETAILS", nullable = false, updatable = false), inverseJoinColumns = @JoinColumn(name = "ID_LANGUAGE", nullable = false, updatable = false))
	public Set<Language> getLanguages() {
		// A many-to-many link through CM_SM_LANGUAGES. Only persist and merge cascade, so removing
		// a Language from this set deletes just its join row, and deleting this row never deletes
		// Language rows.
		return languages;
	}

	public void setLanguages(Set<Language> languages) {
		this.languages = languages;
	}

	public void setDeliveryLocationId(Long deliveryLocationId) {
		this.deliveryLocationId = deliveryLocationId;
	}

	// The column is nullable by default, so a row may hold a deliveryLocation without an id, or
	// the reverse.
	@Column(name = "DELIVERY_LOCATION_ID")
	public Long getDeliveryLocationId() {
		return deliveryLocationId;
	}
}
