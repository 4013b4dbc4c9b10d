package com.ericsson.enumeration;

/**
 * An enumeration of the screen names that we support currently
 */
public enum ScreenName {
    /**
     * Each label equals its constant name, so toString and name() agree.
     */
    ASSET_ENHANCEMENT("ASSET_ENHANCEMENT"),
    CONTRACT("CONTRACT"),
    COPYRIGHTHOLDER("COPYRIGHTHOLDER"),
    DEAL("DEAL"),
    DISTRIBUTION("DISTRIBUTION"),
    LICENSE("LICENSE"),
    PRICING("PRICING"),
    STORAGE_METADATA("STORAGE_METADATA");

    private String text;

    ScreenName(String text) {
        this.text = text;
    }

    public String toString() {
        return text;
    }
}
