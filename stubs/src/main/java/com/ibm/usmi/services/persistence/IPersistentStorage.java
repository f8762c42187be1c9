/* Stand-in for the management server API com.ibm.usmi.services.persistence.IPersistentStorage: one named
 * store of the server's per-user data (user, key -> bytes), kept in memory. */
package com.ibm.usmi.services.persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IPersistentStorage {

    private static final Map<String, IPersistentStorage> STORES = new ConcurrentHashMap<String, IPersistentStorage>();

    private final Map<String, byte[]> m_data = new ConcurrentHashMap<String, byte[]>();

    /** The store of the id (made on first use). */
    public static IPersistentStorage forId(String id) {
        return STORES.computeIfAbsent(id, k -> new IPersistentStorage());
    }

    /** The store is in memory: nothing to open. */
    public void open() throws PersistentStorageException {
    }

    public byte[] readData(String user, String key) throws PersistentStorageException {
        byte[] data = m_data.get(user + "\u0000" + key);
        if (data == null) {
            throw new PersistentStorageKeyNotFoundException(user + "/" + key);
        }
        return data.clone();
    }

    public void writeData(String user, String key, byte[] data) throws PersistentStorageException {
        m_data.put(user + "\u0000" + key, data.clone());
    }

    public void deleteData(String user, String key) throws PersistentStorageException {
        m_data.remove(user + "\u0000" + key);
    }

    /** Deletes every key of the user. */
    public void deleteData(String user) throws PersistentStorageException {
        m_data.keySet().removeIf(k -> k.startsWith(user + "\u0000"));
    }

    /** The store is in memory: nothing to close. */
    public void close() throws PersistentStorageException {
    }
}
