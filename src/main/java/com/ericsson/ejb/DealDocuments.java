/*
 * Persists one file attached to a deal in CM_DEAL_DOCUMENTS, with its name and raw bytes, and
 * exposes it through the Document interface. The byte array is copied whenever it comes in,
 * through the full constructor or the setter, so the entity holds its own array rather than the
 * caller's.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.util.Arrays;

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
@Table(name = "CM_DEAL_DOCUMENTS")
public class DealDocuments implements Serializable, Document {

	private static final long serialVersionUID = 3651963931497288183L;

	private Long idDocument;
	private Deal deal;
	private String fileName;
	private byte[] fileBytes;

	public DealDocuments() {

	}

	public DealDocuments(final Deal deal) {
		this.deal = deal;
	}

	public DealDocuments(final Deal deal, final String fileName, final byte[] dealFile) {
		this.deal = deal;
		this.fileName = fileName;
		// A null array stays null; otherwise a same-length copy is taken, so later writes to the
		// caller's array do not change what gets saved.
		this.fileBytes = (dealFile == null) ? null : Arrays.copyOf(dealFile, dealFile.length);
	}

	@Override
	@Id
	@Column(name = "ID_DOCUMENT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DealDocumentID Sequence Generator", sequenceName = "CM_DEAL_DOCUMENTS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DealDocumentID Sequence Generator")
	public Long getIdDocument() {
		return this.idDocument;
	}

	public void setIdDocument(final Long idDocument) {
		this.idDocument = idDocument;
	}

	/**
	 * Mandatory and writable: ID_DEAL is set from this deal on save.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_DEAL", nullable = false)
	public Deal getDeal() {
		return this.deal;
	}

	public void setDeal(final Deal deal) {
		this.deal = deal;
	}

	@Override
	@Column(name = "FILE_NAME", length = 50)
	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	@Override
	@Column(name = "DEAL_FILE")
	public byte[] getFileBytes() {
		return this.fileBytes;
	}

	public void setFileBytes(final byte[] dealFile) {
		// With property access the provider also loads the column through this setter, so loaded
		// bytes are copied on their way in as well.
		this.fileBytes = (dealFile == null) ? null : Arrays.copyOf(dealFile, dealFile.length);
	}
}
