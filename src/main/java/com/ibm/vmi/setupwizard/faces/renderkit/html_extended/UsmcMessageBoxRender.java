/*
 * Builds, on every render, a fresh tree of JSF components inside a message box and shows the box's
 * messages grouped by severity, from error (5) down to plain (1). encodeBegin first replays a
 * pending ajax close click. It reads the clicked button's client id from a hidden field and calls
 * that button's action listener. Then it clears the old children and per-event attributes, copies
 * queued FacesMessages into the session message bean, and builds the grid. A message with response
 * buttons gets its own container. Messages without responses share one container per severity,
 * with a single close control. Every generated command uses the one shared listener binding and
 * carries attributes for message id, event and level.
 */
package com.ibm.vmi.setupwizard.faces.renderkit.html_extended;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.util.AjaxUtil;
import com.ibm.usmi.console.faces.component.HtmlMessageBox;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;
import com.ibm.usmi.console.faces.messagebox.NLSMessageTextParser;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.utils.MessageBoxUtil;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.vmi.setupwizard.common.Utils;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageBoxActionListenerMethodBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlInputHidden;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;
import javax.faces.render.Renderer;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Renders the message box: builds a grid of messages grouped by severity, with response
 * buttons and close links/buttons, and handles the ajax close requests.
 */

public class UsmcMessageBoxRender extends Renderer {
	// CLASS VARIABLES
  static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM, " +
		"\n(C) COPYRIGHT 2010\nAll Rights Reserved. US Government Users restricted Rights - " +
		"\nUse, Duplication or Disclosure restricted by GSA ADP " +
		"Schedule Contract with IBM Corp.\n\n\n";

  /**
   * Used when the component has no style class of its own. It is also the prefix for the
   * per-severity classes, such as "taskInfo_error" and "taskInfo_emptygrid".
   */
  private static String DEFAULT_STYLE_CLASS = "taskInfo";

  // Properties
  // needed for the ajax support - determines whether or not to include the ajax stuff
  private static final String INCLUDE_AJAX_PROPERTY = "includeAjax";
  private static boolean INCLUDE_AJAX_PROPERTY_DEFAULT = true;

  /**
   * One binding instance is shared by every response button, close control and help link this
   * renderer creates. They differ only in the attributes put on each component.
   */
  private SetupWizardMessageBoxActionListenerMethodBinding mbListener = new SetupWizardMessageBoxActionListenerMethodBinding();

  /** Builds the message box children.
   *
   * @param context
   * @param component
   * @throws IOException
   */
  // ==============================================================================
  @Override
  public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
  // ==============================================================================

    // Add the css to this particular page
    UIFacesUtils.writeStyleResource(context, context.getExternalContext().getRequestContextPath() +
        "/theme/messagebox.css");

    // For UIMessageBox instances this runs the component's own init with the context, before
    // anything reads the box's messages or children.
    init(context,component);

    // The cast to HtmlMessageBox assumes the renderer is only bound to that component type; any
    // other component fails here with a ClassCastException.
    super.encodeBegin(context,component);

    HtmlMessageBox messageBox = (HtmlMessageBox) component;

    // Ajax request in mode 2
    if( AjaxUtil.getAjaxMode(context) == 2)	{
      // Use the component id to figure out which command button clicked
      UIComponent ajaxableComponent = component.getParent();

      // The ajax branch only acts when the request targets the box's parent, since the close
      // controls name the parent as their ajax target.
      String ajaxid = AjaxUtil.getAjaxComponentId(context);
      if( ajaxableComponent.getClientId(context).equals(ajaxid)) {
        // process the ajax request
        // Get the parameters for the request
        Map requestParams = context.getExternalContext().getRequestParameterMap();

        // The hidden field is found under the parent by its namespaced "buttonAction" id. Its
        // value is the close button's client id, written in the browser by the onAction script set
        // in createCloseButton and createCloseLink.
        HtmlInputHidden hidden = (HtmlInputHidden)  UIFacesUtils.findChildWithId(messageBox.getParent(), UIFacesUtils.getJSNameSpacePrefix(context) + "buttonAction" );

        String buttonId = null;
        if ( hidden != null) {
          // The parameter is looked up by the hidden field's plain id, not its client id. The
          // field is then emptied, so an old click is not read again on a later render.
          buttonId = (String) requestParams.get(hidden.getId());
          hidden.setValue("");
        }

        if( buttonId != null && buttonId.length() > 0)	{
          // The search starts at the message box, so only controls generated under it can match.
          UIComponent button  = findComponentWithClientId(context,component,buttonId);
          // Only HtmlCommandExButton instances are dispatched here, which are the close controls.
          // Response buttons are plain HtmlCommandButtons and fall through.
          if( button != null && button instanceof HtmlCommandExButton) {
              ActionEvent actionEvent = new ActionEvent(button);

              // A command button
              MethodBinding actionListener = ((HtmlCommandExButton) button).getActionListener();

            // The listener is invoked directly rather than queued as an event. This happens while
            // the previous render's button and its attributes still exist, before the children are
            // cleared below.
            actionListener.invoke(context, new Object[] { actionEvent });
          }
        }
      }
    }

