/*
 * JSP tag handler that creates the scrollable panel grid component and copies its attributes onto
 * it, on top of the panel grid attributes that PanelGridTag handles. The container calls the
 * setters with raw attribute strings and then calls setProperties. That method lets the parent
 * copy its attributes first and then passes each of seven strings to setBooleanProperty or
 * setIntProperty. Those helpers skip null, turn an expression such as "#{bean.height}" into a
 * value binding through createValueBinding, and otherwise parse a literal into a Boolean or
 * Integer in the component's attribute map. release sets every field back to null.
 */
package com.ibm.usmi.console.faces.taglib;

import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.sun.faces.taglib.html_basic.PanelGridTag;

import javax.faces.application.Application;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;

public class ScrollablePanelGridTag
extends PanelGridTag
{

   /*****************************************************************************
    *                                                                           *
    * Public methods                                                            *
    *                                                                           *
    ****************************************************************************/

   public String getComponentType()
   {
      // The type string comes from the component class constant, so the tag and the component
      // share one value.
      return (HtmlScrollablePanelGrid.COMPONENT_TYPE);
   }

   public String getRendererType()
   {
      return (HtmlScrollablePanelGrid.RENDERER_TYPE);
   }

   protected void setProperties(UIComponent component)
   {

      // Parent attributes are applied first, and the calls below then add the scroll and size
      // attributes to the same component.
      super.setProperties(component);

      setBooleanProperty(component, "enabled", m_isEnabled);

      // The value given through setAutoScrollable is stored under the component attribute name
      // "isAutoScroll".
      setBooleanProperty(component, "isAutoScroll", m_isAutoScrollable);

      // Each of these must be a whole number or an expression, because a literal such as "300px"
      // makes Integer.valueOf throw NumberFormatException out of setProperties.
      setIntProperty(component, "divHeight", m_divHeight);
      setIntProperty(component, "divWidth", m_divWidth);
      setIntProperty(component, "divMinHeight", m_divMinHeight);
      setIntProperty(component, "divMinWidth", m_divMinWidth);
      setIntProperty(component, "divBorderWidth", m_divBorderWidth);

   }

   public void release()
   {

      super.release();
      m_isEnabled = null;
      m_isAutoScrollable = null;
      m_divHeight = null;
      m_divWidth = null;
      m_divMinHeight = null;
      m_divMinWidth = null;
      m_divBorderWidth = null;

   }

   public void setEnabled(String enabled)
   {
      m_isEnabled = enabled;
   }

   public void setAutoScrollable(String autoScrollable)
   {
      m_isAutoScrollable = autoScrollable;
   }

   public void setDivHeight(String divHeight) 
   {
      m_divHeight = divHeight;
   }

   public void setDivWidth(String divWidth)
   {
      m_divWidth = divWidth;
   }

   public void setDivMinHeight(String divMinHeight) 
   {
      m_divMinHeight = divMinHeight;
   }

   public void setDivMinWidth(String divMinWidth)
   {
      m_divMinWidth = divMinWidth;
   }

   public void setDivBorderWidth(String divBorderWidth)
   {
      m_divBorderWidth = divBorderWidth;
   }

   /**
    * Builds the binding from the Application of the current FacesContext, so it works only while a
    * Faces request is active on this thread.
    */
   protected ValueBinding createValueBinding(String ref)
   {

      FacesContext context = FacesContext.getCurrentInstance();
      Application application = context.getApplication();
      return (application.createValueBinding(ref));

   }

   protected void setBooleanProperty(UIComponent component, String attrName,
                                     String attrValue)
   {

      // Null means the attribute was not set on the tag, so the component keeps whatever value it
      // already had.
      if (attrValue == null)
      {
         return;
      }
      // An expression such as "#{panel.enabled}" is stored as a binding and evaluated later by the
      // component, while a literal is parsed now. Boolean.valueOf returns true only for "true" in
      // any letter case, so "yes" or "1" become false.
      if (javax.faces.webapp.UIComponentTag.isValueReference(attrValue))
      {
         component.setValueBinding(attrName, createValueBinding(attrValue));
      }
      else
      {
         component.getAttributes().put(attrName, Boolean.valueOf(attrValue));
      }

   }

   protected void setIntProperty(UIComponent component, String attrName,
                                 String attrValue)
   {

      if (attrValue == null)
      {
         return;
      }
      if (javax.faces.webapp.UIComponentTag.isValueReference(attrValue))
      {
         component.setValueBinding(attrName, createValueBinding(attrValue));
      }
      else
      {
         // For example, "250" is stored as Integer 250 under attrName. Surrounding spaces or a
         // unit suffix make Integer.valueOf throw.
         component.getAttributes().put(attrName, Integer.valueOf(attrValue));
      }

   }

   /*****************************************************************************
    *                                                                           *
    * Private members                                                           *
    *                                                                           *
    ****************************************************************************/

   private String m_isEnabled;
   /**
    * These fields hold the attribute strings exactly as written on the tag. Each is null until its
    * setter runs and is null again after release.
    */
   private String m_isAutoScrollable;
   private String m_divHeight;
   private String m_divWidth;
   private String m_divMinHeight;
   private String m_divMinWidth;
   private String m_divBorderWidth;

}
