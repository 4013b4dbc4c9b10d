/*
 * Enumerates audit actions; each pairs a display label, returned by toString, with a Long code
 * from getValue, spaced in steps of ten.
 */
package com.ericsson.enumeration;

public enum AuditAction {	
	CREATE("Create", 10L),
	DELETE("Delete", 20L),
	DELETE_CASCADE("Delete-CAscade", 30L),
	UPDATE("Update", 40L);
	
	private String text;
	private Long value;

	private AuditAction(String text, Long value) {
        this.text = text;
        this.value=value;
    }

	private AuditAction() {
	}
	
	public String toString() {
        return text;
    }
	
	public Long getValue(){
		return value;
	}

	
}
