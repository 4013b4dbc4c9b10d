/*
 * JPA entity holding one stored file for a Contract in CM_CONTRACT_DOCUMENTS, exposed through the
 * Document interface. The constructor and setter copy incoming byte arrays, so a caller changing
 * its array afterwards does not change what is persisted. The ID_CONTRACT join column is non-null,
 * so every document needs its contract set before flush.
 */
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
@Table(name = "CM_CONTRACT_DOCUMENTS")
public class ContractDocuments implements java.io.Serializable, Document {
	
	private static final long serialVersionUID = 70250173807955191L;
	private Long idDocument;
	private Contract contract;
	private String fileName;
	private byte[] fileBytes;
	
	public ContractDocuments(){}

	public ContractDocuments(Contract contract) {
		this.contract = contract;
	}
	
	public ContractDocuments(Contract contract, String fileName, byte[] contractFile){
		this.contract = contract;
		this.fileName = fileName;
		// Copies the array so later edits by the caller do not reach the entity; a null argument
		// is kept as null instead of reaching Arrays.copyOf, which would throw.
		this.fileBytes = contractFile==null?null:Arrays.copyOf(contractFile, contractFile.length);
	}

	@Override
	@Id
	@Column(name = "ID_DOCUMENT", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "ContractDocumentID Sequence Generator", sequenceName = "CM_CONTRACT_DOCUMENTS_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ContractDocumentID Sequence Generator")	
	public Long getIdDocument() {
		return this.idDocument;
	}

	public void setIdDocument(Long idDocument) {
		this.idDocument = idDocument;
	}
	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="ID_CONTRACT", nullable = false)
	public Contract getContract() {
		return this.contract;
	}

	public void setContract(Contract contract) {
		this.contract = contract;
	}

	
	@Override
	@Column(name = "FILE_NAME", length = 50)
	public String getFileName() {
		return fileName;
	}


	public void setFileName(String documentTitle) {
		this.fileName = documentTitle;
	}

	/**
	 * Lazy basic fetch asks the provider to defer reading the file column until this getter is
	 * used; it is only a hint, so the bytes may still be loaded with the row.
	 */
	@Override
	@Basic(fetch = FetchType.LAZY)
	@Column(name = "CONTRACT_FILE")
	public byte[] getFileBytes() {
		// Returns the stored array itself, not a copy, so a caller who modifies it changes the
		// entity's state.
		return this.fileBytes;
	}
	
	public void setFileBytes(byte[] contractFile) {
		this.fileBytes = contractFile==null?null:Arrays.copyOf(contractFile, contractFile.length);
	}	

}