    // These casts assume a portlet render request; the request is used only for its locale.
    RenderRequest  request  = (RenderRequest)
        context.getExternalContext().getRequest();
    RenderResponse response = (RenderResponse)
        context.getExternalContext().getResponse();
    Map messageBoxAttributes = component.getAttributes();

    // Children are rebuilt from scratch on every render, so closed messages drop out and generated
    // ids never collide with last render's components.
    messageBox.getChildren().clear();

    // Event attributes left on the box by an earlier close, response or help event are removed so
    // they do not carry into this render.
    messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");

    messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
    messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
    messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
    messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");

    // Queued faces messages are copied into the session bean before the message collection is
    // read.
    getFacesMessages(context);


    // Pick up the collection of messages
    Collection messageCollection = messageBox.getMessageCollection();

    // If there are no messages to display.
    if (messageCollection == null || messageCollection.size() == 0) {
      // With no messages the box is left with no children, so it renders nothing.
      return;
    }

    // The messages will be added to this panel.

    boolean immediate = messageBox.isImmediate();
    boolean closeLinkVisible = messageBox.isCloseLinkVisible();

    HtmlPanelGrid messageGrid = RenderUtils.createHtmlPanelGrid();
    // The grid id is derived from the box id, e.g. box "mb" gives "mb_messageBoxGrid".
    messageGrid.setId(messageBox.getId() + "_messageBoxGrid");
    messageBox.getChildren().add(messageGrid);

    String styleClass = messageBox.getStyleClass();
    if (styleClass == null) {
      styleClass = DEFAULT_STYLE_CLASS;
    }

    String style = messageBox.getStyle();
    messageGrid.setStyleClass(styleClass);
    messageGrid.setStyle(style);

    // The request locale is passed to every builder below.
    Locale locale = request.getLocale();

