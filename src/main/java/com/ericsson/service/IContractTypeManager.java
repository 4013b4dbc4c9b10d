package com.ericsson.service;

import com.ericsson.ejb.ContractType;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IContractTypeManager.
 */
@Local
public interface IContractTypeManager {

    /**
     * Persist.
     *
     * @param contractType
     *            the contract type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(ContractType contractType) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param contractType
     *            the contract type
     * @return true, if successful
     */
    boolean remove(ContractType contractType);

    /**
     * Merge.
     *
     * @param contractType
     *            the contract type
     * @return the contract type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    ContractType merge(ContractType contractType) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the contract type
     */
    ContractType findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the contract type
     */
    ContractType findByName(String name);

    /**
     * Gets the all contract types.
     *
     * @return the all contract types
     */
    List<ContractType> getAllContractTypes();
}
