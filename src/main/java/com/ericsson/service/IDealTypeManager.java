package com.ericsson.service;

import com.ericsson.ejb.DealType;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDealTypeManager.
 */
@Local
public interface IDealTypeManager {

    /**
     * Persist.
     *
     * @param dealType
     *            the deal type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(DealType dealType) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param dealType
     *            the deal type
     * @return true, if successful
     */
    boolean remove(DealType dealType);

    /**
     * Merge.
     *
     * @param dealType
     *            the deal type
     * @return the deal type
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    DealType merge(DealType dealType) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the deal type
     */
    DealType findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the deal type
     */
    DealType findByName(String name);

    /**
     * Gets the all deal types.
     *
     * @return the all deal types
     */
    List<DealType> getAllDealTypes();
}
