/*
 * Lists the documents of one deal, reached through the deal.idDeal path; no validation rule is
 * declared for them.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.DealDocuments;
import com.ericsson.service.IDealDocumentsManager;

@Stateless
public class DealDocumentsManager extends AbstractChildManager<DealDocuments, RuntimeException> implements IDealDocumentsManager {

    public DealDocumentsManager() {
        super(DealDocuments.class, "idDocument", "deal.idDeal");
    }

    @Override
    public List<DealDocuments> findByDeal(final long dealId) {
        return findByParent(dealId);
    }
}
