/*
 * Static helpers over the platform's manageable-element service that find elements by object id,
 * GUID, type, property or relationship. Other helpers read string properties with fallbacks
 * between property names, or build a chassis's SSH target from its host to query the credential
 * store. Property reads go through getValue, which reduces arrays and lists to their first item
 * and treats empty text as absent. The name, UUID and host helpers therefore return null rather
 * than empty strings. getFrmIp reads the local network interfaces instead of the data model.
 */
package com.ibm.itme.common.util;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Look-ups in the server's data model of manageable elements (MES): elements by object id, GUID
 * and type, related elements, their names and addresses, and the credentials of a chassis.
 */
public final class MesUtilities
{
    private static final String CLASS = MesUtilities.class.getName();

    private static final Logger m_logger = Logger.getLogger(RcsConstants.LOGGER_COMMON);

    /** Access type of a chassis management module's SSH service. */
    public static final String SSH_ACCESS_PREFIX = "ssh://"; //$NON-NLS-1$

    /** Property that carries the UUID of an element. */
    public static final String PROPID_UUID = "UUID"; //$NON-NLS-1$

    private MesUtilities()
    {
    }

    /**
     * Fetched from the service's singleton accessor on each call; nothing is cached here.
     */
    private static USMSManageableElementService getService()
    {
        return USMSManageableElementService.getInstance();
    }

    /** @return the element with the object id, null if there is none */
    public static IManageableElement getMeByOid(long oid)
    {
        return getService().getByID(oid);
    }

    /** @return the element with the GUID, null if there is none */
    public static IManageableElement getMeByGuid(String guid)
    {
        // When several elements share a GUID, the first one the service returns is taken.
        List<IManageableElement> elements = getService().getByGUID(guid);
        return (elements == null || elements.isEmpty()) ? null : elements.get(0);
    }

    /** @return the element a resource of the resource cache stands for, null if there is none */
    public static IManageableElement getElementForResource(ResourceInstance resource)
    {
        // Uses the resource id as the GUID for the lookup.
        return (resource == null) ? null : getMeByGuid(resource.getResourceId());
    }

    /** @return the elements (IManageableElement) of the resource type */
    @SuppressWarnings("rawtypes")
    public static List getElementsByType(String resourceType)
    {
        // Copied into a new list, so callers can change it without touching the service's result.
        return new ArrayList<IManageableElement>(getService().getByType(resourceType));
    }

    /**
     * The elements (IManageableElement) related to the element by the relationship type, of the target type (all types
     * when null).
     *
     * @param reverse false: the element is the relationship's source and the related elements its
     *           targets; true: the element is the target and the related elements the sources
     */
    @SuppressWarnings("rawtypes")
    public static List getRelatedElements(IManageableElement me,
            String relationshipType, String targetType, boolean reverse)
    {
        List<IManageableElement> related = new ArrayList<IManageableElement>();
        if (me == null)
            return related;
        // Fetches related elements of every type, then keeps those that the metadata service's
        // isResourceType accepts for targetType. The service receives the negation of reverse as
        // its direction flag.
        for (IManageableElement element : getService().getRelated(me, relationshipType, !reverse))
        {
            if (targetType == null || com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService.getInstance()
                    .isResourceType(element.getResourceType(), targetType))
                related.add(element);
        }
        return related;
    }

    /** @return whether the list holds the element (the same object id) */
    public static boolean doesMeListContainMe(List<? extends IManageableElement> list, IManageableElement me)
    {
        if (list == null || me == null)
            return false;
        for (IManageableElement element : list)
        {
            // Compares object ids, not references, so two separately fetched objects for the same
            // element match.
            if (element != null && element.getObjectID() == me.getObjectID())
                return true;
        }
        return false;
    }

    private static String getValue(IManageableElement me, String propertyName)
    {
        Property property = (me == null) ? null : me.getProperty(propertyName, null);
        if (property == null || property.getValueObject() == null)
            return null;
        Object value = property.getValueObject();
        // For multi-valued properties only the first item counts; for example, ["a","b"] gives
        // "a", and an empty array or list gives null.
        if (value instanceof Object[])
            return ((Object[]) value).length > 0 ? String.valueOf(((Object[]) value)[0]) : null;
        if (value instanceof List)
            return ((List<?>) value).isEmpty() ? null : String.valueOf(((List<?>) value).get(0));
        String text = String.valueOf(value);
        // Empty text counts as missing, so callers fall through to their next property name.
        return text.length() == 0 ? null : text;
    }

