/*
 * Backs the scope page of a custom-role wizard as a JSF bean, where the user picks between all
 * resources and a selected subset. The constructor sets the choice to "SELECTED", then
 * initializeData adds the two radio options and, outside edit and create-like modes, loads the
 * available resources. validate returns ERROR only when the choice is "SELECTED" and no resource
 * is selected, and isListEnabled follows the same choice. Every method is wrapped the same way: it
 * reports entry and exit to ConsoleTrace and, on any throwable, reports it and rethrows it
 * unchanged. The static join-point parts that those reports use are built once in the static
 * initializer, before any instance exists.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * getInstance resolves this type through the expression #{createCustomRoleWizardScopePageBean}.
 * All page state lives in instance fields, so each instance keeps its own choice and resource
 * lists.
 */
public class CreateCustomRoleWizardScopePageBean extends ITMEUserMgmtBaseBean implements IWizardPage {
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
   /**
    * Assigned last in the static initializer; being final, that block must assign it exactly once
    * on its normal path.
    */
   private static final String CLASS;
   /**
    * The same literal that getPageName returns; changing one without the other makes them
    * disagree.
    */
   public static final String PAGE_NAME = "CreateCustomRoleWizardScopePage";
   /**
    * Holds the value of the chosen radio option, compared against "SELECTED" by validate and
    * isListEnabled; it starts as "SELECTED", so a fresh page shows the list enabled.
    */
   private String m_currentChoice;
   /**
    * Raw list of SelectItem radio options whose values are "ALL" and "SELECTED". It must exist
    * before initializeData runs, because that method appends to it.
    */
   private ArrayList choiceList;
   /**
    * Resources offered for selection; it stays null in edit and create-like modes unless
    * setAvailableResources supplies a list.
    */
   private List<SelectItem> m_availableResources;
   /**
    * Resources the user picked. It is null until setSelectedResources is called, and validate
    * reads its size whenever the choice is "SELECTED".
    */
   private List<SelectItem> m_selectedResources;
   /**
    * Filled by retrieveLocale from the thread context, or from the JVM default when that lookup
    * throws.
    */
   protected Locale locale;
   // Trace join points, one per traced constructor/method
   private static final JoinPoint.StaticPart TJP_CONSTRUCTOR;
   /**
    * Unlike the constructor's StaticPart, these are EnclosingStaticParts made with makeESJP.
    * Getters pass their result to traceMethodExit, while setters and validate also build a full
    * JoinPoint so their argument reaches the trace.
    */
   private static final JoinPoint.EnclosingStaticPart TJP_INITIALIZE_DATA;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_WIZARD_TOC_TITLE;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_WIZARD_TITLE;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_WIZARD_DESCRIPTION;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_PAGE_NAME;
   private static final JoinPoint.EnclosingStaticPart TJP_RESET;
   private static final JoinPoint.EnclosingStaticPart TJP_PERFORM_PRE_PROCESSING;
   private static final JoinPoint.EnclosingStaticPart TJP_PERFORM_POST_PROCESSING;
   private static final JoinPoint.EnclosingStaticPart TJP_IS_HIDDEN;
   private static final JoinPoint.EnclosingStaticPart TJP_SET_HIDDEN;
   private static final JoinPoint.EnclosingStaticPart TJP_VALIDATE;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_INSTANCE;
   private static final JoinPoint.EnclosingStaticPart TJP_RETRIEVE_LOCALE;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_AVAILABLE_RESOURCES;
   private static final JoinPoint.EnclosingStaticPart TJP_SET_AVAILABLE_RESOURCES;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_SELECTED_RESOURCES;
   private static final JoinPoint.EnclosingStaticPart TJP_SET_SELECTED_RESOURCES;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_CURRENT_CHOICE;
   private static final JoinPoint.EnclosingStaticPart TJP_SET_CURRENT_CHOICE;
   private static final JoinPoint.EnclosingStaticPart TJP_GET_CHOICE_LIST;
   private static final JoinPoint.EnclosingStaticPart TJP_SET_CHOICE_LIST;
   private static final JoinPoint.EnclosingStaticPart TJP_IS_LIST_ENABLED;

