package com.ericsson.service;

import com.ericsson.ejb.Field;
import com.ericsson.enumeration.FieldType;
import com.ericsson.enumeration.ScreenName;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IFieldManager.
 */
@Local
public interface IFieldManager {

    /**
     * Persist.
     *
     * @param field
     *            the field
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Field field) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param field
     *            the field
     */
    void remove(Field field);

    /**
     * Merge.
     *
     * @param field
     *            the field
     * @return the field
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Field merge(Field field) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the field
     */
    Field findById(long id);

    /**
     * Find by screen name.
     *
     * @param screenName
     *            the screen name
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @return the list
     */
    List<Field> findByScreenName(ScreenName screenName, String sortField, final boolean ascending);

    /**
     * Find by type and value.
     *
     * @param fieldType
     *            the field type
     * @param value
     *            the value
     * @return the list
     */
    List<Field> findByTypeAndValue(FieldType fieldType, String value);

    /**
     * Find by name and screen.
     *
     * @param fieldName
     *            the field name
     * @param screenName
     *            the screen name
     * @return the field
     */
    Field findByNameAndScreen(String fieldName, ScreenName screenName);

    /**
     * Exists.
     *
     * @param field
     *            the field
     * @return true, if successful
     */
    boolean exists(Field field);
}
