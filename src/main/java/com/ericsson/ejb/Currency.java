/*
 * JPA entity for a currency in CM_CURRENCY, referenced by revenue pricings and licence details
 * through their own currency fields. Both sets are inverse sides with no cascade, so saving or
 * deleting a currency does not save or delete those rows, and their links change only when each
 * child's currency is set. The label combining name and symbol is computed on demand and never
 * stored.
 */
package com.ericsson.ejb;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "CM_CURRENCY")
public class Currency implements java.io.Serializable {

	private static final long serialVersionUID = 6201307392748674857L;
	private Long idCurrency;
	private String name;
	private String symbol;
	private Set<RevenuePricing> revenuePricings = new HashSet<RevenuePricing>(0);
	private Set<LicenseDetails> licenseDetails = new HashSet<LicenseDetails>(0);

	public Currency() {
	}
	
	/**
	 * Sets only the id; name and symbol stay null, so getNameAndSymbol on such an instance returns
	 * "null (null)".
	 */
	public Currency(Long idCurrency) {
		this.idCurrency = idCurrency;
	}

	public Currency(String name, String symbol) {
		this.name = name;
		this.symbol = symbol;
	}

	/**
	 * Ids come one at a time from CM_CURRENCY_SEQ because allocationSize is 1.
	 */
	@Id
	@Column(name = "ID_CURRENCY", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "CurrencyID Sequence Generator", sequenceName = "CM_CURRENCY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CurrencyID Sequence Generator")	
	public Long getIdCurrency() {
		return this.idCurrency;
	}

	public void setIdCurrency(Long idCurrency) {
		this.idCurrency = idCurrency;
	}

	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "SYMBOL", nullable = false, length = 50)
	public String getSymbol() {
		return this.symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}


	@OneToMany(fetch = FetchType.LAZY, mappedBy = "currency")
	public Set<RevenuePricing> getRevenuePricings() {
		return this.revenuePricings;
	}

	public void setRevenuePricings(Set<RevenuePricing> revenuePricings) {
		this.revenuePricings = revenuePricings;
	}
	
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "currency")
	public Set<LicenseDetails> getLicenseDetails() {
		return this.licenseDetails;
	}

	public void setLicenseDetails(Set<LicenseDetails> licenseDetails) {
		this.licenseDetails = licenseDetails;
	}
	
	/**
	 * Transient keeps this getter from being mapped as a column under property access; a currency
	 * named Euro with symbol € yields "Euro (€)".
	 */
	@Transient
	public String getNameAndSymbol() {
		return name + " (" + symbol + ")";
	}

}
