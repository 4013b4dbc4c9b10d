package com.ericsson.service;

import com.ericsson.ejb.LicenseDetails;

import javax.ejb.Local;

/**
 * This class contains the CRUD methods for LicenceDetails.
 */
@Local
public interface ILicenseDetailsManager extends ILicenseDetailsProxyService {

	/**
	 * Persist LicenceDetails entity.
	 *
	 * @param licenseDetails
	 *            the licence details
	 */
	void persist(LicenseDetails licenseDetails);

	/**
	 * Remove LicenceDetails.
	 *
	 * @param licenseDetails
	 *            the licence details
	 */
	void remove(LicenseDetails licenseDetails);

	/**
	 * Merge LicenceDetails.
	 *
	 * @param licenseDetails
	 *            the licence details
	 * @return the licence details
	 */
	LicenseDetails merge(LicenseDetails licenseDetails);

	/**
	 * Find LicenceDetails by id.
	 *
	 * @param id
	 *            the id
	 * @return the licence details
	 */
	LicenseDetails findById(long id);
}
