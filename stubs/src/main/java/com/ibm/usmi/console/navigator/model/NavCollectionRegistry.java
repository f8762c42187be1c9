/* Stand-in for the console navigator's collection registry: the collections plug-ins contribute to the
 * extension point com.ibm.usmi.console.navigator.collections, created by id with the page's parameters:
 * <collection id=".." class=".."/> (a class with a String[] constructor) or <model class=".."/> (a
 * NavModelExtensionAdapter, asked for each of its getCollectionIds). */
package com.ibm.usmi.console.navigator.model;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class NavCollectionRegistry {
    public static final String EXTENSION_POINT = "com.ibm.usmi.console.navigator.collections";

    /** The ids of the contributed collections. */
    public static java.util.List<String> getCollectionIds() {
        java.util.List<String> ids = new java.util.ArrayList<String>();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (registry != null)
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                NavModelExtensionAdapter model = model(e);
                if (model != null) ids.addAll(java.util.Arrays.asList(model.getCollectionIds()));
                else if (e.getAttribute("id") != null) ids.add(e.getAttribute("id"));
            }
        return ids;
    }

    /** A new instance of the collection contributed under the id, built with the parameters ("name=value"). */
    public static INavCollection getCollection(String collectionId, String[] params) throws NavException {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        if (registry != null) {
            for (IConfigurationElement e : registry.getConfigurationElementsFor(EXTENSION_POINT)) {
                NavModelExtensionAdapter model = model(e);
                if (model != null && java.util.Arrays.asList(model.getCollectionIds()).contains(collectionId)) {
                    INavCollection c = model.getCollection(collectionId, params == null ? new String[0] : params);
                    if (c != null) return c;
                }
                if (!collectionId.equals(e.getAttribute("id"))) continue;
                try {
                    Class<?> cls = Class.forName(e.getAttribute("class"));
                    // a collection that takes no parameters has a no-argument constructor
                    if (java.util.Arrays.stream(cls.getConstructors()).noneMatch(k -> k.getParameterCount() == 1 && k.getParameterTypes()[0] == String[].class))
                        return (INavCollection) cls.getConstructor().newInstance();
                    return (INavCollection) cls.getConstructor(String[].class)
                            .newInstance((Object) (params == null ? new String[0] : params));
                } catch (java.lang.reflect.InvocationTargetException ex) {
                    Throwable c = ex.getCause();
                    if (c instanceof NavException) throw (NavException) c;
                    throw new NavException("collection " + collectionId + " failed: " + c, c);
                } catch (ReflectiveOperationException ex) {
                    throw new NavException("collection " + collectionId + " not created: " + ex, ex);
                }
            }
        }
        throw new NavException("no collection " + collectionId);
    }

    /** The model extension a <model class=".."/> element contributes, null for other elements. */
    private static NavModelExtensionAdapter model(IConfigurationElement e) throws NavException {
        if (!"model".equals(e.getName())) return null;
        try {
            return (NavModelExtensionAdapter) Class.forName(e.getAttribute("class")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError ex) {
            throw new NavException("model " + e.getAttribute("class") + " not created: " + ex, ex);
        }
    }
}
