/*
 * Tests the rules-engine provider bean in the embedded container against a real license. Setup
 * builds a holder, contract, deal and license, then saves two details rows: defaults priced 9.99,
 * and a row at delivery location 5 priced 4.5. The tests read values through wrappers for the
 * license and for site 5. They check built-in fields, custom values of each field type, unknown
 * licenses, and that the wrapper and field types are not deployed as beans.
 */
package com.ericsson.extended_interface.impl;

import static com.ericsson.service.impl.ContractsTest.contract;
import static com.ericsson.service.impl.ContractsTest.deal;
import static com.ericsson.service.impl.ContractsTest.holder;
import static com.ericsson.service.impl.FieldsTest.field;
import static com.ericsson.service.impl.LicensesTest.license;
import static com.ericsson.service.impl.ReferenceDataTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.naming.NameNotFoundException;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.ejb.Currency;
import com.ericsson.ejb.CustomLicFieldValue;
import com.ericsson.ejb.Field;
import com.ericsson.ejb.FieldDropdown;
import com.ericsson.ejb.Frequency;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.enumeration.FieldType;
import com.ericsson.enumeration.ScreenName;
import com.ericsson.extended_interface.IRulesLicenseWrapper;
import com.ericsson.extended_interface.IRulesLicensingField;
import com.ericsson.extended_interface.IRulesLicensingField.DataType;
import com.ericsson.extended_interface.IRulesLicensingProvider;
import com.ericsson.extended_interface.LicenseKeyName;
import com.ericsson.service.ICMLicenseManager;
import com.ericsson.service.IContractManager;
import com.ericsson.service.ICopyrightHolderManager;
import com.ericsson.service.ICurrencyManager;
import com.ericsson.service.ICustomLicFieldValueManager;
import com.ericsson.service.IDealManager;
import com.ericsson.service.IFieldDropdownManager;
import com.ericsson.service.IFieldManager;
import com.ericsson.service.IFrequencyManager;
import com.ericsson.service.ILicenseDetailsManager;

/**
 * The rules-engine provider through the deployed bean: a license's built-in and custom values, for the license and
 * for a site.
 */
public class RulesLicensingProviderTest {

	/**
	 * Filled by TestContainer.inject, which looks each bean up by the simple name of the field's
	 * interface.
	 */
	@EJB
	private IRulesLicensingProvider provider;
	@EJB
	private ICMLicenseManager licenses;
	@EJB
	private ILicenseDetailsManager details;
	@EJB
	private IFieldManager fields;
	@EJB
	private IFieldDropdownManager dropdowns;
	@EJB
	private ICustomLicFieldValueManager values;
	@EJB
	private ICurrencyManager currencies;
	@EJB
	private IFrequencyManager frequencies;
	@EJB
	private ICopyrightHolderManager holders;
	@EJB
	private IContractManager contracts;
	@EJB
	private IDealManager deals;

	/**
	 * Rebuilt before every test, so each test works on its own license.
	 */
	private License license;
	/**
	 * The details row for site 5; custom values stored on it show only through the site wrapper.
	 */
	private LicenseDetails site;

	@Before
	public void licenseWithDefaultAndSiteDetails() throws Exception {
		// Injection must run first, since every manager field is null until then.
		TestContainer.inject(this);
		final SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		// The license runs from 2026-01-01 to 2027-06-30; the date assertions read these back.
		license = license(licenses, deal(deals, contract(contracts, holder(holders), null), null), day.parse("2026-01-01"),
				day.parse("2027-06-30"));
		// Its true and false arguments are the poster and preview values the built-in test expects
		// at license level; the site row below carries the opposite pair.
		final LicenseDetails defaults = new LicenseDetails(license, null, null, null, true, false, new Date(), new Date());
		defaults.setPrActualRetailPrice(new BigDecimal("9.99"));
		details.persist(defaults);
		site = new LicenseDetails(license, null, null, "5", false, true, new Date(), new Date());
		// Location 5 makes these details answer for site 5; site 6 has no row and so sees no
		// price.
		site.setDeliveryLocationId(5L);
		site.setPrActualRetailPrice(new BigDecimal("4.5"));
		details.persist(site);
	}

	/**
	 * A null site reads through the license-wide wrapper, and any other id reads through the
	 * wrapper for that site. The result is the field's list of values, empty when none apply.
	 */
	private List<Object> value(final Long siteId, final String identifier) {
		return (siteId == null ? provider.getLicense(license.getIdLicense()) : provider.getLicense(license.getIdLicense(), siteId))
				.getFieldValue(identifier);
	}

	/**
	 * Searches the provider's field list by identifier and fails the test, naming the identifier,
	 * when none matches.
	 */
	private RulesLicensingField fieldOf(final String identifier) {
		for (final RulesLicensingField field : provider.getFields()) {
			if (field.getFieldIdentifier().equals(identifier)) {
				return field;
			}
		}
		throw new AssertionError("no field " + identifier);
	}

	/** Saves a custom value on the license (details null) or on the details, and gives its field's identifier. */
	private String custom(final FieldType type, final ScreenName screen, final LicenseDetails on, final String value) throws Exception {
		final Field field = field(fields, type, screen);
		// With on null the value hangs on the license; otherwise it hangs on those details, with
		// the license slot left null.
		values.persist(new CustomLicFieldValue(on, null, null, on == null ? license : null, field, null, value));
		// Only LICENSE maps to the License/ prefix; every other screen gets the Storage and
		// Metadata Management/ prefix.
		return (screen == ScreenName.LICENSE ? "License/" : "Storage and Metadata Management/") + field.getIdField();
	}

