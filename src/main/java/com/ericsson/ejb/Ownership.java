/*
 * Maps one row of the CM_OWNERSHIP table to an entity holding a generated id, a unique ownership
 * text, and the inverse side of a one-to-many link to DistributionManagement rows. New rows get
 * their id from CM_OWNERSHIP_SEQ when persisted, one sequence value per insert.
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The persistent class for the CM_OWNERSHIP database table.
 * 
 */
@Entity
@Table(name = "CM_OWNERSHIP",uniqueConstraints = @UniqueConstraint(columnNames = "OWNERSHIP"))
public class Ownership implements Serializable {
	private static final long serialVersionUID = 710191824206495234L;

	private Long idOwnership;

	private String ownership;

	/**
	 * Empty by default so callers can iterate a new instance without a null check.
	 */
	private Set<DistributionManagement> distributionManagements = new HashSet<DistributionManagement>(0);

	public Ownership() {
	}

	public Ownership(Long idOwnership) {
		this.idOwnership = idOwnership;
	}

	public Ownership(String ownership) {
		this.ownership = ownership;
	}

	@Id
	@Column(name = "ID_OWNERSHIP", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "OwnershipID Sequence Generator", sequenceName = "CM_OWNERSHIP_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "OwnershipID Sequence Generator")
	public Long getIdOwnership() {
		return this.idOwnership;
	}

	public void setIdOwnership(Long idOwnership) {
		this.idOwnership = idOwnership;
	}

	/**
	 * Uniqueness is declared both here and as a table constraint, so a second row with the same
	 * text is rejected by the database; null is not allowed and the text is at most 50 characters.
	 */
	@Column(name = "OWNERSHIP", unique = true, nullable = false, length = 50)
	public String getOwnership() {
		return this.ownership;
	}

	public void setOwnership(String ownership) {
		this.ownership = ownership;
	}

	/**
	 * Mapped by the ownership property of DistributionManagement, which owns the foreign key; this
	 * set only mirrors it and loads on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "ownership")
	public Set<DistributionManagement> getDistributionManagements() {
		return this.distributionManagements;
	}

	public void setDistributionManagements(Set<DistributionManagement> distributionManagements) {
		this.distributionManagements = distributionManagements;
	}

}
