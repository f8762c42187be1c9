/* Stand-in for the management server API com.ibm.usmi.services.persistence.IPersistenceService: members the project calls. */
package com.ibm.usmi.services.persistence;

public interface IPersistenceService {
    /** The store with the id, made when first asked for. */
    default IPersistentStorage getPersistentStorage(String id) { return IPersistentStorage.forId(id); }
}
