/*
 * Provides a date-and-time configuration tab. getPage builds a two-column grid of date, time and
 * time-zone controls bound to a ConfigureDatePageBean, which it stores in the session under
 * "setupDatePageBean", and attaches a DateTimeValidatorConverter to each of the date and time
 * inputs. pageValidate first turns those converters' error messages into session messages, then
 * checks the combined date and time against the build time through DateTimeValidation.
 * pageComplete writes the chosen zone and date-time to the appliance, and cleanup removes the bean
 * from the session. pageValidate relies on the converters that getPage attaches.
 */
package com.ibm.vmi.configuration.datetime.page;

import com.ibm.faces.component.html.HtmlAjaxRefreshSubmit;
import com.ibm.faces.component.html.HtmlBehavior;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.MessageBoxBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.vmi.configuration.common.Activator;
import com.ibm.vmi.configuration.common.ErrorMessages;
import com.ibm.vmi.configuration.common.Utils;
import com.ibm.vmi.configuration.datetime.converter.DateTimeValidatorConverter;
import com.ibm.vmi.configuration.datetime.pagebean.ConfigureDatePageBean;
import com.ibm.vmi.console.component.common.ICompletionHandler;
import com.ibm.vmi.console.component.common.ICompletionMessage;
import com.ibm.vmi.console.component.common.TaskMessage;
import com.ibm.vmi.console.component.tabbedpanel.dynamicpage.AbstractTabbedPanelPageProvider;
import com.ibm.vmi.services.common.DateTimeUtil;
import com.ibm.vmi.services.datetime.DateTimeValidation;

import java.util.ArrayList;
import java.util.Calendar;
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
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Inc.\n\n\n")
public class ConfigureDatePage extends AbstractTabbedPanelPageProvider implements ICompletionHandler,ICompletionMessage {

	/**
	 * Captured when the page object is constructed; getPage and displayWarningMessage use this
	 * instance, while pageValidate looks up the current one.
	 */
	private FacesContext context = FacesContext.getCurrentInstance();

	/**
	 * Created with the page and placed in the session by getPage so the "#{setupDatePageBean...}"
	 * bindings resolve to it; pageValidate and pageComplete read the submitted values from this
	 * same object.
	 */
	private ConfigureDatePageBean setupDatePageBean = new ConfigureDatePageBean();
	private static final Logger m_logger = Activator.getLogger();
	final static String CLASSNAME = ConfigureDatePage.class.getName();
	
	/**
	 * restoredConverter finds the inputs by ID_PREFIX plus the same suffixes used in getPage, so
	 * the ids in both places must change together.
	 */
	final String ID_PREFIX = ConfigureDatePage.class.getSimpleName();
	
	/**
	 * Set by getPage and, in pageValidate, replaced by the converters found in the restored view.
	 */
	private DateTimeValidatorConverter timeConverter;
	private DateTimeValidatorConverter dateConverter;

	/**
	 * Returned by getTaskMessages and cleared at the start of pageComplete.
	 */
	private List<TaskMessage> taskMessages = new ArrayList<TaskMessage>();
	
