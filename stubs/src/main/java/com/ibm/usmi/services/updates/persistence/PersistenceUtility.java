/* Stand-in for the management server API com.ibm.usmi.services.updates.persistence.PersistenceUtility: stores serializable
 * objects (per user or shared) in the server's persistent storage under (persistence id, key). */
package com.ibm.usmi.services.updates.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

public class PersistenceUtility {
    /** The user under which shared objects are kept. */
    private static final String SHARED = "";

    public static Serializable loadPersistentObjectForUser(String persistenceId, String user, String key)
            throws PersistentStorageException, PersistentStorageKeyNotFoundException {
        byte[] data = IPersistentStorage.forId(persistenceId).readData(user, key);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Serializable) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new PersistentStorageException(e.toString());
        }
    }

    public static Serializable loadPersistentObject(String persistenceId, String key)
            throws PersistentStorageException, PersistentStorageKeyNotFoundException {
        return loadPersistentObjectForUser(persistenceId, SHARED, key);
    }

    public static void storePersistentObjectForUser(String persistenceId, String user, String key, Object value)
            throws PersistentStorageException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new PersistentStorageException(e.toString());
        }
        IPersistentStorage.forId(persistenceId).writeData(user, key, bytes.toByteArray());
    }

    public static void storePersistentObject(String persistenceId, String key, Object value) throws PersistentStorageException {
        storePersistentObjectForUser(persistenceId, SHARED, key, value);
    }
}
