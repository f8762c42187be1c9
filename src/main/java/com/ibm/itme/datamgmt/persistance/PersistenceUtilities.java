package com.ibm.itme.datamgmt.persistance;

import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.ras.DataMgmtTrace;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * PersistenceUtilities allow the caller to query or modify the persistence data
 * store through a simplistic key-value pair. The writePersistanceValue and
 * getPersistanceValue methods can be associated with a corresponding calling
 * user. Correspondingly clearPersistanceValue removes values from persistence
 * and getPersistanceValue can be used to query for potentially user dependent
 * persistence values.
 */
public class PersistenceUtilities {

	/**
	 * Copyright statement
	 */
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2013\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

	private static JSONObject propertiesMap = null;
	private static Logger logger = null;

	private PersistenceUtilities() {
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(constructorPoint);

			PersistenceManager pmanager = PersistenceManager.getInstance();

			// A failed read is not fatal. The utilities then start from an empty map, and the next
			// write persists that map.
			try {
				pmanager.readPersistedData();
			} catch (FRMDataMgmtException e) {
				// no persisted data could be read; an empty map is used below
			}

			// After this step, propertiesMap is never null for the rest of the class's lifetime.
			if (pmanager.persistenceMap != null) {
				propertiesMap = pmanager.persistenceMap;
			} else {
				propertiesMap = new JSONObject();
			}
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					constructorPoint, e);
			// Failures are traced and then rethrown unchanged. Construction happens inside the
			// static initializer, so an escape here fails class initialization.
			throw e;
		}
	}

	/**
	 * Returns the single instance of the persistence utilities.
	 * 
	 */
	public static PersistenceUtilities getInstance() {
		PersistenceUtilities ret = null;
		try {
			DataMgmtTrace.aspectOf().traceMethodEntry(
					getInstancePoint);

			// The instance is created eagerly in the static initializer, so this never returns
			// null once the class has loaded.
			ret =  instance;
			DataMgmtTrace.aspectOf().traceMethodExit(
					getInstancePoint, ret);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					getInstancePoint, e);
			throw e;
		}
		return ret;
	}

	/**
	 * Get a value from the persistence data store that is not related to a
	 * calling user.
	 * 
	 * @param key
	 *            The property key to query for
	 * 
	 * @return The value associated with key
	 */
	public static Object getPersistanceValue(String key)
			throws FRMDataMgmtException {
		// The argument-carrying join point is built per call so that trace entries record the key.
		// Exit and throw tracing only need the shared static part.
		JoinPoint joinPoint =  Factory.makeJP(getValueKeyPoint,null, null, key);
		Object ret = null;
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			// A null userID selects the flat, top-level key space.
			ret =  getPersistanceValue(null, key);
			DataMgmtTrace.aspectOf().traceMethodExit(
					getValueKeyPoint, ret);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) getValueKeyPoint, e);
			throw e;
		}
		return ret;
	
	}

	/**
	 * Get a value from the persistence data store.
	 * 
	 * @param userID
	 *            Ths userID to filter on. If null is passed in it is ignored
	 * @param key
	 *            The property key to query for
	 * 
	 * @return The value associated with key and userID . This returns null if
	 *         the value is not found.
	 */
	public static Object getPersistanceValue(String userID, String key)
			throws FRMDataMgmtException {
		JoinPoint joinPoint = Factory.makeJP(getValueUserKeyPoint,null, null, userID, key);

		Object ret = null;
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			JSONObject tempObj;
			Object value = null;
			try {
				// A user's values live in a nested JSON object stored under the userID at the top
				// level. Flat keys share that top level, so a flat key equal to a userID collides
				// with it. If that entry is not a JSON object, getJSONObject throws and the caller
				// gets FRMDataMgmtException.
				if (userID != null) {
					if (propertiesMap.containsKey(userID)) {
						tempObj = propertiesMap
								.getJSONObject(userID);
						if (tempObj.containsKey(key)) {
							value = tempObj.get(key);
						}
					}
				} else {
					// With a null userID, the key is looked up directly in the top-level map, and
					// it may name a user's nested object. A missing key gives null rather than an
					// exception.
					if (propertiesMap.containsKey(key)) {
						value = propertiesMap.get(key);
					}
				}
			} catch (JSONException exception) {
				logger.logp(Level.SEVERE, PersistenceUtilities.class.getName(),
						"getPersistanceValue", exception.getMessage(),
						exception);
				// JSON errors are logged at SEVERE and rethrown wrapped, so callers only see
				// FRMDataMgmtException.
				throw new FRMDataMgmtException("",
						exception);
			}
			ret =  value;
			DataMgmtTrace.aspectOf().traceMethodExit(
					getValueUserKeyPoint, ret);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) getValueUserKeyPoint, e);
			throw e;
		}
		return ret;
	
	}

	/**
	 * Clears a value from the persistence data store that is not related to a
	 * specific userID.
	 * 
	 * @param key
	 *            The persistence property key to be removed
	 */
	public static void clearPersistanceValue(String key)
			throws FRMDataMgmtException {

		JoinPoint joinPoint = Factory.makeJP(clearValueKeyPoint, null, null, key);
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			// A null userID clears a top-level key, which may be a user's whole nested object.
			clearPersistanceValue(null, key);
			DataMgmtTrace.aspectOf().traceMethodExit(
					clearValueKeyPoint, null);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) clearValueKeyPoint, e);
			throw e;
		}
		return ;
	
	}

	/**
	 * Clears a value from the persistence data store.
	 * 
	 * @param userID
	 *            The userID the key corresponds with. If null is passed in it
	 *            is ignored
	 * @param key
	 *            The persistence property key to be removed
	 */
	public static void clearPersistanceValue(String userID, String key)
			throws FRMDataMgmtException {

		JoinPoint joinPoint = Factory.makeJP(clearValueUserKeyPoint, null, null, userID, key);
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			JSONObject tempObj;
			try {
				// Removing from a missing user or a missing key is a no-op. The map is still
				// persisted afterwards.
				if (userID != null) {
					if (propertiesMap.containsKey(userID)) {
						tempObj = propertiesMap
								.getJSONObject(userID);
						if (tempObj.containsKey(key)) {
							tempObj.remove(key);
						}
					}
				} else {
					if (propertiesMap.containsKey(key)) {
						propertiesMap.remove(key);
					}
				}
			} catch (JSONException exception) {
				logger.logp(Level.SEVERE, PersistenceUtilities.class.getName(),
						"clearPersistanceValue", exception.getMessage(),
						exception);
				throw new FRMDataMgmtException(
						"", exception);
			}
			// The map is persisted on every call, even when nothing was removed.
			PersistenceManager pmanager = PersistenceManager.getInstance();
			pmanager.persistPropertyData(propertiesMap);
			DataMgmtTrace.aspectOf().traceMethodExit(
					clearValueUserKeyPoint, null);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) clearValueUserKeyPoint, e);
			throw e;
		}
		return ;
	
	}

	/**
	 * Write a persistence value to the data store that is not associated to a
	 * specific userID.
	 * 
	 * @param key
	 *            The key the value is associated with. This key is a flat key
	 *            that is not related to any any user information
	 * @param value
	 *            The value to be stored.
	 * 
	 * 
	 */
	public static void writePersistanceValue(String key, Object value)
			throws FRMDataMgmtException {

		JoinPoint joinPoint = Factory.makeJP(writeValueKeyPoint, null, null, key, value);
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			// A null userID stores the value at the top level of the map.
			writePersistanceValue(null, key, value);
			DataMgmtTrace.aspectOf().traceMethodExit(
					writeValueKeyPoint, null);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) writeValueKeyPoint, e);
			throw e;
		}
		return ;
	}

	/**
	 * Write a persistence value to the data store.
	 * 
	 * @param userID
	 *            The userID the key corresponds with. If null is passed in,
	 *            the key is stored at the top level of the data store.
	 * @param key
	 *            The persistence property key to be set
	 * @param value
	 *            The persistence property value to be set.
	 * 
	 */
	public static void writePersistanceValue(String userID, String key,
			Object value) throws FRMDataMgmtException {

		JoinPoint joinPoint = Factory.makeJP(writeValueUserKeyPoint, null, null,
				new Object[] { userID, key, value });
		try {
			DataMgmtTrace.aspectOf().traceMethodEntryWithArguments(
					joinPoint);

			JSONObject tempObj;
			try {
				if (userID != null) {
					// A user's nested object is created on first write. It is then fetched back
					// from the map, so later puts modify the object held by propertiesMap.
					if (!propertiesMap.containsKey(userID)) {
						tempObj = new JSONObject();
						propertiesMap.put(userID, tempObj);
					}

					tempObj = propertiesMap.getJSONObject(userID);

					tempObj.put(key, value);
				} else {
					// A top-level put with a key equal to an existing userID replaces that user's
					// whole nested object.
					propertiesMap.put(key, value);
				}
			} catch (JSONException exception) {
				logger.logp(Level.SEVERE, PersistenceUtilities.class.getName(),
						"writePersistanceValue", exception.getMessage(),
						exception);
				throw new FRMDataMgmtException(
						"",exception);
			}
			// The whole map is persisted after every successful change. If the JSON step throws,
			// nothing is persisted, but any in-memory change already made stays.
			PersistenceManager pmanager = PersistenceManager.getInstance();
			pmanager.persistPropertyData(propertiesMap);
			DataMgmtTrace.aspectOf().traceMethodExit(
					writeValueUserKeyPoint, null);
		} catch (Throwable e) {
			DataMgmtTrace.aspectOf().traceThrows(
					(JoinPoint.StaticPart) writeValueUserKeyPoint, e);
			throw e;
		}
		return ;
	
	}

	private static PersistenceUtilities instance;

	private static final JoinPoint.StaticPart getInstancePoint, constructorPoint;
	private static final JoinPoint.EnclosingStaticPart getValueKeyPoint, getValueUserKeyPoint,
			clearValueKeyPoint, clearValueUserKeyPoint, writeValueKeyPoint,
			writeValueUserKeyPoint;

	// the trace join points must exist before the singleton is constructed
	static {
		try {
			// Field initializers and static blocks run in textual order, so propertiesMap and
			// logger are set to null before this block runs. The constructor's assignment to
			// propertiesMap therefore survives; declaring those fields below this block would
			// reset them to null afterwards.
			Factory factory = new Factory("PersistenceUtilities.java", Class.forName("com.ibm.itme.datamgmt.persistance.PersistenceUtilities"));
			String className = "com.ibm.itme.datamgmt.persistance.PersistenceUtilities";
			String throwsTypes = "com.ibm.itme.datamgmt.FRMDataMgmtException:";
			String voidType = "void";
			String userKeyNames = "user:key:";
			String userKeyTypes = "java.lang.String:java.lang.String:";
			String none = "";
			// The join points are built before the instance because the constructor traces against
			// constructorPoint, which would still be null otherwise. The modifier strings are
			// hexadecimal reflection flags: "9" is public static and "2" is private.
			getInstancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", className, none, none, none, className), 51);
			constructorPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("2", className, none, none, none), 55);
			getValueKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getPersistanceValue", className, "java.lang.String:", "key:", throwsTypes, "java.lang.Object"), 73);
			getValueUserKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getPersistanceValue", className, userKeyTypes, userKeyNames, throwsTypes, "java.lang.Object"), 83);
			clearValueKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "clearPersistanceValue", className, "java.lang.String:", "key:", throwsTypes, voidType), 111);
			clearValueUserKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "clearPersistanceValue", className, userKeyTypes, userKeyNames, throwsTypes, voidType), 120);
			writeValueKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "writePersistanceValue", className, "java.lang.String:java.lang.Object:", "key:value:", throwsTypes, voidType), 149);
			writeValueUserKeyPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "writePersistanceValue", className, "java.lang.String:java.lang.String:java.lang.Object:", "user:key:value:", throwsTypes, voidType), 159);

			// The logger is assigned after construction, so the constructor must not log. Every
			// other method logs through it, and those run only after this block has finished.
			instance = new PersistenceUtilities();
			logger = Logger
					.getLogger("com.ibm.itme.datamgmt");
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

}
