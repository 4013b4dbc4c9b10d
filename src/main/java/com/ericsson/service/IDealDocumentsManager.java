package com.ericsson.service;

import com.ericsson.ejb.DealDocuments;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDealDocumentsManager.
 */
@Local
public interface IDealDocumentsManager {

    /**
     * Persist.
     *
     * @param dealDocuments
     *            the deal documents
     */
    void persist(DealDocuments dealDocuments);

    /**
     * Removes the.
     *
     * @param dealDocuments
     *            the deal documents
     */
    void remove(DealDocuments dealDocuments);

    /**
     * Merge.
     *
     * @param dealDocuments
     *            the deal documents
     * @return the deal documents
     */
    DealDocuments merge(DealDocuments dealDocuments);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the deal documents
     */
    DealDocuments findById(long id);

    /**
     * Find by deal.
     *
     * @param dealId
     *            the deal id
     * @return the list
     */
    List<DealDocuments> findByDeal(long dealId);

}
