/*
 * Enumerates audited entity kinds, each carrying a display label for toString and a Long code,
 * from 10 to 40, for getValue.
 */
package com.ericsson.enumeration;

public enum AuditType {	
	CONTRACT("Contract", 10L),
	COPYRIGHT("Copyright", 20L),
	DEAL("Deal", 30L),
	LICENSE("License", 40L);
	
	private String text;
	private Long value;

	private AuditType(String text, Long value) {
        this.text = text;
        this.value=value;
    }

	private AuditType() {
	}
	
	public String toString() {
        return text;
    }
	
	public Long getValue(){
		return value;
	}

	
}
