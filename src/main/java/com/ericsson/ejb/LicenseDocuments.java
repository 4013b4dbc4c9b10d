/*
 * Maps one stored file of a License, its name and raw bytes, to a row of CM_LICENSE_DOCUMENTS, and
 * exposes the id, name and bytes through the Document interface. Incoming byte arrays are copied
 * by the constructor and the setter, so later edits to the caller's array do not reach the entity.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.util.Arrays;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CM_LICENSE_DOCUMENTS")
public class LicenseDocuments implements Serializable, Document {

	private static final long			serialVersionUID	= -2101850209199496233L;
	
	private Long idDocument;
	private License license;
	private String fileName;
	private byte[] fileBytes;

	public LicenseDocuments() {
	}

	public LicenseDocuments(License license) {
		this.license = license;
	}

	public LicenseDocuments(License license, String fileName, byte[] licenseFile) {
		this.license = license;
		this.fileName = fileName;
		this.fileBytes = licenseFile == null ? null : Arrays.copyOf(licenseFile, licenseFile.length);
	}

	/**
	 * Null until persist. allocationSize = 1 then takes one CM_LICENSE_DOCUMENTS_SEQ value per
	 * insert.
	 */
	@Id
	@Column(name = "ID_DOCUMENT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "LicenseDocumentsID Sequence Generator", sequenceName = "CM_LICENSE_DOCUMENTS_SEQ", allocationSize=1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "LicenseDocumentsID Sequence Generator")
	@Override
	public Long getIdDocument() {
		return this.idDocument;
	}

	public void setIdDocument(Long idDocument) {
		this.idDocument = idDocument;
	}

	/**
	 * Every document row must reference a license. The link is loaded lazily, so the License may
	 * be a proxy.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSE", nullable = false)
	public License getLicense() {
		return this.license;
	}

	public void setLicense(License license) {
		this.license = license;
	}

	/**
	 * The schema limits names to 50 characters.
	 */
	@Override
	@Column(name = "FILE_NAME", length = 50)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Basic(fetch = FetchType.LAZY)
	@Column(name = "LICENSE_FILE")
	@Override
	public byte[] getFileBytes() {
		// Returns the stored array itself, not a copy, so changes made through this reference
		// alter the entity's contents.
		return this.fileBytes;
	}

	public void setFileBytes(byte[] licenseFile) {
		this.fileBytes = licenseFile == null ? null : Arrays.copyOf(licenseFile, licenseFile.length);
	}
}
