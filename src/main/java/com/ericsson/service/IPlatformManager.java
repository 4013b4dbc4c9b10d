package com.ericsson.service;

import com.ericsson.ejb.Platform;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IPlatformManager.
 */
@Local
public interface IPlatformManager {

    /**
     * Persist.
     *
     * @param platform
     *            the platform
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Platform platform) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param platform
     *            the platform
     */
    void remove(Platform platform);

    /**
     * Merge.
     *
     * @param platform
     *            the platform
     * @return the platform
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Platform merge(Platform platform) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the platform
     */
    Platform findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the platform
     */
    Platform findByName(String name);

    /**
     * Gets the all platforms.
     *
     * @return the all platforms
     */
    List<Platform> getAllPlatforms();

    /**
     * Get platforms.
     *
     * @param startPosition
     *            the start position
     * @param maxResults
     *            the max results
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the list
     */
    List<Platform> getPlatforms(int startPosition, int maxResults, String sortField, final boolean ascending);

    /**
     * Count.
     *
     * @return the int
     */
    public int count();
}
