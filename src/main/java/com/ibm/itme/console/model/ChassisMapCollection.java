/*
 * Holds each system's configuration-pattern status keyed by UUID, shared between threads through a
 * concurrent map.
 */
package com.ibm.itme.console.model;

import com.ibm.itme.sysprofs.spi.StatusViewAccess;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The chassis map's cache of the configuration-pattern status of its systems, by system UUID;
 * the nodes of the map read their pattern data from it.
 */
public class ChassisMapCollection {
    private final Map<String, StatusViewAccess> m_configPatterns = new ConcurrentHashMap<String, StatusViewAccess>();

    /** Keeps the configuration-pattern status the status view reported for the system. */
    public void cacheConfigPatData(String uuid, StatusViewAccess data) {
        // Nulls are skipped because ConcurrentHashMap rejects null keys and values. A new entry
        // for a UUID replaces the old one.
        if (uuid != null && data != null) {
            m_configPatterns.put(uuid, data);
        }
    }

    /** The cached configuration-pattern status of the system, null when none was reported. */
    public StatusViewAccess getCachedConfigPatData(String uuid) {
        // The null check avoids ConcurrentHashMap's exception on a null key.
        return uuid == null ? null : m_configPatterns.get(uuid);
    }
}