	public UIComponent getPage() {
		try {
	        // Any Throwable from showing the logout warning is only logged, so building the page
	        // goes on.
	        displayWarningMessage();
		} catch (Throwable e) {
		    m_logger.log(Level.WARNING, "Exception caught in Configure Date and Time when attempting to display warning message about users being logged out after time change: " + e);
		}
		
		// Registered before the value bindings below are created, under the name those expressions
		// use.
		context.getExternalContext().getSessionMap().put("setupDatePageBean", setupDatePageBean);
		
		HtmlPanelGrid container = new HtmlPanelGrid();
		container.setId(ID_PREFIX + "SetupDateContainer");
		// Two columns: each label and control pair takes one row, in the order date, time, zone,
		// and the refresh submit starts a fourth row.
		container.setColumns(2);

		{
			HtmlOutputText dateLabel = new HtmlOutputText();
			dateLabel.setId(ID_PREFIX + "SetupDateLabel");
			dateLabel.setValue(Utils.getResouceString("DATE")); 
			dateLabel.setStyle("width:50px");
			container.getChildren().add(dateLabel);

			HtmlInputText mDate = new HtmlInputText();
			mDate.setId(ID_PREFIX + "setup_date_input");
			mDate.setStyleClass("inputText");
			mDate.setStyle("background-color: #EFEBE7");
			mDate.setValueBinding("value", context.getApplication().createValueBinding(
					"#{setupDatePageBean.date}"));
			container.getChildren().add(mDate);
			
			dateConverter = new DateTimeValidatorConverter();
			dateConverter.setType("date");			
			// This sets DateTimeConverter's own zone; the formats that DateTimeValidatorConverter
			// parses and formats with take their zone from DateTimeUtil.getApplianceTimeZone().
			dateConverter.setTimeZone(setupDatePageBean.getCurrentTimeZone());
			mDate.setConverter(dateConverter);

			HtmlInputHelperDatePicker dateHelperPicker = new HtmlInputHelperDatePicker();
			dateHelperPicker.setId(ID_PREFIX + "dateHelperPicker");
			dateHelperPicker.setRendered(true);
			mDate.getChildren().add(dateHelperPicker);
			mDate.setStyle("background-color: #EFEBE7");
			
	        // On focus the field blurs itself and focuses the last button whose id contains the
	        // given text, steering input to the picker. The click handler below also calls that
	        // button's onclick with an object of type 'mousedown'.
	        mDate.setOnfocus("this.blur(); var datePicker, i = 0, elements = document.getElementsByTagName('button'); for(; i < elements.length; i++)if(elements[i].id.indexOf('date_input_1_HXB_HPBTN') != -1) datePicker = elements[i]; datePicker.focus(); return false;");
	        mDate.setOnclick("var datePicker, i = 0, elements = document.getElementsByTagName('button'); for(; i < elements.length; i++)if(elements[i].id.indexOf('date_input_1_HXB_HPBTN') != -1) datePicker = elements[i]; datePicker.focus();" +
	        		"datePicker.onclick({type:'mousedown'});");
		}
		
		{
			HtmlOutputText timeLabel = new HtmlOutputText();
			timeLabel.setId(ID_PREFIX + "SetupTimeLabel");
			timeLabel.setValue(Utils.getResouceString("TIME"));
			timeLabel.setStyle("width:50px");			
			container.getChildren().add(timeLabel);
	
			HtmlInputText mTime = new HtmlInputText();
			mTime.setId(ID_PREFIX + "setup_time_input");
			mTime.setStyleClass("inputText");		
			mTime.setValueBinding("value", context.getApplication().createValueBinding(
					"#{setupDatePageBean.time}"));
			container.getChildren().add(mTime);
			
			timeConverter = new DateTimeValidatorConverter();
			timeConverter.setType("time");
			timeConverter.setTimeZone(setupDatePageBean.getCurrentTimeZone());
			mTime.setConverter(timeConverter);
	
			HtmlInputHelperDatePicker timeHelperPicker = new HtmlInputHelperDatePicker();
			timeHelperPicker.setId(ID_PREFIX + "timeHelperPicker");
			// Positional helper for the time field, stepping hours, minutes and seconds by one.
			timeHelperPicker.setPositional(true);
			timeHelperPicker.setDeltaHours("1");
			timeHelperPicker.setDeltaMinutes("1");
			timeHelperPicker.setDeltaSeconds("1");
			mTime.getChildren().add(timeHelperPicker);
		}
		
		{
			HtmlOutputText timeZoneLabel = new HtmlOutputText();
			timeZoneLabel.setId(ID_PREFIX + "SetupDate_TimeZoneLabel");						
			timeZoneLabel.setValue(Utils.getResouceString("TIMEZONE"));
			timeZoneLabel.setStyle("width:50px");							
			container.getChildren().add(timeZoneLabel);
			
			HtmlSelectOneMenu mZone = new HtmlSelectOneMenu();
			// This id has no ID_PREFIX; changeBehavior targets the menu through mZone.getId(), so
			// it follows whatever is set here.
			mZone.setId("SetupDate_TimeZoneInput");			
			mZone.setValueBinding("value",
					context.getApplication().createValueBinding("#{setupDatePageBean.timeZone}"));
			
			UISelectItems timeZoneSelectItems = new UISelectItems();
			timeZoneSelectItems.setId(ID_PREFIX + "timeZoneSelectItems");			
			timeZoneSelectItems.setValueBinding("value", context.getApplication().createValueBinding("#{setupDatePageBean.timeZoneList}"));
			mZone.getChildren().add(timeZoneSelectItems);
			
			// On the menu's onchange the behavior runs "get;stop" against the container, and the
			// refresh submit below targets the same container id.
			HtmlBehavior changeBehavior = new HtmlBehavior();
			changeBehavior.setId(ID_PREFIX + "_datetimePanelBox_changeBehavior");
			changeBehavior.setEvent("onchange");
			changeBehavior.setTarget(mZone.getId());
			changeBehavior.setBehaviorAction("get;stop");
			changeBehavior.setTargetAction(container.getId());

			mZone.getChildren().add(changeBehavior);
			container.getChildren().add(mZone);			
			HtmlAjaxRefreshSubmit changeSubmit = new HtmlAjaxRefreshSubmit();
			changeSubmit.setId(ID_PREFIX + "_Change_submit");
			changeSubmit.setTarget(container.getId());
			
			container.getChildren().add(changeSubmit);
		}
		
		return container;
	}

