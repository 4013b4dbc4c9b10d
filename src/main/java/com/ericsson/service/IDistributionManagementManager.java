package com.ericsson.service;

import com.ericsson.ejb.DistributionManagement;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDistributionManagementManager.
 */
@Local
public interface IDistributionManagementManager {

    /**
     * Persist.
     *
     * @param distributionManagement
     *            the distribution management
     */
    void persist(DistributionManagement distributionManagement);

    /**
     * Removes the.
     *
     * @param distributionManagement
     *            the distribution management
     */
    void remove(DistributionManagement distributionManagement);

    /**
     * Merge.
     *
     * @param distributionManagement
     *            the distribution management
     * @return the distribution management
     */
    DistributionManagement merge(DistributionManagement distributionManagement);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the distribution management
     */
    DistributionManagement findById(long id);

    /**
     * Find by license.
     *
     * @param licenseId
     *            the license id
     * @return the list
     */
    List<DistributionManagement> findByLicense(long licenseId);
}
