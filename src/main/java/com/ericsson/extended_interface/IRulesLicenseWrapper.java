package com.ericsson.extended_interface;

import java.util.Collection;

import javax.ejb.Local;

/**
 * The implementation shown never returns null; a missing value gives an empty list.
 */
@Local
public interface IRulesLicenseWrapper {
	/**
	 * The list is of type of Object but the caller has to remember the associated ENUM
	 * to correctly interpret the value returned.
	 * 
	 * @param fieldIdentifier
	 * @return a list of valid values or a single value in a list.
	 */
	Collection<Object> getFieldValue(String fieldIdentifier);
}
