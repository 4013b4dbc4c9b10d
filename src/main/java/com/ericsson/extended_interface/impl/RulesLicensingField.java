/*
 * Describes one rules-engine field with a display name, data type, identifier and option list set
 * by the constructor, plus a string value set separately.
 */
package com.ericsson.extended_interface.impl;

import com.ericsson.extended_interface.IRulesLicensingField;

import java.util.List;

public class RulesLicensingField implements IRulesLicensingField {
	private String displayName;
	private DataType dataType;
	private String fieldIdentifier;
	/**
	 * Not set by the constructor; stays null until setValue is called.
	 */
	private String value;
	private List<RulesLicensingFieldOption<?>> optionsList;

	public RulesLicensingField(String displayName, DataType dataType, String fieldIdentifier,
			List<RulesLicensingFieldOption<?>> optionsList) {
		this.displayName = displayName;
		this.dataType = dataType;
		this.fieldIdentifier = fieldIdentifier;
		this.optionsList = optionsList;

	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public DataType getFieldDataType() {
		return dataType;
	}

	@Override
	public String getFieldIdentifier() {
		// RulesLicenseWrapper finds custom fields by exact equality on this identifier.
		return fieldIdentifier;
	}

	@Override
	public List<RulesLicensingFieldOption<?>> getOptions() {
		// Returns the constructor's list itself, so callers share it.
		return optionsList;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
