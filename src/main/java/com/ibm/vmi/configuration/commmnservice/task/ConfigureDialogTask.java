package com.ibm.vmi.configuration.commmnservice.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.vmi.configuration.commmnservice.mb.CommonServiceDialogButtonMethodBinding;
import com.ibm.vmi.configuration.commmnservice.pagebean.ConfigureCommonservicePageBean;
import com.ibm.vmi.configuration.common.Utils;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n" + "\n\n")
public class ConfigureDialogTask extends DefaultDialogTask {

	/**
	 * Must equal the ID that ConfigureTask passes to getByTaskID. If the two differ, that lookup
	 * finds no task and the configure action does nothing.
	 */
	public static final String TASK_ID = "com.ibm.vmi.configuration.commmnservice.task.ConfigureDialogTask";
	public static final String PREFIX = "ConfigureDialogTask";

	private FacesContext context = FacesContext.getCurrentInstance();
	private ResourceListCriteria m_criteria;

	/**
	 * Constructor for ConfigureDialogTask
	 */
	public ConfigureDialogTask() {

		// Only resources whose TaskTypes attribute equals 'Noninteractive' are offered as targets.
		// The criteria object is built once per task instance, and every getTargetSpec call
		// returns that same object.
		String queryString = "TaskTypes == 'Noninteractive'";
		m_criteria = new ResourceListCriteria(null, null, queryString);
	}

	/**
	 . * This method is used to get the string describing the dialog context. If a
	 . * dialog has multiple tasks associated with it, each of those tasks are listed
	 . * on the drop down in the top right hand corner of the content page of the
	 . * popup. The string returned by the method is used as the label for that task
	 . * on the drop down.
	 . */

	@Override
	public String getContextChooserDescription(Locale arg0) {
		return "configure service";
	}

	/**
	 . * The string returned by this method is displayed in the table used to select
	 . * destination systems for the task.
	 . */

	@Override
	public String getDescription(Locale arg0) {

		return "configure service";
	}

	/**
	 . * This method is used to return a resource list criteria object which would
	 . * then be used to determine the targets available for this task. Criteria can
	 . * be specified to filter the targets. If the task is single targeted, only the
	 . * targets in the left hand panel of the table used for selection of targets
	 . * for the task are listed. If the task is multi targeted, any targets
	 . * available for the selected source system are listed on the right hand panel
	 . * of the table.
	 . * 
	 * @return ResourceListCriteria
	 */

	@Override
	public ResourceListCriteria getTargetSpec() {

		return m_criteria;
	}

	/**
	 . * The task identifier is returned by this method. The same string is used to
	 . * register the task with the framework. This is the same as the task
	 . * identifier string associated with this class.
	 . */

	@Override
	public String getTaskID() {

		return TASK_ID;
	}

	/**
	 . * This method indicates whether the task supports multiple source systems.
	 . */

	@Override
	public boolean isMultiTargeted() {

		return true;
	}

	/**
	 . * This method indicates whether the task use multiple systems as targets.
	 . */

	@Override
	public int isTargeted() {

		return 3;
	}

	/**
	 . * This method is used to get the string to be used as the title of the task
	 . * dialog.
	 . */

	@Override
	public String getTitle(Locale arg0) {

		return "configure service";
	}

	/**
	 . * This method is used for construction of the content for the task dialog. It
	 . * can be used to get the selected tasks and target specs so as to be able to
	 . * modify the dialog content based on the those. The source and target systems
	 . * to be used in the task can be changed here, based on the contents of the
	 . * UserInterfaceActivationContext.
	 . */

