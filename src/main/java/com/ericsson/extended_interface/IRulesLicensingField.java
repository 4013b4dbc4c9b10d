package com.ericsson.extended_interface;

import com.ericsson.extended_interface.impl.RulesLicensingFieldOption;

import java.util.List;

import javax.ejb.Local;

/**
 * Defines the field names and data types so that
 * the Rules Engine has knowledge of all the flds in the
 * license and their datatypes.
 */
@Local
public interface IRulesLicensingField {
	// Enum that can be used to identify the data stored in this field
	enum DataType {
		/**
		 * Tells the rules engine how to read the Objects from getFieldValue.
		 */
		STRING,
		BOOLEAN,
		LONG,
		FLOAT,
		TIME,
		DATE
    }

	// Return the identifier of the field
	String getFieldIdentifier();
	// Return a display name of the field
	String getDisplayName();
	// Return the data type of the field
	DataType getFieldDataType();
	
	/**
	 * Options may have mixed value types, such as Float, Long or String.
	 */
	List<RulesLicensingFieldOption<?>> getOptions(); // return the list of available options for that field
}
