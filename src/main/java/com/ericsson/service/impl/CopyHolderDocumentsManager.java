package com.ericsson.service.impl;

import java.util.List;

import javax.ejb.Stateless;

import com.ericsson.ejb.CopyHolderDocuments;
import com.ericsson.service.ICopyHolderDocumentsManager;

@Stateless
public class CopyHolderDocumentsManager extends AbstractChildManager<CopyHolderDocuments, RuntimeException> implements ICopyHolderDocumentsManager {

    public CopyHolderDocumentsManager() {
        super(CopyHolderDocuments.class, "idDocument", "copyrightHolder.idCopyrightHolder");
    }

    @Override
    public List<CopyHolderDocuments> findByCopyrightHolder(final long copyrightHolderId) {
        return findByParent(copyrightHolderId);
    }
}
