package com.ericsson.service;

import com.ericsson.ejb.Ownership;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IOwnershipManager.
 */
@Local
public interface IOwnershipManager {

    /**
     * Persist.
     *
     * @param ownership
     *            the ownership
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public void persist(Ownership ownership) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param ownership
     *            the ownership
     */
    public void remove(Ownership ownership);

    /**
     * Merge.
     *
     * @param ownership
     *            the ownership
     * @return the ownership
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public Ownership merge(Ownership ownership) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the ownership
     */
    public Ownership findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the ownership
     */
    public Ownership findByName(String name);

    /**
     * Gets the all ownerships.
     *
     * @return the all ownerships
     */
    public List<Ownership> getAllOwnerships();
}
