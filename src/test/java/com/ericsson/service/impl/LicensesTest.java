package com.ericsson.service.impl;

import static com.ericsson.service.impl.ContractsTest.DAY;
import static com.ericsson.service.impl.ContractsTest.contract;
import static com.ericsson.service.impl.ContractsTest.deal;
import static com.ericsson.service.impl.ContractsTest.emailsOf;
import static com.ericsson.service.impl.ContractsTest.holder;
import static com.ericsson.service.impl.ReferenceDataTest.unique;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.ejb.EJB;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.ejb.Contract;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.Currency;
import com.ericsson.ejb.Deal;
import com.ericsson.ejb.DealContacts;
import com.ericsson.ejb.DistributionManagement;
import com.ericsson.ejb.Language;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.ejb.LicenseDocuments;
import com.ericsson.ejb.LicenseType;
import com.ericsson.ejb.Platform;
import com.ericsson.ejb.RevenuePricing;
import com.ericsson.ejb.SmAssetsId;
import com.ericsson.service.ContractManagerEntityNotFoundException;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.ICMLicenseManager;
import com.ericsson.service.ICMLicenseProxyService;
import com.ericsson.service.IContractManager;
import com.ericsson.service.ICopyrightHolderManager;
import com.ericsson.service.ICurrencyManager;
import com.ericsson.service.IDealContactsManager;
import com.ericsson.service.IDealManager;
import com.ericsson.service.IDistributionManagementManager;
import com.ericsson.service.ILanguageManager;
import com.ericsson.service.ILicenseDetailsManager;
import com.ericsson.service.ILicenseDetailsProxyService;
import com.ericsson.service.ILicenseDocumentsManager;
import com.ericsson.service.ILicenseTypeManager;
import com.ericsson.service.IPlatformManager;
import com.ericsson.service.IRevenuePricingManager;
import com.ericsson.service.ISmAssetsManager;

/**
 * Licenses, their details, documents, distribution, revenue pricing and titles, through the deployed beans.
 */
public class LicensesTest {

	@EJB
	private ICMLicenseManager licenses;
	@EJB
	private ICMLicenseProxyService titles;
	@EJB
	private ILicenseDetailsManager details;
	@EJB
	private ILicenseDetailsProxyService assetEnhancements;
	@EJB
	private ILicenseDocumentsManager documents;
	@EJB
	private IDistributionManagementManager distributions;
	@EJB
	private IRevenuePricingManager pricings;
	@EJB
	private ISmAssetsManager assets;
	@EJB
	private ILicenseTypeManager licenseTypes;
	@EJB
	private ICurrencyManager currencies;
	@EJB
	private IPlatformManager platforms;
	@EJB
	private ILanguageManager languages;
	@EJB
	private ICopyrightHolderManager holders;
	@EJB
	private IContractManager contracts;
	@EJB
	private IDealManager deals;
	@EJB
	private IDealContactsManager dealContacts;

	@Before
	public void inject() throws Exception {
		TestContainer.inject(this);
	}

	/**
	 * Persists a license with a unique name under the given deal. A null effective or expiry date
	 * leaves that date unset. The persist call throws ContractManagerValidationException for an
	 * empty or taken name, as the last test shows.
	 */
	public static License license(final ICMLicenseManager licenses, final Deal deal, final Date effective, final Date expiry)
			throws ContractManagerValidationException {
		final License license = new License(deal, unique("License"));
		license.setEffectiveDate(effective);
		license.setExpiryDate(expiry);
		licenses.persist(license);
		return license;
	}

	public static LicenseDetails details(final ILicenseDetailsManager details, final License license, final Long site) {
		// The constructor values are fixed here. The site-copy test and the expired-license test
		// rely on them producing details whose getSmPreviewRequired is true.
		final LicenseDetails licenseDetails = new LicenseDetails(license, null, null, null, false, true, new Date(), new Date());
		// The site-copy test treats details with a null site as the defaults that addAssets copies
		// from; until such details exist, addAssets refuses.
		licenseDetails.setDeliveryLocationId(site);
		details.persist(licenseDetails);
		return licenseDetails;
	}

