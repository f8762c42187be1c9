package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.IColumnStringFilterDescriptor;
import com.ibm.usmi.console.faces.model.descriptor.StringFilterCondition;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;

/**
 * A default implementation of the
 * {@link com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor}
 * interface for strings. These filters provide basic string matching, case
 * insensitive if desired, and filtering that requires the item being filtered
 * on contains this string, starts with this string or ends with this string.
 * The type of match is settable via setCondition.
 */
public class DefaultTableStringFilter extends UITableFilter implements IColumnStringFilterDescriptor {
    private static final String CLASS_NAME = DefaultTableStringFilter.class.getName();
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableStringFilter"; //$NON-NLS-1$
    public static final String COMPONENT_FAMILY = COMPONENT_TYPE;
    private String filterString = ""; //$NON-NLS-1$
    private String conditionString = ""; //$NON-NLS-1$
    private int condition = 0;
    private boolean matchCase_ = false;
    private static final String CLASS = "DefaultTableStringFilter"; //$NON-NLS-1$

    // Components of the filter panel user interface
    /** The localizable text of the column header text. */
    public static final String ID_HEADER_TEXT = "HeaderText"; //$NON-NLS-1$
    /** The localizable link to bring up the filter (show filter).*/
    public static final String ID_HEADER_VALUE_LINK = "HeaderValueLink"; //$NON-NLS-1$
    /** The localizable link to bring up the filter flyout (show filter).*/
    public static final String ID_HEADER_CHECK_LINK = "HeaderCheckLink"; //$NON-NLS-1$
    /** Part of the link text.*/
    public static final String ID_HEADER_CHECK = "HeaderCheck"; //$NON-NLS-1$
    private static final String ID_HEADER_GRID = "HeaderGrid"; //$NON-NLS-1$
    private static final String ID_PANEL_MAIN = "MainPanel"; //$NON-NLS-1$
    private static final String ID_PANEL_COND_LABEL = "ConditionText"; //$NON-NLS-1$
    private static final String ID_PANEL_COND_LABEL_TXT = "ConditionLabelText"; //$NON-NLS-1$
    private static final String ID_PANEL_TEXT_LABEL = "Label"; //$NON-NLS-1$
    private static final String ID_PANEL_TEXT_LABEL_TXT = "LabelText"; //$NON-NLS-1$
    public static final String ID_PANEL_COMBO = "ComboBox"; //$NON-NLS-1$
    private static final String ID_PANEL_ITEM = "Item"; //$NON-NLS-1$
    /** The name of the first combo box item (contains).*/
    public static final String ID_PANEL_ITEM0 = "0"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM1 = "1"; //$NON-NLS-1$
    /** The name of the second combo box item (start with).*/
    public static final String ID_PANEL_ITEM2 = "2"; //$NON-NLS-1$
    /** The name of the third combo box item (ends with).*/
    public static final String ID_PANEL_ITEM3 = "3"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM4 = "4"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM5 = "5"; //$NON-NLS-1$
    public static final String ID_PANEL_ITEM6 = "6"; //$NON-NLS-1$
    /** The name of the string text filter box.*/
    public static final String ID_PANEL_INPUT = "InputText"; //$NON-NLS-1$
    /** The name of the match case check box.*/
    public static final String ID_PANEL_CHECK = "CheckBox"; //$NON-NLS-1$
    private static final String ID_PANEL_MATCH = "MatchText"; //$NON-NLS-1$
    private static final String ID_PANEL_MATCH_LABEL = "MatchLabel"; //$NON-NLS-1$
    private static final String ID_PANEL_CANCEL = "CancelButton"; //$NON-NLS-1$

    /** The value of the first combo box item (contains).*/
    public static final int CONTAINS = 0;
    /** The value of the second combo box item (starts with).*/
    public static final int PREFIX = 2;
    /** The value of the third combo box item (ends with). */
    public static final int SUFFIX = 3;

    /**
     * Default Constructor.
     */
    public DefaultTableStringFilter() {
        super();
        setRendererType(null);

        // default filter is "contains"
        conditionString = "" + CONTAINS; //$NON-NLS-1$

        // Parsing the string form keeps the int condition and the saved string condition in step
        // from the start; both must always describe the same condition.
        condition = Integer.parseInt(conditionString);
    }

