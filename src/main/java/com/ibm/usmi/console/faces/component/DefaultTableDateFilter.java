/*
 * Provides a table-column filter component that restricts rows to values before, after or between
 * given dates, times or date-times. createPanel builds the UI tree: a condition combo box plus
 * start and end date/time input boxes, prefilled through restoreDefaultValues. Before rendering,
 * prepareToEncodePanelFields selects the committed condition, shows or hides boxes to suit it, and
 * writes the held texts into the inputs. decode reads the submitted combo value and input texts
 * and parses them in the request locale; it commits condition_, filterDates_, the active flag and
 * a summary string only when everything parses, and matches then tests row values against those
 * dates. The texts live in dateText_ and timeText_, which only restoreDefaultValues allocates, so
 * createPanel or clearPanel must run before decode or prepareToEncodePanelFields index them.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlInputHelperAssist;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.faces.messages.FilterMessages;
import com.ibm.usmi.console.faces.model.descriptor.DateFilterCondition;
import com.ibm.usmi.console.faces.model.descriptor.DateFilterType;
import com.ibm.usmi.console.faces.model.descriptor.IColumnDateFilterDescriptor;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UIOutput;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;
import javax.faces.el.ValueBinding;

/**
 * This class extends UITableFilter and adds the functionality required to support
 * filtering table columns by date, by time, or by date and time.
 * <p>
 * @see UITableFilter
 * @see IColumnDateFilterDescriptor
 *
 */
