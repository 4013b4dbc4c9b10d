package com.ericsson.service;

import com.ericsson.ejb.CopyHolderContacts;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ICopyHolderContactsManager.
 */
@Local
public interface ICopyHolderContactsManager {

    /**
     * Persist.
     *
     * @param copyrightHolderContacts
     *            the copyright holder contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(CopyHolderContacts copyrightHolderContacts) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param copyrightHolderContacts
     *            the copyright holder contacts
     */
    void remove(CopyHolderContacts copyrightHolderContacts);

    /**
     * Merge.
     *
     * @param copyrightHolderContacts
     *            the copyright holder contacts
     * @return the copy holder contacts
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    CopyHolderContacts merge(CopyHolderContacts copyrightHolderContacts) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the copy holder contacts
     */
    CopyHolderContacts findById(long id);

    /**
     * Find by copyright holder.
     *
     * @param copyrightHolderId
     *            the copyright holder id
     * @return the list
     */
    List<CopyHolderContacts> findByCopyrightHolder(long copyrightHolderId);

    /**
     * Get the copyright holders contacts.
     *
     * @param copyrightHolderId
     *            The filter criteria
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the list
     */
    List<CopyHolderContacts> getCopyrightHoldersContacts(Long copyrightHolderId, final String sortField, final boolean ascending);
}
