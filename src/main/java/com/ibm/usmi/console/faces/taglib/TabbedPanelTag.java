/*
 * Tag handler for the tabbed panel component. It holds three attribute strings, and setProperties
 * copies them onto the component after the base class's own attributes. handler is passed as a
 * string, while includeButtons and includeAjax go through the inherited boolean helper. Each
 * attribute also has a public getter that returns its raw text.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public class TabbedPanelTag
extends UIComponentBodyTagSupport
{

   /*****************************************************************************
    *                                                                           *
    * Public methods                                                            *
    *                                                                           *
    ****************************************************************************/

   public boolean getRendersChildren()
   {
      // Returns true whatever attributes are set on the tag.
      return (true);
   }

   public String getComponentType()
   {
      return ("com.ibm.usmi.console.faces.TabbedPanel");
   }

   public String getRendererType()
   {
      return ("com.ibm.usmi.console.faces.TabbedPanel");
   }

   public String getHandler()
   {
	   return m_handler;
   }
   
   public void setHandler(String handler)
   {
	   m_handler = handler;
   }
   
   public void setIncludeButtons(String includeButtons)
   {
	   m_includeButtons = includeButtons;
   }
   
   public String getIncludeButtons() {
	   return m_includeButtons;
   }
   
   public void setIncludeAjax(String includeAjax)
   {
	   m_includeAjax = includeAjax;
   }
   
   public String getIncludeAjax() {
	   return m_includeAjax;
   }
   
   public void release()
   {
      super.release();
      m_handler = null;

   }

   protected void setProperties(UIComponent component)
   {

      super.setProperties(component);

      // handler is copied as text, and includeButtons and includeAjax are converted by the
      // inherited boolean helper. The getters above therefore still return the unconverted
      // strings, such as "true" or "#{bean.flag}".
      setStringProperty(component, "handler", m_handler);
      setBooleanProperty(component, "includeButtons", m_includeButtons);
      setBooleanProperty(component, "includeAjax", m_includeAjax);
      }
 
   /*****************************************************************************
    *                                                                           *
    * Private members                                                           *
    *                                                                           *
    ****************************************************************************/

   private String m_handler = null;
   
   /**
    * Stays null unless the tag sets it, and that null is passed to the boolean helper as it is.
    */
   private String m_includeButtons = null;
   
   private String m_includeAjax = null;
}
