/*
 * Serves one HTML-typed response made entirely of fixed text. Nine static character arrays hold
 * tag markup for an update-check scheduling panel: a radio choice, start date and time fields, a
 * frequency menu, weekday checkboxes and repeat-duration controls. The service method gets a page
 * context from the default factory, takes its writer and writes the arrays in a fixed order; on
 * failure it clears buffered output and hands the error to the page context. Tags opened in one
 * array are closed in later ones, so the markup is balanced only when all the arrays are written
 * in sequence. The other members report static metadata through the class-information interface.
 */
package cynovik.jsps.wizard.updates;

import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * Instances hold no per-request state. Everything written comes from static final arrays shared by
 * all requests, and the only per-call objects are the locals of the service method.
 */
public final class _FixUpdateWizardUpdatePage extends HttpJspBase implements JspClassInformation {

  /**
   * Nothing in this class assigns this field, so it stays null and getDependants reports null
   * rather than an empty array.
   */
  private static String[] _jspx_dependants;

  /**
   * Returns the static field itself rather than a copy; with the field never set here, callers
   * receive null.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  /**
   * Built with new String, so the reference is a distinct object from the literal even though the
   * characters are the same; only getVersionInformation reads it.
   */
  private static String _jspx_classVersion = new String("unknown"); //$NON-NLS-1$
  /**
   * Initialised to false and never reassigned, so isDebugClassFile answers false for every
   * instance.
   */
  private static boolean _jspx_isDebugClassFile = false;

  /**
   * Returns the same static text for every instance and every request.
   */
  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  /**
   * Exposes the static flag unchanged; nothing in this class can make it true.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Two CRLF pairs written first. They come before the outermost panel box that text2 opens.
   */
  private static final char[] text1 = (
"\r\n\r\n").toCharArray(); //$NON-NLS-1$

