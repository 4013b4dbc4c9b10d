package com.ericsson.service;

import com.ericsson.ejb.Audit;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IAuditManager.
 */
@Local
public interface IAuditManager {

    /**
     * Persist.
     *
     * @param audit
     *            the audit
     */
    void persist(Audit audit);

    /**
     * Removes the.
     *
     * @param audit
     *            the audit
     */
    void remove(Audit audit);

    /**
     * Merge.
     *
     * @param audit
     *            the audit
     * @return the audit
     */
    Audit merge(Audit audit);

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the audit
     */
    Audit findById(long id);

    /**
     * Log audit.
     *
     * @param entityId
     *            the entity id
     * @param userId
     *            the user id
     * @param description
     *            the description
     */
    public void logAudit(final Long entityId, final Long userId, final String description);

    /**
     * Find Audits By Filter.
     *
     * @param startPosition
     *            the start position
     * @param maxResult
     *            the max result
     * @param sortField
     *            the sort field
     * @param ascending
     *            the ascending
     * @param field
     *            the field
     * @param value
     *            the value
     * @param type
     *            the type
     * @param entityId
     *            the entity id
     * @return the list
     */
    public List<Audit> findAuditsByFilter(final int startPosition, final int maxResult, final String sortField, final boolean ascending, String field,
            String value, String type, Long entityId);

    /**
     * Count.
     *
     * @return the int
     */
    int count();

    /**
     * Count.
     *
     * @param field
     *            the field
     * @param value
     *            the value
     * @param type
     *            the type
     * @param entityId
     *            the entity id
     * @return the int
     */
    int count(String field, String value, String type, Long entityId);
}
