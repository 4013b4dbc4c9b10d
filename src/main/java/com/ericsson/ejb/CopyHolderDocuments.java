package com.ericsson.ejb;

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
@Table(name = "CM_COPY_HOLDER_DOCUMENTS")
public class CopyHolderDocuments implements java.io.Serializable, Document {

	private static final long serialVersionUID = -1843178617768460540L;
	private Long idDocument;
	private CopyrightHolder copyrightHolder;
	private String fileName;
	private byte[] fileBytes;
	
	
	
	public CopyHolderDocuments() {
	}



	public CopyHolderDocuments(CopyrightHolder copyrightHolder) {
		this.copyrightHolder = copyrightHolder;
	}
	
	public CopyHolderDocuments(CopyrightHolder copyrightHolder, String fileName, byte[] copyHolderFile) {
		this.copyrightHolder = copyrightHolder;
		this.fileName = fileName;
		// Copies the array so the caller's later edits do not alter the persisted bytes; null
		// stays null rather than reaching Arrays.copyOf, which would throw.
		this.fileBytes = copyHolderFile==null?null:Arrays.copyOf(copyHolderFile, copyHolderFile.length);
	}

	@Override
	@Id
	@Column(name = "ID_DOCUMENT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "CopyHolderDocumentsID Sequence Generator", sequenceName = "CM_COPY_HOLDER_DOCUMENTS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CopyHolderDocumentsID Sequence Generator")	
	public Long getIdDocument() {
		return this.idDocument;
	}

	public void setIdDocument(Long idDocument) {
		this.idDocument = idDocument;
	}
	
	/**
	 * Non-null join column: the holder must be set before flush, since adding the document to the
	 * holder's set alone does not fill the key.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="ID_COPYRIGHTHOLDER", nullable = false)
	public CopyrightHolder getCopyrightHolder() {
		return this.copyrightHolder;
	}

	public void setCopyrightHolder(CopyrightHolder copyrightHolder) {
		this.copyrightHolder = copyrightHolder;
	}
	
	
	@Override
	@Column(name = "FILE_NAME", length = 50)
	public String getFileName() {
		return fileName;
	}



	public void setFileName(String fileName) {
		this.fileName = fileName;
	}



	/**
	 * The lazy fetch on the file column is only a hint; the provider may still read the bytes
	 * together with the row.
	 */
	@Override
	@Basic(fetch = FetchType.LAZY)
	@Column(name="COPY_HOLDER_FILE")
	public byte[] getFileBytes() {
		return this.fileBytes;
	}

	public void setFileBytes(byte[] copyHolderFile) {
		// Same copy-or-null rule as the constructor, so both ways in behave alike.
		this.fileBytes = copyHolderFile==null?null:Arrays.copyOf(copyHolderFile, copyHolderFile.length);
	}	
}
