package com.ibm.itme.console.wizard.config.iom;

import com.ibm.itme.console.ITMEHomePageActivator;
import com.ibm.itme.console.utils.ITMEConsoleStringFetcher;
import com.ibm.itme.console.validators.IPAddressValidator;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.validators.NumberValidator;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputText;
import javax.faces.context.FacesContext;
import javax.faces.validator.Validator;

/**
 * Page that configures IPv6 on all the IOM's.
 */
public class IPv6ConfigurationPageBean extends BaseIomIpConfigBean {
	 static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";

	private static final String CLASS = IPv6ConfigurationPageBean.class.getName();
	
	/**
	 * The id of the page in the wizard that uses this bean.
	 */
	public static final String PAGE_NAME = "IPv6ConfigurationPage";

	private static final String NAV_WIDGET_ID = "ipv6Page_ipv6NavWidget";

	// Input from the radio box
	private boolean isAllIOMSamePrefixLengthChecked;
	private boolean isAllIOMSameDefaultRouteChecked;

	// Input from the text boxes
	private String samePrefixLengthInput;
	private String sameDefaultRouteInput;

	/**
	 * Get instance of this page code
	 * @return instance of this pagecode
	 */
	public static IPv6ConfigurationPageBean getInstance() {
		// Look the bean up through its value binding
		FacesContext fc = FacesContext.getCurrentInstance();	    
		// The bean is taken from the "iomConfigIPv6PageBean" binding rather than constructed here.
		// This way callers get the same instance the page uses.
		return ((IPv6ConfigurationPageBean) fc.getApplication().createValueBinding(
	            "#{iomConfigIPv6PageBean}").getValue(fc));
	}
 
	/**
	 * Get the navigator widget
	 * @return navigator widget that displays all the data in this page
	 */
	@Override
	public UINavigator getNavWidget() {
		return (UINavigator) PageCodeBase.findComponentInRoot( NAV_WIDGET_ID );
	}

	/**
	 * This method should programatically commit any edits that were made by the
	 * user back to the model.
	 */
	@Override
	public void performPostProcessing() {
		UINavigator navWidget = getNavWidget();
		if (navWidget == null) {
			ITMEHomePageActivator.warning(CLASS, "performPostProcessing", "navWidget is null");
		} 
		else {
			INavController navController = navWidget.getNavController();
			if (navController == null) {
				ITMEHomePageActivator.warning(CLASS, "performPostProcessing", "navController is null");
			} 
			else {
				try {
		           	// Edits made in the table are written back to the model only here. Without
		           	// this call, user changes in the navigator would be lost.
		           	navController.commitChangedTableProperties();
		        } 
				catch (NavException e) {
		           	ITMEHomePageActivator.severe(CLASS, "performPostProcessing", "Error commiting changes to table.", e);
		        }
			}
		}
	}

	/**
	 * The framework will call this method in order to determine if this page
	 * should display as valid or not.
	 * 
	 * @param shouldDisplayErrorMessage If error messages should display or not
	 * @return The status of this page.
	 */
	@Override
	public PageStatus validate(boolean shouldDisplayErrorMessage) {
		UINavigator navWidget = getNavWidget();
		PageStatus returnValue;
		// A missing widget or controller is logged and reported as ERROR rather than VALID. The
		// log entries carry the method name "performPostProcessing".
		if (navWidget == null) {
			ITMEHomePageActivator.warning(CLASS, "performPostProcessing", "navWidget is null");
			returnValue =  PageStatus.ERROR;
		} 
		else {
			INavController navController = navWidget.getNavController();
			if (navController == null) {
				ITMEHomePageActivator.warning(CLASS, "performPostProcessing", "navController is null");
				returnValue =  PageStatus.ERROR;
			}
			else {
				// If validation throws, the method returns ERROR right away. VALID is reached only
				// when the controller accepts every changed property.
				try {
					navController.validateChangedTableProperties();
				} 
				catch (NavException e) {
					ITMEHomePageActivator.severe(CLASS, "performPostProcessing", "Error validating changes to table.", e);
					if (shouldDisplayErrorMessage) {
						com.ibm.itme.console.utils.ITMEConsoleUtils.displayMessage("IOM_CONFIG_INVALID_VALUE", new Object[] { e.getMessage() });
					}
					returnValue =  PageStatus.ERROR;
					return returnValue;
				}
				returnValue =  PageStatus.VALID;
			}
		}
		return returnValue;
	}

