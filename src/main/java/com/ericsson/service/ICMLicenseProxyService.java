package com.ericsson.service;

import com.ericsson.ejb.License;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ICMLicenseProxyService.
 */
@Local
public interface ICMLicenseProxyService {
    /**
     * Gets the active licenses.
     *
     * @param titleIds
     *            the title ids
     * @return the active licenses
     */
    public List<Long> getActiveLicenses(final List<Long> titleIds);

    /**
     * Associates the title with the license.
     *
     * @param titleId
     *            the title id
     * @param licenseId
     *            the license id
     * @return the license
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public License associateTitle(final Long titleId, final Long licenseId) throws ContractManagerValidationException;
}
