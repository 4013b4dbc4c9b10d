package com.ericsson.extended_interface;

import com.ericsson.extended_interface.impl.RulesLicenseWrapper;
import com.ericsson.extended_interface.impl.RulesLicensingField;

import java.util.List;

import javax.ejb.Local;

/**
 * This is the interface through which the Rules Engine queries
 * the necessary data it needs to run through its rules table.
 * 
 */
@Local
public interface IRulesLicensingProvider {
    /**
     * Used to populate the license sections listed out in the Rules engine.
     */
	List<RulesLicensingField> getFields();

	/**
	 * The delivery location id becomes the wrapper's site id and picks which license details row
	 * to read.
	 */
	RulesLicenseWrapper getLicense(long licenseID, long deliveryLocationID);

	/**
	 * With no delivery location, only details whose delivery location id is null match.
	 */
	RulesLicenseWrapper getLicense(long licenseID);

	List<LicenseKeyName> getAllLicenses();
}
