/*
 * Backs the registry-type step of a JSF configuration wizard. It offers a two-choice radio list,
 * stores the chosen value, and uses that value to show or hide three sibling wizard page beans.
 * The wizard calls performPreProcessing before the page is shown, which hides the servers, CA and
 * user-attribute pages, and performPostProcessing after submission, which unhides pages according
 * to typeRadioSelection. Sibling beans are resolved through their getInstance methods, so the
 * hidden flags set here land on whichever instances the current JSF context returns. Every method
 * reports entry, exit and thrown exceptions to ConsoleTrace, using AspectJ join point descriptors
 * built once in the static initializer.
 */
package com.ibm.itme.console.wizard.cmmLdapConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.itme.console.wizard.ldapConfig.LdapConfigWizardTypePageBean;
import com.ibm.itme.utils.ldap.LdapDirectory;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is managed by the JSF framework under the name
 * cmmLdapConfigWizardTypePageBean.
 */
public class CmmLdapConfigWizardTypePageBean extends ITMEUserMgmtBaseBean implements IWizardPage
{
  private static final String CLASS = CmmLdapConfigWizardTypePageBean.class.getName();

  /** Page Name constant */
  public static final String PAGE_NAME = "CmmLdapConfigWizardTypePage"; //$NON-NLS-1$

  /**
   * Value bound to the radio group. It is null until set, and is expected to be one of the item
   * values "External" or "Local", which performPostProcessing compares against.
   */
  private String typeRadioSelection = null;
  /**
   * Only stored and returned here; no method in this class reads it for any decision.
   */
  private String typeRadioSelectionTitle = null;
  /**
   * Radio items, built on the first call to getUserRegistryTypeRadioItems and then reused for the
   * life of this bean instance.
   */
  private SelectItem[] userRegistryTypeRadioItems;

  /**
   * Static join point descriptors, one per traced member. ConsoleTrace receives them to tell which
   * method an entry, exit or throw event belongs to. They are final and assigned only in the
   * static initializer below.
   */
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_0;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_1;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_2;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_3;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_4;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_5;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_6;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_7;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_8;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_9;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_10;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_11;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_12;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_13;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_14;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_15;
  private static final JoinPoint.EnclosingStaticPart ajc$tjp_16;