    /** @return the name of the element (its display name, else its name), null if it has none */
    public static String getElementName(IManageableElement me)
    {
        String name = getValue(me, RcsConstants.PROPID_DISPLAY_NAME);
        return (name != null) ? name : getValue(me, RcsConstants.PROPID_NAME);
    }

    /** @return the name the console shows for the element: its name, else its GUID */
    public static String getDisplayName(IManageableElement me)
    {
        String name = getElementName(me);
        // The GUID is used only when the element exists but has neither a display name nor a name;
        // a null element gives null.
        return (name != null || me == null) ? name : me.getGUID();
    }

    /** @return the UUID of the element with the object id, null if there is no such element or UUID */
    public static String getMeUuidFromOid(long oid)
    {
        IManageableElement me = getMeByOid(oid);
        String uuid = getValue(me, PROPID_UUID);
        // Falls back to the system-board UUID when the element has no UUID property.
        return (uuid != null) ? uuid : getValue(me, RcsConstants.PROPID_SYSTEM_BOARD_UUID);
    }

    /** @return the host name of the element with the object id, else its first IPv4 address; null if none */
    public static String getHostNameOrIpFromOid(long oid)
    {
        IManageableElement me = getMeByOid(oid);
        // Preference order is host name, then primary host name, then IPv4 address, with the first
        // non-empty one winning.
        String host = getValue(me, RcsConstants.PROPID_HOSTNAME);
        if (host == null)
            host = getValue(me, RcsConstants.PROPID_PRIMARY_HOST_NAME);
        return (host != null) ? host : getValue(me, RcsConstants.PROPID_IPV4ADDRESS);
    }

    /**
     * @return the user and password the server keeps (in its credential store) for the SSH service of
     *         the chassis with the object id; null if it keeps none
     */
    public static IIdentity getSshCredentialsForCmmByOid(long oid)
    {
        String host = getHostNameOrIpFromOid(oid);
        // Without a host or address there is no service key to look up, so no credentials are
        // returned.
        if (host == null)
            return null;
        try
        {
            List<IMapping> mappings = CTSImpl.getInstance().getAllMappingsByTargetService(SSH_ACCESS_PREFIX + host);
            return mappings.isEmpty() ? null : mappings.get(0).getTargetUserIdentity();
        }
        catch (CTSException e)
        {
            m_logger.logp(Level.WARNING, CLASS, "getSshCredentialsForCmmByOid", e.getLocalizedMessage(), e); //$NON-NLS-1$
            return null;
        }
    }

    /** @return the chassis whose users are managed centrally by this appliance */
    public static List<IManageableElement> getChassisThatAreCentralized()
    {
        List<IManageableElement> centralized = new ArrayList<IManageableElement>();
        // Takes only elements whose Centralized property equals Boolean.TRUE, and returns them in
        // a read-only list.
        for (IManageableElement me : getService().getByProperty(new Property(RcsConstants.PROPID_Centralized, Boolean.TRUE)))
            centralized.add(me);
        return Collections.unmodifiableList(centralized);
    }

    /** @return the IPv4 address of this appliance (its first non-loopback address) */
    public static String getFrmIp() throws SocketException, UnknownHostException
    {
        // Skips interfaces that are down or loopback, and returns the first IPv4 address of the
        // first interface that has one, in the order NetworkInterface reports them.
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces != null && interfaces.hasMoreElements())
        {
            NetworkInterface ni = interfaces.nextElement();
            if (!ni.isUp() || ni.isLoopback())
                continue;
            for (Enumeration<InetAddress> addresses = ni.getInetAddresses(); addresses.hasMoreElements();)
            {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address)
                    return address.getHostAddress();
            }
        }
        // Without such an address, falls back to the local host's address, which may be a loopback
        // address.
        return InetAddress.getLocalHost().getHostAddress();
    }
}
