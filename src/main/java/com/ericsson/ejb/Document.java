/*
 * Read view of a stored file: its ID, name and bytes.
 */
package com.ericsson.ejb;

public interface Document {
	Long getIdDocument();

	String getFileName();

	byte[] getFileBytes(); 
}
