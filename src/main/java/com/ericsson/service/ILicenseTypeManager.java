package com.ericsson.service;

import com.ericsson.ejb.LicenseType;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ILicenseTypeManager.
 */
@Local
public interface ILicenseTypeManager {

    /**
     * Persist.
     *
     * @param licenseType
     *            the license type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(LicenseType licenseType) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param licenseType
     *            the license type
     * @return true, if successful
     */
    boolean remove(LicenseType licenseType);

    /**
     * Merge.
     *
     * @param licenseType
     *            the license type
     * @return the license type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    LicenseType merge(LicenseType licenseType) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the license type
     */
    LicenseType findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the license type
     */
    LicenseType findByName(String name);

    /**
     * Gets the all license types.
     *
     * @return the all license types
     */
    List<LicenseType> getAllLicenseTypes();
}
