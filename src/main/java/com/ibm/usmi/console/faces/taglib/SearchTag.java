/*
 * Tag handler for the search component. The container sets up to twelve attribute strings through
 * the setters, and setProperties then copies them onto the component after the base class has
 * applied its own attributes. action and actionListener go through dedicated helpers,
 * ajaxRefreshRequest goes through the boolean helper, and the other nine go through the string
 * helper, all of them inherited from UIComponentBodyTagSupport.
 */
package com.ibm.usmi.console.faces.taglib;

import javax.faces.component.UIComponent;

public class SearchTag
extends UIComponentBodyTagSupport
{

   /*****************************************************************************
    *                                                                           *
    * Public methods                                                            *
    *                                                                           *
    ****************************************************************************/

   public String getComponentType()
   {
      // The component type and the renderer type are the same literal, so the renderer is looked
      // up under the same name that creates the component.
      return ("com.ibm.usmi.console.faces.Search");
   }

   public String getRendererType()
   {
      return ("com.ibm.usmi.console.faces.Search");
   }

   /**
    * Clears state so a pooled handler starts clean. dataId is among the fields reset here, so a
    * value set on one use does not stay on the handler after release.
    */
   public void release()
   {

      super.release();
      action = null;
      actionListener = null;
      ajaxRefreshRequest = null;
      clearActiveIcon = null;
      clearInactiveIcon = null;
      clientSearchTargetIds = null;
      dataId = null;
      defaultValue = null;
      searchTargetIds = null;
      target = null;
      userInput = null;
      value = null;

   }

   /**
    * The container calls these setters before setProperties, and each one stores the raw attribute
    * text unchanged, whether it is a literal or an expression.
    */
   public void setAction(String action)
   {
      this.action = action;
   }

   public void setActionListener(String actionListener)
   {
      this.actionListener = actionListener;
   }

   public void setAjaxRefreshRequest(String ajaxRefreshRequest)
   {
      this.ajaxRefreshRequest = ajaxRefreshRequest;
   }

   public void setClearActiveIcon(String clearActiveIcon)
   {
      this.clearActiveIcon = clearActiveIcon;
   }

   public void setClearInactiveIcon(String clearInactiveIcon)
   {
      this.clearInactiveIcon = clearInactiveIcon;
   }

   public void setClientSearchTargetIds(String clientSearchTargetIds)
   {
      this.clientSearchTargetIds = clientSearchTargetIds;
   }

   public void setDataId(String dataId)
   {
      this.dataId = dataId;
   }

   public void setDefaultValue(String defaultValue)
   {
      this.defaultValue = defaultValue;
   }

   protected void setProperties(UIComponent component)
   {

      // The superclass copies its attributes before any of the search-specific ones below.
      super.setProperties(component);

      // action and actionListener are passed to their own inherited helpers rather than to
      // setStringProperty.
      setActionProperty(component, action);

      setActionListenerProperty(component, actionListener);

      // ajaxRefreshRequest is the only attribute here sent to the boolean helper, and every
      // remaining one is passed as a string.
      setBooleanProperty(component, "ajaxRefreshRequest", ajaxRefreshRequest);

      setStringProperty(component, "clearActiveIcon", clearActiveIcon);
      setStringProperty(component, "clearInactiveIcon", clearInactiveIcon);
      setStringProperty(component, "clientSearchTargetIds", clientSearchTargetIds);
      // dataId is written even when no setter was called on this use; release clears any value
      // left from an earlier use.
      setStringProperty(component, "dataId", dataId);
      setStringProperty(component, "defaultValue", defaultValue);
      // searchTargetIds and clientSearchTargetIds are separate attributes, each copied under its
      // own key.
      setStringProperty(component, "searchTargetIds", searchTargetIds);
      setStringProperty(component, "target", target);
      setStringProperty(component, "userInput", userInput);
      setStringProperty(component, "value", value);

   }

   public void setSearchTargetIds(String searchTargetIds)
   {
      this.searchTargetIds = searchTargetIds;
   }

   public void setTarget(String target)
   {
      this.target = target;
   }

   public void setUserInput(String userInput)
   {
      this.userInput = userInput;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   /*****************************************************************************
    *                                                                           *
    * Private members                                                           *
    *                                                                           *
    ****************************************************************************/

   private String action;
   /**
    * The declaration order differs from the order used in release and setProperties, but each
    * field is named explicitly in both, so the order has no effect.
    */
   private String actionListener;
   private String ajaxRefreshRequest;
   private String clearInactiveIcon;
   private String clearActiveIcon;
   private String dataId;
   private String defaultValue;
   private String target;
   private String clientSearchTargetIds;
   private String searchTargetIds;
   private String userInput;
   private String value;

}
