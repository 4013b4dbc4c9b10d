/*
 * Manages deals: it validates them before saving, deletes them, and looks them up by id, external
 * id and contract. It also gives a paged listing and loads a deal with its related collections.
 * getAllDealsWithExpiringLicenses reports licenses whose expiry has been reached, one
 * ExpiringDetail per license and notifiable contact of its deal.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Deal;
import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IDealManager;

@Stateless
public class DealManager extends AbstractManager<Deal, ContractManagerValidationException> implements IDealManager {

    public DealManager() {
        super(Deal.class, "idDeal");
    }

    @Override
    protected void validate(final Deal deal) throws ContractManagerValidationException {
        require(deal.getContract(), "Contract");
        require(deal.getName(), "Name");
        // A deal needs a contract and a name, and only its external id must be unique.
        unique(deal, findBy("externalId", deal.getExternalId()), "External id");
    }

    @Override
    public void remove(final Deal deal) {
        delete(deal);
    }

    @Override
    public Deal getFullDealById(final long id) {
        // The id is a primitive long, so callers must pass a non-null value; an unknown id still
        // gives null through em.find and load.
        return load(em.find(Deal.class, id));
    }

    @Override
    public Deal getFullDealByExternalId(final String externalId) {
        return load(findBy("externalId", externalId));
    }

    /**
     * Loads the contract, contacts, documents, licenses and custom values.
     */
    private Deal load(final Deal deal) {
        if (deal != null) {
            initialize(deal.getContract(), deal.getDealContacts(), deal.getDealDocuments(), deal.getLicenses(),
                    deal.getDealCustomLicFieldValues());
        }
        return deal;
    }

    @Override
    public List<Deal> getAllDeals() {
        return findAll();
    }

    @Override
    public List<Deal> findByContract(final long contractId) {
        // contract.idContract reaches the id of the deal's contract.
        return findAllBy("contract.idContract", contractId);
    }

    @Override
    public List<Deal> getDeals(final int firstResult, final int maxResult, final String sortField, final boolean ascending) {
        return page(firstResult, maxResult, sortField, ascending, null, null);
    }

    /**
     * One detail per expired license and notified contact of its deal.
     */
    @Override
    public List<ExpiringDetail> getAllDealsWithExpiringLicenses() {
        // Each license repeats once per notified contact of its deal. Licenses expiring today are
        // included, earliest first, and ?1 is left for notified to bind.
        return notified("select new com.ericsson.ejb.ExpiringDetail(d.name, l.name, l.expiryDate, k.email)"
                + " from License l join l.deal d join d.dealContacts k"
                + " where l.expiryDate <= current_date and k.notify = ?1 order by l.expiryDate");
    }
}