	/**
	 * Get the same prefix length input from the user.
	 * 
	 * @return The text that represent if there is a same prefix length value
	 *         input from the user.
	 */
	public String getSamePrefixLengthInput() {
		return samePrefixLengthInput;
	}

	/**
	 * Set the same prefix length input from the user
	 *
	 * @param input the same prefix length entered by the user
	 */
	public void setSamePrefixLengthInput(String input) {
		this.samePrefixLengthInput = input;
	}

	/**
	 * Get the same default route input from the user.
	 * 
	 * @return The text that represent if there is a same default route value
	 *         input from the user.
	 */
	public String getSameDefaultRouteInput() {
		return sameDefaultRouteInput;
	}

	/**
	 * Set the same default route value input from the user
	 *
	 * @param input the same default route entered by the user
	 */
	public void setSameDefaultRouteInput(String input) {
		this.sameDefaultRouteInput = input;
	}

	/**
	 * Get the radio box that is selected for "all same prefix length".
	 * 
	 * @return true if the radio box is selected, false otherwise
	 */
	public boolean isAllIOMSamePrefixLength() {
		return isAllIOMSamePrefixLengthChecked;
	}

	/**
	 * Set whether the radio box for "all same prefix length" is selected.
	 *
	 * @param isChecked true if the radio box is selected, false otherwise
	 */
	public void setAllIOMSamePrefixLength(boolean isChecked) {
		this.isAllIOMSamePrefixLengthChecked = isChecked;
	}

	/**
	 * Get the radio box that is selected for "all same default route".
	 * 
	 * @return true if the radio box is selected, false otherwise
	 */
	public boolean isAllIOMSameDefaultRoute() {
		return isAllIOMSameDefaultRouteChecked;
	}

	/**
	 * Set whether the radio box for "all same default route" is selected.
	 *
	 * @param isChecked true if the radio box is selected, false otherwise
	 */
	public void setAllIOMSameDefaultRoute(boolean isChecked) {
		this.isAllIOMSameDefaultRouteChecked = isChecked;
	}

	/**
	 * Helper method that adds event handlers and validators to the prefix length,
	 * default route and IPv6 status columns
	 *
	 * @return empty string
	 */
	public String getNavWidgetHelper() {
		// Run the enablement logic
		UIComponent panel = findComponentInRoot("ipv6Page_mainPanel");
		// The method always returns an empty string, so it can be bound into the page for its side
		// effects. If any needed component or column is missing, it stops before wiring anything.
		// In that case the page gets no handlers and no validators at all.
		if (panel == null) {
			return "";
		}

		// Setup the "set once" entry box
		UIComponent samePrefixLengthField = findComponentInRoot("ipv6Page_samePrefixLengthInput");
		if (samePrefixLengthField == null) {
			return "";
		}

		UIComponent sameDefaultRouteField = findComponentInRoot("ipv6Page_sameDefaultRouteInput");
		if (sameDefaultRouteField == null) {
			return "";
		}

		// Get the 3 columns on the table
		UIComponent prefixLengthColumn = getPrefixLengthColumn();
		if (prefixLengthColumn == null) {
			return "";
		}

		UIComponent defaultRouteColumn = getDefaultRouteColumn();
		if (defaultRouteColumn == null) {
			return "";
		}

		UIComponent ipv6StatusColumn = getIPv6StatusColumn();
		if (ipv6StatusColumn == null) {
			return "";
		}

		// Add dynamic fill for the "all same" fields
		addOnBlurDynamicFillOfRowUsingField(prefixLengthColumn, samePrefixLengthField, panel);
		addOnBlurDynamicFillOfRowUsingField(defaultRouteColumn, sameDefaultRouteField, panel);

		// Enable/disable the row fields based on the status column
		addDynamicEnablementOfRowToPanel(ipv6StatusColumn, panel);

		// On load, perform the dynamic enablement to handle the reloading of data
		UIComponent[] colsThatContainDropDowns = { ipv6StatusColumn };
		// The enablement logic is run again on load, so reloaded data shows the correct enabled
		// state. The status column is passed here because it holds drop-downs.
		addOnLoadFunctionToPanel(colsThatContainDropDowns, panel);
		addValidatorsToInputFields();
		return "";
	}

