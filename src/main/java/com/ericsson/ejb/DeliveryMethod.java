/*
 * Persists a named delivery method in CM_DELIVERY_METHOD, where the name must be unique and not
 * null, and lists the distribution records that use it. The link to those records is owned by the
 * deliveryMethod property of DistributionManagement, so this side only reflects it.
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

@Entity
@Table(name = "CM_DELIVERY_METHOD", uniqueConstraints = @UniqueConstraint(columnNames = "DELIVERY_METHOD"))
public class DeliveryMethod implements Serializable {
	private static final long serialVersionUID = 6248207006883383404L;

	private Long idDeliveryMethod;
	private String deliveryMethod;
	/**
	 * Starts empty so a new, unsaved instance returns a set rather than null; the setter may
	 * replace it.
	 */
	private Set<DistributionManagement> distributionManagements = new HashSet<DistributionManagement>(0);

	public DeliveryMethod() {
	}

	/**
	 * Builds an instance carrying only an ID, with no name.
	 */
	public DeliveryMethod(final Long idDeliveryMethod) {
		this.idDeliveryMethod = idDeliveryMethod;
	}

	public DeliveryMethod(final String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	@Id
	@Column(name = "ID_DELIVERY_METHOD", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DeliveryMethodID Sequence Generator", sequenceName = "CM_DELIVERY_METHOD_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DeliveryMethodID Sequence Generator")
	public Long getIdDeliveryMethod() {
		return this.idDeliveryMethod;
	}

	public void setIdDeliveryMethod(final Long idDeliveryMethod) {
		this.idDeliveryMethod = idDeliveryMethod;
	}

	@Column(name = "DELIVERY_METHOD", unique = true, nullable = false, length = 50)
	public String getDeliveryMethod() {
		return this.deliveryMethod;
	}

	public void setDeliveryMethod(final String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	/**
	 * This is the inverse side of the relationship. Adding to or removing from this set alone
	 * writes nothing to the database; ID_DELIVERY_METHOD is set through
	 * DistributionManagement.setDeliveryMethod.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "deliveryMethod")
	public Set<DistributionManagement> getDistributionManagements() {
		return this.distributionManagements;
	}

	public void setDistributionManagements(final Set<DistributionManagement> distributionManagements) {
		this.distributionManagements = distributionManagements;
	}
}
