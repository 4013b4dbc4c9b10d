/*
 * Names three contact categories; with no fields, toString yields the constant name.
 */
package com.ericsson.enumeration;

public enum ContactType {
    COPYRIGHT_HOLDER, CONTRACT, DEAL
}
