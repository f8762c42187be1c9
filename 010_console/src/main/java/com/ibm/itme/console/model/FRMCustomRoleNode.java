package com.ibm.itme.console.model;

import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Method entry, exit and exception tracing for this class is woven in by the
 * ConsoleTrace aspect.
 */
public class FRMCustomRoleNode extends NavNodeAdapter
{
  /**
   * Indicates the type.
   */
  public static final String CUSTOM_ROLE_TYPE = "CUSTOM_ROLE_NODE"; //$NON-NLS-1$

  private String m_customRoleName;
  private String m_customRoleDescription;
  private String m_customRoleType;
  private String[] m_customRolePermissions;
  private String[] m_customRoleResources;
  private AbstractItmeCollection m_collection;
  private Locale m_locale; 

  private static final String CLASS = FRMCustomRoleNode.class.getName();

  /**
   * Constructs the Custom Role Node.
   * 
   * @param
   *          collection the container for this node.
   * @param
   *          nodeId the identifier for this node.
   * @param
   *          locale the Locale for this node
   * @param
   *          customRoleName custom role name
   * @param
   *          customRoleDescription custom role description
   * @param
   *          customRoleType custom role type
   * @param
   *          customRolePermissions custom role permissions
   * @param
   *          customRoleResources custom role resources
   */
  public FRMCustomRoleNode(AbstractItmeCollection collection,
                           INavNodeId nodeId,
                           Locale locale,
                           String customRoleName,
                           String customRoleDescription,
                           String customRoleType,
                           String[] customRolePermissions,
                           String[] customRoleResources)
  {
    // The base class is given only the node id; the remaining fields are held here and are never
    // changed after construction.
    super(nodeId);
    
    //set data fields 
    m_customRoleName = customRoleName;
    m_customRoleDescription = customRoleDescription;
    m_customRoleType = customRoleType;
    m_locale = locale;
    m_collection = collection;
    // The arrays are stored as given, not copied, so later changes by the caller to either array
    // show through this node and through the getters.
    m_customRolePermissions = customRolePermissions;
    m_customRoleResources = customRoleResources;
  }
  
  /**
   * Returns the tasks available for the custom role node.
   * 
   * @param targetContext
   * @return An empty list of tasks
   */
  public List getTasks(FRMCustomRoleNode targetContext)
  {
    // A new list is built on each call, so callers may add to it without affecting later calls;
    // targetContext is not used.
    List taskList = new ArrayList();

    return taskList;
  }

  /**
   * Returns the custom role property given the property id.
   * 
   * @param propId
   *          The identifier for the property
   * @return The property in INavProperty form or null if not a valid property
   */
  @Override
  public INavProperty getProperty(String propId)
  {
    INavProperty prop = null;
    
    // propId must not be null, since equals is called on it. Matching is exact and case-sensitive;
    // any other id, including CUSTOM_ROLE_TYPE's own constant value "CUSTOM_ROLE_NODE", yields
    // null.
    if(propId.equals("CUSTOM_ROLE_NAME"))
      prop = new NavProperty(propId, getCustomRoleName(), 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    
    else if(propId.equals("CUSTOM_ROLE_DESCRIPTION"))
      prop = new NavProperty(propId, getCustomRoleDescription(), 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    
    else if(propId.equals("CUSTOM_ROLE_TYPE")){
      String customRoleType = getCustomRoleType();
      // Only the raw codes "CMM" and "IMM" are replaced by localized text for this node's locale;
      // any other value, or null, is shown unchanged. Comparing from the literal side keeps a null
      // type from throwing.
      if("CMM".equals(customRoleType))
        customRoleType = ITMEConsoleStringFetcher.getString("CMM_CUSTOM_ROLE_TYPE", getLocale());
      else if("IMM".equals(customRoleType))
        customRoleType = ITMEConsoleStringFetcher.getString("IMM_CUSTOM_ROLE_TYPE", getLocale());
      // The value passed here is already display text, so a caller sees the translated label
      // rather than the raw code for CMM and IMM roles.
      prop = new NavProperty(propId, customRoleType, 0, getClass().getClassLoader(), "com.ibm.itme.console.mri.ITMEConsoleResourceBundle");
    }

    return prop;
  }

  /**
   * Get the console data object container. 
   * 
   * @return the collection container
   */
  protected AbstractItmeCollection getCollection() 
  {
    AbstractItmeCollection collection = m_collection;

    return collection;
  }

  /**
   * Get the Locale for this node. 
   * 
   * @return the node's Locale
   */
  protected Locale getLocale()
  {
    Locale locale = m_locale;
    
    return locale;
  }
  
  /** 
   * Get the custom role name. 
   * 
   * @return the custom role name
   */  
  public String getCustomRoleName()
  {
    String roleName = m_customRoleName;
    
    return roleName;
  }
  
  /** 
   * Get the custom role description. 
   * 
   * @return the custom role description
   */  
  public String getCustomRoleDescription()
  {
    String roleDescription = m_customRoleDescription;
    
    return roleDescription;
  }
  
  /** 
   * Get the custom role type. 
   * 
   * @return the custom role type
   */  
  public String getCustomRoleType()
  {
    String roleType = m_customRoleType;
    
    return roleType;
  }

  /** 
   * Get the custom role permissions. 
   * 
   * @return the custom role permissions
   */  
  public String[] getCustomRolePermissions()
  {
    // The stored array itself is returned; a caller that changes its elements changes this node's
    // permissions.
    String[] permissions = m_customRolePermissions;
    
    return permissions;
  }
  
  /** 
   * Get the custom role resources. 
   * 
   * @return the custom role resources
   */  
  public String[] getCustomRoleResources()
  {
    // The stored array itself is returned; a caller that changes its elements changes this node's
    // resources.
    String[] resources = m_customRoleResources;
    
    return resources;
  }

}
