/*
 * Abstract JSF command component that supplies a data-table column filter as two lazily built
 * facets. The "filterHeader" facet holds a checkbox, a hidden button and an Ajax link showing the
 * filter text. The "filterPanel" facet is a dialog wrapping a subclass-built panel plus OK/Cancel
 * buttons. Child ids are getId() plus fixed suffixes, and clear, okButtonPressed and
 * prepareToEncodeHeader find those children again with findComponent using the same
 * concatenations, so the suffixes and the id must stay in step. The active flag and column id
 * persist across requests through saveState/restoreState.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlJspPanel;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.faces.component.html.HtmlPanelDialog;
import com.ibm.faces.component.html.HtmlRequestLink;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.usmi.console.faces.builder.AjaxCommandLinkExBuilder;
import com.ibm.usmi.console.faces.builder.TableBuilder;
import com.ibm.usmi.console.faces.listeners.DefaultOkCancelButtonFilterListener;
import com.ibm.usmi.console.faces.listeners.IActionRequestListener;
import com.ibm.usmi.console.faces.listeners.ShowTableFilterDialog;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDescriptor;
import com.ibm.usmi.console.faces.renderkit.EnhancedDataTableRenderer;
import com.ibm.usmi.console.faces.utils.TargetUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.FacesException;
import javax.faces.component.UICommand;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionListener;

/**
 * Subclasses supply the panel contents (createPanel), its reset (clearPanel) and pre-encode
 * preparation (prepareToEncodePanelFields).
 */
public abstract class UITableFilter extends UICommand implements ITableFilter, IColumnDescriptor {
	// Log logging variables
	private static final String CLASS_NAME = UITableFilter.class.getName();

	/**
	 * The family is what getFamily reports; the type constant is a separate string and is not used
	 * by this class.
	 */
	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.faces.UITableFilter";
	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.UIFilter";

	//
	// Header constants
	//
	public static final String ID_HEADER_CHECK = "HeaderCheck";
	/**
	 * Header child ids are the filter id with one of these suffixes appended, e.g. id
	 * "UISortFilter7" gives checkbox "UISortFilter7HeaderCheck".
	 */
	public static final String ID_HEADER_HIDDEN_BUTTON = "HeaderHiddenButton";
	public static final String ID_HEADER_TEXT = "HeaderText";
	public static final String ID_HEADER_VALUE_LINK = "HeaderValueLink";

	//
	// Panel constants
	//
	public static final String ID_PANEL_CHECK = "CheckBox";
	public static final String ID_PANEL_COMBO = "ComboBox";
	public static final String ID_PANEL_INPUT = "InputText";
	public static final String ID_PANEL_ITEM0 = "0"; //$NON-NLS-1$
	public static final String ID_PANEL_ITEM1 = "1"; //$NON-NLS-1$
	public static final String ID_PANEL_ITEM2 = "2"; //$NON-NLS-1$
	public static final String ID_PANEL_OK = "OkButton";

	/**
	 * Prefix for ids that getId generates when none was set.
	 */
	private static final String CLASS = "UISortFilter";

	private static final String ID_HEADER_GRID = "HeaderGrid";
	private static final String ID_PANEL_CANCEL = "CancelButton";

	private static final String ID_PANEL_COND = "ConditionText";
	private static final String ID_PANEL_ITEM = "Item";
	private static final String ID_PANEL_MAIN = "MainPanel";

	private static final String ID_PANEL_MATCH = "MatchText";
	private static final String ID_PANEL_TEXT = "Text";

	// Constant defining the tableFilter dialog id suffix
	private static final String ID_TABLE_FILTER_DIALOG_SUFFIX = "_tableFilterDialog";
	/**
	 * The path is relative to the web context; writeJavaScript prefixes the context path.
	 */
	private static final String FILTER_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename("filters.js");

	/**
	 * Whether the filter is switched on; it decides the header link text and the checkbox
	 * visibility, and is stored in slot 1 of the saved state.
	 */
	private boolean active;

	/**
	 * Column this filter belongs to; it is embedded in the client-side "activateFilter" action
	 * string, so a null id would produce "activateFilter:null:...".
	 */
	private String columnId;

