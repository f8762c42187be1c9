/*
 * Backs one JSF wizard sub-step page that holds four text values (group filter, group search,
 * login permission, target name), a field-disabled flag and an Activate/Deactivate menu choice,
 * and answers the wizard framework through the IWizardSubstepPage callbacks. The faces layer reads
 * and writes the values through the getter/setter pairs, while the wizard calls the title,
 * page-name, validate and processing hooks; validate accepts any input and post-processing clears
 * the displayed messages. The constructor and every method except the private rethrow helper
 * record entry on the ConsoleTrace aspect and, on any Throwable, record it and rethrow it
 * unchanged; all of them but the constructor also record exit with the result. The join point
 * descriptors those calls use are built once in the static initializer, so the class must finish
 * initializing before any instance traces.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.usmi.console.faces.model.IWizardSubstepPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.EnclosingStaticPart;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * m_hidden, getLocale and clearDisplayMessages are not declared here, so they come from the
 * superclass chain; the hidden flag and the message list therefore live in the base bean, not in
 * this class.
 */
public class CmmLdapConfigWizardUAPageBean extends ITMEUserMgmtBaseBean implements IWizardSubstepPage
{
   private static final String CLASS = CmmLdapConfigWizardUAPageBean.class.getName();
   
   /**
    * getPageName returns this constant unchanged, and it is public so other code can name the page
    * without an instance.
    */
   public static final String PAGE_NAME = "CmmLdapConfigWizardUAPage";
   
   /**
    * The four text fields are set to "" in the constructor, so their getters return null only
    * after a setter has stored null.
    */
   private String m_groupFilter;
   private String m_groupSearch;
   private String m_loginPermission;
   private String m_targetName;

   /**
    * A plain flag with no logic attached here; it starts false and changes only through
    * setFieldDisabled.
    */
   private boolean fieldDisabled;