	private License license() throws ContractManagerValidationException {
		// Each call builds a new holder, contract and deal, so a license made this way is the only
		// one under its deal; the first test relies on this when findByDealId returns exactly one.
		return license(licenses, deal(deals, contract(contracts, holder(holders), null), null), null, null);
	}

	@Test
	public void licenseIsFoundPagedChangedAndRemovedAndKeepsItsTypeInUse() throws Exception {
		final LicenseType type = new LicenseType(unique("Exclusive"));
		licenseTypes.persist(type);
		final License license = license();
		license.setLicenseType(type);
		licenses.merge(license);
		assertEquals(license.getIdLicense(), licenses.findByName(license.getName()).getIdLicense());
		assertEquals(1, licenses.findByDealId(license.getDeal().getIdDeal()).size());
		// With no sort field and false, the one-row page is expected to hold the license just
		// created. This holds only while no other license is created in between.
		assertEquals(license.getIdLicense(), licenses.getLicenses(0, 1, null, false).get(0).getIdLicense());
		assertEquals(licenses.count(), licenses.getAllLicenses().size());
		// While a license refers to the type, remove returns false instead of throwing. Once the
		// license is gone, the same call returns true.
		assertFalse(licenseTypes.remove(type));
		licenses.remove(license);
		assertNull(licenses.findById(license.getIdLicense()));
		assertTrue(licenseTypes.remove(type));
	}

