package com.ericsson.service;

import com.ericsson.ejb.CopyHolderDocuments;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ICopyHolderDocumentsManager.
 */
@Local
public interface ICopyHolderDocumentsManager {

    /**
     * Persist.
     *
     * @param copyrightHolderDocuments
     *            the copyright holder documents
     */
    void persist(CopyHolderDocuments copyrightHolderDocuments);

    /**
     * Removes the.
     *
     * @param copyrightHolderDocuments
     *            the copyright holder documents
     */
    void remove(CopyHolderDocuments copyrightHolderDocuments);

    /**
     * Merge.
     *
     * @param copyrightHolderDocuments
     *            the copyright holder documents
     * @return the copy holder documents
     */
    CopyHolderDocuments merge(CopyHolderDocuments copyrightHolderDocuments);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the copy holder documents
     */
    CopyHolderDocuments findById(long id);

    /**
     * Find by copyright holder.
     *
     * @param copyrightHolderId
     *            the copyright holder id
     * @return the list
     */
    List<CopyHolderDocuments> findByCopyrightHolder(long copyrightHolderId);
}
