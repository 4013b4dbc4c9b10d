package com.ericsson.service;

/**
 * The Class ContractManagerEntityNotFoundException.
 */
public class ContractManagerEntityNotFoundException extends ContractManagerException {
    private static final long serialVersionUID = -6703684328080844064L;

    /**
     * Instantiates a new contract manager entity not found exception.
     */
    public ContractManagerEntityNotFoundException() {
        // The error code is always CM_002 here. Without a message, getMessage returns null.
        super("CM_002");
    }

    /**
     * Instantiates a new contract manager entity not found exception.
     *
     * @param message
     *            the message
     */
    public ContractManagerEntityNotFoundException(final String message) {
        // Same error code as the no-argument constructor; only the Throwable message is added.
        super("CM_002", message);
    }
}
