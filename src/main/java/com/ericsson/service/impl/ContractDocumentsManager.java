/*
 * Lists the documents attached to one contract, using contract.idContract as the path from a
 * document to its parent; no validation rule is declared for documents.
 */
package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.ContractDocuments;
import com.ericsson.service.IContractDocumentsManager;

@Stateless
public class ContractDocumentsManager extends AbstractChildManager<ContractDocuments, RuntimeException> implements IContractDocumentsManager {

    public ContractDocumentsManager() {
        super(ContractDocuments.class, "idDocument", "contract.idContract");
    }

    @Override
    public List<ContractDocuments> findByContract(final long contractId) {
        return findByParent(contractId);
    }
}
