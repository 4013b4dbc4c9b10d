package com.ericsson.service;

import com.ericsson.ejb.Frequency;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IFrequencyManager.
 */
@Local
public interface IFrequencyManager {

    /**
     * Persist.
     *
     * @param frequency
     *            the frequency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Frequency frequency) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param frequency
     *            the frequency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void remove(Frequency frequency) throws ContractManagerValidationException;

    /**
     * Merge.
     *
     * @param frequency
     *            the frequency
     * @return the frequency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Frequency merge(Frequency frequency) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the frequency
     */
    Frequency findById(long id);

    /**
     * Gets the all frequencies.
     *
     * @return the all frequencies
     */
    List<Frequency> getAllFrequencies();

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the frequency
     */
    Frequency findByName(String name);
}
