/*
 * Enumerates custom field data types; each label equals its constant name, and toString returns
 * that label.
 */
package com.ericsson.enumeration;

public enum FieldType {
	
	Alphanumeric("Alphanumeric"),
	Currency("Currency"),
	Date("Date"),
	Frequency("Frequency"),
	Number("Number"),
	Percentage("Percentage"),
	Text("Text");
	
	private String text;
	
    FieldType(String text) {
        this.text = text;
    }
    
    public String toString(){
    	return text;
    }

}