	/**
	 * Steps run in order: appliance zone, JVM default zone, DST setting for the zone, then
	 * appliance date and time. An exception from any step except the JVM one stops the rest and
	 * returns false, and steps already done are not undone; for example a failure in
	 * setApplianceDateTime leaves the new zone in place.
	 */
	public boolean pageComplete(Object session) {
		taskMessages.clear();
		boolean ret = true;
		
		m_logger.entering(CLASSNAME, "performPostProcessing");
		m_logger.log(Level.FINEST, "Input TimeZone:"
				+ setupDatePageBean.getTimeZone());
		m_logger.log(Level.FINEST, "Input date:" + setupDatePageBean.getDate()
				+ ".");
		m_logger.log(Level.FINEST, "Input time:" + setupDatePageBean.getTime()
				+ ".");

		String newzone = setupDatePageBean.getTimeZone();
		try {
			DateTimeUtil.setApplianceTimezone(newzone);
			
            // also apply the time zone to the running JVM
            try {
                // TimeZone.getTimeZone returns GMT for an id it does not recognize rather than
                // throwing, so an unknown id sets the JVM to GMT; a failure here is only logged
                // and does not change the result.
                TimeZone.setDefault(TimeZone.getTimeZone(newzone));
            } catch (Exception ex) {
                m_logger.log(Level.SEVERE, "Exception caught applying timezone to current system: " + ex.getMessage(), ex);
            }

            NtpUtils.enableDST(newzone);
			
			Calendar newcalendar = setupDatePageBean.getCalendar();
			DateTimeUtil.setApplianceDateTime(newcalendar);
		} catch (Exception ex) {
			m_logger.log(Level.FINEST, "Failed to change date and time.");
			ret = false;
		}

		m_logger.exiting(CLASSNAME, "performPostProcessing");		
		return ret;
	}
	
	public List<TaskMessage> getTaskMessages() {
		return taskMessages;
	}

	/**
	 * Removes the session bean that getPage registered.
	 */
	public void cleanup() {
		UsmcUIUtils.removeConsoleSessionAttribute("setupDatePageBean");
	}

	public String getDescription(Locale locale) {
		return Utils.getResouceString("DATETIME");
	}

	/**
	 * Both elements are ignored; the page is the same for any target.
	 */
	public UIComponent getPage(IManageableElement first, IManageableElement second) {
		return getPage();
	}

	public String getTaskID() {
		return "com.ibm.vmi.configuration.datetime.page.ConfigureDatePage";
	}

	public String getTitle(Locale locale) {
		return Utils.getResouceString("DATETIME");
	}
	
	boolean pageValidated = false;

	/** The converter of the restored view's input with that id (the one that parsed this request), else the built one. */
	private DateTimeValidatorConverter restoredConverter(String id, DateTimeValidatorConverter built) {
		// Falls back to the built converter when no component has that id, or when the component
		// found is not an HtmlInputText carrying a DateTimeValidatorConverter.
		UIComponent input = com.ibm.vmi.console.component.common.ComponentBaseBean.findComponentInRoot(id);
		return input instanceof HtmlInputText && ((HtmlInputText) input).getConverter() instanceof DateTimeValidatorConverter
				? (DateTimeValidatorConverter) ((HtmlInputText) input).getConverter() : built;
	}

