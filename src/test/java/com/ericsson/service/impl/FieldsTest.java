/*
 * Covers the field, dropdown, custom value, currency, frequency and audit managers through the
 * deployed beans. Custom values point at their owner through exactly one of six constructor slots,
 * and they hold ids of dropdowns, currencies or frequencies as strings. Removing a dropdown,
 * currency or frequency that is still held is refused with a validation message. The audit test
 * checks the case-insensitive message search, the action and type filters, sorting and counts.
 */
package com.ericsson.service.impl;

import static com.ericsson.service.impl.ContractsTest.contract;
import static com.ericsson.service.impl.ContractsTest.deal;
import static com.ericsson.service.impl.ContractsTest.holder;
import static com.ericsson.service.impl.LicensesTest.details;
import static com.ericsson.service.impl.LicensesTest.license;
import static com.ericsson.service.impl.ReferenceDataTest.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;

import org.junit.Before;
import org.junit.Test;

import com.ericsson.TestContainer;
import com.ericsson.ejb.Audit;
import com.ericsson.ejb.Contract;
import com.ericsson.ejb.CopyrightHolder;
import com.ericsson.ejb.Currency;
import com.ericsson.ejb.CustomLicFieldValue;
import com.ericsson.ejb.Deal;
import com.ericsson.ejb.Field;
import com.ericsson.ejb.FieldDropdown;
import com.ericsson.ejb.Frequency;
import com.ericsson.ejb.License;
import com.ericsson.ejb.LicenseDetails;
import com.ericsson.enumeration.AuditAction;
import com.ericsson.enumeration.AuditType;
import com.ericsson.enumeration.FieldType;
import com.ericsson.enumeration.ScreenName;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IAuditManager;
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
 * Custom fields, their dropdown values and stored values, and the audit log, through the deployed beans.
 */
public class FieldsTest {

	@EJB
	private IFieldManager fields;
	@EJB
	private IFieldDropdownManager dropdowns;
	@EJB
	private ICustomLicFieldValueManager values;
	@EJB
	private IAuditManager audits;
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
	@EJB
	private ICMLicenseManager licenses;
	@EJB
	private ILicenseDetailsManager details;

	@Before
	public void inject() throws Exception {
		TestContainer.inject(this);
	}

	/**
	 * Creates and persists a field with a name from unique; the fourth constructor argument is
	 * false.
	 */
	public static Field field(final IFieldManager fields, final FieldType type, final ScreenName screen) throws ContractManagerValidationException {
		final Field field = new Field(type, unique("Field"), screen, false);
		fields.persist(field);
		return field;
	}

	/**
	 * Validation messages arrive wrapped in brackets, so "Value is in use" is compared as "[Value
	 * is in use]".
	 */
	private static void refused(final String message, final ContractManagerValidationException expected) {
		assertEquals("[" + message + "]", expected.getMessage());
	}

	@Test
	public void fieldsAreListedPerScreenAndTheirNameIsUniqueThere() throws Exception {
		final Field second = new Field(FieldType.Text, unique("Rating"), ScreenName.DEAL, false);
		second.setFieldOrder(2);
		fields.persist(second);
		final Field first = new Field(FieldType.Number, unique("Episodes"), ScreenName.DEAL, true);
		first.setFieldOrder(1);
		fields.persist(first);
		// Sorting on fieldOrder with true puts order 1 before order 2. Only the relative positions
		// of the two new ids are checked, because other DEAL fields may also be listed.
		final List<Field> deal = fields.findByScreenName(ScreenName.DEAL, "fieldOrder", true);
		assertTrue(TestContainer.ids(deal).indexOf(first.getIdField()) < TestContainer.ids(deal).indexOf(second.getIdField()));
		for (final Field field : deal) {
			assertEquals(ScreenName.DEAL, field.getScreenName());
		}
		assertEquals(first.getIdField(), fields.findByNameAndScreen(first.getName(), ScreenName.DEAL).getIdField());
		assertNull(fields.findByNameAndScreen(first.getName(), ScreenName.LICENSE));
		// A stored field does not count as a clash with itself, but a new field with the same name
		// and screen does.
		assertFalse(fields.exists(first));
		assertTrue(fields.exists(new Field(FieldType.Text, first.getName(), ScreenName.DEAL, false)));
		// The same name on another screen is accepted, so names are unique per screen only.
		fields.persist(new Field(FieldType.Text, first.getName(), ScreenName.CONTRACT, false));
		try {
			// merge is refused as well as persist.
			fields.merge(new Field(FieldType.Text, first.getName(), ScreenName.DEAL, false));
			fail("a second field of that name on the screen");
		} catch (final ContractManagerValidationException expected) {
			refused("Name already exists on the screen", expected);
		}
		try {
			fields.persist(new Field(FieldType.Text, "", ScreenName.DEAL, false));
			fail("a field without a name");
		} catch (final ContractManagerValidationException expected) {
			refused("Name is required", expected);
		}
		fields.remove(second);
		assertNull(fields.findById(second.getIdField()));
	}

