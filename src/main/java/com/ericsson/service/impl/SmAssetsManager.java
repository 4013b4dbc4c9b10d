/*
 * Links assets to licenses through SmAssets rows whose composite id pairs an asset id, held as
 * text, with a license id. Long asset ids from callers are turned into text before every query.
 * Lookups take the first matching license, and disAssociateAsset removes every link of an asset in
 * one bulk statement.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.License;
import com.ericsson.ejb.SmAssets;
import com.ericsson.ejb.SmAssetsId;
import com.ericsson.service.ISmAssetsManager;

/**
 * The associations of assets (titles, by their id as text) with licenses.
 */
@Stateless
public class SmAssetsManager extends AbstractChildManager<SmAssets, RuntimeException> implements ISmAssetsManager {

    public SmAssetsManager() {
        // The key and parent paths both run through the composite id, so listing by license
        // filters on id.idLicense.
        super(SmAssets.class, "id.idAsset", "id.idLicense");
    }

    @Override
    public SmAssets findById(final SmAssetsId id) {
        return em.find(SmAssets.class, id);
    }

    @Override
    public License getLicenseByAssetId(final long assetId) {
        // Example: asset 42 is looked up as the text 42.
        return first(query(License.class, "select a.license from SmAssets a where a.id.idAsset = ?1", String.valueOf(assetId))
                .getResultList());
    }

    /**
     * @return the license of the asset, when that license has details for the site
     */
    @Override
    public License getLicenseByAssetIdSiteId(final long assetId, final long siteId) {
        // Joining through the license's details means the asset yields no license when none of
        // those details has the site's delivery location, even if the asset is linked.
        return first(query(License.class, "select l from SmAssets a join a.license l join l.licenseDetails d"
                + " where a.id.idAsset = ?1 and d.deliveryLocationId = ?2", String.valueOf(assetId), siteId).getResultList());
    }

    @Override
    public List<SmAssets> getAssociatedAssetsList(final long licenseId) {
        return findByParent(licenseId);
    }

    @Override
    public void disAssociateAsset(final long assetId) {
        // A bulk delete runs straight against the database, so SmAssets already loaded in the
        // persistence context are not changed by it.
        em.createQuery("delete from SmAssets a where a.id.idAsset = ?1").setParameter(1, String.valueOf(assetId)).executeUpdate();
    }
}
