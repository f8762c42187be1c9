package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnNumberFilterDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.NumberFilterCondition;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * Table filter component for numeric columns.
 * <p>
 * DefaultTableNumberFilter houses a {@link java.lang.Double} number, or two
 * numbers, and a condition, which specifies either that the numbers select all
 * values less-than or greater-than (etc.) in the case of a single number, or
 * values between (etc.) in the case of multiple numbers.
 * <p>
 * The input values are formatted according to the user locale.
 * <p>
 */
public class DefaultTableNumberFilter extends UITableFilter implements
		IColumnNumberFilterDescriptor {

	private static final String CLASS_NAME = DefaultTableNumberFilter.class
			.getName();

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableNumberFilter";

	public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.DefaultTableNumberFilter";

	public static final int ALL = 0;

	public static final int LESSTHAN = 1;

	public static final int LESSTHANEQUAL = 2;

	public static final int GREATERTHAN = 3;

	public static final int GREATERTHANEQUAL = 4;

	public static final int EQUALTO = 5;

	public static final int NOTEQUALTO = 6;

	public static final int BETWEEN = 7;

	public static final int BETWEENINCLUSIVE = 8;

	private static String START_NUMBER = "Input";

	private static String END_NUMBER = "Input";

	private static String START_NUMBER_PANEL = "START_NUMBER_PANEL";

	private static String END_NUMBER_PANEL = "END_NUMBER_PANEL";

	private static String CONDITION = "NumbersComboBox";

	private static String CONDITION_PANEL = "conditionPanel";

	private static String NUMBERS_PANEL = "numbersPanel";

	private Number[] filterNumbers_;

	private String filterString_ = null;

	private int condition_ = ALL;

	/**
	 * Creates the input field for a number sub-panel.
	 * 
	 * @param mainPanelId
	 *            The id of the sub-panel
	 * 
	 * @return The input component
	 */
	private UIInput createNumberPanel(String mainPanelId) {

		// Create the input
		//
		String inputId = mainPanelId + "Input";
		UIInput input = UIUtils.createInputText(inputId);
		input.setRequired(false);

		return input;
	}

	/**
	 * Creates the panel holding the start and end number inputs
	 * 
	 * @param panelId
	 *            The panel id
	 * 
	 * @return The number panel (grid)
	 */
	private HtmlPanelBox createNumbersPanel(String panelId) {
		// Want to keep this thing hidden to start with
		//
		String style = "visibility:hidden;";

		// Get the main panel
		//
		HtmlPanelBox numberPanel = UIUtils.createVerticalBox(panelId);

		FacesContext ctx = FacesContext.getCurrentInstance();
		String clientId = getClientId(ctx);

		String buttonClientId = clientId + "OkButton";
		String subPanelId1 = panelId + START_NUMBER_PANEL;
		String subPanelId2 = panelId + END_NUMBER_PANEL;
		UIInput input1 = createNumberPanel(subPanelId1);
		UIInput input2 = createNumberPanel(subPanelId2);

		String inputLabel;
		HtmlPanelBox panel1 = UIUtils.createVerticalBox(subPanelId1);
		inputLabel = FilterMessages.getString("FilterNumber.number1");
		String inputClientId1 = clientId + NUMBERS_PANEL + START_NUMBER_PANEL
				+ "Input";
		HtmlOutputLabel outputLabel = new HtmlOutputLabel();
		outputLabel.setId(subPanelId1 + "Label");
		outputLabel.getChildren().add(
				UIUtils.createOutputText(subPanelId1 + "LabelTxt", inputLabel));
		outputLabel.setFor(input1.getId());
		outputLabel.setStyleClass("outputLabel_Required");
		panel1.getChildren().add(outputLabel);
		panel1.getChildren().add(input1);
		panel1.setStyle(style);

		HtmlPanelBox panel2 = UIUtils.createVerticalBox(subPanelId2);
		inputLabel = FilterMessages.getString("FilterNumber.number2");
		String inputClientId2 = clientId + NUMBERS_PANEL + END_NUMBER_PANEL
				+ "Input";
		outputLabel = new HtmlOutputLabel();
		outputLabel.setId(subPanelId2 + "Label");
		outputLabel.getChildren().add(
				UIUtils.createOutputText(subPanelId2 + "LabelTxt", inputLabel));
		outputLabel.setFor(input2.getId());
		outputLabel.setStyleClass("outputLabel_Required");
		panel2.getChildren().add(outputLabel);
		panel2.getChildren().add(input2);
		panel2.setStyle(style);

		// Add the numbers panels
		//
		numberPanel.getChildren().add(panel1);
		numberPanel.getChildren().add(panel2);

		// After we've added the panels, and created their ids, we need to wire
		// them.
		//
		String comboBoxClientId = clientId + CONDITION_PANEL + CONDITION;
		// The client ids are built from the component client id plus the panel suffixes, matching
		// the ids the child components get when no naming container sits between them. Each
		// input's script receives the other input's id and the combo box id so the OK button state
		// can depend on both fields.
		input1.getAttributes().put(
				"onkeyup",
				"return toggleNumberFilterOkButton(this, '" + buttonClientId
						+ "', '" + inputClientId2 + "', '"
						+ comboBoxClientId + "');");
		input2.getAttributes().put(
				"onkeyup",
				"return toggleNumberFilterOkButton2(this, '" + buttonClientId
						+ "', '" + inputClientId1 + "', '"
						+ comboBoxClientId + "');");

		return numberPanel;

	}

	/**
	 * Creates the condition panel grid
	 * 
	 * @param panelId
	 *            The parent id
	 * 
	 * @return The condition panel
	 */
	@SuppressWarnings("unchecked")
	private HtmlPanelBox createConditionPanel(String panelId) {

		HtmlOutputLabel conditionLabel;
		UIOutput conditionLabelTxt;

		// Create the panel
		//
		HtmlPanelBox conditionPanel = UIUtils.createVerticalBox(panelId);
		conditionPanel.setStyleClass("filterIntegerConditionBoxRightSpacing");

		conditionLabel = new HtmlOutputLabel();
		conditionLabel.setId(panelId + "ConditionLabel");
		conditionLabel.setFor(panelId + "ConditionLabelTxt");
		conditionLabelTxt = UIUtils.createOutputText(panelId
				+ "ConditionLabelTxt", FilterMessages
				.getString("FilterNumber.conditionText"));
		conditionLabel.getChildren().add(conditionLabelTxt);

		// Create the condition combo box
		//
		HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
		String comboBoxId = panelId + CONDITION;
		comboBox.setId(comboBoxId);
		// Immediate, so the condition is processed early in the request lifecycle.
		comboBox.setImmediate(true);
		comboBox.setValue(Integer.toString(getCondition()));

		// Retrieve all the number choices
		//
		String[] choices = { FilterMessages.getString("FilterNumber.allNumbers"),
				FilterMessages.getString("FilterNumber.numbersLessThan"),
				FilterMessages
						.getString("FilterNumber.numbersLessThanGreater"),
				FilterMessages.getString("FilterNumber.greaterThan"),
				FilterMessages.getString("FilterNumber.greaterThanEqual"),
				FilterMessages.getString("FilterNumber.equals"),
				FilterMessages.getString("FilterNumber.notEquals"),
				FilterMessages.getString("FilterNumber.between"),
				FilterMessages.getString("FilterNumber.betweenIncluding") };

		// Add the choices to the comboBox
		//
		for (int i = 0; i < choices.length; i++) {
			Integer intChoice = new Integer(i);
			comboBox.getChildren().add(
					UIUtils.createSelectItem(panelId + "NumbersChoice"
							+ intChoice, choices[i], intChoice.toString()));
		}

		HtmlBehavior behavior = new HtmlBehavior();
		behavior.setId(panelId + "numberBe");
		behavior.setTarget(comboBoxId);
		behavior.setEvent("onchange");

		FacesContext ctx = FacesContext.getCurrentInstance();
		String clientId = getClientId(ctx);

		String startNumberId = clientId + NUMBERS_PANEL + START_NUMBER_PANEL;
		String endNumberId = clientId + NUMBERS_PANEL + END_NUMBER_PANEL;
		String startNumberInputId = clientId + NUMBERS_PANEL
				+ START_NUMBER_PANEL + "Input";
		String endNumberInputId = clientId + NUMBERS_PANEL + END_NUMBER_PANEL
				+ "Input";
		String buttonClientId = clientId + "OkButton";

		// The onchange script gets both sub-panel ids and both input ids as one comma-separated
		// string so it can show or hide the second number for the range conditions.
		String targetIds = startNumberId + "," + endNumberId + ","
				+ startNumberInputId + "," + endNumberInputId;
		behavior.setOnActionFunction("onNumberConditionChange(this, event, '"
				+ buttonClientId + "', '" + targetIds + "');");

		// Assemble the panel
		//
		conditionPanel.getChildren().add(conditionLabel);
		conditionPanel.getChildren().add(comboBox);
		conditionPanel.getChildren().add(behavior);

		return conditionPanel;
	}

	/**
	 * Returns the component that will be used to construct the filter panel.
	 * 
	 * @return UIComponent
	 */
	@Override
	public UIComponent createPanel() {

		String id = this.getId();
		HtmlPanelBox panelGrid = UIUtils.createHorizontalBox(id
				+ "IntegerPanelGrid");
		panelGrid.setValign("top");

		// Create the condition panel
		//
		panelGrid.getChildren()
				.add(createConditionPanel(id + CONDITION_PANEL));

		// Now create the numbersPanel
		//
		panelGrid.getChildren().add(createNumbersPanel(id + NUMBERS_PANEL));

		return panelGrid;

	}

	/**
	 * Clears all data from the panel.
	 */
	@Override
	public void clearPanel() {
		// Set the condition back to ALL
		//
		setCondition(ALL);

		// Now set the value to null
		//
		setObjectValue(null);
	}

	/**
	 * Stores the filter's condition and numbers into the corresponding panel
	 * fields and writes the panel script.
	 * 
	 * @param context
	 *            The faces context.
	 */
	@Override
	public void prepareToEncodePanelFields(FacesContext context)
			throws IOException {

		// Update the condition
		//
		setComponentValue(getId() + CONDITION_PANEL + CONDITION,
				Integer.toString(getCondition()));

		// Based on the filter, update both number components
		//
		if ((condition_ == BETWEEN) || (condition_ == BETWEENINCLUSIVE)) {
			showComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
			// Grouping is off, so the refilled text is plain digits with the locale's decimal
			// separator.
			setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL
					+ "Input", getFirstNumberFormated(false));
			showComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
			setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL
					+ "Input", getSecondNumberFormated(false));
		} else if (condition_ == ALL) {
			hideComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
			setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL
					+ "Input", null);
			hideComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
			setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL
					+ "Input", null);
		} else {
			showComponent(getId() + NUMBERS_PANEL + START_NUMBER_PANEL);
			setComponentValue(getId() + NUMBERS_PANEL + START_NUMBER_PANEL
					+ "Input", getFirstNumberFormated(false));
			hideComponent(getId() + NUMBERS_PANEL + END_NUMBER_PANEL);
			setComponentValue(getId() + NUMBERS_PANEL + END_NUMBER_PANEL
					+ "Input", null);
		}

		// Write the javascript for the number panels
		writePanelScript(context);

	}

	/**
	 * Writes the entire script required by the panel to the output stream.
	 * 
	 * @param context
	 *            The current FacesContext
	 * 
	 * @throws IOException
	 *             Thrown when a script cannot be written to the page
	 */
	private void writePanelScript(FacesContext context) throws IOException {
		writeJavaScript(context, this, null);
	}

	/**
	 * Looks at the components on the panel and processes their values. The
	 * filter is only updated when the submitted condition and numbers are
	 * valid.
	 * 
	 * @param context
	 *            The current {@link FacesContext}
	 */
	@Override
	public void decode(FacesContext context) {
		// Logging
		//
		String methodName = "decode";

		// Now check to see if the super class has a cancel value
		//
		super.decode(context);
		if (isCancelWasPressed(context)) {
			return;
		}

		// Get the request map
		//
		Map requestParams = context.getExternalContext()
				.getRequestParameterMap();

		String clientId = this.getClientId(context);

		// Define the variables which hold the values, and their string
		// representation
		boolean valid = false;
		// -1 is no known condition, so without a submitted condition the number checks run but
		// valid stays false.
		int condition = -1;
		Double[] numbers = new Double[2];
		String[] numberText = new String[2];

		// Get the locale in order to format the number
		//
		Locale locale = context.getExternalContext().getRequestLocale();
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(locale);

		// Retrieve the condition
		//
		String conditionID = clientId + CONDITION_PANEL + CONDITION;
		Object oCondition = requestParams.get(conditionID);
		if (oCondition != null) {
			// A non-numeric condition value throws NumberFormatException here, which this method
			// does not catch. A numeric value outside 0..8 passes through and is dropped later by
			// setCondition.
			condition = Integer.parseInt((String) oCondition);
			// Presence of the condition makes the submission valid. Each missing or unparsable
			// number below clears the flag again, so a partial submission leaves the previous
			// filter untouched.
			valid = true;
		}

		// Unless the condition is ALL, try to process the first number if
		// they've typed one
		//
		if (condition != ALL) {

			String startNoId = clientId + NUMBERS_PANEL + START_NUMBER_PANEL
					+ START_NUMBER;
			String oStartNo = (String) requestParams.get(startNoId);
			if ((oStartNo != null) && (oStartNo.length() > 0)) {
				try {
					// The field holds text in the request locale, so nf parses it and also builds
					// the display text below.
					numbers[0] = parseNumber(nf, oStartNo);
					numberText[0] = nf.format(numbers[0]);
				} catch (NumberFormatException e) {
					if (Log.logger.isLoggable(Level.SEVERE)) {
						Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,
								"exception", e);
					}

					// This means the number is in error
					//
					valid = false;

				}
			} else {

				// Then it was empty, and that's a problem...
				//
				valid = false;
			}

			// Now, check for the second number
			//
			if ((condition == BETWEEN) || (condition == BETWEENINCLUSIVE)) {

				String endNoId = clientId + NUMBERS_PANEL + END_NUMBER_PANEL
						+ END_NUMBER;
				String oEndNo = (String) requestParams.get(endNoId);
				if ((oEndNo != null) && (oEndNo.length() > 0)) {
					try {
						numbers[1] = parseNumber(nf, oEndNo);
						numberText[1] = nf.format(numbers[1]);
					} catch (NumberFormatException e) {
						if (Log.logger.isLoggable(Level.SEVERE)) {
							Log.logger.logp(Level.SEVERE, CLASS_NAME,
									methodName, "exception", e);
						}

						// This means the number is in error
						//
						valid = false;

					}
				} else {

					// Then it was empty, and that's a problem...
					//
					valid = false;
				}

			}
		}

		// Set the components
		//
		if (valid) {
			// setCondition runs before setObjectValue. With ALL, setObjectValue(null) then clears
			// the numbers and the string and resets condition_ to ALL again.
			this.setCondition(condition);
			this.setActive(condition != ALL);
			// For ALL the numbers array is discarded so that getObjectValue returns null and
			// matches() takes the ALL path.
			Object newValue = condition != ALL ? numbers : null;
			this.setObjectValue(newValue);

			// Now, set the string representation for this filter
			//
			switch (condition_) {
			case ALL:
				this.setStringRepresentation("");
				break;
			case LESSTHAN:
				this.setStringRepresentation("< " + numberText[0]);
				break;
			case LESSTHANEQUAL:
				this.setStringRepresentation("\u2264 "
						+ numberText[0]);
				break;
			case GREATERTHAN:
				this.setStringRepresentation("> " + numberText[0]);
				break;
			case GREATERTHANEQUAL:
				this.setStringRepresentation("\u2265 "
						+ numberText[0]);
				break;
			case EQUALTO:
				this.setStringRepresentation("= " + numberText[0]);
				break;
			case NOTEQUALTO:
				this.setStringRepresentation("\u2260 "
						+ numberText[0]);
				break;
			case BETWEEN:
			case BETWEENINCLUSIVE:
				this.setStringRepresentation(numberText[0] + " \u2026 "
						+ numberText[1]);
				break;
			}

		}

	}

	/**
	 * Parses the whole text as a number in the given format.
	 */
	private static Double parseNumber(NumberFormat nf, String text) {
		String trimmed = text.trim();
		ParsePosition pos = new ParsePosition(0);
		Number n = nf.parse(trimmed, pos);
		if ((n == null) || (pos.getIndex() != trimmed.length())) {
			throw new NumberFormatException(text);
		}
		return Double.valueOf(n.doubleValue());
	}

	/**
	 * Determines whether this filter matches a given value from a table.
	 * <p>
	 * A match occurs when the value is equal to a value this filter selects.
	 * 
	 * @param matchTest
	 *            An object from the table. The object should be compatible with
	 *            the kind of Object the filter is designed to handle.
	 * 
	 * @return boolean true if the specified <code>matchTest</code> matches
	 *         this filter.
	 */
	public boolean matches(Object matchTest) {
		boolean matches = false;

		// A null cell passes only conditions that hold for missing values: ALL, the less-than
		// forms and not-equal. Other conditions reject it.
		if (matchTest == null) {
			if ((condition_ == LESSTHAN) || (condition_ == LESSTHANEQUAL)
					|| (condition_ == NOTEQUALTO) || (condition_ == ALL)) {
				matches = true;
			}
			return matches;
		}

		// With no numbers set, every non-null value fails to match, even under ALL.
		if (filterNumbers_ != null) {
			try {
				// A non-Number cell throws ClassCastException, which the catch below logs; matches
				// stays false.
				double matchNumber = ((Number) matchTest).doubleValue();
				double number1 = filterNumbers_[0].doubleValue();
				double number2 = 0;

				switch (condition_) {
				case ALL:
					matches = true;
					break;
				case LESSTHAN:
					matches = matchNumber < number1;
					break;
				case LESSTHANEQUAL:
					matches = (matchNumber <= number1);
					break;
				case GREATERTHAN:
					matches = (matchNumber > number1);
					break;
				case GREATERTHANEQUAL:
					matches = (matchNumber >= number1);
					break;
				case EQUALTO:
					// Exact double comparison: 0.1 + 0.2 does not equal a filter value of 0.3.
					matches = (matchNumber == number1);
					break;
				case NOTEQUALTO:
					matches = (matchNumber != number1);
					break;
				case BETWEEN:
					// The two ends may come in either order; min/max normalise them, so 10 and 1
					// select the same range as 1 and 10.
					number2 = filterNumbers_[1].doubleValue();
					matches = (matchNumber > Math.min(number1, number2) && matchNumber < Math
							.max(number1, number2));
					break;
				case BETWEENINCLUSIVE:
					number2 = filterNumbers_[1].doubleValue();
					matches = (matchNumber >= Math.min(number1, number2) && matchNumber <= Math
							.max(number1, number2));
					break;
				}

			} catch (Throwable t) {
				String methodName = "matches";
				if (Log.logger.isLoggable(Level.SEVERE)) {
					Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName,
							"exception", t);
				}
			}
		}

		return matches;
	}

	/**
	 * Returns the object value that this filter will match.
	 * <p>
	 * For a numeric filter the object value is an array of
	 * <code>Number</code> objects holding the first and, for a range, the
	 * second number.
	 * 
	 * @return An object value.
	 */
	public Object getObjectValue() {
		return (Object) filterNumbers_;
	}

	/**
	 * Sets the object value that this filter will match.
	 * <p>
	 * For a numeric filter the expected object type is an array of
	 * <code>Double</code> objects. Values of other types are ignored.
	 * If set to null, this method sets this filter's string representation to an
	 * empty string and the condition to ALL.
	 * 
	 * @param newValue
	 *            The value to match against.
	 */
	public void setObjectValue(Object newValue) {

		if (null == newValue) {
			filterNumbers_ = null;
			filterString_ = "";
			condition_ = ALL;
		} else if (newValue instanceof Double[])
			filterNumbers_ = (Double[]) newValue;
	}

	/**
	 * Returns a String that represents the filter. This String is displayed on
	 * the filter button.
	 * 
	 * @return The filter string.
	 */
	public String getStringRepresentation() {
		return filterString_;
	}

	/**
	 * Sets the filter String.
	 * 
	 * @param filterString
	 *            The filter string.
	 */
	public void setStringRepresentation(String filterString) {
		this.filterString_ = filterString;
	}

	/**
	 * Returns the condition associated with the numbers
	 * 
	 * @return The condition
	 */
	public int getCondition() {
		return condition_;
	}

	/**
	 * Sets the condition associated with the numbers. Unknown conditions are
	 * ignored.
	 * 
	 * @param condition
	 *            The condition to set
	 */
	public void setCondition(int condition) {
		switch (condition) {
		case ALL:
		case LESSTHAN:
		case LESSTHANEQUAL:
		case GREATERTHAN:
		case GREATERTHANEQUAL:
		case EQUALTO:
		case NOTEQUALTO:
		case BETWEEN:
		case BETWEENINCLUSIVE:
			condition_ = condition;
			break;
		}

	}

	/**
	 * Restores this panel using the specified state.
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {

		// The index layout 0..3 must stay in step with saveState.
		Object values[] = (Object[]) state;
		super.restoreState(context, values[0]);

		condition_ = ((Integer) values[1]).intValue();
		filterString_ = (String) values[2];

		// Get the filter numbers
		//
		filterNumbers_ = (Number[]) values[3];

	}

	/**
	 * Saves this panel's state.
	 */
	@Override
	public Object saveState(FacesContext context) {

		Object values[] = new Object[4];
		values[0] = super.saveState(context);

		// Slot order is super state, condition, display string, numbers. restoreState reads the
		// same indices.
		values[1] = new Integer(condition_);
		values[2] = filterString_;

		// Save the number values
		//
		values[3] = filterNumbers_;

		return (Object) values;
	}

	/**
	 * Returns the first number used by this filter.
	 * 
	 * @return The first number used by this filter, or 0 if none is set.
	 */
	public double getFirstNumber() {

		if ((filterNumbers_ != null) && (filterNumbers_[0] != null)) {
			return filterNumbers_[0].doubleValue();
		} else {
			// 0 stands in for an unset number, so callers cannot tell an unset number from a real
			// zero.
			return 0;
		}
	}

	/**
	 * Returns the first number formatted according to the request locale.
	 * 
	 * @param isGroupingUsed
	 *            Whether grouping separators are used.
	 * 
	 * @return The first number used by this filter, formatted accordingly.
	 */
	public String getFirstNumberFormated(boolean isGroupingUsed) {

		double number = getFirstNumber();

		// Format using the locale
		//
		Locale locale = FacesContext.getCurrentInstance()
				.getExternalContext().getRequestLocale();
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(locale);
		if (!isGroupingUsed) {
			nf.setGroupingUsed(false);
		}

		return nf.format(number);
	}

	/**
	 * Returns the second number used by this filter.
	 * 
	 * @return The second number used by this filter, or 0 if none is set.
	 */
	public double getSecondNumber() {

		if ((filterNumbers_ != null) && (filterNumbers_[1] != null)) {
			return filterNumbers_[1].doubleValue();
		} else {
			return 0;
		}
	}

	/**
	 * Returns the second number formatted according to the request locale.
	 * 
	 * @param isGroupingUsed
	 *            Whether grouping separators are used.
	 * 
	 * @return The second number used by this filter, formatted accordingly.
	 */
	public String getSecondNumberFormated(boolean isGroupingUsed) {

		double number = getSecondNumber();

		// Format using the locale
		//
		Locale locale = FacesContext.getCurrentInstance()
				.getExternalContext().getRequestLocale();
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance(locale);
		if (!isGroupingUsed) {
			nf.setGroupingUsed(false);
		}

		return nf.format(number);
	}

	/**
	 * Gets the number filter condition.
	 * 
	 * @return The <code>NumberFilterCondition</code>.
	 * 
	 * @see com.ibm.usmi.console.faces.model.descriptor.NumberFilterCondition
	 */
	public NumberFilterCondition getFilterCondition() {
		// Inclusive and exclusive variants collapse to one NumberFilterCondition. isInclusive
		// carries the difference.
		NumberFilterCondition ret;

		switch (condition_) {
		case ALL:
			ret = NumberFilterCondition.ANY;
			break;
		case LESSTHAN:
		case LESSTHANEQUAL:
			ret = NumberFilterCondition.LESS_THAN;
			break;
		case GREATERTHAN:
		case GREATERTHANEQUAL:
			ret = NumberFilterCondition.GREATER_THAN;
			break;
		case BETWEEN:
		case BETWEENINCLUSIVE:
			ret = NumberFilterCondition.BETWEEN;
			break;
		case EQUALTO:
			ret = NumberFilterCondition.EQUAL_TO;
			break;
		case NOTEQUALTO:
			ret = NumberFilterCondition.NOT_EQUAL_TO;
			break;
		default:
			ret = NumberFilterCondition.ANY;
		}

		return ret;
	}

	/**
	 * Tests for inclusive conditions.
	 * 
	 * @return true if this filter is an inclusive range.
	 * 
	 * @see
	 * com.ibm.usmi.console.faces.model.descriptor.IColumnNumberFilterDescriptor
	 */
	public boolean isInclusive() {
		boolean ret = false;

		switch (condition_) {
		case LESSTHANEQUAL:
		case GREATERTHANEQUAL:
		case BETWEENINCLUSIVE:
		case EQUALTO:
		// ALL and EQUALTO count as inclusive. That lets setFilterCondition move from ALL to
		// LESS_THAN and get LESSTHANEQUAL.
		case ALL:
			ret = true;
			break;
		default:
			ret = false;
		}

		return ret;
	}

	/**
	 * Sets the number filter condition, keeping the current inclusive setting
	 * where it applies.
	 * <p>
	 * For example, call this method with
	 * <code>NumberFilterCondition.LESS_THAN</code> to select values less than
	 * the first number specified via the
	 * {@link com.ibm.usmi.console.faces.model.descriptor.IColumnNumberFilterDescriptor#setFirstNumber(double)}
	 * method.
	 * 
	 * @param condition
	 *            The new <code>NumberFilterCondition</code>.
	 * 
	 * @see com.ibm.usmi.console.faces.model.descriptor.NumberFilterCondition
	 */
	public void setFilterCondition(NumberFilterCondition condition) {

		switch (condition) {
		case ANY:
			condition_ = ALL;
			break;
		case LESS_THAN:
			// The inclusive flag is read from the old condition_ before it is overwritten, so the
			// order of these two steps matters.
			condition_ = isInclusive() ? LESSTHANEQUAL : LESSTHAN;
			break;
		case GREATER_THAN:
			condition_ = isInclusive() ? GREATERTHANEQUAL : GREATERTHAN;
			break;
		case BETWEEN:
			condition_ = isInclusive() ? BETWEENINCLUSIVE : BETWEEN;
			break;
		case EQUAL_TO:
			condition_ = EQUALTO;
			break;
		case NOT_EQUAL_TO:
			condition_ = NOTEQUALTO;
			break;
		}
	}

	/**
	 * Sets the first value for a LESS_THAN, GREATER_THAN, EQUAL_TO, or BETWEEN
	 * condition.
	 * 
	 * @param firstNumber
	 *            The number to use in forming the number filter.
	 */
	public void setFirstNumber(double firstNumber) {
		// The array is created with two slots so a later setSecondNumber call has room. Storing
		// into Number[] autoboxes to Double.
		if (filterNumbers_ == null) {
			filterNumbers_ = new Number[2];
		}
		filterNumbers_[0] = firstNumber;
	}

	/**
	 * Sets or clears the inclusive flag.
	 * <p>
	 * E.g., if the condition is LESS_THAN, false specifies "less than", and true
	 * specifies "less than or equal to". Only applies to LESS_THAN,
	 * GREATER_THAN and BETWEEN filters.
	 */
	public void setInclusive(boolean inclusive) {

		if (inclusive) {

			switch (getFilterCondition()) {
			case LESS_THAN:
				condition_ = LESSTHANEQUAL;
				break;
			case GREATER_THAN:
				condition_ = GREATERTHANEQUAL;
				break;
			case BETWEEN:
				condition_ = BETWEENINCLUSIVE;
				break;
			default:
				break;
			}
		} else {

			switch (getFilterCondition()) {
			case LESS_THAN:
				condition_ = LESSTHAN;
				break;
			case GREATER_THAN:
				condition_ = GREATERTHAN;
				break;
			case BETWEEN:
				condition_ = BETWEEN;
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sets the second number for a BETWEEN filter.
	 * 
	 * @param secondNumber
	 *            the second number to use in forming the number filter.
	 */
	public void setSecondNumber(double secondNumber) {
		if (filterNumbers_ == null) {
			filterNumbers_ = new Number[2];
		}
		// A one-element array, for example from restoreState, is grown to two slots while keeping
		// the first number.
		if (filterNumbers_.length < 2) {
			Number tmp[] = filterNumbers_;
			filterNumbers_ = new Number[2];
			filterNumbers_[0] = tmp[0];

		}
		filterNumbers_[1] = secondNumber;
	}
}
