package com.ericsson.enumeration;

public enum AuditAction {	
	CREATE("Create", new Long(10)),
	DELETE("Delete", new Long(20)),
	DELETE_CASCADE("Delete-CAscade", new Long(30)),
	UPDATE("Update", new Long(40));
	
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