    // we process the error message first
    addMessagesWithActions(context,messageBox,messageGrid,5,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessagesWithActions(context,messageBox,messageGrid,4,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessagesWithActions(context,messageBox,messageGrid,3,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessagesWithActions(context,messageBox,messageGrid,2,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessagesWithActions(context,messageBox,messageGrid,1,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);

    // Messages without responses are added only after every message with responses, again from
    // severity 5 down to 1. So a message with buttons always appears above all grouped messages,
    // whatever their severity.
    addMessages(context,messageBox,messageGrid,5,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessages(context,messageBox,messageGrid,4,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessages(context,messageBox,messageGrid,3,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessages(context,messageBox,messageGrid,2,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);
    addMessages(context,messageBox,messageGrid,1,
                      messageCollection,styleClass,immediate,closeLinkVisible,locale);

  }
  /**
   * Searches the given base UIComponent's containment tree for a UIComponent whose
   * clientId matches the search param, clientId.
   *
   * @return the found UIComponenet, or null if not found.
   */
  private static UIComponent findComponentWithClientId(FacesContext context, UIComponent base, String clientId){
	  // A null context yields null. clientId must not be null, since equals is called on it.
	  if (context == null) {
		  return null;
	  }
	  if (clientId.equals(base.getClientId(context))){
			return base;
	  }

	  UIComponent result = null;
	  UIComponent kid;

	  // Depth-first, pre-order walk over facets and children; the first component whose client id
	  // matches is returned, or null when none matches.
	  for (Iterator kids = base.getFacetsAndChildren(); kids.hasNext() && (result == null);) {
		  kid = (UIComponent) kids.next();
		  if (clientId.equals(kid.getClientId(context))) {
			  result = kid;
			  break;
		  }
		  result = findComponentWithClientId(context, kid, clientId);
		  if (result != null) {
			  break;
		  }
	  }
	  return result;
  }

// ==============================================================================
  public boolean getRendersChildren() {
    // Returning true makes JSF leave child encoding to this renderer's encodeChildren instead of
    // encoding the generated grid by itself.
    return true;
  }
// ==============================================================================
  
// ==============================================================================
  @Override
  public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
// ==============================================================================
    super.encodeChildren(context,component);
  }
// ==============================================================================
  @Override
  public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
// ==============================================================================
    super.encodeEnd(context,component);
  }

// ==============================================================================
  private void init(FacesContext context,UIComponent component) {
// ==============================================================================
    if (component instanceof UIMessageBox) {
      ((UIMessageBox)component).init(context);
    }
  }

  // ==============================================================================
  private void addMessagesWithActions(FacesContext context,
                                      HtmlMessageBox messageBox,
                                      HtmlPanelGrid gridContainer,
                                      int severity,
                                      Collection sessionMessages,
                                      String styleClass,
                                      boolean immediate,
                                      boolean closeLinkVisible,
                                      Locale locale) {
    // ==============================================================================
    // Find multiple button messages.
    if (countMessages(severity, sessionMessages, true) == 0) {
      // Nothing is added for a severity with no open message that has responses.
      return;
    }

    // The list is replaced for each message, so every close button lists only its own message id.
    List closeableMessages = null;

    int i;
    Iterator messages = sessionMessages.iterator();

    // Used to generate unique ids for the button grids
    int idCount = 0;
    // Prefix for the title and text ids, e.g. box "mb" at severity 5 gives "mb_s5Bs0", "mb_s5Bs1"
    // and so on, in iteration order.
    String idCountPrefix = messageBox.getId() + "_s" + severity + "Bs";

    while (messages.hasNext()) {
      closeableMessages = new ArrayList();
      ActionMessage message = (ActionMessage) messages.next();

      // The filter keeps only open messages of this severity that have at least one response.
      if (isInfoLevel(message,severity,true) == false) {
        continue;
      }

      // The message id and hashCode are both in the container id, so two messages sharing an id
      // still get distinct containers.
      HtmlPanelGrid container = createMessageContainer(messageBox.getId() + "_withActions" + severity + message.getId()+message.hashCode(),gridContainer,severity,styleClass,locale);

      attachMessageInfo(message,container,styleClass,
			  immediate,idCountPrefix + idCount);
      closeableMessages.add(message.getId());
      idCount++;
      ActionMessageResponse[] responses = message.getMessageResponses();
      HtmlPanelGrid buttonGrid = RenderUtils.createHtmlPanelGrid();

      buttonGrid.setId(messageBox.getId() + "_buttonGrid1" + message.getId() + message.hashCode());
      // One column per response; a close column is added below when the close control is shown.
      buttonGrid.setColumns(responses.length);

      boolean closeLinkVisibleTemp = closeLinkVisible;

      //Get button values

      for (i = 0; i < responses.length; i++) {
        ActionMessageResponse response = responses[i];
        HtmlCommandButton button = RenderUtils.createHtmlCommandButton();

        // Example id: box "mb", first response of message "M1" gives "mb_mButton0_M1" followed by
        // the message's hashCode.
        button.setId(messageBox.getId() + "_mButton" + i + "_" + message.getId()+message.hashCode());

        button.setTitle(response.getDisplayText());
        button.setValue(response.getDisplayText());

        // Cache the message and response id in the action button
        Map buttonAttributes = button.getAttributes();
        // The response-event, message-id and response-id attributes are cached on the button for
        // the shared listener to read.
        buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT",
                             "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE");
        buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID",
                             message.getId());
        buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID",
                             response.getId());

        setSeverity(button, message.getSeverity());

        // The shared binding is set as the button's listener, and the response's own listener,
        // when present, is added as an extra one.
        button.setActionListener(this.mbListener);

        // Add any listener
        if (response.getListener() != null) {
          button.addActionListener(response.getListener());
        }

        // The box's immediate flag is copied to each button.
        button.setImmediate(immediate);
        button.setType("submit");
        buttonGrid.getChildren().add(button);
      }

      if (closeLinkVisibleTemp) {
        // increment the button count
        buttonGrid.setColumns(responses.length + 1);

        HtmlCommandExButton closeButton = null;
        boolean includeAjax = true;
        // Close buttons in this path are always built with ajax support, since includeAjax is
        // fixed to true.
        closeButton = createCloseButton(context,messageBox,severity,locale,message,container,buttonGrid,
        		includeAjax);

            // This added for ajaxification
            Map  closeButtonAttributes = closeButton.getAttributes();
            // The close button carries the level, the close event and a list holding only this
            // message's id.
            closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
            closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT",
                                "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
            closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS",
                    closeableMessages);
            setSeverity(closeButton, message.getSeverity());
            closeButton.setActionListener(mbListener);
            closeButton.setImmediate(immediate);
            closeButton.setType("submit");

        }

        // The response row goes into the message's info column, under its title and text.
        container.getChildren().add(buttonGrid);

    }
  }
  
