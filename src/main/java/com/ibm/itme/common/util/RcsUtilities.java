/*
 * Static helpers that turn a manageable element into a resource-cache reference or instance, and
 * read the on/off setting of a descoped function. getResourceInstanceList ties the pieces
 * together. It looks the source element up by GUID and checks its type. It then walks the related
 * elements and builds one instance per target through getResource, which builds on
 * getResourceReference.
 */
package com.ibm.itme.common.util;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Look-ups in the server's resource cache (RCS) and the switches of the functions the appliance
 * can leave out.
 */
public final class RcsUtilities
{
    /** Setting that turns a descoped function on: itme.function.NAME.enabled=true */
    public static final String FUNCTION_SETTING_PREFIX = "itme.function."; //$NON-NLS-1$

    /**
     * No instances are made; every member is static.
     */
    private RcsUtilities()
    {
    }

    /**
     * @param function a descoped function (RcsConstants.DESCOPED_FUNCTION_*)
     * @return whether the function is turned on for this appliance (off unless the setting says so)
     */
    public static boolean isFunctionEnabled(String function)
    {
        // Builds the key as prefix, function and ".enabled", e.g. "itme.function.X.enabled". A
        // missing setting falls back to "false". parseBoolean gives true only for "true" in any
        // letter case, so any other text leaves the function off.
        return Boolean.parseBoolean(PropertiesHandler.getProperty(FUNCTION_SETTING_PREFIX + function + ".enabled", "false")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** @return the reference of the element's resource in the resource cache */
    public static ResourceReference getResourceReference(IManageableElement me)
    {
        // The reference is built from the element's GUID, resource type, display name and object
        // id, read fresh on each call.
        return new ResourceReference(me.getGUID(), me.getResourceType(), MesUtilities.getElementName(me), me.getObjectID());
    }

    /** @return the element's resource with its properties */
    public static ResourceInstance getResource(IManageableElement me)
    {
        return new ResourceInstance(getResourceReference(me));
    }

    /**
     * @return the resources of the target type that the resource with the GUID and type is related to
     *         by the relationship type (it being the source)
     */
    @SuppressWarnings("unchecked")
    public static List<ResourceInstance> getResourceInstanceList(String guid, String resourceType,
            String relationshipType, String targetType)
    {
        // The list is always returned, never null, so callers can iterate without a check.
        List<ResourceInstance> resources = new ArrayList<ResourceInstance>();
        IManageableElement source = MesUtilities.getMeByGuid(guid);
        // An unknown GUID gives the empty list, and so does a type that differs from the element's
        // type when compared ignoring case. A null resourceType skips the type check.
        if (source == null || (resourceType != null && !resourceType.equalsIgnoreCase(source.getResourceType())))
            return resources;
        // Each related element becomes one ResourceInstance, in the order the related elements are
        // returned.
        for (IManageableElement target : (List<IManageableElement>) MesUtilities.getRelatedElements(source, relationshipType, targetType, false))
            resources.add(getResource(target));
        return resources;
    }
}
