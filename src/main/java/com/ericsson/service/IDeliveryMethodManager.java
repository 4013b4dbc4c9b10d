package com.ericsson.service;

import com.ericsson.ejb.DeliveryMethod;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface IDeliveryMethodManager.
 */
@Local
public interface IDeliveryMethodManager {

    /**
     * Persist.
     *
     * @param deliveryMethod
     *            the delivery method
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    void persist(DeliveryMethod deliveryMethod) throws ContractManagerValidationException;

    /**
     * Removes the.
     *
     * @param deliveryMethod
     *            the delivery method
     */
    void remove(DeliveryMethod deliveryMethod);

    /**
     * Merge.
     *
     * @param deliveryMethod
     *            the delivery method
     * @return the delivery method
     * @throws ContractManagerValidationException
     *             the contract manager validation exception
     */
    DeliveryMethod merge(DeliveryMethod deliveryMethod) throws ContractManagerValidationException;

    /**
     * Find by id.
     *
     * @param id
     *            the id
     * @return the delivery method
     */
    DeliveryMethod findById(long id);

    /**
     * Find by name.
     *
     * @param name
     *            the name
     * @return the delivery method
     */
    DeliveryMethod findByName(String name);

    /**
     * Gets the all delivery methods.
     *
     * @return the all delivery methods
     */
    List<DeliveryMethod> getAllDeliveryMethods();
}
