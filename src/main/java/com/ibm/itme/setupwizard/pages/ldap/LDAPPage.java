/*
 * Wizard page with a single checkbox for whether to configure LDAP, backed by an LDAPPageBean.
 * getPage places that bean in the session so JSF value bindings can read and write its
 * configureLdap flag, and the summary view binds to the same flag to echo the choice. After the
 * page is left, performPostProcessing turns the flag into "yes" or "no" and hands it to
 * LDAPPageProcessor. Validation and completion checks accept every input.
 */
package com.ibm.itme.setupwizard.pages.ldap;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.LDAPprocessor.LDAPPageProcessor;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.ICompletionHandler;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

public class LDAPPage extends AbstractWizardPageProvider implements ICompletionHandler {

	/**
	 * Captured when the page object is built and refreshed in getPage, because
	 * FacesContext.getCurrentInstance returns the context of the request in progress.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();
	private LDAPPageBean ldapPageBean = new LDAPPageBean();
	private LDAPPageProcessor LDAPprocessor = new LDAPPageProcessor(); 
	/**
	 * Prefix for every component id on this page, here "LDAPPage", so these ids stay distinct from
	 * other pages' components.
	 */
	final String ID_PREFIX = LDAPPage.class.getSimpleName();

	public UIComponent getSummaryContent()
	{
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "ConfigureLDAP");
		container.setLayout("pageDirection");
		FacesContext context = FacesContext.getCurrentInstance();
		HtmlPanelGrid ldap_PanelGrids = new HtmlPanelGrid();
		ldap_PanelGrids.setId(ID_PREFIX + "ConfigureLDAP_PanelGrids");
		// Two columns put the label and its bound value side by side in one row.
		ldap_PanelGrids.setColumns(2);
		container.getChildren().add(ldap_PanelGrids);
		HtmlOutputText chassisLabel = new HtmlOutputText();
		chassisLabel.setId(ID_PREFIX + "LDAP_labels");
		chassisLabel.setValue(MRIUtils.getResouceString("LDAP_PAGE_SUMMARY_LABEL"));
		ldap_PanelGrids.getChildren().add(chassisLabel);
		HtmlOutputText chassisLabelValue = new HtmlOutputText();
		chassisLabelValue.setId(ID_PREFIX + "RMUserID_label_values");
		// Bound to the session bean registered by getPage; shows the choice held in configureLdap.
		chassisLabelValue.setValueBinding("value", context.getApplication().createValueBinding("#{ldapPageBean.configureLdap}"));
		
		ldap_PanelGrids.getChildren().add(chassisLabelValue);	
		return container;
	}
	
	public String getSummaryMessage()
	{
		return MRIUtils.getResouceString("LDAP_PAGE_SUMMARY_CONFIGURING");
	}
	public String getWelcomeMessage()
	{
		return MRIUtils.getResouceString("LDAP_PAGE_WELCOME");
	}
	
	public UIComponent getPage()
	{
		context = FacesContext.getCurrentInstance();
		// Must run before the bindings below are evaluated: the EL name ldapPageBean resolves to
		// this entry, so the checkbox writes straight into this page's own bean.
		context.getExternalContext().getSessionMap().put("ldapPageBean", ldapPageBean);
		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(ID_PREFIX + "_container");
		container.setLayout("pageDirection");
		HtmlPanelBox container2 = new HtmlPanelBox(); 
		container2.setId(ID_PREFIX + "_tempcontainer");
		container2.setLayout("lineDirection");
		
		HtmlSelectBooleanCheckbox input = new HtmlSelectBooleanCheckbox();
		input.setId(ID_PREFIX + "_ldapInput");
		input.setTitle(MRIUtils.getResouceString("LDAP_PAGE_HEADING"));
		// Two-way binding: rendering reads isConfigureLdap, and a submit calls setConfigureLdap,
		// which sets the value performPostProcessing later reads.
		input.setValueBinding("value", context.getApplication().createValueBinding("#{ldapPageBean.configureLdap}"));
		container2.getChildren().add(input);
		
		HtmlOutputText text = new HtmlOutputText();
		text.setId(ID_PREFIX + "_heading");
		text.setValue(MRIUtils.getResouceString("LDAP_PAGE_HEADING"));
		container2.getChildren().add(text);
		container.getChildren().add(container2);
		
		return container;
	}
	
	public String getWizardDescription()
	{
		return MRIUtils.getResouceString("LDAP_PAGE_DESCRIPTION");
	}
	public String getWizardTOCTitle()
	{
		return MRIUtils.getResouceString("LDAP_PAGE_TOC_TITLE");
	}
	public String getWizardTitle()
	{
		return MRIUtils.getResouceString("LDAP_PAGE_TITLE");
	}
	public String getPageName()
	{
		return "LDAPPage";
	}
	public void performPreProcessing()
	{
		
	}
	public void performPostProcessing()
	{
		Boolean configLDAP = ldapPageBean.isConfigureLdap();
		String ldapSelection = null;
		// The unboxed flag maps true to "yes" and false to "no". With the bean's default of true,
		// an untouched checkbox yields "yes".
		if (configLDAP){
			ldapSelection = "yes";
		}else{
			ldapSelection = "no";
		}
		//getting the user selection passed to LDAPprocessor.performLDAPpostProcessing
		LDAPprocessor.performLDAPpostProcessing(ldapSelection);
		
	}
	/**
	 * No check is made here; any state of the checkbox is a valid answer.
	 */
	public PageStatus validate(boolean arg0) {
		
    	return PageStatus.VALID;    
	}

	public String comleteMessage(){
        return null ;
	}
	public boolean pageComplete(Object args0){
		return true;
	
	}
}
