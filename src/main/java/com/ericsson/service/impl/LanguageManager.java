/*
 * Keeps languages, keyed by idLanguage, requiring the language text and comparing it with any
 * language already saved under the same text. Removal deletes without checking for license details
 * that list the language.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Language;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ILanguageManager;

@Stateless
public class LanguageManager extends AbstractManager<Language, ContractManagerValidationException> implements ILanguageManager {

    public LanguageManager() {
        super(Language.class, "idLanguage");
    }

    @Override
    protected void validate(final Language language) throws ContractManagerValidationException {
        require(language.getLanguage(), "Language");
        unique(language, findByName(language.getLanguage()), "Language");
    }

    @Override
    public void remove(final Language language) {
        delete(language);
    }

    @Override
    public Language findByName(final String name) {
        return findBy("language", name);
    }

    @Override
    public List<Language> getAllLanguages() {
        return findAll();
    }
}
