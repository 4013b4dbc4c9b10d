/*
 * Lookup entity for CM_CONTRACT_TYPE, holding a sequence-generated id and a name that is required
 * and unique. The name's uniqueness is declared both in the column mapping and as a table
 * constraint. Contract points at a type through its optional ID_CONTRACT_TYPE column, so many
 * contracts can share one type, which holds no link back to them.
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
@Table(name = "CM_CONTRACT_TYPE", uniqueConstraints = @UniqueConstraint(columnNames = "NAME"))
public class ContractType implements Serializable {

	private static final long serialVersionUID = -5213064470390436457L;

	private Long idContractType;
	private String name;

	public ContractType() {
	}

	/**
	 * Leaves the id null, for CM_CONTRACT_TYPE_SEQ to fill on persist.
	 */
	public ContractType(String name) {
		this.name = name;
	}

	@Id
	@Column(name = "ID_CONTRACT_TYPE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "ContractTypeID Sequence Generator", sequenceName = "CM_CONTRACT_TYPE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ContractTypeID Sequence Generator")
	public Long getIdContractType() {
		return this.idContractType;
	}

	public void setIdContractType(Long idContractType) {
		this.idContractType = idContractType;
	}

	@Column(name = "NAME", unique = true, nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
