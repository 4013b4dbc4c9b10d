package com.ericsson.service;

import com.ericsson.ejb.ContractDocuments;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IContractDocumentsManager.
 */
@Local
public interface IContractDocumentsManager {

    /**
     * Persist.
     *
     * @param contractDocuments
     *            the contract documents
     */
    void persist(ContractDocuments contractDocuments);

    /**
     * Removes the.
     *
     * @param contractDocuments
     *            the contract documents
     */
    void remove(ContractDocuments contractDocuments);

    /**
     * Merge.
     *
     * @param contractDocuments
     *            the contract documents
     * @return the contract documents
     */
    ContractDocuments merge(ContractDocuments contractDocuments);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the contract documents
     */
    ContractDocuments findById(long id);

    /**
     * Find by contract.
     *
     * @param contractId
     *            the contract id
     * @return the list
     */
    List<ContractDocuments> findByContract(long contractId);
}
