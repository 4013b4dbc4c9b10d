/*
 * Maps one audit record onto a row of CM_AUDIT through JPA. The mapping annotations sit on the
 * getters, so the provider uses property access: it reads and writes state through each
 * getter/setter pair, and any new persistent property needs its annotation on the getter. Callers
 * fill an instance through a value constructor, the provider assigns the id from a sequence on
 * persist, and toString renders the record as one line of text.
 */
package com.ericsson.ejb;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "CM_AUDIT", uniqueConstraints = @UniqueConstraint(columnNames = "AUDIT_ID") )
public class Audit implements java.io.Serializable {

	private static final long serialVersionUID = -657543708650348054L;
	private Long idAudit;
	private String auditMessage;
	private String userName;
	private Long auditType;
	private Date createDate;
	private Long auditAction;

	public Audit() {
	}

	/**
	 * Fills every field except the id, which stays null until the sequence generator assigns it on
	 * persist.
	 */
	public Audit(String auditMessage, String userName, Long auditAction,
			Long auditType, Date createDate) {
		this.auditMessage = auditMessage;
		this.userName = userName;
		this.auditAction = auditAction;
		this.auditType = auditType;
		this.createDate = createDate;
	}

	/**
	 * Same as the five-argument form but leaves auditAction null, which AUDIT_ACTION accepts
	 * because that column is not marked non-nullable.
	 */
	public Audit(String auditMessage, String userName,
			Long auditType, Date createDate) {
		this.auditMessage = auditMessage;
		this.userName = userName;
		this.auditType = auditType;
		this.createDate = createDate;
	}

	/**
	 * With allocationSize 1 the provider takes one CM_AUDIT_SEQ value per insert rather than
	 * reserving a block of ids in memory.
	 */
	@Id
	@Column(name = "AUDIT_ID", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "AuditID Sequence Generator", sequenceName = "CM_AUDIT_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "AuditID Sequence Generator")	
	public Long getIdAudit() {
		return idAudit;
	}

	public void setIdAudit(Long idAudit) {
		this.idAudit = idAudit;
	}

	@Column(name = "AUDIT_MESSAGE", unique = false,length = 2000)
	public String getAuditMessage() {
		return auditMessage;
	}

	public void setAuditMessage(String auditMessage) {
		this.auditMessage = auditMessage;
	}

	@Column(name = "USER_NAME", unique = false,length = 100)
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Column(name = "AUDIT_TYPE", unique = false)
	public Long getAuditType() {
		return auditType;
	}

	public void setAuditType(Long auditType) {
		this.auditType = auditType;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date; the column is non-null, so createDate
	 * must be set before the entity is flushed.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "CREATEDATE", nullable = false)
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "AUDIT_ACTION", unique = false)
	public Long getAuditAction() {
		return auditAction;
	}

	public void setAuditAction(Long action) {
		this.auditAction = action;
	}
	/**
	 * Joins the five non-id fields with " - " separators, for example "UserName : ann - AuditType:
	 * 2 - ..."; a null field prints as the word null, and the id is left out.
	 */
	@Override
	public String toString() {
		String message= new StringBuilder()
		.append("UserName : ").append(userName).append(" - ")
		.append("AuditType: ").append(auditType).append(" - ")
		.append("AuditAction: ").append(auditAction).append(" - ")
		.append("CreateDate; ").append(createDate).append(" - ")
		.append("AuditMessage: ").append(auditMessage).toString();
		return message;
	}
}
