/*
 * Backs the welcome page of a custom-role creation wizard in a JSF console. It supplies localized
 * titles and a description, a fixed page name and an always-valid status, and it hides itself when
 * the wizard runs in edit or create-like mode. Its only lasting state is held outside the bean: a
 * per-user "show welcome" flag, stored as a single byte in a persistent storage area.
 * isShowWelcomeSelected reads that flag and setShowWelcomeSelected writes it, and each call opens
 * and closes the storage. The constructor and every public method report entry, exit with the
 * result, and any throwable to the ConsoleTrace aspect, using join point parts built once in the
 * static initializer, and then rethrow.
 */
package com.ibm.itme.console.wizard.customroles;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.itme.console.utils.ITMEConsoleConstants;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.ITMEUserMgmtBaseBean;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.security.model.Log;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import javax.faces.context.FacesContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Pre-processing, post-processing and reset do nothing beyond tracing, because the page keeps no
 * field state that the wizard would need to prepare, commit or clear.
 */
public class CreateCustomRoleWizardWelcomePageBean
  extends ITMEUserMgmtBaseBean
  implements IWizardPage
{
  /**
   * Name by which the wizard identifies this page. getPageName returns the same literal, so the
   * two must change together.
   */
  public static final String PAGE_NAME = "CreateCustomRoleWizardWelcomePage";
  
  private static final String PERSISTENCE_ID = "FRM_CREATE_CUSTOM_ROLE_WIZARD";
  /**
   * Key under which each user's flag byte is stored. It carries the storage area id as a prefix.
   */
  private static final String SHOW_SELECTED_KEY = "FRM_CREATE_CUSTOM_ROLE_WIZARD:SHOW_SELECTED";
  /**
   * A stored 1 means show the page and 0 means hide it. The read side treats any byte other than 1
   * as hide.
   */
  private static final byte FALSE_BYTE = 0;
  private static final byte TRUE_BYTE = 1;
  
  /**
   * One static join point part per traced member, built once when the class loads and shared by
   * all instances. Each is handed to ConsoleTrace so trace records can name the member.
   */
  private static final JoinPoint.StaticPart jpConstructor;
  private static final JoinPoint.EnclosingStaticPart jpGetWizardDescription;
  private static final JoinPoint.EnclosingStaticPart jpGetWizardTOCTitle;
  private static final JoinPoint.EnclosingStaticPart jpGetWizardTitle;
  private static final JoinPoint.EnclosingStaticPart jpGetPageName;
  private static final JoinPoint.EnclosingStaticPart jpIsHidden;
  private static final JoinPoint.EnclosingStaticPart jpPerformPostProcessing;
  private static final JoinPoint.EnclosingStaticPart jpPerformPreProcessing;
  private static final JoinPoint.EnclosingStaticPart jpReset;
  private static final JoinPoint.EnclosingStaticPart jpValidate;
  private static final JoinPoint.EnclosingStaticPart jpGetInstance;
  private static final JoinPoint.EnclosingStaticPart jpIsShowWelcomeSelected;
  private static final JoinPoint.EnclosingStaticPart jpSetShowWelcomeSelected;
  
  static
  {
    try
    {
      // Class.forName can throw a checked exception, which is why the whole initializer sits
      // inside a try block.
      Factory factory = new Factory("CreateCustomRoleWizardWelcomePageBean.java", Class.forName("com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean"));
      
      jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", ""), 32);
      
      jpGetWizardDescription = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardDescription", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "java.lang.String"), 44);
      
      jpGetInstance = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean"), 100);
      
      jpIsShowWelcomeSelected = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isShowWelcomeSelected", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "boolean"), 106);
      
      // Parameter types and parameter names are given as colon-terminated lists, such as
      // "boolean:" and "showWelcomeSelected:", and the return type comes last.
      jpSetShowWelcomeSelected = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setShowWelcomeSelected", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "boolean:", "showWelcomeSelected:", "", "void"), 150);
      
      jpGetWizardTOCTitle = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTOCTitle", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "java.lang.String"), 50);
      
      jpGetWizardTitle = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getWizardTitle", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "java.lang.String"), 56);
      
      jpGetPageName = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getPageName", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "java.lang.String"), 62);
      
      jpIsHidden = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isHidden", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "boolean"), 67);
      
      jpPerformPostProcessing = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPostProcessing", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "void"), 76);
      
      jpPerformPreProcessing = factory.makeESJP("method-execution", factory.makeMethodSig("1", "performPreProcessing", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "void"), 81);
      
      jpReset = factory.makeESJP("method-execution", factory.makeMethodSig("1", "reset", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "", "", "", "void"), 86);
      
      jpValidate = factory.makeESJP("method-execution", factory.makeMethodSig("1", "validate", "com.ibm.itme.console.wizard.customroles.CreateCustomRoleWizardWelcomePageBean", "boolean:", "arg0:", "", "com.ibm.usmi.console.faces.model.PageStatus"), 91);
    }
    catch (Throwable thrown)
    {
      // rethrow lets a checked throwable leave the static initializer. The JVM then reports any
      // non-Error throwable as an ExceptionInInitializerError, and the class cannot be used
      // afterwards.
      throw rethrow(thrown);
    }
  }
  
  /**
   * The constructor traces only entry and failure, not a normal exit.
   */
  public CreateCustomRoleWizardWelcomePageBean()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpConstructor);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpConstructor, e);
      // The same throwable is rethrown after tracing. Java's precise rethrow allows this without a
      // throws clause because the try body throws only unchecked exceptions.
      throw e;
    }
  }
  
  @Override
  public String getWizardDescription()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpGetWizardDescription);
      
      // The string is looked up for the current locale on each call, so a locale change takes
      // effect on the next render. The description uses the heading key, while the TOC title and
      // the wizard title share the title key.
      String str = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_WELCOME_PAGE_HEADING", ITMEConsoleUtils.getLocale());
      ConsoleTrace.aspectOf().traceMethodExit(jpGetWizardDescription, str);
      
      return str;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpGetWizardDescription, e);
      throw e;
    }
  }
  
  @Override
  public String getWizardTOCTitle()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpGetWizardTOCTitle);
      
      String str = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_WELCOME_PAGE_TITLE", ITMEConsoleUtils.getLocale());
      ConsoleTrace.aspectOf().traceMethodExit(jpGetWizardTOCTitle, str);
      
      return str;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpGetWizardTOCTitle, e);
      throw e;
    }
  }
  
  @Override
  public String getWizardTitle()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpGetWizardTitle);
      
      String str = ITMEConsoleStringFetcher.getString("CREATE_CUSTOM_ROLE_WELCOME_PAGE_TITLE", ITMEConsoleUtils.getLocale());
      ConsoleTrace.aspectOf().traceMethodExit(jpGetWizardTitle, str);
      
      return str;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpGetWizardTitle, e);
      throw e;
    }
  }
  
  @Override
  public String getPageName()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpGetPageName);
      
      // Must match PAGE_NAME.
      String str = "CreateCustomRoleWizardWelcomePage";
      ConsoleTrace.aspectOf().traceMethodExit(jpGetPageName, str);
      
      return str;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpGetPageName, e);
      throw e;
    }
  }
  
  @Override
  public boolean isHidden()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpIsHidden);
      boolean hidden;
      // getWizardMode is inherited. In EDIT_MODE or CREATE_LIKE_MODE the wizard skips this page,
      // and in any other mode the page is shown.
      if ((getWizardMode() == ITMEConsoleConstants.EDIT_MODE) || (getWizardMode() == ITMEConsoleConstants.CREATE_LIKE_MODE))
      {
        hidden = true;
      }
      else
      {
        hidden = false;
      }
      // Conversions.booleanObject boxes the primitive result for the trace call.
      ConsoleTrace.aspectOf().traceMethodExit(jpIsHidden, Conversions.booleanObject(hidden));
      
      return hidden;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpIsHidden, e);
      throw e;
    }
  }
  
  @Override
  public void performPostProcessing()
  {
    try
    {
      // There is nothing to commit when leaving this page; the method exists to satisfy
      // IWizardPage.
      ConsoleTrace.aspectOf().traceMethodEntry(jpPerformPostProcessing);
      
      ConsoleTrace.aspectOf().traceMethodExit(jpPerformPostProcessing, null);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpPerformPostProcessing, e);
      throw e;
    }
  }
  
  @Override
  public void performPreProcessing()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpPerformPreProcessing);
      
      ConsoleTrace.aspectOf().traceMethodExit(jpPerformPreProcessing, null);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpPerformPreProcessing, e);
      throw e;
    }
  }
  
  @Override
  public void reset()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpReset);
      
      ConsoleTrace.aspectOf().traceMethodExit(jpReset, null);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpReset, e);
      throw e;
    }
  }
  
  @Override
  public PageStatus validate(boolean flag)
  {
    // A full JoinPoint carrying this instance and the flag is built so the trace can record the
    // argument value. The flag is not otherwise used.
    JoinPoint joinPoint = Factory.makeJP(jpValidate, this, this, Conversions.booleanObject(flag));
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
      // The page has no input, so it always reports itself valid.
      PageStatus status = PageStatus.VALID;
      ConsoleTrace.aspectOf().traceMethodExit(jpValidate, status);
      return status;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpValidate, e);
      throw e;
    }
  }
  
  public static CreateCustomRoleWizardWelcomePageBean getInstance()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpGetInstance);
      
      // getCurrentInstance returns null outside a JSF request, so the next line then throws a
      // NullPointerException, which is traced and rethrown.
      FacesContext facesContext = FacesContext.getCurrentInstance();
      // The bean is resolved through the EL name, so the call returns the instance from whatever
      // scope that name is registered in. If the name resolves to another type, the cast fails
      // with a ClassCastException.
      CreateCustomRoleWizardWelcomePageBean bean = (CreateCustomRoleWizardWelcomePageBean)facesContext.getApplication().createValueBinding("#{createCustomRoleWizardWelcomePageBean}").getValue(facesContext);
      
      ConsoleTrace.aspectOf().traceMethodExit(jpGetInstance, bean);
      
      return bean;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpGetInstance, e);
      throw e;
    }
  }
  
  public boolean isShowWelcomeSelected()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(jpIsShowWelcomeSelected);
      String methodName = "isShowWelcomeSelected";
      String user = null;
      IPersistentStorage storage = null;
      // The welcome page is shown unless the user's stored preference turns it off
      boolean selected = true;
      try
      {
        // The user id from the thread context keys the stored value, so each user has a separate
        // preference.
        user = ThreadContextService.getCurrent().getUser();
        storage = UsmiService.Persistence.getPersistentStorage("FRM_CREATE_CUSTOM_ROLE_WIZARD");
        
        storage.open();
        byte[] data = storage.readData(user, "FRM_CREATE_CUSTOM_ROLE_WIZARD:SHOW_SELECTED");
        // For example, stored data {0} gives false and {1} gives true, while null data keeps the
        // default of true.
        if ((data != null) && (data[0] != 1))
        {
          selected = false;
        }
      }
      catch (PersistentStorageKeyNotFoundException keyNotFound)
      {
        // No preference stored yet: keep the default
        selected = true;
      }
      catch (PersistentStorageException pse)
      {
        // A storage failure is logged at error level, and the method falls back to showing the
        // page.
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not retrieve show welcome preference for: " + user, pse);
        }
        selected = true;
      }
      finally
      {
        // storage stays null if getUser or getPersistentStorage fails first, so close is attempted
        // only on storage that was acquired. Close errors are logged and swallowed so they do not
        // replace the computed result.
        if (storage != null) {
          try
          {
            storage.close();
          }
          catch (Throwable t)
          {
            if (Log.logger.isEnabled(Level.ERROR)) {
              Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not properly close the persistent storage", t);
            }
          }
        }
      }
      ConsoleTrace.aspectOf().traceMethodExit(jpIsShowWelcomeSelected, Conversions.booleanObject(selected));
      
      return selected;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpIsShowWelcomeSelected, e);
      throw e;
    }
  }
  
  public void setShowWelcomeSelected(boolean showWelcomeSelected)
  {
    JoinPoint joinPoint = Factory.makeJP(jpSetShowWelcomeSelected, this, this, Conversions.booleanObject(showWelcomeSelected));
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
      String methodName = "doSaveShowWelcome";
      String user = null;
      IPersistentStorage storage = null;
      try
      {
        // Encodes true as {1} and false as {0}, matching the rule isShowWelcomeSelected uses when
        // reading.
        byte[] value = new byte[1];
        if (showWelcomeSelected) {
          value[0] = 1;
        } else {
          value[0] = 0;
        }
        user = ThreadContextService.getCurrent().getUser();
        storage = UsmiService.Persistence.getPersistentStorage("FRM_CREATE_CUSTOM_ROLE_WIZARD");
        
        storage.open();
        storage.writeData(user, "FRM_CREATE_CUSTOM_ROLE_WIZARD:SHOW_SELECTED", value);
      }
      catch (Throwable t)
      {
        // Any failure in getting the user, the storage or the write is logged and swallowed, so
        // the caller receives no exception.
        if (Log.logger.isEnabled(Level.ERROR)) {
          Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not store show welcome preference for: " + user, t);
        }
      }
      finally
      {
        // Same close handling as the read path: only acquired storage is closed, and close errors
        // are only logged.
        if (storage != null) {
          try
          {
            storage.close();
          }
          catch (Throwable t)
          {
            if (Log.logger.isEnabled(Level.ERROR)) {
              Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), methodName, "Could not properly close the persistent storage", t);
            }
          }
        }
      }
      ConsoleTrace.aspectOf().traceMethodExit(jpSetShowWelcomeSelected, null);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(jpSetShowWelcomeSelected, e);
      throw e;
    }
  }
  
  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
    // RuntimeException return type lets callers write "throw rethrow(x)" so the compiler treats
    // that statement as terminating.
    throw (T) thrown;
  }
}
