package com.ericsson.enumeration;

/**
 * Defines the various identifiers of fields that we expect any one
 * to choose for their custom rules that is allowed to choose some fields.
 */
public enum FieldIdentifier {
	/**
	 * Each display name doubles as the identifier the wrapper tests with String.matches, so it
	 * must match the whole string in "Screen/Field" form.
	 */
	LICENSE_ID("License/LicenseId"),
	LICENSE_EXPIRY_DATE("License/Expiry Date"),
	LICENSE_EFFECTIVE_DATE("License/Effective Date"),
	PRICING_ACTUAL_RETAIL_PRICE("Pricing Management/Actual Retail Price"),
	STORAGE_AND_METADATA_POSTER("Storage and Metadata Management/Poster Art Required"),
	STORAGE_AND_METADATA_PREVIEW("Storage and Metadata Management/Preview Required");

	private final String displayName;

	private FieldIdentifier(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

}
