/*
 * Maps CM_FIELD_DROPDOWN, where each row is one selectable value of a dropdown Field, linked to
 * its parent through the ID_FIELD foreign key. This side owns the link, so setting field is what
 * ties a choice to its Field. The parent's collection only mirrors this link and cascades saves
 * and deletes down to it.
 */
package com.ericsson.ejb;

import java.io.Serializable;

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

@Entity
@Table(name = "CM_FIELD_DROPDOWN")
public class FieldDropdown implements Serializable {

	private static final long serialVersionUID = -3344380135666882129L;

	private Long idFieldDropdown;
	private Field field;
	private String value;

	public FieldDropdown() {
	}

	/**
	 * Both arguments map to not-null columns, so a null field or value fails on insert.
	 */
	public FieldDropdown(final Field field, final String value) {
		this.field = field;
		this.value = value;
	}

	@Id
	@Column(name = "ID_FIELD_DROPDOWN", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "FieldDropDownID Sequence Generator", sequenceName = "CM_FIELD_DROPDOWN_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FieldDropDownID Sequence Generator")
	public Long getIdFieldDropdown() {
		return this.idFieldDropdown;
	}

	public void setIdFieldDropdown(final Long idFieldDropdown) {
		this.idFieldDropdown = idFieldDropdown;
	}

	/**
	 * Field for which the dropdown field is created for. See {@link Field}
	 * 
	 * @return FIELD object
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_FIELD", nullable = false)
	public Field getField() {
		return this.field;
	}

	public void setField(final Field field) {
		this.field = field;
	}

	/**
	 * Value defined for the Dropdown for a field.
	 * 
	 * @return String with value
	 */
	@Column(name = "VALUE", nullable = false, length = 50)
	public String getValue() {
		return this.value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

}
