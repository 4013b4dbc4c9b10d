package com.ericsson.service;

import com.ericsson.ejb.Contract;
import com.ericsson.ejb.ExpiringDetail;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IContractManager.
 */
@Local
public interface IContractManager {

    /**
     * Persist.
     *
     * @param contract
     *            the contract
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Contract contract) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param contract
     *            the contract
     */
    void remove(Contract contract);

    /**
     * Merge.
     *
     * @param contract
     *            the contract
     * @return the contract
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Contract merge(Contract contract) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the contract
     */
    Contract findById(long id);

    /**
     * Get full contract by id.
     *
     * @param id
     *            the id
     * @return the contract
     */
    Contract getFullContractById(Long id);

    /**
     * Get full contract by external id.
     *
     * @param externalId
     *            the external id
     * @return the contract
     */
    Contract getFullContractByExternalId(final String externalId);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @param externalId
     *            the external id
     * @return the contract
     */
    Contract getContractByName(final String name, final String externalId);

    /**
     * Gets the all contracts.
     *
     * @return the all contracts
     */
    List<Contract> getAllContracts();

    /**
     * Find by copyright holder.
     *
     * @param copyrightHolderId
     *            the copyright holder id
     * @return the list
     */
    List<Contract> findByCopyrightHolder(long copyrightHolderId);

    /**
     * Get contracts.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the contracts
     */
    List<Contract> getContracts(int startPosition, int maxResult, String sortField, boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    int count();

    /**
     * Get All contracts where deals expiry is not the future.
     *
     * @return the list
     */
    public List<ExpiringDetail> getAllContractsWithExpiringDeals();

}
