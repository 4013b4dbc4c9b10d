package com.ericsson.service.impl;

import java.util.List;

/**
 * The plain CRUD of rows that belong to a parent (contacts, documents): removal, and the rows of one parent.
 */
public abstract class AbstractChildManager<T, E extends Exception> extends AbstractManager<T, E> {

    private final String parentIdPath;

    /**
     * @param parentIdPath
     *            the parent's id seen from the row, such as "contract.idContract"
     */
    protected AbstractChildManager(final Class<T> type, final String idProperty, final String parentIdPath) {
        super(type, idProperty);
        this.parentIdPath = parentIdPath;
    }

    /**
     * Removes by id, so a detached row works as well as a managed one.
     */
    public void remove(final T entity) {
        delete(entity);
    }

    protected List<T> findByParent(final long parentId) {
        // The rows of one parent, ordered by id.
        return findAllBy(parentIdPath, parentId);
    }

    protected List<T> findByParent(final Long parentId, final String sortField, final boolean ascending) {
        // With -1 as maxResults, every row is returned. Rows sort by sortField, or by id when
        // sortField is null.
        return page(0, -1, sortField, ascending, parentIdPath, parentId);
    }
}
