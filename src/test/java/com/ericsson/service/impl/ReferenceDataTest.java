/*
 * Checks the reference-data beans: currencies, frequencies, languages, media, ownerships, delivery
 * methods, platforms, devices, and contract, deal and license types. Each test stores a value
 * under a unique name, finds it by name and by id, changes, counts or pages it, then removes it.
 * TestContainer.inject fills the bean fields before each test. The unique helper is also imported
 * by LicensesTest, so stored rows don't trip the name checks the beans enforce. The last tests
 * check the validation messages for taken names, blank values and missing links.
 */
package com.ericsson.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import javax.ejb.EJB;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.ejb.ContractType;
import com.ericsson.ejb.Currency;
import com.ericsson.ejb.DealType;
import com.ericsson.ejb.DeliveryMethod;
import com.ericsson.ejb.Device;
import com.ericsson.ejb.Frequency;
import com.ericsson.ejb.Language;
import com.ericsson.ejb.LicenseType;
import com.ericsson.ejb.Media;
import com.ericsson.ejb.Ownership;
import com.ericsson.ejb.Platform;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IContractTypeManager;
import com.ericsson.service.ICurrencyManager;
import com.ericsson.service.IDealTypeManager;
import com.ericsson.service.IDeliveryMethodManager;
import com.ericsson.service.IDeviceManager;
import com.ericsson.service.IFrequencyManager;
import com.ericsson.service.ILanguageManager;
import com.ericsson.service.ILicenseTypeManager;
import com.ericsson.service.IMediaManager;
import com.ericsson.service.IOwnershipManager;
import com.ericsson.service.IPlatformManager;

/**
 * The reference-data jobs through the deployed beans.
 */
public class ReferenceDataTest {

	@EJB
	private ICurrencyManager currencies;
	@EJB
	private IFrequencyManager frequencies;
	@EJB
	private ILanguageManager languages;
	@EJB
	private IMediaManager medias;
	@EJB
	private IOwnershipManager ownerships;
	@EJB
	private IDeliveryMethodManager deliveryMethods;
	@EJB
	private IPlatformManager platforms;
	@EJB
	private IDeviceManager devices;
	@EJB
	private IContractTypeManager contractTypes;
	@EJB
	private IDealTypeManager dealTypes;
	@EJB
	private ILicenseTypeManager licenseTypes;

	/**
	 * Runs before every test, so each test starts with the bean fields set.
	 */
	@Before
	public void inject() throws Exception {
		TestContainer.inject(this);
	}

	/** A name no earlier run has used. */
	public static String unique(final String name) {
		// Appends a space and the nanoTime reading. Callers keep the whole result, and findByName
		// must be given the full string, not the prefix.
		return name + " " + System.nanoTime();
	}

	@Test
	public void currencyIsKeptFoundChangedAndRemoved() throws Exception {
		final Currency currency = new Currency(unique("Euro"), "€");
		currencies.persist(currency);
		final Currency found = currencies.findByName(currency.getName());
		assertEquals("€", found.getSymbol());
		// found is the copy returned by findByName; merge saves the symbol change, and findById
		// reads it back.
		found.setSymbol("EUR");
		currencies.merge(found);
		assertEquals("EUR", currencies.findById(found.getIdCurrency()).getSymbol());
		// Only a lower bound is checked, since the table may hold rows that other tests created.
		assertTrue(currencies.getAllCurrencies().size() > 0);
		currencies.remove(found);
		assertNull(currencies.findById(found.getIdCurrency()));
	}

	@Test
	public void frequencyIsFoundByDescription() throws Exception {
		final Frequency frequency = new Frequency(unique("Monthly"));
		frequencies.persist(frequency);
		assertEquals(frequency.getIdFrequency(), frequencies.findByName(frequency.getDescription()).getIdFrequency());
		assertTrue(frequencies.getAllFrequencies().size() > 0);
		frequencies.remove(frequency);
		assertNull(frequencies.findById(frequency.getIdFrequency()));
	}

