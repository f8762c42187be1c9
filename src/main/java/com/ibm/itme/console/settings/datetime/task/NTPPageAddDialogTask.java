/*
 * Builds the JSF component tree of the add-time-server dialog by hand. It first stores the shared
 * NTP page bean in the session. It then adds label-and-field rows to a two-column grid, each field
 * bound by expression to that bean. Finally it appends ajax OK and Cancel buttons whose method
 * bindings carry the same bean. The bean is stored before the bindings are used because the
 * expressions resolve it by name.
 */
package com.ibm.itme.console.settings.datetime.task;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.pagebean.NTPPageBean;
import com.ibm.itme.console.settings.datetime.vb.NTPDialogButtonMethodBinding;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.utils.DefaultDialogTask;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * Dialog that NTPPageAddTask opens to enter a time server: address, NTP version and the
 * optional NTPv3 key and key index. OK and Cancel go to NTPPageBean.okButtonAction and
 * cancelButtonAction; the fields bind to the bean kept in the session as "FRMNTPPageBean".
 */
public class NTPPageAddDialogTask extends DefaultDialogTask {

	public static final String TASK_ID = "com.ibm.itme.console.settings.datetime.task.NTPPageAddDialogTask";
	/**
	 * Prefix of every component id in the dialog. Labels add "_label" to the field's id, so ids
	 * stay unique within the tree.
	 */
	static final String PREFIX = "NTPPageAddDialogTask";

	/**
	 * The dialog is guarded by the add task's permission, not by a permission of its own.
	 */
	public String getPermissionId() {
		return "com.ibm.itme.console.settings.datetime.task.NTPPageAddTask";
	}

	public String getTaskID() {
		return TASK_ID;
	}

	public String getTitle(Locale locale) {
		return Utils.getResouceString("ADD_NTP_SERVER");
	}

	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getCategory() {
		return "SettingsPermission";
	}

	protected UIComponent getDialog(IUserInterfaceActivationContext context) {
		FacesContext fc = FacesContext.getCurrentInstance();
		// One bean instance serves three things: the session entry, the field bindings and the two
		// button bindings.
		NTPPageBean bean = NTPPageBean.getInstance();
		// stores the bean in the session under FRMNTPPageBean for the bindings below
		bean.getNTPAddDialogBeanValueBinding().setValue(fc, bean);

		HtmlPanelBox container = new HtmlPanelBox();
		container.setId(PREFIX + "_container");
		container.setLayout("pageDirection");

		HtmlPanelGrid grid = new HtmlPanelGrid();
		grid.setId(PREFIX + "_grid");
		// Two columns, and addRow adds exactly a label and then a field, so each call fills one
		// row. Example: the server call puts its label in column one and the text input in column
		// two.
		grid.setColumns(2);
		container.getChildren().add(grid);

		HtmlInputText server = new HtmlInputText();
		server.setId(PREFIX + "_server");
		server.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.ipAddress}"));
		addRow(grid, Utils.getResouceString("COLUMN_TIME_SERVER"), server);

		HtmlSelectOneMenu version = new HtmlSelectOneMenu();
		version.setId(PREFIX + "_version");
		// The menu's current value binds to defaultVersion, while its list of choices comes from
		// selectedVersion through the nested UISelectItems.
		version.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.defaultVersion}"));
		UISelectItems versions = new UISelectItems();
		versions.setId(PREFIX + "_versions");
		versions.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.selectedVersion}"));
		version.getChildren().add(versions);
		addRow(grid, Utils.getResouceString("COLUMN_NTP_VERSION"), version);

		HtmlSelectBooleanCheckbox useV3 = new HtmlSelectBooleanCheckbox();
		useV3.setId(PREFIX + "_useV3");
		useV3.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.useNtpV3Auth}"));
		// This label is a fixed English text; it does not come from the resource strings.
		addRow(grid, "NTPv3 authentication:", useV3);

		HtmlInputText keyIndex = new HtmlInputText();
		keyIndex.setId(PREFIX + "_keyIndex");
		keyIndex.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.ntpV3AuthKeyIndex}"));
		addRow(grid, Utils.getResouceString("COLUMN_NTP_KEY_INDEX"), keyIndex);

		// A secret input, so the key is not echoed back when the page is rendered.
		HtmlInputSecret key = new HtmlInputSecret();
		key.setId(PREFIX + "_key");
		key.setValueBinding("value", fc.getApplication().createValueBinding("#{FRMNTPPageBean.ntpV3AuthKey}"));
		addRow(grid, "Key:", key);

		HtmlPanelBox buttons = new HtmlPanelBox();
		buttons.setId(PREFIX + "_buttons");
		// OK and Cancel differ only in their index, id, label and the action constant given to the
		// method binding.
		HtmlCommandExButton ok = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 0, PREFIX + "_DialogOKButton",
				Utils.getResouceString("valueok"), new NTPDialogButtonMethodBinding(NTPDialogButtonMethodBinding.OK, bean), true);
		HtmlCommandExButton cancel = UsmcUIUtils.createAjaxifiedPanelDialogButton(fc, 1, PREFIX + "_DialogCancelButton",
				Utils.getResouceString("valuecancel"), new NTPDialogButtonMethodBinding(NTPDialogButtonMethodBinding.CANCEL, bean), true);
		buttons.getChildren().add(ok);
		buttons.getChildren().add(cancel);
		container.getChildren().add(buttons);
		return container;
	}

	/**
	 * Label and field must be added in this order to land in the grid's first and second columns.
	 */
	private static void addRow(HtmlPanelGrid grid, String text, UIComponent field) {
		HtmlOutputText label = new HtmlOutputText();
		label.setId(field.getId() + "_label");
		label.setValue(text);
		grid.getChildren().add(label);
		grid.getChildren().add(field);
	}
}