public class DefaultTableDateFilter extends UITableFilter
                                 implements IColumnDateFilterDescriptor
{
    /**
     * Passed as the source class name when matches logs a caught exception.
     */
    private final static String CLASS_NAME = DefaultTableDateFilter.class.getName();
    
    public static final String COMPONENT_TYPE = "com.ibm.usmi.console.DefaultTableDateFilter";
    public static final String COMPONENT_FAMILY = "com.ibm.usmi.console.DefaultTableDateFilter";
    
    // condition types
    
    public final static int ALL = 0;
    /**
     * Condition codes, with ALL above at 0. The values 0 to 3 double as the combo box item values
     * built in createConditionPanel, the numbers decode parses back from the request, and the
     * numbers setFilterCondition assigns.
     */
    public final static int BEFORE = 1;
    public final static int AFTER = 2;
    public final static int BETWEEN = 3;
    
    // panel IDs & input IDs
    
    private static String START_DATE = "Input";
    /**
     * Every input suffix is "Input", the same suffix createDatePanel appends to a box id for its
     * text field. Appending it to a box id therefore yields that box's input id, whether the box
     * holds a date or a time; START_DATE above follows the same rule.
     */
    private static String END_DATE = "Input";
    private static String START_TIME = "Input";
    private static String END_TIME  = "Input";
    /**
     * Appended to the condition panel id to form the combo box id; for a component id "f" the
     * combo box id is "fCONDITION_PANELDatesComboBox".
     */
    private static String CONDITION = "DatesComboBox";
    
    /**
     * Panel id fragments are concatenated in nesting order: dates panel, then row (DATE1 is the
     * start row, DATE2 the end row), then the date or time box. For id "f" the start date input is
     * "fDATES_PANELDATE1_PANELSTART_DATE_PANELInput".
     */
    private static String DATE1_PANEL       = "DATE1_PANEL";
    private static String DATE2_PANEL       = "DATE2_PANEL";
    private static String START_DATE_PANEL  = "START_DATE_PANEL";
    private static String END_DATE_PANEL    = "END_DATE_PANEL";
    private static String START_TIME_PANEL     = "START_TIME_PANEL";
    private static String END_TIME_PANEL       = "END_TIME_PANEL";
    private static String CONDITION_PANEL   = "CONDITION_PANEL";
    private static String DATES_PANEL       = "DATES_PANEL";
    
    // date constants
    
    public final static int DATE_FORMAT = DateFormat.MEDIUM;
    /**
     * DATE_FORMAT and TIME_FORMAT (DateFormat.MEDIUM) format the prefilled text in
     * restoreDefaultValues. DATE_STYLE and TIME_STYLE give each input's converter the same medium
     * style, so the prefilled text is in the form the converter works with.
     */
    public final static int TIME_FORMAT = DateFormat.MEDIUM;
    public final static String DATE_STYLE = "medium";
    public final static String TIME_STYLE = "medium";
    
    // members
    
    private Date filterDates_[];
    /**
     * filterDates_ above holds the committed dates: slot 0 is the start or only date, slot 1 the
     * end date for BETWEEN, and null means no dates are set. filterString_ is the summary text
     * decode builds; it is empty for ALL and null until first set.
     */
    private String filterString_ = null;
    /**
     * Committed condition, one of ALL to BETWEEN; setObjectValue(null) forces it back to ALL.
     */
    private int condition_ = ALL;
    /**
     * Two-slot arrays of display text, slot 0 for the start input and slot 1 for the end input.
     * They stay null until restoreDefaultValues allocates them.
     */
    private String[] dateText_;
    private String[] timeText_;
    // 0 = date only, 1 = time only, 2 = date and time
    private int filterType_ = 2;
    
    /**
     * Keeps the field default of 2, a date-and-time filter.
     */
    public DefaultTableDateFilter() {
        
    }
    
    /**
     * Constructor to set the filter type.
     * 
     * @param type The type of date filter; either date only (0), time only (1), or date and time (2)
     */
    public DefaultTableDateFilter(int type) {
        // Any value outside 0 to 2 falls back to 2; for example new DefaultTableDateFilter(5)
        // gives a date-and-time filter. Because only the constructors set filterType_, it always
        // stays in 0 to 2.
        switch(type) {
            case 0:
            case 1:
            case 2:
                filterType_ = type;
                break;
            default:
                filterType_ = 2;
                break;
        }
    }
    
    /** 
     * A convenience method for creating parts of the table column date
     * filter GUI.
     * 
     * @param panelId   the id for the HTML box component that contains the UI
     * @param labelText the descriptive text associated with input component
     * @param type      the type of date to create; either date (0) or time (1)
     * @param value     the initial data for the input component
     * @return  HTMLPanelBox the created container for the input component
     * @see HtmlInputHelperDatePicker
     * @see com.ibm.faces.component.html.HtmlInputHelperAssist
     */
    private HtmlPanelBox createDatePanel(String panelId, String labelText, int type, String value) {
        // The box holds a label and then one input, with every id derived from panelId. Callers
        // can therefore find the field as panelId + "Input" and its helper as panelId +
        // "HelperAssist".
        HtmlPanelBox datePanel = UIUtils.createVerticalBox(panelId);
        UIInput input = UIUtils.createInputText(panelId + "Input");
        input.setRequired(false);

        HtmlOutputLabel textLabel = new HtmlOutputLabel();
        textLabel.setId(panelId + "Label");
        // The label targets the input's id, so it is tied to this field.
        textLabel.setFor(input.getId());
        HtmlOutputText textLabelTxt = new HtmlOutputText();
        textLabelTxt.setValue(labelText);
        textLabelTxt.setId(panelId + "LabelText");
        textLabelTxt.setTitle(labelText);
        // The label text is wrapped in its own output text child, which carries the title and the
        // style class.
        textLabelTxt.setStyleClass("outputLabel_Required");
        textLabel.getChildren().add(textLabelTxt);
        datePanel.getChildren().add(textLabel);

        // Each input gets its own converter. Type 0 makes a date converter with medium date style
        // and adds a date-picker child; any other type makes a time converter with medium time
        // style and adds no picker.
        DateTimeConverter converter = new DateTimeConverter();

        if (type == 0) { // DATE
            // The value is plain preformatted text taken from dateText_ or timeText_, not a Date.
            input.setValue(value);
            converter.setType("date");
            converter.setDateStyle(DATE_STYLE);
            HtmlInputHelperDatePicker inputHelperDatePicker = new HtmlInputHelperDatePicker();
            inputHelperDatePicker.setId(panelId + "HelperDatePicker");
            input.getChildren().add(inputHelperDatePicker);
        }
        else { // TIME
            input.setValue(value);
            converter.setType("time");
            converter.setTimeStyle(TIME_STYLE);
        }
        
        input.setConverter(converter);

        // The helper assist turns validation on and sets CSS classes for the error, success and
        // focused-success states of the field.
        com.ibm.faces.component.html.HtmlInputHelperAssist inputHelper = new com.ibm.faces.component.html.HtmlInputHelperAssist();
        inputHelper.setId(panelId + "HelperAssist");
        inputHelper.setErrorClass("inputText_Error");
        inputHelper.setOnfocusSuccessClass("inputTextWhite");
        inputHelper.setOnfocusSuccessAction("focus");
        inputHelper.setSuccessClass("inputText");
        inputHelper.setValidation("true");
        
        // The OK button client id is built as this component's client id plus "OkButton" and
        // passed to the client function disableFilterOkButton when validation reports an error.
        String buttonClientId = getClientId(FacesContext.getCurrentInstance()) + "OkButton";
        inputHelper.setOnerror("disableFilterOkButton('" + buttonClientId + "');");
        
        input.getChildren().add(inputHelper);
        
        datePanel.getChildren().add(input);
        
        return datePanel;
    }
    
    /** 
     * A method for creating parts of the table column date filter GUI.
     *
     * @param panelId the id of the HTML box component that contains the date and time inputs
     * @return  HTMLPanelBox the created container for the input component
     */
    private HtmlPanelBox createDatesPanel(String panelId) {
        // Every date and time box starts with visibility:hidden. In CSS that hides a box but keeps
        // its layout space, so showing one later does not shift the others;
        // prepareToEncodePanelFields and the client-side onDateConditionChange decide which boxes
        // become visible.
        String style = "visibility:hidden;";
        HtmlPanelBox datePanel = UIUtils.createVerticalBox(panelId);
        String clientId = getClientId(FacesContext.getCurrentInstance());
        String buttonClientId = clientId + "OkButton";
        // Built from the same suffixes createConditionPanel uses for the combo box id, so the
        // client script can read the chosen condition.
        String comboBoxClientId = clientId + CONDITION_PANEL + CONDITION;        

        HtmlPanelBox date1Panel = UIUtils.createHorizontalBox(panelId + DATE1_PANEL);
        HtmlPanelBox date2Panel = UIUtils.createHorizontalBox(panelId + DATE2_PANEL);

        // Must run before the boxes are built, because their initial values come from dateText_
        // and timeText_, which this call allocates and fills.
        restoreDefaultValues();
        
        HtmlPanelBox date1 = createDatePanel(date1Panel.getId()+START_DATE_PANEL, FilterMessages.getString("FilterDate.startDate"), 0, dateText_[0]);
        date1.setStyle(style);
        // Client ids of the four inputs are formed by appending the same suffix chain as the
        // server ids to this component's client id; client id "c" gives
        // "cDATES_PANELDATE1_PANELSTART_DATE_PANELInput".
        String inputDate1ClientId = clientId + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE;
        
        // All four boxes are built regardless of filterType_. The switch below attaches only the
        // ones the type needs, and the rest never join the tree.
        HtmlPanelBox time1 = null;
        if (filterType_ == 1) {
            time1 = createDatePanel(date1Panel.getId()+START_TIME_PANEL, FilterMessages.getString("FilterTime.startTime"), 1, timeText_[0]);
        }
        else {
            time1 = createDatePanel(date1Panel.getId()+START_TIME_PANEL, FilterMessages.getString("FilterTime.startTime"), 1, timeText_[0]);
        }
        time1.setStyle(style);
        String inputTime1ClientId = clientId + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME;
        
        HtmlPanelBox date2 = createDatePanel(date2Panel.getId()+END_DATE_PANEL, FilterMessages.getString("FilterDate.endDate"), 0, dateText_[1]);
        date2.setStyle(style);
        String inputDate2ClientId = clientId + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE;
        
        HtmlPanelBox time2 = null;
        if (filterType_ == 1) {
            time2 = createDatePanel(date2Panel.getId()+END_TIME_PANEL, FilterMessages.getString("FilterTime.endTime"), 1, timeText_[0]);
        }
        else {
            time2 = createDatePanel(date2Panel.getId()+END_TIME_PANEL, FilterMessages.getString("FilterTime.endTime"), 1, timeText_[1]);
        }
        time2.setStyle(style);
        String inputTime2ClientId = clientId + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME;

        // Each attached input gets an onkeyup handler, and each helper assist an onsuccess
        // handler. Both call toggleDateFilterOkButton with the OK button id, the combo box id and
        // a comma-separated list of input client ids; for a date filter the list is the start date
        // id, a comma, then the end date id.
        switch(filterType_) { 
            case 0: { // DATE
                date1Panel.getChildren().add(date1);
                date2Panel.getChildren().add(date2);
                // The lookups use the ids createDatePanel assigned (box id + "Input" or
                // "HelperAssist"). The null and instanceof checks below skip wiring whenever a
                // lookup fails.
                UIComponent inputDate1 = date1.findComponent(date1.getId() + "Input");
                UIComponent inputDate1HelperAssist = date1.findComponent(date1.getId() + "HelperAssist");
                UIComponent inputDate2 = date2.findComponent(date2.getId() + "Input");
                UIComponent inputDate2HelperAssist = date2.findComponent(date2.getId() + "HelperAssist");
                String inputClientIds = inputDate1ClientId + "," + inputDate2ClientId;
                if(inputDate1 != null)
                    inputDate1.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate1HelperAssist != null && inputDate1HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputDate1HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate2 != null)
                    inputDate2.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate2HelperAssist != null && inputDate2HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputDate2HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                break;
            }
 
            case 1: { // TIME
                date1Panel.getChildren().add(time1);
                date2Panel.getChildren().add(time2);
                UIComponent inputTime1 = time1.findComponent(time1.getId() + "Input");
                UIComponent inputTime1HelperAssist = time1.findComponent(time1.getId() + "HelperAssist");
                UIComponent inputTime2 = time2.findComponent(time2.getId() + "Input");
                UIComponent inputTime2HelperAssist = time2.findComponent(time2.getId() + "HelperAssist");
                String inputClientIds = inputTime1ClientId + "," + inputTime2ClientId;
                if(inputTime1 != null)
                    inputTime1.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime1HelperAssist != null && inputTime1HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputTime1HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime2 != null)
                    inputTime2.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime2HelperAssist != null && inputTime2HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputTime2HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                break;
            }
                
            case 2: { // DATE_AND_TIME
                // In date-and-time mode each date box sits beside a time box in the same row, so
                // it gets a right-spacing style class to separate the two.
                date1.setStyleClass("filterDateDateBoxRightSpacing");
                date2.setStyleClass("filterDateDateBoxRightSpacing");
                
                date1Panel.getChildren().add(date1);
                date1Panel.getChildren().add(time1);
                date2Panel.getChildren().add(date2);
                date2Panel.getChildren().add(time2);
                
                UIComponent inputDate1 = date1.findComponent(date1.getId() + "Input");
                UIComponent inputDate1HelperAssist = date1.findComponent(date1.getId() + "HelperAssist");
                UIComponent inputTime1 = time1.findComponent(time1.getId() + "Input");
                UIComponent inputTime1HelperAssist = time1.findComponent(time1.getId() + "HelperAssist");
                UIComponent inputDate2 = date2.findComponent(date2.getId() + "Input");
                UIComponent inputDate2HelperAssist = date2.findComponent(date2.getId() + "HelperAssist");
                UIComponent inputTime2 = time2.findComponent(time2.getId() + "Input");
                UIComponent inputTime2HelperAssist = time2.findComponent(time2.getId() + "HelperAssist");
                String inputClientIds = inputDate1ClientId + "," + inputDate2ClientId;
                if(inputDate1 != null)
                    inputDate1.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate1HelperAssist != null && inputDate1HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputDate1HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate2 != null)
                    inputDate2.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputDate2HelperAssist != null && inputDate2HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputDate2HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime1 != null)
                    inputTime1.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime1HelperAssist != null && inputTime1HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputTime1HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime2 != null)
                    inputTime2.getAttributes().put("onkeyup", "return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                if(inputTime2HelperAssist != null && inputTime2HelperAssist instanceof HtmlInputHelperAssist)
                    ((HtmlInputHelperAssist)inputTime2HelperAssist).setOnsuccess("return toggleDateFilterOkButton('" + buttonClientId + "', '" + comboBoxClientId + "', '" + inputClientIds + "');");
                break;
            }
                
            // filterType_ is only set by the constructors, which keep it in 0 to 2, so this branch
            // is not reached.
            default:
        }

        // The start row is added above the end row, matching the DATE1/DATE2 ids the other methods
        // build.
        datePanel.getChildren().add(date1Panel);
        datePanel.getChildren().add(date2Panel);

        return datePanel;
    }
    
    /**
     * Fills both slots with the current moment, formatted in the request locale with medium date
     * and time styles. Each non-null entry of filterDates_ then overrides its slot; for
     * filterDates_ = {d, null}, slot 0 shows d and slot 1 keeps the current date and time.
     */
    private void restoreDefaultValues() {
        // decode parses with the same request locale, so the prefilled text and the parsing agree
        // on the format.
        Locale locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();
        Date date = new Date();
        String defaultDate = DateFormat.getDateInstance(DATE_FORMAT, locale).format(date);
        String defaultTime = DateFormat.getTimeInstance(TIME_FORMAT, locale).format(date);

        // New arrays are made on every call, which discards any text held from an earlier decode.
        dateText_ = new String[2];
        timeText_ = new String[2];
        for (int i=0; i<dateText_.length; i++) {
            dateText_[i] = defaultDate;
            timeText_[i] = defaultTime;
        }
        if (filterDates_ != null) {
            for (int i=0; i<filterDates_.length; i++) {
                if (filterDates_[i] != null) {
                    dateText_[i] = DateFormat.getDateInstance(DATE_FORMAT, locale).format(filterDates_[i]);
                }
                if (filterDates_[i] != null) {
                    timeText_[i] = DateFormat.getTimeInstance(TIME_FORMAT, locale).format(filterDates_[i]);
                }
            }
        }    
        
    }
    
    /** 
     * A convenience method for creating the condition combo box GUI.
     *
     * @param panelId the id of the HTML box component that contains the combo box UI component
     * @return  HTMLPanelBox the created container for the combo box component
     */
    private HtmlPanelBox createConditionPanel(String panelId) {
        // Builds a vertical box holding the label, the combo box and a change behavior, in that
        // order.
        HtmlPanelBox conditionPanel = UIUtils.createVerticalBox(panelId);
        conditionPanel.setStyleClass("filterDateConditionBoxRightSpacing");

        UIOutput conditionLabel = null;
        
        HtmlSelectOneMenu comboBox = new HtmlSelectOneMenu();
        String comboBoxId = panelId + CONDITION;
        comboBox.setId(comboBoxId);

        // The current value is the condition as a string, matching the item values "0" to "3"
        // added below.
        comboBox.setValue(Integer.toString(condition_));
        
        // The label is the same in both branches; only the choice texts differ, with FilterTime
        // keys for a time-only filter and FilterDate keys otherwise.
        String[] choices = new String[0];
        if (filterType_ != 1) {
            conditionLabel = UIUtils.createOutputLabel(panelId + "ConditionLabel", FilterMessages.getString("FilterDate.condition"), comboBox.getId());
            choices = new String[] { FilterMessages.getString("FilterDate.allDates"),
                                     FilterMessages.getString("FilterDate.before"),
                                     FilterMessages.getString("FilterDate.after"),
                                     FilterMessages.getString("FilterDate.between")
                                     };
        }
        else {
            conditionLabel = UIUtils.createOutputLabel(panelId + "ConditionLabel", FilterMessages.getString("FilterDate.condition"), comboBox.getId());
            choices = new String[] { FilterMessages.getString("FilterTime.allDates"),
                                     FilterMessages.getString("FilterTime.before"),
                                     FilterMessages.getString("FilterTime.after"),
                                     FilterMessages.getString("FilterTime.between")
                                     };
        }
        
        // Item i gets the value ""+i and the id panelId + "DatesChoice" + i. The order of choices
        // must stay ALL, BEFORE, AFTER, BETWEEN so each index equals its condition constant.
        for (int i=0; i<choices.length; i++) {
            Integer intChoice = new Integer(i);
            comboBox.getChildren().add(UIUtils.createSelectItem(panelId + "DatesChoice" + intChoice, choices[i], ""+intChoice));
            
        }

        // Attaches an onchange handler to the combo box, targeted by its id, that calls
        // onDateConditionChange with a comma list of the box client ids (not the input ids) for
        // this filter type.
        HtmlBehavior behavior = new HtmlBehavior();
        behavior.setId(panelId + "dateBe");
        behavior.setTarget(comboBoxId);
        behavior.setEvent("onchange");
        
        String clientId = getClientId(FacesContext.getCurrentInstance());
        String startDateId = clientId + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL;
        String startTimeId = clientId + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL;
        String endDateId = clientId + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL;
        String endTimeId = clientId + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL;
        
        String targetIds = "";
        // Example for a date-only filter with client id "c":
        // "cDATES_PANELDATE1_PANELSTART_DATE_PANEL,cDATES_PANELDATE2_PANELEND_DATE_PANEL".
        // Date-and-time lists four boxes, start pair first.
        switch(filterType_) {
            case 0: // DATE
                targetIds = startDateId + "," + endDateId;
                break;
                
            case 1: // TIME
                targetIds = startTimeId + "," + endTimeId;
                break;
                
            case 2: // DATE_AND_TIME
                targetIds = startDateId + "," + startTimeId + "," + endDateId + "," + endTimeId;
                break;
        }
        behavior.setOnActionFunction("onDateConditionChange(this, event, '" + targetIds + "');");
                
        conditionPanel.getChildren().add(conditionLabel);
        conditionPanel.getChildren().add(comboBox);
        conditionPanel.getChildren().add(behavior);

        return conditionPanel;
    }
    
    /** 
     * Called to construct the filter panel UI.
     *
     * @return  UIComponent the constructed panel.
     */
    public UIComponent createPanel() {
        // Ids come from getId(), while the scripts use getClientId with the same suffixes. Since
        // createDatesPanel calls restoreDefaultValues, building the panel also refreshes the texts
        // from filterDates_.
        String id = getId();
        HtmlPanelBox panelGrid = UIUtils.createHorizontalBox(id + "DatePanelGrid");
        // The condition box is added first, so it sits left of the dates box, with both aligned to
        // the top.
        panelGrid.setValign("top");
        panelGrid.getChildren().add(createConditionPanel(id + CONDITION_PANEL));
        panelGrid.getChildren().add(createDatesPanel(id + DATES_PANEL));

        return panelGrid;
    }

    /** 
     * Clear the panel settings.
     */
    public void clearPanel() {
        // setObjectValue(null) nulls the dates and sets ALL again. restoreDefaultValues then
        // refills both text slots with the current date and time, since no dates remain;
        // filterString_ is left as it was.
        setCondition(ALL);
        setObjectValue(null);
        restoreDefaultValues();
    }
    
    public void prepareToEncodePanelFields(FacesContext context) throws IOException {
        // The combo box is set from the committed condition each time, so the menu reflects what
        // decode last accepted rather than a rejected submission.
        setComponentValue(getId() + CONDITION_PANEL + CONDITION, Integer.toString(getCondition()));
        
        // BETWEEN shows the start and end boxes, ALL hides every box, and BEFORE/AFTER show the
        // start boxes and hide the end ones. In every branch the texts are still written into the
        // inputs, so a hidden field keeps its value and shows it once revealed on the client.
        if (condition_ == BETWEEN) {
            switch(filterType_) {
                case 0: // DATE
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE, dateText_[0]);
                    showComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    break;

                case 1: // TIME
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    showComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
                    
                case 2: // DATE_AND_TIME
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE, dateText_[0]);
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    showComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    showComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
            }
        }
        else if (condition_ == ALL) {
            switch(filterType_) {
                case 0: // DATE
                    hideComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE, dateText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    break;

                case 1: // TIME
                    hideComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
                    
                case 2: // DATE_AND_TIME
                    hideComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE, dateText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
            }
        }
        else {
            switch(filterType_) {
                case 0: // DATE
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE,dateText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    break;
                    
                case 1: // TIME
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
                    
                case 2: // DATE_AND_TIME
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE, dateText_[0]);
                    showComponent(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME, timeText_[0]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE, dateText_[1]);
                    hideComponent(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL);
                    setComponentValue(getId() + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME, timeText_[1]);
                    break;
            }
        }
        
        // The script is written after all field values and visibility are set.
        writePanelScript(context);
    }
    

    /**
     * Delegates to writeJavaScript with this component and a null third argument.
     */
    private void writePanelScript(FacesContext context) throws IOException {
        writeJavaScript(context, this, null);
    }


    /** 
     * Called to retrieve and set the values from the request into this component.
     *
     * @param context the FacesContext of the application
     */
    @SuppressWarnings("unchecked") // Object cast
    public void decode(FacesContext context) {

        // super.decode runs first. When cancel was pressed, the method returns before reading any
        // field, so the committed filter stays unchanged.
        super.decode(context);
        
        if (isCancelWasPressed(context)) return;

        // Results go into local arrays and flags, and the fields are only committed at the end
        // when valid is still true.
        Map requestParams = context.getExternalContext().getRequestParameterMap();
        String clientId = getClientId(context);

        Date[] dates = new Date[2];
        boolean valid = false;
        // Stays -1 when the combo parameter is absent. valid then stays false, so the input fields
        // are still parsed but nothing is committed.
        int condition = -1;
        String[] filterText = new String[2];

        String conditionID = clientId + CONDITION_PANEL + CONDITION;
        Object oCondition = requestParams.get(conditionID);
        
        if (oCondition != null) {
            // A non-numeric value makes parseInt throw NumberFormatException, which propagates out
            // of decode.
            condition = Integer.parseInt((String)oCondition);
            valid = true;
        }

        // For ALL no input field is read; valid stays true and the commit below clears the dates.
        if (condition != ALL) {
            String startDtId = clientId + DATES_PANEL + DATE1_PANEL + START_DATE_PANEL + START_DATE;
            String startTmId = clientId + DATES_PANEL + DATE1_PANEL + START_TIME_PANEL + START_TIME;
            Locale locale = context.getExternalContext().getRequestLocale();
            
            // As used here, the first argument of UIUtils.parseDate selects date text (0), time
            // text (1) or combined date and time text (2). The result dd[0] is a Date or null on
            // failure, and dd[1] is the text kept for display and for the summary.
            Object[] dd;

            switch(filterType_) {
                case 0: // DATE
                    // A missing or empty start field, or one that fails to parse, clears valid;
                    // parsed text replaces dateText_[0], so it is redisplayed in normalized form.
                    String oStartDt = (String)requestParams.get(startDtId);
                    if (oStartDt != null && oStartDt.length() > 0) {
                        dd = UIUtils.parseDate(0, oStartDt, locale);
                        if(dd[0] != null) {
                            dates[0] = (Date)dd[0];
                            dateText_[0] = (String)dd[1];
                            filterText[0] = dateText_[0];
                        }
                        else
                            valid = false;
                    }
                    else {
                        // If we have gotten this far then this text field should have at least
                        // one character in it; if it is empty, ignore this filter.
                        valid = false;
                    }
                    break;
                    
                case 1: // TIME
                    String oStartTm = (String)requestParams.get(startTmId);
                    if (oStartTm != null && oStartTm.length() > 0) {
                        dd = UIUtils.parseDate(1, oStartTm, locale);
                        if(dd[0] != null) {
                            dates[0] = (Date)dd[0];
                            timeText_[0] = (String)dd[1];
                            filterText[0] = timeText_[0];
                        }
                        else
                            valid = false;
                    }
                    else {
                        // If we have gotten this far then this text field should have at least
                        // one character in it; if it is empty, ignore this filter.
                        valid = false;
                    }
                    break;
                    
                case 2: // DATE_AND_TIME
                    // In date-and-time mode the date and time are first parsed separately, only to
                    // validate them and normalize the texts. dates[0] and filterText[0] come from
                    // the combined parse further down.
                    oStartDt = (String)requestParams.get(startDtId);
                    if (oStartDt != null && oStartDt.length() > 0) {
                        dd = UIUtils.parseDate(0, oStartDt, locale);
                        if(dd[0] != null) {
                            dateText_[0] = (String)dd[1];
                        }
                        else
                            valid = false;
                    }
                    else {
                        // If we have gotten this far then this text field should have at least
                        // one character in it; if it is empty, ignore this filter.
                        valid = false;
                    }
                    oStartTm = (String)requestParams.get(startTmId);
                    if (oStartTm != null && oStartTm.length() > 0) {
                        dd = UIUtils.parseDate(1, oStartTm, locale);
                        if(dd[0] != null) {
                            timeText_[0] = (String)dd[1];
                        }
                        else
                            valid = false;
                    }
                    else if(oStartTm != null && oStartTm.equals("")) {
                        timeText_[0] = oStartTm;
                    }

                    // Set the Date's value.
                    if(valid) {
                        dd = null;
                        // With date text D and time text T, the combined parse reads "D T" in mode
                        // 2; with empty time it reads D alone in mode 0, so the start falls on
                        // that date's parsed time.
                        if(timeText_[0].equals("")) {
                            dd = UIUtils.parseDate(0, dateText_[0], locale);
                        }
                        else {
                            dd = UIUtils.parseDate(2, dateText_[0] + " " + timeText_[0], locale);
                        }
                        if(dd[0] != null) {
                            dates[0] = (Date)dd[0];
                            filterText[0] = (String)dd[1];
                        }
                        else
                            valid = false;
                    }
                    break;
            }
            
            // BETWEEN reads the end fields exactly as the start fields were read, into slot 1.
            // BEFORE and AFTER leave dates[1] null, so the committed array has a null second slot.
            if (condition == BETWEEN) {
                
                // Between uses two arguments, so there are 2 other strings to evaluate before
                // we actually know if there is a valid date filter region specified.
                String endDtId = clientId + DATES_PANEL + DATE2_PANEL + END_DATE_PANEL + END_DATE;
                String endTmId = clientId + DATES_PANEL + DATE2_PANEL + END_TIME_PANEL + END_TIME;
                
                switch(filterType_) {
                    case 0: // DATE
                        String oEndDt = (String)requestParams.get(endDtId);
                        if (oEndDt != null && oEndDt.length() > 0) {
                            dd = UIUtils.parseDate(0, oEndDt, locale);
                            if(dd[0] != null) {
                                dates[1] = (Date)dd[0];
                                dateText_[1] = (String)dd[1];
                                filterText[1] = dateText_[1];
                            }
                            else
                                valid = false;
                        }
                        else {
                            // If we have gotten this far then this text field should have at least
                            // one character in it; if it is empty, ignore this filter.
                            valid = false;
                        }
                        break;

                    case 1: // TIME
                        String oEndTm = (String)requestParams.get(endTmId);
                        if (oEndTm != null && oEndTm.length() > 0) {
                            dd = UIUtils.parseDate(1, oEndTm, locale);
                            if(dd[0] != null) {
                                dates[1] = (Date)dd[0];
                                timeText_[1] = (String)dd[1];
                                filterText[1] = timeText_[1];
                            }
                            else
                                valid = false;
                        }
                        else {
                            // If we have gotten this far then this text field should have at least
                            // one character in it; if it is empty, ignore this filter.
                            valid = false;
                        }
                        break;

                    case 2: // DATE_AND_TIME
                        oEndDt = (String)requestParams.get(endDtId);
                        if (oEndDt != null && oEndDt.length() > 0) {
                            dd = UIUtils.parseDate(0, oEndDt, locale);
                            if(dd[0] != null) {
                                dateText_[1] = (String)dd[1];
                            }
                            else
                                valid = false;
                        }
                        else {
                            // If we have gotten this far then this text field should have at least
                            // one character in it; if it is empty, ignore this filter.
                            valid = false;
                        }
                        oEndTm = (String)requestParams.get(endTmId);
                        if (oEndTm != null && oEndTm.length() > 0) {
                            dd = UIUtils.parseDate(1, oEndTm, locale);
                            if(dd[0] != null) {
                                timeText_[1] = (String)dd[1];
                            }
                            else
                                valid = false;
                        }
                        else if(oEndTm != null && oEndTm.equals("")) {
                            timeText_[1] = oEndTm;
                        }

                        // Set the Date's value.
                        if(valid) {
                            dd = null;
                            if(timeText_[1].equals("")) {
                                dd = UIUtils.parseDate(0, dateText_[1], locale);
                            }
                            else {
                                dd = UIUtils.parseDate(2, dateText_[1] + " " + timeText_[1], locale);
                            }
                            if(dd[0] != null) {
                                dates[1] = (Date)dd[0];
                                filterText[1] = (String)dd[1];
                            }
                            else
                                valid = false;
                        }
                        break;
                }
            }
        }

        // The commit happens only if every needed field parsed. On failure the previous condition,
        // dates and summary remain, though successful parses may already have updated dateText_
        // and timeText_.
        if (valid) {
            condition_ = condition;
            // Only a non-ALL condition makes the filter active. Passing null to setObjectValue for
            // ALL also forces condition_ back to ALL.
            setActive(condition != ALL);
            setObjectValue(condition != ALL ? dates : null);

            // Create the string which represents the filter.
            
            switch (condition_) {
                case ALL:
                    setStringRepresentation("");
                    break;
                case BEFORE:
                    setStringRepresentation("< " + filterText[0]);
                    break;
                case AFTER:
                    setStringRepresentation("> " + filterText[0]);
                    break;
                case BETWEEN:
                    setStringRepresentation(filterText[0] + " \u2026 " + filterText[1]);
                    break;
            }
        }
    }


    /**
     * Called to determine whether the specified value matches the current settings for this component
     *
     * @param matchTest the Object to test against the settings for this component
     * @return boolean indicating a match
     */
    public boolean matches(Object matchTest) {
        // When filterDates_ is null this returns false for every condition, ALL included.
        final String methodName = "matches";
        boolean matches = false;
        // This assignment keeps the result false. A null value then throws at the getTime call
        // inside the try, the exception is caught and logged, and false is returned.
        if (matchTest == null) matches = false;

        if (filterDates_ != null) {
            try {
                // Times are compared as millisecond counts held in doubles. BEFORE requires a
                // value strictly less than the first date, and AFTER strictly greater.
                double matchDate = ((Date)matchTest).getTime();
                double date1 = filterDates_[0].getTime();
                double date2 = 0;
            
                switch (condition_) {
                    case ALL:
                        matches = true;
                        break;
                    case BEFORE:
                        if (matchDate < date1) matches = true;
                        break;
                    case AFTER:
                        if (matchDate > date1) matches = true;
                        break;
                    case BETWEEN:
                        date2 = filterDates_[1].getTime();
                        // Both ends are exclusive, and the order of the two dates does not matter
                        // because of min and max. With dates 20 and 10 ms, a value of 15 matches
                        // but 10 and 20 do not.
                        if (matchDate > (Math.min(date1, date2)) && matchDate < (Math.max(date1, date2))) matches = true;
                        break;
                }
            } catch (Throwable t) { if (Log.logger.isLoggable(Level.SEVERE)) Log.logger.logp(Level.SEVERE, CLASS_NAME, methodName, "exception", t); }
        }

        return matches;
    }
    

    /** 
     * Get the Object value of this component as an array. The first element is the first 
     * date, the second element is the second date.
     * @return Object if the value of this component is null then simply return null;
     * otherwise return an array containing the dates of this component.
     */
    public Object getObjectValue() {
        // Returns the stored array itself, so a caller that changes its elements changes this
        // filter's dates.
        return filterDates_;    
    }


    /** 
     * Set the Object value of this component.
     * 
     * @param newValue  if newValue is null then simply null out the component's values;
     * otherwise, if newValue is an array of Date objects it becomes the component's dates.
     */
    public void setObjectValue(Object newValue) {
        // null clears the dates and resets the condition to ALL. A Date[] is stored as given, and
        // any other type is ignored without changing anything.
        if (null == newValue) {
            filterDates_ = null;
            condition_ = ALL;
        } else if (newValue instanceof Date[]) {
            filterDates_ = (Date[]) newValue;
        }
    }

    
    public String getStringRepresentation() {
        return filterString_;   
    }
    
    
    public void setStringRepresentation(String filterString) {
        filterString_ = filterString;
    }

    
    @SuppressWarnings("unchecked") // Object cast
    public void restoreState(FacesContext context, Object state) {
        // The state is the four-slot array from saveState: superclass state, condition as an
        // Integer, summary string, then dates. The slot order here must match saveState.
        Object[] values = (Object[]) state;
        super.restoreState(context, values[0]);
        condition_ = ((Integer)values[1]).intValue();
        filterString_ = (String) values[2];
        filterDates_ = (Date[])values[3];
    }


    public Object saveState(FacesContext context) {
        // Saves the superclass state, the condition, the summary string and the dates, in the slot
        // order restoreState reads.
        Object values[] = new Object[4];
        values[0] = super.saveState(context);
        values[1] = new Integer(condition_);
        values[2] = filterString_;
        values[3] = filterDates_;
        return (values);
    }
    
    // interface methods
    
    /**
     * Returns the type of date filter: 0 for date only, 1 for time only, 2 for date and time.
     */
    public int getFilterType() {
        // The value is always 0, 1 or 2, since the constructors normalize it.
        return filterType_;
    }

    /**
     * Returns one of four possible conditions
     *   - ALL
     *   - BEFORE
     *   - AFTER
     *   - BETWEEN
     */
    public int getCondition() {
        return condition_;
    }

    /**
     * Sets a new condition to filter
     *   - ALL
     *   - BEFORE
     *   - AFTER
     *   - BETWEEN
     * Other values are ignored.
     * 
     * @param condition The new condition used to filter data
     */
    public void setCondition(int condition) {
        // Values outside ALL to BETWEEN are ignored, leaving the current condition unchanged.
        switch(condition) {
            case ALL:
            case BEFORE:
            case AFTER:
            case BETWEEN:
                condition_ = condition;
                break;
            default:
                break;
        }
    }

	/**
	 * Maps the int code to the enum; any other code falls through to ALL.
	 */
	public DateFilterCondition getFilterCondition() {
		switch(condition_){
			case ALL:
				return DateFilterCondition.ALL;
			case BEFORE:
				return DateFilterCondition.BEFORE;
			case AFTER:
				return DateFilterCondition.AFTER;
			case BETWEEN:
				return DateFilterCondition.BETWEEN;
		}
		return DateFilterCondition.ALL;
	}

	public Date getFirstDate() {
    	// Returns null when no array is set or the array is empty.
    	if(filterDates_ != null && filterDates_.length >= 1)
    		return filterDates_[0];
    	return null;
	}

	public Date getSecondDate() {
    	// Returns the second slot only when the array has exactly two slots.
    	if(filterDates_ != null && filterDates_.length == 2)
    		return filterDates_[1];
    	return null;
	}

	public void setFilterCondition(DateFilterCondition condition) {
		// Maps each enum constant to its int code. A null argument makes the switch throw
		// NullPointerException, and any unlisted constant reaches the IllegalArgumentException.
		switch(condition) {
			case ALL:
				condition_ = 0;
				break;
			case BEFORE:
				condition_ = 1;
				break;
			case AFTER:
				condition_ = 2;
				break;
			case BETWEEN:
				condition_ = 3;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void setFirstDate(Date firstDate) {
		// Allocates a two-slot array when none exists, so the second slot starts null; the
		// condition is not touched.
		if(filterDates_ == null)
			filterDates_ = new Date[2];
		filterDates_[0] = firstDate;
	}

	public void setSecondDate(Date secondDate) {
		if(filterDates_ == null)
			filterDates_ = new Date[2];
		// A shorter existing array, such as a one-slot array given to setObjectValue, is replaced
		// by a two-slot array that keeps the first date.
		if(filterDates_.length < 2){
			Date[] tmp = filterDates_;
			filterDates_ = new Date[2];
			filterDates_[0] = tmp[0];
		}
		filterDates_[1] = secondDate;
	}

	public DateFilterType getType() {
    	// Maps the int type to the enum; because filterType_ stays in 0 to 2, the fallback return
    	// below is not reached.
    	switch(filterType_) {
    		case 0:
    			return DateFilterType.DATE;
    		case 1:
    			return DateFilterType.TIME;
    		case 2:
    			return DateFilterType.DATE_AND_TIME;
    	}
    	// return DateFilterType.DATE_AND_TIME as the default
		return DateFilterType.DATE_AND_TIME;
	}

	/**
	 * This override and the three that follow only pass their arguments to the superclass.
	 */
	@Override
	public String getClientId(FacesContext arg0) {
		return super.getClientId(arg0);
	}


	@Override
	public ValueBinding getValueBinding(String arg0) {
		return super.getValueBinding(arg0);
	}

	@Override
	public void setId(String arg0) {
		super.setId(arg0);
	}

	@Override
	public void setValueBinding(String arg0, ValueBinding arg1) {
		super.setValueBinding(arg0, arg1);
	}
    
    
}
