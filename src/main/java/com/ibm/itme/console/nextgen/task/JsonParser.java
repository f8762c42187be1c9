/*
 * Converts JavaBeans to JSON text and back through reflection. toJson reads every public
 * no-argument get/is method, recurses into nested beans, collections and object arrays, and writes
 * the bean's class name under "_class". fromJson reads "_class", creates that class through the
 * given loader, and calls the setter that matches each key. The shared basicTypes and arrayTypes
 * lists decide which values are copied directly. Errors inside either walk are logged as warnings,
 * and the partly built result is returned.
 */
package com.ibm.itme.console.nextgen.task;

import com.ibm.itme.console.ITMEHomePageActivator;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class JsonParser {

	/**
	 * Matching uses the exact class through contains, so a Number subclass not listed here, such
	 * as BigDecimal, is walked as a bean instead.
	 */
	private static ArrayList<Class> basicTypes = new ArrayList<Class>();
	/**
	 * Array classes whose elements are copied without recursion, in both boxed and primitive
	 * forms.
	 */
	private static ArrayList<Class> arrayTypes = new ArrayList<Class>();
	static {
		basicTypes.add(String.class);
		basicTypes.add(Number.class);
		arrayTypes.add(Number[].class);
		basicTypes.add(Integer.class);
		arrayTypes.add(Integer[].class);
		arrayTypes.add(int[].class);
		basicTypes.add(Double.class);
		arrayTypes.add(Double[].class);
		arrayTypes.add(double[].class);
		basicTypes.add(Long.class);
		arrayTypes.add(Long[].class);
		arrayTypes.add(long[].class);
		basicTypes.add(Boolean.class);
		arrayTypes.add(Boolean[].class);
		arrayTypes.add(boolean[].class);
		arrayTypes.add(String[].class);
	}

	public JsonParser() {
	}

	/**
	 * Property names come from getter names, so "getUserName" becomes "userName" and "isActive"
	 * becomes "active". A null value is written as JSON null, and an empty collection is left out
	 * entirely.
	 */
	private static JSONObject toJson(Object obj) throws JSONException {
		JSONObject jobj = new JSONObject();
		try {

			Method[] methods = obj.getClass().getMethods();
			for (Method method : methods) {
				String methodName = method.getName();
				Class[] pTypes = method.getParameterTypes();
				int methodLen = methodName.length();
				boolean isGet = methodName.startsWith("get");
				boolean isIs = methodName.startsWith("is");
				// The length checks make sure a name remains after the prefix, so a bare "get" or
				// "is" is ignored.
				if ((isGet && methodLen > 3) || (isIs && methodLen > 2)) {
					// Only getters without parameters count; an indexed getter such as get(int) is
					// skipped.
					if (pTypes.length == 0 || pTypes == null) {
						String jsonAttr = null;

						if (isGet) {
							jsonAttr = methodName.substring(3, methodName.length());
						} else {
							jsonAttr = methodName.substring(2, methodName.length());
						}

						// Only the first character is lowered, so "getURL" gives "uRL", and
						// fromJson looks for "setURL" from it.
						jsonAttr = new StringBuilder().append(Character.toLowerCase(jsonAttr.charAt(0))).append(
								jsonAttr.substring(1, jsonAttr.length())).toString();// lower

						Object val = method.invoke(obj);
						// Object.getClass() always shows up as "class". It is stored as "_class"
						// with the class name, which fromJson needs to rebuild the object.
						if (jsonAttr.equals("class")) {
							jobj.put("_class", ((Class) val).getName());
						} else {
							if (val == null)
								jobj.put(jsonAttr, (Object) null);
							else {
								Class valClass = val.getClass();
								// Map values are wrapped as they are, so their entries are not
								// walked as beans.
								if (Map.class.isAssignableFrom(valClass)) {
									jobj.put(jsonAttr, new JSONObject((Map) val));
								} else if (Collection.class.isAssignableFrom(valClass)) {
									Collection col = ((Collection) val);
									if (!col.isEmpty()) {
										Object clazz = col.iterator().next();
										// The first element decides for the whole collection:
										// String or boxed elements are copied unchanged, and
										// anything else has each element converted by toJson.
										if (basicTypes.contains(clazz.getClass())) {
											jobj.put(jsonAttr, new JSONArray(col));
										} else {
											JSONArray jarray = new JSONArray();
											Iterator iter = col.iterator();
											while (iter.hasNext())
												jarray.add(toJson(iter.next()));
											jobj.put(jsonAttr, jarray);
										}
									}
								} else if (basicTypes.contains(valClass)) {
									jobj.put(jsonAttr, val);
								} else if (arrayTypes.contains(valClass)) {
									// Primitive arrays cannot be cast to Object[], so each one is
									// boxed into a list element by element. Any failure here
									// silently leaves the attribute out.
									try {
										if (valClass.equals(int[].class)) {
											List list = new ArrayList();
											for (int i : (int[]) val)
												list.add(i);
											jobj.put(jsonAttr, new JSONArray(list));
										} else if (valClass.equals(boolean[].class)) {
											List list = new ArrayList();
											for (boolean i : (boolean[]) val)
												list.add(i);
											jobj.put(jsonAttr, new JSONArray(list));
										} else if (valClass.equals(long[].class)) {
											List list = new ArrayList();
											for (long i : (long[]) val)
												list.add(i);
											jobj.put(jsonAttr, new JSONArray(list));
										} else if (valClass.equals(double[].class)) {
											List list = new ArrayList();
											for (double i : (double[]) val)
												list.add(i);
											jobj.put(jsonAttr, new JSONArray(list));
										} else {
											jobj.put(jsonAttr, new JSONArray((Object[]) val));
										}
									} catch (Exception e) {

									}
								} else if (valClass.isArray()) { // Object Array
									// Any other array is treated as an array of beans, each
									// converted by toJson.
									JSONArray jarray = new JSONArray();
									for (Object obj2 : ((Object[]) val))
										jarray.add(toJson(obj2));
									jobj.put(jsonAttr, jarray);
								} else if (val != obj) {
									// Any remaining value is a nested bean. A getter that returns
									// the object itself is skipped so that this direct self
									// reference does not recurse without end.
									jobj.put(jsonAttr, toJson(val));
								}
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			// One failing getter ends the whole walk, and jobj keeps only the attributes added
			// before it.
			ITMEHomePageActivator.log(Level.WARNING, "toJson: error parsing object", ex);
		}
		return jobj;
	}

	/**
	 * Builds an instance of the class named in "_class". A key "userName" is matched to the first
	 * public method named "setUserName". Keys with no such setter are ignored. A JSON object
	 * without "_class" yields null.
	 */
	public static Object fromJson(JSONObject jo, ClassLoader cl) throws JSONException {
		Object obj = null;
		if (jo.get("_class") != null) {
			try {
				String cName = (String) jo.get("_class");
				Class clazz = null;
				// If the name is the loader's own class, that class is used without calling
				// loadClass.
				if (cName.equals(cl.getClass().getName())) {
					clazz = cl.getClass();
				} else {
					clazz = cl.loadClass(cName);
					// only the data object classes of the given loader (see DefaultDojoURLTaskWithJson)
					if (clazz.getClassLoader() != cl) {
						clazz = null;
					}
				}
				// This exception is caught by the catch below like any other error, so the caller
				// receives null and only a logged warning.
				if (clazz == null) {
					throw new JSONException(new StringBuilder().append("Could not locate class: [").append(cName)
							.append("]").toString());
				}

				Method[] methods = clazz.getMethods();

				// The instance is created before any setter runs, so if a later setter fails, the
				// partly filled object is still returned.
				obj = clazz.newInstance();

				Iterator keys = jo.keys();
				if (keys != null) {
					while (keys.hasNext()) {
						String key = (String) keys.next();
						if (key != null && !key.equals("_class")) {
							Method m = null;
							// The match is by name only, so with overloaded setters the first one
							// in getMethods order is used.
							for (Method om : clazz.getMethods()) {
								String method = new StringBuilder().append("set").append(
										Character.toUpperCase(key.charAt(0))).append(
										key.substring(1, key.length())).toString();
								if (om.getName().equals(method)) {
									m = om;
									break;
								}
							}
							Object val = jo.get(key);
							if (m != null) {
								if (val instanceof JSONArray) {
									Class type = m.getParameterTypes()[0];
									if (List.class.isAssignableFrom(type)) {
										List list = new ArrayList();
										JSONArray jsonarray = ((JSONArray) val);
										// An empty JSON array still calls the setter, with an
										// empty ArrayList.
										if (jsonarray.isEmpty()) {
											m.invoke(obj, list);
											continue;
										}
										Object arrayval = jsonarray.get(0);
										Iterator iter = jsonarray.iterator();
										// The first element decides: JSON objects are rebuilt as
										// beans through their own "_class", and anything else is
										// copied unchanged.
										if (arrayval instanceof JSONObject) {
											while (iter.hasNext()) {
												list.add(fromJson((JSONObject) iter.next(), cl));
											}
										} else {
											while (iter.hasNext()) {
												list.add(iter.next());
											}
										}
										m.invoke(obj, list);
									} else {
										Object[] array = ((JSONArray) val).toArray();
										array.getClass();
										Class<?> componenttype = type.getComponentType();
										// Primitive arrays parse each element's string form. JSON
										// 3 becomes "3" and then 3, while 3.5 makes
										// Integer.parseInt throw, which ends the whole object
										// through the outer catch.
										if (arrayTypes.contains(type)) {
											if (type.equals(int[].class)) {
												int[] list = new int[array.length];
												int idx = 0;
												for (Object i : array) {
													list[idx++] = Integer.parseInt(i.toString());
												}
												m.invoke(obj, new Object[] { list });
											} else if (type.equals(double[].class)) {
												double[] list = new double[array.length];
												int idx = 0;
												for (Object i : array) {
													list[idx++] = Double.parseDouble(i.toString());
												}
												m.invoke(obj, new Object[] { list });
											} else if (type.equals(boolean[].class)) {
												boolean[] list = new boolean[array.length];
												int idx = 0;
												for (Object i : array) {
													list[idx++] = Boolean.parseBoolean(i.toString());
												}
												m.invoke(obj, new Object[] { list });
											} else if (type.equals(long[].class)) {
												long[] list = new long[array.length];
												int idx = 0;
												for (Object i : array) {
													list[idx++] = Long.parseLong(i.toString());
												}
												m.invoke(obj, new Object[] { list });
											} else {
												// A Long[] or Double[] setter gets its numbers
												// converted first. For example, an Integer 5 becomes
												// Long 5, because copying into a Long[] would reject
												// an Integer.
												for (int k = 0; k < array.length; k++) {
													if (array[k] instanceof Number && type.equals(Long[].class))
														array[k] = Long.valueOf(((Number) array[k]).longValue());
													else if (array[k] instanceof Number && type.equals(Double[].class))
														array[k] = Double.valueOf(((Number) array[k]).doubleValue());
												}
												Object[] myarray = Arrays.copyOf(array, array.length, type);
												m.invoke(obj, new Object[] { myarray });
											}
										} else if (type.isArray()) {
											// Any other array type requires every element to be a
											// JSON object. The typed result comes from toArray
											// with a zero-length array of the component type. A
											// setter that takes neither a List nor an array is
											// never called for a JSON array.
											List list = new ArrayList();
											Object[] type_intance = (Object[]) Array.newInstance(
													type.getComponentType(), 0);
											for (Object i : array) {
												list.add(fromJson((JSONObject) i, cl));
											}
											Object[] listArray = list.toArray(type_intance);
											listArray.getClass();
											m.invoke(obj, new Object[] { listArray });
										}

									}
								} else if (val instanceof JSONObject) {
									Class type = m.getParameterTypes()[0];
									// Only the top-level entries are copied into a HashMap, so
									// nested values stay as JSON types.
									if (Map.class.isAssignableFrom(type)) {
										Map map = new HashMap();
										JSONObject mapObj = ((JSONObject) val);
										Iterator keysiter = mapObj.keys();
										while (keysiter.hasNext()) {
											Object mapKey = keysiter.next();
											map.put(mapKey, mapObj.get(mapKey));
										}
										m.invoke(obj, map);
									} else {
										m.invoke(obj, fromJson((JSONObject) val, cl));
									}

								} else {
									// Scalars and nulls are passed directly. A value whose type
									// does not fit the setter makes invoke throw, and this is
									// logged like the other errors.
									m.invoke(obj, val);
								}
							}
						}
					}
				}
			} catch (Exception ex) {
				// obj is either null or partly populated at this point, depending on how far the
				// work got.
				ITMEHomePageActivator.log(Level.WARNING, "fromJson: error parsing json", ex);
			}
		}
		return obj;
	}

	/**
	 * Reflection errors are logged inside toJson, so a bean that cannot be read still produces a
	 * JSON text, with fewer attributes.
	 */
	public static String convertObjectToJson(Object javaBean) throws JSONException {
		return toJson(javaBean).toString();
	}

	/**
	 * Malformed text throws JSONException to the caller here, unlike errors inside fromJson, which
	 * are only logged.
	 */
	public static Object convertJsonToObject(String s, ClassLoader cl) throws JSONException {
		JSONObject obj = new JSONObject(s);

		return fromJson(obj, cl);
	}
}
