package com.ericsson.service;

import com.ericsson.ejb.RevenuePricing;

import javax.ejb.Local;

/**
 * The Interface IRevenuePricingManager.
 */
@Local
public interface IRevenuePricingManager {

    /**
     * Persist.
     *
     * @param revenuePricing
     *            the revenue pricing
     */
    void persist(RevenuePricing revenuePricing);

    /**
     * Removes the.
     *
     * @param revenuePricing
     *            the revenue pricing
     */
    void remove(RevenuePricing revenuePricing);

    /**
     * Merge.
     *
     * @param revenuePricing
     *            the revenue pricing
     * @return the revenue pricing
     */
    RevenuePricing merge(RevenuePricing revenuePricing);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the revenue pricing
     */
    RevenuePricing findById(long id);

}
