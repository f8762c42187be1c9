/*
 * Represents one value of a condition type, with an optional label key that is resolved to
 * localized text through the condition type's parent event type. The constructor fixes the owning
 * condition type, setLabelKey sets or replaces the key, and getLabel combines the two at call
 * time. Entry, exit and failures are reported to CommonTrace through descriptors built in the
 * static initializer.
 */
package com.ibm.itme.common.events;

import com.ibm.itme.common.ras.CommonTrace;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FRMEventConditionValue extends DefaultConditionValue
{

  /** Constructor */
  public FRMEventConditionValue (FRMEventConditionType   eventConditionType)
  {
      // Captures this object and the condition type argument for the entry trace.
      JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, eventConditionType);
      try
      {
          CommonTrace.aspectOf().traceMethodEntryWithArguments(point);
          m_eventConditionType = eventConditionType;
          m_labelKey = null;
      }
      catch (Throwable e)
      {
          CommonTrace.aspectOf().traceThrows(constructorJoinPoint, e);
          throw e;
      }
  }

  /**
   * A key that can be used to retrieve a localized label for this event condition value.
   *
   * @param labelKey the label key
   */
  public void setLabelKey ( String labelKey )
  {
      JoinPoint point = Factory.makeJP(setLabelKeyJoinPoint, this, this, labelKey);
      try
      {
          CommonTrace.aspectOf().traceMethodEntryWithArguments(point);
          m_labelKey = labelKey;
          CommonTrace.aspectOf().traceMethodExit(setLabelKeyJoinPoint, null);
      }
      catch (Throwable e)
      {
          CommonTrace.aspectOf().traceThrows(setLabelKeyJoinPoint, e);
          throw e;
      }
  }


  /**
   * Return a localized label for this event condition value.
   *
   * @param locale the locale in which to return the label
   *
   * @return the localized label
   */
  public String getLabel ( Locale locale )
  {
    JoinPoint point = Factory.makeJP(getLabelJoinPoint, this, this, locale);
    try
    {
      CommonTrace.aspectOf().traceMethodEntryWithArguments(point);
      // Resolution goes from value to condition type to event type, so value keys and type keys
      // are both looked up through the same event type's getString. When no key is set, the text
      // "null" is returned and neither owner is consulted.
      String label = (m_labelKey != null
              ? m_eventConditionType.getEventType().getString(m_labelKey, locale)
              : "null");
      CommonTrace.aspectOf().traceMethodExit(getLabelJoinPoint, label);
      return label;
    }
    catch (Throwable e)
    {
      CommonTrace.aspectOf().traceThrows(getLabelJoinPoint, e);
      throw e;
    }
  }


  /**
   * Owning condition type; its protected getEventType is reachable here because both classes share
   * a package.
   */
  private final FRMEventConditionType m_eventConditionType;

  /**
   * Null until setLabelKey runs; setting it back to null restores the "null" label.
   */
  private String                      m_labelKey;




  static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Acme Systems, " +
      "\n(C) COPYRIGHT 2010" +
      "\nAll Rights Reserved. US Government Users restricted Rights - " +
      "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule " +
      "Contract with Acme Systems Corp.\n\n\n";

  // Join point descriptors used for entry, exit and exception tracing.
  private static final JoinPoint.StaticPart constructorJoinPoint;
  private static final JoinPoint.EnclosingStaticPart setLabelKeyJoinPoint;
  private static final JoinPoint.EnclosingStaticPart getLabelJoinPoint;

  /**
   * Runs once at class load. A ClassNotFoundException here becomes an initialization error, so the
   * class cannot be used rather than tracing with missing descriptors.
   */
  static
  {
      try
      {
          Factory factory = new Factory("FRMEventConditionValue.java", Class.forName("com.ibm.itme.common.events.FRMEventConditionValue"));
          constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.common.events.FRMEventConditionValue", "com.ibm.itme.common.events.FRMEventConditionType:", "eventConditionType:", ""), 61);
          setLabelKeyJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setLabelKey", "com.ibm.itme.common.events.FRMEventConditionValue", "java.lang.String:", "labelKey:", "", "void"), 71);
          getLabelJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.ibm.itme.common.events.FRMEventConditionValue", "java.util.Locale:", "locale:", "", "java.lang.String"), 81);
      }
      catch (ClassNotFoundException e)
      {
          throw new ExceptionInInitializerError(e);
      }
  }

}
