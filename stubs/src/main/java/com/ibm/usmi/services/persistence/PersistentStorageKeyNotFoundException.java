/* Stand-in for the management server API com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException (host platform class not available): members the project calls, state kept in memory. */
package com.ibm.usmi.services.persistence;

public class PersistentStorageKeyNotFoundException extends PersistentStorageException {
    public PersistentStorageKeyNotFoundException() { super(); }
    public PersistentStorageKeyNotFoundException(String message) { super(message); }
    public PersistentStorageKeyNotFoundException(String message, Throwable cause) { super(message, cause); }
    public PersistentStorageKeyNotFoundException(Throwable cause) { super(cause); }
}
