package com.ericsson.extended_interface.impl;

/**
 * Standard implementation of {@link RulesLicensingFieldOption} for values
 * of type {@link String}.  Used to configure String-typed
 * available options on available {@link IRulesLicensingField} fields.
 */
public class StringRulesLicensingFieldOption extends RulesLicensingFieldOption<String> {

    /**
     * String options suit text and dropdown fields, whose values come back as strings.
     */
    public StringRulesLicensingFieldOption(String value, String displayName) {
        super(value, displayName);
    }
}
