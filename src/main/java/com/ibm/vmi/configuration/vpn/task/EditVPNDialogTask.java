/*
 * Builds a JSF dialog around an optional AbstractConnectImpl. The impl supplies the dialog title
 * and content, and the task appends OK and Cancel buttons bound to the action methods of vpnbean.
 * The impl can be passed to the constructor or set later through setConnectImpl. It is read only
 * when the title, dialog and buttons are built, so it must be set before then for its content to
 * appear. Both buttons carry the impl in their VPNConnectImpl attribute. Without an impl, the
 * dialog shows only the buttons under the default title.
 */
package com.ibm.vmi.configuration.vpn.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.vpn.connectionImpl.extension.AbstractConnectImpl;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")

public class EditVPNDialogTask extends DefaultDialogTask {
	
	 /** The task ID. */
    public static final String TASK_ID = "com.ibm.vmi.configuration.vpn.task.EditVPNDialogTask";
    /** The prefix for various JSF component IDs. */
    public static final String PREFIX = "EditVPNDialogTask";
    
    /**
     * Built the same way by both constructors, to select tasks whose TaskTypes is Noninteractive;
     * getTargetSpec returns it.
     */
    private ResourceListCriteria m_criteria;
    
    /**
     * Stays null with the no-argument constructor until setConnectImpl is called, and every use
     * checks it for null first.
     */
    private AbstractConnectImpl m_connectImpl;
    
   
    
    /**
     * Constructs this task.
     */
    public EditVPNDialogTask()
    {
        super();
        String queryString = "TaskTypes == 'Noninteractive'";
        m_criteria = new ResourceListCriteria(null, null, queryString);
    }
    
    public EditVPNDialogTask(AbstractConnectImpl connectImpl)
    {
        super();
        String queryString = "TaskTypes == 'Noninteractive'";
        m_criteria = new ResourceListCriteria(null, null, queryString);
        m_connectImpl = connectImpl;
    }
    
    /**
     * Affects only the title, dialog content and buttons built after this call.
     */
    public void setConnectImpl(AbstractConnectImpl connectImpl)
    {
        m_connectImpl = connectImpl;
    }
    
    @Override
    public String getContextChooserDescription(Locale arg0) {
        return "Edit Remote Service Session";
    }


    @Override
    public String getDescription(Locale arg0) {
        return "Edit Remote Service Session";
    }


    @Override
    public ResourceListCriteria getTargetSpec()
    {
        return m_criteria;

    }

    @Override
    public String getTaskID()
    {
        return TASK_ID;
    }

    @Override
    public String getTitle(Locale locale)
    {
        return "Edit Remote Service Session";
    }

    @Override
    protected String getDialogTitle( IUserInterfaceActivationContext context)
    {
    		String title;
    		// Falls back to the fixed title when there is no impl or when the impl returns a null
    		// title.
    		if (m_connectImpl != null)
    		{
    			title = m_connectImpl.getDialogTitle();
    			if (title != null) return title;
    		}
        return "Edit Remote Service Session";
    }


    @Override
    public boolean isMultiTargeted()
    {
        return true;
    }

    @Override
    public int isTargeted()
    {
        return 3;
    }

    protected UIComponent getDialog(IUserInterfaceActivationContext UIAcontext) {
    	
    	// create main panelbox
        HtmlPanelBox container = new HtmlPanelBox();
        container.setId(PREFIX + "_VPN_Dialog_Content");
        container.setLayout("pageDirection");
 
        // add the impl's dialog content
        if (m_connectImpl != null && m_connectImpl.getDialogContent()!= null)
		{
			// getDialogContent is called once for the null check and again for the component added
			// here.
			container.getChildren().add(m_connectImpl.getDialogContent());
		} 
		
     // Add buttons group
        container.getChildren().add(getButtonGroup());
        
        // The container's children are the impl content, when present, followed by the button
        // group, which is always added.
        return container;
    }
    
    
    /**
     * Gets the button group for the dialog.
     */
    private UIComponent getButtonGroup()
    {
        // Needs an active JSF request: outside one, getCurrentInstance returns null and the
        // getApplication call below would throw.
        FacesContext context = FacesContext.getCurrentInstance();
        HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
        buttonGroup.setId(UIFacesUtils.makeVariableName(PREFIX + "_dynamicButtonGroup"));
        // Four columns hold only two buttons, so both sit in the first row.
        buttonGroup.setColumns(4);
        buttonGroup.setCellpadding("1");
        buttonGroup.setCellspacing("0");

        // Binds okButtonAction on the bean named vpnbean, which must take a single ActionEvent.
        MethodBinding okmb = context.getApplication().
                createMethodBinding("#{vpnbean.okButtonAction}", new Class[]{ActionEvent.class});
        HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0,
                PREFIX + "_DialogOKButton", Utils.getResouceString("valueok"), okmb, true); //$NON-NLS-1$
        okButton.setTitle(Utils.getResouceString("valueok")); //$NON-NLS-1$
        if (m_connectImpl != null)
        {
        		// The action handler can read the impl back from this attribute; without an impl,
        		// the attribute is absent.
        		okButton.getAttributes().put("VPNConnectImpl",(m_connectImpl));
        }
        buttonGroup.getChildren().add(okButton);


        MethodBinding cancelmb = context.getApplication().
        createMethodBinding("#{vpnbean.cancelButtonAction}", new Class[]{ActionEvent.class});
        HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1,
                PREFIX + "_DialogCancelButton", Utils.getResouceString("valuecancel"), cancelmb, true); //$NON-NLS-1$
        cancelButton.setTitle(Utils.getResouceString("valuecancel")); //$NON-NLS-1$
        if (m_connectImpl != null)
        {
        		// Same attribute key as on the OK button, so both handlers reach the same impl.
        		cancelButton.getAttributes().put("VPNConnectImpl",(m_connectImpl));
        }
        buttonGroup.getChildren().add(cancelButton);

        return buttonGroup;
    }

 }
