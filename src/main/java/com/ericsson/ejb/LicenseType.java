/*
 * Lookup entity for CM_LICENSE_TYPE, holding a sequence-generated id and a required, unique name.
 * License references a type through its optional ID_LICENSE_TYPE column.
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
@Table(name = "CM_LICENSE_TYPE", uniqueConstraints = @UniqueConstraint(columnNames = "NAME"))
public class LicenseType implements Serializable {

	private static final long serialVersionUID = -1904772412735213610L;

	private Long idLicenseType;
	private String name;

	public LicenseType() {
	}

	/**
	 * Leaves the id null, for CM_LICENSE_TYPE_SEQ to fill on persist, one value per insert.
	 */
	public LicenseType(String name) {
		this.name = name;
	}

	@Id
	@Column(name = "ID_LICENSE_TYPE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "LicenseTypeID Sequence Generator", sequenceName = "CM_LICENSE_TYPE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LicenseTypeID Sequence Generator")
	public Long getIdLicenseType() {
		return this.idLicenseType;
	}

	public void setIdLicenseType(Long idLicenseType) {
		this.idLicenseType = idLicenseType;
	}

	/**
	 * The name is limited to 50 characters and must be unique, which the table constraint also
	 * declares.
	 */
	@Column(name = "NAME", unique = true, nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