	public UITableFilter() {
		super();
		// No renderer type, so encoding is left to the component itself or to the table that
		// renders its facets.
		setRendererType(null);
		active = false;
	}

	/** called after dialog is canceled */
	public void cancelButtonPressed() {

	}

	/**
	 * Switches the filter off and resets the header to the default localized label.
	 */
	public void clear() {
		setActive(false);

		// The label may sit in an output text nested in the Ajax link (link id plus the link-text
		// suffix) or be the link's own value, so both ids are tried in that order.
		String id = getId() + ID_HEADER_VALUE_LINK + AjaxCommandLinkExBuilder.AJAX_TEXT_LINK_SUFFIX;
		HtmlOutputText filterHeaderValue = (HtmlOutputText) findComponent(id);
		if (null != filterHeaderValue) {
			filterHeaderValue.setValue(DataTableMessages.getString("UITableFilter.filterHeader")); //$NON-NLS-1$
		} else {
			id = getId() + ID_HEADER_VALUE_LINK;
			UIComponent component = findComponent(id);
			if (component instanceof HtmlAjaxCommandExLink) {
				((HtmlAjaxCommandExLink) component).setValue(DataTableMessages.getString("UITableFilter.filterHeader")); //$NON-NLS-1$
			}
		}

		id = getId() + ID_HEADER_CHECK;
		HtmlSelectBooleanCheckbox headerCheckbox = (HtmlSelectBooleanCheckbox) findComponent(id);

		if (null != headerCheckbox) {
			// The header checkbox is only rendered for an active filter.
			headerCheckbox.setRendered(false);
		}

		// getFilterPanel may create the dialog here; the panel fields are reset only while the
		// dialog is not rendered.
		if (!getFilterPanel().isRendered()) {
			clearPanel();
		}
	}

	/** clears panel components where appropriate */
	public abstract void clearPanel();

	/**
	 * Copies the state of another filter into this one
	 * 
	 * @param obj the object to clone
	 * @exception ClassCastException
	 */
	public void clone(Object obj) {

		// Any non-UITableFilter argument, including null, raises ClassCastException.
		if (obj instanceof UITableFilter == false) {
			throw new ClassCastException();
		}

		UITableFilter col = (UITableFilter) obj;
		setActive(col.isActive());
		setFilterHeader(col.getFilterHeader());
		// The other filter's facet components are placed into this filter's facets as they are,
		// not rebuilt.
		setFilterPanel(col.getFilterPanel());
	}

	/** Altered to make facet setters/getters lazy. */
	@Override
	public javax.faces.component.UIComponent getFacet(String facetName) {
		// Missing facets are created on first access. The header facet stores itself inside
		// createFilterHeader, and the panel is stored here. Any other missing facet name yields
		// null.
		UIComponent facet = super.getFacet(facetName);
		if (facet == null) {
			if (facetName.equals("filterHeader")) { //$NON-NLS-1$
				facet = createFilterHeader();
			} else if (facetName.equals("filterPanel")) { //$NON-NLS-1$
				facet = createFilterPanel();
				setFilterPanel(facet);
			}
		}
		return facet;
	}

	public String getFamily() {
		return COMPONENT_FAMILY;
	}

	public UIComponent getFilterHeader() {
		return getFacet("filterHeader"); //$NON-NLS-1$
	}

	public UIComponent getFilterPanel() {
		return getFacet("filterPanel"); //$NON-NLS-1$
	}

	/**
	 * Falls back to a generated id when no id has been set. Comparing the filter
	 * to the column requires a matching String when rendering
	 */
	@Override
	public String getId() {
		String id = super.getId();
		if (null == id) {
			// The generated id is stored with setId, so header, panel and dialog ids built in
			// separate calls all agree.
			FacesContext context = FacesContext.getCurrentInstance();
			// Without an explicit id, one is built from the view root's next unique id with its
			// first character dropped and the "UISortFilter" prefix added. The generated id is
			// stored, so header, panel and dialog ids built in separate calls all match.
			id = CLASS + context.getViewRoot().createUniqueId().substring(1);
			setId(id);
		}
		return id;
	}

