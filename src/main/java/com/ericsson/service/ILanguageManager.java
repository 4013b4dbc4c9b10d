package com.ericsson.service;

import com.ericsson.ejb.Language;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface ILanguageManager.
 */
@Local
public interface ILanguageManager {

    /**
     * Persist.
     *
     * @param language
     *            the language
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(Language language) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param language
     *            the language
     */
    void remove(Language language);

    /**
     * Merge.
     *
     * @param language
     *            the language
     * @return the language
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    Language merge(Language language) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the language
     */
    Language findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the language
     */
    Language findByName(String name);

    /**
     * Gets the all languages.
     *
     * @return the all languages
     */
    List<Language> getAllLanguages();
}
