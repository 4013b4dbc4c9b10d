/*
 * Manages the contacts of a contract: each must name its contract and have a name and an email
 * before it is saved, and lookups list one contract's contacts, either plainly or sorted by a
 * chosen field.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.ContractContacts;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IContractContactsManager;

@Stateless
public class ContractContactsManager extends AbstractChildManager<ContractContacts, ContractManagerValidationException> implements IContractContactsManager {

    public ContractContactsManager() {
        // contract.idContract is the path from a contact to its contract's id, which findByParent
        // is given the contract id to match.
        super(ContractContacts.class, "idContact", "contract.idContract");
    }

    @Override
    protected void validate(final ContractContacts contact) throws ContractManagerValidationException {
        require(contact.getContract(), "Contract");
        require(contact.getName(), "Name");
        require(contact.getEmail(), "Email");
    }

    @Override
    public List<ContractContacts> findByContract(final long contractId) {
        return findByParent(contractId);
    }

    @Override
    public List<ContractContacts> getContractContacts(final Long filter, final String sortField, final boolean ascending) {
        return findByParent(filter, sortField, ascending);
    }
}