   public CmmLdapConfigWizardUAPageBean()
   {
      // super() runs before the tracing entry, so work done by the base constructor is not covered
      // by this trace.
      super();
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(constructorJoinPoint);
         this.m_groupFilter = "";
         this.m_groupSearch = "";
         this.m_loginPermission = "";
         this.m_targetName = "";
         this.fieldDisabled = false;
         // Runs last, so the menu value is set through the traced setter after the text fields
         // hold their defaults.
         initializeData();
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(constructorJoinPoint, e);
         throw e;
      }
   }

   /**
    * Initialize wizard data on creation
    */
   private void initializeData() 
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(initializeDataJoinPoint);
         // "Deactivate" equals the value of the first SelectItem built in
         // getSecurityMethodMenuItems, so the menu opens on the deactivate choice; the value goes
         // through the public setter, so it is traced as well.
         setSecurityMethodMenuValue("Deactivate");
         ConsoleTrace.aspectOf().traceMethodExit(initializeDataJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(initializeDataJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * returns the name of the TOC item for this wizard sub-step
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardTOCTitle()
    * @return String the name of the TOC item for this wizard sub-step
    */
   public String getWizardTOCTitle() 
   {     
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getWizardTOCTitleJoinPoint);
         // The key is resolved in the locale from ITMEConsoleUtils, and the local variable lets
         // the exit trace log exactly the string that is returned.
         String CMM_LDAP_UA_TOC_TITLE  = ITMEConsoleStringFetcher.getString("CMM_LDAP_UA_TOC_TITLE", ITMEConsoleUtils.getLocale());  
         ConsoleTrace.aspectOf().traceMethodExit(getWizardTOCTitleJoinPoint, CMM_LDAP_UA_TOC_TITLE);
         return CMM_LDAP_UA_TOC_TITLE;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getWizardTOCTitleJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * Returns the title of the wizard step
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardTitle()
    * @return String the title of the wizard step
    */
   public String getWizardTitle()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getWizardTitleJoinPoint);
         // Same lookup pattern as getWizardTOCTitle, using the title key.
         String CMM_LDAP_UA_TITLE  = ITMEConsoleStringFetcher.getString("CMM_LDAP_UA_TITLE", ITMEConsoleUtils.getLocale());
         ConsoleTrace.aspectOf().traceMethodExit(getWizardTitleJoinPoint, CMM_LDAP_UA_TITLE);
         return CMM_LDAP_UA_TITLE;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getWizardTitleJoinPoint, e);
         throw e;
      }
   }

   /**
    * Returns the heading of the wizard step
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getWizardDescription()
    * @return String the heading of the wizard step
    */
   public String getWizardDescription()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getWizardDescriptionJoinPoint);
         // Same lookup pattern again, using the heading key.
         String CMM_LDAP_UA_HEADING = ITMEConsoleStringFetcher.getString("CMM_LDAP_UA_HEADING", ITMEConsoleUtils.getLocale());      
         ConsoleTrace.aspectOf().traceMethodExit(getWizardDescriptionJoinPoint, CMM_LDAP_UA_HEADING);
         return CMM_LDAP_UA_HEADING;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getWizardDescriptionJoinPoint, e);
         throw e;
      }
   }

   /**
    * Used to navigate to the page
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#getPageName()
    * @return the name of the page to navigate to
    */
   public String getPageName()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getPageNameJoinPoint);
         ConsoleTrace.aspectOf().traceMethodExit(getPageNameJoinPoint, PAGE_NAME);
         return PAGE_NAME;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getPageNameJoinPoint, e);
         throw e;
      }
   }

   /**
    *  Resets the page bean; this page has no state to reset
    *  IWizardSubstepPage
    */
   public void reset()
   {
      try {
         // Only tracing happens here; the text fields, the menu choice and the cached menu items
         // all keep their values after a reset.
         ConsoleTrace.aspectOf().traceMethodEntry(resetJoinPoint);
         ConsoleTrace.aspectOf().traceMethodExit(resetJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(resetJoinPoint, e);
         throw e;
      }
   }
   
   /**
    *  Pre-processing hook; nothing to do for this page
    *  IWizardSubstepPage
    */
   public void performPreProcessing()
   {   
      try {
         // Only tracing happens here; no field is read or changed.
         ConsoleTrace.aspectOf().traceMethodEntry(performPreProcessingJoinPoint);
         ConsoleTrace.aspectOf().traceMethodExit(performPreProcessingJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(performPreProcessingJoinPoint, e);
         throw e;
      }
   }

   /**
    *  Post-processing hook; clears the displayed messages
    *  IWizardSubstepPage
    */
   public void performPostProcessing()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(performPostProcessingJoinPoint);
         // Delegates to the inherited clearDisplayMessages; this is the only work the
         // post-processing hook does.
         clearDisplayMessages();
         ConsoleTrace.aspectOf().traceMethodExit(performPostProcessingJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(performPostProcessingJoinPoint, e);
         throw e;
      }
   }

   /**
    *  Allows you to specify if the current user input for this substep page is valid or not
    *   IWizardSubstepPage
    * @param displayMessages the indicator as to whether to display messages
    * @return PageStatus the validity state of the page
    */
   public PageStatus validate(boolean displayMessages)
   {
      // The join point is built before the try so that the boxed displayMessages argument is
      // recorded with the entry; a failure inside makeJP itself would not reach traceThrows.
      JoinPoint point = Factory.makeJP(validateJoinPoint, this, this, Conversions.booleanObject(displayMessages));
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // The result is VALID whatever the field contents or the displayMessages flag; for
         // example, all four text fields left as "" still pass, and no message is ever queued.
         PageStatus status = PageStatus.VALID;
         ConsoleTrace.aspectOf().traceMethodExit(validateJoinPoint, status);
         return status;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(validateJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#isHidden()
    * @return boolean, true if the page is hidden 
    */
   public boolean isHidden()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(isHiddenJoinPoint);
         // Copied into a local so the exit trace logs the same value the method returns.
         boolean hidden = m_hidden;
         ConsoleTrace.aspectOf().traceMethodExit(isHiddenJoinPoint, Conversions.booleanObject(hidden));
         return hidden;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(isHiddenJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#setHidden(boolean)
    * @param hidden set it to true if the page should be hidden 
    */
   public void setHidden(boolean hidden)
   {
      JoinPoint point = Factory.makeJP(setHiddenJoinPoint, this, this, Conversions.booleanObject(hidden));
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Writes the inherited m_hidden field that isHidden reads; nothing else in this class
         // changes it.
         m_hidden = hidden;
         ConsoleTrace.aspectOf().traceMethodExit(setHiddenJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setHiddenJoinPoint, e);
         throw e;
      }
   }
   
   public String getSecurityMethodMenuValue() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getSecurityMethodMenuValueJoinPoint);
         // Returns whatever was last stored, which is "Deactivate" from initializeData until the
         // setter is called.
         String value = m_securityMethodMenuValue;
         ConsoleTrace.aspectOf().traceMethodExit(getSecurityMethodMenuValueJoinPoint, value);
         return value;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getSecurityMethodMenuValueJoinPoint, e);
         throw e;
      }
   }

   public void setSecurityMethodMenuValue(String securityMethodMenuValue) {
      JoinPoint point = Factory.makeJP(setSecurityMethodMenuValueJoinPoint, this, this, securityMethodMenuValue);
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Any string is accepted, including null or a value matching neither menu item; nothing
         // checks it against the menu values.
         m_securityMethodMenuValue = securityMethodMenuValue;
         ConsoleTrace.aspectOf().traceMethodExit(setSecurityMethodMenuValueJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setSecurityMethodMenuValueJoinPoint, e);
         throw e;
      }
   }

   public SelectItem[] getSecurityMethodMenuItems() 
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getSecurityMethodMenuItemsJoinPoint);
         // The array is built once per bean instance and then reused, so its labels stay in the
         // locale that was active on the first call, and every caller receives the same array
         // reference.
         if(securityMethodMenuItems == null) {
            // The item values "Deactivate" and "Activate" are what the setter stores when the user
            // picks an item; only the labels are localized, through the inherited getLocale.
            SelectItem securityDeactivated = new SelectItem("Deactivate",ITMEConsoleStringFetcher.getString("CMM_LDAP_UA_DEACTIVATE_LABEL",getLocale()));
            SelectItem securityActivated = new SelectItem("Activate",ITMEConsoleStringFetcher.getString("CMM_LDAP_UA_ACTIVATE_LABEL",getLocale()));
            
            // Order fixes the display order, with deactivate listed first.
            securityMethodMenuItems = new SelectItem[] { securityDeactivated, securityActivated };
         }
         SelectItem[] items = securityMethodMenuItems;
         ConsoleTrace.aspectOf().traceMethodExit(getSecurityMethodMenuItemsJoinPoint, items);
         return items;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getSecurityMethodMenuItemsJoinPoint, e);
         throw e;
      }
   } 

   public String getGroupFilter() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getGroupFilterJoinPoint);
         // Returns the stored reference as-is, "" until a setter runs.
         String value = m_groupFilter;
         ConsoleTrace.aspectOf().traceMethodExit(getGroupFilterJoinPoint, value);
         return value;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getGroupFilterJoinPoint, e);
         throw e;
      }
   }

   public void setGroupFilter(String groupFilter) {
      JoinPoint point = Factory.makeJP(setGroupFilterJoinPoint, this, this, groupFilter);
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Stored without trimming or validation; validate does not inspect it later.
         this.m_groupFilter = groupFilter;
         ConsoleTrace.aspectOf().traceMethodExit(setGroupFilterJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setGroupFilterJoinPoint, e);
         throw e;
      }
   }
   
   public String getGroupSearch() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getGroupSearchJoinPoint);
         String value = m_groupSearch;
         ConsoleTrace.aspectOf().traceMethodExit(getGroupSearchJoinPoint, value);
         return value;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getGroupSearchJoinPoint, e);
         throw e;
      }
   }

   public void setGroupSearch(String groupSearch) {
      JoinPoint point = Factory.makeJP(setGroupSearchJoinPoint, this, this, groupSearch);
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Stored without checks, like the group filter.
         this.m_groupSearch = groupSearch;
         ConsoleTrace.aspectOf().traceMethodExit(setGroupSearchJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setGroupSearchJoinPoint, e);
         throw e;
      }
   }
   
   public String getLoginPermission() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getLoginPermissionJoinPoint);
         String value = m_loginPermission;
         ConsoleTrace.aspectOf().traceMethodExit(getLoginPermissionJoinPoint, value);
         return value;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getLoginPermissionJoinPoint, e);
         throw e;
      }
   }

   public void setLoginPermission(String loginPermission) {
      JoinPoint point = Factory.makeJP(setLoginPermissionJoinPoint, this, this, loginPermission);
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Stored without checks, like the other text fields.
         this.m_loginPermission = loginPermission;
         ConsoleTrace.aspectOf().traceMethodExit(setLoginPermissionJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setLoginPermissionJoinPoint, e);
         throw e;
      }
   }

   public String getTargetName() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getTargetNameJoinPoint);
         String value = m_targetName;
         ConsoleTrace.aspectOf().traceMethodExit(getTargetNameJoinPoint, value);
         return value;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getTargetNameJoinPoint, e);
         throw e;
      }
   }

   public void setTargetName(String targetName) {
      JoinPoint point = Factory.makeJP(setTargetNameJoinPoint, this, this, targetName);
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Stored without checks, like the other text fields.
         this.m_targetName = targetName;
         ConsoleTrace.aspectOf().traceMethodExit(setTargetNameJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setTargetNameJoinPoint, e);
         throw e;
      }
   }

   public void setFieldDisabled(boolean fieldDisabled)
   {
      JoinPoint point = Factory.makeJP(setFieldDisabledJoinPoint, this, this, Conversions.booleanObject(fieldDisabled));
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // Only stores the flag; no other field or method reacts to the change.
         this.fieldDisabled = fieldDisabled;
         ConsoleTrace.aspectOf().traceMethodExit(setFieldDisabledJoinPoint, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(setFieldDisabledJoinPoint, e);
         throw e;
      }
   }
   
   public boolean isFieldDisabled()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(isFieldDisabledJoinPoint);
         // Copied into a local so the exit trace logs the returned value.
         boolean disabled = fieldDisabled;
         ConsoleTrace.aspectOf().traceMethodExit(isFieldDisabledJoinPoint, Conversions.booleanObject(disabled));
         return disabled;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(isFieldDisabledJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * Return a reference to the scoped data bean
    * @return    PageBean reference
    */
   public static CmmLdapConfigWizardUAPageBean getInstance(){
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(getInstanceJoinPoint);
         // FacesContext.getCurrentInstance returns null outside a faces request thread, and the
         // next line would then fail with a NullPointerException that is traced and rethrown.
         FacesContext fc = FacesContext.getCurrentInstance();
         // The managed bean named cmmLdapConfigWizardUAPageBean is resolved through the value
         // binding, which may create it and so run the constructor; a ClassCastException follows
         // if that name is bound to another type.
         CmmLdapConfigWizardUAPageBean bean = (CmmLdapConfigWizardUAPageBean) fc.getApplication().createValueBinding("#{cmmLdapConfigWizardUAPageBean}").getValue(fc);
         ConsoleTrace.aspectOf().traceMethodExit(getInstanceJoinPoint, bean);
         return bean;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(getInstanceJoinPoint, e);
         throw e;
      }
   }
   
   /**
    * @see com.ibm.usmi.console.faces.model.IWizardSubstepPage#isLastSubstep()
    * @return boolean, true if the sub-step is the last sub-step of the wizard
    */
   public boolean isLastSubstep()
   {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(isLastSubstepJoinPoint);
         // Always false, so the wizard never treats this sub-step as the final one.
         ConsoleTrace.aspectOf().traceMethodExit(isLastSubstepJoinPoint, Conversions.booleanObject(false));
         return false;
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(isLastSubstepJoinPoint, e);
         throw e;
      }
   }

   /*
    * Tracing join points
    */
   
   private static final StaticPart constructorJoinPoint;
   /**
    * Instance state placed among the tracing fields: it holds the menu choice set by
    * initializeData and by the setter.
    */
   private String m_securityMethodMenuValue;
   /**
    * Null until the first getSecurityMethodMenuItems call fills it; no method here clears it
    * again.
    */
   private SelectItem[] securityMethodMenuItems;

   /**
    * One descriptor per traced method, each assigned exactly once in the static block below, which
    * Java requires for static final fields.
    */
   private static final EnclosingStaticPart initializeDataJoinPoint;
   private static final EnclosingStaticPart getWizardTOCTitleJoinPoint;
   private static final EnclosingStaticPart getWizardTitleJoinPoint;
   private static final EnclosingStaticPart getWizardDescriptionJoinPoint;
   private static final EnclosingStaticPart getPageNameJoinPoint;
   private static final EnclosingStaticPart resetJoinPoint;
   private static final EnclosingStaticPart performPreProcessingJoinPoint;
   private static final EnclosingStaticPart performPostProcessingJoinPoint;
   private static final EnclosingStaticPart validateJoinPoint;
   private static final EnclosingStaticPart isHiddenJoinPoint;
   private static final EnclosingStaticPart setHiddenJoinPoint;
   private static final EnclosingStaticPart getSecurityMethodMenuValueJoinPoint;
   private static final EnclosingStaticPart setSecurityMethodMenuValueJoinPoint;
   private static final EnclosingStaticPart getSecurityMethodMenuItemsJoinPoint;   
   private static final EnclosingStaticPart getGroupFilterJoinPoint;
   private static final EnclosingStaticPart setGroupFilterJoinPoint;
   private static final EnclosingStaticPart getGroupSearchJoinPoint;
   private static final EnclosingStaticPart setGroupSearchJoinPoint;   
   private static final EnclosingStaticPart getLoginPermissionJoinPoint;  
   private static final EnclosingStaticPart setLoginPermissionJoinPoint;
   private static final EnclosingStaticPart getTargetNameJoinPoint;
   private static final EnclosingStaticPart setTargetNameJoinPoint;
   private static final EnclosingStaticPart setFieldDisabledJoinPoint;
   private static final EnclosingStaticPart isFieldDisabledJoinPoint;
   private static final EnclosingStaticPart getInstanceJoinPoint;
   private static final EnclosingStaticPart isLastSubstepJoinPoint;

   static {
      try {
         // Class.forName names this class, so the factory is bound to it; its checked
         // ClassNotFoundException is handed to the catch below.
         Factory factory = new Factory("CmmLdapConfigWizardUAPageBean.java", Class.forName("com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean"));
         // The constructor uses makeSJP and a constructor signature, unlike the makeESJP method
         // descriptors that follow.
         constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", ""), 41);
         
         // The modifier strings follow java.lang.reflect.Modifier bits, 1 for public, 2 for
         // private and 9 for public static, matching each method's declaration; this one is
         // private.
         initializeDataJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("2", "initializeData", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "void"), 47);
         isHiddenJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHidden", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "boolean"), 112);
         // Parameter types and parameter names are given as colon-terminated lists, here one
         // boolean named hidden.
         setHiddenJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setHidden", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "boolean:", "hidden:", "", "void"), 116);
         getSecurityMethodMenuValueJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSecurityMethodMenuValue", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 120);
         setSecurityMethodMenuValueJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setSecurityMethodMenuValue", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "java.lang.String:", "securityMethodMenuValue:", "", "void"), 124);
         // The return type uses the JVM array name, which stands for SelectItem[].
         getSecurityMethodMenuItemsJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSecurityMethodMenuItems", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "[Ljavax.faces.model.SelectItem;"), 128);
         getGroupFilterJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getGroupFilter", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 141);
         setGroupFilterJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setGroupFilter", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "java.lang.String:", "groupFilter:", "", "void"), 145);
         getGroupSearchJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getGroupSearch", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 149);
         setGroupSearchJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setGroupSearch", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "java.lang.String:", "groupSearch:", "", "void"), 153);
         getLoginPermissionJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLoginPermission", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 157);
         // The order of the assignments in this block has no effect; each descriptor is looked up
         // only by its field.
         getWizardTOCTitleJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTOCTitle", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 51);
         setLoginPermissionJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setLoginPermission", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "java.lang.String:", "loginPermission:", "", "void"), 161);
         getTargetNameJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getTargetName", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 165);
         setTargetNameJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setTargetName", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "java.lang.String:", "targetName:", "", "void"), 169);
         setFieldDisabledJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setFieldDisabled", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "boolean:", "fieldDisabled:", "", "void"), 173);
         isFieldDisabledJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isFieldDisabled", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "boolean"), 177);
         // Modifier 9 marks getInstance as public static, as declared above.
         getInstanceJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean"), 186);
         isLastSubstepJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isLastSubstep", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "boolean"), 193);
         getWizardTitleJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTitle", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 59);
         getWizardDescriptionJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardDescription", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 67);
         getPageNameJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageName", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "java.lang.String"), 75);
         resetJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "void"), 82);
         performPreProcessingJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPreProcessing", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "void"), 89);
         performPostProcessingJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPostProcessing", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "", "", "", "void"), 96);
         validateJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "validate", "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardUAPageBean", "boolean:", "displayMessages:", "", "com.ibm.usmi.console.faces.model.PageStatus"), 104);
      } catch (Throwable e) {
         // Declaring rethrow as returning an exception lets this throw statement end the catch
         // path, so the compiler accepts the static final assignments; rethrow itself throws
         // before anything is returned.
         throw rethrow(e);
      }
   }

   /**
    * The unchecked cast is erased at runtime, so the original Throwable is thrown as-is while the
    * compiler infers an unchecked type for T at the call site.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
      throw (T) ex;
   }
}