	@Test
	public void languageIsFoundByName() throws Exception {
		final Language language = new Language(unique("Swedish"));
		languages.persist(language);
		assertEquals(language.getIdLanguage(), languages.findByName(language.getLanguage()).getIdLanguage());
		assertTrue(languages.getAllLanguages().size() > 0);
		languages.remove(language);
		assertNull(languages.findById(language.getIdLanguage()));
	}

	@Test
	public void mediaIsFoundByType() throws Exception {
		final Media media = new Media(unique("Tape"));
		medias.persist(media);
		assertEquals(media.getIdMedia(), medias.findByName(media.getMediaType()).getIdMedia());
		assertTrue(medias.getAllMedias().size() > 0);
		medias.remove(media);
		assertNull(medias.findById(media.getIdMedia()));
	}

	@Test
	public void ownershipIsFoundByName() throws Exception {
		final Ownership ownership = new Ownership(unique("Studio"));
		ownerships.persist(ownership);
		assertEquals(ownership.getIdOwnership(), ownerships.findByName(ownership.getOwnership()).getIdOwnership());
		assertTrue(ownerships.getAllOwnerships().size() > 0);
		ownerships.remove(ownership);
		assertNull(ownerships.findById(ownership.getIdOwnership()));
	}

	@Test
	public void deliveryMethodIsFoundByName() throws Exception {
		final DeliveryMethod method = new DeliveryMethod(unique("Satellite"));
		deliveryMethods.persist(method);
		assertEquals(method.getIdDeliveryMethod(), deliveryMethods.findByName(method.getDeliveryMethod()).getIdDeliveryMethod());
		assertTrue(deliveryMethods.getAllDeliveryMethods().size() > 0);
		deliveryMethods.remove(method);
		assertNull(deliveryMethods.findById(method.getIdDeliveryMethod()));
	}

	@Test
	public void platformsArePagedInOrderAndCounted() throws Exception {
		// The count is taken first, so the checks below are relative to whatever is already
		// stored.
		final int before = platforms.count();
		final Platform b = new Platform(unique("B platform"));
		final Platform a = new Platform(unique("A platform"));
		// b is stored before a, so the sorted page cannot pass on insertion order alone.
		platforms.persist(b);
		platforms.persist(a);
		assertEquals(before + 2, platforms.count());
		assertEquals(a.getIdPlatform(), platforms.findByName(a.getDescription()).getIdPlatform());
		// The page is large enough for every platform and sorted on description ascending, so "A
		// platform …" must come before "B platform …".
		final List<Platform> page = platforms.getPlatforms(0, before + 2, "description", true);
		assertEquals(before + 2, page.size());
		// -1 marks a platform not found. The loop records the index of each of the two.
		int ia = -1, ib = -1;
		for (int i = 0; i < page.size(); i++) {
			ia = page.get(i).getIdPlatform().equals(a.getIdPlatform()) ? i : ia;
			ib = page.get(i).getIdPlatform().equals(b.getIdPlatform()) ? i : ib;
		}
		assertTrue(ia < ib);
		// With no sort field and false, the first row is expected to be a, the platform stored
		// last.
		assertEquals(a.getIdPlatform(), platforms.getPlatforms(0, 1, null, false).get(0).getIdPlatform());
		assertTrue(platforms.getAllPlatforms().size() >= 2);
		platforms.remove(a);
		platforms.remove(b);
		assertEquals(before, platforms.count());
	}

