/*
 * Stores and queries Audit rows: logAudit persists a new row stamped with the current time, and
 * remove deletes one. The paged list and the count build their conditions with the same where
 * method, so for the same arguments the total covers the same audits as the pages. Each query
 * starts a fresh parameter list, and where adds each placeholder together with its value so the
 * two stay in step.
 */
package com.ericsson.service.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.Audit;
import com.ericsson.enumeration.AuditAction;
import com.ericsson.service.IAuditManager;

@Stateless
public class AuditManager extends AbstractManager<Audit, RuntimeException> implements IAuditManager {

    public AuditManager() {
        super(Audit.class, "idAudit");
    }

    @Override
    public void remove(final Audit audit) {
        delete(audit);
    }

    /**
     * Saves an audit of the entity kind (an AuditType value) by the user, now.
     */
    @Override
    public void logAudit(final Long entityId, final Long userId, final String description) {
        // The user id is stored as text, so a null userId becomes the string "null" through
        // String.valueOf.
        em.persist(new Audit(description, String.valueOf(userId), entityId, new Date()));
    }

    @Override
    public List<Audit> findAuditsByFilter(final int startPosition, final int maxResult, final String sortField, final boolean ascending,
            final String field, final String value, final String type, final Long entityId) {
        final List<Object> parameters = new ArrayList<Object>();
        // parameters is filled while where builds its text, so the array later passed to query
        // holds exactly the values for the conditions in the string. A null sortField sorts by
        // idAudit, and ascending picks asc or desc.
        final String jpql = "select a from Audit a" + where(parameters, field, value, type, entityId) + " order by a."
                + property(sortField == null ? "idAudit" : sortField) + (ascending ? " asc" : " desc");
        return query(jpql, parameters.toArray()).setFirstResult(startPosition).setMaxResults(maxResult).getResultList();
    }

    @Override
    public int count(final String field, final String value, final String type, final Long entityId) {
        final List<Object> parameters = new ArrayList<Object>();
        // The count is narrowed to int with a cast, and it reuses where so the total matches the
        // filtered list.
        return (int) countWhere("select count(a) from Audit a" + where(parameters, field, value, type, entityId), parameters.toArray());
    }

    /**
     * Each given part narrows the audits: the audit type is entityId; the property named field contains value,
     * ignoring case; type is the text of the audit action.
     */
    private String where(final List<Object> parameters, final String field, final String value, final String type,
            final Long entityId) {
        // Starting with the always-true 1 = 1 lets each condition be appended as an and-clause,
        // whether or not one came before it.
        final StringBuilder jpql = new StringBuilder(" where 1 = 1");
        filter(jpql, parameters, "a.auditType = ?", entityId);
        if (field != null) {
            // The value is lowered and wrapped in % wildcards so it matches anywhere in the
            // lowered property; for value "Ab" the parameter is "%ab%". A null value passes null
            // to filter, just as an absent entityId does.
            filter(jpql, parameters, "lower(a." + property(field) + ") like ?", value == null ? null : "%" + value.toLowerCase() + "%");
        }
        if (type != null) {
            Long action = null;
            // Scans every action and keeps the numeric value of the one whose text equals type. A
            // type matching no action leaves action null, which reaches filter just as an absent
            // entityId would.
            for (final AuditAction auditAction : AuditAction.values()) {
                action = auditAction.toString().equals(type) ? auditAction.getValue() : action;
            }
            filter(jpql, parameters, "a.auditAction = ?", action);
        }
        return jpql.toString();
    }
}
