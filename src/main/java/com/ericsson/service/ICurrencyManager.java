package com.ericsson.service;

import com.ericsson.ejb.Currency;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ICurrencyManager.
 */
@Local
public interface ICurrencyManager {

    /**
     * Persist.
     *
     * @param currency
     *            the currency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Currency currency) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param currency
     *            the currency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void remove(Currency currency) throws ContractManagerValidationException;

    /**
     * Merge.
     *
     * @param currency
     *            the currency
     * @return the currency
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Currency merge(Currency currency) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the currency
     */
    Currency findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the currency
     */
    Currency findByName(String name);

    /**
     * Find all currencies.
     *
     * @return the list
     */
    List<Currency> getAllCurrencies();
}
