package com.ericsson.extended_interface;

/**
 * The class used to display the license number in the dropdown.
 * 
 */
public class LicenseKeyName {
	/**
	 * Neither constructor sets name; it stays null until setName.
	 */
	private Long licenseId;
	private String name;
	
	public LicenseKeyName(){
		
	}
	public LicenseKeyName(Long key){
		this.licenseId = key;
		
	}
	
	public Long getLicenseId() {
		return licenseId;
	}
	public void setLicenseId(Long key) {
		this.licenseId = key;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
