package com.ericsson.extended_interface.impl;

/**
 * Standard implementation of {@link RulesLicensingFieldOption} for values
 * of type {@link Long}.  Used to configure Long-typed
 * available options on {@link IRulesLicensingField} fields.
 */
public class LongRulesLicensingFieldOption extends RulesLicensingFieldOption<Long> {

    /**
     * Long options line up with Number custom fields, which come back as Long.
     */
    public LongRulesLicensingFieldOption(Long value, String displayName) {
        super(value, displayName);
    }

}
