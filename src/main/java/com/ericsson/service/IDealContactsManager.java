package com.ericsson.service;

import com.ericsson.ejb.DealContacts;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDealContactsManager.
 */
@Local
public interface IDealContactsManager {

    /**
     * Persist.
     *
     * @param dealContacts
     *            the deal contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public void persist(DealContacts dealContacts) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param dealContacts
     *            the deal contacts
     */
    void remove(DealContacts dealContacts);

    /**
     * Merge.
     *
     * @param dealContacts
     *            the deal contacts
     * @return the deal contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    DealContacts merge(DealContacts dealContacts) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the deal contacts
     */
    DealContacts findById(long id);

    /**
     * Find by deal.
     *
     * @param dealId
     *            the deal id
     * @return the list
     */
    List<DealContacts> findByDeal(long dealId);

    /**
     * Get the deal contacts.
     * 
     * @param filter
     *            The filter criteria
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the list of deal contacts
     */
    List<DealContacts> getDealContacts(Long filter, final String sortField, final boolean ascending);

}
