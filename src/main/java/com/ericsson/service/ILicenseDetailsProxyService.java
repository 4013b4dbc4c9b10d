package com.ericsson.service;

import com.ericsson.ejb.LicenseDetails;

import javax.ejb.Local;

/**
 * The Interface ILicenseDetailsProxyService.
 */
@Local
public interface ILicenseDetailsProxyService {
	/**
	 * Get aggregated details for the contract title.
	 *
	 * @param externalId
	 *            the external id
	 * @param licenseExternalId
	 *            the license external id
	 * @param region
	 *            the region
	 * @param licenceType
	 *            the licence type
	 * @param rightsType
	 *            the rights type
	 * @return the AE titles details
	 * @throws ContractManagerValidationException
	 *             the contract manager validation exception
	 */
	public LicenseDetails findAEDetailsForTitle(final String externalId, final Long licenseExternalId, final String region, final String licenceType,
			final String rightsType) throws ContractManagerValidationException;
}
