/*
 * Keeps ownership values, keyed by idOwnership, requiring the ownership text and comparing it with
 * the entry already saved under the same text. findByName searches the ownership property, and
 * removal deletes without checking whether anything refers to the entry.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Ownership;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IOwnershipManager;

@Stateless
public class OwnershipManager extends AbstractManager<Ownership, ContractManagerValidationException> implements IOwnershipManager {

    public OwnershipManager() {
        super(Ownership.class, "idOwnership");
    }

    @Override
    protected void validate(final Ownership ownership) throws ContractManagerValidationException {
        require(ownership.getOwnership(), "Ownership");
        unique(ownership, findByName(ownership.getOwnership()), "Ownership");
    }

    @Override
    public void remove(final Ownership ownership) {
        delete(ownership);
    }

    @Override
    public Ownership findByName(final String name) {
        return findBy("ownership", name);
    }

    @Override
    public List<Ownership> getAllOwnerships() {
        return findAll();
    }
}
