package com.ericsson.enumeration;

public enum AuditType {	
	CONTRACT("Contract", new Long(10)),
	COPYRIGHT("Copyright", new Long(20)),
	DEAL("Deal", new Long(30)),
	LICENSE("License", new Long(40));
	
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