	@Test
	public void devicesBelongToTheirPlatformAndTheirNameIsUniqueThere() throws Exception {
		final Platform tv = new Platform(unique("TV"));
		final Platform web = new Platform(unique("Web"));
		platforms.persist(tv);
		platforms.persist(web);
		// The count is taken after both platforms exist, so only the devices added below change
		// it.
		final int before = devices.count();
		final Device box = new Device(tv, "Set-top box");
		devices.persist(box);
		// The same device name on another platform is allowed; only the pair of name and platform
		// must be unique.
		devices.persist(new Device(web, "Set-top box"));
		try {
			devices.persist(new Device(tv, "Set-top box"));
			fail("a second device of that name on the platform");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Device name already exists]", expected.getMessage());
		}
		// The refused device is not counted, so exactly two were added.
		assertEquals(before + 2, devices.count());
		assertEquals(1, devices.findByPlatform(tv.getIdPlatform()).size());
		assertEquals(box.getIdDevice(), devices.findByNameAndPlatform("Set-top box", tv.getIdPlatform()).getIdDevice());
		assertNull(devices.findByNameAndPlatform("Tablet", tv.getIdPlatform()));
		// If rows run newest first, as the platform test shows, the web device is row 0 and box is
		// row 1.
		assertEquals(box.getIdDevice(), devices.getDevices(1, 1, null, false).get(0).getIdDevice());
		assertTrue(devices.getAllDevices().size() >= 2);
		devices.remove(box);
		assertNull(devices.findById(box.getIdDevice()));
	}

	@Test
	public void typesAreKeptAndRemovedWhileUnused() throws Exception {
		final ContractType contractType = new ContractType(unique("Output"));
		contractTypes.persist(contractType);
		assertEquals(contractType.getIdContractType(), contractTypes.findByName(contractType.getName()).getIdContractType());
		assertFalse(contractTypes.getAllContractTypes().isEmpty());
		// remove returns true when the type is deleted; LicensesTest shows it returns false while
		// the type is in use.
		assertTrue(contractTypes.remove(contractType));
		assertNull(contractTypes.findById(contractType.getIdContractType()));

		final DealType dealType = new DealType(unique("Library"));
		dealTypes.persist(dealType);
		assertEquals(dealType.getIdDealType(), dealTypes.findByName(dealType.getName()).getIdDealType());
		assertFalse(dealTypes.getAllDealTypes().isEmpty());
		assertTrue(dealTypes.remove(dealType));

		final LicenseType licenseType = new LicenseType(unique("Exclusive"));
		licenseTypes.persist(licenseType);
		assertEquals(licenseType.getIdLicenseType(), licenseTypes.findByName(licenseType.getName()).getIdLicenseType());
		assertFalse(licenseTypes.getAllLicenseTypes().isEmpty());
		assertTrue(licenseTypes.remove(licenseType));
	}

	@Test
	public void aTakenNameIsRefusedButAMergeKeepsItsOwn() throws Exception {
		// merge on a new currency saves it and returns the stored copy, whose name the next
		// persist then collides with.
		final Currency dollar = currencies.merge(new Currency(unique("Dollar"), "$"));
		try {
			currencies.persist(new Currency(dollar.getName(), "US$"));
			fail("a second currency of that name");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Name already exists]", expected.getMessage());
		}
		dollar.setSymbol("US$");
		// Merging a record under its own name is allowed, so the name check does not count the
		// record being changed.
		assertEquals("US$", currencies.merge(dollar).getSymbol());
		final ContractType type = new ContractType(unique("Output"));
		contractTypes.persist(type);
		try {
			// A new ContractType object with a taken name is a different record, so merge refuses
			// it just as persist would.
			contractTypes.merge(new ContractType(type.getName()));
			fail("a second contract type of that name");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Name already exists]", expected.getMessage());
		}
	}

	@Test
	public void anEmptyRequiredValueIsRefused() throws Exception {
		try {
			// A name of a single space counts as empty.
			languages.persist(new Language(" "));
			fail("a language without a name");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Language is required]", expected.getMessage());
		}
		try {
			// The name is valid and unique, so only the null symbol causes the refusal.
			currencies.persist(new Currency(unique("Yen"), null));
			fail("a currency without a symbol");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Symbol is required]", expected.getMessage());
		}
		try {
			// A device with no platform is refused with the platform message, even though its name
			// is given.
			devices.persist(new Device(null, "Phone"));
			fail("a device without a platform");
		} catch (final ContractManagerValidationException expected) {
			assertEquals("[Platform is required]", expected.getMessage());
		}
	}
}
