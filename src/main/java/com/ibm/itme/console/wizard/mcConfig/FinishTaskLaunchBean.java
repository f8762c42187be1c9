/*
 * Resolves the wizard's finish-task bean through JSF, reports whether the task launch completed by
 * reading a portlet-session flag, and closes the current console page through the navigator GUI
 * service held in the thread context. Each method reports entry to the ConsoleTrace aspect,
 * getInstance, onClose and isLaunched also report exit with their result, and all of them report
 * any throwable. The trace descriptors are built once in the static initializer, which must
 * complete before any method can run.
 */
package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FinishTaskLaunchBean
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n\n";
  /**
   * Session attribute key read by isLaunched, assigned inside the static initializer rather than
   * at its declaration.
   */
  private static String TASK_LAUNCHED;
  
  private static final JoinPoint.StaticPart constructorJp;
  
  private static final JoinPoint.EnclosingStaticPart getInstanceJp$advice;
  
  private static final JoinPoint.EnclosingStaticPart onCloseJp$advice;
  
  private static final JoinPoint.EnclosingStaticPart isLaunchedJp$advice;
  
  static
  {
    try
    {
      // Class.forName can throw a checked exception, so any failure here is passed to rethrow and
      // leaves the class uninitialised.
      Factory factory = new Factory("FinishTaskLaunchBean.java", Class.forName("com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean"));
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean", "", "", ""), 22);
      getInstanceJp$advice = factory.makeESJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean", "", "", "", "com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean"), 29);
      onCloseJp$advice = factory.makeESJP("method-execution", factory.makeMethodSig("1", "onClose", "com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean", "", "", "", "void"), 35);
      isLaunchedJp$advice = factory.makeESJP("method-execution", factory.makeMethodSig("1", "isLaunched", "com.ibm.itme.console.wizard.mcConfig.FinishTaskLaunchBean", "", "", "", "boolean"), 45);
      TASK_LAUNCHED = "taskLaunchComplete";
    }
    catch (Throwable thrown)
    {
      // rethrow never returns, and the leading throw only gives the compiler a statement that ends
      // the block.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Only entry is traced here, and no exit event is reported when construction succeeds.
   */
  public FinishTaskLaunchBean()
  {
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(constructorJp);
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(constructorJp, e);
      // The rethrow compiles without a throws clause because the try body can raise only unchecked
      // exceptions.
      throw e;
    }
  }
  
  /**
   * Looks the bean up through a value binding, so JSF hands back the managed instance rather than
   * a new object. This needs an active FacesContext, and outside a JSF request the lookup fails
   * with a NullPointerException, which is traced and rethrown.
   */
  public static FinishTaskLaunchBean getInstance()
  {
    JoinPoint.EnclosingStaticPart wrappedJp = getInstanceJp$advice;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(wrappedJp);
      FacesContext facesContext = FacesContext.getCurrentInstance();
      
      FinishTaskLaunchBean bean = (FinishTaskLaunchBean)facesContext.getApplication().createValueBinding("#{mcConfigFinishTaskLaunchBean}").getValue(facesContext);
      
      ConsoleTrace.aspectOf().traceMethodExit(wrappedJp, bean);return bean;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(wrappedJp, e);throw e;
    }
  }
  
  public void onClose()
  {
    JoinPoint.EnclosingStaticPart wrappedJp = onCloseJp$advice;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(wrappedJp);
      // Both null checks make onClose do nothing when there is no thread context or no GUI service
      // is stored under the interface's class name.
      IThreadContext threadContext = ThreadContextService.getCurrent();
      if (threadContext != null)
      {
        INavGuiService gui = (INavGuiService)threadContext.getAttribute(INavGuiService.class.getName());
        if (gui != null) {
          gui.closePage();
        }
      }
      ConsoleTrace.aspectOf().traceMethodExit(wrappedJp, null);return;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(wrappedJp, e);throw e;
    }
  }
  
  public boolean isLaunched()
  {
    JoinPoint.EnclosingStaticPart wrappedJp = isLaunchedJp$advice;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(wrappedJp);
      ConsoleThreadContext threadContext = ConsoleThreadContext.getCurrent();
      
      // getPortletSession() creates a session if none exists, so this check can start a session.
      PortletRequest request = threadContext.getPortletRequest();
      // The cast throws ClassCastException if something other than a String is stored under the
      // key.
      String launched = (String)request.getPortletSession().getAttribute(TASK_LAUNCHED);
      // Only the exact string "true" counts, so a missing attribute, "TRUE" or "yes" all give
      // false.
      if ((launched != null) && (launched.equals("true")))
      {
        // The boolean is boxed so the trace aspect can record the returned value as an object.
        ConsoleTrace.aspectOf().traceMethodExit(wrappedJp, Conversions.booleanObject(true));return true;
      }
      ConsoleTrace.aspectOf().traceMethodExit(wrappedJp, Conversions.booleanObject(false));return false;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(wrappedJp, e);throw e;
    }
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
