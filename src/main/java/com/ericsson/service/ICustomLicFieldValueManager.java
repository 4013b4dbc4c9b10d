package com.ericsson.service;

import com.ericsson.ejb.CustomLicFieldValue;

import javax.ejb.Local;

/**
 * The Interface ICustomLicFieldValueManager manages the values of custom license fields.
 */
@Local
public interface ICustomLicFieldValueManager {

    /**
     * Persist the CustomLicFieldValue.
     *
     * @param customLicenseFieldValue
     *            the custom license field value
     */
    void persist(CustomLicFieldValue customLicenseFieldValue);

    /**
     * Removes the CustomLicFieldValue.
     *
     * @param customLicenseFieldValue
     *            the custom license field value
     */
    void remove(CustomLicFieldValue customLicenseFieldValue);

    /**
     * Update the CustomLicFieldValue.
     *
     * @param customLicenseFieldValue
     *            the custom license field value
     * @return the custom licence field value
     */
    CustomLicFieldValue merge(CustomLicFieldValue customLicenseFieldValue);

    /**
     * Find By the CustomLicFieldValue id.
     *
     * @param id
     *            the id
     * @return the custom license field value
     */
    CustomLicFieldValue findById(long id);

    /**
     * Find by the custom field Id and the Id of the entity that holds the value.
     *
     * @param fieldId
     *            the field id
     * @param entityId
     *            the entity id
     * @return the custom license field value
     */
    CustomLicFieldValue findByFieldIdEntityId(Long fieldId, Object entityId);
}
