/*
 * Holds one row of a user-management scope list: a role paired with the resource it covers, either
 * a named system or a group, or every resource when the group is null. The system constructor
 * stores display strings the caller supplies. The group constructor derives them from the role and
 * group objects. The copy constructor rebuilds a node from another node's strings. getProperty
 * exposes the resource and role strings to the navigator under the ids RESOURCE and
 * CHASSIS_ROLE_COLUMN. Each constructor and method reports to ConsoleTrace on entry and on any
 * Throwable before rethrowing it, and each method also reports its result on exit, using the
 * static join point parts declared at the end of the class.
 */
package com.ibm.itme.console.wizard.usermgmt.data;

import com.ibm.itme.console.model.AbstractItmeCollection;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.security.IRole;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Scope node for user management resources scoping.
 * 
 */
public class ScopeNode extends NavNodeAdapter
{
    static final String COPYRIGHT =
            "\n\nLicensed Materials - Property of Example Corp, \n" +
            "(C) COPYRIGHT 2010\n" +
            "All Rights Reserved. US Government Users restricted Rights - \n" +
            "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

    /**
     * Used as the declaring type name in every trace signature below. It is declared above those
     * fields, so static initialisation in textual order has already set it when they are built.
     */
    private static final String CLASS = ScopeNode.class.getName();

    public static final String SCOPE_TYPE = "SCOPE_NODE";

    // data for this node
    private Locale m_locale;
    /**
     * Only returned by getCollection; nothing else in this class reads it.
     */
    private AbstractItmeCollection m_collection;
    /**
     * Display text for the scoped resource: the system name given to the system constructor, or,
     * from the group constructor, the group's display name or the localized all-resources label.
     */
    private String m_resource;
    private String m_systemBoardUUID;
    /**
     * Stored and returned unchanged; no constructor checks or derives it.
     */
    private String m_type;
    private String m_bayNumber;
    
    private String m_role = "";      // display name of scoped role
    private IGroup m_groupResource;  // object representing scoped Group/Resource (null for all resources)
    /**
     * Only the group constructor sets this, so it stays null for nodes built by the system or copy
     * constructors.
     */
    private IRole m_roleObject = null;
    
