package com.ericsson.service;

/**
 * The Class ContractManagerRuntimeException.
 */
public class ContractManagerRuntimeException extends RuntimeException {

    /**
     * Unchecked, and unlike ContractManagerException it carries no error code and no parameter
     * list.
     */
    private static final long serialVersionUID = 5800180374148704790L;

    /**
     * Instantiates a new contract manager runtime exception.
     */
    public ContractManagerRuntimeException() {
    }

    /**
     * Instantiates a new contract manager runtime exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public ContractManagerRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * Instantiates a new contract manager runtime exception.
     *
     * @param message
     *            the message
     */
    public ContractManagerRuntimeException(final String message) {
        super(message);
    }

    /**
     * Instantiates a new contract manager runtime exception.
     *
     * @param cause
     *            the cause
     */
    public ContractManagerRuntimeException(final Throwable cause) {
        // With a non-null cause, the message becomes the cause's toString; with a null cause it
        // stays null.
        super(cause);

    }
}
