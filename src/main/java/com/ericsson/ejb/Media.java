/*
 * Maps one row of the CM_MEDIA table to an entity holding a generated numeric id, a unique media
 * type name of up to 50 characters, and the inverse side of a one-to-many link to
 * DistributionManagement rows. The id is drawn from the CM_MEDIA_SEQ sequence on persist, so a new
 * instance normally starts with only its media type set.
 */
package com.ericsson.ejb;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * The persistent class for the CM_MEDIA database table.
 * 
 */
@Entity
@Table(name = "CM_MEDIA", uniqueConstraints = @UniqueConstraint(columnNames = "MEDIA_TYPE"))
public class Media implements Serializable {
	private static final long serialVersionUID = -2480218015349895051L;

	private Long idMedia;

	private String mediaType;

	/**
	 * Starts as an empty set so a fresh instance returns an empty collection rather than null; the
	 * setter replaces the set itself.
	 */
	private Set<DistributionManagement> distributionManagements = new HashSet<DistributionManagement>(0);

	public Media() {
	}

	public Media(Long idMedia) {
		this.idMedia = idMedia;
	}

	public Media(String mediaType) {
		this.mediaType = mediaType;
	}

	@Id
	@Column(name = "ID_MEDIA", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "MediaID Sequence Generator", sequenceName = "CM_MEDIA_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "MediaID Sequence Generator")
	public Long getIdMedia() {
		return this.idMedia;
	}

	public void setIdMedia(Long idMedia) {
		this.idMedia = idMedia;
	}

	@Column(name = "MEDIA_TYPE", unique = true, nullable = false, length = 50)
	public String getMediaType() {
		return this.mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	/**
	 * Inverse side: the foreign key belongs to each DistributionManagement's media property, so
	 * adding to this set alone stores nothing.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "media")
	public Set<DistributionManagement> getDistributionManagements() {
		return this.distributionManagements;
	}

	public void setDistributionManagements(Set<DistributionManagement> distributionManagements) {
		this.distributionManagements = distributionManagements;
	}

}
