/*
 * Manages the contacts of a deal: each needs its deal, a name and an email, and lookups list one
 * deal's contacts, plain or sorted by a chosen field.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.DealContacts;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IDealContactsManager;

@Stateless
public class DealContactsManager extends AbstractChildManager<DealContacts, ContractManagerValidationException> implements IDealContactsManager {

    public DealContactsManager() {
        // deal.idDeal is the path from a contact to its deal's id, which findByParent is given the
        // deal id to match.
        super(DealContacts.class, "idContact", "deal.idDeal");
    }

    @Override
    protected void validate(final DealContacts contact) throws ContractManagerValidationException {
        require(contact.getDeal(), "Deal");
        require(contact.getName(), "Name");
        require(contact.getEmail(), "Email");
    }

    @Override
    public List<DealContacts> findByDeal(final long dealId) {
        return findByParent(dealId);
    }

    @Override
    public List<DealContacts> getDealContacts(final Long filter, final String sortField, final boolean ascending) {
        return findByParent(filter, sortField, ascending);
    }
}
