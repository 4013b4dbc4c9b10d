/*
 * Maps one row of CM_FIELD to a configurable input field: its data type, the screen it belongs to,
 * whether it is required or shown as a dropdown, a default value, character limits and a display
 * order. The mapping annotations sit on the getters, so the persistence provider reads and writes
 * state through these accessors rather than through the private fields. Dropdown choices hang off
 * the field as FieldDropdown children that are saved and removed along with it.
 * CustomLicFieldValue rows only point back to the field and are persisted on their own.
 */
package com.ericsson.ejb;

import com.ericsson.enumeration.FieldType;
import com.ericsson.enumeration.ScreenName;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "CM_FIELD")
public class Field implements Serializable {
	private static final long serialVersionUID = 125601636223734676L;

	private Long idField;
	private FieldType type;
	private String name;
	private ScreenName screenName;
	private Boolean dropdown;
	private Boolean required;
	private String defaultValue;
	private Integer minChars;
	private Integer maxChars;
	private Integer fieldOrder;
	/**
	 * Both collections start empty rather than null, so a new instance can be iterated or added to
	 * before it is loaded or saved.
	 */
	private Set<FieldDropdown> fieldDropdowns = new HashSet<FieldDropdown>(0);
	private Set<CustomLicFieldValue> customLicFieldValues = new HashSet<CustomLicFieldValue>(
			0);

	public Field() {
	}

	/**
	 * Sets only the key; every other property, including required, stays null.
	 */
	public Field(Long idField) {
		this.idField = idField;
	}

	/**
	 * Leaves dropdown, default value, limits and order unset, and keeps the empty dropdown set.
	 */
	public Field(FieldType type, String name, ScreenName screenName,
			Boolean required) {
		this.type = type;
		this.name = name;
		this.screenName = screenName;
		this.required = required;
	}

	public Field(FieldType type, String name, ScreenName screenName,
			Boolean dropdown, Boolean required, String defaultValue,
			Integer minChars, Integer maxChars, Integer fieldOrder,
			Set<FieldDropdown> fieldDropdowns) {
		this.type = type;
		this.name = name;
		this.screenName = screenName;
		this.dropdown = dropdown;
		this.required = required;
		this.defaultValue = defaultValue;
		this.minChars = minChars;
		this.maxChars = maxChars;
		this.fieldOrder = fieldOrder;
		// The given set replaces the empty default, so passing null leaves the collection null.
		this.fieldDropdowns = fieldDropdowns;
	}

	/**
	 * The key comes from CM_FIELD_SEQ, and allocationSize 1 means each insert takes exactly one
	 * sequence value.
	 */
	@Id
	@Column(name = "ID_FIELD", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "FieldID Sequence Generator", sequenceName = "CM_FIELD_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FieldID Sequence Generator")
	public Long getIdField() {
		return this.idField;
	}

	public void setIdField(Long idField) {
		this.idField = idField;
	}

	/**
	 * See {@link FieldType}
	 * 
	 * @return
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "TYPE", nullable = false, length = 50)
	public FieldType getType() {
		return this.type;
	}

	public void setType(FieldType type) {
		this.type = type;
	}

	@Column(name = "NAME", nullable = false, length = 50)
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * See {@link ScreenName}
	 * 
	 * @return
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "SCREEN_NAME", nullable = false, length = 50)
	public ScreenName getScreenName() {
		return this.screenName;
	}

	public void setScreenName(ScreenName screenName) {
		this.screenName = screenName;
	}

	/**
	 * True for a dropdown field, false when not set. See {@link FieldDropdown}
	 * 
	 * @return Boolean
	 */
	@Type(type = "yes_no")
	@Column(name = "DROPDOWN", length = 1)
	public Boolean getDropdown() {
		// A null flag reads as false. Because the provider reads state through this getter, an
		// unset flag is also stored as false, written as 'N' by the yes_no type.
		return this.dropdown == null ? false : this.dropdown.booleanValue();
	}

	public void setDropdown(Boolean dropdown) {
		this.dropdown = dropdown;
	}

	/**
	 * mappedBy makes FieldDropdown.field the owner of the ID_FIELD foreign key, so a dropdown
	 * added here is linked only once its field is set too. CascadeType.ALL carries save, merge and
	 * delete to every dropdown in the set.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "field", cascade = CascadeType.ALL)
	public Set<FieldDropdown> getFieldDropdowns() {
		return this.fieldDropdowns;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	/**
	 * True for a required field.
	 * 
	 * @return
	 */
	@Type(type = "yes_no")
	@Column(name = "REQUIRED", nullable = false, length = 1)
	public Boolean getRequired() {
		// Returned as stored, so the value can be null before persisting, and the not-null
		// REQUIRED column rejects an insert until it is set.
		return this.required;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Column(name = "DEFAULT_VALUE", length = 50)
	public String getDefaultValue() {
		return this.defaultValue;
	}

	public void setMinChars(Integer minChars) {
		this.minChars = minChars;
	}

	/**
	 * Minimum number of characters allowed.
	 * 
	 * @return
	 */
	@Column(name = "MIN_CHARS")
	public Integer getMinChars() {
		return this.minChars;
	}

	public void setMaxChars(Integer maxChars) {
		this.maxChars = maxChars;
	}

	/**
	 * Maximum number of characters allowed.
	 * 
	 * @return Integer
	 */
	@Column(name = "MAX_CHARS")
	public Integer getMaxChars() {
		return this.maxChars;
	}

	public void setFieldOrder(Integer fieldOrder) {
		this.fieldOrder = fieldOrder;
	}

	/**
	 * To order the appearance of fields
	 * 
	 * @return
	 */
	@Column(name = "F_ORDER")
	public Integer getFieldOrder() {
		return this.fieldOrder;
	}

	public void setFieldDropdowns(Set<FieldDropdown> fieldDropdowns) {
		this.fieldDropdowns = fieldDropdowns;
	}

	/**
	 * There is no cascade, so values in this set must be saved or deleted on their own. Changing
	 * the set alone does not touch the foreign key, which the field property of
	 * CustomLicFieldValue owns.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "field")
	public Set<CustomLicFieldValue> getCustomLicFieldValues() {
		return this.customLicFieldValues;
	}

	public void setCustomLicFieldValues(
			Set<CustomLicFieldValue> customLicFieldValues) {
		this.customLicFieldValues = customLicFieldValues;
	}

}
