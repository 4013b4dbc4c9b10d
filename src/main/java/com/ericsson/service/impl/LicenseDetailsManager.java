/*
 * Keeps license details. New details are attached to their managed license, with their language
 * set swapped for managed instances first. It also answers the asset-enhancement query. That query
 * finds the licenses matching a title's asset id and optional license filters, then ORs the seven
 * ae flags over every details row of those licenses into one new, unsaved LicenseDetails.
 */
package com.ericsson.service.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;

import com.ericsson.ejb.Language;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ILicenseDetailsManager;
import com.ericsson.service.ILicenseDetailsProxyService;

@Stateless
public class LicenseDetailsManager extends AbstractManager<LicenseDetails, RuntimeException> implements ILicenseDetailsManager, ILicenseDetailsProxyService {

    public LicenseDetailsManager() {
        super(LicenseDetails.class, "idLicensedetails");
    }

    /**
     * Saves the license details under their license, with the languages chosen for them.
     */
    @Override
    public void persist(final LicenseDetails licenseDetails) {
        // Merging each language puts managed instances in the set, so the saved details refer to
        // managed language rows; the HashSet also drops duplicates.
        final Set<Language> languages = new HashSet<Language>();
        for (final Language language : licenseDetails.getLanguages()) {
            languages.add(em.merge(language));
        }
        licenseDetails.setLanguages(languages);
        // The license is reloaded by id and the details are saved into its managed collection. A
        // license id with no row makes em.find return null, and this line then throws a
        // NullPointerException.
        persistUnder(em.find(License.class, licenseDetails.getLicense().getIdLicense()).getLicenseDetails(), licenseDetails);
    }

    @Override
    public void remove(final LicenseDetails licenseDetails) {
        delete(licenseDetails);
    }

    /**
     * @return new, unsaved details whose asset enhancement flags are set where any details of the matching licenses
     *         have them
     */
    @Override
    public LicenseDetails findAEDetailsForTitle(final String externalId, final Long licenseExternalId, final String region,
            final String licenceType, final String rightsType) throws ContractManagerValidationException {
        // The always-true condition gives the optional filters below a where clause to extend.
        final StringBuilder jpql = new StringBuilder("select distinct l from License l join l.smAssets a where 1 = 1");
        final List<Object> parameters = new ArrayList<Object>();
        // The license external id is compared as text, so 1234 becomes "1234"; a null id stays
        // null.
        filter(jpql, parameters, "l.externalId = ?", licenseExternalId == null ? null : String.valueOf(licenseExternalId));
        // The asset id column holds text as well; SmAssetsManager also queries it with
        // String.valueOf.
        filter(jpql, parameters, "a.id.idAsset = ?", externalId);
        filter(jpql, parameters, "l.region = ?", region);
        filter(jpql, parameters, "l.licenseType.name = ?", licenceType);
        filter(jpql, parameters, "l.rightsType = ?", rightsType);
        final List<License> licenses = query(License.class, jpql.toString(), parameters.toArray()).getResultList();
        // An empty match is reported as a validation error instead of returning all-false flags.
        if (licenses.isEmpty()) {
            throw invalid("No license matches the title");
        }
        // The result is a fresh object, so it is never one of the stored details and nothing is
        // saved.
        final LicenseDetails aeDetails = new LicenseDetails();
        for (final License license : licenses) {
            for (final LicenseDetails details : license.getLicenseDetails()) {
                // Each flag ends true when at least one details row of any matched license has it
                // true, and a null flag counts as false through Boolean.TRUE.equals. Example: rows
                // with watermarking null, false and true give true.
                aeDetails.setAeWatermarking(aeDetails.getAeWatermarking() || Boolean.TRUE.equals(details.getAeWatermarking()));
                aeDetails.setAeFingerprinting(aeDetails.getAeFingerprinting() || Boolean.TRUE.equals(details.getAeFingerprinting()));
                aeDetails.setAeTranscoding(aeDetails.getAeTranscoding() || Boolean.TRUE.equals(details.getAeTranscoding()));
                aeDetails.setAeAdRemoval(aeDetails.getAeAdRemoval() || Boolean.TRUE.equals(details.getAeAdRemoval()));
                aeDetails.setAeContentEdit(aeDetails.getAeContentEdit() || Boolean.TRUE.equals(details.getAeContentEdit()));
                aeDetails.setAeQualityCheck(aeDetails.getAeQualityCheck() || Boolean.TRUE.equals(details.getAeQualityCheck()));
                aeDetails.setAeContentSecurity(aeDetails.getAeContentSecurity() || Boolean.TRUE.equals(details.getAeContentSecurity()));
            }
        }
        return aeDetails;
    }
}