	@Test
	public void dropdownValuesAreUniquePerFieldAndKeptWhileHeld() throws Exception {
		final Field genre = field(fields, FieldType.Text, ScreenName.CONTRACT);
		final FieldDropdown drama = new FieldDropdown(genre, "Drama");
		dropdowns.persist(drama);
		dropdowns.persist(new FieldDropdown(genre, "Comedy"));
		// "Drama" under a different field is accepted, so this field still has exactly 2 values.
		dropdowns.persist(new FieldDropdown(field(fields, FieldType.Text, ScreenName.CONTRACT), "Drama"));
		assertEquals(2, dropdowns.findByFieldId(genre.getIdField()).size());
		for (final FieldDropdown refusal : Arrays.asList(new FieldDropdown(genre, "Drama"), new FieldDropdown(genre, " "))) {
			try {
				dropdowns.persist(refusal);
				fail("saved the dropdown value " + refusal.getValue());
			} catch (final ContractManagerValidationException expected) {
				// A value that trims to empty reports "Value is required"; otherwise the duplicate
				// reports "Value already exists".
				refused(refusal.getValue().trim().isEmpty() ? "Value is required" : "Value already exists", expected);
			}
		}
		final Contract contract = contract(contracts, holder(holders), null);
		// The constructor slots are details, holder, contract, license, field, deal and value.
		// This value sits on the contract and holds the dropdown id as a string, which blocks
		// removal of the dropdown.
		final CustomLicFieldValue held = new CustomLicFieldValue(null, null, contract, null, genre, null,
				String.valueOf(drama.getIdFieldDropdown()));
		values.persist(held);
		try {
			dropdowns.remove(drama);
			fail("a dropdown value that a custom value holds");
		} catch (final ContractManagerValidationException expected) {
			refused("Value is in use", expected);
		}
		// Once the holding value is removed, the dropdown can be deleted.
		values.remove(held);
		dropdowns.remove(drama);
		assertNull(dropdowns.findById(drama.getIdFieldDropdown()));
	}

	@Test
	public void customValuesAreSavedUnderTheirOwnerAndFoundByTheFieldsScreen() throws Exception {
		final CopyrightHolder holder = holder(holders);
		final Contract contract = contract(contracts, holder, null);
		final Deal deal = deal(deals, contract, null);
		final License license = license(licenses, deal, null, null);
		final LicenseDetails licenseDetails = details(details, license, null);
		// Each screen is paired with the id that findByFieldIdEntityId must accept for that owner.
		final Object[][] owners = { { ScreenName.COPYRIGHTHOLDER, holder.getIdCopyrightHolder() },
				{ ScreenName.CONTRACT, contract.getIdContract() }, { ScreenName.DEAL, deal.getIdDeal() },
				{ ScreenName.LICENSE, license.getIdLicense() }, { ScreenName.DISTRIBUTION, licenseDetails.getIdLicensedetails() } };
		for (final Object[] owner : owners) {
			final Field field = field(fields, FieldType.Alphanumeric, (ScreenName) owner[0]);
			// Only the slot for the current screen is filled and the rest are null. The stored
			// value is the screen's text, for example "LICENSE".
			final CustomLicFieldValue value = new CustomLicFieldValue(owner[0] == ScreenName.DISTRIBUTION ? licenseDetails : null,
					owner[0] == ScreenName.COPYRIGHTHOLDER ? holder : null, owner[0] == ScreenName.CONTRACT ? contract : null,
					owner[0] == ScreenName.LICENSE ? license : null, field, owner[0] == ScreenName.DEAL ? deal : null, owner[0].toString());
			values.persist(value);
			assertEquals(value.getIdValue(), values.findByFieldIdEntityId(field.getIdField(), owner[1]).getIdValue());
			assertNull(values.findByFieldIdEntityId(field.getIdField(), -1L));
		}
		// The license's full load must expose the one value stored under it in the loop above.
		assertEquals("LICENSE", licenses.getFullLicense(license.getIdLicense()).getLicenseCustomLicFieldValues().iterator().next()
				.getValue());
		// The contract has exactly one custom value, created in the loop, so next() picks it.
		final CustomLicFieldValue value = contracts.getFullContractById(contract.getIdContract()).getContractCustomLicFieldValues()
				.iterator().next();
		value.setValue("changed");
		values.merge(value);
		assertEquals("changed", values.findById(value.getIdValue()).getValue());
	}

