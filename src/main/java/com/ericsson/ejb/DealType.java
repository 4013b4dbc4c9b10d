/*
 * Lookup entity for CM_DEAL_TYPE, holding a sequence-generated id and a required, unique name.
 * Deal references a type through its optional ID_DEAL_TYPE column.
 */
package com.ericsson.ejb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "CM_DEAL_TYPE", uniqueConstraints = @UniqueConstraint(columnNames = "NAME"))
public class DealType implements Serializable {

	private static final long serialVersionUID = 4377164587935420137L;

	private Long idDealType;
	private String name;

	public DealType() {
	}

	public DealType(String name) {
		this.name = name;
	}

	/**
	 * Ids come one at a time from CM_DEAL_TYPE_SEQ, since allocationSize is 1.
	 */
	@Id
	@Column(name = "ID_DEAL_TYPE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DealTypeID Sequence Generator", sequenceName = "CM_DEAL_TYPE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DealTypeID Sequence Generator")
	public Long getIdDealType() {
		return this.idDealType;
	}

	public void setIdDealType(Long idDealType) {
		this.idDealType = idDealType;
	}

	/**
	 * Uniqueness is declared both here and in the table's unique constraint, so saving a second
	 * type with the same name fails in the database.
	 */
	@Column(name = "NAME", unique = true, nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
