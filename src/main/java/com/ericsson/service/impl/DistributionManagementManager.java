/*
 * Keeps the distribution management entries of license details, keyed by idDistributionManagement.
 * It lists them per license through the path licenseDetails.license.idLicense given to
 * AbstractChildManager. New entries are saved into the collection of their managed parent details
 * rather than on their own.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.DistributionManagement;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.service.IDistributionManagementManager;

@Stateless
public class DistributionManagementManager extends AbstractChildManager<DistributionManagement, RuntimeException> implements
        IDistributionManagementManager {

    public DistributionManagementManager() {
        super(DistributionManagement.class, "idDistributionManagement", "licenseDetails.license.idLicense");
    }

    /**
     * Saves the distribution management under its license details.
     */
    @Override
    public void persist(final DistributionManagement distributionManagement) {
        // The parent is reloaded by id so persistUnder gets the managed collection. If no details
        // exist for that id, em.find returns null and this line throws a NullPointerException.
        persistUnder(em.find(LicenseDetails.class, distributionManagement.getLicenseDetails().getIdLicensedetails())
                .getDistributionManagements(), distributionManagement);
    }

    @Override
    public List<DistributionManagement> findByLicense(final long licenseId) {
        return findByParent(licenseId);
    }
}
