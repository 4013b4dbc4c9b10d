/*
 * Persists a named device in CM_DEVICE, tied to exactly one platform through the mandatory
 * ID_PLATFORM column, and lists the licence details that point at it. The licence link is owned by
 * the device property of LicenseDetails, so this class only mirrors it. As in the other entities,
 * the mapping sits on the getters.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CM_DEVICE")
public class Device implements Serializable {

	private static final long serialVersionUID = 6423175720493348812L;

	private Long idDevice;
	private Platform platform;
	private String deviceName;
	/**
	 * Initialised to an empty set so a device built by the first three constructors returns a set,
	 * not null.
	 */
	private Set<LicenseDetails> licenseDetails = new HashSet<LicenseDetails>(0);

	public Device() {
	}

	public Device(final Long idDevice) {
		this.idDevice = idDevice;
	}

	public Device(final Platform platform, final String deviceName) {
		this.platform = platform;
		this.deviceName = deviceName;
	}

	/**
	 * Replaces the default empty set with the one passed in.
	 */
	public Device(final Platform platform, final String deviceName, final Set<LicenseDetails> licenseDetails) {
		this.platform = platform;
		this.deviceName = deviceName;
		this.licenseDetails = licenseDetails;
	}

	@Id
	@Column(name = "ID_DEVICE", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "DeviceID Sequence Generator", sequenceName = "CM_DEVICE_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DeviceID Sequence Generator")
	public Long getIdDevice() {
		return idDevice;
	}

	public void setIdDevice(final Long idDevice) {
		this.idDevice = idDevice;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_PLATFORM", nullable = false)
	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(final Platform platform) {
		this.platform = platform;
	}

	@Column(name = "DEVICE_NAME", length = 250)
	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(final String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * Changes to this set alone are not saved; the foreign key is written from the LicenseDetails
	 * side.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "device")
	public Set<LicenseDetails> getLicenseDetails() {
		return licenseDetails;
	}

	public void setLicenseDetails(final Set<LicenseDetails> licenseDetails) {
		this.licenseDetails = licenseDetails;
	}
}
