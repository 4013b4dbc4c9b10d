package com.ericsson.service;

import com.ericsson.ejb.Media;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IMediaManager.
 */
@Local
public interface IMediaManager {

    /**
     * Persist.
     *
     * @param media
     *            the media
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public void persist(Media media) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param media
     *            the media
     */
    public void remove(Media media);

    /**
     * Merge.
     *
     * @param media
     *            the media
     * @return the media
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    public Media merge(Media media) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the media
     */
    public Media findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the media
     */
    public Media findByName(String name);

    /**
     * Gets the all medias.
     *
     * @return the all medias
     */
    public List<Media> getAllMedias();
}
