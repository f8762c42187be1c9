/*
 * Supplies the welcome page of the network wizard, which shows a red "Warning: " heading followed
 * by a localized warning text that contains the branded product name. Its title, table-of-contents
 * entry, description and page name all return the same resource string, and validation always
 * passes.
 */
package com.ibm.vmi.configuration.network.page;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.itme.console.settings.network.page.DNSPage;
import com.ibm.vmi.console.component.wizard.dynamicpage.AbstractWizardPageProvider;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

/**
 * Welcome page of the network wizard
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class WelcomePage extends AbstractWizardPageProvider {
	public static final String PAGE_NAME = "WelcomePage";
	/**
	 * Component ids on this page are prefixed with the simple name of DNSPage.
	 */
	private String ID_PREFIX = DNSPage.class.getSimpleName();


	@Override
	public UIComponent getPage() {
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "Welcome_Container");
		container.setLayout("pageDirection");

		HtmlOutputText warnLable = new HtmlOutputText();
		warnLable.setId(ID_PREFIX + "_WarnLable");
		warnLable.setValue("Warning: ");
		warnLable.setStyle("color: red; font-size:200%;font-weight:600");
		container.getChildren().add(warnLable);
		
		// Looked up for the current locale and passed as both arguments of the warning message.
		String productName = BrandingService.getInstance().getGlobalizedString(Utils.getLocale(), "FULL_PRODUCT_NAME");
		
		HtmlOutputText welcomeLable = new HtmlOutputText();
		welcomeLable.setId(ID_PREFIX + "_WelcomeLable");
		welcomeLable.setValue(Utils.getResouceString("NETWORK_WIZARD_WELCOME_WARNING",new String[] {productName,productName}));
		welcomeLable.setStyle("font-size:120%;font-weight:600");
		container.getChildren().add(welcomeLable);
		
		return container;
	}

	@Override
	public String getWizardDescription() {
		return Utils.getResouceString("NETWORK_WIZARD_WELCOME_TITLE");
	}

	@Override
	public String getWizardTOCTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_WELCOME_TITLE");
	}

	@Override
	public String getWizardTitle() {
		return Utils.getResouceString("NETWORK_WIZARD_WELCOME_TITLE");
	}

	@Override
	public String getPageName() {
		// Unlike NetworkTypeSubpage, which returns a fixed key, this page name is a localized
		// title.
		return Utils.getResouceString("NETWORK_WIZARD_WELCOME_TITLE");
	}

	@Override
	public void cleanupPage() {
		
	}

	/**
	 * The page has no inputs, so it always reports valid.
	 */
	public PageStatus validate(boolean showErrorMessageWhenInvalid){
		return PageStatus.VALID;
	}
}
