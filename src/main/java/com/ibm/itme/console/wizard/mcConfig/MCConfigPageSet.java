/*
 * Assembles the ordered page list for the configuration wizard by registering page beans with
 * addBean, inherited from AbstractWizardPageSet. The constructor adds welcome, then an optional
 * select page, then IPv4, IPv6, DNS and summary. Registration order is the order of the addBean
 * calls, so isTargeted true gives five pages and false gives six, with the select page second.
 * Each retrieve method fetches one page bean through that bean class's static getInstance. Every
 * step reports entry, exit and failures to ConsoleTrace, using descriptors built in the static
 * initializer.
 */
package com.ibm.itme.console.wizard.mcConfig;

import com.ibm.itme.console.ras.ConsoleTrace;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IPage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MCConfigPageSet
  extends AbstractWizardPageSet
{
  static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\n\n\n";
  
  private static final JoinPoint.StaticPart constructorJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveWelcomePageJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveSelectMCPageJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveIPv4PageJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveIPv6PageJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveDNSPageJp;
  
  private static final JoinPoint.EnclosingStaticPart retrieveSummaryPageJp;
  
  static
  {
    try
    {
      Factory factory = new Factory("MCConfigPageSet.java", Class.forName("com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet"));
      // The constructor descriptor records the boolean parameter's type and name so argument
      // values can be traced.
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "boolean:", "isTargeted:", ""), 22);
      retrieveWelcomePageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveWelcomePage", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 36);
      retrieveSelectMCPageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveSelectMCPage", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 40);
      retrieveIPv4PageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveIPv4Page", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 44);
      retrieveIPv6PageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveIPv6Page", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 48);
      retrieveDNSPageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveDNSPage", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 52);
      retrieveSummaryPageJp = factory.makeESJP("method-execution", factory.makeMethodSig("4", "retrieveSummaryPage", "com.ibm.itme.console.wizard.mcConfig.MCConfigPageSet", "", "", "", "com.ibm.usmi.console.faces.model.IPage"), 56);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Because the retrieve methods are protected and called from here, a subclass override runs
   * before the subclass's own fields are initialised.
   */
  public MCConfigPageSet(boolean isTargeted)
  {
    // A full JoinPoint is built on each call because it carries this instance and the boxed
    // isTargeted value for traceMethodEntryWithArguments.
    JoinPoint joinPoint = Factory.makeJP(constructorJp, this, this, Conversions.booleanObject(isTargeted));
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntryWithArguments(joinPoint);
      addBean(retrieveWelcomePage());
      // A targeted wizard leaves out the selection page, so the IPv4 page follows welcome
      // directly.
      if (!isTargeted) {
        addBean(retrieveSelectMCPage());
      }
      // The remaining pages are always added, in this order, whichever way isTargeted is set.
      addBean(retrieveIPv4Page());
      addBean(retrieveIPv6Page());
      addBean(retrieveDNSPage());
      addBean(retrieveSummaryPage());
    }
    catch (Throwable e)
    {
      // Failures are reported against the static part, not the per-call JoinPoint, so the argument
      // value is absent from this trace.
      ConsoleTrace.aspectOf().traceThrows(constructorJp, e);
      throw e;
    }
  }
  
  /**
   * Returned as IPage, so the welcome bean type must implement that interface for addBean to
   * accept it.
   */
  protected IPage retrieveWelcomePage()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveWelcomePageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      // The page instance comes from WelcomePageBean's own lookup, so its lifetime is decided
      // there and not by this page set.
      WelcomePageBean instance = WelcomePageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  /**
   * Only called when the wizard is not targeted.
   */
  protected IPage retrieveSelectMCPage()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveSelectMCPageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      SelectMCPageBean instance = SelectMCPageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  /**
   * The exit trace receives the page instance, so the trace output shows which bean was
   * registered.
   */
  protected IPage retrieveIPv4Page()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveIPv4PageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      IPv4ConfigurationPageBean instance = IPv4ConfigurationPageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  /**
   * Same fetch-and-trace pattern as the IPv4 page, using IPv6ConfigurationPageBean.getInstance.
   */
  protected IPage retrieveIPv6Page()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveIPv6PageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      IPv6ConfigurationPageBean instance = IPv6ConfigurationPageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  /**
   * Fetches the DNS page bean, and any failure in its getInstance is traced here and propagated to
   * the constructor.
   */
  protected IPage retrieveDNSPage()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveDNSPageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      DNSConfigurationPageBean instance = DNSConfigurationPageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  /**
   * Summary page, always registered as the final page.
   */
  protected IPage retrieveSummaryPage()
  {
    JoinPoint.EnclosingStaticPart joinPoint = retrieveSummaryPageJp;
    try
    {
      ConsoleTrace.aspectOf().traceMethodEntry(joinPoint);
      SummaryPageBean instance = SummaryPageBean.getInstance();
      ConsoleTrace.aspectOf().traceMethodExit(joinPoint, instance);
      return instance;
    }
    catch (Throwable e)
    {
      ConsoleTrace.aspectOf().traceThrows(joinPoint, e);
      throw e;
    }
  }
  
  // Rethrows any throwable without the compiler requiring it to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // At the call site T is inferred as RuntimeException, and the unchecked cast does nothing at
    // runtime, so the original throwable propagates unchanged.
    throw (T) thrown;
  }
}
