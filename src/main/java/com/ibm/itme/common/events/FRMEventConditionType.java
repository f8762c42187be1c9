/*
 * Describes a condition type that belongs to a parent event type and carries an optional label
 * key, whose localized text is looked up through that parent. The constructor fixes the parent.
 * setLabelKey may be called at any time and changes what later getLabel calls return. Each method
 * reports its entry, and its exit or thrown failure, to the shared CommonTrace aspect using join
 * point descriptors built once in the static initializer. Condition values reach the parent event
 * type through getEventType to resolve their own labels.
 */
package com.ibm.itme.common.events;

import com.ibm.itme.common.ras.CommonTrace;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;

import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FRMEventConditionType
  extends DefaultConditionType
{

  /** Constructor */
  public FRMEventConditionType (FRMEventType   eventType)
  {
      // The join point bundles this object with the argument so the entry trace can record which
      // event type was passed in.
      JoinPoint point = Factory.makeJP(constructorJoinPoint, this, this, eventType);
      try
      {
          CommonTrace.aspectOf().traceMethodEntryWithArguments(point);
          // No null check is made, so getLabel with a key set depends on a non-null parent.
          m_eventType = eventType;
          m_labelKey = null;
      }
      catch (Throwable e)
      {
          CommonTrace.aspectOf().traceThrows(constructorJoinPoint, e);
          // Any failure is traced against the constructor descriptor and then rethrown unchanged,
          // so callers still see the original exception.
          throw e;
      }
  }

  /**
   * A key that can be used to retrieve a localized label for this event condition type.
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
   * Return a localized label for this event condition type.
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
      // Without a key, the literal text "null" is returned and the parent is never consulted. With
      // key "k" and a given locale, the result is whatever the parent's getString returns for that
      // key and locale.
      String label = (m_labelKey != null
              ? m_eventType.getString(m_labelKey, locale)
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
   * @return  this condition type's parent event type
   */
  protected FRMEventType getEventType()
  {
      try
      {
          CommonTrace.aspectOf().traceMethodEntry(getEventTypeJoinPoint);
          FRMEventType eventType = m_eventType;
          CommonTrace.aspectOf().traceMethodExit(getEventTypeJoinPoint, eventType);
          return eventType;
      }
      catch (Throwable e)
      {
          CommonTrace.aspectOf().traceThrows(getEventTypeJoinPoint, e);
          throw e;
      }
  }


  /**
   * Owning event type, and also the source of localized strings for this type and for its
   * condition values.
   */
  private final FRMEventType  m_eventType;

  /**
   * Resource key for the label; it is null until setLabelKey is called, and while null, getLabel
   * returns "null".
   */
  private String              m_labelKey;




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
  private static final JoinPoint.EnclosingStaticPart getEventTypeJoinPoint;

  /**
   * Builds the descriptors once per class load. If the class cannot be found by name, the error
   * stops class initialization instead of leaving the descriptors null.
   */
  static
  {
      try
      {
          Factory factory = new Factory("FRMEventConditionType.java", Class.forName("com.ibm.itme.common.events.FRMEventConditionType"));
          constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.itme.common.events.FRMEventConditionType", "com.ibm.itme.common.events.FRMEventType:", "eventType:", ""), 28);
          setLabelKeyJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "setLabelKey", "com.ibm.itme.common.events.FRMEventConditionType", "java.lang.String:", "labelKey:", "", "void"), 38);
          getLabelJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("1", "getLabel", "com.ibm.itme.common.events.FRMEventConditionType", "java.util.Locale:", "locale:", "", "java.lang.String"), 48);
          getEventTypeJoinPoint = factory.makeESJP("method-execution", factory.makeMethodSig("4", "getEventType", "com.ibm.itme.common.events.FRMEventConditionType", "", "", "", "com.ibm.itme.common.events.FRMEventType"), 60);
      }
      catch (ClassNotFoundException e)
      {
          throw new ExceptionInInitializerError(e);
      }
  }

}