	@Test
	public void detailsDistributionAndPricingAreSavedUnderTheirParentsWithTheirDecimals() throws Exception {
		final Currency currency = new Currency(unique("Euro"), "€");
		currencies.persist(currency);
		final Platform platform = new Platform(unique("TV"));
		platforms.persist(platform);
		final Language language = new Language(unique("Swedish"));
		languages.persist(language);
		final License license = license();
		final LicenseDetails licenseDetails = new LicenseDetails(license, platform, null, "default", false, false, new Date(), new Date());
		licenseDetails.setCurrency(currency);
		// The decimals are built from strings so that their scale is exact. BigDecimal.equals also
		// compares scale, so 9.99 must come back as 9.99 and not as 9.990.
		licenseDetails.setPrActualRetailPrice(new BigDecimal("9.99"));
		licenseDetails.setLanguages(new HashSet<Language>(Arrays.asList(language)));
		details.persist(licenseDetails);
		final Date due = new Date();
		// The distribution row hangs off the details, not the license, yet findByLicense below
		// still reaches it through those details.
		distributions.persist(new DistributionManagement(licenseDetails, null, null, null, null, due, new BigDecimal("0.5"), null, "xml"));
		final RevenuePricing pricing = new RevenuePricing(licenseDetails, new BigDecimal("9.99"));
		pricings.persist(pricing);
		// The document hangs directly off the license; its two bytes must be read back unchanged.
		documents.persist(new LicenseDocuments(license, "l.pdf", new byte[] { 4, 2 }));

		// getFullLicense loads the details together with their pricing, distribution, platform,
		// currency and languages, so the reads below work on the returned copy. Only one details
		// row exists, so iterator().next() returns it.
		final LicenseDetails full = licenses.getFullLicense(license.getIdLicense()).getLicenseDetails().iterator().next();
		assertEquals(new BigDecimal("9.99"), full.getPrActualRetailPrice());
		assertEquals(new BigDecimal("9.99"), full.getRevenuePricings().iterator().next().getPrice());
		assertEquals(new BigDecimal("0.5"), full.getDistributionManagements().iterator().next().getDeliveryCost());
		assertEquals(platform.getDescription(), full.getPlatform().getDescription());
		assertEquals("€", full.getCurrency().getSymbol());
		assertEquals(language.getLanguage(), full.getLanguages().iterator().next().getLanguage());
		assertEquals(1, distributions.findByLicense(license.getIdLicense()).size());
		assertArrayEquals(new byte[] { 4, 2 }, documents.findByLicense(license.getIdLicense()).get(0).getFileBytes());
		assertEquals(new BigDecimal("9.99"), pricings.findById(pricing.getIdRevenuePricing()).getPrice());

		// A currency still used by details must not be removed. The bean reports this as a message
		// in square brackets, and the test matches it exactly.
		try {
			currencies.remove(currency);
			fail("a currency that license details use");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Currency is in use]", expected.getMessage());
		}
		// full is the copy loaded above; merge writes the changed location back, and findById
		// reads it again.
		full.setDeliveryLocation("changed");
		details.merge(full);
		assertEquals("changed", details.findById(full.getIdLicensedetails()).getDeliveryLocation());
		pricings.remove(pricing);
		assertNull(pricings.findById(pricing.getIdRevenuePricing()));
		// Removing the details must also remove their distribution row, which the last assertion
		// checks through findByLicense.
		details.remove(full);
		assertNull(details.findById(full.getIdLicensedetails()));
		assertTrue(distributions.findByLicense(license.getIdLicense()).isEmpty());
	}

	@Test
	public void sitesGetCopiesOfTheDefaultDetails() throws Exception {
		final License license = license();
		try {
			// There are no default details yet, so any site list is refused.
			licenses.addAssets(license.getIdLicense(), Arrays.asList(7L));
			fail("a license without default details");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[License has no default details]", expected.getMessage());
		}
		details(details, license, null);
		details(details, license, 8L);
		// Site 8 already has details and site 7 does not, so only site 7 gets a copy. Repeating
		// site 7 must add nothing, which leaves three rows: the defaults, site 8 and site 7.
		licenses.addAssets(license.getIdLicense(), Arrays.asList(7L, 8L));
		licenses.addAssets(license.getIdLicense(), Arrays.asList(7L));
		final List<LicenseDetails> all = new java.util.ArrayList<LicenseDetails>(
				licenses.getFullLicenseForIngest(license.getIdLicense()).getLicenseDetails());
		assertEquals(3, all.size());
		for (final LicenseDetails copy : all) {
			// The copy for site 7 takes the site id as its location text and keeps the preview
			// flag the defaults were built with. The return ends the test at the first match, so
			// reaching fail means no row has site 7.
			if (Long.valueOf(7L).equals(copy.getDeliveryLocationId())) {
				assertEquals("7", copy.getDeliveryLocation());
				assertTrue(copy.getSmPreviewRequired());
				return;
			}
		}
		fail("no details for site 7");
	}

	@Test
	public void titlesAreAssociatedOnceAndLicensesInForceAreActive() throws Exception {
		// A nanoTime reading serves as a title id that no earlier association should hold.
		final long title = System.nanoTime();
		final Date today = new Date();
		// DAY is used as milliseconds in this arithmetic. The active license starts today with no
		// expiry; the expired one ran from nine days ago to two days ago, under the same deal.
		final License active = license(licenses, deal(deals, contract(contracts, holder(holders), null), null), today, null);
		final License expired = license(licenses, active.getDeal(), new Date(today.getTime() - 9 * DAY),
				new Date(today.getTime() - 2 * DAY));
		// Details for site 5 let getLicenseByAssetIdSiteId find the active license for that site.
		details(details, active, 5L);
		titles.associateTitle(title, active.getIdLicense());
		// A repeated association must not add a second row; getAssociatedAssetsList below expects
		// one.
		titles.associateTitle(title, active.getIdLicense());
		titles.associateTitle(title, expired.getIdLicense());

		// getActiveLicenses takes title ids and returns only licenses in force. Title + 1 has no
		// association and the expired license is left out, so one id remains.
		assertEquals(Arrays.asList(active.getIdLicense()), titles.getActiveLicenses(Arrays.asList(title, title + 1)));
		assertEquals(1, assets.getAssociatedAssetsList(active.getIdLicense()).size());
		assertEquals(active.getIdLicense(), assets.getLicenseByAssetIdSiteId(title, 5L).getIdLicense());
		// No details exist for site 6, so no license is returned.
		assertNull(assets.getLicenseByAssetIdSiteId(title, 6L));
		// The key of an association row pairs the title, as text, with the license id.
		assertEquals(String.valueOf(title), assets.findById(new SmAssetsId(String.valueOf(title), active.getIdLicense())).getId()
				.getIdAsset());
		try {
			licenses.remove(active);
			fail("a license with titles");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[License has associated titles]", expected.getMessage());
		}
		// After this call getLicenseByAssetId finds nothing for the title, and the license that
		// was blocked before can now be removed.
		assets.disAssociateAsset(title);
		assertNull(assets.getLicenseByAssetId(title));
		licenses.remove(active);
		// A removed license id gives a validation message, not an entity-not-found exception.
		try {
			titles.associateTitle(title, active.getIdLicense());
			fail("an unknown license");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[License not found]", expected.getMessage());
		}
	}

	@Test
	public void licensesAreFilteredByContractExpiryHolderDueDateAndDocuments() throws Exception {
		final Date today = new Date();
		final CopyrightHolder holder = holder(holders);
		// The first contract is dated one day before today and the later one nine days after. The
		// date filter below keeps only the two licenses under the first contract.
		final Contract contract = contract(contracts, holder, new Date(today.getTime() - DAY));
		final License withDocument = license(licenses, deal(deals, contract, null), null, null);
		// The bytes are null; only the presence of a document matters to the documents filter.
		documents.persist(new LicenseDocuments(withDocument, "l.pdf", null));
		final License due = license(licenses, withDocument.getDeal(), null, null);
		// A distribution due today, reached through the license's details, makes due the only
		// match for today's date string.
		distributions.persist(new DistributionManagement(details(details, due, null), null, null, null, null, today, null, null, null));
		license(licenses, deal(deals, contract(contracts, holder, new Date(today.getTime() + 9 * DAY)), null), null, null);

		final Long id = holder.getIdCopyrightHolder();
		// With only the holder id given, all three licenses of this holder are returned.
		assertEquals(3, licenses.getLicenses(0, 10, null, id, null, null).size());
		assertEquals(2, licenses.getLicenses(0, 10, today, id, null, null).size());
		// The due-date filter takes a yyyy-MM-dd string. Today's date formatted that way matches
		// the distribution above, while a day long past matches none.
		final String day = new SimpleDateFormat("yyyy-MM-dd").format(today);
		assertEquals(Arrays.asList(due.getIdLicense()), TestContainer.ids(licenses.getLicenses(0, 10, today, id, day, null)));
		assertTrue(licenses.getLicenses(0, 10, today, id, "2000-01-01", null).isEmpty());
		// true keeps licenses that have documents and false keeps those without, giving one and
		// two of the three.
		assertEquals(Arrays.asList(withDocument.getIdLicense()), TestContainer.ids(licenses.getLicenses(0, 10, null, id, null, true)));
		assertEquals(2, licenses.getLicenses(0, 10, null, id, null, false).size());
		// An unknown holder id raises ContractManagerEntityNotFoundException with error code
		// CM_002 instead of returning an empty page.
		try {
			licenses.getLicenses(0, 10, null, -1L, null, null);
			fail("an unknown copyright holder");
		} catch (final ContractManagerEntityNotFoundException expected) {
			assertEquals("CM_002", expected.getErrorCode());
		}
	}

	@Test
	public void assetEnhancementsOfATitleAreAggregated() throws Exception {
		final long title = System.nanoTime();
		final LicenseType type = new LicenseType(unique("Exclusive"));
		licenseTypes.persist(type);
		final License license = license();
		// The license carries the title as its external id, plus a region, a rights type and a
		// type. These are the values the lookup below is given.
		license.setExternalId(String.valueOf(title));
		license.setRegion("EU");
		license.setRightsType("VOD");
		license.setLicenseType(type);
		licenses.merge(license);
		// The two details rows have opposite flags: one sets watermarking, the other ad removal.
		for (final boolean watermarking : new boolean[] { true, false }) {
			final LicenseDetails licenseDetails = new LicenseDetails(license, null, null, null, false, false, new Date(), new Date());
			licenseDetails.setAeWatermarking(watermarking);
			licenseDetails.setAeAdRemoval(!watermarking);
			details.persist(licenseDetails);
		}
		titles.associateTitle(title, license.getIdLicense());

		// The result has no id of its own. Both flags come back true even though no single row
		// sets both, and flags that no row sets stay false.
		final LicenseDetails ae = assetEnhancements.findAEDetailsForTitle(String.valueOf(title), title, "EU", type.getName(), "VOD");
		assertNull(ae.getIdLicensedetails());
		assertTrue(ae.getAeWatermarking() && ae.getAeAdRemoval());
		assertFalse(ae.getAeTranscoding() || ae.getAeContentEdit() || ae.getAeFingerprinting() || ae.getAeQualityCheck()
				|| ae.getAeContentSecurity());
		// Null region, type and rights type do not narrow the match, so the same license is found.
		assertTrue(assetEnhancements.findAEDetailsForTitle(String.valueOf(title), title, null, null, null).getAeAdRemoval());
		try {
			// A region that no license has gives a validation failure, not a null result.
			assetEnhancements.findAEDetailsForTitle(String.valueOf(title), title, "US", null, null);
			fail("no license in that region");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[No license matches the title]", expected.getMessage());
		}
	}

	@Test
	public void expiredLicensesAreReportedAndTheHolderForXmlReachesThem() throws Exception {
		final CopyrightHolder holder = holder(holders);
		final Deal deal = deal(deals, contract(contracts, holder, null), null);
		// The deal gets one contact. emailsOf picks out the addresses that
		// getAllDealsWithExpiringLicenses reports for this deal and license.
		dealContacts.persist(new DealContacts(deal, "Ann", "ann@example.com", null, null, null, true));
		// An expiry one day ago makes this license expired, so the report must include it.
		final License expired = license(licenses, deal, null, new Date(System.currentTimeMillis() - DAY));
		details(details, expired, null);
		assertEquals(Collections.singletonList("ann@example.com"),
				emailsOf(deals.getAllDealsWithExpiringLicenses(), deal.getName(), expired.getName()));

		// The XML load returns the whole tree down to license details. Each level here has one
		// element, so iterator().next() walks holder, contract, deal and license.
		final License full = holders.getFullCopyritghHolderForXml(holder.getIdCopyrightHolder()).getContracts().iterator().next()
				.getDeals().iterator().next().getLicenses().iterator().next();
		assertTrue(full.getLicenseDetails().iterator().next().getSmPreviewRequired());
		assertEquals(deal.getName(), full.getDeal().getName());
		// Nothing is caught here, so removing the holder is expected to succeed while its
		// contracts, deals and licenses are still under it.
		holders.remove(holder);
	}

	@Test
	public void anEmptyOrTakenLicenseNameIsRefused() throws Exception {
		final License license = license();
		// Both an empty name and the name already in use fail on persist. name.isEmpty() picks
		// which message is expected.
		for (final String name : new String[] { "", license.getName() }) {
			try {
				licenses.persist(new License(license.getDeal(), name));
				fail("saved a license named " + name);
			} catch (final ContractManagerValidationException expected) {
				assertEquals(name.isEmpty() ? "[Name is required]" : "[Name already exists]", expected.getMessage());
			}
		}
		try {
			// An id that matches no license gives "License not found" before the site list is
			// used.
			licenses.addAssets(-1L, Arrays.asList(1L));
			fail("an unknown license");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[License not found]", expected.getMessage());
		}
	}
}
