/*
 * Maps CM_LANGUAGE, where each row is one named language with a sequence-generated key. The
 * LicenseDetails records linked to a language are reached through a many-to-many association. The
 * languages property of LicenseDetails owns the join, so changes made only on this side are not
 * written.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CM_LANGUAGE")
public class Language implements Serializable {
	private static final long serialVersionUID = 8196363648071244072L;

	private Long idLanguage;
	private String language;
	/**
	 * Starts empty so the set can be used on a new instance; the two-argument constructor replaces
	 * it with the given set.
	 */
	private Set<LicenseDetails> licenseDetails = new HashSet<LicenseDetails>(0);

	public Language() {
	}

	/**
	 * Holds only the key; the language name stays null, which the not-null LANGUAGE column rejects
	 * on insert.
	 */
	public Language(Long idLanguage) {
		this.idLanguage = idLanguage;
	}

	public Language(String language) {
		this.language = language;
	}

	public Language(String language, Set<LicenseDetails> licenseDetails) {
		this.language = language;
		this.licenseDetails = licenseDetails;
	}

	@Id
	@Column(name = "ID_LANGUAGE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "LanguageID Sequence Generator", sequenceName = "CM_LANGUAGE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LanguageID Sequence Generator")
	public Long getIdLanguage() {
		return this.idLanguage;
	}

	public void setIdLanguage(Long idLanguage) {
		this.idLanguage = idLanguage;
	}

	@Column(name = "LANGUAGE", nullable = false, length = 50)
	public String getLanguage() {
		return this.language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * mappedBy = "languages" makes LicenseDetails the owner of the join, so to link a language,
	 * change a license's languages set; adding here alone writes nothing. Lazy fetch loads the set
	 * on first access.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "languages")
	public Set<LicenseDetails> getLicenseDetails() {
		return this.licenseDetails;
	}

	public void setLicenseDetails(Set<LicenseDetails> licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

}
