/*
 * Keeps custom field definitions, keyed by idField, each placed on one screen. Validation requires
 * name, type, screen and the required flag, then refuses a name already held by another field on
 * the same screen; exists does that check through findByNameAndScreen. Other lookups list a
 * screen's fields in a chosen order and find the fields whose stored custom values equal some
 * text, which FrequencyManager uses to tell whether a frequency is in use.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Field;
import com.ericsson.enumeration.FieldType;
import com.ericsson.enumeration.ScreenName;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IFieldManager;

@Stateless
public class FieldManager extends AbstractManager<Field, ContractManagerValidationException> implements IFieldManager {

    public FieldManager() {
        super(Field.class, "idField");
    }

    @Override
    protected void validate(final Field field) throws ContractManagerValidationException {
        require(field.getName(), "Name");
        require(field.getType(), "Type");
        require(field.getScreenName(), "Screen name");
        require(field.getRequired(), "Required");
        // Names are unique per screen only, so the same name may be reused on a different screen.
        if (exists(field)) {
            throw invalid("Name already exists on the screen");
        }
    }

    @Override
    public void remove(final Field field) {
        delete(field);
    }

    @Override
    public List<Field> findByScreenName(final ScreenName screenName, final String sortField, final boolean ascending) {
        // Starts at position 0, passes -1 as the result limit, and filters on the screenName
        // property.
        return page(0, -1, sortField, ascending, "screenName", screenName);
    }

    /**
     * @return the fields of that type that hold a custom value equal to the value
     */
    @Override
    public List<Field> findByTypeAndValue(final FieldType fieldType, final String value) {
        // distinct keeps each field once even when many of its custom values match. The value is
        // compared as text, so ids must be passed as strings, as FrequencyManager does.
        return query("select distinct v.field from CustomLicFieldValue v where v.field.type = ?1 and v.value = ?2", fieldType, value)
                .getResultList();
    }

    @Override
    public Field findByNameAndScreen(final String fieldName, final ScreenName screenName) {
        return first(query("select f from Field f where f.name = ?1 and f.screenName = ?2", fieldName, screenName).getResultList());
    }

    /**
     * @return true when another field has the field's name on its screen
     */
    @Override
    public boolean exists(final Field field) {
        return isAnother(field, findByNameAndScreen(field.getName(), field.getScreenName()));
    }
}
