/*
 * Keeps documents attached to licenses, keyed by idDocument, and lists a license's documents
 * through the path license.idLicense that is given to AbstractChildManager.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.LicenseDocuments;
import com.ericsson.service.ILicenseDocumentsManager;

@Stateless
public class LicenseDocumentsManager extends AbstractChildManager<LicenseDocuments, RuntimeException> implements ILicenseDocumentsManager {

    public LicenseDocumentsManager() {
        super(LicenseDocuments.class, "idDocument", "license.idLicense");
    }

    @Override
    public List<LicenseDocuments> findByLicense(final long licenseId) {
        return findByParent(licenseId);
    }
}