	/**
	 * Converter messages are checked first. If either converter recorded any, they are appended to
	 * the session's "PORTLET_MESSAGES" list and false is returned without the build-time check.
	 * For example, an unparsable date with a valid time adds the date's single message and returns
	 * false.
	 */
	public boolean pageValidate() {
		m_logger.entering(CLASSNAME, "pageValidate");
		boolean retVal = true;
			
		PortletSession session = ((PortletRequest)FacesContext
		        .getCurrentInstance().getExternalContext().getRequest()).getPortletSession();
        FacesContext context = FacesContext.getCurrentInstance();
        ErrorMessageHelper.removeAllMessages(context);    
        // The converters that parsed this request's input are those of the restored view.
        dateConverter = restoredConverter(ID_PREFIX + "setup_date_input", dateConverter);
        timeConverter = restoredConverter(ID_PREFIX + "setup_time_input", timeConverter);
        
        ArrayList<ActionMessage> messages = dateConverter.getErrorMessages();
        if (messages.size() > 0) {
            retVal = false;
            List<ActionMessage> currentMessages = (ArrayList<ActionMessage>) session.getAttribute("PORTLET_MESSAGES");
            
            if (currentMessages == null) {
                // When the session has no list yet, the converter's own list object is stored, so
                // later additions go into that list.
                session.setAttribute("PORTLET_MESSAGES", messages);
            } else {
                currentMessages.addAll(messages);
                session.setAttribute("PORTLET_MESSAGES", currentMessages);
            }
        }
        
        messages = timeConverter.getErrorMessages();
        if (messages.size() > 0) {
            retVal = false;
            List<ActionMessage> currentMessages = (ArrayList<ActionMessage>) session.getAttribute("PORTLET_MESSAGES");
            
            if (currentMessages == null) {
                session.setAttribute("PORTLET_MESSAGES", messages);
            } else {
                currentMessages.addAll(messages);
                session.setAttribute("PORTLET_MESSAGES", currentMessages);
            }
        }
                
        if (!retVal) {
            if (m_logger.isLoggable(Level.INFO)) {
            	m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "return value:" + retVal);
            }
        	
            return retVal;
        }

		
		// Date must not be earlier than the build date
		Date date = setupDatePageBean.getDate();
		Date time = setupDatePageBean.getTime();
		String timeZone = setupDatePageBean.getTimeZone();
		
		if (m_logger.isLoggable(Level.INFO)) {
			m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "the current date: " + date);			
			m_logger.logp(Level.INFO, CLASSNAME, "pageValidate", "the current time: " + time);						
		}
		
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		int rc = 0;				
		// concatDateTime merges the separately entered date and time into one value before the
		// check in the chosen zone.
		rc = DateTimeValidation.validateDateTime(DateTimeUtil.concatDateTime(date, time), timeZone);
		
		String buildTime = DateTimeUtil.getBuildTime();
		
		// rc is acted on only when a build time is known and contains no "--"; then rc 1 means the
		// date and time fall before the build time. Any other nonzero rc, or a missing build time,
		// leaves the result true.
		if (rc != 0 && buildTime != null && !buildTime.contains("--")) {		
			if (rc == 1) {
				//Display an error message
				String message = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_DATE_EARLY_THAN_BUILD_TIME", buildTime);
	
				FacesContext fc = FacesContext.getCurrentInstance();
				// isMessageInList keeps the same text from being shown twice across repeated
				// validations.
				if(!bean.isMessageInList(message)) {
					ErrorMessageHelper.displayMessage(fc, message);
				}
	
				retVal = false;
			}
		} else {
			retVal = true;
		}

		return retVal;
	}
	
	/**
	 * Shows the warning that changing the date and time logs users out, once per message list: the
	 * bean's list is checked first, so repeated getPage calls do not add it again.
	 */
	private void displayWarningMessage() {
		PortletSession session = ((PortletRequest)context
        .getExternalContext().getRequest()).getPortletSession();
		
		MessageBoxBean bean = ErrorMessageHelper.getMessagingBean(session);
		
		String message = ErrorMessages.getInstance().getErrorMessageStringByID("MSG_ID_CHANGING_DATETIME_CAUSES_LOGOUT");
		FacesContext fc = FacesContext.getCurrentInstance();

		if(!bean.isMessageInList(message)) {
			ErrorMessageHelper.displayMessage(fc, message);
		}		
	}

}