  /**
   * Example id: severity 4, message "M1" gives "cLink4_M1" followed by the hashCode. The button is
   * added through UIFacesUtils.addAjaxifiedButton with the shared listener.
   */
  private HtmlCommandExButton createCloseButton(FacesContext context,HtmlMessageBox messageBox,int severity,Locale locale,
  		ActionMessage message,HtmlPanelGrid container,HtmlPanelGrid buttonGrid,boolean includeAjax) {
  	// unique id's for the close buttons
  	HtmlCommandExButton closeButton = UIFacesUtils.addAjaxifiedButton(context,"cLink" + severity + "_" + message.getId()+message.hashCode(),buttonGrid,container,Utils.getResouceString("close_message"),mbListener,includeAjax);
  	closeButton.setTitle(Utils.getResouceString("close_message"));
  	// In the ajax case, the first HtmlInputHidden under the box's parent is found, and the
  	// button's behavior gets a script that writes the button's client id into it. encodeBegin
  	// reads that value back on the ajax request.
  	if (includeAjax) {
  		// if we did the ajax flow, we need to find the hidden button on the first page as well
  		UIComponent hiddenField = UIFacesUtils.findComponent(messageBox.getParent(),HtmlInputHidden.class);
  		if (null != closeButton && null != hiddenField) {
  			// The cast assumes addAjaxifiedButton placed an HtmlBehavior under the button.
  			UIComponent ajaxBehavior = UIFacesUtils.findComponent(closeButton,HtmlBehavior.class);
  			String hiddenFieldClientId = hiddenField.getClientId(context);
  			((HtmlBehavior) ajaxBehavior).setOnActionFunction("document.getElementById('" + hiddenFieldClientId + "').value='" + closeButton.getClientId(context) + "';");
   		}
  	}
  	return closeButton;
  }

