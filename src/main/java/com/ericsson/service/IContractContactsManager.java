package com.ericsson.service;

import com.ericsson.ejb.ContractContacts;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IContractContactsManager.
 */
@Local
public interface IContractContactsManager {

    /**
     * Persist.
     *
     * @param contractContacts
     *            the contract contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(ContractContacts contractContacts) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param contractContacts
     *            the contract contacts
     */
    void remove(ContractContacts contractContacts);

    /**
     * Merge.
     *
     * @param contractContacts
     *            the contract contacts
     * @return the contract contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    ContractContacts merge(ContractContacts contractContacts) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the contract contacts
     */
    ContractContacts findById(long id);

    /**
     * Find by contract.
     *
     * @param contractId
     *            the contract id
     * @return the list
     */
    List<ContractContacts> findByContract(long contractId);

    /**
     * Get the contract contacts.
     *
     * @param filter
     *            The filter criteria
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the list
     */
    List<ContractContacts> getContractContacts(Long filter, final String sortField, final boolean ascending);

}
