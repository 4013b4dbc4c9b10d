package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Contract;
import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IContractManager;

@Stateless
public class ContractManager extends AbstractManager<Contract, ContractManagerValidationException> implements IContractManager {

    public ContractManager() {
        super(Contract.class, "idContract");
    }

    @Override
    protected void validate(final Contract contract) throws ContractManagerValidationException {
        require(contract.getCopyrightHolder(), "Copyright holder");
        require(contract.getName(), "Name");
        // Only the external id must be unique, so two contracts may share a name.
        unique(contract, findBy("externalId", contract.getExternalId()), "External id");
    }

    @Override
    public void remove(final Contract contract) {
        delete(contract);
    }

    @Override
    public Contract getFullContractById(final Long id) {
        // em.find gives null for an unknown id, and load returns that null unchanged.
        return load(em.find(Contract.class, id));
    }

    @Override
    public Contract getFullContractByExternalId(final String externalId) {
        return load(findBy("externalId", externalId));
    }

    /**
     * Loads the copyright holder, contacts, documents, deals and custom values.
     */
    private Contract load(final Contract contract) {
        if (contract != null) {
            initialize(contract.getCopyrightHolder(), contract.getContractContacts(), contract.getContractDocuments(),
                    contract.getDeals(), contract.getContractCustomLicFieldValues());
        }
        return contract;
    }

    /**
     * @return the contract with that name, else the one with that external id
     */
    @Override
    public Contract getContractByName(final String name, final String externalId) {
        // The name is tried first. Only when no contract has that name does the external id
        // decide, so a match by name wins even if the external id points at another contract.
        final Contract contract = findBy("name", name);
        return contract != null ? contract : findBy("externalId", externalId);
    }

    @Override
    public List<Contract> getAllContracts() {
        return findAll();
    }

    @Override
    public List<Contract> findByCopyrightHolder(final long copyrightHolderId) {
        return findAllBy("copyrightHolder.idCopyrightHolder", copyrightHolderId);
    }

    @Override
    public List<Contract> getContracts(final int startPosition, final int maxResult, final String sortField, final boolean ascending) {
        return page(startPosition, maxResult, sortField, ascending, null, null);
    }

    /**
     * One detail per expired deal and notified contact of its contract.
     */
    @Override
    public List<ExpiringDetail> getAllContractsWithExpiringDeals() {
        // Joining each contract's contacts repeats a deal once per matching contact, so a deal
        // with two notified contacts yields two details. expiryDate <= current_date includes deals
        // expiring today, earliest first, and ?1 is left for notified to bind.
        return notified("select new com.ericsson.ejb.ExpiringDetail(c.name, d.name, d.expiryDate, k.email)"
                + " from Deal d join d.contract c join c.contractContacts k"
                + " where d.expiryDate <= current_date and k.notify = ?1 order by d.expiryDate");
    }
}
