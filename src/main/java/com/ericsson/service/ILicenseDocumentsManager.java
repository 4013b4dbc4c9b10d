package com.ericsson.service;

import com.ericsson.ejb.LicenseDocuments;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ILicenseDocumentsManager.
 */
@Local
public interface ILicenseDocumentsManager {

    /**
     * Persist.
     *
     * @param licenseDocuments
     *            the license documents
     */
    void persist(LicenseDocuments licenseDocuments);

    /**
     * Removes the.
     *
     * @param licenseDocuments
     *            the license documents
     */
    void remove(LicenseDocuments licenseDocuments);

    /**
     * Merge.
     *
     * @param licenseDocuments
     *            the license documents
     * @return the license documents
     */
    LicenseDocuments merge(LicenseDocuments licenseDocuments);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the license documents
     */
    LicenseDocuments findById(long id);

    /**
     * Find by license.
     *
     * @param licenseId
     *            the license id
     * @return the list
     */
    List<LicenseDocuments> findByLicense(long licenseId);

}