   /**
    * If initializeData throws, it traces the throwable itself, and the catch here traces it again
    * against the constructor's join point before construction fails.
    */
   public CreateCustomRoleWizardScopePageBean() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_CONSTRUCTOR);
         this.m_currentChoice = "SELECTED";
         this.choiceList = new ArrayList();
         this.m_availableResources = null;
         this.m_selectedResources = null;
         this.initializeData();
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_CONSTRUCTOR, e);
         throw e;
      }
   }

   /**
    * Appends rather than replaces, so calling it again after construction adds a second
    * ALL/SELECTED pair and choiceList grows from two items to four.
    */
   public void initializeData() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_INITIALIZE_DATA);
         new ArrayList();
         // The item values "ALL" and "SELECTED" are what m_currentChoice is compared against. The
         // visible labels come from the string bundle in the locale given by ITMEConsoleUtils.
         this.choiceList.add(new SelectItem("ALL", ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_ALL_RESOURCES_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
         this.choiceList.add(new SelectItem("SELECTED", ITMEConsoleStringFetcher.getString("CUSTOM_ROLE_SELECTED_RESOURCES_RADIO_LABEL", ITMEConsoleUtils.getLocale())));
         // Only fills the locale field; the labels above were already fetched with
         // ITMEConsoleUtils.getLocale(), not with this field.
         this.retrieveLocale();
         // In any mode other than edit or create-like, the list from getAvailableCMMResources
         // replaces m_availableResources. In those two modes the field keeps whatever it held,
         // which is null right after construction.
         if (this.getWizardMode() != ITMEConsoleConstants.EDIT_MODE && this.getWizardMode() != ITMEConsoleConstants.CREATE_LIKE_MODE) {
            this.m_availableResources = ITMEConsoleUtils.getAvailableCMMResources();
         }

         ConsoleTrace.aspectOf().traceMethodExit(TJP_INITIALIZE_DATA, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_INITIALIZE_DATA, e);
         throw e;
      }
   }

   /**
    * Uses the same bundle key as getWizardTitle, so the table-of-contents entry and the page title
    * show the same text.
    */
   public String getWizardTOCTitle() {
      String title;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_WIZARD_TOC_TITLE);
         title = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_SCOPE_PAGE_TITLE", ITMEConsoleUtils.getLocale());
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_WIZARD_TOC_TITLE, title);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_WIZARD_TOC_TITLE, e);
         throw e;
      }

      return title;
   }

   public String getWizardTitle() {
      String title;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_WIZARD_TITLE);
         title = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_SCOPE_PAGE_TITLE", ITMEConsoleUtils.getLocale());
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_WIZARD_TITLE, title);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_WIZARD_TITLE, e);
         throw e;
      }

      return title;
   }

   /**
    * Uses the page heading key rather than the title key, so the description can differ from both
    * titles.
    */
   public String getWizardDescription() {
      String description;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_WIZARD_DESCRIPTION);
         description = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_SCOPE_PAGE_HEADING", ITMEConsoleUtils.getLocale());
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_WIZARD_DESCRIPTION, description);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_WIZARD_DESCRIPTION, e);
         throw e;
      }

      return description;
   }

   /**
    * Returns the literal also held in PAGE_NAME; the exit trace is given that same literal rather
    * than the local variable.
    */
   public String getPageName() {
      String pageName;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_PAGE_NAME);
         pageName = "CreateCustomRoleWizardScopePage";
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_PAGE_NAME, "CreateCustomRoleWizardScopePage");
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_PAGE_NAME, e);
         throw e;
      }

      return pageName;
   }

   /**
    * Only traces; no field is cleared, so the choice and both resource lists keep their values
    * across a reset.
    */
   public void reset() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_RESET);
         ConsoleTrace.aspectOf().traceMethodExit(TJP_RESET, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_RESET, e);
         throw e;
      }
   }

   /**
    * Only traces; nothing is prepared here before the page is used.
    */
   public void performPreProcessing() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_PERFORM_PRE_PROCESSING);
         ConsoleTrace.aspectOf().traceMethodExit(TJP_PERFORM_PRE_PROCESSING, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_PERFORM_PRE_PROCESSING, e);
         throw e;
      }
   }

   public void performPostProcessing() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_PERFORM_POST_PROCESSING);
         // clearDisplayMessages is not declared in this class, so the base bean chain supplies it.
         this.clearDisplayMessages();
         ConsoleTrace.aspectOf().traceMethodExit(TJP_PERFORM_POST_PROCESSING, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_PERFORM_POST_PROCESSING, e);
         throw e;
      }
   }

   /**
    * m_hidden is not declared here, so it is inherited. The boolean is boxed with
    * Conversions.booleanObject because the exit trace takes an Object.
    */
   public boolean isHidden() {
      boolean hidden;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_IS_HIDDEN);
         hidden = this.m_hidden;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_IS_HIDDEN, Conversions.booleanObject(hidden));
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_IS_HIDDEN, e);
         throw e;
      }

      return hidden;
   }

   public void setHidden(boolean hidden) {
      // The full JoinPoint carrying the new value is built before the try, so
      // traceMethodEntryWithArguments can record the argument.
      JoinPoint point = Factory.makeJP(TJP_SET_HIDDEN, this, this, Conversions.booleanObject(hidden));

      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         this.m_hidden = hidden;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_SET_HIDDEN, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_SET_HIDDEN, e);
         throw e;
      }
   }

   /**
    * With choice "SELECTED" and an empty selected list, this shows message ID_MESSAGE_1040 and
    * returns ERROR. With choice "ALL", it returns VALID even when the selected list is empty or
    * null, because the second operand is never evaluated.
    */
   public PageStatus validate(boolean displayMessages) {
      JoinPoint point = Factory.makeJP(TJP_VALIDATE, this, this, Conversions.booleanObject(displayMessages));

      PageStatus status;
      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         // The choice test runs before the emptiness test, so the selected list is only read
         // when the choice is "SELECTED".
         if (this.getCurrentChoice().equals("SELECTED") && this.getSelectedResources().size() == 0) {
            ITMEConsoleUtils.displayMessage(true, "ID_MESSAGE_1040");
            status = PageStatus.ERROR;
         } else {
            status = PageStatus.VALID;
         }

         ConsoleTrace.aspectOf().traceMethodExit(TJP_VALIDATE, status);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_VALIDATE, e);
         throw e;
      }

      return status;
   }

   /**
    * Needs a current FacesContext, so it only works while a JSF request is being handled. The
    * instance comes from the application's value binding, not from this constructor directly.
    */
   public static CreateCustomRoleWizardScopePageBean getInstance() {
      CreateCustomRoleWizardScopePageBean bean;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_INSTANCE);
         FacesContext context = FacesContext.getCurrentInstance();
         bean = (CreateCustomRoleWizardScopePageBean)context.getApplication().createValueBinding("#{createCustomRoleWizardScopePageBean}").getValue(context);
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_INSTANCE, bean);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_INSTANCE, e);
         throw e;
      }

      return bean;
   }

   /**
    * Any Exception from the thread-context lookup is logged at SEVERE and replaced by
    * Locale.getDefault(), so locale is set on both paths.
    */
   protected void retrieveLocale() {
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_RETRIEVE_LOCALE);

         try {
            this.locale = ThreadContextService.getCurrent().getLocale();
         } catch (Exception e) {
            ITMEHomePageActivator.log(Level.SEVERE, "Caught exception while getting Locale", e);
            this.locale = Locale.getDefault();
         }

         ConsoleTrace.aspectOf().traceMethodExit(TJP_RETRIEVE_LOCALE, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_RETRIEVE_LOCALE, e);
         throw e;
      }
   }

   /**
    * Returns the stored list itself, not a copy, so changes a caller makes to it change this
    * bean's list. It may be null in edit and create-like modes.
    */
   public List<SelectItem> getAvailableResources() {
      List resources;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_AVAILABLE_RESOURCES);
         resources = this.m_availableResources;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_AVAILABLE_RESOURCES, resources);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_AVAILABLE_RESOURCES, e);
         throw e;
      }

      return resources;
   }

   public void setAvailableResources(List<SelectItem> availableResources) {
      JoinPoint point = Factory.makeJP(TJP_SET_AVAILABLE_RESOURCES, this, this, availableResources);

      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         this.m_availableResources = availableResources;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_SET_AVAILABLE_RESOURCES, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_SET_AVAILABLE_RESOURCES, e);
         throw e;
      }
   }

   /**
    * Returns the stored reference, which is null until setSelectedResources has been called.
    */
   public List<SelectItem> getSelectedResources() {
      List resources;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_SELECTED_RESOURCES);
         resources = this.m_selectedResources;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_SELECTED_RESOURCES, resources);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_SELECTED_RESOURCES, e);
         throw e;
      }

      return resources;
   }

   /**
    * Stores the caller's list by reference; later changes to that list are seen by validate.
    */
   public void setSelectedResources(List<SelectItem> selectedResources) {
      JoinPoint point = Factory.makeJP(TJP_SET_SELECTED_RESOURCES, this, this, selectedResources);

      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         this.m_selectedResources = selectedResources;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_SET_SELECTED_RESOURCES, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_SET_SELECTED_RESOURCES, e);
         throw e;
      }
   }

   public String getCurrentChoice() {
      String choice;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_CURRENT_CHOICE);
         choice = this.m_currentChoice;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_CURRENT_CHOICE, choice);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_CURRENT_CHOICE, e);
         throw e;
      }

      return choice;
   }

   /**
    * Any string is accepted. Only "SELECTED" makes validate check the selected list and makes
    * isListEnabled return true, so "ALL" or any other value lets the page pass with no resources.
    */
   public void setCurrentChoice(String item) {
      JoinPoint point = Factory.makeJP(TJP_SET_CURRENT_CHOICE, this, this, item);

      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         this.m_currentChoice = item;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_SET_CURRENT_CHOICE, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_SET_CURRENT_CHOICE, e);
         throw e;
      }
   }

   /**
    * Returns the live list, so a caller that adds to it changes the options this page shows.
    */
   public ArrayList getChoiceList() {
      ArrayList list;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_GET_CHOICE_LIST);
         list = this.choiceList;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_GET_CHOICE_LIST, list);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_GET_CHOICE_LIST, e);
         throw e;
      }

      return list;
   }

   /**
    * Replaces the radio options wholesale, unlike initializeData, which appends to whatever list
    * is current.
    */
   public void setChoiceList(ArrayList list) {
      JoinPoint point = Factory.makeJP(TJP_SET_CHOICE_LIST, this, this, list);

      try {
         ConsoleTrace.aspectOf().traceMethodEntryWithArguments(point);
         this.choiceList = list;
         ConsoleTrace.aspectOf().traceMethodExit(TJP_SET_CHOICE_LIST, null);
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_SET_CHOICE_LIST, e);
         throw e;
      }
   }

   /**
    * Reads the field directly rather than through getCurrentChoice. "SELECTED" gives true, and
    * "ALL" gives false.
    */
   public boolean isListEnabled() {
      boolean enabled;
      try {
         ConsoleTrace.aspectOf().traceMethodEntry(TJP_IS_LIST_ENABLED);
         enabled = this.m_currentChoice.equals("SELECTED");
         ConsoleTrace.aspectOf().traceMethodExit(TJP_IS_LIST_ENABLED, Conversions.booleanObject(enabled));
      } catch (Throwable e) {
         ConsoleTrace.aspectOf().traceThrows(TJP_IS_LIST_ENABLED, e);
         throw e;
      }

      return enabled;
   }

   // Rethrows any throwable unchanged without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked throwable such as
      // ClassNotFoundException leaves the static initializer without being declared. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T)thrown;
   }

   static {
      // Runs once when the class is initialized and before any constructor, so every TJP field is
      // set before a traced method reads it. Class.forName looks this same class up by name, which
      // is why a checked exception can arise here.
      try {
         Factory factory = new Factory("CreateCustomRoleWizardScopePageBean.java", Class.forName("com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean"));
         // Each signature lists, in order, a modifier code, the member name, the declaring type,
         // parameter types, parameter names and exception types, each list ending in a colon, then
         // the return type for methods. The trailing number is a source position.
         TJP_CONSTRUCTOR = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", ""), 49);
         TJP_INITIALIZE_DATA = factory.makeESJP("method-execution", factory.makeMethodSig("1", "initializeData", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "void"), 54);
         TJP_SET_HIDDEN = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setHidden", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "boolean:", "hidden:", "", "void"), 127);
         TJP_VALIDATE = factory.makeESJP("method-execution", factory.makeMethodSig("1", "validate", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "boolean:", "displayMessages:", "", "com.ibm.usmi.console.faces.model.PageStatus"), 132);
         TJP_GET_INSTANCE = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean"), 145);
         TJP_RETRIEVE_LOCALE = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveLocale", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "void"), 151);
         TJP_GET_AVAILABLE_RESOURCES = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getAvailableResources", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.util.List"), 160);
         TJP_SET_AVAILABLE_RESOURCES = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setAvailableResources", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "java.util.List:", "availableResources:", "", "void"), 164);
         TJP_GET_SELECTED_RESOURCES = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getSelectedResources", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.util.List"), 171);
         TJP_SET_SELECTED_RESOURCES = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setSelectedResources", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "java.util.List:", "selectedResources:", "", "void"), 179);
         TJP_GET_CURRENT_CHOICE = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getCurrentChoice", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.lang.String"), 183);
         TJP_SET_CURRENT_CHOICE = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setCurrentChoice", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "java.lang.String:", "item:", "", "void"), 187);
         TJP_GET_WIZARD_TOC_TITLE = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTOCTitle", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.lang.String"), 71);
         TJP_GET_CHOICE_LIST = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getChoiceList", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.util.ArrayList"), 191);
         TJP_SET_CHOICE_LIST = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setChoiceList", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "java.util.ArrayList:", "list:", "", "void"), 195);
         TJP_IS_LIST_ENABLED = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isListEnabled", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "boolean"), 199);
         TJP_GET_WIZARD_TITLE = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTitle", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.lang.String"), 79);
         TJP_GET_WIZARD_DESCRIPTION = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardDescription", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.lang.String"), 87);
         TJP_GET_PAGE_NAME = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageName", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "java.lang.String"), 95);
         TJP_RESET = factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "void"), 102);
         TJP_PERFORM_PRE_PROCESSING = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPreProcessing", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "void"), 109);
         TJP_PERFORM_POST_PROCESSING = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPostProcessing", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "void"), 116);
         TJP_IS_HIDDEN = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHidden", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardScopePageBean", "", "", "", "boolean"), 123);
         // Assigned after every join point; if any earlier step throws, this is never reached and
         // initialization of the class fails.
         CLASS = CreateCustomRoleWizardScopePageBean.class.getName();
      } catch (Throwable e) {
         // Writing throw in front of rethrow tells the compiler the block ends abruptly, so the
         // final fields need no assignment on this path.
         throw rethrow(e);
      }
   }
}