  /**
   * Opens the outer panel box, which is closed only at the end of text9. It then writes the
   * message box, the explanatory text, the three-option radio group with fixed item values
   * NoCheck, RunNow and CheckManualApply, and a hidden block of one button and five hidden inputs.
   * The button's targetAction names two ids separated by a semicolon: one is declared here, and
   * mainInnerPanelBox3 is declared in text6, so renaming either panel means editing this string
   * too. The refresh request's params name the five hidden input ids, and text5 and text9 repeat
   * the same list verbatim. Expressions in #{...} are written as plain characters, and this class
   * evaluates none of them.
   */
  private static final char[] text2 = (
"\r\n\r\n" + //$NON-NLS-1$
"<hx:panelBox id=\"fixUpdateWizardUpdatePage_mainPanelBox\" \r\n" + //$NON-NLS-1$
"             layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"  <usmc:messageBox id=\"updatesMessageBox\"\r\n" + //$NON-NLS-1$
"      messageCollection=\"#{messageBoxBean.messages}\"\r\n" + //$NON-NLS-1$
"      styleClass=\"taskInfo\"\r\n" + //$NON-NLS-1$
"      immediate=\"true\"\r\n" + //$NON-NLS-1$
"      closeLinkVisible=\"true\"\r\n" + //$NON-NLS-1$
"      helpListener=\"#{messageBoxBean.handleHelp}\"\r\n" + //$NON-NLS-1$
"      closeListener=\"#{messageBoxBean.handleClose}\"\r\n" + //$NON-NLS-1$
"      responseListener=\"#{messageBoxBean.handleResponse}\" />\r\n" + //$NON-NLS-1$
"    <h:panelGrid id=\"fixUpdateWizardUpdatePage_panelGrid\"\r\n" + //$NON-NLS-1$
"                 columns=\"1\" \r\n" + //$NON-NLS-1$
"                 cellpadding=\"4\">\r\n" + //$NON-NLS-1$
"    \r\n" + //$NON-NLS-1$
"        <hx:panelBox id=\"fixUpdateWizardUpdatePage_messagePanelBox\" \r\n" + //$NON-NLS-1$
"                     layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"            <h:outputText id=\"fixUpdateWizardUpdatePage_messageText\"\r\n" + //$NON-NLS-1$
"                          styleClass=\"outputText\"\r\n" + //$NON-NLS-1$
"                          title=\"#{MRI.fixUpdateWizardUpdatePageMessage}\"\r\n" + //$NON-NLS-1$
"                          value=\"#{MRI.fixUpdateWizardUpdatePageMessage}\">\r\n" + //$NON-NLS-1$
"            </h:outputText>\r\n" + //$NON-NLS-1$
"        </hx:panelBox>   \r\n" + //$NON-NLS-1$
"    \r\n" + //$NON-NLS-1$
"    </h:panelGrid>\r\n" + //$NON-NLS-1$
"\t<h:panelGrid id=\"fixUpdateWizardUpdatePage_updateOptionsRadioPanelGrid\"\r\n" + //$NON-NLS-1$
"                 columns=\"1\" \r\n" + //$NON-NLS-1$
"                 cellpadding=\"4\">\r\n" + //$NON-NLS-1$
"        <exfaces:selectOneRadio id=\"fixUpdateWizardUpdatePage_updateOptionsRadioGroup\" \r\n" + //$NON-NLS-1$
"                                disabledClass=\"selectOneRadio_Disabled\"\r\n" + //$NON-NLS-1$
"                                styleClass=\"selectOneRadio\"\r\n" + //$NON-NLS-1$
"                                layout=\"pageDirection\"\r\n" + //$NON-NLS-1$
"                                value=\"#{fixUpdateWizardUpdatePageBean.checkApplyRadioSelection}\" \r\n" + //$NON-NLS-1$
"                                title=\"#{fixUpdateWizardUpdatePageBean.checkApplyRadioSelectionTitle}\" \r\n" + //$NON-NLS-1$
"                                onclick=\"return toggleUpdateView();\">             \r\n" + //$NON-NLS-1$
"            <f:selectItem id=\"fixUpdateWizardUpdatePageBean_noCheck\" itemValue=\"NoCheck\" itemLabel=\"#{MRI.fixUpdateWizardUpdateDoNotCheckLabel}\"/>           \r\n" + //$NON-NLS-1$
"            <f:selectItem id=\"fixUpdateWizardUpdatePageBean_runNow\" itemValue=\"RunNow\" itemLabel=\"#{MRI.fixUpdateWizardUpdateRunNowLabel}\" />\r\n" + //$NON-NLS-1$
"            <f:selectItem id=\"fixUpdateWizardUpdatePageBean_checkManualApply\" itemValue=\"CheckManualApply\" itemLabel=\"#{MRI.fixUpdateWizardUpdateCheckApplyManuallyLabel}\" />\r\n" + //$NON-NLS-1$
"        </exfaces:selectOneRadio>\r\n" + //$NON-NLS-1$
"    </h:panelGrid>\r\n" + //$NON-NLS-1$
"    <hx:panelBox id=\"fixUpdateWizardUpdatePage_mainInnerPanelBox\" \r\n" + //$NON-NLS-1$
"                 cellpadding=\"0\" \r\n" + //$NON-NLS-1$
"                 layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"        <hx:panelBox id=\"fixUpdateWizardUpdatePage_hiddenPanelBox\" \r\n" + //$NON-NLS-1$
"                     layout=\"lineDirection\">\r\n" + //$NON-NLS-1$
"            <hx:commandExButton id=\"fixUpdateWizardUpdatePageBean_hiddenAjaxRefreshRequestButton\"\r\n" + //$NON-NLS-1$
"                                type=\"button\"\r\n" + //$NON-NLS-1$
"                                style=\"display:none\">\r\n" + //$NON-NLS-1$
"                <hx:behavior id=\"fixUpdateWizardUpdatePageBean_hiddenAjaxRefreshRequestButtonBehavior\" \r\n" + //$NON-NLS-1$
"                             event=\"onclick\"\r\n" + //$NON-NLS-1$
"                             targetAction=\"fixUpdateWizardUpdatePage_mainInnerPanelBox;fixUpdateWizardUpdatePage_mainInnerPanelBox3\"\r\n" + //$NON-NLS-1$
"                             behaviorAction=\"get;stop\">\r\n" + //$NON-NLS-1$
"                </hx:behavior> \r\n" + //$NON-NLS-1$
"            </hx:commandExButton>\r\n" + //$NON-NLS-1$
"           <h:inputText id=\"fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit\" \r\n" + //$NON-NLS-1$
"                         style=\"display:none\"\r\n" + //$NON-NLS-1$
"                         value=\"#{fixUpdateWizardUpdatePageBean.hiddenUpdateRadioOptions}\">\r\n" + //$NON-NLS-1$
"            </h:inputText>\r\n" + //$NON-NLS-1$
"            <h:inputText id=\"fixUpdateWizardUpdatePageBean_hiddenUpdateFrequencyEdit\" \r\n" + //$NON-NLS-1$
"                         style=\"display:none\"\r\n" + //$NON-NLS-1$
"                         value=\"#{fixUpdateWizardUpdatePageBean.hiddenUpdateFrequency}\">\r\n" + //$NON-NLS-1$
"            </h:inputText>\r\n" + //$NON-NLS-1$
"            <h:inputText id=\"fixUpdateWizardUpdatePageBean_hiddenRepeatEdit\" \r\n" + //$NON-NLS-1$
"                         style=\"display:none\"\r\n" + //$NON-NLS-1$
"                         value=\"#{fixUpdateWizardUpdatePageBean.hiddenRepeat}\">\r\n" + //$NON-NLS-1$
"            </h:inputText>\r\n" + //$NON-NLS-1$
"            <h:inputText id=\"fixUpdateWizardUpdatePageBean_hiddenUpdateFocusEdit\" \r\n" + //$NON-NLS-1$
"                         style=\"display:none\"\r\n" + //$NON-NLS-1$
"                         value=\"#{fixUpdateWizardUpdatePageBean.hiddenFocus}\">\r\n" + //$NON-NLS-1$
"            </h:inputText>\r\n" + //$NON-NLS-1$
"            <h:inputText id=\"fixUpdateWizardUpdatePageBean_hiddenStartDateEdit\" \r\n" + //$NON-NLS-1$
"                         style=\"display:none\"\r\n" + //$NON-NLS-1$
"                         value=\"#{fixUpdateWizardUpdatePageBean.hiddenCheckStartDate}\">\r\n" + //$NON-NLS-1$
"            </h:inputText>\r\n" + //$NON-NLS-1$
"        </hx:panelBox>\r\n" + //$NON-NLS-1$
"        <hx:ajaxRefreshRequest id=\"fixUpdateWizardUpdatePage_mainInnerPanelBoxRefreshRequest\" \r\n" + //$NON-NLS-1$
"                               params=\"fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit;fixUpdateWizardUpdatePageBean_hiddenStartDateEdit;fixUpdateWizardUpdatePageBean_hiddenRepeatEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFrequencyEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFocusEdit\"\r\n" + //$NON-NLS-1$
"                               \r\n" + //$NON-NLS-1$
"\t    \t\t               onstart=\"return onStartUpdateAjaxUpdate();\"\r\n" + //$NON-NLS-1$
"\t    \t\t               oncomplete=\"return onCompleteUpdateAjaxUpdate();\">\r\n" + //$NON-NLS-1$
"        </hx:ajaxRefreshRequest>\r\n" + //$NON-NLS-1$
"    </hx:panelBox>        \r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"    ").toCharArray(); //$NON-NLS-1$

  /**
   * A CRLF and four spaces of indentation. text2 already ends with a CRLF and indentation, so the
   * output gets one more line before the comment in text4.
   */
  private static final char[] text3 = (
"\r\n" + //$NON-NLS-1$
"    ").toCharArray(); //$NON-NLS-1$

  /**
   * An HTML comment that is sent to the client as written. It sits directly before the
   * check-for-updates grid that text5 opens.
   */
  private static final char[] text4 = (
"<!-- initial style=\"display:none\" -->").toCharArray(); //$NON-NLS-1$

  /**
   * Opens the check-for-updates grid and its panel box, and neither is closed until text9. It then
   * writes the start date and time inputs, the frequency menu and the weekday checkboxes. Each
   * label's for attribute names the id of the input that follows it (startDateLabel points at
   * startDateEdit, selectTimeLabel at timeEdit), so those ids must change in pairs. The date and
   * time fields are required and immediate, and use the converters UsmiDateTimeWrapper and
   * UsmiTimeWrapper. startDatePanelBox is closed inside this array, and the trailing indentation
   * leads into text6.
   */
  private static final char[] text5 = (
"\r\n" + //$NON-NLS-1$
"    <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesGrid\"\r\n" + //$NON-NLS-1$
"                 styleClass=\"panelGrid\"\r\n" + //$NON-NLS-1$
"                 style=\"#{fixUpdateWizardUpdatePageBean.checkForUpdatesStyle}\"\r\n" + //$NON-NLS-1$
"                 columns=\"1\">\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"        <hx:panelBox id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesPanelBox\" \r\n" + //$NON-NLS-1$
"                     layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"            <hx:panelBox id=\"fixUpdateWizardUpdatePage_startDatePanelBox\" \r\n" + //$NON-NLS-1$
"                         layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"                <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_startDatePanel\" \r\n" + //$NON-NLS-1$
"                             styleClass=\"panelGrid\">\r\n" + //$NON-NLS-1$
"                    <usmc:outputLabel id=\"fixUpdateWizardUpdatePageBean_startDateLabel\" \r\n" + //$NON-NLS-1$
"                                      for=\"fixUpdateWizardUpdatePageBean_startDateEdit\" \r\n" + //$NON-NLS-1$
"                                      styleClass=\"outputLabel\"\r\n" + //$NON-NLS-1$
"                                      value=\"#{MRI.fixUpdateWizardUpdateStartDateLabel}\" \r\n" + //$NON-NLS-1$
"                                      title=\"#{MRI.fixUpdateWizardUpdateStartDateLabelTitle}\">\r\n" + //$NON-NLS-1$
"                    </usmc:outputLabel>\r\n" + //$NON-NLS-1$
"                    <h:inputText id=\"fixUpdateWizardUpdatePageBean_startDateEdit\" \r\n" + //$NON-NLS-1$
"                                 styleClass=\"inputText\" \r\n" + //$NON-NLS-1$
"                                 title=\"#{MRI.fixUpdateWizardUpdateStartDateLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                 value=\"#{fixUpdateWizardUpdatePageBean.checkStartDate}\" \r\n" + //$NON-NLS-1$
"                                 required=\"true\"\r\n" + //$NON-NLS-1$
"                                 immediate=\"true\">\r\n" + //$NON-NLS-1$
"                        <f:converter converterId=\"UsmiDateTimeWrapper\"/>\r\n" + //$NON-NLS-1$
"                        <f:attribute name=\"fieldName\" \r\n" + //$NON-NLS-1$
"                                     value=\"#{MRI.fixUpdateWizardUpdateStartDateLabel}\"/>\r\n" + //$NON-NLS-1$
"                        <hx:inputHelperDatePicker id=\"fixUpdateWizardUpdatePageBean_startDateEditPicker\"/>\r\n" + //$NON-NLS-1$
"                    </h:inputText>\r\n" + //$NON-NLS-1$
"                </h:panelGrid>\r\n" + //$NON-NLS-1$
"        \r\n" + //$NON-NLS-1$
"                <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_startTimePanel\" \r\n" + //$NON-NLS-1$
"                             styleClass=\"panelGrid\">\r\n" + //$NON-NLS-1$
"                    <usmc:outputLabel id=\"fixUpdateWizardUpdatePageBean_selectTimeLabel\" \r\n" + //$NON-NLS-1$
"                                      for=\"fixUpdateWizardUpdatePageBean_timeEdit\" \r\n" + //$NON-NLS-1$
"                                      styleClass=\"outputLabel\"\r\n" + //$NON-NLS-1$
"                                      value=\"#{MRI.fixUpdateWizardUpdateTimeToCheckLabel}\" \r\n" + //$NON-NLS-1$
"                                      title=\"#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}\">\r\n" + //$NON-NLS-1$
"                    </usmc:outputLabel>\r\n" + //$NON-NLS-1$
"                    <h:inputText id=\"fixUpdateWizardUpdatePageBean_timeEdit\" \r\n" + //$NON-NLS-1$
"                                 styleClass=\"inputText\" \r\n" + //$NON-NLS-1$
"                                 title=\"#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                 value=\"#{fixUpdateWizardUpdatePageBean.checkStartTime}\" \r\n" + //$NON-NLS-1$
"                                 required=\"true\"\r\n" + //$NON-NLS-1$
"                                 immediate=\"true\">\r\n" + //$NON-NLS-1$
"                        <f:converter  converterId=\"UsmiTimeWrapper\"/>\r\n" + //$NON-NLS-1$
"                        <f:attribute name=\"fieldName\" value=\"#{MRI.fixUpdateWizardUpdateTimeToCheckLabelTitle}\"/>\r\n" + //$NON-NLS-1$
"                        <hx:inputHelperDatePicker id=\"fixUpdateWizardUpdatePageBean_timeEditPicker\" \r\n" + //$NON-NLS-1$
"                                                  positional=\"true\" \r\n" + //$NON-NLS-1$
"                                                  deltaHours=\"1\" \r\n" + //$NON-NLS-1$
"                                                  deltaMinutes=\"1\"/>\r\n" + //$NON-NLS-1$
"                    </h:inputText>\r\n" + //$NON-NLS-1$
"                </h:panelGrid>\r\n" + //$NON-NLS-1$
"        \r\n" + //$NON-NLS-1$
"                <hx:outputSeparator id=\"fixUpdateWizardUpdatePageBean_outputsep1\"\r\n" + //$NON-NLS-1$
"                                    style=\"width: 100%\">\r\n" + //$NON-NLS-1$
"                </hx:outputSeparator>\r\n" + //$NON-NLS-1$
"        \r\n" + //$NON-NLS-1$
"                <h:outputText id=\"fixUpdateWizardUpdatePageBean_repeatInfoLabel\" \r\n" + //$NON-NLS-1$
"                              styleClass=\"fixUpdateWizardFirmwareComponentTitle\"\r\n" + //$NON-NLS-1$
"                              value=\"#{MRI.fixUpdateWizardUpdateRepeatOptionsLabel}\">\r\n" + //$NON-NLS-1$
"                </h:outputText>\r\n" + //$NON-NLS-1$
"               \r\n" + //$NON-NLS-1$
"                <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesFreqGrid\" \r\n" + //$NON-NLS-1$
"                             styleClass=\"panelGrid\"\r\n" + //$NON-NLS-1$
"                             columns=\"1\">\r\n" + //$NON-NLS-1$
"                    <usmc:outputLabel id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesFreqLabel\"\r\n" + //$NON-NLS-1$
"                                      for=\"fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListbox\"\r\n" + //$NON-NLS-1$
"                                      title=\"#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                      value=\"#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabel}\">\r\n" + //$NON-NLS-1$
"                    </usmc:outputLabel>\r\n" + //$NON-NLS-1$
"                    <h:selectOneMenu id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListbox\" \r\n" + //$NON-NLS-1$
"                                     styleClass=\"selectOneMenu\"\r\n" + //$NON-NLS-1$
"                                     style=\"font-size: 10;width: 100px\"\r\n" + //$NON-NLS-1$
"                                     title=\"#{MRI.fixUpdateWizardUpdateHowOftenToCheckLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                     value=\"#{fixUpdateWizardUpdatePageBean.checkForUpdatesFreqValue}\"\r\n" + //$NON-NLS-1$
"                                     onchange=\"return toggleUpdateFrequencyView();\" >\r\n" + //$NON-NLS-1$
"                        <f:selectItems id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesFreqListboxItems\"\r\n" + //$NON-NLS-1$
"                                       value=\"#{fixUpdateWizardUpdatePageBean.checkForUpdatesFreqValues}\">\r\n" + //$NON-NLS-1$
"                        </f:selectItems>\r\n" + //$NON-NLS-1$
"                    </h:selectOneMenu>\r\n" + //$NON-NLS-1$
"                </h:panelGrid>\r\n" + //$NON-NLS-1$
"               \r\n" + //$NON-NLS-1$
"                <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesWeeklyGrid\" \r\n" + //$NON-NLS-1$
"                             styleClass=\"panelGrid\" \r\n" + //$NON-NLS-1$
"                             columns=\"1\" \r\n" + //$NON-NLS-1$
"                             style=\"#{fixUpdateWizardUpdatePageBean.daysOfWeekStyle}\">        \t\r\n" + //$NON-NLS-1$
"                    <h:outputLabel id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysLabel\" \r\n" + //$NON-NLS-1$
"                                   for=\"fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysCheckboxes\" \r\n" + //$NON-NLS-1$
"                                   styleClass=\"outputLabel\"\r\n" + //$NON-NLS-1$
"                                   value=\"#{MRI.fixUpdateWizardUpdateFollowingDaysLabel}\" \r\n" + //$NON-NLS-1$
"                                   title=\"#{MRI.fixUpdateWizardUpdateFollowingDaysLabelTitle}\">\r\n" + //$NON-NLS-1$
"                    </h:outputLabel>\r\n" + //$NON-NLS-1$
"                    <exfaces:selectManyCheckbox id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysCheckboxes\" \r\n" + //$NON-NLS-1$
"                                                disabledClass=\"selectManyCheckbox_Disabled\"\r\n" + //$NON-NLS-1$
"                                                styleClass=\"selectManyCheckbox\" \r\n" + //$NON-NLS-1$
"                                                title=\"#{MRI.fixUpdateWizardUpdateFollowingDaysLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                                value=\"#{fixUpdateWizardUpdatePageBean.daysOfWeek}\">\r\n" + //$NON-NLS-1$
"                        <f:selectItems id=\"fixUpdateWizardUpdatePageBean_checkForUpdatesOnDaysItems\" \r\n" + //$NON-NLS-1$
"                                       value=\"#{fixUpdateWizardUpdatePageBean.daysOfWeekItems}\" />\r\n" + //$NON-NLS-1$
"                    </exfaces:selectManyCheckbox>\r\n" + //$NON-NLS-1$
"                </h:panelGrid>\r\n" + //$NON-NLS-1$
"            \r\n" + //$NON-NLS-1$
"\t             <hx:ajaxRefreshRequest id=\"fixUpdateWizardUpdatePage_startDatePanelBoxRefreshRequest\" \r\n" + //$NON-NLS-1$
"                                       params=\"fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit;fixUpdateWizardUpdatePageBean_hiddenStartDateEdit;fixUpdateWizardUpdatePageBean_hiddenRepeatEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFrequencyEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFocusEdit\"\r\n" + //$NON-NLS-1$
"                                       onerror=\"return doError(this, event);\" \r\n" + //$NON-NLS-1$
"\t            \t\t               onstart=\"return onStartUpdateAjaxUpdate();\"\r\n" + //$NON-NLS-1$
"\t            \t\t               oncomplete=\"return onCompleteUpdateAjaxUpdate();\">\r\n" + //$NON-NLS-1$
"                </hx:ajaxRefreshRequest>\r\n" + //$NON-NLS-1$
"            </hx:panelBox>\r\n" + //$NON-NLS-1$
"        \r\n" + //$NON-NLS-1$
"            ").toCharArray(); //$NON-NLS-1$

  /**
   * Opens three containers that stay open past this array: the duration grid, the panel box
   * mainInnerPanelBox3 (the second target of the hidden button in text2) and durationDetailsPanel.
   * The repeat radio group takes its items from the bean property repeatItems instead of fixed
   * literals, unlike the radio group in text2. Only text9 closes these containers, so the markup
   * is unbalanced unless the later arrays follow.
   */
  private static final char[] text6 = (
"\r\n" + //$NON-NLS-1$
"            <h:panelGrid id=\"fixUpdateWizardUpdatePageBean_checkUpdatesDurationGrid\" \r\n" + //$NON-NLS-1$
"                         styleClass=\"panelGrid\" \r\n" + //$NON-NLS-1$
"                         columns=\"1\" \r\n" + //$NON-NLS-1$
"                         style=\"#{fixUpdateWizardUpdatePageBean.durationGridStyle}\">        \t\r\n" + //$NON-NLS-1$
"                <hx:panelBox id=\"durationTypePanel\" \r\n" + //$NON-NLS-1$
"                             styleClass=\"panelBox\" \r\n" + //$NON-NLS-1$
"                             layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"                    <h:outputText id=\"fixUpdateWizardUpdatePageBean_durationInfoLabel\" \r\n" + //$NON-NLS-1$
"                                  styleClass=\"outputText\"\r\n" + //$NON-NLS-1$
"                                  value=\"#{MRI.fixUpdateWizardUpdateDurationLabel}\" \r\n" + //$NON-NLS-1$
"                                  title=\"#{MRI.fixUpdateWizardUpdateDurationLabelTitle}\">\r\n" + //$NON-NLS-1$
"                    </h:outputText>\r\n" + //$NON-NLS-1$
"                    <exfaces:selectOneRadio id=\"fixUpdateWizardUpdatePageBean_durationRadioButtonGroup\" \r\n" + //$NON-NLS-1$
"                                            disabledClass=\"selectOneRadio_Disabled\"\r\n" + //$NON-NLS-1$
"                                            enabledClass=\"selectOneRadio_Enabled\"\r\n" + //$NON-NLS-1$
"                                            styleClass=\"selectOneRadio\" \r\n" + //$NON-NLS-1$
"                                            layout=\"pageDirection\"\r\n" + //$NON-NLS-1$
"                                            value=\"#{fixUpdateWizardUpdatePageBean.repeat}\"\r\n" + //$NON-NLS-1$
"                                            onclick=\"return toggleUpdateDurationView();\"\r\n" + //$NON-NLS-1$
"                                            title=\"#{MRI.fixUpdateWizardUpdateDurationLabelTitle}\"\r\n" + //$NON-NLS-1$
"                                            immediate=\"true\">\r\n" + //$NON-NLS-1$
"                        <f:selectItems id=\"fixUpdateWizardUpdatePageBean_durationRadioButtonGroupItems\" \r\n" + //$NON-NLS-1$
"                                       value=\"#{fixUpdateWizardUpdatePageBean.repeatItems}\" />\r\n" + //$NON-NLS-1$
"                    </exfaces:selectOneRadio>\r\n" + //$NON-NLS-1$
"                </hx:panelBox>\r\n" + //$NON-NLS-1$
"        \r\n" + //$NON-NLS-1$
"                <hx:panelBox id=\"fixUpdateWizardUpdatePage_mainInnerPanelBox3\" \r\n" + //$NON-NLS-1$
"                             layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"                    <hx:panelBox id=\"fixUpdateWizardUpdatePageBean_durationDetailsPanel\" \r\n" + //$NON-NLS-1$
"                                 styleClass=\"panelGroup\" \r\n" + //$NON-NLS-1$
"                                 align=\"left\" \r\n" + //$NON-NLS-1$
"                                 width=\"100%\" \r\n" + //$NON-NLS-1$
"                                 layout=\"pageDirection\">\r\n" + //$NON-NLS-1$
"                    \r\n" + //$NON-NLS-1$
"                        ").toCharArray(); //$NON-NLS-1$

  /**
   * The first of three sibling panel groups inside durationDetailsPanel, each styled by its own
   * bean property (here repeatForStyle). It holds a required count field, converted by UsmiInteger
   * and checked by forDurationValidator, and a units menu. The group opens and closes within this
   * array.
   */
  private static final char[] text7 = (
"\r\n" + //$NON-NLS-1$
"                        <h:panelGroup id=\"fixUpdateWizardUpdatePageBean_endBasisForPanel\" \r\n" + //$NON-NLS-1$
"                                      styleClass=\"panelGroup\" \r\n" + //$NON-NLS-1$
"                                      style=\"#{fixUpdateWizardUpdatePageBean.repeatForStyle}\">\r\n" + //$NON-NLS-1$
"                            <usmc:outputLabel id=\"fixUpdateWizardUpdatePageBean_repeatForLabel\" \r\n" + //$NON-NLS-1$
"                                              for=\"fixUpdateWizardUpdatePageBean_intervalEdit\" \r\n" + //$NON-NLS-1$
"                                              styleClass=\"outputLabel\"\r\n" + //$NON-NLS-1$
"                                              style=\"padding-right: 5\"\r\n" + //$NON-NLS-1$
"                                              value=\"#{MRI.fixUpdateWizardUpdateRepeatForLabel}\">\r\n" + //$NON-NLS-1$
"                            </usmc:outputLabel>\r\n" + //$NON-NLS-1$
"                            <h:inputText id=\"fixUpdateWizardUpdatePageBean_intervalEdit\" \r\n" + //$NON-NLS-1$
"                                         styleClass=\"inputText\" \r\n" + //$NON-NLS-1$
"                                         style=\"padding-right: 1\"\r\n" + //$NON-NLS-1$
"                                         size=\"5\"\r\n" + //$NON-NLS-1$
"                                         required=\"true\"\r\n" + //$NON-NLS-1$
"                                         value=\"#{fixUpdateWizardUpdatePageBean.durationCount}\">\r\n" + //$NON-NLS-1$
"\t    \t\t    \t        <f:converter converterId=\"UsmiInteger\" />\r\n" + //$NON-NLS-1$
"                                <f:validator validatorId=\"forDurationValidator\" />\r\n" + //$NON-NLS-1$
"                            </h:inputText>\r\n" + //$NON-NLS-1$
"                            <h:selectOneMenu id=\"fixUpdateWizardUpdatePageBean_intervalUnitsEdit\" \r\n" + //$NON-NLS-1$
"                                             styleClass=\"selectOneMenu\"\r\n" + //$NON-NLS-1$
"                                             style=\"font-size: 10;width: 90px\"\r\n" + //$NON-NLS-1$
"                                             value=\"#{fixUpdateWizardUpdatePageBean.duration}\">\r\n" + //$NON-NLS-1$
"                                <f:selectItems id=\"fixUpdateWizardUpdatePageBean_intervalUnitsEditItems\" \r\n" + //$NON-NLS-1$
"                                               value=\"#{fixUpdateWizardUpdatePageBean.durationItems}\" />\r\n" + //$NON-NLS-1$
"                            </h:selectOneMenu>\r\n" + //$NON-NLS-1$
"                        </h:panelGroup>\r\n" + //$NON-NLS-1$
"                    \r\n" + //$NON-NLS-1$
"                        ").toCharArray(); //$NON-NLS-1$

  /**
   * The second sibling group, styled by repeatUntilStyle. It holds a required, immediate end-date
   * input that uses the same date converter as the start date in text5. This group is also
   * self-contained.
   */
  private static final char[] text8 = (
"\r\n" + //$NON-NLS-1$
"                        <h:panelGroup id=\"fixUpdateWizardUpdatePageBean_endBasisUntilPanel\" \r\n" + //$NON-NLS-1$
"                                      styleClass=\"panelGroup\" \r\n" + //$NON-NLS-1$
"                                      style=\"#{fixUpdateWizardUpdatePageBean.repeatUntilStyle}\">\r\n" + //$NON-NLS-1$
"                            <usmc:outputLabel id=\"fixUpdateWizardUpdatePageBean_repeatUntilLabel\" \r\n" + //$NON-NLS-1$
"                                              for=\"fixUpdateWizardUpdatePageBean_repeatUntilDateEdit\" \r\n" + //$NON-NLS-1$
"                                              styleClass=\"outputLabel\"\r\n" + //$NON-NLS-1$
"                                              style=\"padding-right: 5\"\r\n" + //$NON-NLS-1$
"                                              value=\"#{MRI.fixUpdateWizardUpdateRepeatUntilLabel}\">\r\n" + //$NON-NLS-1$
"                            </usmc:outputLabel>\r\n" + //$NON-NLS-1$
"                            <h:inputText id=\"fixUpdateWizardUpdatePageBean_repeatUntilDateEdit\" \r\n" + //$NON-NLS-1$
"                                         styleClass=\"inputText\"\r\n" + //$NON-NLS-1$
"                                         value=\"#{fixUpdateWizardUpdatePageBean.dateUntil}\" \r\n" + //$NON-NLS-1$
"                                         required=\"true\"\r\n" + //$NON-NLS-1$
"                                         immediate=\"true\">\r\n" + //$NON-NLS-1$
"                                <f:converter converterId=\"UsmiDateTimeWrapper\"/>\r\n" + //$NON-NLS-1$
"                        \t\t<f:attribute name=\"fieldName\" value=\"#{MRI.fixUpdateWizardUpdateRepeatUntilDateLabel}\"/>\r\n" + //$NON-NLS-1$
"                                <hx:inputHelperDatePicker id=\"fixUpdateWizardUpdatePageBean_repeatUntilDateEditPicker\" />\r\n" + //$NON-NLS-1$
"                            </h:inputText>\r\n" + //$NON-NLS-1$
"                        </h:panelGroup>\r\n" + //$NON-NLS-1$
"                    \r\n" + //$NON-NLS-1$
"                        ").toCharArray(); //$NON-NLS-1$

  /**
   * The third sibling group, styled by repeatUnlimitedStyle, followed by the closing tags in
   * order: durationDetailsPanel, the refresh request for mainInnerPanelBox3, mainInnerPanelBox3,
   * the duration grid, then the panel box and grid from text5. An onload behavior comes next, and
   * then the closing tag of the outer panel box from text2. Because it closes tags from three
   * earlier arrays, this array has to be written last.
   */
  private static final char[] text9 = (
"\r\n" + //$NON-NLS-1$
"                        <h:panelGroup id=\"fixUpdateWizardUpdatePageBean_endBasisUnlimitedPanel\" \r\n" + //$NON-NLS-1$
"                                      styleClass=\"panelGroup\" \r\n" + //$NON-NLS-1$
"                                      style=\"#{fixUpdateWizardUpdatePageBean.repeatUnlimitedStyle}\">\r\n" + //$NON-NLS-1$
"                            <h:outputText id=\"fixUpdateWizardUpdatePageBean_foreverLabel\"  \r\n" + //$NON-NLS-1$
"                                          styleClass=\"outputText\"\r\n" + //$NON-NLS-1$
"                                          value=\"#{MRI.fixUpdateWizardUpdateRepeatForeverLabel}\">\r\n" + //$NON-NLS-1$
"                            </h:outputText>\r\n" + //$NON-NLS-1$
"                        </h:panelGroup>\r\n" + //$NON-NLS-1$
"                    </hx:panelBox>\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"\t                <hx:ajaxRefreshRequest id=\"fixUpdateWizardUpdatePage_mainInnerPanelBox3RefreshRequest\" \r\n" + //$NON-NLS-1$
"                                           params=\"fixUpdateWizardUpdatePageBean_hiddenUpdateOptionsRadioEdit;fixUpdateWizardUpdatePageBean_hiddenStartDateEdit;fixUpdateWizardUpdatePageBean_hiddenRepeatEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFrequencyEdit;fixUpdateWizardUpdatePageBean_hiddenUpdateFocusEdit\"\r\n" + //$NON-NLS-1$
"                                           onstart=\"return onStartUpdateAjaxUpdate();\"\r\n" + //$NON-NLS-1$
"\t                \t\t               oncomplete=\"return onCompleteUpdateAjaxUpdate();\">\r\n" + //$NON-NLS-1$
"                    </hx:ajaxRefreshRequest>\r\n" + //$NON-NLS-1$
"                </hx:panelBox>        \r\n" + //$NON-NLS-1$
"            </h:panelGrid>\r\n" + //$NON-NLS-1$
"        </hx:panelBox>        \r\n" + //$NON-NLS-1$
"    </h:panelGrid>\r\n" + //$NON-NLS-1$
"\r\n" + //$NON-NLS-1$
"    <hx:behavior id=\"fixUpdateWizardUpdatePage_mainPanelBoxOnLoad\"\r\n" + //$NON-NLS-1$
"                 event=\"onload\" \r\n" + //$NON-NLS-1$
"                 onActionFunction=\"initializeUpdatesPage();\">\r\n" + //$NON-NLS-1$
"    </hx:behavior>\r\n" + //$NON-NLS-1$
"</hx:panelBox>        \r\n").toCharArray(); //$NON-NLS-1$

  /**
   * Stays null; nothing in this class reads or assigns it.
   */
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  


    /**
     * Writes the same characters on every call. It reads no request parameters, headers or session
     * contents, so the response body does not vary per request.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	  throws IOException, ServletException
    {

	// The locals start as null so that the catch and finally blocks can tell how far setup got
	// before a failure.
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	HttpSession session = null;
	ServletContext application = null;
	ServletConfig config = null;
	JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;

	// Any Throwable from setup or from writing, errors included, reaches the single catch below.
	try {
	  _jspxFactory = JspFactory.getDefaultFactory();
	  // Called before the page context and writer are obtained, so the content type is set before
	  // any text is buffered.
	  response.setContentType("text/html"); //$NON-NLS-1$
	  // Per the JspFactory signature, the arguments are this servlet, the request and response, no
	  // error page URL, a required session, an 8192-character buffer and autoflush on. With
	  // autoflush, output beyond the buffer size is flushed instead of raising an overflow.
	  pageContext = _jspxFactory.getPageContext(this, request, response,
		  null, true, 8192, true);
	  application = pageContext.getServletContext();
	  config = pageContext.getServletConfig();
	  session = pageContext.getSession();
	  out = pageContext.getOut();
	  // Kept as a separate reference so the catch block reaches the writer that was actually
	  // obtained. It is still null if getOut was never reached.
	  _jspx_out = out;

	  // The nine writes must keep this order, because text2, text5 and text6 open containers that
	  // only text9 closes. For example, leaving out text7 or text8 drops only its own
	  // self-contained group, but leaving out text5, text6 or text9 leaves tags unclosed.
	  out.write(text1);

	  // Writes the outer panel box, the message box, the update-option radio group and the hidden
	  // refresh controls.
	  out.write(text2);

	  // A line break and indentation between the hidden-controls block and the HTML comment.
	  out.write(text3);

	  // Writes the HTML comment right before the grid it belongs next to, so it must stay between
	  // text3 and text5.
	  out.write(text4);

	  // Opens the check-for-updates grid; its containers stay open until text9.
	  out.write(text5);

	  // Opens the duration grid and the details panel that the next three writes fill.
	  out.write(text6);

	  // Writes the repeat-for group, self-contained.
	  out.write(text7);

	  // Writes the repeat-until group, self-contained.
	  out.write(text8);

	  // Writes the last group and every remaining closing tag, ending the outer panel box.
	  out.write(text9);

	}
	catch (Throwable exc)
	{
	  // A SkipPageException asks the page to stop rather than signalling an error, so it gets no
	  // error handling. Only the WsSkipPageException subclass gets its stack trace printed, and
	  // only when tracing is enabled; a plain SkipPageException passes without output.
	  if (!(exc instanceof SkipPageException))
	  {
	    // Restores the writer captured after getOut. A null here means setup failed before a
	    // writer existed, and no clearing is attempted.
	    out = _jspx_out;
	    // The size check skips clearing when the writer has no buffer. With the 8192-character
	    // buffer requested above, clearing drops the partly written markup before the failure is
	    // handled.
	    if (out != null && out.getBufferSize() != 0)
	    {
	      // Discards whatever of the nine arrays was buffered, so a partial panel is not mixed
	      // with the error output.
	      out.clearBuffer();
	    }
	    // Hands the failure to the page context. If acquiring the context threw, there is none,
	    // and this call is skipped.
	    if (pageContext != null) pageContext.handlePageException(exc);
	  }
	  else if (exc instanceof WsSkipPageException)
	  {
	    ((WsSkipPageException)exc).printStackTraceIfTraceEnabled();
	  }
	}
	finally
	{
	  // Returns the page context to the factory on both the success and the failure path. The null
	  // check covers getDefaultFactory having failed; a null pageContext is passed to the factory
	  // as it is.
	  if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
    }


}
