/*
 * Two pricing types whose toString returns a label identical to the constant name.
 */
package com.ericsson.enumeration;

public enum RevenuePricingType {
    RS("RS"), TP("TP");

    private String text;

    RevenuePricingType(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
