package com.ericsson.service;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ContractManagerValidationException.
 */
public class ContractManagerValidationException extends ContractManagerException {

    private static final long serialVersionUID = -3343828547462584475L;
    private List<String> validationMessages = new ArrayList<String>();

    /**
     * Instantiates a new contract manager validation exception.
     */
    public ContractManagerValidationException() {
        super("CM_001");
    }

    /**
     * Instantiates a new contract manager validation exception.
     *
     * @param message
     *            the message.
     */
    public ContractManagerValidationException(final String message) {
        // This string is stored as the error code, not as the Throwable message. getMessage
        // returns it while no validation messages are held.
        super(message);
    }

    /**
     * Instantiates a new contract manager validation exception.
     *
     * @param validationMessages
     *            the validation messages
     */
    public ContractManagerValidationException(final List<String> validationMessages) {
        super("CM_001");
        // Going through the setter turns a null list into an empty one.
        setValidationMessages(validationMessages);
    }

    /**
     * Gets the validation messages.
     *
     * @return the validation messages
     */
    public List<String> getValidationMessages() {
        return validationMessages;
    }

    /**
     * Sets the validation messages.
     *
     * @param validationMessages
     *            the new validation messages
     */
    public void setValidationMessages(final List<String> validationMessages) {
        if (validationMessages == null) {
            // Null empties the current list instead of storing null, so addValidationMessage keeps
            // working.
            this.validationMessages.clear();
        } else {
            // The caller's list is kept by reference, so later changes to it show up in
            // getMessage.
            this.validationMessages = validationMessages;
        }
    }

    /**
     * Adds the validation message.
     *
     * @param validationMessage
     *            the validation message
     */
    public void addValidationMessage(final String validationMessage) {
        validationMessages.add(validationMessage);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Throwable#getMessage()
     */
    @Override
    public String getMessage() {
        if (validationMessages != null && validationMessages.size() > 0) {
            // For messages a and b this returns "[a, b]"; with none it falls back to the error
            // code, such as CM_001.
            return validationMessages.toString();
        }
        return super.getErrorCode();
    }

}
