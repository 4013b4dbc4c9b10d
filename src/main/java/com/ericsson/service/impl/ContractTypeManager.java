/*
 * Manages contract types, which need a unique name. Removal answers with a boolean instead of
 * throwing, so false tells the caller that a contract still uses the type.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.ContractType;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IContractTypeManager;

@Stateless
public class ContractTypeManager extends AbstractManager<ContractType, ContractManagerValidationException> implements IContractTypeManager {

    public ContractTypeManager() {
        super(ContractType.class, "idContractType");
    }

    @Override
    protected void validate(final ContractType contractType) throws ContractManagerValidationException {
        require(contractType.getName(), "Name");
        unique(contractType, findByName(contractType.getName()), "Name");
    }

    /**
     * Removes the type unless a contract uses it.
     */
    @Override
    public boolean remove(final ContractType contractType) {
        // Any contract pointing to this type's id keeps the type; only a count of zero lets
        // deletion go ahead.
        if (countWhere("select count(e) from Contract e where e.contractType.idContractType = ?1", idOf(contractType)) > 0) {
            return false;
        }
        delete(contractType);
        return true;
    }

    @Override
    public ContractType findByName(final String name) {
        return findBy("name", name);
    }

    @Override
    public List<ContractType> getAllContractTypes() {
        return findAll();
    }
}
