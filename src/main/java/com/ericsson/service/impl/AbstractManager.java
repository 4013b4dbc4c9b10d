package com.ericsson.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Root;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;

import com.ericsson.ejb.ExpiringDetail;
import com.ericsson.service.ContractManagerValidationException;

/**
 * The plain CRUD of the service beans: persist, merge, find by id, and the queries they share.
 *
 * @param <T>
 *            the entity
 * @param <E>
 *            what persist and merge throw: ContractManagerValidationException where the interface declares it,
 *            else RuntimeException
 */
public abstract class AbstractManager<T, E extends Exception> {

    @PersistenceContext(unitName = "cm")
    protected EntityManager em;

    private final Class<T> type;
    private final String idProperty;

    protected AbstractManager(final Class<T> type, final String idProperty) {
        this.type = type;
        this.idProperty = idProperty;
    }

    public void persist(final T entity) throws E {
        // Validation runs before the EntityManager call, so a refused entity never enters the
        // persistence context.
        validate(entity);
        em.persist(entity);
    }

    public T merge(final T entity) throws E {
        validate(entity);
        // Callers must use the returned managed copy. The argument stays detached.
        return em.merge(entity);
    }

    public T findById(final long id) {
        // Returns null when no row has the id.
        return em.find(type, id);
    }

    /**
     * Refuses what may not be saved; nothing by default.
     */
    protected void validate(final T entity) throws E {
    }

    /**
     * Removes the row of the entity, whether the entity is managed or not.
     */
    protected void delete(final T entity) {
        // getReference avoids loading the row, and a detached entity could not be passed to remove
        // itself.
        em.remove(em.getReference(type, idOf(entity)));
    }

    protected Object idOf(final Object entity) {
        return em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity);
    }

    /**
     * @return every row, by id
     */
    protected List<T> findAll() {
        // The JPQL entity name is the simple class name. idProperty must be a property of the
        // entity.
        return query("select e from " + type.getSimpleName() + " e order by e." + idProperty).getResultList();
    }

    /**
     * @return the rows whose property (a path such as "contract.idContract") equals the value, by id
     */
    protected List<T> findAllBy(final String property, final Object value) {
        return query("select e from " + type.getSimpleName() + " e where e." + property + " = ?1 order by e." + idProperty, value)
                .getResultList();
    }

    /**
     * @return the first row whose property equals the value, null when there is none
     */
    protected T findBy(final String property, final Object value) {
        // There is no order by, so when several rows match, which one is first is up to the
        // database.
        return first(query("select e from " + type.getSimpleName() + " e where e." + property + " = ?1", value).setMaxResults(1)
                .getResultList());
    }

    /**
     * @return the first of the rows, null when there is none
     */
    protected static <R> R first(final List<R> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    protected TypedQuery<T> query(final String jpql, final Object... parameters) {
        return query(type, jpql, parameters);
    }

    protected <R> TypedQuery<R> query(final Class<R> resultType, final String jpql, final Object... parameters) {
        final TypedQuery<R> query = em.createQuery(jpql, resultType);
        for (int i = 0; i < parameters.length; i++) {
            // JPQL positional parameters start at 1, so parameters[0] binds ?1.
            query.setParameter(i + 1, parameters[i]);
        }
        return query;
    }

    /**
     * @return a page of the rows (all from the start position when maxResults is negative), ordered by the sort field
     *         (by id when it is null); when parentIdPath (such as "contract.idContract") is given, only the rows whose
     *         parent has that id
     */
    protected List<T> page(final int startPosition, final int maxResults, final String sortField, final boolean ascending,
            final String parentIdPath, final Object parentId) {
        final CriteriaBuilder builder = em.getCriteriaBuilder();
        final CriteriaQuery<T> criteria = builder.createQuery(type);
        final Root<T> root = criteria.from(type);
        if (parentIdPath != null) {
            Path<?> parent = root;
            for (final String property : parentIdPath.split("\\.")) {
                parent = parent.get(property);
            }
            criteria.where(builder.equal(parent, parentId));
        }
        final Path<?> sort = root.get(sortField == null ? idProperty : sortField);
        criteria.orderBy(ascending ? builder.asc(sort) : builder.desc(sort));
        final TypedQuery<T> query = em.createQuery(criteria).setFirstResult(startPosition);
        return maxResults < 0 ? query.getResultList() : query.setMaxResults(maxResults).getResultList();
    }

    public int count() {
        return (int) countWhere("select count(e) from " + type.getSimpleName() + " e");
    }

    protected long countWhere(final String jpql, final Object... parameters) {
        return query(Long.class, jpql, parameters).getSingleResult();
    }

    /**
     * Appends " and " and the condition to the query, and the value to its parameters, when the value is given; the
     * condition names its parameter "?".
     */
    protected static void filter(final StringBuilder jpql, final List<Object> parameters, final String condition, final Object value) {
        if (value != null) {
            parameters.add(value);
            // Every "?" is numbered after the values already added. With two values present,
            // "e.name = ?" becomes "e.name = ?3". The query must already have a where clause for "
            // and " to follow.
            jpql.append(" and ").append(condition.replace("?", "?" + parameters.size()));
        }
    }

    /**
     * Saves a child whose join column its parent owns, by adding it to the parent's collection.
     */
    protected <C> void persistUnder(final Collection<C> parentCollection, final C child) {
        // The parent must be managed, because the join column is written from its collection at
        // flush.
        parentCollection.add(child);
        em.persist(child);
    }

    /**
     * @return the expiry details that the query selects, its parameter ?1 standing for a contact's notify flag set
     */
    protected List<ExpiringDetail> notified(final String jpql) {
        // ?1 is bound to Boolean.TRUE.
        return query(ExpiringDetail.class, jpql, Boolean.TRUE).getResultList();
    }

    /**
     * Loads lazy associations, so that a caller can walk them after the transaction.
     */
    protected static void initialize(final Object... associations) {
        for (final Object association : associations) {
            // This must run while the session is open. After it closes, Hibernate throws
            // LazyInitializationException.
            Hibernate.initialize(association);
        }
    }

    /**
     * Refuses an empty required value.
     */
    protected static void require(final Object value, final String label) throws ContractManagerValidationException {
        // Strings of only spaces are refused too. Other types are refused only when null.
        if (value == null || value instanceof String && StringUtils.isBlank((String) value)) {
            throw invalid(label + " is required");
        }
    }

    /**
     * Refuses a unique value that another row holds.
     */
    protected void unique(final T entity, final T holder, final String label) throws ContractManagerValidationException {
        if (isAnother(entity, holder)) {
            throw invalid(label + " already exists");
        }
    }

    /**
     * @return true when the holder is a row other than the entity's
     */
    protected boolean isAnother(final T entity, final T holder) {
        // For a new entity the id is null, so any holder found counts as another row. For example,
        // saving a new name that is already stored is refused.
        return holder != null && !idOf(holder).equals(idOf(entity));
    }

    /**
     * @return the name of a property of the entity; IllegalArgumentException for a name the entity has not
     */
    protected String property(final String name) {
        // The name is checked against the metamodel and returned unchanged when the entity has it.
        return em.getMetamodel().entity(type).getAttribute(name).getName();
    }

    protected static ContractManagerValidationException invalid(final String message) {
        // The message goes into an ArrayList rather than the fixed-size Arrays.asList view.
        return new ContractManagerValidationException(new ArrayList<String>(Arrays.asList(message)));
    }
}
