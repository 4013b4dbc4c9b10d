/*
 * Manages License entities: it validates them before saving, refuses removal while titles are
 * associated, and looks them up by id, name, external id and deal. It also gives paged and
 * filtered listings and loads a license's related objects for ingest or XML output. Titles are
 * tied to licenses through SmAssets rows keyed by the title id as text plus the license id;
 * associateTitle creates these rows, and remove and getActiveLicenses read them. addAssets extends
 * a license to new delivery sites by cloning its default details, the one with no delivery
 * location. Filtered queries are built as JPQL text with a parallel parameter list.
 */
package com.ericsson.service.impl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;

import org.apache.commons.lang.time.DateUtils;

import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.Language;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.ejb.SmAssets;
import com.ericsson.ejb.SmAssetsId;
import com.ericsson.service.ContractManagerEntityNotFoundException;
import com.ericsson.service.ContractManagerRuntimeException;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ICMLicenseManager;
import com.ericsson.service.ICMLicenseProxyService;

@Stateless
public class CMLicenseManager extends AbstractManager<License, ContractManagerValidationException> implements ICMLicenseManager, ICMLicenseProxyService {

    public CMLicenseManager() {
        super(License.class, "idLicense");
    }

    @Override
    protected void validate(final License license) throws ContractManagerValidationException {
        // A license needs a deal and a name, and neither its name nor its external id may belong
        // to another license. unique is given the license found by each value to compare with this
        // one.
        require(license.getDeal(), "Deal");
        require(license.getName(), "Name");
        unique(license, findByName(license.getName()), "Name");
        unique(license, findBy("externalId", license.getExternalId()), "External id");
    }

    /**
     * Refuses a license that titles are associated with.
     */
    @Override
    public void remove(final License license) throws ContractManagerValidationException {
        // SmAssets rows carry the license id in their composite key, so any row for this id counts
        // as an associated title.
        if (countWhere("select count(a) from SmAssets a where a.id.idLicense = ?1", idOf(license)) > 0) {
            throw invalid("License has associated titles");
        }
        delete(license);
    }

    @Override
    public License findById(final Long id) {
        // A plain find: unlike getFullLicense, it does not go through load.
        return em.find(License.class, id);
    }

    @Override
    public License findByName(final String name) {
        return findBy("name", name);
    }

    @Override
    public List<License> getAllLicenses() {
        return findAll();
    }

    /**
     * Gives each site that the license has no details for a copy of its default details (those without a delivery
     * location id).
     */
    @Override
    public void addAssets(final long licenseId, final List<Long> sitesId) throws ContractManagerValidationException {
        final License license = findById(licenseId);
        if (license == null) {
            throw invalid("License not found");
        }
        // One pass splits the details. The one without a delivery location becomes the template,
        // and every other detail's location goes into sites. If several details lack a location,
        // the last one seen is used.
        LicenseDetails defaults = null;
        final Set<Long> sites = new HashSet<Long>();
        for (final LicenseDetails details : license.getLicenseDetails()) {
            if (details.getDeliveryLocationId() == null) {
                defaults = details;
            } else {
                sites.add(details.getDeliveryLocationId());
            }
        }
        // Without a template there is nothing to copy, so the call fails before creating any
        // detail.
        if (defaults == null) {
            throw invalid("License has no default details");
        }
        for (final Long site : sitesId) {
            // Set.add returns false for a site already present, so a site that already has
            // details, or that appears twice in sitesId, gets at most one detail. With existing
            // sites {7} and sitesId [7, 8, 8], only site 8 gets a copy.
            if (sites.add(site)) {
                final LicenseDetails d = defaults;
                // The copy takes the template's platform, currency, device, flags, dates and
                // pricing values, and passes null for three arguments. It gets its own HashSet of
                // the template's languages, so later changes to one set leave the other alone.
                final LicenseDetails copy = new LicenseDetails(license, d.getPlatform(), d.getCurrency(), d.getDevice(),
                        String.valueOf(site), d.getSmPosterArtRequired(), d.getSmPreviewRequired(), d.getSmEffectiveDate(),
                        d.getSmExpiryDate(), d.getAeWatermarking(), d.getAeFingerprinting(), d.getAeTranscoding(), d.getAeAdRemoval(),
                        d.getAeContentEdit(), d.getAeQualityCheck(), d.getAeContentSecurity(), d.getPrGuaranteedSubscribers(),
                        d.getPrGuaranteedBuyRate(), d.getPrDeemedRetailPrice(), d.getPrActualRetailPrice(), d.getPrLostBuys(),
                        d.getPrRevenueShare(), d.getPrActualLicenseFee(), d.getPrMinimumLicenseFee(), d.getPrUpfrontPaymentRequired(),
                        d.getPrUpfrontPayment(), d.getPrOverageRequired(), d.getPrOverage(), d.getPrInstallmentPlanRequired(),
                        d.getPrInstallmentPlan(), d.getPrTieredPricingRequired(), d.getPrRevenueShareRequired(), null, null, null,
                        new HashSet<Language>(d.getLanguages()));
                // The delivery location id is set after construction, so on later calls this copy
                // falls into the per-site case, not the template case.
                copy.setDeliveryLocationId(site);
                // persistUnder is given the license's detail collection along with the copy, so
                // the new detail is saved under that license.
                persistUnder(license.getLicenseDetails(), copy);
            }
        }
    }

    @Override
    public License getFullLicenseForIngest(final Long licenseId) {
        return getFullLicense(licenseId);
    }

