/*
 * Builds the setup wizard's welcome page as a vertical JSF panel. The panel holds a title link
 * that launches the prerequisites help topic, followed by one row per wizard page. getPage
 * resolves the stateMachine bean through a value binding and walks its dynamic pages in list
 * order. For each AbstractWizardPageProvider that is not hidden and has a non-null welcome
 * message, it adds a row with a leaf image and that message.
 */
package com.ibm.vmi.setupwizard.pages;

import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.common.SetupWizardStateMachine;
import com.ibm.vmi.setupwizard.common.Utils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;

public class SetupWelcomePage extends AbstractWizardPageProvider {

	static final String COPYRIGHT =

	"\n\nLicensed Materials - Property of IBM, \n(C) COPYRIGHT 2010"

			+ "\nAll Rights Reserved. US Government Users restricted Rights - "

			+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp."

			+ "\n\n\n";

	/**
	 * Folder prefix joined to an image file name to form the image value, giving
	 * "/theme/img/treeleaf.gif" for the leaf icon.
	 */
	private String IMG_PATH = "/theme/img/";
	/**
	 * Prefix for every component id built in createSubTaskContainer, so the rows' ids carry this
	 * class's simple name.
	 */
	private String CLASS_NAME = SetupWelcomePage.class.getSimpleName();

	@Override
	public UIComponent getSummaryContent() {
		return null;
	}
	
	@Override
	public String getSummaryMessage() {
		return null;
	}

	public UIComponent getPage() {
		HtmlPanelBox container = new HtmlPanelBox();

		container.setId("SetupWelcomePageContainer");

		container.setLayout("pageDirection");

		// create the message title link to the help topic.				
		final String helptopic = "setup_app_wiz_prereqs";
		// Suffix shared by the link id and the label id, so the two ids stay paired, such as
		// "mHelpLink" + uID and "mTitleLable" + uID.
		final String uID = "setup_app_wiz_prereqs_myhelpid";
		final String title = Utils.getResouceString("setupWizardWelcome_Introduction");
		
		HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink"
				+ uID);
		
		HtmlOutputText messageTitleLabel = RenderUtils
				.createHtmlOutputText();
		messageTitleLabel.setId("mTitleLable" + uID);
		messageTitleLabel.setValue(title);
		messageTitleLabel.setTitle(title);

		hLink.getChildren().add(messageTitleLabel);
		String jsHelpUrlLaunch=JSFUtils.getMessageLinkHelp(helptopic);

		hLink.setOnmouseup(jsHelpUrlLaunch);

		// The same help script is wrapped in a function and passed to handleKeyPress with key code
		// 13 (Enter), so the help opens from the keyboard as well as on mouse-up.
		String onAction = JSFUtils.getMessageLinkHelp(helptopic);

		hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction
				+ "});");

		container.getChildren().add(hLink);		
		
		FacesContext fc = FacesContext.getCurrentInstance();
		// The stateMachine bean is looked up on each render, so the list reflects the pages'
		// current hidden state; the cast fails if the binding resolves to another type.
		SetupWizardStateMachine stateMachine = (SetupWizardStateMachine) fc.getApplication().createValueBinding("#{stateMachine}").getValue(fc);
		List<IWizardDynamicPage> pages = stateMachine.getDynamicPages();
		// i is the page's position in the full list, not among the rendered rows. If page 1 is
		// hidden, the rows get ids ending in 0 and 2.
		for (int i = 0; i < pages.size(); i++) {			
			IWizardDynamicPage page = pages.get(i);
			if (page instanceof AbstractWizardPageProvider) {
				String message = ((AbstractWizardPageProvider) page).getWelcomeMessage();
				// if the page has not been hidden, render the page's welcome message
				if(message != null && !page.isHidden()) {
					container.getChildren().add(createSubTaskContainer(message, i));
				}
			}
		}		

		return container;
	}

	// Builds one line of the welcome list: a tree leaf image followed by the description.
	private HtmlPanelBox createSubTaskContainer(String desc, int i) {

		HtmlPanelBox subTaskPanel = new HtmlPanelBox();		
		// For i = 3 this yields "SetupWelcomePage_subTaskPanelBox3"; the image and text ids use
		// the same prefix and index, so all three stay distinct per row.
		subTaskPanel.setId(CLASS_NAME + "_subTaskPanelBox" + i);
		subTaskPanel.setLayout("lineDirection");

		// Add image
		HtmlGraphicImageEx img = new HtmlGraphicImageEx();
		img.setId(CLASS_NAME + "_HtmlGraphicImageEx" + i);
		img.setStyleClass("graphicImageEx");
		img.setValue(IMG_PATH + "treeleaf.gif");
		img.setAlign("middle");
		img.setVspace("0");
		img.setHspace("0");
		img.setBorder("0");
		subTaskPanel.getChildren().add(img);

		// Add description
		HtmlOutputText text = new HtmlOutputText();
		text.setId(CLASS_NAME + "_subTaskOutputText" + i);
		text.setValue(desc);		
		subTaskPanel.getChildren().add(text);

		return subTaskPanel;
	}

	public String getWizardDescription() {
		return Utils.getResouceString("setupWizardWelcome_Desc");
	}

	@Override
	public String getWizardTOCTitle() {
		return Utils.getResouceString("setupWizardWelcome_TOCTitle");
	}

	public String getWizardTitle() {		
		return Utils.getResouceString("setupWizardWelcome_Title");
	}

	@Override
	public String getPageName() {
		return "WelcomePage";
	}

	/**
	 * The welcome page has no input, so it reports VALID whether or not bFinish is set.
	 */
	@Override
	public PageStatus validate(boolean bFinish) {
		return PageStatus.VALID;
	}

	/**
	 * Returning null keeps this page out of the list that getPage builds from every dynamic page.
	 */
	@Override
	public String getWelcomeMessage() {
		return null;
	}
}
