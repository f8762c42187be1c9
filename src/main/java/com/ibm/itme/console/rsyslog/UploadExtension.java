/*
 * Builds the file-upload page for syslog TLS material: a full-width vertical box holding three
 * stacked sections, for a CA certificate, an appliance private key and an appliance certificate.
 * Each section pairs a localized label with a MyFaces file input whose value is bound to its own
 * upload variable. getPageComponent calls the three builders in a fixed order, and that order is
 * the order the sections appear on the page. Each builder adds its finished box to the main panel
 * as its last step.
 */
package com.ibm.itme.console.rsyslog;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.utils.ITMEConsoleUtils;
import com.ibm.itme.console.utils.JSFUtilities;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.fileupload_ui.FileUploadVariableBinding;
import com.ibm.usmi.console.fileupload_ui.IFileUploadPage;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;

import org.apache.myfaces.custom.fileupload.HtmlInputFileUpload;
import org.apache.myfaces.custom.fileupload.UploadedFile;

public class UploadExtension implements IFileUploadPage {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011"
        + "\nAll Rights Reserved. US Government Users restricted Rights - "
        + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme.\n\n\n";
	
	
	public UploadExtension()
	{
	}
	
	/**
	 * Looks up a message key in the console resource strings for the current console locale; every
	 * label text on the page comes through here.
	 */
	private String getString(String key) 
	{ 
		String str = ITMEConsoleStringFetcher.getString(key, 
                ITMEConsoleUtils.getLocale());
		return str;
		}

	/**
	 * A new component tree is built on each call; the FacesContext argument is not read.
	 */
	public HtmlPanelBox getPageComponent(FacesContext fc) {
		/*
		 * Create a vertical box and use it as the top level element in the page.
		 */
		HtmlPanelBox mainPanel = UIUtils.createVerticalBox("uploadExtension_mainBox");
		// Five units of cell padding separate the stacked sections, and the 100% width lets the
		// box fill its container.
		mainPanel.setCellpadding("5");
		mainPanel.setWidth("100%");
		
		/*
		 * Build CA certificate upload panel.
		 */
		createCACertificatePanel(mainPanel);
		
		/*
		 * Build appliance private key upload panel.
		 */
		createAppliancePrivateKeyPanel(mainPanel);
		
 		/*
		 * Build appliance certificate upload panel.
		 */
		createApplianceCertificatePanel(mainPanel);
		

		return mainPanel;
	}
	
	private void createCACertificatePanel(HtmlPanelBox mainPanel) 
	{
		// Fetch required MRI values
		HtmlPanelBox caCertificateBox= UIUtils.createVerticalBox("uploadExtension_caCertificateBox");
    	caCertificateBox.setWidth("100%");
    	
        // The third argument is the same string as the id given to the file input below, so keep
        // the two in step when renaming either.
        UIOutput caCertificateLbl = UIUtils.createOutputLabel("uploadExtension_caCertificateLbl", getString("RSYSLOG_CA_CERTIFICATE_LOCATION"), "uploadExtension_caCertificateUpload");
		JSFUtilities.addChildren(caCertificateBox, caCertificateLbl);
		
		HtmlInputFileUpload inputFileUpload = new HtmlInputFileUpload();
		inputFileUpload.setId("uploadExtension_caCertificateUpload");
		// Storage "file" has the MyFaces upload component keep the uploaded content in a temporary
		// file rather than in memory. Size 60 is the field's display width in characters.
		inputFileUpload.setStorage("file");
		inputFileUpload.setSize(60);

		// The binding name differs per section (uploadedFile, uploadedFile1, uploadedFile2), so
		// each of the three inputs is bound to its own UploadedFile variable.
		FileUploadVariableBinding variable = new FileUploadVariableBinding("uploadedFile", UploadedFile.class);		
		inputFileUpload.setValueBinding("value", variable);	   
		
        JSFUtilities.addChildren(caCertificateBox, inputFileUpload);
    	
    	//place all the panels inside the proper parent
		JSFUtilities.addChildren(mainPanel,caCertificateBox); 
	}
		
	/**
	 * Same layout as the CA section, with its own box, label and input ids so that all component
	 * ids on the page stay unique.
	 */
	private void createAppliancePrivateKeyPanel(HtmlPanelBox mainPanel) 
	{
		// Fetch required MRI values
		HtmlPanelBox applianceKeyBox= UIUtils.createVerticalBox("uploadExtension_applianceKeyBox");
		applianceKeyBox.setWidth("100%");
    	
        UIOutput applianceKeyLbl = UIUtils.createOutputLabel("uploadExtension_applianceKeyLbl", getString("RSYSLOG_APPLIANCE_PRIVATE_KEY_LOCATION"), "uploadExtension_applianceKeyUpload");
		JSFUtilities.addChildren(applianceKeyBox, applianceKeyLbl);
		
		HtmlInputFileUpload inputFileUpload = new HtmlInputFileUpload();
		inputFileUpload.setId("uploadExtension_applianceKeyUpload");
		inputFileUpload.setStorage("file");
		inputFileUpload.setSize(60);

		FileUploadVariableBinding variable = new FileUploadVariableBinding("uploadedFile1", UploadedFile.class);		
		inputFileUpload.setValueBinding("value", variable);	   
		
        JSFUtilities.addChildren(applianceKeyBox, inputFileUpload);
    	
    	//place all the panels inside the proper parent
		JSFUtilities.addChildren(mainPanel,applianceKeyBox); 
	}

	/**
	 * Built last, so this section sits at the bottom of the page, below the private key section.
	 */
	private void createApplianceCertificatePanel(HtmlPanelBox mainPanel) 
	{
		// Fetch required MRI values
		HtmlPanelBox applianceCertBox= UIUtils.createVerticalBox("uploadExtension_applianceCertBox");
		applianceCertBox.setWidth("100%");
    	
        UIOutput applianceCertLbl = UIUtils.createOutputLabel("uploadExtension_applianceCertLbl", getString("RSYSLOG_APPLIANCE_CERTIFICATE"), "uploadExtension_applianceCertUpload");
		JSFUtilities.addChildren(applianceCertBox, applianceCertLbl);
		
		HtmlInputFileUpload inputFileUpload = new HtmlInputFileUpload();
		inputFileUpload.setId("uploadExtension_applianceCertUpload");
		inputFileUpload.setStorage("file");
		inputFileUpload.setSize(60);

		FileUploadVariableBinding variable = new FileUploadVariableBinding("uploadedFile2", UploadedFile.class);		
		inputFileUpload.setValueBinding("value", variable);	   
		
        JSFUtilities.addChildren(applianceCertBox, inputFileUpload);
    	
    	//place all the panels inside the proper parent
		JSFUtilities.addChildren(mainPanel,applianceCertBox); 
	}	
	
}
