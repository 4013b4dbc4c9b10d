package com.ericsson.service;

import com.ericsson.ejb.FieldDropdown;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IFieldDropdownManager manager.
 */

@Local
public interface IFieldDropdownManager {

    /**
     * Persist.
     *
     * @param fieldDropdown
     *            the field dropdown
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(FieldDropdown fieldDropdown) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param fieldDropdown
     *            the field dropdown
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void remove(FieldDropdown fieldDropdown) throws ContractManagerValidationException;

    /**
     * Merge.
     *
     * @param fieldDropdown
     *            the field dropdown
     * @return the field dropdown
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    FieldDropdown merge(FieldDropdown fieldDropdown) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the field dropdown
     */
    FieldDropdown findById(long id);

    /**
     * Find by field id.
     *
     * @param fieldId
     *            the field id
     * @return the list
     */
    List<FieldDropdown> findByFieldId(long fieldId);
}
