package com.ericsson.service;

import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.ExpiringDetail;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ICopyrightHolderManager.
 */
@Local
public interface ICopyrightHolderManager {

    /**
     * Persist.
     *
     * @param copyrightHolder
     *            the copyright holder
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(CopyrightHolder copyrightHolder) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param copyrightHolder
     *            the copyright holder
     */
    void remove(CopyrightHolder copyrightHolder);

    /**
     * Merge.
     *
     * @param copyrightHolder
     *            the copyright holder
     * @return the copyright holder
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    CopyrightHolder merge(CopyrightHolder copyrightHolder) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the copyright holder
     */
    CopyrightHolder findById(long id);

    /**
     * Find all copyright holders.
     *
     * @return the list
     */
    List<CopyrightHolder> getAllCopyrightHolders();

    /**
     * Get copyright holders.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the copyright holders
     */
    List<CopyrightHolder> getCopyrightHolders(int startPosition, int maxResult, String sortField, boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    int count();

    /**
     * Get All Copyright Holders that have contracts which expire are not the future.
     *
     * @return the list
     */
    public List<ExpiringDetail> getAllCopyrightHoldersWithExpiringContracts();

    /**
     * Gets the full copyright holder for xml.
     *
     * @param copyrightHolderId
     *            the copyright holder id
     * @return the full copyright holder for xml
     */
    public CopyrightHolder getFullCopyritghHolderForXml(Long copyrightHolderId);

    /**
     * Gets the full copyright holder for xml by external id.
     *
     * @param externalId
     *            the external id
     * @return the full copyright holder for xml
     */
    CopyrightHolder getFullCopyritghHolderForXmlByExternalId(final String externalId);

    /**
     * Find by name.
     *
     * @param copyrightHoldername
     *            the copyright holder name
     * @return the copyright holder
     */
    CopyrightHolder findByName(String copyrightHoldername);

    /**
     * Find by external id.
     *
     * @param externalId
     *            the external id
     * @return the copyright holder
     */
    CopyrightHolder findByExternalId(String externalId);

}