	/** called after dialog is OKed */
	public void okButtonPressed() {
		// Shows the filter's string representation in the header, trying the nested text first and
		// then the link itself, the same lookup as in clear.
		String id = getId() + ID_HEADER_VALUE_LINK + AjaxCommandLinkExBuilder.AJAX_TEXT_LINK_SUFFIX;
		HtmlOutputText filterHeaderValue = (HtmlOutputText) findComponent(id);

		if (null != filterHeaderValue) {
			filterHeaderValue.setValue(getStringRepresentation());
			return;
		}

		id = getId() + ID_HEADER_VALUE_LINK;
		HtmlAjaxCommandExLink filterHeaderValueLink = (HtmlAjaxCommandExLink) findComponent(id);
		if (null != filterHeaderValueLink) {
			filterHeaderValueLink.setValue(getStringRepresentation());
		}
	}

	/* UIComponent overrides */

	public void restoreState(FacesContext context, Object state) {
		// Expects the three-slot array written by saveState: superclass state, active flag, column
		// id.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		active = ((Boolean) values[1]).booleanValue();
		columnId = (String) values[2];
	}

	public Object saveState(FacesContext context) {
		Object values[] = new Object[3];
		values[0] = super.saveState(context);
		// A Boolean object is stored because the state array holds objects.
		values[1] = (active ? Boolean.TRUE : Boolean.FALSE);
		values[2] = columnId;

		return (values);
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setFilterHeader(UIComponent filter) {
		getFacets().put("filterHeader", filter); //$NON-NLS-1$
	}

	public void setFilterPanel(UIComponent filter) {
		getFacets().put("filterPanel", filter); //$NON-NLS-1$
	}

	/**
	 * Creates a UIComponent to render the filter header
	 */
	public UIComponent createFilterHeader() {
		String methodName = "createFilterHeader";
		String id = getId();
		UIComponent tableComponent = UIUtils.findTableWrapper(this);
		HtmlJspPanel headerPanel = new HtmlJspPanel();
		try {
			String tableBaseStyleClass = (String) tableComponent.getAttributes().get("styleClass");

			headerPanel.setId(id + ID_HEADER_GRID);
			// An active filter shows its current criteria; an inactive one shows the generic
			// localized label.
			String linkValue = (isActive() ? getStringRepresentation()
					: DataTableMessages.getString("UITableFilter.filterHeader")); //$NON-NLS-1$
			HtmlRequestLink headerValueLink = new HtmlRequestLink();
			headerValueLink.setId(id + ID_HEADER_VALUE_LINK);
			headerValueLink.setTitle(ID_HEADER_VALUE_LINK);
			headerValueLink.setStyleClass(tableBaseStyleClass + "FilterHeaderGridLink"); // $NON-NLS-1$
			HtmlOutputText headerValue = new HtmlOutputText();
			headerValue.setId(id + ID_HEADER_TEXT);
			headerValue.setTitle(ID_HEADER_TEXT);
			headerValue.setValue(DataTableMessages.getString("UITableFilter.filterHeader")); //$NON-NLS-1$
			headerValue.setStyleClass(tableBaseStyleClass + "FilterHeaderValueLink"); // $NON-NLS-1$

			HtmlCommandExButton headerHiddenButton = new HtmlCommandExButton();
			headerHiddenButton.setId(id + ID_HEADER_HIDDEN_BUTTON);
			headerHiddenButton.setStyle("display:none"); //$NON-NLS-1$
			headerHiddenButton.setType("button"); //$NON-NLS-1$

			HtmlSelectBooleanCheckbox headerCheckbox = new HtmlSelectBooleanCheckbox();
			headerCheckbox.setId(id + ID_HEADER_CHECK);
			headerCheckbox.setImmediate(true);
			// The checkbox is rendered only for an active filter and starts checked, so unchecking
			// it is the way to switch the filter off.
			headerCheckbox.setSelected(isActive());
			headerCheckbox.setRendered(isActive());
			headerCheckbox.setStyleClass(tableBaseStyleClass + "FilterHeaderCheckBox"); // $NON-NLS-1$
			headerCheckbox.setTitle(DataTableMessages.getString("UITableFilter.filterHeader")); //$NON-NLS-1$

			String tableClientID = tableComponent.getClientId(FacesContext.getCurrentInstance());
			// Client ids are composed by hand as tableClientId:childId so the generated script can
			// address the elements inside the table.
			String checkBoxClientId = tableClientID + ':' + id + ID_HEADER_CHECK;
			String hiddenButtonClientId = tableClientID + ':' + id + ID_HEADER_HIDDEN_BUTTON;

			// Set the focus id onclick. The hidden button click will check this and set the
			// state:tableAction variable
			String focusElementVar = EnhancedDataTableRenderer.getJsDataTableFocusElementVariable(tableClientID);
			// Clicking the checkbox records itself as the table's focus element, then
			// programmatically clicks the hidden button, which carries the Ajax behaviour.
			headerCheckbox.setOnclick(focusElementVar + "='" + checkBoxClientId + "'; document.getElementById('" //$NON-NLS-1$ //$NON-NLS-2$
					+ hiddenButtonClientId + "').click();"); //$NON-NLS-1$

			// Registered before children are added, so a later getFacet call finds this panel
			// rather than building another.
			getFacets().put("filterHeader", headerPanel); //$NON-NLS-1$
			headerPanel.getChildren().add(headerCheckbox);

			headerPanel.getChildren().add(headerHiddenButton);

			// The link carries the header text and opens the filter dialog through
			// ShowTableFilterDialog. That listener is registered both as an action listener and as
			// the Ajax request listener.
			UIAjaxCommand ajaxCommand = buildMenuAjaxLink(id + ID_HEADER_VALUE_LINK, linkValue,
					tableBaseStyleClass + "FilterHeaderValueLink", tableComponent); //$NON-NLS-1$

			headerPanel.getChildren().add(ajaxCommand);

			IActionRequestListener actionRequestListener = new ShowTableFilterDialog();

			ajaxCommand.addActionListener(actionRequestListener);
			ajaxCommand.setActionRequestListener(actionRequestListener);

			headerValueLink.getChildren().add(headerValue);

			// Prepare states to set by hidden button click
			String checkboxState = "document.getElementById('" + //$NON-NLS-1$
					headerCheckbox.getClientId(FacesContext.getCurrentInstance()) + "').checked"; //$NON-NLS-1$
			// Build the filter switch action
			String onActionFunction = "document.getElementById('" //$NON-NLS-1$
					+ tableComponent.getClientId(FacesContext.getCurrentInstance())
					+ ":tableAction').value='" //$NON-NLS-1$
					+ "activateFilter:" + getColumnId() //$NON-NLS-1$
					+ ":'+" + checkboxState + ";"; //$NON-NLS-1$ //$NON-NLS-2$

			// The assignment runs as the hidden button's Ajax behaviour, so the table receives the
			// action string with the request.
			UIUtils.createAjaxBehavior(FacesContext.getCurrentInstance(), tableComponent, headerHiddenButton, null,
					onActionFunction);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", e);
		}

		return headerPanel;
	}

	private UIComponent createFilterPanel() {

		// The dialog id suffix ties it to the OK button's dialogId and behaviour target in
		// buildOkButton.
		HtmlPanelDialog dialog = new HtmlPanelDialog();
		dialog.setId(getId() + ID_TABLE_FILTER_DIALOG_SUFFIX);
		dialog.setTitle(DataTableMessages.getString("UITableFilter.filterPanelTitle")); //$NON-NLS-1$
		// Set to show initially but not rendered; whether the dialog appears is decided by
		// whatever later sets it rendered.
		dialog.setInitiallyShow(true);
		dialog.setShowTitleCloseButton(false);

		dialog.setRendered(false);
		dialog.setNoKeybindings(true);

		UIComponent filterPanel = createPanel();

		UIUtils.nukeEnterKey(FacesContext.getCurrentInstance(), filterPanel);

		UIComponent okCancelBox = createOkCancelBox(getId() + "okCancelGrid", dialog.getId()); //$NON-NLS-1$

		// The subclass panel sits above the OK/Cancel row in a vertical box.
		HtmlPanelBox box = UIUtils.createVerticalBox(getId() + "FilterPanel"); //$NON-NLS-1$
		box.setCellspacing("10px"); // $NON-NLS-1$
		box.getChildren().add(filterPanel);
		box.getChildren().add(okCancelBox);
		dialog.getChildren().add(box);

		return dialog;
	}

	private UIAjaxCommand buildMenuAjaxLink(String id, String title, String cssClass, UIComponent tableComponent) {
		String target = null;
		String hiddenElementId = null;
		// Only ajaxType "submit" or "request" routes the link to "edtDialogsAjaxComponent" with
		// the hidden target-action field. Any other value, or none, leaves target and hidden
		// element null. The refresh flag is true only for "request".
		String ajaxType = (String) tableComponent.getAttributes().get("ajaxType"); //$NON-NLS-1$
		boolean ajaxRefreshRequest = "request".equals(ajaxType); //$NON-NLS-1$
		if ("submit".equals(ajaxType) || ajaxRefreshRequest) { //$NON-NLS-1$
			target = "edtDialogsAjaxComponent"; //$NON-NLS-1$
			hiddenElementId = TargetUtils.HIDDEN_TARGET_ACTION;
		}

		return buildMenuAjaxLink(id, title, cssClass, target, hiddenElementId, ajaxRefreshRequest);
	}

	/**
	 * Builds a link for the Filter table popup menu
	 */
	private UIAjaxCommand buildMenuAjaxLink(String id, String title, String cssClass, String target,
			String hiddenElementID, boolean ajaxRefreshRequest) {
		HtmlAjaxCommandExLink link = new HtmlAjaxCommandExLink();
		link.setId(id);
		link.setValue(title);
		// Without a CSS class the link falls back to "outputLink".
		link.setStyleClass((null != cssClass) ? cssClass : "outputLink"); // $NON-NLS-1$
		link.setTarget(target);

		// Set Hidden element id where the ajax response has to be stored
		link.setHiddenElementID(hiddenElementID);
		link.setAjaxRefreshRequest(ajaxRefreshRequest);

		return link;
	}

	/**
	 * Both buttons share one DefaultOkCancelButtonFilterListener. Only OK also receives this
	 * component's own action listener; Cancel gets null there.
	 */
	private HtmlPanelBox createOkCancelBox(String id, String dialogId) {
		HtmlPanelBox box = UIUtils.createHorizontalBox(id);
		box.setCellspacing("2px");

		ActionListener actionListener = new DefaultOkCancelButtonFilterListener();

		HtmlCommandExButton okButton = UIUtils.createCommandExButton(getId(), ID_PANEL_OK,
				DataTableMessages.getString("UITableFilter.okButton"), //$NON-NLS-1$
				actionListener, getActionListener());

		HtmlCommandExButton cancelButton = UIUtils.createCommandExButton(getId(), ID_PANEL_CANCEL,
				DataTableMessages.getString("UITableFilter.cancelButton"), //$NON-NLS-1$
				actionListener, null);

		box.getChildren().add(okButton);
		box.getChildren().add(cancelButton);

		return box;
	}

	/**
	 * Builds an Ajax OK button as an alternative to the plain one in createOkCancelBox.
	 */
	protected UICommand buildOkButton() {

		UIComponent tableComponent = UIUtils.findTableWrapper(this);
		String buttonLabel = DataTableMessages.getString("UITableFilter.okButton"); //$NON-NLS-1$
		HtmlAjaxCommandExButton button = new HtmlAjaxCommandExButton();
		button.setId(getId() + ID_PANEL_OK);
		button.setTitle(ID_PANEL_OK);
		button.setValue(buttonLabel);

		IActionRequestListener actionListener = new DefaultOkCancelButtonFilterListener();
		// The component's own listener is set first, then the default listener is added and also
		// used as the Ajax request listener.
		if (null != getActionListener()) {
			button.setActionListener(getActionListener());
		}

		button.addActionListener(actionListener);
		button.setActionRequestListener(actionListener);

		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(getId() + "FilterBehavior"); //$NON-NLS-1$
		behavior.setEvent("onclick"); //$NON-NLS-1$
		// On click the behaviour runs HIDE, GET and STOP against a target list of
		// "dialogId;tableTarget", hiding the dialog and refreshing the table target.
		behavior.setBehaviorAction("HIDE;GET;STOP"); //$NON-NLS-1$
		behavior.setTargetAction(getId() + ID_TABLE_FILTER_DIALOG_SUFFIX + ";" + TableBuilder.getTarget(tableComponent)); //$NON-NLS-1$
		button.getChildren().add(behavior);
		button.setTarget(TableBuilder.getTarget(tableComponent));
		button.setAjaxRefreshRequest(false);
		button.setDialogId(getId() + ID_TABLE_FILTER_DIALOG_SUFFIX);

		return button;
	}

	protected abstract UIComponent createPanel();

	/**
	 * Syncs the checkbox's selected state with the active flag before the header is encoded; it
	 * does nothing if the checkbox is not found.
	 */
	public void prepareToEncodeHeader(FacesContext context) throws IOException {
		String id = getId() + ID_HEADER_CHECK;
		HtmlSelectBooleanCheckbox headerCheckbox = (HtmlSelectBooleanCheckbox) findComponent(id);

		if (null != headerCheckbox) {
			if (isActive()) {
			}
			// The empty isActive branch above has no effect; only this assignment changes state.
			headerCheckbox.setSelected(isActive());
		}
	}

	/**
	 * Registers the filter script library and the given script with the page's
	 * script collector
	 */
	protected void writeJavaScript(FacesContext context, UIComponent component, String script) throws IOException {
		// The component must have an ancestor script collector. Without one a FacesException with
		// the bundle's "NoScriptCollectorFoundError" text is thrown.
		UIScriptCollector scriptCollector = UIScriptCollector.find(component);
		if (null != scriptCollector) {
			HxClientRenderUtil.initJSLibraries(component, context);
			// The filter library is added on every call; the extra script is optional and skipped
			// when null.
			scriptCollector.addLibrary(UIUtils.getContextPath(context) + FILTER_JS);
			if (null != script) {
				scriptCollector.addScript(script);
			}
			return;
		}
		ResourceBundle rb = ResourceHandler.getBundle(context);
		throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError")); //$NON-NLS-1$
	}

	/**
	 * Prepares the panel fields before they are encoded
	 * 
	 * @param context FacesContext instance of the current application
	 * @throws IOException
	 */
	public abstract void prepareToEncodePanelFields(FacesContext context) throws IOException;

	/** Gets whether this Filter is toggled on. */
	public boolean isActive() {
		return active;
	}

	public boolean isFilterSet() {
		// A filter counts as set when it has a non-null object value, whatever its active flag.
		return null != getObjectValue();
	}

	public boolean matches(Object matchTest, Locale locale) {
		// The locale is ignored; matching delegates to the locale-free overload.
		return matches(matchTest);
	}

	protected boolean hideComponent(String targetId) {
		// The whole style attribute is replaced, not appended to. The method returns false when no
		// component has the id.
		String style = "visibility:hidden;"; //$NON-NLS-1$
		UIComponent panel = findComponent(targetId);
		if (panel != null) {
			panel.getAttributes().put("style", style); //$NON-NLS-1$
			return true;
		} else {
			return false;
		}
	}

	protected boolean showComponent(String targetId) {
		String style = "visibility:visible;"; //$NON-NLS-1$
		UIComponent panel = findComponent(targetId);
		if (panel != null) {
			panel.getAttributes().put("style", style); //$NON-NLS-1$
			return true;
		} else {
			return false;
		}
	}

	protected boolean setComponentValue(String targetId, Object value) {
		// The target must be a UIInput, otherwise the cast throws ClassCastException.
		UIInput input = (UIInput) findComponent(targetId);
		if (null != input) {
			input.setValue(value);
			// Both value and submitted value are set so the field shows the new value even if a
			// submitted value was left from the request.
			input.setSubmittedValue(value);
			return true;
		} else {
			return false;
		}
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public Boolean isCancelWasPressed(FacesContext context) {
		// The key is this component's client id plus "OkButton". For example, client id
		// "f:t:UISortFilter7" looks up "f:t:UISortFilter7OkButton".
		String okButtonValue = context.getExternalContext().getRequestParameterMap()
				.get(getClientId(context) + ID_PANEL_OK);

		// Any request lacking the OK parameter counts as a cancel, including requests not sent
		// from the dialog.
		if (null == okButtonValue) {
			return true;
		}
		return false;
	}
}
