package com.ericsson.extended_interface.impl;

import com.ericsson.ejb.Currency;
import com.ericsson.ejb.CustomLicFieldValue;
import com.ericsson.ejb.Field;
import com.ericsson.ejb.Frequency;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.enumeration.FieldIdentifier;
import com.ericsson.enumeration.ScreenName;
import com.ericsson.extended_interface.IRulesLicenseWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * This class is used to get the values of a specified field as an Object.
 * 
 * Note: This represents a single - valued result. If we ever want to query for
 * values that can be multiple (multi - valued results), we might have to revise
 * this class.
 */
public class RulesLicenseWrapper implements IRulesLicenseWrapper {
    /**
     * When null, every lookup returns an empty list.
     */
    private final License license;

    public License getLicense() {
        return license;
    }

    /**
     * Null means "no delivery location"; it then matches only details with a null delivery
     * location id.
     */
    private final Long siteId;
    /**
     * Must not be null; findRulesLicensingField walks it for every custom field lookup.
     */
    List<RulesLicensingField> customFieldList;
    private final List<Frequency> frequencyList;
    private final List<Currency> currencyList;

    /**
     * Standard constructor that needs a license and a site id.
     * 
     * @param license
     * @param siteId
     * @param fieldsList
     * @param frequencyList
     * @param currencyList
     */
    public RulesLicenseWrapper(License license, Long siteId, List<RulesLicensingField> fieldsList,
            List<Frequency> frequencyList, List<Currency> currencyList) {
        this.license = license;
        this.siteId = siteId;
        this.customFieldList = fieldsList;
        this.frequencyList = frequencyList;
        this.currencyList = currencyList;
    }

    public boolean isSiteIdNull() {
        if (this.siteId == null) {
            return true;
        }
        return false;
    }

    /**
     * Always returns a list of objects for any given field. The list object
     * returned has to be interpreted according to the field identifier passed
     * in.
     * 
     * @param fieldIdentifier
     */
    @Override
    public List<Object> getFieldValue(String fieldIdentifier) {
        // Empty unless a non-null value is found, so callers can test isEmpty() for "no value".
        List<Object> list = new ArrayList<Object>(0);

        if (license == null) {
            return list;
        }

        // check if the field identifier refers to a column in the license table
        // or not.
        if (fieldIdentifier.matches(FieldIdentifier.LICENSE_ID.getDisplayName())) {
            return addObjectToList(list, license.getIdLicense());
        }
        if (fieldIdentifier.matches(FieldIdentifier.LICENSE_EFFECTIVE_DATE.getDisplayName())) {
            return addObjectToList(list, license.getEffectiveDate());
        }
        if (fieldIdentifier.matches(FieldIdentifier.LICENSE_EXPIRY_DATE.getDisplayName())) {
            return addObjectToList(list, license.getExpiryDate());
        }
        if (fieldIdentifier.matches(FieldIdentifier.PRICING_ACTUAL_RETAIL_PRICE.getDisplayName())) {
            if (license.getLicenseDetails() != null) {
                // The first details row for this site wins; later rows are never read.
                for (LicenseDetails licenseDetail : getLicense().getLicenseDetails()) {
                    if ((isSiteIdNull() && licenseDetail.getDeliveryLocationId() == null)
                            || (!isSiteIdNull() && licenseDetail.getDeliveryLocationId() != null
                            && licenseDetail.getDeliveryLocationId().longValue() == this.siteId.longValue())) {
                        // A null price leaves the list empty rather than holding a null.
                        return addObjectToList(list, licenseDetail.getPrActualRetailPrice() != null
                                ? licenseDetail.getPrActualRetailPrice().floatValue() : null);
                    }
                }
            }
            // No matching details row gives an empty list.
            return list;
        }
        if (fieldIdentifier.matches(FieldIdentifier.STORAGE_AND_METADATA_POSTER.getDisplayName())) {
            if (license.getLicenseDetails() != null) {
                for (LicenseDetails licenseDetail : getLicense().getLicenseDetails()) {
                    if ((isSiteIdNull() && licenseDetail.getDeliveryLocationId() == null)
                            || (!isSiteIdNull() && licenseDetail.getDeliveryLocationId() != null
                            && licenseDetail.getDeliveryLocationId().longValue() == this.siteId.longValue())) {
                        return addObjectToList(list, licenseDetail.getSmPosterArtRequired());
                    }
                }
            }
            return list;
        }
        if (fieldIdentifier.matches(FieldIdentifier.STORAGE_AND_METADATA_PREVIEW.getDisplayName())) {
            if (license.getLicenseDetails() != null) {
                for (LicenseDetails licenseDetail : getLicense().getLicenseDetails()) {
                    if ((isSiteIdNull() && licenseDetail.getDeliveryLocationId() == null)
                            || (!isSiteIdNull() && licenseDetail.getDeliveryLocationId() != null
                            && licenseDetail.getDeliveryLocationId().longValue() == this.siteId.longValue())) {
                        return addObjectToList(list, licenseDetail.getSmPreviewRequired());
                    }
                }
            }

            return list;
        }

        // We have come here because the field identifier does not indicate any
        // of the
        // other fields but is actually pointing to one of the custom fields we
        // have added in the
        // database through the license UI. These are defined as screen specific
        return findCustomFieldValue(fieldIdentifier);
    }

    /**
     * Helper function to add an object into the given list only if the object
     * is not null.
     * 
     * @param list
     * @param obj
     */
    private List<Object> addObjectToList(List<Object> list, Object obj) {
        // Null values are dropped so the list holds either zero or one element.
        if (obj != null) {
            list.add(obj);
        }
        return list;
    }