	@Test
	public void currenciesAndFrequenciesHeldByCustomValuesAreKept() throws Exception {
		final Currency currency = new Currency(unique("Euro"), "€");
		currencies.persist(currency);
		final Frequency frequency = new Frequency(unique("Weekly"));
		frequencies.persist(frequency);
		final License license = license(licenses, deal(deals, contract(contracts, holder(holders), null), null), null, null);
		final Field price = field(fields, FieldType.Currency, ScreenName.LICENSE);
		final Field period = field(fields, FieldType.Frequency, ScreenName.LICENSE);
		// The currency and frequency ids are stored as strings in fields of the matching type,
		// which makes both records count as in use.
		values.persist(new CustomLicFieldValue(null, null, null, license, price, null, String.valueOf(currency.getIdCurrency())));
		values.persist(new CustomLicFieldValue(null, null, null, license, period, null, String.valueOf(frequency.getIdFrequency())));

		// Only the price field holds this currency id, so the search returns exactly that field.
		assertEquals(Arrays.asList(price.getIdField()),
				TestContainer.ids(fields.findByTypeAndValue(FieldType.Currency, String.valueOf(currency.getIdCurrency()))));
		try {
			currencies.remove(currency);
			fail("a currency that a custom value holds");
		} catch (final ContractManagerValidationException expected) {
			refused("Currency is in use", expected);
		}
		try {
			frequencies.remove(frequency);
			fail("a frequency that a custom value holds");
		} catch (final ContractManagerValidationException expected) {
			refused("Frequency is in use", expected);
		}
	}

	@Test
	public void auditsAreLoggedAndFilteredByKindActionAndProperty() throws Exception {
		final String marker = unique("Marker");
		final Long contract = AuditType.CONTRACT.getValue();
		// logAudit stores the second argument as the user name; it is read back as "7" below.
		audits.logAudit(contract, 7L, "logged " + marker);
		audits.persist(new Audit("updated " + marker, "ann", AuditAction.UPDATE.getValue(), contract, new Date()));
		audits.persist(new Audit("created " + marker, "ann", AuditAction.CREATE.getValue(), contract, new Date()));
		audits.persist(new Audit("updated " + marker, "ann", AuditAction.UPDATE.getValue(), AuditType.LICENSE.getValue(), new Date()));

		// Searching with the upper-cased marker still finds the lower-case messages, so the match
		// ignores case.
		final String search = marker.toUpperCase();
		// The "Update" action filter together with the contract type leaves only one of the four
		// audits.
		final List<Audit> updates = audits.findAuditsByFilter(0, 10, null, true, "auditMessage", search, "Update", contract);
		assertEquals(1, updates.size());
		assertEquals("updated " + marker, updates.get(0).getAuditMessage());
		assertEquals(1, audits.count("auditMessage", search, "Update", contract));
		// Sorted on message with false, the order is "updated", "logged", "created", so get(1) is
		// the logAudit row and get(2) is the created one.
		final List<Audit> ofContracts = audits.findAuditsByFilter(0, 10, "auditMessage", false, "auditMessage", search, null, contract);
		assertEquals(3, ofContracts.size());
		assertEquals("updated " + marker, ofContracts.get(0).getAuditMessage());
		assertEquals("7", ofContracts.get(1).getUserName());
		// Without the type and action filters, all four marked audits match, including the license
		// one.
		assertEquals(4, audits.count("auditMessage", search, null, null));
		// The total also counts audits from other tests, hence at least 4.
		assertTrue(audits.count() >= 4);

		final Audit audit = ofContracts.get(2);
		audit.setUserName("bob");
		assertEquals("bob", audits.merge(audit).getUserName());
		audits.remove(audit);
		assertNull(audits.findById(audit.getIdAudit()));
	}
}
