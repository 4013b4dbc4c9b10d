package com.ericsson.service;

import com.ericsson.ejb.License;
import com.ericsson.ejb.SmAssets;
import com.ericsson.ejb.SmAssetsId;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ISmAssetsManager.
 */
@Local
public interface ISmAssetsManager {

    /**
     * Persist.
     *
     * @param smAssets
     *            the sm assets
     */
    void persist(SmAssets smAssets);

    /**
     * Removes the.
     *
     * @param smAssets
     *            the sm assets
     */
    void remove(SmAssets smAssets);

    /**
     * Merge.
     *
     * @param smAssets
     *            the sm assets
     * @return the sm assets
     */
    SmAssets merge(SmAssets smAssets);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the sm assets
     */
    SmAssets findById(SmAssetsId id);

    /**
     * Gets the license by asset id.
     *
     * @param assetId
     *            the asset id
     * @return the license by asset id
     */
    License getLicenseByAssetId(long assetId);

    /**
     * Gets the license by asset id site id.
     *
     * @param assetId
     *            the asset id
     * @param siteId
     *            the site id
     * @return the license by asset id site id
     */
    public License getLicenseByAssetIdSiteId(long assetId, long siteId);

    /**
     * Gets the associated assets.
     *
     * @param licenseId
     *            the license id
     * @return the associated assets
     */
    List<SmAssets> getAssociatedAssetsList(long licenseId);

    /**
     * Disassociates an asset.
     *
     * @param assetId
     *            the asset id
     */
    void disAssociateAsset(long assetId);
}
