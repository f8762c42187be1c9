/*
 * Renders a message box component in a JSF portlet by rebuilding its whole child component tree on
 * each render. encodeBegin first copies the request's pending FacesMessages into the session's
 * message bean as ActionMessage objects. It then reads the component's message collection and
 * fills one panel grid with blocks in a fixed order: messages that carry responses come first, by
 * severity ERROR, WARN, INFO, SUCCESS, PLAIN, then the remaining open messages grouped into one
 * block per severity. Every button and link shares the single mbListener. Each one carries its
 * message id, event kind and level as component attributes, which the listener reads on postback.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.usmi.console.faces.component.HtmlMessageBox;
import com.ibm.usmi.console.faces.component.UIMessageBox;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.usmi.console.faces.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.faces.messagebox.FacesMessageBoxBean;
import com.ibm.usmi.console.faces.messagebox.NLSMessageTextParser;
import com.ibm.usmi.console.faces.messagebox.mb.MessageBoxActionListenerMethodBinding;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.utils.MessageBoxUtil;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIPanel;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.render.Renderer;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Renders its own children and keeps one listener binding that every command component it builds
 * points at.
 */
public class MessageBoxRenderer extends Renderer{
	
	
	/**
	 * Used only when the component has no styleClass; it also becomes the prefix of derived
	 * classes such as "_info", "Title", "Close" and "_emptygrid".
	 */
	private static String DEFAULT_STYLE_CLASS = "taskInfo";
	/**
	 * Bundle base name, loaded with the request locale; the keys read from it are "close",
	 * "information", "success", "error" and the warning key used in createMessageContainer.
	 */
	public static final String NLS = "com.ibm.usmi.console.faces.mri.MessageBoxResources";
	
	/**
	 * Joined to a key with a dot to form a system property name, e.g.
	 * "com.ibm.usmi.console.widgets.navigator.includeAjax".
	 */
	private static final String INCLUDE_AJAX_PROPERTY = "includeAjax";
	
	/**
	 * constants
	 */
	private static final String FACES_IMAGES_PATH = "usmi/faces/images/";
	
	/**
	 * properties defaults
	 */
	private static boolean INCLUDE_AJAX_PROPERTY_DEFAULT = true;
	