	/**
	 * Add the validator to the column
	 */
	private void addValidatorsToInputFields() {
		List<UIComponent> columns = getColumns();
		for (UIComponent columnComp : columns) {
			// Only fields with no IPAddressValidator yet get one, so repeated calls don't stack
			// duplicates. The "ipVersion" attribute is set on the component before the validator
			// is added, and this pairing is always kept.
			if (columnComp.getId().contains("STATIC_IPV6_COLUMN") || columnComp.getId().contains("DEFAULT_ROUTE_COLUMN")) {
				UIComponent editableComp = findEditableComponent(columnComp);
				if (editableComp instanceof HtmlInputText) {
					boolean hasValidator = false;
					for (Validator validator : ((HtmlInputText) editableComp).getValidators()) {
						if (validator instanceof IPAddressValidator) {
							hasValidator = true;
						}
					}
					if (!hasValidator) {
						((HtmlInputText) editableComp).getAttributes().put("ipVersion", "ipv6");
						((HtmlInputText) editableComp).addValidator(new IPAddressValidator());
					}
				}
			}
			else if (columnComp.getId().contains("ADDRESS_PREFIX_LENGTH_COLUMN")) {
				// The same once-only rule applies to prefix length, which is checked against
				// NumberValidator.
				UIComponent editableComp = findEditableComponent(columnComp);
				if (editableComp instanceof HtmlInputText) {
					boolean hasValidator = false;
					for (Validator validator : ((HtmlInputText) editableComp).getValidators()) {
						if (validator instanceof NumberValidator) {
							hasValidator = true;
						}
					}
					if (!hasValidator) {
						// Prefix length is restricted to the range 1 to 128. An input of 0 or 129
						// is rejected, and 64 is accepted. The field name comes from the localized
						// column label, so it can appear in the error message.
						String fieldName = ITMEConsoleStringFetcher.getString("ADDRESS_PREFIX_LENGTH_COLUMN", getLocale());
						((HtmlInputText) editableComp).addValidator(new NumberValidator(1.0, 128.0, fieldName));
					}
				}
			}
		}
	}

	/**
	 * Retrieves the IPv6 Status column from JSP table page
	 *
	 * @return ipv6 status column
	 *         
	 */
	private UIComponent getIPv6StatusColumn() {
		UIComponent ipv6StatusColumn = null;
		// Extract the columns from the table, they have no names, so they are 
		// extracted by ID.
		List<UIComponent> columns = getColumns();
		for (UIComponent comp : columns) {
			// Column ids are matched by substring, and the first match wins. An id holding this
			// text anywhere is treated as the status column.
			if (comp.getId().contains("IPV6_STATUS_COLUMN")) {
				ipv6StatusColumn = comp;
				break;
			}
		}
		if (ipv6StatusColumn == null) {
			ITMEHomePageActivator.warning(CLASS, "getNavWidgetHelper", "Could not find IPv6 status column");
			return null;
		}
		return ipv6StatusColumn;
	}

