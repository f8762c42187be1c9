/*
 * Builds the JSF panel for setting the appliance date, time, time zone and daylight saving flag,
 * and applies those values when the tabbed-panel flow completes. getPage puts a
 * ConfigureDatePageBean into the session map so the value bindings resolve to it. It also attaches
 * one DateTimeValidatorConverter to the date field and one to the time field. pageValidate reads
 * the error lists those converters filled during conversion, so getPage must have run first; it
 * then checks the combined date and time against the build time. pageComplete pushes the bean's
 * values to the appliance and to this JVM, and cleanup removes the bean from the console session.
 */
package com.ibm.itme.console.settings.datetime.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.console.settings.common.ErrorMessages;
import com.ibm.itme.console.settings.common.Utils;
import com.ibm.itme.console.settings.datetime.converter.DateTimeValidatorConverter;
import com.ibm.itme.console.settings.datetime.pagebean.ConfigureDatePageBean;
import com.ibm.itme.utils.common.MRIStringFetcher;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;
import com.ibm.vmi.services.common.DateTimeUtil;
import com.ibm.vmi.services.datetime.DateTimeValidation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItems;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

public class ConfigureDatePage
 extends AbstractTabbedPanelPageProvider
 implements ICompletionHandler
{
    /**
     * Captured when the page object is created and replaced by the current request's context at
     * the start of getPage.
     */
    private FacesContext context = FacesContext.getCurrentInstance();
    /**
     * One bean per page instance; it is shared with JSF through the session map and read back
     * directly by pageValidate and pageComplete.
     */
    private ConfigureDatePageBean setupDatePageBean = new ConfigureDatePageBean();
    Logger m_logger = Logger.getLogger("com.ibm.itme.console.settings.datetime");
 	static final String CLASSNAME = ConfigureDatePage.class.getName();
    final String ID_PREFIX = ConfigureDatePage.class.getSimpleName();
    /**
     * Created by getPage. Each converter clears its message list at the start of every getAsObject
     * call, so the list holds only the errors from its latest conversion.
     */
    private DateTimeValidatorConverter timeConverter;
    private DateTimeValidatorConverter dateConverter;
    @SuppressWarnings("unused")
	private boolean pageValidated;
    /**
     * Calling this method builds a page containing text input fields for setting up the date
     * at an appliance.
     *
     * @return the master container of the setup date widget.
     */
    public UIComponent getPage()
    {
    	context = FacesContext.getCurrentInstance();
    	// Storing the bean under this key is what makes every "#{setupDatePageBean...}" binding
    	// below resolve to this page's bean; cleanup removes the same key.
    	context.getExternalContext().getSessionMap().put("setupDatePageBean", setupDatePageBean);    	
    	
    	//This container will manage the layout of the entire Set Date widget.
        HtmlPanelGrid container = new HtmlPanelGrid();
        // ID_PREFIX is the simple class name, so this id becomes
        // "ConfigureDatePageSetupDateContainer".
        container.setId(ID_PREFIX + "SetupDateContainer");
        // The grid has eight children (three label and input pairs, the DST box and the refresh
        // submit), so two columns lay them out as four rows with each label beside its field.
        container.setColumns(2);

        // Add date label
        HtmlOutputText dateLabel = new HtmlOutputText();
        dateLabel.setId(ID_PREFIX + "SetupDateLabel");
        dateLabel.setValue(Utils.getResouceString("DATE"));        
        container.getChildren().add(dateLabel);

        // Add date text input field
        HtmlInputText mDate = new HtmlInputText();
        mDate.setId(ID_PREFIX + "setup_date_input");
        mDate.setStyleClass("inputText");
        mDate.setValueBinding("value",
             context.getApplication().createValueBinding(
             "#{setupDatePageBean.date}"));
        container.getChildren().add(mDate);
        
        dateConverter = new DateTimeValidatorConverter();
        // The type "date" makes the converter use the locale's medium date format, falling back to
        // the ISO calendar-date and week-date patterns.
        dateConverter.setType("date");
        dateConverter.setTimeZone(setupDatePageBean.getCurrentTimeZone());
        mDate.setConverter(dateConverter);
        
        // Add Date picker helper
        HtmlInputHelperDatePicker dateHelperPicker = new HtmlInputHelperDatePicker();
        dateHelperPicker.setId(ID_PREFIX + "dateHelperPicker");
        dateHelperPicker.setRendered(true);
        mDate.getChildren().add(dateHelperPicker);
        mDate.setStyle("background-color: #EFEBE7");
        // Blurs the text field and moves focus to the last button whose id contains
        // 'date_input_1_HXB_HPBTN', so a date is chosen through the picker rather than typed.
        mDate.setOnfocus("this.blur(); var datePicker, i = 0, " +
                "elements = document.getElementsByTagName('button'); " +
                "for(; i < elements.length; i++)" +
            "if(elements[i].id.indexOf('date_input_1_HXB_HPBTN') != -1) " +
            "datePicker = elements[i]; " +
            "datePicker.focus(); " +
            "return false;");
        // Besides focusing the picker button, a click passes it a synthetic mousedown event so the
        // picker opens.
        mDate.setOnclick("var datePicker, i = 0, " +
                "elements = document.getElementsByTagName('button'); " +
                "for(; i < elements.length; i++)" +
            "if(elements[i].id.indexOf('date_input_1_HXB_HPBTN') != -1) " +
            "datePicker = elements[i]; " +
            "datePicker.focus();" +
            "datePicker.onclick({type:'mousedown'});");

        // Add time label
        HtmlOutputText timeLabel = new HtmlOutputText();
        timeLabel.setId(ID_PREFIX + "SetupTimeLabel");
        timeLabel.setValue(Utils.getResouceString("TIME"));
        container.getChildren().add(timeLabel);

        // Add time text input field
        HtmlInputText mTime = new HtmlInputText();
        mTime.setId(ID_PREFIX + "setup_time_input");
        mTime.setStyleClass("inputText");
        mTime.setValueBinding("value",
             context.getApplication().createValueBinding(
             "#{setupDatePageBean.time}"));
        container.getChildren().add(mTime);
        
        timeConverter = new DateTimeValidatorConverter();
        // The type "time" selects the medium time format, with the 12-hour and 24-hour patterns as
        // fallbacks.
        timeConverter.setType("time");
        timeConverter.setTimeZone(setupDatePageBean.getCurrentTimeZone());
        mTime.setConverter(timeConverter);
        
        // Add time picker helper
        HtmlInputHelperDatePicker timeHelperPicker = new HtmlInputHelperDatePicker();
        timeHelperPicker.setId(ID_PREFIX + "timeHelperPicker");
        // The positional time picker steps hours, minutes and seconds by one each.
        timeHelperPicker.setPositional(true);
        timeHelperPicker.setDeltaHours("1");
        timeHelperPicker.setDeltaMinutes("1");
        timeHelperPicker.setDeltaSeconds("1");
        mTime.getChildren().add(timeHelperPicker);
        
        // Add time zone label
        HtmlOutputText timeZoneLabel = new HtmlOutputText();
        timeZoneLabel.setId(ID_PREFIX + "SetupDate_TimeZoneLabel");
        timeZoneLabel.setValue(Utils.getResouceString("TIMEZONE"));
        container.getChildren().add(timeZoneLabel);

        // Add time zone selection combo.
        HtmlSelectOneMenu mZone = new HtmlSelectOneMenu();
        // This id has no prefix. The change behavior below reads it through mZone.getId(), so it
        // stays in step if the id changes.
        mZone.setId("SetupDate_TimeZoneInput");
        mZone.setValueBinding("value",
             context.getApplication().createValueBinding(
             "#{setupDatePageBean.timeZone}"));

        // Add time zone drop down list items.
        UISelectItems timeZoneSelectItems = new UISelectItems();
        timeZoneSelectItems.setId(ID_PREFIX + "timeZoneSelectItems");
        timeZoneSelectItems.setValueBinding("value",
            context.getApplication().createValueBinding(
            "#{setupDatePageBean.timeZoneList}"));

        // Add the items to the selection combo
        mZone.getChildren().add(timeZoneSelectItems);

        // Add any ajax support required.
        HtmlBehavior changeBehavior = new HtmlBehavior();
        // When the zone selection changes, the behavior runs "get;stop" against the container's
        // id, refreshing the whole date/time panel.
        changeBehavior.setId(ID_PREFIX + "_datetimePanelBox_changeBehavior");
        changeBehavior.setEvent("onchange");
        changeBehavior.setTarget(mZone.getId());
        changeBehavior.setBehaviorAction("get;stop");
        changeBehavior.setTargetAction(container.getId());
        mZone.getChildren().add(changeBehavior);

        // Add the zone combo to the set date widget
        container.getChildren().add(mZone);

        // Add the daylight saving time box
        HtmlPanelBox dstTimeBox = UIUtils.createHorizontalBox(
            ID_PREFIX + "dstTimeBox");
        HtmlOutputText dstTimeBoxLabel = new HtmlOutputText();
        dstTimeBoxLabel.setId(ID_PREFIX + "dstTimeBoxLabel");
        dstTimeBoxLabel.setValue(MRIStringFetcher.getString("DATE_TIME_DST_LABEL",
            Utils.getLocale(),"com.ibm.itme.utils.mri.UtilsResources", new Object[0]));

        // Create the daylight saving time checkbox
        HtmlSelectBooleanCheckbox dstCheckBox = new HtmlSelectBooleanCheckbox();
        dstCheckBox.setId(ID_PREFIX + "dstCheckBox");
        // Immediate, so JSF processes the checkbox value in the apply-request-values phase, ahead
        // of the date and time fields' conversion and validation.
        dstCheckBox.setImmediate(true);
        dstCheckBox.setValueBinding("value",
                context.getApplication().createValueBinding(
                "#{setupDatePageBean.dstEnabled}"));

        // Add the checkbox and its label to the daylight saving time box
        dstTimeBox.getChildren().add(dstCheckBox);
        dstTimeBox.getChildren().add(dstTimeBoxLabel);

        // Add the daylight saving time box to the set date widget container
        container.getChildren().add(dstTimeBox);

        // Add the refresh parameters.
        HtmlAjaxRefreshSubmit changeSubmit = new HtmlAjaxRefreshSubmit();
        // Targets the container, so a submit refreshes the panel as a single unit.
        changeSubmit.setId(ID_PREFIX + "_Change_submit");
        changeSubmit.setTarget(container.getId());
        container.getChildren().add(changeSubmit);

        return container;
    }
    
    /**
     * apply the configured time zone, date, time and daylight saving time setting
     */
    public boolean pageComplete(Object session)
    {
        // Entry and exit log records use this name rather than pageComplete.
        final String method = "performPostProcessing";
        boolean ret = true;
        m_logger.entering(CLASSNAME, method);
        m_logger.log(Level.FINEST, "Input TimeZone:" + setupDatePageBean.getTimeZone());
        m_logger.log(Level.FINEST, "Input date:" + setupDatePageBean.getDate() + ".");
        try
        {
            //Set the appliance time zone
            com.ibm.vmi.services.common.DateTimeUtil.setApplianceTimezone(
                setupDatePageBean.getTimeZone());
            
            // Apply the time zone to this JVM as well
            try
            {
                // Failures here are logged and do not abort; the date, time and DST steps still
                // run. An unknown zone id makes java.util.TimeZone fall back to GMT, and that
                // becomes the JVM default.
                TimeZone.setDefault(TimeZone.getTimeZone(setupDatePageBean.getTimeZone()));
            }
            catch (Exception ex)
            {
                m_logger.log(Level.SEVERE, "Exception caught applying timezone to current system: " + ex.getMessage(), ex);
            }
            
            // Runs after both zone changes. An exception from this call or from either DST call
            // skips the remaining steps and makes the method return false.
            com.ibm.vmi.services.common.DateTimeUtil.setApplianceDateTime(setupDatePageBean.getCalendar());

            if(setupDatePageBean.isDstEnabled() == false){
            	// The DST flag from the checkbox is applied for the chosen zone; the appliance
            	// zone has already been changed at this point.
            	NtpUtils.disableDST(setupDatePageBean.getTimeZone());
            }else{
            	NtpUtils.enableDST(setupDatePageBean.getTimeZone());
            }
            
        }
        catch(Exception e)
        {
        	// Only a FINEST message is logged, without the exception; the false return is how the
        	// caller learns the settings were not applied.
        	m_logger.log(Level.FINEST, "Failed to change date and time.");
            ret = false;
        }
        m_logger.exiting(CLASSNAME, method);
        return ret;
    }
    

    public void cleanup() {
    	UsmcUIUtils.removeConsoleSessionAttribute("setupDatePageBean");    	
	}

	/**
     * @param locale
     * @return Description of the task associated with this tab
     */
 	public String getDescription(Locale locale) {
		return  Utils.getResouceString("DATETIME");
	}

 	/**
     * @see com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider#getPage(com.ibm.usmi.services.manageableelement.IManageableElement, com.ibm.usmi.services.manageableelement.IManageableElement)
     */
	public UIComponent getPage(IManageableElement element,
			IManageableElement relatedElement)
	{
		// Both elements are ignored; the page is the same for every managed element.
		return getPage();
	}
	
	/**
     * @see com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider#getTaskID()
     */
	public String getTaskID()
	{
		// The task id is the fully qualified class name.
		return "com.ibm.itme.console.settings.datetime.page.ConfigureDatePage";
	}

	@Override
	public String getTitle(Locale locale) {
		// Title and description both come from the "DATETIME" resource.
		return  Utils.getResouceString("DATETIME");
	}
	
	public boolean pageValidate()
	{
		boolean retVal = true;
		FacesContext context = FacesContext.getCurrentInstance();
		// Error messages for the portlet are gathered in this session's "PORTLET_MESSAGES" list.
		PortletSession session = ((PortletRequest) context
				.getExternalContext().getRequest()).getPortletSession();
		// Clears messages left over from an earlier round before new ones are collected.
		ErrorMessageHelper.removeAllMessages(context);

		// This is the converter's own list. If the session has no list yet, that same object is
		// stored, so the session entry and the converter share it.
		ArrayList<ActionMessage> messages = dateConverter.getErrorMessages();
		if(messages.size()>0)
		{
			retVal = false;
			List<ActionMessage> currentMessages = (ArrayList<ActionMessage>)session.getAttribute("PORTLET_MESSAGES");
			if(currentMessages == null)
				session.setAttribute("PORTLET_MESSAGES",messages);
			else
			{
				currentMessages.addAll(messages);
				session.setAttribute("PORTLET_MESSAGES",currentMessages);
			}
		}
		
		// The time converter's errors are merged the same way. If the date converter's list was
		// stored just above, these messages are appended to that shared list.
		messages = timeConverter.getErrorMessages();
		if(messages.size()>0)
		{
			retVal = false;
			List<ActionMessage> currentMessages = (ArrayList<ActionMessage>)session.getAttribute("PORTLET_MESSAGES");
			if(currentMessages == null)
				session.setAttribute("PORTLET_MESSAGES",messages);
			else
			{
				currentMessages.addAll(messages);
				session.setAttribute("PORTLET_MESSAGES",currentMessages);
			}
		}

		// Any conversion error ends validation here, so the build-time check below only sees
		// values that converted.
		if(retVal == false)
		{
			if(m_logger.isLoggable(Level.INFO)) {
				m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "return value:" + retVal);
			}
			return retVal;
		}

		Date date = setupDatePageBean.getDate();
		Date time = setupDatePageBean.getTime();
		String timeZone = setupDatePageBean.getTimeZone();
		
		if(m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "the current date: " + date);
			m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "the current time: " + time);
		}
		
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		int rc = 0;
		// Date and time are first joined into one value, then checked in the selected zone.
		rc = DateTimeValidation.validateDateTime(DateTimeUtil.concatDateTime(date, time), timeZone);
		
		String buildTime = DateTimeUtil.getBuildTime();
		// The check applies only when rc is nonzero and a build time is known without "--". For
		// example, a null build time goes to the else branch and returns true even when rc is
		// nonzero.
		if(rc != 0 && buildTime!=null && !buildTime.contains("--"))
		{
			// Only rc 1 blocks the page; any other nonzero rc leaves retVal at its initial true.
			if(rc == 1) // date&time earlier than build date&time
			{
				String message = ErrorMessages.getInstance().
				getErrorMessageStringByID("MSG_ID_DATE_EARLY_THAN_BUILD_TIME", buildTime);
				FacesContext fc = FacesContext.getCurrentInstance();

				// Skips the message if the message box already shows it, so repeated validation
				// does not duplicate it.
				if(!bean.isMessageInList(message))
					ErrorMessageHelper.displayMessage(fc, message);
				retVal = false;
			}
		}
		else
			retVal = true;
 		return retVal;
	}
    
}
