/*
 * Composite key value for CM_SM_ASSETS, combining an asset id string of up to 4000 characters with
 * a license id. equals and hashCode compare both parts, so the persistence layer matches keys by
 * value rather than by instance.
 */
package com.ericsson.ejb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite primary key for the CM_SM_ASSETS database table.
 * 
 */
@Embeddable
public class SmAssetsId implements Serializable {

	private static final long serialVersionUID = 3050812596635944715L;

	private String idAsset;

	private Long idLicense;

	public SmAssetsId() {
	}

	public SmAssetsId(String idAsset, Long idLicense) {
		this.idAsset = idAsset;
		this.idLicense = idLicense;
	}

	@Column(name = "ID_ASSET", nullable = false, length = 4000)
	public String getIdAsset() {
		return this.idAsset;
	}

	public void setIdAsset(String idAsset) {
		this.idAsset = idAsset;
	}

	@Column(name = "ID_LICENSE", nullable = false, insertable = false, updatable = false, precision = 22, scale = 0)
	public Long getIdLicense() {
		return this.idLicense;
	}

	public void setIdLicense(Long idLicense) {
		this.idLicense = idLicense;
	}

	/**
	 * Two keys are equal when both idAsset values are the same reference or equal strings, and
	 * both idLicense values are null or equal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SmAssetsId))
			return false;
		SmAssetsId castOther = (SmAssetsId) other;

		return ((this.getIdAsset() == castOther.getIdAsset())
				|| (this.getIdAsset() != null && castOther.getIdAsset() != null && this.getIdAsset().equals(
						castOther.getIdAsset())))
				&& (this.getIdLicense() == null ? castOther.getIdLicense() == null
						: this.getIdLicense().equals(castOther.getIdLicense()));
	}

	/**
	 * Uses 17 as the seed and 37 as the multiplier over both fields; Long.intValue keeps the low
	 * 32 bits. Example: idAsset null and idLicense 5 give 37*17 + 0 = 629, then 37*629 + 5 =
	 * 23278.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + (getIdAsset() == null ? 0 : this.getIdAsset().hashCode());
		result = 37 * result + this.getIdLicense().intValue();
		return result;
	}

}