    @Override
    public License getFullLicenseForIngestByExternalId(final String externalId) {
        // findBy on externalId may give null, and load passes null through, so the caller gets
        // null for an unknown external id.
        return load(findBy("externalId", externalId));
    }

    @Override
    public License getFullLicenseForXml(final Long licenseId) {
        return getFullLicense(licenseId);
    }

    @Override
    public License getFullLicense(final Long licenseId) {
        return load(findById(licenseId));
    }

    /**
     * Loads the deal, type, documents, custom values and associated assets, and each license detail with its platform,
     * device, currency, languages, distribution managements, revenue pricings and custom values.
     */
    private License load(final License license) {
        // A null license, as from an unknown id, is returned as null without reading any
        // association.
        if (license != null) {
            initialize(license.getDeal(), license.getLicenseType(), license.getLicenseDocuments(),
                    license.getLicenseCustomLicFieldValues(), license.getSmAssets());
            for (final LicenseDetails details : license.getLicenseDetails()) {
                initialize(details.getPlatform(), details.getDevice(), details.getCurrency(), details.getLanguages(),
                        details.getDistributionManagements(), details.getRevenuePricings(),
                        details.getLicenseDetailsCustomLicFieldValues());
            }
        }
        return license;
    }

    @Override
    public List<License> findByDealId(final Long dealId) {
        // deal.idDeal is a path from License through its deal to the deal's id.
        return findAllBy("deal.idDeal", dealId);
    }

    @Override
    public List<License> getLicenses(final int startPosition, final int maxResult, final String sortField, final boolean ascending) {
        return page(startPosition, maxResult, sortField, ascending, null, null);
    }

    /**
     * Each given filter narrows the licenses: the contract expires on or before contractExpiryDate; the contract's
     * copyright holder; a distribution management is due on or before deliveryDueDate (yyyy-MM-dd); the license
     * has, or has no, documents.
     */
    @Override
    public List<License> getLicenses(final int startPosition, final int maxResult, final Date contractExpiryDate,
            final Long copyrightHolderId, final String deliveryDueDate, final Boolean isDocumentAvalible)
            throws ContractManagerEntityNotFoundException {
        if (copyrightHolderId != null && em.find(CopyrightHolder.class, copyrightHolderId) == null) {
            throw new ContractManagerEntityNotFoundException();
        }
        // 1 = 1 lets every later condition be appended as an and-clause, including the document
        // test below, which is added as literal text.
        final StringBuilder jpql = new StringBuilder("select l from License l where 1 = 1");
        final List<Object> parameters = new ArrayList<Object>();
        filter(jpql, parameters, "l.deal.contract.expiryDate <= ?", contractExpiryDate);
        filter(jpql, parameters, "l.deal.contract.copyrightHolder.idCopyrightHolder = ?", copyrightHolderId);
        if (deliveryDueDate != null) {
            try {
                // The day parsed as yyyy-MM-dd is moved one day forward and compared with strict
                // less-than, so a due date at any time on the given day still matches. A given day
                // D gives the bound of midnight at the start of D plus one.
                filter(jpql, parameters, "exists (select m from LicenseDetails d join d.distributionManagements m"
                        + " where d.license = l and m.dueDate < ?)",
                        DateUtils.addDays(new SimpleDateFormat("yyyy-MM-dd").parse(deliveryDueDate), 1));
            } catch (final ParseException e) {
                // Text that does not parse as yyyy-MM-dd is turned into an unchecked
                // ContractManagerRuntimeException.
                throw new ContractManagerRuntimeException(e);
            }
        }
        if (isDocumentAvalible != null) {
            // This test needs no parameter, so the clause goes straight into the text. A null
            // isDocumentAvalible leaves documents out of the filter.
            jpql.append(isDocumentAvalible ? " and l.licenseDocuments is not empty" : " and l.licenseDocuments is empty");
        }
        // Ordering by id keeps the row order fixed from one call to the next, so calls with
        // different startPosition values read consecutive pages.
        return query(jpql.append(" order by l.idLicense").toString(), parameters.toArray()).setFirstResult(startPosition)
                .setMaxResults(maxResult).getResultList();
    }

    /**
     * @return the ids of the licenses associated with any of the titles and in force today
     */
    @Override
    public List<Long> getActiveLicenses(final List<Long> titleIds) {
        final List<String> assetIds = new ArrayList<String>();
        // Asset ids in SmAssets keys are text, as associateTitle builds them with String.valueOf,
        // so each title id is converted before the in-list comparison.
        for (final Long titleId : titleIds) {
            assetIds.add(String.valueOf(titleId));
        }
        // distinct drops duplicates when several titles share one license. A null effective or
        // expiry date counts as open on that side.
        return query(Long.class, "select distinct l.idLicense from SmAssets a join a.license l where a.id.idAsset in (?1)"
                + " and (l.effectiveDate is null or l.effectiveDate <= current_date)"
                + " and (l.expiryDate is null or l.expiryDate >= current_date)", assetIds).getResultList();
    }

    @Override
    public License associateTitle(final Long titleId, final Long licenseId) throws ContractManagerValidationException {
        final License license = findById(licenseId);
        if (license == null) {
            throw invalid("License not found");
        }
        // The key uses the same text form of the asset id that getActiveLicenses and remove read.
        final SmAssetsId id = new SmAssetsId(String.valueOf(titleId), licenseId);
        // An existing association is left as it is, so calling again with the same title and
        // license creates no second row.
        if (em.find(SmAssets.class, id) == null) {
            em.persist(new SmAssets(id, license));
        }
        return license;
    }
}
