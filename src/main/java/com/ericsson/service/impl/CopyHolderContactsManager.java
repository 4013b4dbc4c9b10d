package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.CopyHolderContacts;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ICopyHolderContactsManager;

@Stateless
public class CopyHolderContactsManager extends AbstractChildManager<CopyHolderContacts, ContractManagerValidationException> implements ICopyHolderContactsManager {

    public CopyHolderContactsManager() {
        super(CopyHolderContacts.class, "idContact", "copyrightHolder.idCopyrightHolder");
    }

    @Override
    protected void validate(final CopyHolderContacts contact) throws ContractManagerValidationException {
        require(contact.getCopyrightHolder(), "Copyright holder");
        require(contact.getName(), "Name");
        require(contact.getEmail(), "Email");
    }

    @Override
    public List<CopyHolderContacts> findByCopyrightHolder(final long copyrightHolderId) {
        return findByParent(copyrightHolderId);
    }

    @Override
    public List<CopyHolderContacts> getCopyrightHoldersContacts(final Long copyrightHolderId, final String sortField, final boolean ascending) {
        // Unlike findByCopyrightHolder, this takes a boxed id and applies the requested sort field
        // and direction.
        return findByParent(copyrightHolderId, sortField, ascending);
    }
}
