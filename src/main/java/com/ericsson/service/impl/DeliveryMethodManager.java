/*
 * Keeps delivery methods, keyed by idDeliveryMethod. The deliveryMethod text must be given and is
 * compared with the method already saved under that text. Removal deletes directly, with no check
 * for records that use the method.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.DeliveryMethod;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IDeliveryMethodManager;

@Stateless
public class DeliveryMethodManager extends AbstractManager<DeliveryMethod, ContractManagerValidationException> implements IDeliveryMethodManager {

    public DeliveryMethodManager() {
        super(DeliveryMethod.class, "idDeliveryMethod");
    }

    @Override
    protected void validate(final DeliveryMethod deliveryMethod) throws ContractManagerValidationException {
        require(deliveryMethod.getDeliveryMethod(), "Delivery method");
        // findByName searches the deliveryMethod property, so the required text doubles as the
        // lookup key.
        unique(deliveryMethod, findByName(deliveryMethod.getDeliveryMethod()), "Delivery method");
    }

    @Override
    public void remove(final DeliveryMethod deliveryMethod) {
        delete(deliveryMethod);
    }

    @Override
    public DeliveryMethod findByName(final String name) {
        return findBy("deliveryMethod", name);
    }

    @Override
    public List<DeliveryMethod> getAllDeliveryMethods() {
        return findAll();
    }
}