  // ==============================================================================
  private void addMessages(FacesContext context, HtmlMessageBox messageBox,HtmlPanelGrid gridContainer, int severity,
                      Collection sessionMessages, String styleClass, boolean immediate, boolean closeLinkVisible,
                      Locale locale) {
    // ==============================================================================
    if (countMessages(severity, sessionMessages, false) == 0) {
      // Nothing is added for a severity with no open message lacking responses.
      return;
    }

    // Collects the ids of every message shown in this severity group, so one close control closes
    // them all.
    List closeableMessages = new ArrayList();

    // Unlike messages with responses, all messages of this group share a single container.
    HtmlPanelGrid container = createMessageContainer(messageBox.getId() + "_messContainer1" + severity,gridContainer,severity,styleClass,locale);

    Iterator messages = sessionMessages.iterator();

    // Used to generate unique ids for the button grids
    int idCount = 0;
    // "NBs" keeps these ids apart from the "Bs" ids used for messages with responses at the same
    // severity.
    String idCountPrefix = messageBox.getId() + "_s" + severity + "NBs";

    // loop thru the severity maps
    while (messages.hasNext()) {

      ActionMessage message = (ActionMessage) messages.next();

      if (isInfoLevel(message,severity,false) == false) {
        continue;
      }

      attachMessageInfo(message,container,styleClass,
              immediate,idCountPrefix + idCount);
      closeableMessages.add(message.getId());
      idCount++;

      }

      // The close control is added after the loop, once per severity group, and only when the box
      // allows it.
      if (closeLinkVisible) {
        String linkId = "close_message";
        // Important make a local copy!!
        HashMap<String, Object> parmsMap = new HashMap<String, Object>();

        parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
        parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
        parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", closeableMessages);

        // When the parent is an HtmlPanelGrid (a UIPanel), an ajaxified link targeting it is
        // built. Otherwise a plain submit button with an onclick behavior is used.
        if (messageBox.getParent() instanceof HtmlPanelGrid) {
              boolean includeAjax = true;
              createCloseLink(context,messageBox,severity,locale,container,parmsMap,includeAjax);
        }
        // does not care about ajax stuff
        else {
            // Example id: box "mb", severity 4 gives "mb_cLink4".
            HtmlCommandExButton closeLink = new HtmlCommandExButton();
            closeLink.setId(new StringBuilder().append(messageBox.getId()).append("_cLink").append(severity)
                            .toString());

            closeLink.setValue(Utils.getResouceString(linkId));
            closeLink.setTitle(Utils.getResouceString(linkId));
            closeLink.setStyleClass("commandButton");
            closeLink.setType("submit");
            Map closeLinkAttributes = closeLink.getAttributes();
            // These are the same level, close-event and closed-id attributes the ajax path passes
            // through parmsMap.
            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL",
                                      UIMessageBox.getSeverity(severity));
            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT",
                                      "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS",
                                      closeableMessages);
            closeLink.setActionListener(this.mbListener);
            closeLink.setImmediate(immediate);

            // The behavior's id is the button id plus "_behavior". It fires on click with the
            // action string "get;stop" and targets the box's parent by its plain id.
            HtmlBehavior behavior = new HtmlBehavior();
            behavior.setId(new StringBuilder().append(closeLink.getId())
                           .append("_behavior").toString());
            behavior.setEvent("onclick");
            behavior.setBehaviorAction("get;stop");
            // the target action is the id of the message box's parent

              behavior.setTargetAction(messageBox.getParent().getId());

            closeLink.getChildren().add(behavior);

            container.getChildren().add(closeLink);
          }
        }
  }

  /**
   * The parent cast is only reached when the parent is an HtmlPanelGrid, which is a UIPanel.
   */
  private void createCloseLink(FacesContext context,HtmlMessageBox messageBox,int severity,Locale locale,HtmlPanelGrid container,HashMap<String, Object> parmsMap,boolean includeAjax) {
        UIComponent linkPanel =
            UIFacesUtils.addAjaxifiedLink(context,
             messageBox.getId() + "cLink" + severity,
              container, (UIPanel)messageBox.getParent(), Utils.getResouceString("close_message"),mbListener,includeAjax,parmsMap);
        // Same hidden-field wiring as createCloseButton, except that both the button and its
        // behavior are looked up inside the panel returned by addAjaxifiedLink.
        if (includeAjax) {
            // first find the command button
        		UIComponent ajaxButton = UIFacesUtils.findComponent(linkPanel,HtmlCommandExButton.class);
        		// and the hidden field on the last page
        		UIComponent hiddenField = UIFacesUtils.findComponent(messageBox.getParent(),HtmlInputHidden.class);
          // If either the button or the hidden field is missing, no script is set, and the ajax
          // branch of encodeBegin has no button id to read.
          if (null != ajaxButton && null != hiddenField) {
        				UIComponent ajaxBehavior = UIFacesUtils.findComponent(linkPanel,HtmlBehavior.class);
        				// put the id for the close button in the hidden field for processing
		        		String hiddenFieldClientId = hiddenField.getClientId(context);
   		     			((HtmlBehavior) ajaxBehavior).setOnActionFunction("document.getElementById('" + hiddenFieldClientId + "').value='" + ajaxButton.getClientId(context) + "';");
                }
        }
  }

  // ==============================================================================
  private HtmlPanelGrid createMessageContainer(String id, HtmlPanelGrid container,int severity,String styleClass,Locale locale) {
    // ==============================================================================
    HtmlPanelGrid messageBox = RenderUtils.createHtmlPanelGrid();
    // Builds a three-column row (icon, message info, spacer) and returns the middle column, so
    // callers add titles, texts and buttons there.
    messageBox.setId(id + "iconbox" + severity);
    messageBox.setStyleClass(getSessionMessageStyleClass(styleClass,
                                                         severity));

    messageBox.setColumns(3);
    messageBox.setCellpadding("0");
    messageBox.setCellspacing("0");
    messageBox.setColumnClasses("taskInfo_icon_VAlignTop,taskInfo_do_nothing,taskInfo_do_nothing");
    container.getChildren().add(messageBox);
    String severityString = null;
    String imageFileName = null;

    // Severities other than 2 to 5 get the error icon and alt text. Severity 1, for example, shows
    // the critical icon while its style class ends in "_plain".
    switch (severity) {
      case 2: {
        severityString = "success";
        imageFileName = "st32_normal.png";
        break;
      }
      case 3: {
        severityString = "information";
        imageFileName = "st32_informational.png";
        break;
      }
      case 4: {
        severityString = "Warning icon";
        imageFileName = "st32_warning.png";
        break;
      }
      case 5: {
        severityString = "error";
        imageFileName = "st32_critical.png";
        break;
      }
      default: {
        severityString = "error";
        imageFileName = "st32_critical.png";
        break;
      }
    }

    // The file name is resolved to a path by MessageBoxUtil and marked server-relative.
    String iconPath = MessageBoxUtil.getImageFileName(imageFileName);
    HtmlGraphicImageEx image2 = new HtmlGraphicImageEx();
    image2.setServerRelative("true");
    image2.setUrl(iconPath);
    image2.setId(id + "imgGraphic" + severity);
    image2.setWidth("38px");
    image2.setAlt(severityString);
    messageBox.getChildren().add(image2);

    //Add the TileOutput info Panal here...
    HtmlPanelGrid messageInfo = RenderUtils.createHtmlPanelGrid();
    messageInfo.setId(id + "messageInfo" + severity);
    messageInfo.setCellpadding("2");
    messageInfo.setCellspacing("0");
    messageInfo.setColumns(1);
    // Example: style class "taskInfo" gives "taskInfo_emptygrid".
    messageInfo.setStyleClass(styleClass + "_emptygrid");
    messageBox.getChildren().add(messageInfo);

    //Create a space column
    HtmlPanelGrid space = RenderUtils.createHtmlPanelGrid();
    space.setId(id + "mspace" + severity);
    space.setCellpadding("2");
    space.setCellspacing("0");
    space.setColumns(1);
    space.setWidth("55px");
    messageBox.getChildren().add(space);

    // The returned grid is the one callers fill, not the outer row, which is already attached to
    // the container.
    return messageInfo;

  }

  // ==============================================================================
  private String getMessageTitle(ActionMessage message) {
    // ==============================================================================
    if (message.getSeverity() == 5) {
      // Each severity maps to a resource key; 1 and any unknown value both use the plain title.
      return Utils.getResouceString("MESSAGE_TITLE_ERROR");
    }
    else
    if (message.getSeverity() == 4) {
       return Utils.getResouceString("MESSAGE_TITLE_WARNING");
    }
    else
    if (message.getSeverity() == 3) {
     return Utils.getResouceString("MESSAGE_TITLE_INFO");
    }
    else
    if (message.getSeverity() == 2) {
     return Utils.getResouceString("MESSAGE_TITLE_SUCCESS");
    }
    else
    if (message.getSeverity() == 1) {
     return Utils.getResouceString("MESSAGE_TITLE_PLAIN");
    }
    else {
      return Utils.getResouceString("MESSAGE_TITLE_PLAIN");
    }

  }
  // ==============================================================================
  private void attachMessageInfo(ActionMessage message, UIComponent container,
		  String styleClass,boolean immediate, String uID) {
	// ==============================================================================
	if (message.getTitle() != null && message.getTitle().length() > 0 && message.isHelpAvailable() == true) {
      // A help link is built only for a message with a non-empty title and help available. Without
      // a help plugin, it is a command link that sends a help event to the shared listener. With a
      // plugin, it is an output link that opens the help window in script.
      if (message.getHelpPlugin() == null) {
        HtmlCommandLink messageHelpLink = RenderUtils.createHtmlCommandLink();
        messageHelpLink.setId("mHelpLink" + uID);

        HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
        messageTitleLabel.setId("mTitleLable" + uID);
        messageTitleLabel.setTitle(getMessageTitle(message));
        messageTitleLabel.setValue(getMessageTitle(message));
        messageTitleLabel.setStyleClass(styleClass + "Title");
        messageHelpLink.getChildren().add(messageTitleLabel);


        messageHelpLink.setImmediate(immediate);

        Map messageHelpLinkAttributes = messageHelpLink.getAttributes();
        // The help link carries the message id and the help event, plus the level set just below.
        messageHelpLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", message.getId());
        messageHelpLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP");
        setSeverity(messageHelpLink, message.getSeverity());
        messageHelpLink.setActionListener(this.mbListener);
        container.getChildren().add(messageHelpLink);
      }
      else {
        HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);
        HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
        messageTitleLabel.setId("mTitleLable" + uID);
        messageTitleLabel.setTitle(getMessageTitle(message));
        messageTitleLabel.setValue(getMessageTitle(message));
        messageTitleLabel.setStyleClass(styleClass + "Title");
        hLink.getChildren().add(messageTitleLabel);

        // The mouse-up script puts the window arguments in double quotes. The key-down script uses
        // single quotes, because it is embedded inside a function wrapper in the attribute.
        String jsHelpUrlLaunch = getMessageLinkHelp(message.getHelpPlugin(),message.getHelpTopic());

        // Ok now the javascript
        hLink.setOnmouseup(jsHelpUrlLaunch);

        String onAction = getMessageLinkHelpBehaviorString(message.getHelpPlugin(), message.getHelpTopic());

        // this supports the use of keyboard 'enter' to launch the help
         hLink.setOnkeydown("handleKeyPress(event, 13, function(){" + onAction + "});");

        container.getChildren().add(hLink);
      }
    }
    else {

      // Without help, the title is plain text with id prefix "messageTile".
      HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
      messageTitleLabel.setId("messageTile" + uID);
      messageTitleLabel.setTitle(getMessageTitle(message));
      messageTitleLabel.setValue(getMessageTitle(message));
      messageTitleLabel.setStyleClass(styleClass + "Title");
      container.getChildren().add(messageTitleLabel);
    }

    // This does not have a link associated with it
    // It has multiple lines so use the output and give a tip if needed.
    HtmlOutputText messageTextLabel = RenderUtils.createHtmlOutputText();
    messageTextLabel.setId("messageText" + uID);
    // The message text is escaped, so markup in it is shown as text.
    messageTextLabel.setValue(message.getMessageText());
    messageTextLabel.setTitle( message.getMessageText());
    messageTextLabel.setEscape(true);
    container.getChildren().add(messageTextLabel);

    // Add a line feed to seperate
    HtmlOutputText space = RenderUtils.createHtmlOutputText();
    // An empty output adds a blank row as a separator after each message.
    space.setId("space" + uID);
    space.setValue("");
    container.getChildren().add(space);

  }

  // ==============================================================================
  protected String getSessionMessageStyleClass(String prefix,int severity) {
    // ==============================================================================
    String result = null;

    // Example: prefix "taskInfo" with severity 5 gives "taskInfo_error"; 1 or any unknown value
    // gives "taskInfo_plain".
    switch (severity) {
      case 2: {
        result = prefix + "_success";
        break;
      }
      case 3: {
        result = prefix + "_info";
        break;
      }
      case 4: {
        result = prefix + "_warn";
        break;
      }
      case 5: {
        result = prefix + "_error";
        break;
      }
      default: {
        result = prefix + "_plain";
        break;
      }
    }

    return result;
  }

  // ==============================================================================
  private boolean isInfoLevel(ActionMessage message,
                              int severity,
                              boolean hasResponses) {
    // ==============================================================================
    if (message.isClosed()) {
      // Closed messages are never shown or counted.
      return false;
    }

    if (message.getSeverity() != severity) {
      return false;
    }

    // The response check splits open messages of a severity into two disjoint sets, so each
    // message is rendered by exactly one of addMessagesWithActions and addMessages.
    if (hasResponses == true) {
      if (message.getMessageResponses() == null ||
          message.getMessageResponses().length == 0)
        return false; // did not wnt massges will no buttons
    }
    else {
      if (message.getMessageResponses() != null && message.
          getMessageResponses().length > 0)
        return false; // did not want message with buttons
    }
    return true;

  }

  // ==============================================================================
  private int countMessages(int severity, Collection messages, boolean hasResponses) {
    // ==============================================================================
    int cnt = 0;
    // A null or empty collection counts as zero, which the callers take as nothing to add.
    if (messages == null || messages.size() == 0) {
      return cnt;
    }
    Iterator it = messages.iterator();

    while (it.hasNext()) {
      ActionMessage message = (ActionMessage) it.next();
      if (isInfoLevel(message, severity, hasResponses) == false) {
        continue;
      }

      cnt++;
    }

    return cnt;

  }

  // ==============================================================================
  private void setSeverity(UICommand component, int severity) {
    // ==============================================================================
    Map attributes = component.getAttributes();

    // The value stored is UIMessageBox's mapping of the integer severity, not the raw number.
    attributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
  }

  /**
   * Example: plugin "p", topic "t", with the LWI property set, gives
   * "/help/topic/p/t.html?noframes=true". With a null plugin only the base and query remain, and a
   * null topic gives "p.html".
   */
  private String getMessageLinkHelp(String plugin,String topic) {
    String helpUrl = "";

    if (plugin != null) {
      helpUrl = plugin;
      if (topic != null)
        helpUrl = helpUrl + "/" + topic + ".html";
      else
        helpUrl = helpUrl + ".html";
   }

   String script = "";
   String fullUrl = getEclipseHelpBase() + helpUrl +  "?noframes=true";

   // Notice teh differnce between the string to return on a click and the one used for a key

   script = "return window.open(\"" + fullUrl
               + "\", \"PortletHelpWindow\", "
               + "\"resizable=yes,scrollbars=yes,menubar=no,toolbar=no,status=no,width=450,height=260,screenX=200,screenY=200,top=200,left=200\");";

   return script;

  }

  /**
   * The base path depends only on isPlatformLWI; without that property it is "/ibm/help/topic/".
   */
  public String getEclipseHelpBase() {
    String helpBase = null;

    // Ask - let us determine if we are running in LWI or WAS
    if ( isPlatformLWI()) {
    	helpBase = "/help/topic/";
    }
    else {
    	helpBase = "/ibm/help/topic/";
    }

    return helpBase;
  }



  /**
   * Builds the same URL as getMessageLinkHelp, but with single quotes and no trailing semicolon,
   * so it can be wrapped inside the key-down handler's function body.
   */
  private String getMessageLinkHelpBehaviorString (String plugin,String topic) {
    String helpUrl = "";

    if (plugin != null) {
      helpUrl = plugin;
      if (topic != null)
        helpUrl = helpUrl + "/" + topic + ".html";
      else
        helpUrl = helpUrl + ".html";
   }

   String script = "";
   String fullUrl = getEclipseHelpBase() + helpUrl +  "?noframes=true";

   // Notice teh differnce between the string to return on a click and the one used for a key

   script = "return window.open('" + fullUrl
               + "', 'PortletHelpWindow', "
               + "'resizable=yes,scrollbars=yes,menubar=no,toolbar=no,status=no,width=450,height=260,screenX=200,screenY=200,top=200,left=200')";
   return script;
  }

  /*
   * Determine if we are running in LWI or WebSphere environment
   */
  public boolean isPlatformLWI() {
    // Any value of the system property, even an empty one, counts as LWI.
    String lwiInstall = System.getProperty("com.ibm.lwi.installArea");

    if (lwiInstall != null) {
      return true;
    }
    else {
      return false;
    }
  }


  private void getFacesMessages(FacesContext context)
  {
    // Get all faces messages... 
	
    ArrayList newList = new ArrayList();
    // An empty iterator returns before the bean and session are touched.
    Iterator iter = context.getClientIdsWithMessages();
    
    // If there are no faces messages...then return
    if (iter.hasNext() == false)
      return;
    
    FacesMessageBoxBean mBean = getMessagingBean();
    
    while( iter.hasNext()  )
    {
      String clientId = (String)iter.next();
  
      Iterator controlIter =  context.getMessages(clientId);
      
      //check if message already exists in message box
      while (controlIter.hasNext()){
    	FacesMessage message = (FacesMessage) controlIter.next();
    	  
    	// Every message, including those for component client ids, is converted from its detail
    	// text alone.
    	ActionMessage aMsg = convertMessage(newList, message, context, clientId);
        
        //Message does not exist in Message Box, add it.
        if (mBean != null && mBean.isMessageInList(aMsg) == false){
          mBean.addMessage(aMsg, true);
        }
      }   
    }
  }
  
  /**
   * Concatenates both collections in order into a new list; a null collection contributes nothing.
   */
  private ArrayList mergeMessages(Collection messages,Collection messages2)
  {
    ArrayList list = new ArrayList();
    
    if (messages != null)
    {
      Iterator messagesIt = messages.iterator();
      while (messagesIt.hasNext())
      {
        list.add(messagesIt.next());          
      }
    }
    
    if (messages2 != null)
    {
      Iterator messages2It = messages2.iterator();
      while (messages2It.hasNext())
      {
        list.add(messages2It.next());          
      }
    }
    else
      return (list);
    
    return (list);
  }
  
  private ActionMessage convertMessage(ArrayList newList,
                                       FacesMessage message, 
                                       FacesContext context,
                                       String clientId)
  {
    // Parse the message detail to get the message id, type and text.
    NLSMessageTextParser parser = new NLSMessageTextParser();
    // Only the detail is parsed; the parser supplies the message id, type and stripped text.
    parser.setupEventMsgText(true, message.getDetail());
    
    // The parsed message id is passed as both the first and the last constructor argument.
    ActionMessage aMsg = new ActionMessage(
                              parser.getMsgId(),
                              parser.getMsgType(),
                              parser.getStripText(),
                              parser.getMsgId());
    
    newList.add(aMsg);
    
    return aMsg;
  }
  
  public FacesMessageBoxBean getMessagingBean()
  {
    PortletSession session = getPortletSession();
    
    if (session != null)
    {
      // The bean is read from the portlet session under "facesMessageBoxBean"; null when no such
      // attribute exists.
      return (FacesMessageBoxBean) session.getAttribute("facesMessageBoxBean");
    }
    else
      return null;
  }
  private PortletSession getPortletSession() { 
      FacesContext facesContext =  FacesContext.getCurrentInstance();     
      PortletSession portletSession = null;
      if (facesContext.getExternalContext().getRequest() instanceof PortletRequest) { 

          PortletRequest request = (PortletRequest) facesContext.getExternalContext().getRequest(); 
          // Passing true creates the portlet session when none exists yet.
          portletSession = request.getPortletSession(true); 
          	return portletSession;
      		} else {
          // A non-portlet request throws, with text taken from the "portlet_exception" resource.
          throw new UnsupportedOperationException(Utils.getResouceString("portlet_exception")); 
      } 
  }      

}
