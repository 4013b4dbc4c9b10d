/*
 * Maps a CM_SM_ASSETS row whose key is the pair of an asset id string and a license id held in
 * SmAssetsId, and links the row to its License. The key's idLicense and the license association
 * both use the ID_LICENSE column.
 */
package com.ericsson.ejb;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the CM_SM_ASSETS database table.
 * 
 */
@Entity
@Table(name = "CM_SM_ASSETS")
public class SmAssets implements Serializable {

	private static final long serialVersionUID = 2452519261396215024L;

	private SmAssetsId id;

	private License license;

	public SmAssets() {
	}
	
	public SmAssets(SmAssetsId id,License license) {
		this.id = id;
		this.license = license;
	}
	
	/**
	 * The overrides restate the column settings of the two key fields for this table.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "idAsset", column = @Column(name = "ID_ASSET", nullable = false, length = 4000)),
			@AttributeOverride(name = "idLicense", column = @Column(name = "ID_LICENSE", nullable = false, precision = 22, scale = 0)) })
	public SmAssetsId getId() {
		return this.id;
	}

	public void setId(SmAssetsId id) {
		this.id = id;
	}

	/**
	 * Not insertable or updatable, so ID_LICENSE is written only through the key's idLicense; set
	 * the key and this license to the same license to keep them consistent.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LICENSE", nullable = false, insertable = false, updatable = false)
	public License getLicense() {
		return this.license;
	}
	
	public void setLicense(License license) {
		this.license = license;
	}
}