    /**
     * Constructor for ScopeNode as a system resource
     * 
     * @param collection - parent collection
     * @param nodeId
     * @param locale
     * @param systemName - the resource being scoped
     * @param roleName - the role name for this scope (for display)
     * @param type - system type of resource
     * @param bayNumber - bay where system is located
     * @param systemBoardUUID
     */
    public ScopeNode(AbstractItmeCollection collection, INavNodeId nodeId, 
                     Locale locale, String systemName, String roleName, 
                     String type, String bayNumber, String systemBoardUUID) 
    {
        super(nodeId);
        // Packs all eight arguments into the join point so the entry trace can record each one of
        // them.
        JoinPoint point = Factory.makeJP(CONSTRUCTOR_SYSTEM, this, this, new Object[] { collection, nodeId, locale, systemName, roleName, type, bayNumber, systemBoardUUID });
        try
        {
            // The entry trace runs before any field is assigned, so the logged arguments are
            // exactly what the caller passed.
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);

            m_locale = locale;
            m_collection = collection;

            // Stored as given, so a null roleName replaces the empty-string default and getRole
            // then returns null.
            m_role = roleName;
            // This path never sets m_groupResource, so getGroupResource returns null here, the
            // same value the group constructor stores for all resources.
            m_resource = systemName;
            m_type = type;
            m_bayNumber = bayNumber;
            m_systemBoardUUID = systemBoardUUID;
        }
        catch (Throwable e)
        {
            // Any Throwable is logged against this constructor's static part and then rethrown
            // unchanged, so the caller still receives the original error.
            ConsoleTrace.aspectOf().traceThrows(CONSTRUCTOR_SYSTEM, e);
            throw e;
        }
    }
    
    /**
     * Constructor for ScopeNode as group-to-group resource
     * 
     * @param collection - parent collection
     * @param nodeId
     * @param locale
     * @param group - the group being scoped, or null for all resources
     * @param role - the role for this scope
     * @param type - system type of resource
     * @param bayNumber - bay where system is located
     * @param systemBoardUUID
     */
    public ScopeNode(AbstractItmeCollection collection, INavNodeId nodeId, 
                     Locale locale, IGroup group, IRole role, String type, String bayNumber, String systemBoardUUID) 
    {
        super(nodeId);
        // Same tracing pattern as the system constructor, but the arguments recorded are the group
        // and role objects rather than their names.
        JoinPoint point = Factory.makeJP(CONSTRUCTOR_GROUP, this, this, new Object[] { collection, nodeId, locale, group, role, type, bayNumber, systemBoardUUID });
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);

            m_locale = locale;
            m_collection = collection;

            // determine the name to display for this scoping operation
            
            // we need a display name for the role, to show in the UI
            m_roleObject = role;
            // role must not be null, and its DisplayName property must exist; otherwise a
            // NullPointerException is thrown, traced in the catch below and rethrown. The name is
            // resolved with ITMEConsoleUtils.getLocale(), not with the locale argument, which is
            // only stored.
            m_role =  role.getProperty("DisplayName", ITMEConsoleUtils.getLocale()).getDisplayValue();
            
            m_groupResource = group;
            // Chooses the resource text. With a group, its DisplayName value is used. With a null
            // group, for example, m_resource becomes the localized ALL_RESOURCES_RADIO_LABEL
            // string and m_groupResource stays null.
            if (m_groupResource != null)
                m_resource = group.getProperty("DisplayName", ITMEConsoleUtils.getLocale()).getDisplayValue();
            else
                m_resource = ITMEConsoleStringFetcher.getString("ALL_RESOURCES_RADIO_LABEL", ITMEConsoleUtils.getLocale());
            
            // These three values are copied as-is, exactly as in the system constructor.
            m_type = type;
            m_bayNumber = bayNumber;
            m_systemBoardUUID = systemBoardUUID;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(CONSTRUCTOR_GROUP, e);
            throw e;
        }
    }
    
    /**
     * Copy constructor for ScopeNode 
     * 
     * @param collection - parent collection
     * @param nodeId
     * @param nodeToCopy - node to copy for this collection
     */
    public ScopeNode(AbstractItmeCollection collection, INavNodeId nodeId, 
                     ScopeNode nodeToCopy)
    {
        // The call to this(...) must come first, so the system constructor runs and traces its own
        // entry before the copy trace below. A null nodeToCopy therefore fails here, outside the
        // try, and is not reported against CONSTRUCTOR_COPY. Only the strings and the locale carry
        // over; the copy's role object and group resource are null even when the source node had
        // them.
        this(collection, nodeId, nodeToCopy.getLocale(), nodeToCopy.getResource(), nodeToCopy.getRole(), nodeToCopy.getType(), 
             nodeToCopy.getBayNumber(), nodeToCopy.getSystemBoardUUID());
        JoinPoint point = Factory.makeJP(CONSTRUCTOR_COPY, this, this, new Object[] { collection, nodeId, nodeToCopy });
        try
        {
            // Traces only the copy constructor's own three arguments; the copied field values were
            // already logged by the delegated constructor.
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(CONSTRUCTOR_COPY, e);
            throw e;
        }
    }

    /**
     * @return An empty list; scope nodes provide no tasks
     */
    public List getTasks(ScopeNode targetContext)
    {
        // Uses the single-argument form of makeJP, since targetContext is the only parameter; the
        // method does not otherwise read it.
        JoinPoint point = Factory.makeJP(METHOD_GET_TASKS, this, this, targetContext);
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
            // A new list is built on every call, so a caller can add to it without affecting any
            // other node's result.
            List result = new ArrayList();
            
            // Return the value read
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_TASKS, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_TASKS, e);
            throw e;
        }
    }

    /**
     * @return The role name for this scope
     */
    public String getRole()
    {
        try
        {
            // Getters with no parameters pass just the static part, so no JoinPoint object is
            // created for them.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_ROLE);
            
            // Return the value read
            String result = this.m_role;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_ROLE, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_ROLE, e);
            throw e;
        }
    }
    
    /**
     * @return The role object for this scope
     */
    public IRole getRoleObject()
    {
        try
        {
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_ROLE_OBJECT);
            
            // Return the value read
            IRole result = this.m_roleObject;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_ROLE_OBJECT, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_ROLE_OBJECT, e);
            throw e;
        }
    }

    /**
     * @return The group resource representing the scoped system/group
     */
    public IGroup getGroupResource()
    {
        try
        {
            // The result is null both for nodes built by the system or copy constructors and for
            // group nodes created with a null group.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_GROUP_RESOURCE);
            
            // Return the value read
            IGroup result = this.m_groupResource;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_GROUP_RESOURCE, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_GROUP_RESOURCE, e);
            throw e;
        }
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.INavNode#getProperty(java.lang.String)
     */
    @Override
    public INavProperty getProperty(String propId)
    {
        JoinPoint point = Factory.makeJP(METHOD_GET_PROPERTY, this, this, propId);
        try
        {
            // A null propId fails at the first equals call below with a NullPointerException,
            // which is traced and rethrown.
            ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);

            // Stays null for any id other than the two matched below; ids are compared
            // case-sensitively, so "resource" also yields null.
            INavProperty result = null;
            
            if (propId.equals("RESOURCE"))
            {
                // Wraps the resource display string, reading it through the traced getter. The
                // class loader and the resource bundle name go to NavProperty along with it.
                result = new NavProperty(propId, getResource(), 
                                         0, getClass().getClassLoader(),
                                         "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            }
            else if (propId.equals("CHASSIS_ROLE_COLUMN"))
            {
                // Wraps the role display string in the same way, for the role column.
                result = new NavProperty(propId, getRole(), 
                                         0, getClass().getClassLoader(),
                                         "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
            }

            // Return the value read
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_PROPERTY, result);
            // The exit trace above records null when the id was not matched.
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_PROPERTY, e);
            throw e;
        }
    }

    /**
     * @return The parent collection for this scope
     */
    protected AbstractItmeCollection getCollection()
    {
        try
        {
            // Used for the parent collection passed to a constructor; the copy constructor takes a
            // new collection rather than the source node's one.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_COLLECTION);
            
            // Return the value read
            AbstractItmeCollection result = this.m_collection;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_COLLECTION, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_COLLECTION, e);
            throw e;
        }
    }

    /**
     * Retrieve locale value
     * @return The stored locale parameter
     */
    protected Locale getLocale()
    {
        try
        {
            // Returns the locale passed to the constructor or copied from the source node; the
            // group constructor resolves display names with ITMEConsoleUtils.getLocale() instead.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_LOCALE);
            
            // Return the value read
            Locale result = this.m_locale;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_LOCALE, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_LOCALE, e);
            throw e;
        }
    }
    
    /**
     * @return The resource represented by this scope - group name, the all-resources label, or system name 
     */
    public String getResource()
    {
        try
        {
            // Returns a display string rather than an identifier: a system name, a group display
            // name or the all-resources label.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_RESOURCE);
            
            // Return the value read
            String result = this.m_resource;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_RESOURCE, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_RESOURCE, e);
            throw e;
        }
    }
    
    /**
     * @return The UUID for this system
     */
    public String getSystemBoardUUID()
    {
        try
        {
            // Stored unchanged from the constructor arguments, or copied from the source node by
            // the copy constructor.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_SYSTEMBOARDUUID);
            
            // Return the value read
            String result = this.m_systemBoardUUID;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_SYSTEMBOARDUUID, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_SYSTEMBOARDUUID, e);
            throw e;
        }
    }
    
    /**
     * @return The system type for the scoped resource
     */
    public String getType()
    {
        try
        {
            // Both the group constructor and the system constructor store this value as given;
            // neither checks it.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_TYPE);
            
            // Return the value read
            String result = this.m_type;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_TYPE, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_TYPE, e);
            throw e;
        }
    }
    
    /**
     * @return The bay number for this scope
     */
    public String getBayNumber()
    {
        try
        {
            // Kept as a string, exactly as passed in; no parsing or range check is done.
            ConsoleTrace.aspectOf().traceMethodEntry(METHOD_GET_BAYNUMBER);
            
            // Return the value read
            String result = this.m_bayNumber;
            ConsoleTrace.aspectOf().traceMethodExit(METHOD_GET_BAYNUMBER, result);
            return result;
        }
        catch (Throwable e)
        {
            ConsoleTrace.aspectOf().traceThrows(METHOD_GET_BAYNUMBER, e);
            throw e;
        }
    }

    // Trace join point descriptions, with the source line of each member
    private static final Factory FACTORY = new Factory("ScopeNode.java", ScopeNode.class);
    /**
     * In each signature the colon-separated parameter type list and parameter name list run in
     * parallel, one entry per argument. The modifier string "1" is the public bit from
     * java.lang.reflect.Modifier.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_SYSTEM = FACTORY.makeSJP("constructor-execution", FACTORY.makeConstructorSig("1", CLASS, "com.ibm.itme.console.model.AbstractItmeCollection:com.ibm.usmi.console.navigator.model.INavNodeId:java.util.Locale:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:", "collection:nodeId:locale:systemName:roleName:type:bayNumber:systemBoardUUID:", ""), 47);
    /**
     * Describes the group constructor, whose argument list takes the IGroup and IRole objects in
     * the places where the system constructor takes the two names.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_GROUP = FACTORY.makeSJP("constructor-execution", FACTORY.makeConstructorSig("1", CLASS, "com.ibm.itme.console.model.AbstractItmeCollection:com.ibm.usmi.console.navigator.model.INavNodeId:java.util.Locale:com.ibm.usmi.services.group.IGroup:com.ibm.usmi.services.security.IRole:java.lang.String:java.lang.String:java.lang.String:", "collection:nodeId:locale:group:role:type:bayNumber:systemBoardUUID:", ""), 59);
    /**
     * Describes the copy constructor, which takes three arguments: the collection, the node id and
     * the node to copy.
     */
    private static final JoinPoint.StaticPart CONSTRUCTOR_COPY = FACTORY.makeSJP("constructor-execution", FACTORY.makeConstructorSig("1", CLASS, "com.ibm.itme.console.model.AbstractItmeCollection:com.ibm.usmi.console.navigator.model.INavNodeId:com.ibm.itme.console.wizard.usermgmt.data.ScopeNode:", "collection:nodeId:nodeToCopy:", ""), 78);
    /**
     * Method descriptors are built as enclosing static parts with makeESJP, and each one also
     * records the method's return type as its last signature string.
     */
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_TASKS = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getTasks", CLASS, "com.ibm.itme.console.wizard.usermgmt.data.ScopeNode:", "targetContext:", "", "java.util.List"), 83);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_ROLE = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getRole", CLASS, "", "", "", "java.lang.String"), 88);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_ROLE_OBJECT = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getRoleObject", CLASS, "", "", "", "com.ibm.usmi.services.security.IRole"), 92);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_GROUP_RESOURCE = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getGroupResource", CLASS, "", "", "", "com.ibm.usmi.services.group.IGroup"), 96);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_PROPERTY = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getProperty", CLASS, "java.lang.String:", "propId:", "", "com.ibm.usmi.console.navigator.model.INavProperty"), 100);
    /**
     * The modifier string "4" is the protected bit from java.lang.reflect.Modifier, matching the
     * protected getCollection; getLocale below uses it too.
     */
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_COLLECTION = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("4", "getCollection", CLASS, "", "", "", "com.ibm.itme.console.model.AbstractItmeCollection"), 113);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_LOCALE = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("4", "getLocale", CLASS, "", "", "", "java.util.Locale"), 117);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_RESOURCE = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getResource", CLASS, "", "", "", "java.lang.String"), 121);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_SYSTEMBOARDUUID = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getSystemBoardUUID", CLASS, "", "", "", "java.lang.String"), 125);
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_TYPE = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getType", CLASS, "", "", "", "java.lang.String"), 129);
    /**
     * Like every descriptor here, this is shared by all instances and is built once, when the
     * class is initialised.
     */
    private static final JoinPoint.EnclosingStaticPart METHOD_GET_BAYNUMBER = FACTORY.makeESJP("method-execution", FACTORY.makeMethodSig("1", "getBayNumber", CLASS, "", "", "", "java.lang.String"), 133);
}
