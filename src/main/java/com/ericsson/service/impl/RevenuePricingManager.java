/*
 * Keeps revenue pricing rows, keyed by idRevenuePricing, saving each new one into the managed
 * collection of its license details and deleting through the base class.
 */
package com.ericsson.service.impl;

import javax.ejb.Stateless;

import com.ericsson.ejb.LicenseDetails;
import com.ericsson.ejb.RevenuePricing;
import com.ericsson.service.IRevenuePricingManager;

@Stateless
public class RevenuePricingManager extends AbstractManager<RevenuePricing, RuntimeException> implements IRevenuePricingManager {

    public RevenuePricingManager() {
        super(RevenuePricing.class, "idRevenuePricing");
    }

    /**
     * Saves the revenue pricing under its license details.
     */
    @Override
    public void persist(final RevenuePricing revenuePricing) {
        // The details are reloaded by the id on the pricing's own reference. An unknown id makes
        // em.find return null, and this line then fails with a NullPointerException.
        persistUnder(em.find(LicenseDetails.class, revenuePricing.getLicenseDetails().getIdLicensedetails()).getRevenuePricings(),
                revenuePricing);
    }

    @Override
    public void remove(final RevenuePricing revenuePricing) {
        delete(revenuePricing);
    }
}
