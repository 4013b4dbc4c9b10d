/*
 * Keeps platforms, keyed by idPlatform, requiring a description and comparing it with the platform
 * saved under the same description. findByName matches on description. Platforms can be listed
 * whole or a page at a time, sorted by a named field.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Platform;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IPlatformManager;

@Stateless
public class PlatformManager extends AbstractManager<Platform, ContractManagerValidationException> implements IPlatformManager {

    public PlatformManager() {
        super(Platform.class, "idPlatform");
    }

    @Override
    protected void validate(final Platform platform) throws ContractManagerValidationException {
        require(platform.getDescription(), "Description");
        unique(platform, findByName(platform.getDescription()), "Description");
    }

    @Override
    public void remove(final Platform platform) {
        delete(platform);
    }

    @Override
    public Platform findByName(final String name) {
        return findBy("description", name);
    }

    @Override
    public List<Platform> getAllPlatforms() {
        return findAll();
    }

    @Override
    public List<Platform> getPlatforms(final int startPosition, final int maxResults, final String sortField, final boolean ascending) {
        // No filter property is passed, so the page spans all platforms.
        return page(startPosition, maxResults, sortField, ascending, null, null);
    }
}
