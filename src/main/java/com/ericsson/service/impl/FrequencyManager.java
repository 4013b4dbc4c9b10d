/*
 * Keeps frequencies, keyed by idFrequency, with a required description that is compared against
 * the frequency already saved under it. Removal asks the field manager for Frequency-type fields
 * holding the frequency's id as a custom value. It refuses with a validation error when any exist
 * and deletes only otherwise.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import com.ericsson.ejb.Frequency;
import com.ericsson.enumeration.FieldType;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IFieldManager;
import com.ericsson.service.IFrequencyManager;

@Stateless
public class FrequencyManager extends AbstractManager<Frequency, ContractManagerValidationException> implements IFrequencyManager {

    /**
     * Injected by the container; only remove uses it, to find custom values that refer to a
     * frequency.
     */
    @EJB
    private IFieldManager fieldManager;

    public FrequencyManager() {
        super(Frequency.class, "idFrequency");
    }

    @Override
    protected void validate(final Frequency frequency) throws ContractManagerValidationException {
        require(frequency.getDescription(), "Description");
        unique(frequency, findByName(frequency.getDescription()), "Description");
    }

    /**
     * Refuses a frequency that a Frequency custom value holds.
     */
    @Override
    public void remove(final Frequency frequency) throws ContractManagerValidationException {
        // Example: frequency 3 is in use when some Frequency field has a custom value with the
        // text 3.
        if (!fieldManager.findByTypeAndValue(FieldType.Frequency, String.valueOf(idOf(frequency))).isEmpty()) {
            throw invalid("Frequency is in use");
        }
        delete(frequency);
    }

    @Override
    public Frequency findByName(final String name) {
        return findBy("description", name);
    }

    @Override
    public List<Frequency> getAllFrequencies() {
        return findAll();
    }
}