	/**
	 * One shared instance. The listener tells a response, close or help event apart only by the
	 * attributes each component carries.
	 */
	private MessageBoxActionListenerMethodBinding mbListener = new MessageBoxActionListenerMethodBinding();
	public MessageBoxRenderer() {
		super();
	}
	
	
	public void encodeBegin(FacesContext context,  UIComponent component) throws IOException {
		// The stylesheet is written on every render, before anything is built, including when
		// there turn out to be no messages.
		UIFacesUtils.writeStyleResource(context, UIUtils.getContextPath(context)+"/.ibmjsfres/usmi/faces/theme/messagebox.css", false);
		// Lets a UIMessageBox set itself up before its attributes and message collection are read
		// below.
		init(context, component);
		super.encodeBegin(context, component);
		RenderRequest request = (RenderRequest) context.getExternalContext().getRequest();
		RenderResponse response = (RenderResponse) context.getExternalContext().getResponse();
		HtmlMessageBox messageBox = (HtmlMessageBox) component;
		// The tree is rebuilt from the current messages each time. Without clearing it, the
		// components from the previous render would stay and their fixed ids would repeat.
		messageBox.getChildren().clear();
		//Always remove unnecessary attributes
		Map messageBoxAttributes = messageBox.getAttributes();
		// These are the same keys that are placed on the buttons and links built below. Removing
		// them from the box itself keeps event data from an earlier request off it.
		messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS");
		messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT");
		messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID");
		messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL");
		messageBoxAttributes.remove("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID");
		
		// get all the faces messages		
		getFacesMessages(context);
		Collection messageCollection = ((HtmlMessageBox)component).getMessageCollection();
		// With nothing to show the box keeps no children, and no grid is created.
		if (messageCollection == null || messageCollection.size() == 0) return;
		
		boolean immediate = ((HtmlMessageBox)component).isImmediate();
		boolean closeLinkVisible = ((HtmlMessageBox)component).isCloseLinkVisible();
		HtmlPanelGrid messageGrid = RenderUtils.createHtmlPanelGrid();
		messageGrid.setId("messageBoxGrid");
		messageBox.getChildren().add(messageGrid);
        String styleClass = messageBox.getStyleClass();
        // Only null falls back to the default; an empty string is used as given.
        if (styleClass == null) styleClass = DEFAULT_STYLE_CLASS;
        String style = messageBox.getStyle();
        messageGrid.setStyleClass(styleClass);
        messageGrid.setStyle(style);
        // The request was cast to RenderRequest above, so outside a render request this method
        // fails before reaching here.
        Locale locale = request.getLocale();
		ResourceBundle bundle = ResourceBundle.getBundle(NLS, locale);
		
        // We are intending to display all messages with buttons before the messages with Links (that can be closed) 
		addMessagesWithActions(context, messageBox, messageGrid, ActionMessage.SEVERITY_ERROR, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessagesWithActions(context, messageBox, messageGrid, ActionMessage.SEVERITY_WARN, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessagesWithActions(context, messageBox, messageGrid, ActionMessage.SEVERITY_INFO, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessagesWithActions(context, messageBox, messageGrid, ActionMessage.SEVERITY_SUCCESS, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessagesWithActions(context, messageBox, messageGrid, ActionMessage.SEVERITY_PLAIN, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		
		// Second pass: open messages with no responses, one grouped block per severity in the same
		// order. Each call returns at once when its severity has no match.
		addMessages(context, messageBox, messageGrid, ActionMessage.SEVERITY_ERROR, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessages(context, messageBox, messageGrid, ActionMessage.SEVERITY_WARN, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessages(context, messageBox, messageGrid, ActionMessage.SEVERITY_INFO, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessages(context, messageBox, messageGrid, ActionMessage.SEVERITY_SUCCESS, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
		addMessages(context, messageBox, messageGrid, ActionMessage.SEVERITY_PLAIN, messageCollection, styleClass, immediate, closeLinkVisible, bundle, locale);
	
	}
	
	/**
	 * Returning true makes JSF call encodeChildren for this component rather than encoding the
	 * children itself.
	 */
	public boolean getRendersChildren()
	{
		return true;
	}
	
	public void encodeChildren(FacesContext context, UIComponent component) throws IOException 
	{
        // The base Renderer encodes each rendered child in turn, which here is the grid built in
        // encodeBegin.
        super.encodeChildren(context, component);
		
	}

	private void init(FacesContext context, UIComponent component) {
		// Any other component type is left as it is.
		if (component instanceof UIMessageBox) {
			((UIMessageBox)component).init(context);
		}
	}

	/**
	 * Builds a separate block for each open message of the given severity that has responses, with
	 * one submit button per response and, optionally, a close button for that message alone.
	 */
	private void addMessagesWithActions(FacesContext context, HtmlMessageBox messageBox, HtmlPanelGrid gridContainer, int severity, Collection sessionMessages, String styleClass, boolean immediate, boolean closeLinkVisible, ResourceBundle bundle, Locale locale) {
		if (countMessages(severity, sessionMessages, true) == 0) return;
		Iterator messages = sessionMessages.iterator();
		int idCount = 0;
		// Id suffix per message. For severity 2 the first message gets "s2Bs0" and the second
		// "s2Bs1".
		String idCountPrefix =  "s"+severity + "Bs";
		while (messages.hasNext()) {
			ActionMessage message = (ActionMessage) messages.next();
			if (!isInfoLevel(message, severity, true)) continue;
			// The returned grid is the message cell; its parent is the three-column icon box.
			HtmlPanelGrid container = createMessageContainer(gridContainer, severity, styleClass, locale, bundle);
			UIComponent iconBox = container.getParent();
			// createMessageContainer bases its ids only on severity, so without this suffix two
			// messages of one severity would share ids. For example, "iconbox2" becomes
			// "iconbox2s2Bs0", and "imgGraphic2" becomes "imgGraphic2s2Bs0".
			iconBox.setId(iconBox.getId() + idCountPrefix + idCount);
			for (Iterator it = iconBox.getChildren().iterator(); it.hasNext();) {
				UIComponent child = (UIComponent) it.next();
				child.setId(child.getId() + idCountPrefix + idCount);
			}
			// The container is a child of the icon box, so the loop above already suffixed its id.
			// This line replaces that id outright.
			container.setId("withActions" + severity + idCountPrefix + idCount);
			attachMessageInfo(message, container, styleClass, immediate, idCountPrefix+idCount);
			// Holds only this message's id, so the close button closes just this message.
			List closeableMessages = new ArrayList();
			closeableMessages.add(message.getId());
			// The count goes up before the button grid id is built, so the first message's button
			// grid ends in "Bs1" while its icon box ends in "Bs0".
			idCount++;
			// isInfoLevel already required this array to be non-null and non-empty.
			ActionMessageResponse[] responses = message.getMessageResponses();
			HtmlPanelGrid buttonGrid = RenderUtils.createHtmlPanelGrid();
			buttonGrid.setId("buttonGrid1" + idCountPrefix + idCount);
			// One column per response puts all the buttons in a single row.
			buttonGrid.setColumns(responses.length);
			for (int i=0; i<responses.length; i++) {
				ActionMessageResponse response = responses[i];
				HtmlCommandButton button = RenderUtils.createHtmlCommandButton();
				// Uses the response index and the message id, so the id is unique within this
				// message and across messages.
				button.setId("mButton" + i + "_" + message.getId());
				button.setTitle(response.getDisplayText());
				button.setValue(response.getDisplayText());
				Map buttonAttributes = button.getAttributes();
				// The listener reads these three attributes to find which message and which
				// response were chosen.
				buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_RESPOSNE");
				buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", message.getId());
				buttonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.RESPONSE_ID", response.getId());
				setSeverity(button, message.getSeverity());
				button.setActionListener(mbListener);
				// A per-response listener is added beside the shared binding, so both receive the
				// event.
				if (response.getListener() != null) {
					button.addActionListener(response.getListener());
				}
				// When immediate is true, JSF handles the click in the Apply Request Values phase,
				// before validation.
				button.setImmediate(immediate);
				button.setType("submit");
				buttonGrid.getChildren().add(button);
			}
			if (closeLinkVisible == true) {
				// Adds one more column so the close button sits in the same row as the responses.
				buttonGrid.setColumns(responses.length+1);
				HtmlCommandExButton closeButton = null;
			    // Read from system properties again for every message.
			    boolean includeAjax = retrieveBooleanSystemProperty("com.ibm.usmi.console.widgets.navigator", INCLUDE_AJAX_PROPERTY, INCLUDE_AJAX_PROPERTY_DEFAULT);
			    // The helper gets the id, the button grid, the container, the localized label, the
			    // shared listener and the ajax flag. The button it returns is then tagged below as
			    // a close event for this message.
			    closeButton = UIFacesUtils.addAjaxifiedButton(context, "cLink" + severity+"_" + message.getId(), buttonGrid, container, ResourceHandler.getString(bundle, "close"), mbListener, includeAjax);
			    
				Map closeButtonAttributes = closeButton.getAttributes();
				closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
				closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
				closeButtonAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", closeableMessages);
				setSeverity(closeButton, message.getSeverity());
			        closeButton.setActionListener(mbListener);
				closeButton.setImmediate(immediate);
				closeButton.setType("submit");
			}
            // Added after the title and text, so the buttons appear below them.
            container.getChildren().add(buttonGrid);
		}
		
	}

	/**
	 * Puts every open message of the given severity that has no responses into one shared block. A
	 * single close control covers all of them through the id list.
	 */
	private void addMessages(FacesContext context, HtmlMessageBox messageBox, HtmlPanelGrid gridContainer, int severity, Collection sessionMessages, String styleClass, boolean immediate, boolean closeLinkVisible, ResourceBundle bundle, Locale locale) {
		if (countMessages(severity, sessionMessages, false) == 0) return;
		List closeableMessages = new ArrayList();
		HtmlPanelGrid container = createMessageContainer(gridContainer, severity, styleClass, locale, bundle);
		// The id stays unique because addMessages runs only once per severity.
		container.setId("messContainer1"+severity);
		Iterator messages = sessionMessages.iterator();
		int idCount = 0;
		// "NBs" differs from "Bs", so these ids cannot match those of the response messages of the
		// same severity.
		String idCountPrefix =  "s"+severity + "NBs";
		while (messages.hasNext()) {
			ActionMessage message = (ActionMessage) messages.next();
			if (!isInfoLevel(message, severity, false)) continue;
			// Each message adds its title, text and spacer to the shared container in turn.
			attachMessageInfo(message, container, styleClass, immediate, idCountPrefix+idCount);
			closeableMessages.add(message.getId());
			idCount++;
		}
		// The single close control carries the list of every message id shown in this block.
		if (closeLinkVisible == true) {
			HashMap<String,Object> parmsMap = new HashMap<String,Object>();
			
			parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
			parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
			parmsMap.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", closeableMessages);
			    	
			// An ajax link is built only when the box sits inside a UIPanel, and that panel is
			// passed to the helper.
			if (messageBox.getParent() instanceof UIPanel) {
		    		boolean includeAjax = retrieveBooleanSystemProperty("com.ibm.usmi.console.widgets.navigator", INCLUDE_AJAX_PROPERTY, INCLUDE_AJAX_PROPERTY_DEFAULT);
				UIFacesUtils.addAjaxifiedLink(context, "cLink"+severity, container, (UIPanel) messageBox.getParent(), ResourceHandler.getString(bundle, "close"), mbListener, includeAjax,parmsMap);
			} else {// plain command link when the parent is not a panel
		            // The fallback link carries the same three attributes as parmsMap, set
		            // directly on the link. Its tooltip is the fixed text "Close Message", not a
		            // bundle string.
		            HtmlCommandLink closeLink = RenderUtils.createHtmlCommandLink();
		            closeLink.setId("cLink" + severity);
		            HtmlOutputText closeText = RenderUtils.createHtmlOutputText();
		            closeText.setId("cText" + severity);
		            closeText.setValue(ResourceHandler.getString(bundle, "close"));
		            closeText.setTitle("Close Message");
		            // For example, "taskInfo" gives "taskInfoClose".
		            closeText.setStyleClass(styleClass+"Close");
		            closeLink.getChildren().add(closeText);
		            closeLink.setStyleClass(styleClass+"Close");
		            Map closeLinkAttributes = closeLink.getAttributes();
		            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
		            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_CLOSE");
		            closeLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.CLOSED_MESSAGE_IDS", closeableMessages);
		            closeLink.setActionListener(mbListener);
		            closeLink.setImmediate(immediate);
		            container.getChildren().add(closeLink);
			}
		}
	}

	/**
	 * Builds a three-column grid: severity icon, message cell and a 55px spacer. It returns the
	 * message cell, so callers add content there and reach the icon box through getParent.
	 */
	private HtmlPanelGrid createMessageContainer(HtmlPanelGrid container, int severity, String styleClass, Locale locale, ResourceBundle bundle) {
		HtmlPanelGrid messageBox = RenderUtils.createHtmlPanelGrid();
		messageBox.setId("iconbox"+severity);
		// For example, "taskInfo" with a warning severity gives "taskInfo_warn".
		messageBox.setStyleClass(getSessionMessageStyleClass(styleClass, severity));
		messageBox.setColumns(3);
		messageBox.setCellpadding("0");
		messageBox.setCellspacing("0");
		// lets add css info into every cell ( invalid columns are fine )
		messageBox.setColumnClasses("taskInfo_icon_VAlignTop,taskInfo_do_nothing,taskInfo_do_nothing");
		container.getChildren().add(messageBox);

		String severityString = null;
		String imageFileName = null;
		// figure out which message type
		switch (severity) {
		case ActionMessage.SEVERITY_INFO:
			/**
			 * message is localized
			 */
			severityString = bundle.getString("information");//$NON-NLS-1$
			imageFileName = "taskInfoImage_info.gif";
			break;
		case ActionMessage.SEVERITY_WARN:
			/**
			 * message is localized
			 */
			severityString = bundle.getString("Warning icon");//$NON-NLS-1$
			imageFileName = "taskInfoImage_warn.gif";
			break;
		case ActionMessage.SEVERITY_SUCCESS:
			/**
			 * message is localized
			 */
			severityString = bundle.getString("success");
			imageFileName = "taskInfoImage_success.gif";
			break;
		default:
			/**
			 * message is localized
			 */
			severityString = bundle.getString("error");
			imageFileName = "taskInfoImage_error.gif";
			break;

		}
		String iconPath = MessageBoxUtil.getImageFileName(imageFileName);
		HtmlGraphicImageEx image2 = new HtmlGraphicImageEx();

		// The url is resolved relative to the server.
		image2.setServerRelative("true");
		image2.setUrl(iconPath);
		image2.setId("imgGraphic"+severity);
		image2.setWidth("38px");
		// The localized severity word becomes the image's alt text.
		image2.setAlt(severityString);
		messageBox.setCellpadding("0");
		messageBox.setCellspacing("0");
		messageBox.getChildren().add(image2);

		HtmlPanelGrid messageInfo = RenderUtils.createHtmlPanelGrid();
		messageInfo.setId("messageInfo"+severity);
		messageInfo.setCellpadding("2");
		messageInfo.setCellspacing("0");
		messageInfo.setColumns(1);
		messageInfo.setStyleClass(styleClass+"_emptygrid");
		messageBox.getChildren().add(messageInfo);
		
		HtmlPanelGrid space = RenderUtils.createHtmlPanelGrid();
		space.setId("mspace"+severity);
		space.setCellpadding("2");
		space.setCellspacing("0");
		space.setColumns(1);
		space.setWidth("55px");
		messageBox.getChildren().add(space);
		
		// The caller must put message content into this grid, not into the icon box.
		return messageInfo;
	}

	/**
	 * Helper method to attach the message title (as a help link when help is
	 * available) and the message text to the container.
	 * 
	 * @param message
	 * @param container
	 * @param styleClass
	 * @param immediate
	 * @param uID
	 *            suffix used for the component ids
	 */
	private void attachMessageInfo(ActionMessage message, UIComponent container, String styleClass, boolean immediate, String uID) {
		// A help link is built only for a non-empty title with help available. In every other
		// case, including a null title, the plain label below is used.
		if (message.getTitle()!=null && message.getTitle().length()>0 && message.isHelpAvailable()) {
			//Add link the ActionListener Java Code handles.
			if (message.getHelpPlugin()==null) {
				// With no help plugin, the listener handles help on the server side; it finds the
				// message through MESSAGE_ID and MESSAGE_EVENT_HELP.
				HtmlCommandLink messageHelpLink = RenderUtils.createHtmlCommandLink();
				messageHelpLink.setId("mHelpLink"+uID);
	
				HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
				messageTitleLabel.setId("mTitleLable"+uID);
				messageTitleLabel.setValue(message.getTitle());
				messageTitleLabel.setTitle(message.getTitle());
				messageTitleLabel.setStyleClass(styleClass+"Title");
	
				messageHelpLink.getChildren().add(messageTitleLabel);
				messageHelpLink.setImmediate(immediate);
				Map messageHelpLinkAttributes = messageHelpLink.getAttributes();
				messageHelpLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_ID", message.getId());
				messageHelpLinkAttributes.put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT", "com.ibm.usmi.console.faces.component.messagebox.MESSAGE_EVENT_HELP");
				setSeverity(messageHelpLink, message.getSeverity());
				messageHelpLink.setActionListener(mbListener);
				container.getChildren().add(messageHelpLink);
			} else {//Open the help topic directly in a new window
				// With a plugin, the help opens in the browser through script, without a postback.
				HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink"+uID);
				HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
				messageTitleLabel.setId("mTitleLable"+uID);
				messageTitleLabel.setValue(message.getTitle());
				messageTitleLabel.setTitle(message.getTitle());
				messageTitleLabel.setStyleClass(styleClass+"Title");
				hLink.getChildren().add(messageTitleLabel);
			
				// The mouse handler uses the double-quoted script. The key handler wraps the
				// single-quoted form, which has no trailing semicolon, inside a function body.
				String jsHelpUrlLaunch = getMessageLinkHelp(message.getHelpPlugin(), message.getHelpTopic());
				hLink.setOnmouseup(jsHelpUrlLaunch);
				String onAction = this.getMessageLinkHelpBehaviorString(message.getHelpPlugin(), message.getHelpTopic());
				//Open the help also when Enter is pressed on the link.
				hLink.setOnkeydown("handleKeyPress(event, 13, function(){" + onAction + "});");
			
					container.getChildren().add(hLink);
			}
			
		}else {
			// Plain title without a help link
			HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
			messageTitleLabel.setValue(message.getTitle());
			messageTitleLabel.setTitle(message.getTitle());
			messageTitleLabel.setStyleClass(styleClass+"Title");
			container.getChildren().add(messageTitleLabel);
		}
		HtmlOutputText messageTextLabel = RenderUtils.createHtmlOutputText();
		messageTextLabel.setId("messageText"+uID);
		messageTextLabel.setValue(message.getMessageText());
		messageTextLabel.setTitle(message.getMessageText());
		// Escaping makes any markup in the message text appear literally.
		messageTextLabel.setEscape(true);
		container.getChildren().add(messageTextLabel);
		
		// An empty text adds a blank row that separates this message from the next one in a shared
		// container.
		HtmlOutputText space = RenderUtils.createHtmlOutputText();
		space.setId("space"+uID);
		space.setValue("");
		container.getChildren().add(space);
	}

	/**
	 * Any severity outside the four named cases ends in "_plain".
	 */
	protected String getSessionMessageStyleClass(String prefix, int severity) {
		String result = null;
		// figure out which message type
		switch (severity) {
		case ActionMessage.SEVERITY_INFO:
			result = prefix + "_info";
			break;
		case ActionMessage.SEVERITY_WARN:
			result = prefix + "_warn";
			break;
		case ActionMessage.SEVERITY_SUCCESS:
			result = prefix + "_success";
			break;
		case ActionMessage.SEVERITY_ERROR:
			result = prefix + "_error";
			break;
		default:
			result = prefix + "_plain";
			break;
		}

		return result;
	}

	/**
	 * The prefix is fixed and ignores the component style. FATAL and any other severity give
	 * "errorMessage_plain", and a null severity throws at the first equals call.
	 */
	protected String getFacesMessageStyleClass(FacesMessage.Severity severity) {
		String result = null;
		String prefix = "errorMessage";
		result = prefix + "_plain";
		if (severity.equals(FacesMessage.SEVERITY_ERROR)) {
			result = prefix + "_error";
		} else if (severity.equals(FacesMessage.SEVERITY_WARN)) {
			result = prefix + "_warn";
		} else if (severity.equals(FacesMessage.SEVERITY_INFO)) {
			result = prefix + "_info";
		}
		return result;
	}
	/**
	 * A message passes when it is open, has the exact severity, and either has at least one
	 * response (hasResponses true) or has none. So each open message appears in exactly one of the
	 * two passes in encodeBegin.
	 */
	private boolean isInfoLevel(ActionMessage message, int severity, boolean hasResponses) {
		if (message.isClosed()) return false;
		if (message.getSeverity()!=severity) return false;
		if (hasResponses) {
			if (message.getMessageResponses()==null || message.getMessageResponses().length == 0) return false;
		} else {
			if (message.getMessageResponses()!=null && message.getMessageResponses().length > 0) return false;
		}
		return true;
	}
	
	/**
	 * Returns 0 for a null or empty collection, which lets both builders skip a severity without
	 * creating a container.
	 */
	private int countMessages(int severity, Collection messages, boolean hasResponses) {
	    int cnt = 0;
	    if (messages == null || messages.size() == 0) return cnt;
		Iterator it = messages.iterator();
		while (it.hasNext()) {
			ActionMessage message = (ActionMessage) it.next();
			if (!isInfoLevel(message, severity, hasResponses)) continue;
			cnt++;
		}
		return cnt;
	}
	
	private void setSeverity(UICommand component, int severity) {
		// Stores the level in the form UIMessageBox.getSeverity returns, for the listener to read.
		component.getAttributes().put("com.ibm.usmi.console.faces.component.messagebox.MESSAGE_LEVEL", UIMessageBox.getSeverity(severity));
	}

	/**
	 * Plugin "p" with topic "t" gives "p/t.html", and with no topic "p.html". With a null plugin
	 * the path is empty, leaving only the base plus "?noframes=true".
	 */
	private String getMessageLinkHelp(String plugin, String topic) {
		String helpUrl = "";
		if (plugin != null) {
			helpUrl = plugin;
			if (topic != null) {
				helpUrl = helpUrl + "/" + topic + ".html";
			}else
				helpUrl = helpUrl + ".html";
		}
		String script = "";
		String fullUrl = getEclipseHelpBase() + helpUrl + "?noframes=true";
		// Giving the window the name "PortletHelpWindow" makes later clicks reuse the same browser
		// window.
		script = "return window.open(\"" + fullUrl
		+"\", \"PortletHelpWindow\", \"resizable=yes,scrollbars=yes,menubar=no,toolbar=no,status=no,width=450,height=260,screenX=200,screenY=200,top=200,left=200\");";
		
		return script;
	}
	/**
	 * Builds the same URL and window options as getMessageLinkHelp, but in single quotes and
	 * without a trailing semicolon.
	 */
	private String getMessageLinkHelpBehaviorString(String plugin, String topic) {
		String helpUrl = "";
		if (plugin != null) {
			helpUrl = plugin;
			if (topic != null) {
				helpUrl = helpUrl + "/" + topic + ".html";
			}else
				helpUrl = helpUrl + ".html";
		}
		String script = "";
		String fullUrl = getEclipseHelpBase() + helpUrl + "?noframes=true";
		script = "return window.open('" + fullUrl
		+"', 'PortletHelpWindow', 'resizable=yes,scrollbars=yes,menubar=no,toolbar=no,status=no,width=450,height=260,screenX=200,screenY=200,top=200,left=200')";
		
		return script;
	}
	
/**
 * Walks every client id that has messages and converts each FacesMessage. It adds the result to
 * the session bean unless the bean already lists it, so repeated renders add no duplicates. With
 * no messages it returns before the session is touched.
 */
private void getFacesMessages(FacesContext context) {
		
		
		ArrayList newList = new ArrayList();
		Iterator iter = context.getClientIdsWithMessages();
		if (!iter.hasNext())
			return;
		// Outside a portlet request this throws UnsupportedOperationException, from
		// getPortletSession.
		FacesMessageBoxBean mBean = getMessagingBean();
		while (iter.hasNext()) {
			String clientId = (String) iter.next();
			Iterator controlIter = context.getMessages(clientId);
			while(controlIter.hasNext()){
			
			    FacesMessage message = (FacesMessage)controlIter.next();
					
	                     // Only the message detail is converted; the summary is not read.
	                     ActionMessage aMsg = convertMessage(newList, message, context, clientId);
						 if (mBean!=null) {
							if (!mBean.isMessageInList(aMsg)) {
								mBean.addMessage(aMsg,false);
							}
						 }
			}
		}
		
	}

	/**
	 * Concatenates both collections in order, skipping any that are null.
	 */
	private ArrayList mergeMessages(Collection messages, Collection messages2){
		
		ArrayList list = new ArrayList();
		
		if(messages!=null){
			
			Iterator messagesIt = messages.iterator();
			
			while(messagesIt.hasNext()){
				
				 list.add(messagesIt.next());
				
			}
		}
		
		if(messages2!=null){
		
		Iterator messages2It = messages2.iterator();
		
		while(messages2It.hasNext()){
			
			 list.add(messages2It.next());
			
		}
		}
		return list;
}
	
private ActionMessage convertMessage(ArrayList newList, FacesMessage message, FacesContext context, String clientId) {
		
			/**
			 * convert the faces message detail into an action message
			 */
			
		    NLSMessageTextParser parser = new NLSMessageTextParser();
			
		    // The parser reads the detail text and yields the id, type and stripped text used
		    // below.
		    parser.setupEventMsgText(true, message.getDetail());
			
		    // The parsed message id is passed in both the first and the last argument.
		    ActionMessage aMsg = new ActionMessage(parser.getMsgId(), parser.getMsgType(), parser.getStripText(),parser.getMsgId());
		    newList.add(aMsg);
		    return aMsg;
		
	}

/**
 * Returns the "facesMessageBoxBean" session attribute, or null when the session holds none.
 */
public FacesMessageBoxBean getMessagingBean(){
    PortletSession session = getPortletSession();
    if(session!= null){ 
	return (FacesMessageBoxBean) session.getAttribute("facesMessageBoxBean");
    }else{
    	return null;
    }
}	

/**
 * Uses the current FacesContext, not one passed in, and creates the portlet session when none
 * exists yet.
 */
private PortletSession getPortletSession(){
    FacesContext facesContext =  FacesContext.getCurrentInstance();
    PortletSession portletSession = null;
	if(facesContext.getExternalContext().getRequest() instanceof PortletRequest)
	{
		PortletRequest request = (PortletRequest) facesContext.getExternalContext().getRequest();
		portletSession = request.getPortletSession(true);
		return portletSession;
	}
	else
	{
		throw new UnsupportedOperationException( "This class depends on the portlet API" );
	}
    
    
}	

	public String getEclipseHelpBase() {
        String helpBase = null;
        // Which base path is used depends only on whether isPlatformLWI finds its system property.
        if (isPlatformLWI()) helpBase = "/help/topic/"; else helpBase = "/ibm/help/topic/";
        return helpBase;
     }
    public boolean isPlatformLWI() {
        // Any value, even an empty one, counts as set.
        String lwiInstall = System.getProperty("com.ibm.lwi.installArea");
        if (lwiInstall != null) return true;else return false;    
    }
    public static boolean retrieveBooleanSystemProperty(String key, String property, boolean defaultValue) {
		// Joins key and property with a dot, then reads the property as a boolean.
		return retrieveBooleanSystemProperty(key + "." + property, defaultValue);
	}
	public static boolean retrieveBooleanSystemProperty(String fullPropertyName, boolean defaultValue) {
		// Boolean.valueOf is true only for "true" in any case. An unset property gives the
		// default, while a value such as "yes" gives false.
		return Boolean.valueOf(retrieveSystemProperty(fullPropertyName, String.valueOf(defaultValue)));
	}
	public static String retrieveSystemProperty(String fullPropertyName, String defaultValue) {
		return System.getProperty(fullPropertyName, defaultValue);
	}
}
