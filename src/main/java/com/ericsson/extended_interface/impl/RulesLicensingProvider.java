package com.ericsson.extended_interface.impl;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import com.ericsson.ejb.Currency;
import com.ericsson.ejb.Field;
import com.ericsson.ejb.FieldDropdown;
import com.ericsson.ejb.Frequency;
import com.ericsson.ejb.License;
import com.ericsson.enumeration.FieldIdentifier;
import com.ericsson.enumeration.ScreenName;
import com.ericsson.extended_interface.IRulesLicensingField.DataType;
import com.ericsson.extended_interface.IRulesLicensingProvider;
import com.ericsson.extended_interface.LicenseKeyName;
import com.ericsson.service.ICMLicenseManager;
import com.ericsson.service.ICurrencyManager;
import com.ericsson.service.IFieldManager;
import com.ericsson.service.IFrequencyManager;

/**
 * Gives the Rules Engine the license fields and the licenses, each wrapped in a {@link RulesLicenseWrapper}.
 */
@Local(IRulesLicensingProvider.class)
@Stateless
public class RulesLicensingProvider implements IRulesLicensingProvider {

    /** The screens whose custom fields the rules engine sees, and the sections that name them in an identifier. */
    private static final ScreenName[] SCREENS = { ScreenName.LICENSE, ScreenName.STORAGE_METADATA, ScreenName.DISTRIBUTION,
            ScreenName.ASSET_ENHANCEMENT };
    /**
     * SECTIONS[i] names SCREENS[i]. Both arrays must keep the same length and order, or fields get
     * the wrong section or an index error.
     */
    private static final String[] SECTIONS = { "License", "Storage and Metadata Management", "Distribution Management",
            "Asset Enhancement Management" };
    /** The data types of the {@link FieldIdentifier}s, in their order. */
    private static final DataType[] IDENTIFIER_TYPES = { DataType.LONG, DataType.DATE, DataType.DATE, DataType.FLOAT, DataType.BOOLEAN,
            DataType.BOOLEAN };

    @EJB
    private ICMLicenseManager licenseManager;
    @EJB
    private IFieldManager fieldManager;
    @EJB
    private IFrequencyManager frequencyManager;
    @EJB
    private ICurrencyManager currencyManager;

    /**
     * One field per {@link FieldIdentifier}, then one per custom field of the license, storage and metadata,
     * distribution and asset enhancement screens, identified as "section/field id".
     */
    @Override
    public List<RulesLicensingField> getFields() {
        // The options are read anew on every call, so new frequencies and currencies show up
        // without a restart.
        return fields(frequencyManager.getAllFrequencies(), currencyManager.getAllCurrencies());
    }

    /**
     * @return the fields, with the frequencies and currencies as the options of the Frequency and Currency fields
     */
    private List<RulesLicensingField> fields(final List<Frequency> frequencies, final List<Currency> currencies) {
        final List<RulesLicensingField> fields = new ArrayList<RulesLicensingField>();
        for (final FieldIdentifier identifier : FieldIdentifier.values()) {
            // IDENTIFIER_TYPES is indexed by ordinal. Reordering FieldIdentifier, or adding a
            // constant beyond its six entries, gives a wrong type or an
            // ArrayIndexOutOfBoundsException.
            fields.add(new RulesLicensingField(identifier.getDisplayName(), IDENTIFIER_TYPES[identifier.ordinal()],
                    identifier.getDisplayName(), new ArrayList<RulesLicensingFieldOption<?>>()));
        }
        for (int i = 0; i < SCREENS.length; i++) {
            // Custom fields come screen by screen, each ordered by fieldOrder ascending.
            for (final Field field : fieldManager.findByScreenName(SCREENS[i], "fieldOrder", true)) {
                final List<RulesLicensingFieldOption<?>> options = new ArrayList<RulesLicensingFieldOption<?>>();
                // Currency, Frequency and dropdown fields keep STRING and list their choices as
                // options.
                DataType dataType = DataType.STRING;
                switch (field.getType()) {
                case Number:
                    dataType = DataType.LONG;
                    break;
                case Percentage:
                    dataType = DataType.FLOAT;
                    break;
                case Date:
                    dataType = DataType.DATE;
                    break;
                case Currency:
                    for (final Currency currency : currencies) {
                        options.add(new StringRulesLicensingFieldOption(currency.getNameAndSymbol(), currency.getNameAndSymbol()));
                    }
                    break;
                case Frequency:
                    for (final Frequency frequency : frequencies) {
                        options.add(new StringRulesLicensingFieldOption(frequency.getDescription(), frequency.getDescription()));
                    }
                    break;
                // Any other type takes its options from the field's dropdown values. A field
                // without any gets an empty list.
                default:
                    for (final FieldDropdown dropdown : field.getFieldDropdowns()) {
                        options.add(new StringRulesLicensingFieldOption(dropdown.getValue(), dropdown.getValue()));
                    }
                    break;
                }
                // The name uses the field's name and the id uses its idField. For example, field
                // 12 on the license screen gets the id "License/12".
                fields.add(new RulesLicensingField(SECTIONS[i] + "/" + field.getName(), dataType, SECTIONS[i] + "/" + field.getIdField(),
                        options));
            }
        }
        return fields;
    }

    @Override
    public RulesLicenseWrapper getLicense(final long licenseID, final long deliveryLocationID) {
        return wrap(licenseID, deliveryLocationID);
    }

    @Override
    public RulesLicenseWrapper getLicense(final long licenseID) {
        // Passing no delivery location makes the wrapper use the license's default details.
        return wrap(licenseID, null);
    }

    /**
     * Wraps the full license for the site (the license's default details when it is null). The fields are read in
     * the same transaction, which loads the dropdown values that the wrapper reads.
     */
    private RulesLicenseWrapper wrap(final long licenseID, final Long siteId) {
        final License license = licenseManager.getFullLicense(licenseID);
        // Frequencies and currencies are read once and handed to both the fields and the wrapper,
        // so the options and the values come from the same lists.
        final List<Frequency> frequencies = frequencyManager.getAllFrequencies();
        final List<Currency> currencies = currencyManager.getAllCurrencies();
        return new RulesLicenseWrapper(license, siteId, fields(frequencies, currencies), frequencies, currencies);
    }

    @Override
    public List<LicenseKeyName> getAllLicenses() {
        final List<LicenseKeyName> keyNames = new ArrayList<LicenseKeyName>();
        for (final License license : licenseManager.getAllLicenses()) {
            // The key carries only the id and name. No associations are loaded.
            final LicenseKeyName keyName = new LicenseKeyName(license.getIdLicense());
            keyName.setName(license.getName());
            keyNames.add(keyName);
        }
        return keyNames;
    }
}