	@Test
	public void builtInFieldsAreReadForTheLicenseAndForASite() throws Exception {
		// Values come as lists, and the license id is the single entry.
		assertEquals(Arrays.asList((Object) license.getIdLicense()), value(null, "License/LicenseId"));
		assertEquals("2026-01-01", new SimpleDateFormat("yyyy-MM-dd").format(value(null, "License/Effective Date").get(0)));
		// The expiry date belongs to the license, so site 5 sees it too.
		assertEquals("2027-06-30", new SimpleDateFormat("yyyy-MM-dd").format(value(5L, "License/Expiry Date").get(0)));
		final String price = "Pricing Management/Actual Retail Price";
		final String poster = "Storage and Metadata Management/Poster Art Required";
		final String preview = "Storage and Metadata Management/Preview Required";
		// Prices stored as BigDecimal come back as Float, which is why 9.99f is compared and why
		// the field's data type is FLOAT.
		assertEquals(Arrays.asList(9.99f, true, false), Arrays.asList(value(null, price).get(0), value(null, poster).get(0),
				value(null, preview).get(0)));
		assertEquals(Arrays.asList(4.5f, false, true), Arrays.asList(value(5L, price).get(0), value(5L, poster).get(0),
				value(5L, preview).get(0)));
		// Site 6 has no details row, so its price list is empty rather than falling back to the
		// defaults.
		assertTrue(value(6L, price).isEmpty());
		assertEquals(DataType.FLOAT, fieldOf(price).getFieldDataType());
		assertEquals(DataType.BOOLEAN, fieldOf(poster).getFieldDataType());
	}

	@Test
	public void customValuesAreInterpretedByTheirFieldType() throws Exception {
		final Currency currency = new Currency(unique("Euro"), "€");
		currencies.persist(currency);
		final Frequency frequency = new Frequency(unique("Weekly"));
		frequencies.persist(frequency);
		final Field genre = field(fields, FieldType.Text, ScreenName.LICENSE);
		// The genre field becomes a dropdown only after this merge, so its stored text is then
		// read as a dropdown id.
		genre.setDropdown(true);
		fields.merge(genre);
		final FieldDropdown drama = new FieldDropdown(genre, "Drama");
		dropdowns.persist(drama);
		// The stored value is the dropdown entry's id as text, and the provider turns it back into
		// Drama.
		values.persist(new CustomLicFieldValue(null, null, null, license, genre, null, String.valueOf(drama.getIdFieldDropdown())));

		assertEquals(Collections.singletonList("Drama"), value(null, "License/" + genre.getIdField()));
		assertEquals("Drama", fieldOf("License/" + genre.getIdField()).getOptions().get(0).getValue());
		assertEquals(Collections.singletonList("free text"), value(null, custom(FieldType.Alphanumeric, ScreenName.LICENSE, null, "free text")));
		// A Currency value holds the currency's id and is shown as the currency's name and symbol.
		assertEquals(Collections.singletonList(currency.getNameAndSymbol()),
				value(null, custom(FieldType.Currency, ScreenName.LICENSE, null, String.valueOf(currency.getIdCurrency()))));
		assertEquals(Collections.singletonList(frequency.getDescription()),
				value(null, custom(FieldType.Frequency, ScreenName.LICENSE, null, String.valueOf(frequency.getIdFrequency()))));
		// Number values come back as Long with data type LONG, and Percentage values come back as
		// Float.
		final String number = custom(FieldType.Number, ScreenName.LICENSE, null, "42");
		assertEquals(Collections.singletonList(42L), value(null, number));
		assertEquals(DataType.LONG, fieldOf(number).getFieldDataType());
		assertEquals(Collections.singletonList(12.5f), value(null, custom(FieldType.Percentage, ScreenName.LICENSE, null, "12.5")));
		// The date is stored with slashes and comes back as a Date object.
		final String date = custom(FieldType.Date, ScreenName.LICENSE, null, "2026/12/11");
		assertEquals("2026-12-11", new SimpleDateFormat("yyyy-MM-dd").format(value(null, date).get(0)));

		// A value on the site details is seen through site 5 and not through the license-wide
		// wrapper.
		final String onSite = custom(FieldType.Text, ScreenName.STORAGE_METADATA, site, "site text");
		assertEquals(Collections.singletonList("site text"), value(5L, onSite));
		assertTrue(value(null, onSite).isEmpty());
	}

	@Test
	public void anUnknownLicenseHasNoValuesAndEveryLicenseIsListed() throws Exception {
		// License -1 has no row, yet getLicense still returns a wrapper, and its values are empty.
		assertTrue(provider.getLicense(-1L).getFieldValue("License/LicenseId").isEmpty());
		boolean listed = false;
		for (final LicenseKeyName keyName : provider.getAllLicenses()) {
			// Other licenses may be listed too, so the loop only needs one entry to match both the
			// id and the name.
			listed |= keyName.getLicenseId().equals(license.getIdLicense()) && keyName.getName().equals(license.getName());
		}
		assertTrue(listed);
	}

	/** The provider makes the wrapper and the fields per license, so the module deploys no bean of them. */
	@Test
	public void theWrapperAndTheFieldsAreNoBeans() throws Exception {
		// Each anonymous object carries one @EJB field, so inject looks up that interface's simple
		// name and must not find it.
		for (final Object holder : Arrays.asList(new Object() {
			@EJB
			private IRulesLicenseWrapper wrapper;
		}, new Object() {
			@EJB
			private IRulesLicensingField field;
		})) {
			try {
				// The lookup's NameNotFoundException lets the test pass; a successful injection
				// reaches fail.
				TestContainer.inject(holder);
				fail("deployed as a bean");
			} catch (final NameNotFoundException expected) {
			}
		}
	}
}
