package com.ericsson.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract Manager Exception.
 */
public abstract class ContractManagerException extends Exception {

    private static final long serialVersionUID = 6696703500148938435L;
    /**
     * getParameters hands out this list itself, not a copy, so callers can add to it after
     * construction. It starts empty and is never null.
     */
    private final List<String> parameters = new ArrayList<String>();
    private String errorCode;

    /**
     * Instantiates a new contract manager exception.
     *
     * @param errorCode
     *            the error code
     */
    public ContractManagerException(final String errorCode) {
        // No message is set, so getMessage returns null unless a subclass overrides it.
        super();
        this.errorCode = errorCode;
    }

    /**
     * Instantiates a new contract manager exception.
     *
     * @param errorCode
     *            the error code
     * @param message
     *            the message
     */
    public ContractManagerException(final String errorCode, final String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Instantiates a new contract manager exception.
     *
     * @param errorCode
     *            the error code
     * @param cause
     *            the cause
     */
    public ContractManagerException(final String errorCode, final Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * Instantiates a new contract manager exception.
     *
     * @param errorCode
     *            the error code
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public ContractManagerException(final String errorCode, final String message, final Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Gets the error code.
     *
     * @return the error code
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Gets the parameters.
     *
     * @return the parameters
     */
    public List<String> getParameters() {
        // Changes made through the returned list change this exception's parameters.
        return parameters;
    }

}
