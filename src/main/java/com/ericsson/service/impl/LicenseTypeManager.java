/*
 * Keeps license types, keyed by idLicenseType, requiring a name and comparing it with the type
 * already saved under that name. Removal counts the licenses whose licenseType has this id and
 * returns false, leaving the type in place, when there is at least one.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.LicenseType;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ILicenseTypeManager;

@Stateless
public class LicenseTypeManager extends AbstractManager<LicenseType, ContractManagerValidationException> implements ILicenseTypeManager {

    public LicenseTypeManager() {
        super(LicenseType.class, "idLicenseType");
    }

    @Override
    protected void validate(final LicenseType licenseType) throws ContractManagerValidationException {
        require(licenseType.getName(), "Name");
        unique(licenseType, findByName(licenseType.getName()), "Name");
    }

    /**
     * Removes the type unless a license uses it.
     */
    @Override
    public boolean remove(final LicenseType licenseType) {
        // Example: a type used by two licenses gives a count of 2, so nothing is deleted and the
        // result is false.
        if (countWhere("select count(e) from License e where e.licenseType.idLicenseType = ?1", idOf(licenseType)) > 0) {
            return false;
        }
        delete(licenseType);
        return true;
    }

    @Override
    public LicenseType findByName(final String name) {
        return findBy("name", name);
    }

    @Override
    public List<LicenseType> getAllLicenseTypes() {
        return findAll();
    }
}