    /** Get the family of this component
     * @return the family of the component.
     */
    public String getFamily() {
        return COMPONENT_FAMILY;
    }

    /**
     * Determines if the given string matches the string set on this filter for match case and the condition set on this filter 
     * if the filter is active. 
     * @param matchTest The test string.
     * @param locale The locale to use.
     * @return true if the test string matches this filter, false otherwise.
     */
    public boolean matches(Object matchTest, Locale locale) {
        boolean matches = false;

        // A condition of -1 means no condition is chosen, so nothing matches, the same as when the
        // filter is inactive or the value is null.
        if (matchTest == null || !isActive() || condition == -1) {

            // nothing matches without a test value or an active filter
            return matches;
        }

        // With match case off, both sides are upper-cased in the caller's locale, so "abc" matches
        // a filter of "B" under CONTAINS.
        String matchString = matchTest.toString();
        String currentFilterValue = filterString;
        if (!isMatchCase()) {
            currentFilterValue = currentFilterValue.toUpperCase(locale);
            matchString = matchString.toUpperCase(locale);
        }

        // A condition other than CONTAINS, PREFIX or SUFFIX reaches no case, so matches stays
        // false and the row is filtered out.
        switch (condition) {

            case CONTAINS: {
                matches = (-1 != matchString.indexOf(currentFilterValue));
                break;
            }

            // PREFIX is 2 and SUFFIX is 3, which equal the combo item values "2" and "3", so the
            // submitted string parses straight to the int condition.
            case PREFIX: {
                matches = matchString.startsWith(currentFilterValue);
                break;
            }

            case SUFFIX: {
                matches = matchString.endsWith(currentFilterValue);
                break;
            }
        }

        return matches;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#createPanel()
     */
    public UIComponent createPanel() {
        // Every child id is built from this component's id plus a suffix; decode and
        // prepareToEncodePanelFields look up fields through these same suffixes.
        String id = getId();

        HtmlPanelGrid panelGrid = new HtmlPanelGrid();
        panelGrid.setRendered(true);
        panelGrid.setStyleClass("panelGrid"); //$NON-NLS-1$
        // The three grid columns take, in the order they are added below, the condition box, the
        // text input box and the match case box.
        panelGrid.setColumns(3);
        panelGrid.setId(id + ID_PANEL_MAIN);

        // -- hidden placeholder character above the check box so the
        // vertical alignment with the other boxes works
        HtmlOutputText placeHolderForCondition = new HtmlOutputText();
        placeHolderForCondition.setId(id + "placeHolderForCond"); //$NON-NLS-1$
        // The text is hidden but still takes up a line, so the check box lines up with the fields
        // below the other labels.
        placeHolderForCondition.setValue("I");
        placeHolderForCondition.setStyle("visibility:hidden");

        // -- create the condition label
        HtmlOutputLabel conditionLabel = new HtmlOutputLabel();
        conditionLabel.setId(id + ID_PANEL_COND_LABEL);

        HtmlOutputText conditionLabelTxt = new HtmlOutputText();
        conditionLabelTxt.setValue(FilterMessages.getString("FilterString.conditionText"));
        conditionLabelTxt.setId(id + ID_PANEL_COND_LABEL_TXT);

        // The condition label points at the check box id, not at the combo box.
        conditionLabel.setFor(id + ID_PANEL_CHECK);

        conditionLabel.getChildren().add(conditionLabelTxt);

        // create the text input label
        HtmlOutputLabel textLabel = new HtmlOutputLabel();
        textLabel.setId(id + ID_PANEL_TEXT_LABEL);
        textLabel.setFor(id + ID_PANEL_INPUT);

        // make the text input label localizable text
        HtmlOutputText textLabelTxt = new HtmlOutputText();
        textLabelTxt.setValue(FilterMessages.getString("FilterString.textText"));
        textLabelTxt.setId(id + ID_PANEL_TEXT_LABEL_TXT);
        textLabelTxt.setTitle(FilterMessages.getString("FilterString.textText"));
        textLabelTxt.setStyleClass("outputLabel_Required");

        textLabel.getChildren().add(textLabelTxt);

        // create the checkbox
        HtmlSelectBooleanCheckbox checkBox = new HtmlSelectBooleanCheckbox();
        checkBox.setId(id + ID_PANEL_CHECK);
        checkBox.setSelected(isMatchCase());

        // create the check text
        HtmlOutputLabel matchLabel = new HtmlOutputLabel();
        matchLabel.setId(id + ID_PANEL_MATCH_LABEL);
        matchLabel.setFor(id + ID_PANEL_CHECK);
        HtmlOutputText matchLabelTxt = new HtmlOutputText();
        matchLabelTxt.setValue(FilterMessages.getString("FilterString.matchCaseText"));
        matchLabelTxt.setId(id + ID_PANEL_MATCH);
        matchLabelTxt.setTitle(FilterMessages.getString("FilterString.matchCaseText"));
        matchLabel.getChildren().add(matchLabelTxt);

        // create the check box panel contents
        HtmlPanelBox checkPanelBox = UIUtils.createHorizontalBox(id + "CheckHozBox");
        checkPanelBox.setStyleClass("panelBox"); //$NON-NLS-1$
        checkPanelBox.getChildren().add(checkBox);
        checkPanelBox.getChildren().add(matchLabel);

        // create the check box panel
        HtmlPanelBox checkVerticalBox = UIUtils.createVerticalBox(id + "CheckVerBox");
        checkVerticalBox.setStyleClass("panelBox"); //$NON-NLS-1$
        checkVerticalBox.getChildren().add(placeHolderForCondition);
        checkVerticalBox.getChildren().add(checkPanelBox);

        // create the various combo box items
        HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
        // Immediate makes the combo box value take effect in the apply request values phase.
        comboBox.setImmediate(true);
        comboBox.setId(id + ID_PANEL_COMBO);

        //Set a default value.
        if (!isActive()) {
            // An inactive filter always shows CONTAINS as its selected condition.
            setCondition("" + CONTAINS); //$NON-NLS-1$
        }
        comboBox.setValue(getCondition());

        String choiceId = null;

        UISelectItem choice = null;

        // -- add the first template into the combo box
        choiceId = ID_PANEL_ITEM0;
        choice = new UISelectItem();
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.containsOptionText"));
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        // -- add the second template into the combo box
        choiceId = ID_PANEL_ITEM2;
        choice = new UISelectItem();
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.startsWithOptionText") );
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        // -- create the third template into the combo box
        choiceId = ID_PANEL_ITEM3;
        choice = new UISelectItem();
        choice.setId(id + ID_PANEL_ITEM + choiceId);
        choice.setItemDescription(choiceId);
        choice.setItemDisabled(false);
        choice.setItemLabel(FilterMessages.getString("FilterString.endsWithOptionText"));
        choice.setItemValue(choiceId);
        comboBox.getChildren().add(choice);

        
        // create the string text box
        String buttonClientId = getClientId(FacesContext.getCurrentInstance()) + "OkButton";

        HtmlInputText stringInput = new HtmlInputText();
        stringInput.setId(id + ID_PANEL_INPUT);

        // Specifies the dependency between the text entry field and the ok button.
        stringInput.getAttributes().put("onkeyup", "return toggleStringFilterOkButton(this, '"
                    + buttonClientId + "');");
            stringInput
                    .getAttributes().put("onfocus", "return toggleStringFilterOkButton(this, '" + buttonClientId + "');");


        HtmlOutputText placeHolder = new HtmlOutputText();
        placeHolder.setId(id + "placeHolder"); //$NON-NLS-1$
        placeHolder.setValue("");

        // Add behavior to filter condition combobox.
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId(id + "stringBe"); //$NON-NLS-1$
        // The target is the combo box id, given here as a literal that must stay equal to id +
        // ID_PANEL_COMBO.
        behavior.setTarget(id + "ComboBox"); //$NON-NLS-1$
        behavior.setEvent("onchange");
        behavior.setOnActionFunction("onStringConditionChange(this, event,'"
                + getClientId(FacesContext.getCurrentInstance()) + "inputPanelBox');");

        // Add the behavior to the comboBox.
        comboBox.getChildren().add(behavior);

        // Vertical boxes for the condition and for the string input label and field.
        HtmlPanelBox conditionBox = UIUtils.createVerticalBox(id + "conditionBox");
        conditionBox.getChildren().add(conditionLabel);
        conditionBox.getChildren().add(comboBox);

        HtmlPanelBox inputPanelBox = UIUtils.createVerticalBox(id + "inputPanelBox");
        inputPanelBox.setStyleClass("panelBox"); //$NON-NLS-1$

        inputPanelBox.getChildren().add(textLabel);
        inputPanelBox.getChildren().add(placeHolder);
        inputPanelBox.getChildren().add(stringInput);

        panelGrid.getChildren().add(conditionBox);
        panelGrid.getChildren().add(inputPanelBox);
        panelGrid.getChildren().add(checkVerticalBox);

        return panelGrid;
    }

    /**
     * Restores the state of the component from the saved state.
     * @param context The faces context.
     * @param state The saved state.
     * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext,
     * java.lang.Object)
     */
    public void restoreState(FacesContext context, Object state) {
        // The array layout must match saveState: super state, filter string, condition string,
        // match case flag.
        Object[] values = (Object[]) state;

        super.restoreState(context, values[0]);

        filterString = (String) values[1];
        // The condition goes through setCondition so the int condition is parsed again from the
        // saved string.
        setCondition((String) values[2]);
        setMatchCase(((Boolean) values[3]).booleanValue());
    }

    /**
     * Saves the state of the component.
     * @param context The faces context.
     * @return The saved state.
     * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
     */
    public Object saveState(FacesContext context) {
        // The order of the four slots here fixes what restoreState reads back.
        Object[] values = new Object[4];

        values[0] = super.saveState(context);

        values[1] = filterString;
        values[2] = conditionString;
        values[3] = matchCase_ ? Boolean.TRUE : Boolean.FALSE;

        return values;
    }

    /**
     * Returns the condition used by these filters.
     * 
     * @return The condition this filter applies.
     */
    public String getCondition() {
        return conditionString;
    }

    /**
     * Set the condition used by these filters.
     * 
     * @param conditionString
     *                the filter condition to set.
     */
    public void setCondition(String conditionString) {
        final String methodName = "setCondition"; //$NON-NLS-1$
        try {
            this.conditionString = conditionString;
            // The string is stored before parsing, so on bad input the catch block must replace it
            // to keep both forms in step.
            condition = Integer.parseInt(conditionString);
        } catch (NumberFormatException e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, CLASS_NAME,
                        methodName, "exception", e);
            }
            // Setup defaults
            this.conditionString =
                    DefaultTableStringFilter.CONTAINS + "";
            condition = Integer
                    .parseInt(this.conditionString);
        }
    }

    /**
     * Clear all fields from this filter (just clears the values of the fields).
     * It is expected that the caller would call setActive(false) to clear the
     * active flag if desired.
     */
    public void clearPanel() {
        
        // "0" is the CONTAINS item value.
        setCondition(ID_PANEL_ITEM0); // Default.
        // An empty value also resets the condition and match case in setObjectValue.
        setObjectValue("");
        setMatchCase(false); // Default.
    }

    public void decode(FacesContext context) {
        super.decode(context);

        // A cancelled panel leaves the filter values as they are.
        if (isCancelWasPressed(context)) {
            return;
        }

        String input = null;
        Map requestParams = context.getExternalContext()
                .getRequestParameterMap();        
        // The suffix literals here must equal ID_PANEL_INPUT, ID_PANEL_CHECK and ID_PANEL_COMBO
        // used to build the panel.
        String id = getClientId(context) + "InputText";

        Object oInput = requestParams.get(id);

        // With no text input in the request, the panel was not submitted, so the match case and
        // condition are left untouched too.
        if (oInput == null) {
            return;
        }
        input = (String) oInput;

        id = getClientId(context) + "CheckBox";
        String oCheckBox = (String) requestParams.get(id);
        // A browser sends no parameter for an unchecked check box, so a missing value means match
        // case is off.
        if (oCheckBox == null) {
            setMatchCase(false);
        } else {
            setMatchCase("on".equals(oCheckBox));
        }

        id = getClientId(context) + "ComboBox";
        String oCondition = (String)requestParams.get(id);
        if (oCondition != null){
            setCondition(oCondition);
        }

        // The text is set last, since an empty string resets the condition and match case just
        // decoded back to their defaults.
        setObjectValue(input);
                
        return;
    }

    /**
     * This method causes all of the child components to get updated with their
     * correct values.
     * @param context The faces context.
     * @throws java.io.IOException If an I/O exception occurs.
     */
    public void prepareToEncodePanelFields(FacesContext context)
            throws IOException {

        String id = null;

        // Get the text input component.
        id = getId() + ID_PANEL_INPUT;
        // The fields are found by their relative ids; when the panel has not been built they are
        // absent and are skipped.
        HtmlInputText filterInput = (HtmlInputText) findComponent(id);
        if (filterInput != null) {
            filterInput.setValue(getObjectValue());
        }

        // Get the case check box component.
        id = getId() + ID_PANEL_CHECK;
        HtmlSelectBooleanCheckbox caseCheckbox =
                (HtmlSelectBooleanCheckbox) findComponent(id);
        if (caseCheckbox != null) {
            caseCheckbox.setSelected(isMatchCase());
        }

        // Get the compare combo box
        id = getId() + ID_PANEL_COMBO;
        HtmlSelectOneMenu compareCombo =
                (HtmlSelectOneMenu) findComponent(id);
        if (compareCombo != null) {
            compareCombo.setValue(getCondition());
        }

        writePanelScript(context);
    }

    private void writePanelScript(FacesContext context) throws IOException {
        writeJavaScript(context, this, null);
    }

    /** Return the string value.
     * @return the string value.
     */
    public Object getObjectValue() {
        return filterString;
    }

    /** Implements the string representation interface.
     * @return the string value of the filter.
     */
    public String getStringRepresentation() {
        return filterString;
    }

    /** Determines if the given string matches this filter.  This method does
     * nothing as this filter does not have any context to determine case matching
     * or locale and always returns true.
     * @returns true
     * @see com.ibm.usmi.console.faces.model.descriptor.IColumnFilterDescriptor#matches(java.lang.Object)
     */
    public boolean matches(Object matchTest){
        // This overload has no locale or case context and always matches; real filtering goes
        // through matches(Object, Locale).
        return true;
        }
        
    /** Sets the new string value for this filter.  A null of empty string will
     * cause this filter object to be initialized (condition, filter string and
     * case match).
     * @param newValue the new filter String.
     */
    public void setObjectValue(Object newValue){
        if ((null == newValue) || (newValue.equals(""))){
            // Set this to good defaults.
            filterString = null;
            // Only the int condition is reset here; conditionString keeps its old value, so
            // getCondition and saveState may still report the earlier condition.
            condition = CONTAINS;
            matchCase_ = false;
        } else {
            filterString = newValue.toString();
        }
        
    }

    /** Determines if this filter match case will be applied.
     * @return true if matches are case sensitive, false if case is ignored.
     */
    public boolean isMatchCase(){
        return matchCase_;
    }

    /** Sets if this filter is case sensitive.
     * @param matchCase if true matches are case sensitive, false if case is ignored.
     */
    public void setMatchCase(boolean matchCase){
        matchCase_ = matchCase;
    }

    /** Gets the "text" string of this string filter.  This is a synonym for
     * getObjectValue.
     *
     * @return This filter string.
     */
    public String getText() {
        return filterString;
    }

    /**
     * Gets the filter condition of this filter.
     * @return The filter condition.
     */
    public StringFilterCondition getFilterCondition() {
        // Any unknown int condition, such as -1, is reported as CONTAINS.
        switch (condition) {
            case CONTAINS:
                {
                    return StringFilterCondition.CONTAINS;
                }
            case PREFIX:
                {
                    return StringFilterCondition.PREFIX;
                }
            case SUFFIX:
                {
                    return StringFilterCondition.SUFFIX;
                }
        }

        // Falls back to contains for the default.
        return StringFilterCondition.CONTAINS;
    }

    /**
     * Sets the filter condition of this filter.
     * @param conditionEnum The condition. Must not be null.
     */
    public void setFilterCondition(StringFilterCondition conditionEnum) {
        // A null value throws NullPointerException when the switch runs.
        switch (conditionEnum) {
            case CONTAINS:
                {
                    condition = CONTAINS;
                    conditionString = CONTAINS + "";
                    break;
                }
            case PREFIX:
                {
                    condition = PREFIX;
                    conditionString = PREFIX + "";
                    break;
                }
            case SUFFIX:
                {
                    condition = SUFFIX;
                    conditionString = SUFFIX + "";
                    break;
                }
            default:
                {
                    throw new IllegalArgumentException();
                }
        }
    }

    /**
     * Sets the "text" string of this string filter.  This is a synonym for
     * setObjectValue.
     *
     * @param text The filter string.
     */
    public void setText(String text) {
        setObjectValue(text);
    }

}
