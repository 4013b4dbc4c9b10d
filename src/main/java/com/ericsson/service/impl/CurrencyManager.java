/*
 * Manages currencies, which need a name and a symbol and a unique name; removal is refused while
 * license details, revenue pricings or custom field values still refer to the currency.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import com.ericsson.ejb.Currency;
import com.ericsson.enumeration.FieldType;
import com.ericsson.service.ContractManagerValidationException;
import com.ericsson.service.IFieldManager;
import com.ericsson.service.ICurrencyManager;

@Stateless
public class CurrencyManager extends AbstractManager<Currency, ContractManagerValidationException> implements ICurrencyManager {

    /**
     * Asked during removal whether any custom field value of type Currency holds this currency's
     * id.
     */
    @EJB
    private IFieldManager fieldManager;

    public CurrencyManager() {
        super(Currency.class, "idCurrency");
    }

    @Override
    protected void validate(final Currency currency) throws ContractManagerValidationException {
        require(currency.getName(), "Name");
        require(currency.getSymbol(), "Symbol");
        unique(currency, findByName(currency.getName()), "Name");
    }

    /**
     * Refuses a currency that license details, revenue pricings or a Currency custom value use.
     */
    @Override
    public void remove(final Currency currency) throws ContractManagerValidationException {
        // The id is read once and reused by both counts and, as text, by the custom value lookup.
        final Object id = idOf(currency);
        // The two counts are added before the comparison, so use by either license details or
        // revenue pricings is enough to refuse. The custom field lookup runs only when both counts
        // are zero.
        if (countWhere("select count(d) from LicenseDetails d where d.currency.idCurrency = ?1", id)
                + countWhere("select count(r) from RevenuePricing r where r.currency.idCurrency = ?1", id) > 0
                || !fieldManager.findByTypeAndValue(FieldType.Currency, String.valueOf(id)).isEmpty()) {
            throw invalid("Currency is in use");
        }
        delete(currency);
    }

    @Override
    public Currency findByName(final String name) {
        return findBy("name", name);
    }

    @Override
    public List<Currency> getAllCurrencies() {
        return findAll();
    }
}
