/*
 * Keeps media types, keyed by idMedia, requiring the mediaType text and comparing it with the
 * media already saved under that text; findByName looks up on mediaType. Removal deletes directly,
 * with no usage check.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Media;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IMediaManager;

@Stateless
public class MediaManager extends AbstractManager<Media, ContractManagerValidationException> implements IMediaManager {

    public MediaManager() {
        super(Media.class, "idMedia");
    }

    @Override
    protected void validate(final Media media) throws ContractManagerValidationException {
        require(media.getMediaType(), "Media type");
        unique(media, findByName(media.getMediaType()), "Media type");
    }

    @Override
    public void remove(final Media media) {
        delete(media);
    }

    @Override
    public Media findByName(final String name) {
        return findBy("mediaType", name);
    }

    @Override
    public List<Media> getAllMedias() {
        return findAll();
    }
}
