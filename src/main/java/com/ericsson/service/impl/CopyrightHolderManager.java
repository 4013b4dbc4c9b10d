package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import com.ericsson.ejb.Contract;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.Deal;
import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.ejb.License;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ICMLicenseManager;
import com.ericsson.service.IContractManager;
import com.ericsson.service.ICopyrightHolderManager;
import com.ericsson.service.IDealManager;

@Stateless
public class CopyrightHolderManager extends AbstractManager<CopyrightHolder, ContractManagerValidationException> implements
        ICopyrightHolderManager {

    /**
     * These three managers are called only from loadForXml, one for each level of the contract,
     * deal and license tree.
     */
    @EJB
    private IContractManager contractManager;
    @EJB
    private IDealManager dealManager;
    @EJB
    private ICMLicenseManager licenseManager;

    public CopyrightHolderManager() {
        super(CopyrightHolder.class, "idCopyrightHolder");
    }

    @Override
    protected void validate(final CopyrightHolder copyrightHolder) throws ContractManagerValidationException {
        require(copyrightHolder.getName(), "Name");
        require(copyrightHolder.getAddress(), "Address");
        require(copyrightHolder.getAffiliation(), "Affiliation");
        // Both the name and the external id must be unique among holders, and each needs its own
        // lookup.
        unique(copyrightHolder, findByName(copyrightHolder.getName()), "Name");
        unique(copyrightHolder, findByExternalId(copyrightHolder.getExternalId()), "External id");
    }

    @Override
    public void remove(final CopyrightHolder copyrightHolder) {
        delete(copyrightHolder);
    }

    @Override
    public List<CopyrightHolder> getAllCopyrightHolders() {
        return findAll();
    }

    @Override
    public List<CopyrightHolder> getCopyrightHolders(final int startPosition, final int maxResult, final String sortField,
            final boolean ascending) {
        return page(startPosition, maxResult, sortField, ascending, null, null);
    }

    /**
     * One detail per expired contract and notified contact of its copyright holder.
     */
    @Override
    public List<ExpiringDetail> getAllCopyrightHoldersWithExpiringContracts() {
        // A holder with several notified contacts repeats each expired contract once per contact.
        // Contracts expiring today are included, earliest first, and ?1 is left for notified to
        // bind.
        return notified("select new com.ericsson.ejb.ExpiringDetail(h.name, c.name, c.expiryDate, k.email)"
                + " from Contract c join c.copyrightHolder h join h.copyHolderContacts k"
                + " where c.expiryDate <= current_date and k.notify = ?1 order by c.expiryDate");
    }

    @Override
    public CopyrightHolder getFullCopyritghHolderForXml(final Long copyrightHolderId) {
        // em.find gives null for an unknown id, and loadForXml hands that null back untouched.
        return loadForXml(em.find(CopyrightHolder.class, copyrightHolderId));
    }

    @Override
    public CopyrightHolder getFullCopyritghHolderForXmlByExternalId(final String externalId) {
        return loadForXml(findByExternalId(externalId));
    }

    /**
     * Loads the contacts, documents and custom values, and each contract as a full contract whose deals are full
     * deals whose licenses are full licenses.
     */
    private CopyrightHolder loadForXml(final CopyrightHolder copyrightHolder) {
        if (copyrightHolder != null) {
            // The contracts collection is passed to initialize here, before the loop below
            // iterates it.
            initialize(copyrightHolder.getCopyHolderContacts(), copyrightHolder.getCopyHolderDocuments(),
                    copyrightHolder.getCopyHolderCustomLicFieldValues(), copyrightHolder.getContracts());
            for (final Contract contract : copyrightHolder.getContracts()) {
                // The returned contract, deal and license are discarded; each call is made for the
                // loading it performs. The deal and license loops read the collections of the
                // entities held here.
                contractManager.getFullContractById(contract.getIdContract());
                for (final Deal deal : contract.getDeals()) {
                    dealManager.getFullDealById(deal.getIdDeal());
                    for (final License license : deal.getLicenses()) {
                        licenseManager.getFullLicenseForXml(license.getIdLicense());
                    }
                }
            }
        }
        return copyrightHolder;
    }

    @Override
    public CopyrightHolder findByName(final String copyrightHoldername) {
        return findBy("name", copyrightHoldername);
    }

    @Override
    public CopyrightHolder findByExternalId(final String externalId) {
        return findBy("externalId", externalId);
    }
}