    /**
     * Looks up the value of the custom field given by the identifier, either on
     * the license itself or on the license details matching the site id.
     * 
     * @param fieldIdentifier
     */
    private List<Object> findCustomFieldValue(String fieldIdentifier) {
        List<Object> objList = new ArrayList<Object>(0);
        if (this.license == null) {
            return objList;
        }

        // Only identifiers in the known field list are resolved; others give an empty list.
        RulesLicensingField customField = this.findRulesLicensingField(fieldIdentifier);
        if (customField == null) {
            return objList;
        }

        // Get the screen first
        ScreenName screen = null;
        // Get the field Id
        long fieldId = -1;
        String identifierParts[] = null;

        // Order matters: any identifier containing "License" is taken as a license-level field,
        // before the other screens are tried. "License/12" gives field id 12.
        if (fieldIdentifier.contains("License")) {
            screen = ScreenName.LICENSE;
            identifierParts = fieldIdentifier.split("/");
            // The part after the first "/" must be a decimal number, or parseLong throws
            // NumberFormatException.
            fieldId = Long.parseLong(identifierParts[1]);
        } else if (fieldIdentifier.contains("Storage and Metadata Management")) {
            screen = ScreenName.STORAGE_METADATA;
            identifierParts = fieldIdentifier.split("/");
            fieldId = Long.parseLong(identifierParts[1]);
        } else if (fieldIdentifier.contains("Distribution Management")) {
            screen = ScreenName.DISTRIBUTION;
            identifierParts = fieldIdentifier.split("/");
            fieldId = Long.parseLong(identifierParts[1]);
        } else if (fieldIdentifier.contains("Asset Enhancement Management")) {
            screen = ScreenName.ASSET_ENHANCEMENT;
            identifierParts = fieldIdentifier.split("/");
            fieldId = Long.parseLong(identifierParts[1]);
        }

        // get all the related custom fields. If a siteId exists then get the
        // individual
        // delivery location id specific custom fields as well
        switch (screen) {
        case LICENSE:
            // License-level custom fields live on the license itself, not on a details row.
            return addObjectToList(objList, getCustomFieldValue(this.license.getLicenseCustomLicFieldValues(), fieldId));

        case STORAGE_METADATA:
        case ASSET_ENHANCEMENT:
        case DISTRIBUTION:
            // Screen-level custom fields are stored per details row, so one matching the site id
            // is needed.
            if (license.getLicenseDetails() == null) {
                break;
            }
            // The same site rule as the fixed fields: null matches null, otherwise the ids must be
            // equal.
            for (LicenseDetails licenseDetail : getLicense().getLicenseDetails()) {
                if ((isSiteIdNull() && licenseDetail.getDeliveryLocationId() == null)
                        || (!isSiteIdNull() && licenseDetail.getDeliveryLocationId() != null
                        && licenseDetail.getDeliveryLocationId().longValue() == this.siteId.longValue())) {
                    return addObjectToList(objList, getCustomFieldValue(
                                    licenseDetail.getLicenseDetailsCustomLicFieldValues(), fieldId));
                }
            }
            break;

        default:
            break;
        }
        return objList;
    }

    /**
     * Usage depends on the input Set being passed in. The return value is the
     * actual value of the field referred to by the fieldId. This is based on
     * the data type and makes it easy for the final client to use it without
     * having to interpret the data.
     * 
     * @param setCustomLicenseFieldValues
     * @param fieldId
     */
    private Object getCustomFieldValue(Set<CustomLicFieldValue> setCustomLicenseFieldValues, long fieldId) {
        Object value = null;
        // Only the first entry with a matching field id is used, even if its value is null.
        for (CustomLicFieldValue customFieldsLicense : setCustomLicenseFieldValues) {
            Field field = customFieldsLicense.getField();
            if (field.getIdField().longValue() == fieldId) {
                if (customFieldsLicense.getValue() != null) {
                    // We have to interpret the value based on the field type
                    // and decide if we want to send the string, the float, the
                    // actual
                    // frequency string etc.
                    switch (field.getType()) {
                    case Alphanumeric:
                        // fall through for now... can't differentiate between
                        // alphanumeric and text
                    case Text:
                    default:
                        // Dropdown fields return the option's displayable value, not the stored
                        // key.
                        if (field.getDropdown()) {
                            value = customFieldsLicense.getDisplayableValue(null, null, field.getFieldDropdowns());
                        } else {
                            value = customFieldsLicense.getValue();
                        }
                        break;
                    case Percentage:
                        // The stored value is parsed as a number; text that is not numeric throws
                        // NumberFormatException.
                        value = new Float(customFieldsLicense.getValue());
                        break;
                    case Currency:
                        value = customFieldsLicense.getDisplayableValue(this.currencyList, null, null);
                        break;
                    case Date:
                        // The stored value is parsed by the Date string constructor, which throws
                        // IllegalArgumentException on text it can't read.
                        value = new Date(customFieldsLicense.getValue());
                        break;
                    case Frequency:
                        value = customFieldsLicense.getDisplayableValue(null, this.frequencyList, null);
                        break;
                    case Number:
                        // The stored value must be a decimal integer text, for example "42" gives
                        // 42L.
                        value = new Long(customFieldsLicense.getValue());
                        break;

                    }
                }
                // Stop at the first matching field id; a null stored value leaves the result null.
                break;
            }
        }
        return value;
    }

    private RulesLicensingField findRulesLicensingField(String fieldIdentifier) {
        // The match is exact and case-sensitive, unlike the regex match used for fixed fields.
        for (RulesLicensingField field : customFieldList) {
            if (field.getFieldIdentifier().equals(fieldIdentifier)) {
                return field;
            }
        }
        return null;
    }

}