	/**
	 * Retrieves the Prefix Length column from JSP table page
	 *
	 * @return prefix length column
	 *         
	 */
	private UIComponent getPrefixLengthColumn() {
		UIComponent prefixLengthColumn = null;
		// Extract the columns from the table, they have no names, so they are 
		// extracted by ID.
		List<UIComponent> columns = getColumns();
		for (UIComponent comp : columns) {
			// This takes the first column whose id contains the prefix length marker. It returns
			// null, after a warning, when there is none.
			if (comp.getId().contains("ADDRESS_PREFIX_LENGTH_COLUMN")) {
				prefixLengthColumn = comp;
				break;
			}
		}
		if (prefixLengthColumn == null) {
			ITMEHomePageActivator.warning(CLASS, "getNavWidgetHelper", "Could not find prefix length column");
			return null;
		}

		return prefixLengthColumn;
	}

	/**
	 * Retrieves the Default Route column from JSP table page
	 *
	 * @return default route column
	 *         
	 */
	private UIComponent getDefaultRouteColumn() {
		UIComponent defaultRouteColumn = null;
		// Extract the columns from the table, they have no names, so they are 
		// extracted by ID.
		List<UIComponent> columns = getColumns();
		for (UIComponent comp : columns) {
			// The substring match also picks up any id containing "DEFAULT_ROUTE_COLUMN". If no
			// column matches, a warning is logged and null is returned.
			if (comp.getId().contains("DEFAULT_ROUTE_COLUMN")) {
				defaultRouteColumn = comp;
				break;
			}
		}
		if (defaultRouteColumn == null) {
			ITMEHomePageActivator.warning(CLASS, "getNavWidgetHelper", "Could not find default route column");		
			return null;
		}

		return defaultRouteColumn;
	}

	/**
	 * Validates the navigator tables: the edited cells get the checks of the cell validators
	 * (IPv6 addresses, a prefix length of 1 to 128), which the console's table does not run.
	 * 
	 * @param nodes A List of INavNodes that belong to the table
	 * @param properties A list of lists of NavProperties that belong to a single INavNode in the table.
	 * @throws NavException if validation fails, carrying the refused value
	 */      
	public void validateProperties( List<INavNode> nodes, 
			List<List<INavProperty>> properties ) throws NavException {
		for (List<INavProperty> row : properties) {
			for (INavProperty property : row) {
				String value = property.getValue() == null ? "" : String.valueOf(property.getValue()).trim();
				String id = property.getId();
				try {
					if (value.length() > 0 && ("STATIC_IPV6_COLUMN".equals(id) || "DEFAULT_ROUTE_COLUMN".equals(id))) {
						IPAddressValidator.validateIPv6Address(value, getLocale());
					} else if (value.length() > 0 && "ADDRESS_PREFIX_LENGTH_COLUMN".equals(id)
							&& !(value.matches("\\d{1,3}") && Integer.parseInt(value) >= 1 && Integer.parseInt(value) <= 128)) {
						throw new NavException(value);
					}
				} catch (javax.faces.validator.ValidatorException e) {
					throw new NavException(value, e);
				}
			}
		}
	}

	/**
	 * Get the wizard description.
	 * 
	 * @return The wizard description.
	 */
	@Override
	public String getWizardDescription() {
		return fetchString( "IOM_CONFIG_IPV6_DESCRIPTION" );
	}

	/**
	 * Get the wizard title in table of contents.
	 * 
	 * @return The wizard title.
	 */
	@Override
	public String getWizardTOCTitle() {
		return fetchString( "IOM_CONFIG_IPV6_TITLE" );
	}

	/**
	 * @return the translated title of the page.
	 */
	@Override
	public String getWizardTitle()  {
		// The title and the table-of-contents title share one string key.
		return fetchString( "IOM_CONFIG_IPV6_TITLE" );
	}

	/**
	 * @return the name of this page
	 */
	@Override
	public String getPageName() {
		return PAGE_NAME;
	}
}
