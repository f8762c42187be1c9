/*
 * Tabbed-panel handler for the VPN configuration panel, supplying the apply task id, the kickoff
 * text and a button bar with one Close button. The constructor records itself as the static
 * default instance and publishes itself through a TabbedPanelHandlerValueBinding under
 * "vpnconfigTabbedPanel" in the current faces context. getDynamicButtons builds a new panel on
 * each call and binds the button's action through that same binding, so it relies on the
 * constructor having set m_handlerBinding.
 */
package com.ibm.vmi.configuration.vpn.common;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.binding.TabbedPanelHandlerValueBinding;
import com.ibm.usmi.console.faces.binding.TabbedPanelMethodBinding;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.console.component.tabbedpanel.statemachine.CommonTabbedPanelHandler;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class VPNStateMachine extends CommonTabbedPanelHandler{
	
	/**
	 * Holds the last instance built; getDefault returns null until a VPNStateMachine has been
	 * constructed.
	 */
	private static VPNStateMachine mInstance = null;
	private TabbedPanelHandlerValueBinding m_handlerBinding;
	
	public static VPNStateMachine getDefault() {
		return mInstance;	
    }
	
	public VPNStateMachine(){
		super("com.ibm.vmi.configuration.vpnTabbedPanelPage",null);
		mInstance = this;
		
		m_handlerBinding = new TabbedPanelHandlerValueBinding();

   	    // Needs a current FacesContext at construction, and the cancel button's method binding
   	    // later resolves through this binding.
   	    m_handlerBinding
   	    .setValue(FacesContext.getCurrentInstance(),
   	    		this,"vpnconfigTabbedPanel");	
   	    
    }
	
	@Override
	public String getApplySettingTaskId(){
		return "com.ibm.vmi.configuration.vpn.task.ConfigVPNTaskExtension";
	}
	
	@Override
	public String getKickoffString(){
		return Utils.getResouceString("CONFIG_VPN_JOB");
	}
	
    @Override
	public UIComponent getDynamicButtons() {
				
				HtmlPanelBox buttonPanelBox = new HtmlPanelBox();
				buttonPanelBox.setId("DateTimebuttonBox"); //$NON-NLS-1$
				List children = buttonPanelBox.getChildren();
			
				HtmlCommandButton cancelButton = new HtmlCommandButton();
				cancelButton.setId("DateTimeConfiguration_cancelButton"); //$NON-NLS-1$
				cancelButton.setValue(Utils.getResouceString("VALUE_CLOSE")); //$NON-NLS-1$
				cancelButton.setTitle(Utils.getResouceString("VALUE_CLOSE")); //$NON-NLS-1$
				// Immediate, so in JSF the close action runs during apply request values without
				// first validating the panel's other inputs.
				cancelButton.setImmediate(true);
				// Invokes cancelButtonAction, looked up by name on the handler held in
				// m_handlerBinding.
				MethodBinding cancelActionMethod = new TabbedPanelMethodBinding(
						m_handlerBinding, "cancelButtonAction"); //$NON-NLS-1$
				
				cancelButton.setAction(cancelActionMethod);
				children.add(cancelButton);

				return buttonPanelBox;
			}
	
}