  // trace join point descriptors, one per traced member
  static
  {
    try{
      // Builds each descriptor from the source file name and this class. The signature strings
      // give each member's modifiers, name, declaring type, parameter types and names, and return
      // type, so trace output can name the member.
      Factory factory = new Factory("CmmLdapConfigWizardTypePageBean.java",
          Class.forName("com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean"));
      ajc$tjp_0 = factory.makeESJP("constructor-execution",
          factory.makeConstructorSig("1",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", ""), 41);
      ajc$tjp_1 = factory.makeESJP("method-execution",
          factory.makeMethodSig("2", "initializeData",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "", "void"), 47);
      ajc$tjp_10 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "isHidden",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "", "boolean"), 132);
      ajc$tjp_11 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getTypeRadioSelection",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 136);
      ajc$tjp_12 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "setTypeRadioSelection",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "java.lang.String:",
          "typeRadioSelection:", "", "void"), 140);
      ajc$tjp_13 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getTypeRadioSelectionTitle",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 144);
      ajc$tjp_14 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "setTypeRadioSelectionTitle",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "java.lang.String:",
          "typeRadioSelectionTitle:", "", "void"), 148);
      ajc$tjp_15 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getUserRegistryTypeRadioItems",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "[Ljavax.faces.model.SelectItem;"), 150);
      ajc$tjp_16 = factory.makeESJP("method-execution",
          factory.makeMethodSig("9", "getInstance",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean"), 194);
      ajc$tjp_2 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getWizardTOCTitle",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 49);
      ajc$tjp_3 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getWizardTitle",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 57);
      ajc$tjp_4 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getWizardDescription",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 65);
      ajc$tjp_5 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "getPageName",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "",
          "java.lang.String"), 73);
      ajc$tjp_6 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "reset",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "", "void"), 80);
      ajc$tjp_7 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "performPreProcessing",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "", "void"), 87);
      ajc$tjp_8 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "performPostProcessing",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "", "", "", "void"), 101);
      ajc$tjp_9 = factory.makeESJP("method-execution",
          factory.makeMethodSig("1", "validate",
          "com.ibm.itme.console.wizard.cmmLdapConfig.CmmLdapConfigWizardTypePageBean", "boolean:",
          "displayMessages:", "", "com.ibm.usmi.console.faces.model.PageStatus"), 124);
    }catch (ClassNotFoundException e){
      // A missing class would leave every descriptor unassigned, so the failure becomes
      // ExceptionInInitializerError and the class fails to load rather than running with null
      // descriptors.
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Constructor
   */
  public CmmLdapConfigWizardTypePageBean()
  {
    // Any Throwable is passed to traceThrows with the constructor's descriptor and then rethrown
    // unchanged. Java allows rethrowing it without a throws clause because the try body throws no
    // checked exceptions. Every method below uses the same pattern.
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_0);

      initializeData();
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_0, e);
      throw e;
    }
  }

  /**
   * Initializes the data of this bean.
   */
  private void initializeData()
  {
    // Sets nothing up: the fields keep their declared null defaults, and the radio items are built
    // later on demand.
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_1);
      // nothing to initialize
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_1, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_1, e);
      throw e;
    }
  }
  
  
  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
   */
  public String getWizardTOCTitle()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_2);

      // The label is fetched on every call with the current console locale, so a locale change
      // appears on the next render.
      String ret = ITMEConsoleStringFetcher.getString("LDAP_TYPE_TOC_TITLE", ITMEConsoleUtils.getLocale()); //$NON-NLS-1$
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_2, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_2, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
   */
  public String getWizardTitle()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_3);

      // Fetched per call with the current locale, like the TOC title.
      String ret = ITMEConsoleStringFetcher.getString("LDAP_TYPE_TITLE", ITMEConsoleUtils.getLocale()); //$NON-NLS-1$
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_3, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_3, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
   */
  public String getWizardDescription()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_4);
      // Localized heading shown as the page description, fetched per call.
      String ret = ITMEConsoleStringFetcher.getString("LDAP_TYPE_HEADING", ITMEConsoleUtils.getLocale()); //$NON-NLS-1$
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_4, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_4, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
   */
  public String getPageName()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_5);
      // The constant is the identifier the wizard uses for this page, and the exit trace records
      // it.
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_5, PAGE_NAME);
      return PAGE_NAME;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_5, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
   */
  public void reset()
  {
    try{
      // Nothing is cleared. typeRadioSelection, its title and the cached radio items survive a
      // reset, so an earlier choice stays selected when the wizard runs again.
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_6);
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_6, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_6, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
   */
  public void performPreProcessing()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_7);

    	// Hides all three dependent pages before this page is shown, so the wizard starts with no
    	// registry-specific steps; performPostProcessing later unhides the ones the chosen type
    	// needs. Each getInstance call resolves its bean through the JSF context, so a current
    	// FacesContext is required.
    	CmmLdapConfigWizardServersPageBean serversPageBean = CmmLdapConfigWizardServersPageBean.getInstance();
    	CmmLdapConfigWizardCAPageBean caPageBean = CmmLdapConfigWizardCAPageBean.getInstance();
    	CmmLdapConfigWizardUAPageBean userAttributePageBean = CmmLdapConfigWizardUAPageBean.getInstance();
    	
    	serversPageBean.setHidden(true);
    	caPageBean.setHidden(true);
    	userAttributePageBean.setHidden(true);      
    	
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_7, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_7, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
   */
  public void performPostProcessing()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_8);

    	// Clears messages left by an earlier submission before the new selection is evaluated.
    	clearDisplayMessages();
    	
      CmmLdapConfigWizardServersPageBean serversPageBean = CmmLdapConfigWizardServersPageBean.getInstance();
    	CmmLdapConfigWizardCAPageBean caPageBean = CmmLdapConfigWizardCAPageBean.getInstance();
    	CmmLdapConfigWizardUAPageBean userAttributePageBean = CmmLdapConfigWizardUAPageBean.getInstance();	
    	
    	// With a null selection no flag is touched, so the three pages keep whatever state
    	// performPreProcessing or earlier calls left.
    	if (typeRadioSelection != null)
    	{    
    		// Matching is exact and case-sensitive. For example, "Local", the value of the second
    		// radio item, hides the servers, CA and user-attribute pages. "External" takes the
    		// next branch. Any other string, such as "external", changes nothing.
    		if (typeRadioSelection.equals("Internal") || typeRadioSelection.equals("Local"))
   			{                   
    			serversPageBean.setHidden(true);
    			caPageBean.setHidden(true);
    			userAttributePageBean.setHidden(true);
    		} 
    		else if (typeRadioSelection.equals("External"))
    		{        
    			// Only the servers and CA pages are made visible. The user-attribute page's flag
    			// is not set here, so after performPreProcessing it stays hidden unless other code
    			// unhides it.
    			serversPageBean.setHidden(false);
    			caPageBean.setHidden(false);
    		}       
    	}
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_8, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_8, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
   */
  public PageStatus validate(boolean displayMessages)
  {
    // The join point carries displayMessages boxed as a Boolean so the entry trace can log the
    // argument.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(displayMessages));
    try{
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

      // Any selection, including none, is accepted, so the wizard can always advance from this
      // page; displayMessages does not change the result.
      PageStatus ret = PageStatus.VALID;      
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_9, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_9, e);
      throw e;
    }
  }

  /**
   * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
   */
  public boolean isHidden()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_10);
      // The type page itself is never hidden. The false value is boxed because traceMethodExit
      // takes an object.
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_10, Conversions.booleanObject(false));
      return false;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_10, e);
      throw e;
    }
  }

  /**
   * @return the typeRadioSelection
   */
  public String getTypeRadioSelection()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_11);
      // Returns the bound value as stored, which is null until the page submits or
      // setTypeRadioSelection is called.
      String ret = typeRadioSelection;
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_11, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_11, e);
      throw e;
    }
  }


  /**
   * @param radioSelection the typeRadioSelection to set
   */
  public void setTypeRadioSelection(String radioSelection)
  {
    // Builds a join point with the incoming value so the entry trace records what the page
    // submitted.
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, radioSelection);
    try{
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

      // No check is made. The stored string drives performPostProcessing, so only "Internal",
      // "Local" or "External" change page visibility there.
      typeRadioSelection = radioSelection;
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_12, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_12, e);
      throw e;
    }
  }

  /**
   * @return the typeRadioSelectionTitle
   */
  public String getTypeRadioSelectionTitle()
  {
    try{
      ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_13);
      // Returns whatever was last set, or null if nothing was.
      String ret = typeRadioSelectionTitle;
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_13, ret);
      return ret;
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_13, e);
      throw e;
    }
  }

  /**
   * @param typeRadioSelectionTitle the typeRadioSelectionTitle to set
   */
  public void setTypeRadioSelectionTitle(String typeRadioSelectionTitle)
  {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, typeRadioSelectionTitle);
    try{
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);

      // The parameter shadows the field, so this qualifier is what makes the assignment reach the
      // field.
      this.typeRadioSelectionTitle = typeRadioSelectionTitle;
      ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_14, null);
    }catch (Throwable e){
      ConsoleTrace.aspectOf().traceThrows(ajc$tjp_14, e);
      throw e;
    }
  }

  /**
   * Supplies the radio group's items, each pairing a value that performPostProcessing recognizes
   * with a localized label. The array is built once per bean instance, and later calls return that
   * same array.
   */
  public SelectItem[] getUserRegistryTypeRadioItems()
  {       
  	try{
  	  ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_15);

      LdapDirectory ldapDD = null;
  		String type = "none";
  		
  		//obtain the domain directory data 
  		LdapConfigWizardTypePageBean ldapConfigWizardTypePageBean = LdapConfigWizardTypePageBean.getInstance();
  		// A new LdapDirectory is constructed and its directory type read on every call, whether or
  		// not the items are already cached.
  		ldapDD = new LdapDirectory(true);
  				
  		if (ldapDD != null)
  		{
  			type = String.valueOf(ldapDD.getDirectoryType());
  		}
  		
  		// Lazy build: the labels use the locale in effect on the first call and are reused after
  		// that. The order, External then Local, fixes the item order in the returned array.
  		if (this.userRegistryTypeRadioItems == null)
  		{
  			SelectItem externalItem = 
  				new SelectItem("External", ITMEConsoleStringFetcher.getString("CMM_LDAP_CONFIGURE_EXTERNAL_LABEL", getLocale())); //$NON-NLS-1$ //$NON-NLS-2$
  			SelectItem localItem = 
  				new SelectItem("Local", ITMEConsoleStringFetcher.getString("LDAP_CMM_LOCAL_LABEL", getLocale())); //$NON-NLS-1$ //$NON-NLS-2$
  			
  			this.userRegistryTypeRadioItems = new SelectItem[]{externalItem, localItem};  			
  		}		
  	  // Returns the cached array itself, so a caller that replaces its elements changes what later
  	  // calls return.
  	  SelectItem[] ret = userRegistryTypeRadioItems;		
  		ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_15, ret);
  		return ret;
  	}catch (Throwable e){
  	  ConsoleTrace.aspectOf().traceThrows(ajc$tjp_15, e);
  	  throw e;
  	}
  }
  
  /**
   * Resolves the managed bean named cmmLdapConfigWizardTypePageBean through a JSF value binding,
   * which returns the instance held in its configured scope. FacesContext.getCurrentInstance()
   * returns null outside a request being processed by JSF, so this must be called during such a
   * request.
   */
  public static CmmLdapConfigWizardTypePageBean getInstance()
  {
  	try{
  	  ConsoleTrace.aspectOf().traceMethodEntry(ajc$tjp_16);

  	    FacesContext context = FacesContext.getCurrentInstance();
  	    CmmLdapConfigWizardTypePageBean bean = (CmmLdapConfigWizardTypePageBean) context.getApplication().createValueBinding( "#{cmmLdapConfigWizardTypePageBean}" ).getValue( context );
  	    ConsoleTrace.aspectOf().traceMethodExit(ajc$tjp_16, bean);
  	    return bean;
  	}catch (Throwable e){
  	  ConsoleTrace.aspectOf().traceThrows(ajc$tjp_16, e);
  	  throw e;
  	}
  }

}
