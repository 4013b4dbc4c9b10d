/*
 * Keeps deal types, keyed by idDealType, on top of AbstractManager. Its validate demands a name
 * and hands unique both the type and whichever saved type carries that name. Removal counts the
 * deals that point at the type and deletes it only when that count is zero.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.DealType;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IDealTypeManager;

@Stateless
public class DealTypeManager extends AbstractManager<DealType, ContractManagerValidationException> implements IDealTypeManager {

    public DealTypeManager() {
        super(DealType.class, "idDealType");
    }

    @Override
    protected void validate(final DealType dealType) throws ContractManagerValidationException {
        require(dealType.getName(), "Name");
        unique(dealType, findByName(dealType.getName()), "Name");
    }

    /**
     * Removes the type unless a deal uses it.
     */
    @Override
    public boolean remove(final DealType dealType) {
        // The count is by the type's id, so a type used by even one deal makes remove return false
        // and stay in place, with no exception.
        if (countWhere("select count(e) from Deal e where e.dealType.idDealType = ?1", idOf(dealType)) > 0) {
            return false;
        }
        delete(dealType);
        return true;
    }

    @Override
    public DealType findByName(final String name) {
        return findBy("name", name);
    }

    @Override
    public List<DealType> getAllDealTypes() {
        return findAll();
    }
}
