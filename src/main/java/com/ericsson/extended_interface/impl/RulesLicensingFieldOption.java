package com.ericsson.extended_interface.impl;

/**
 * An option offered for a {@link com.ericsson.extended_interface.IRulesLicensingField}: a value and the name
 * under which it is shown.
 *
 * @param <T> the type of the value
 */
public abstract class RulesLicensingFieldOption<T> {

    private final T value;
    private final String displayName;

    /**
     * Both values are kept as given. The provider passes the same string as value and display
     * name.
     */
    public RulesLicensingFieldOption(T value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public T getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }
}
