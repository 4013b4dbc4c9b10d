package com.ericsson.service;

import com.ericsson.ejb.Deal;
import com.ericsson.ejb.ExpiringDetail;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDealManager.
 */
@Local
public interface IDealManager {

    /**
     * Persist.
     *
     * @param deal
     *            the deal
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Deal deal) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param deal
     *            the deal
     */
    void remove(Deal deal);

    /**
     * Merge.
     *
     * @param deal
     *            the deal
     * @return the deal
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Deal merge(Deal deal) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the deal
     */
    Deal findById(long id);

    /**
     * Get full deal by id.
     *
     * @param id
     *            the id
     * @return the deal
     */
    Deal getFullDealById(long id);

    /**
     * Get full deal by external id.
     *
     * @param externalId
     *            the external id
     * @return the full deal by external id
     */
    Deal getFullDealByExternalId(final String externalId);

    /**
     * Gets the all deals.
     *
     * @return the all deals
     */
    List<Deal> getAllDeals();

    /**
     * Find by contract.
     *
     * @param contractId
     *            the contract id
     * @return the list
     */
    List<Deal> findByContract(long contractId);

    /**
     * Get deals.
     *
     * @param firstResult
     *            the first result
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the deals
     */
    List<Deal> getDeals(final int firstResult, final int maxResult, final String sortField, final boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    int count();

    /**
     * Get All deals where licence expiry is not the future.
     *
     * @return the list
     */
    public List<ExpiringDetail> getAllDealsWithExpiringLicenses();
}