	@SuppressWarnings("unchecked")
	@Override
	protected UIComponent getDialog(IUserInterfaceActivationContext UIAcontext) {

		FacesContext context = FacesContext.getCurrentInstance();
		HtmlPanelGrid container = new HtmlPanelGrid();
		// Every component ID starts with PREFIX, so these IDs stay apart from the IDs of other
		// dialogs rendered in the same view.
		container.setId(PREFIX + "_popUpContainer");
		container.setColumns(1);
		container.setCellpadding("0");
		container.setCellspacing("0");
		container.setBorder(0);
		container.setStyle("width: 400px");
		HtmlOutputText optiontips = new HtmlOutputText();
		
		optiontips.setId(PREFIX + "_popUpContainer_titelContainer_optiontips");
		optiontips.setValue(Utils.getResouceString("VALUE_START_OPTION"));
		container.getChildren().add(optiontips);
		
		HtmlPanelGrid checkGrid = new HtmlPanelGrid();
		
		checkGrid.setId(PREFIX + "_checkGrid");
		// Two columns put the checkbox and its label text side by side on a single row.
		checkGrid.setColumns(2);
		
		HtmlSelectBooleanCheckbox checkbox = new HtmlSelectBooleanCheckbox();
		checkbox.setId(PREFIX + "checkbox");
		checkbox.setStyleClass("selectBooleanCheckbox");
		// The checkbox is bound to autoStart on the bean named commonServicePageBean. Its value is
		// read from and written back to that bean by the binding, not by code here.
		checkbox.setValueBinding("value", context.getApplication().createValueBinding("#{commonServicePageBean.autoStart}"));
		checkGrid.getChildren().add(checkbox);
		
		HtmlOutputText checkboxtip = new HtmlOutputText();
		checkboxtip.setId(PREFIX + "_popUpContainer_checkboxtip");
		checkboxtip.setValue(Utils.getResouceString("VALUE_START_SERVICE_ONBOOT"));
		checkGrid.getChildren().add(checkboxtip);
		
		container.getChildren().add(checkGrid);
		// The buttons are appended last, so they render below the start option.
		container.getChildren().add(getButtonGroup());
		return container;
	}

	@SuppressWarnings("unchecked")
	private HtmlPanelGrid getButtonGroup() {

		HtmlPanelGrid buttonGroup = new HtmlPanelGrid();
		// Only this ID goes through makeVariableName; the other IDs in the dialog are used as
		// built.
		buttonGroup.setId(UIFacesUtils.makeVariableName(PREFIX + "_dynamicButtonGroup"));
		// Both buttons sit in this grid's first row, since there are fewer buttons than columns.
		buttonGroup.setColumns(4);
		buttonGroup.setCellpadding("1");
		buttonGroup.setCellspacing("0");

		// 0 = OK action, 1 = cancel action
		CommonServiceDialogButtonMethodBinding okmb = new CommonServiceDialogButtonMethodBinding(CommonServiceDialogButtonMethodBinding.OK, ConfigureCommonservicePageBean.getInstance());
		// The action code (0 for OK, 1 for cancel) is passed both to the binding and to the button
		// factory, so the two must agree. Both bindings act on the shared page bean instance, the
		// same one that ConfigureTask fills with the selected node before it opens this dialog.
		HtmlCommandExButton okButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 0, PREFIX + "_DialogOKButton", Utils.getResouceString("valueok"), okmb, true);
		okButton.setTitle(Utils.getResouceString("valueok"));
		buttonGroup.getChildren().add(okButton);
		CommonServiceDialogButtonMethodBinding cancelmb = new CommonServiceDialogButtonMethodBinding(CommonServiceDialogButtonMethodBinding.CANCEL, ConfigureCommonservicePageBean.getInstance());
		HtmlCommandExButton cancelButton = UsmcUIUtils.createAjaxifiedPanelDialogButton(FacesContext.getCurrentInstance(), 1, PREFIX + "_DialogCancelButton", Utils.getResouceString("valuecancel"), cancelmb, true);
		cancelButton.setTitle(Utils.getResouceString("valuecancel"));
		buttonGroup.getChildren().add(cancelButton);
		return buttonGroup;
	}

}
