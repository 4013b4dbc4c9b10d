/*
 * Stores custom field values under the entity that owns them and finds a field's value for one
 * entity. persist reads the owner from whichever reference the value carries and saves the value
 * into that owner's collection. findByFieldIdEntityId uses the field's screen to choose which
 * owner path to match the entity id against.
 */
package com.ericsson.service.impl;

import java.util.Set;

import javax.ejb.Stateless;

import com.ericsson.ejb.Contract;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.CustomLicFieldValue;
import com.ericsson.ejb.Deal;
import com.ericsson.ejb.Field;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.service.ICustomLicFieldValueManager;

@Stateless
public class CustomLicFieldValueManager extends AbstractManager<CustomLicFieldValue, RuntimeException> implements
        ICustomLicFieldValueManager {

    public CustomLicFieldValueManager() {
        super(CustomLicFieldValue.class, "idValue");
    }

    /**
     * Saves the value under its owner: a license, license details, contract, deal or copyright holder.
     */
    @Override
    public void persist(final CustomLicFieldValue value) {
        final Set<CustomLicFieldValue> values;
        if (value.getLicense() != null) {
            // The owner is looked up again with em.find, and its collection comes from that
            // managed instance, not from the reference on the value.
            values = em.find(License.class, value.getLicense().getIdLicense()).getLicenseCustomLicFieldValues();
        } else if (value.getLicenseDetails() != null) {
            values = em.find(LicenseDetails.class, value.getLicenseDetails().getIdLicensedetails())
                    .getLicenseDetailsCustomLicFieldValues();
        } else if (value.getContract() != null) {
            values = em.find(Contract.class, value.getContract().getIdContract()).getContractCustomLicFieldValues();
        } else if (value.getDeal() != null) {
            values = em.find(Deal.class, value.getDeal().getIdDeal()).getDealCustomLicFieldValues();
        } else {
            values = em.find(CopyrightHolder.class, value.getCopyrightHolder().getIdCopyrightHolder())
                    .getCopyHolderCustomLicFieldValues();
        }
        persistUnder(values, value);
    }

    @Override
    public void remove(final CustomLicFieldValue value) {
        delete(value);
    }

    /**
     * @return the value of the field for the entity with that id, the field's screen telling the kind of entity
     */
    @Override
    public CustomLicFieldValue findByFieldIdEntityId(final Long fieldId, final Object entityId) {
        final Field field = em.find(Field.class, fieldId);
        // An unknown field id gives null without running a query.
        if (field == null) {
            return null;
        }
        final String owner;
        switch (field.getScreenName()) {
        case LICENSE:
            owner = "license.idLicense";
            break;
        case CONTRACT:
            owner = "contract.idContract";
            break;
        case DEAL:
            owner = "deal.idDeal";
            break;
        case COPYRIGHTHOLDER:
            owner = "copyrightHolder.idCopyrightHolder";
            break;
        default:
            owner = "licenseDetails.idLicensedetails";
            break;
        }
        // entityId is turned into text and parsed as a Long, so a Long, an Integer or a numeric
        // string all work, while non-numeric text throws NumberFormatException.
        return first(query("select v from CustomLicFieldValue v where v.field = ?1 and v." + owner + " = ?2", field,
                Long.valueOf(String.valueOf(entityId))).getResultList());
    }
}
