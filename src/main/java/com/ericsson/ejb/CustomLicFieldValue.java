package com.ericsson.ejb;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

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
import javax.persistence.Transient;

@Entity
@Table(name = "CM_CUSTOM_LIC_FIELD_VALUE")
public class CustomLicFieldValue implements Serializable {

	private static final long serialVersionUID = -4821042425253021044L;

	private Long idValue;
	private LicenseDetails licenseDetails;
	private CopyrightHolder copyrightHolder;
	private Contract contract;
	private License license;
	private Field field;
	private Deal deal;
	private String value;

	public CustomLicFieldValue() {
	}

	/**
	 * Starts a value bound only to its field, the one association whose column is mandatory and
	 * written by this entity.
	 */
	public CustomLicFieldValue(Field field) {
		this.field = field;
	}

	public CustomLicFieldValue(final LicenseDetails licenseDetails, final CopyrightHolder copyrightHolder, final Contract contract, final License license, final Field field,
			final Deal deal, final String value) {
		this.licenseDetails = licenseDetails;
		this.copyrightHolder = copyrightHolder;
		this.contract = contract;
		this.license = license;
		this.field = field;
		this.deal = deal;
		this.value = value;
	}

	/**
	 * Each insert takes exactly one number from the database sequence, since allocationSize is 1,
	 * so no IDs are reserved in blocks.
	 */
	@Id
	@Column(name = "ID_VALUE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "CustomLicFieldID Sequence Generator", sequenceName = "CM_CUSTOM_LIC_FIELD_VALUE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CustomLicFieldID Sequence Generator")
	public Long getIdValue() {
		return this.idValue;
	}

	public void setIdValue(final Long idValue) {
		this.idValue = idValue;
	}

	/**
	 * This and the other associations marked insertable and updatable false are read-only here:
	 * setting them changes the object in memory, but their foreign key columns are not written
	 * through this entity.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSEDETAILS", insertable = false, updatable = false)
	public LicenseDetails getLicenseDetails() {
		return licenseDetails;
	}

	public void setLicenseDetails(final LicenseDetails licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_COPYRIGHTHOLDER", insertable = false, updatable = false)
	public CopyrightHolder getCopyrightHolder() {
		return copyrightHolder;
	}

	public void setCopyrightHolder(final CopyrightHolder copyrightHolder) {
		this.copyrightHolder = copyrightHolder;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTRACT", insertable = false, updatable = false)
	public Contract getContract() {
		return this.contract;
	}

	public void setContract(final Contract contract) {
		this.contract = contract;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSE", insertable = false, updatable = false)
	public License getLicense() {
		return this.license;
	}

	public void setLicense(final License license) {
		this.license = license;
	}

	/**
	 * Loaded eagerly and not null in the table, so the field and its type are at hand when
	 * getDisplayableValue switches on them.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_FIELD", nullable = false)
	public Field getField() {
		return this.field;
	}

	public void setField(final Field field) {
		this.field = field;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DEAL", insertable = false, updatable = false)
	public Deal getDeal() {
		return this.deal;
	}

	public void setDeal(final Deal deal) {
		this.deal = deal;
	}

	@Column(name = "VALUE", length = 50)
	public String getValue() {
		return this.value;
	}

	/*
	 * Get a displayable version of the value based on the field type and field id
	 */
	@Transient
	public String getDisplayableValue(List<Currency> currencies, List<Frequency> frequencies, Set<FieldDropdown> fieldDropdowns) {
		// Parses the value as a number and looks it up by ID in the list matching the field type;
		// for example, value "3" on a Currency field returns the name and symbol of the currency
		// whose ID equals 3. A value that does not parse, including null, lands in the catch and
		// is returned unchanged, as is a value with no match or a field type not listed. Text and
		// Alphanumeric fields are looked up only when the field is a dropdown.
		try {
			Long valueId = Long.parseLong(value);
			switch (field.getType()) {
			case Currency:
				if (currencies != null && !currencies.isEmpty()) {
					for (Currency currency : currencies) {
						if (currency.getIdCurrency().equals(valueId)) {
							return currency.getNameAndSymbol();
						}
					}
				}
				break;
			case Frequency:
				if (frequencies != null && !frequencies.isEmpty()) {
					for (Frequency frequency : frequencies) {
						if (frequency.getIdFrequency().equals(valueId)) {
							return frequency.getDescription();
						}
					}
				}
				break;
			case Text:
			case Alphanumeric:
				if (field.getDropdown()) {
					for (FieldDropdown fieldDropdown : fieldDropdowns) {
						if (fieldDropdown.getIdFieldDropdown().equals(valueId)) {
							return fieldDropdown.getValue();
						}
					}
				}
				break;
			}
		} catch (NumberFormatException exception) {
			// IGNORE
		}
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
