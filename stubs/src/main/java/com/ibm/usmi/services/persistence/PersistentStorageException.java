/* Stand-in for the management server API com.ibm.usmi.services.persistence.PersistentStorageException (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.persistence;

public class PersistentStorageException extends Exception {
    public PersistentStorageException() { super(); }
    public PersistentStorageException(String message) { super(message); }
    public PersistentStorageException(String message, Throwable cause) { super(message, cause); }
    public PersistentStorageException(Throwable cause) { super(cause); }
}
