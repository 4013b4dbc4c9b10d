/*
 * Maps CM_FREQUENCY, a lookup row with a sequence-generated key and a required text description of
 * up to 50 characters.
 */
package com.ericsson.ejb;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CM_FREQUENCY")
public class Frequency implements Serializable {

	private static final long serialVersionUID = -317020869430918337L;

	private Long idFrequency;
	private String description;

	public Frequency() {
	}

	/**
	 * The key stays null until the entity is persisted, when CM_FREQUENCY_SEQ supplies one value
	 * per insert.
	 */
	public Frequency(String description) {
		this.description = description;
	}

	@Id
	@Column(name = "ID_FREQUENCY", unique = true, nullable = false, precision = 22, scale = 0)
	@SequenceGenerator(name = "FrequencyID Sequence Generator", sequenceName = "CM_FREQUENCY_SEQ", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FrequencyID Sequence Generator")
	public Long getIdFrequency() {
		return this.idFrequency;
	}

	public void setIdFrequency(Long idFrequency) {
		this.idFrequency = idFrequency;
	}

	/**
	 * The column is nullable = false, so a Frequency built with the no-argument constructor needs
	 * a description before it can be inserted.
	 */
	@Column(name = "DESCRIPTION", nullable = false, length = 50)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
