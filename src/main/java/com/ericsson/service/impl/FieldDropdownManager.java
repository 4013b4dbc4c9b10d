/*
 * Keeps the fixed values offered by dropdown fields. A value must name its field and be distinct
 * within that field. Removal is refused with a validation error while any custom value of that
 * field still points at it. Custom values refer to a dropdown entry by its id written as text,
 * which is what the in-use count compares against.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.FieldDropdown;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IFieldDropdownManager;

@Stateless
public class FieldDropdownManager extends AbstractManager<FieldDropdown, ContractManagerValidationException> implements
        IFieldDropdownManager {

    public FieldDropdownManager() {
        super(FieldDropdown.class, "idFieldDropdown");
    }

    /**
     * A dropdown value needs its field, and is unique on that field.
     */
    @Override
    protected void validate(final FieldDropdown fieldDropdown) throws ContractManagerValidationException {
        // The field check comes before the query below, which reads the field's id.
        require(fieldDropdown.getField(), "Field");
        require(fieldDropdown.getValue(), "Value");
        // The lookup is scoped to the field, so a text such as Drama may appear once per field but
        // on any number of fields.
        unique(fieldDropdown, first(query("select d from FieldDropdown d where d.field.idField = ?1 and d.value = ?2",
                fieldDropdown.getField().getIdField(), fieldDropdown.getValue()).getResultList()), "Value");
    }

    /**
     * Refuses a dropdown value that a custom value of its field holds.
     */
    @Override
    public void remove(final FieldDropdown fieldDropdown) throws ContractManagerValidationException {
        // Reloading by id gives a managed entity, which em.remove needs, along with its stored
        // field rather than whatever the caller's copy holds.
        final FieldDropdown managed = em.find(FieldDropdown.class, idOf(fieldDropdown));
        // Example: dropdown 17 counts as used when a custom value of the same field holds the text
        // 17; the same text under another field does not count.
        if (countWhere("select count(v) from CustomLicFieldValue v where v.field = ?1 and v.value = ?2", managed.getField(),
                String.valueOf(managed.getIdFieldDropdown())) > 0) {
            throw invalid("Value is in use");
        }
        em.remove(managed);
    }

    @Override
    public List<FieldDropdown> findByFieldId(final long fieldId) {
        return findAllBy("field.idField", fieldId);
    }
}
