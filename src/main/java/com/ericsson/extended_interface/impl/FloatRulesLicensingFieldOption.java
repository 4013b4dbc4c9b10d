package com.ericsson.extended_interface.impl;

/**
 * Standard implementation of {@link RulesLicensingFieldOption} for values
 * of type {@link Float}.  Used to configure Float-typed
 * available options on available {@link IRulesLicensingField} fields.
 */
public class FloatRulesLicensingFieldOption extends RulesLicensingFieldOption<Float> {

    /**
     * Float options line up with the Float that getFieldValue returns for the actual retail price.
     */
    public FloatRulesLicensingFieldOption(Float value, String displayName) {
        super(value, displayName);
    }
}
