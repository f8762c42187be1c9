/*
 * Backs the date, time zone and NTP server page of a setup wizard. The constructor builds sorted
 * zone, continent and per-continent city choices from the system zone IDs and reads the appliance
 * zone. load() then picks the current continent and city, reads the appliance clock, and on its
 * first call feeds each configured NTP server through the same add path the user's Add button
 * takes. Added servers are kept in two parallel lists, timeServerList for display and ntpEntries
 * for details, which add and remove keep in step. getCalendar merges the entered date and time
 * into the chosen zone.
 */
package com.ibm.itme.setupwizard.pages.datetime.pagebean;

import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.ErrorMessages;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.utils.ntp.NtpServer;
import com.ibm.itme.utils.ntp.NtpUtils;
import com.ibm.usmi.console.faces.messagebox.ActionMessage;
import com.ibm.vmi.services.common.DateTimeUtil;
import com.ibm.vmi.services.network.NetworkSettingValidation;
import com.ibm.vmi.setupwizard.portlet.SetupWizardMessageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlSelectOneMenu;
import javax.faces.context.FacesContext;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

public class SetupDatePageBean {
    final String CLASSNAME = SetupDatePageBean.class.getName();
    public static final String DATE_PATTERN = "M/dd/yyyy";

    /**
     * Zone in which date and time are read and shown; set by init() and again by every load().
     */
    private TimeZone timeZoneLink = null;

    Logger m_logger = Activator.getLogger();
    private String timeZone;
    private Date date;
    private Date time;
    /**
     * Continent prefix of the chosen zone ID, e.g. "America".
     */
    private String selectedContinent = "";
    /**
     * Rest of the zone ID after the first slash, with underscores shown as spaces, e.g.
     * "Argentina/Buenos Aires".
     */
    private String selectedCity = "";
    private boolean renderCityMenu = true;

    private List<SelectItem> timeZoneList = new ArrayList<SelectItem>();
    private List<SelectItem> cityList = new ArrayList<SelectItem>();
    private List<String> continentList = new ArrayList<String>();
    private List<SelectItem> continentSelectList = new ArrayList<SelectItem>();
    /**
     * Maps each continent to its city items, filled once by init().
     */
    private Map<String, List> cityMap = new HashMap<String, List>();
    /**
     * Cities of the current continent; buildCitylist replaces it with the list for another
     * continent.
     */
    private List<SelectItem> citySelectList = new ArrayList<SelectItem>(); // for view page
    private List<String> timeZoneStringList = new ArrayList<String>();
    private boolean ntpEnabled = true;

    private String timeServer = "";
    private String selectedTimeServer = "";
    /**
     * Shown servers, one item per address with label and value both the address; index-for-index
     * companion of ntpEntries.
     */
    private List<SelectItem> timeServerList = new ArrayList<SelectItem>(); //for datatable
    /**
     * Key under which this page's wizard messages are shown and cleared.
     */
    private static final String sessionAttribute = "SetupDatePageBean";

    /**
     * Makes load() import the configured servers only once per bean, so revisiting the page does
     * not add them again.
     */
    private boolean firstTime = true;
    /**
     * When true, added servers must pass the key and key-index checks.
     */
    private boolean useNtpV3Auth;
    /**
     * Fields declared further down (selectedVersion, ntpEntries, dstEnabled) get their initial
     * values before this body runs, so init() and the version list can use them. date and time
     * start as now until load() sets them from the appliance clock.
     */
    public SetupDatePageBean() {
        init();
        date = new Date();
        time = new Date();
        // build the version list
        selectedVersion.add(new SelectItem(MRIUtils.getResouceString("VERSION_NOT_SPECIFIED"))); // Not Uspecified
        selectedVersion.add(new SelectItem(MRIUtils.getResouceString("VERSION_1")));
        selectedVersion.add(new SelectItem(MRIUtils.getResouceString("VERSION_2")));
        selectedVersion.add(new SelectItem(MRIUtils.getResouceString("VERSION_3")));
        selectedVersion.add(new SelectItem(MRIUtils.getResouceString("VERSION_4")));
  }

    public List<String> getContinentList() {
        return continentList;
    }

    public void setContinentList(List<String> continentList) {
        this.continentList = continentList;
    }

    public String getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    public String getSelectedContinent() {
        return selectedContinent;
    }

    public void setSelectedContinent(String selectedContinent) {
        this.selectedContinent = selectedContinent;
    }

    public List<SelectItem> getCitySelectList() {
        return citySelectList;
    }

    public void setCitySelectList(List<SelectItem> citySelectList) {
        this.citySelectList = citySelectList;
    }

    public List<SelectItem> getCityList() {
        return cityList;
    }

    public void setCityList(List<SelectItem> cityList) {
        this.cityList = cityList;
    }

    public Map<String, List> getCityMap() {
        return cityMap;
    }

    public void setCityMap(Map<String, List> cityMap) {
        this.cityMap = cityMap;
    }

    public List<SelectItem> getTimeZoneList() {
        return timeZoneList;
    }

    public void setTimeZoneList(List<SelectItem> timeZoneList) {
        this.timeZoneList = timeZoneList;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public boolean isNtpEnabled() {
        return ntpEnabled;
    }

    public void setNtpEnabled(boolean ntpEnabled) {
        this.ntpEnabled = ntpEnabled;
    }

    public String getTimeServer() {
        return timeServer;

    }

    public void setTimeServer(String timeServer) {
        this.timeServer = timeServer;
    }

      public String getSelectedTimeServer() {
        return selectedTimeServer;

    }

    public void setSelectedTimeServer(String selectedTimeServer) {
        this.selectedTimeServer = selectedTimeServer;
    }

    public List<SelectItem> getTimeServerList() {
        return timeServerList;
    }

    /**
     * One server gives its label alone; two or more are joined with ", ", e.g. "a", "b" gives "a,
     * b"; with none the localized "NONE" text is kept.
     */
    public String getTimeServerListForSummary() {
        StringBuilder sb = new StringBuilder(MRIUtils.getResouceString("NONE"));
        if (timeServerList != null && timeServerList.size() == 1) { //only 1 entry
            return timeServerList.get(0).getLabel();
        } else if (timeServerList.size() > 1) { //2 or more entries
            boolean first = true;
            for (SelectItem server : timeServerList) {
                if (first) {
                    first = false;
                    sb = new StringBuilder(server.getLabel());
                } else {
                    sb.append(", " + server.getLabel());
                }
            }
        }

        return sb.toString();
    }

    public void setTimeServerList(List<SelectItem> timeServerList) {
        this.timeServerList = timeServerList;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isRenderCityMenu() {
        return renderCityMenu;
    }

    public void setRenderCityMenu(boolean renderCityMenu) {
        this.renderCityMenu = renderCityMenu;
    }

    /**
     * Value-change listener for the continent menu: it reads the newly chosen continent from the
     * menu and swaps in that continent's cities; events from other component types leave the city
     * list as it was.
     */
    public void clickMenu(ValueChangeEvent event) {
        this.renderCityMenu = true;
        UIComponent component = event.getComponent();
        //According to the changed continent value, build the new city list
        if (component instanceof HtmlSelectOneMenu) {
            HtmlSelectOneMenu menu = (HtmlSelectOneMenu) component;
            String continent = menu.getValue().toString();
            buildCitylist(continent);
        }
    }

    public void buildCitylist(String continent) {
        // A continent with no entry in cityMap leaves citySelectList null.
        this.citySelectList = this.cityMap.get(continent);
    }

    /**
     * Fills the zone, continent and city choices, then the appliance zone and DST flag. The
     * grouping loop depends on the sort, which keeps every zone of one continent together.
     */
    private void init() {
        timeZoneStringList = DateTimeUtil.getSystemTimeZones();
        Collections.sort(this.timeZoneStringList);
        for (int i = 0; i < this.timeZoneStringList.size(); i++) {
            this.timeZoneList.add(new SelectItem(this.timeZoneStringList.get(i), this.timeZoneStringList.get(i)));
        }

        //Build the city list for each continent

        String[] parts = new String[3];

        // The loop starts out expecting the Africa group, which the sorted list is taken to begin
        // with.
        String lastContinent = "";
        lastContinent = "Africa"; //first one
        List<SelectItem> cityList = new ArrayList<SelectItem>();
        // Each ID must contain at least one "/", because parts[1] is read without a check. When
        // the prefix changes, the cities collected so far are stored under the previous continent
        // and a new list starts.
        for (int i = 0; i < this.timeZoneStringList.size(); i++) {
            parts = this.timeZoneStringList.get(i).split("/");
            this.continentList.add(parts[0]);
            if (!lastContinent.equals(parts[0])) {
                this.cityMap.put(lastContinent, cityList);
                cityList = new ArrayList<SelectItem>();
                lastContinent = parts[0];
            }
            // Underscores become spaces for display, e.g. "America/New_York" gives the city "New
            // York".
            if (parts[1].indexOf("_") != -1) {
                parts[1] = parts[1].replaceAll("_", " ");
            }

            //if parts.length == 2, there are no sub categories, i.e., CUBA
			if (parts.length == 2) {
                cityList.add(new SelectItem(parts[1], parts[1]));
            } else if (null != parts[2] && !"".equals(parts[2])) {
                if (parts[2].indexOf("_") != -1) {
                    parts[2] = parts[2].replaceAll("_", " ");
                }
                cityList.add(new SelectItem(parts[1] + "/" + parts[2], parts[1] + "/" + parts[2]));
            }
        }
        // The loop stores each group only when the next one begins, so the last continent's cities
        // are stored here.
        this.cityMap.put(lastContinent, cityList);

        // Get rid of duplicate continent names and sort the list
        HashSet continentSet = new HashSet(this.continentList);
        this.continentList.clear();
        this.continentList.addAll(continentSet);
        Collections.sort(continentList);
        // Until load() picks the appliance's continent, the city menu shows Africa's cities.
        this.citySelectList = this.cityMap.get("Africa"); //default
        for (int i = 0; i < this.continentList.size(); i++) {
            this.continentSelectList.add(new SelectItem(this.continentList.get(i), this.continentList.get(i)));
        }

        // timeZoneLink is the appliance zone the page's fields are read in; load() reads it again.
        this.timeZone = DateTimeUtil.getApplianceTimeZone();
        this.timeZoneLink = TimeZone.getTimeZone(this.timeZone);

        // The DST flag starts from the current system setting.
        this.dstEnabled=NtpUtils.isDstEnabled();
      }

    /**
     * Rebuilds a zone ID from the chosen continent and city, turning spaces back into underscores,
     * e.g. "America" and "New York" give "America/New_York". As a side effect timeZone is set to
     * the form with spaces.
     */
    public String renderTimeZoneStr() {
        StringBuffer timeZoneStr = new StringBuffer("");
        String displayedCity = this.selectedCity;
        timeZoneStr.append(this.selectedContinent).append("/");
        if (displayedCity != null && displayedCity.indexOf(" ") != -1) {
            displayedCity = displayedCity.replaceAll(" ", "_");
        }
        timeZoneStr.append(displayedCity);
        setTimeZone(this.selectedContinent + "/" + this.selectedCity);

        return timeZoneStr.toString();
    }

    public List<SelectItem> getContinentSelectList() {
        return continentSelectList;
    }

    public void setContinentSelectList(List<SelectItem> continentSelectList) {
        this.continentSelectList = continentSelectList;
    }

    /**
     * Reloads the page from the appliance: zone, continent, city, date and time, then, on the
     * first call only, the configured NTP servers.
     */
    public void load() {
        this.timeZone = DateTimeUtil.getApplianceTimeZone();
        this.timeZoneLink = TimeZone.getTimeZone(this.timeZone);
        //if timezone is not displayed in timezone list,then map them to those displayed in list.
        if (!timeZoneStringList.contains(this.timeZone)) {
            this.timeZone = NtpUtils.mapTimeZone(this.timeZone);
            m_logger.log(Level.FINEST, "The current zone is not mapped, getting mapped one:" + this.timeZone);
        }
        // The zone must contain "/"; otherwise indexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        this.selectedContinent = this.timeZone.substring(0, this.timeZone.indexOf("/"));
        buildCitylist(this.selectedContinent);
        // Matches the city item format from init(), e.g. "America/Argentina/Buenos_Aires" yields
        // city "Argentina/Buenos Aires".
        this.selectedCity = this.timeZone.substring(this.timeZone.indexOf("/") + 1).replaceAll("_", " ");

        // The date and time are shown in the appliance's zone (timeZoneLink), e.g. the one chosen
        // on this page before going back to it.
        Calendar currentCanlendar = DateTimeUtil.getApplianceDateTime(this.timeZoneLink);
        this.date = currentCanlendar.getTime();
        this.time = currentCanlendar.getTime();
        List<NtpServer> list = NtpUtils.getNtpServerList();
        if (firstTime) {
            firstTime = false;
            for (NtpServer ntpserver : list) {
                if (ntpserver.getNtpServer().contains("127.127.1.0")) {
                    // do nothing. This is the local clock that shouldn't be displayed
                } else {
                    //Set the tmp time server.
                    addTimeServer(ntpserver.getNtpServer(), ntpserver.getVersion(), ntpserver.getKeyIndex(), ntpserver.getKeyValue());
                }
            }
        }
        m_logger.log(Level.INFO, "The current date before configure is:" + this.date);
        m_logger.log(Level.INFO, "The current time before configure is:" + this.time);
        // Clears the input fields that the import of the last server left filled.
        resetValues();
    }

    /**
     * Loads one configured server into the input fields and runs the normal validation and
     * duplicate checks with existing=true. Key checks apply only if useNtpV3Auth is set at the
     * time.
     */
    private void addTimeServer(String ntpServer, String version, String keyIndex, String keyValue) {
        timeServer = ntpServer;
        defaultVersion = version;
        ntpV3AuthKey = keyValue;
        ntpV3AuthKeyIndex = keyIndex;
        addNewTimeServer(true);
    }

    /**
     * The result combines the year, month and day of date with the hours, minutes and seconds of
     * time, read in timeZoneLink (the zone the page's converters parse in), as a time in the zone
     * chosen on the page. Milliseconds are left from the moment of the call.
     */
    public Calendar getCalendar() {
        // Compute the Date from the input
        Calendar date_cal = Calendar.getInstance();
        date_cal.setTimeZone(getTimeZoneLink());
        date_cal.setTime(this.date);

        Calendar time_cal = Calendar.getInstance();
        time_cal.setTimeZone(getTimeZoneLink());
        time_cal.setTime(this.time);

        m_logger.log(Level.INFO, "DateInput: " + date_cal.toString());
        m_logger.log(Level.INFO, "TimeInput: " + time_cal.toString());

        Calendar calendar = Calendar.getInstance();
        // renderTimeZoneStr() gives the underscore form of the chosen zone and also overwrites
        // timeZone.
        calendar.setTimeZone(TimeZone.getTimeZone(renderTimeZoneStr()));


        calendar.set(Calendar.YEAR, date_cal.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, date_cal.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, date_cal.get(Calendar.DAY_OF_MONTH));
        // HOUR and AM_PM are set, but HOUR_OF_DAY, set last, governs how the hour is resolved,
        // e.g. 2:30:05 PM gives HOUR_OF_DAY 14.
        calendar.set(Calendar.HOUR, time_cal.get(Calendar.HOUR));
        calendar.set(Calendar.AM_PM, time_cal.get(Calendar.AM_PM));
        calendar.set(Calendar.HOUR_OF_DAY, time_cal.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, time_cal.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, time_cal.get(Calendar.SECOND));

      return calendar;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getTime() {
        return this.time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /**
     * Reads the appliance clock afresh on each call, in timeZoneLink.
     */
    public Date getCurrentTime() {
        Calendar currentCanlendar = DateTimeUtil.getApplianceDateTime(this.timeZoneLink);
        return currentCanlendar.getTime();
    }

    public TimeZone getTimeZoneLink() {
        return timeZoneLink;
    }

    public void setTimeZoneLink(TimeZone timeZoneLink) {
        this.timeZoneLink = timeZoneLink;
    }

    /** Add a new time server.
     * Entered server should be either an IP address or a domain name
     */
    public void addTimeServer() {
          // existing=false marks the entry as newly entered rather than loaded from the
          // configuration.
          addNewTimeServer(false);
    }

    /**
     * Validates timeServer and, with V3 auth on, the key and key index, then rejects a duplicate
     * address or key index. Only a fully accepted entry is appended to both lists; then the inputs
     * are cleared. On any failure a message is shown and the inputs are left for correction.
     */
    private void addNewTimeServer(boolean existing) {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Messages from an earlier attempt are cleared first, so only this attempt's outcome is
        // shown.
        SetupWizardMessageHelper.removeAllMessages(fc, SetupDatePageBean.sessionAttribute);
        // An empty server field makes the call do nothing beyond clearing messages.
        if (!"".equals(timeServer)) {
            int retCode = 0;
            //Call validation module here
            if(timeServer.contains( ":" )){
                retCode=NetworkSettingValidation.validateIPV6Address(timeServer);
            }else{
                retCode = NetworkSettingValidation
                .validateIPAddress(timeServer);
                if (retCode != 0) {
                    retCode = NetworkSettingValidation.validateDomainName(timeServer);
                }
            }
            if (retCode != 0) {
                m_logger
                        .log(Level.INFO, "**************   validation not passed!");
                ActionMessage tMsg = null;
                m_logger
                        .log(
                        Level.INFO,
                        "**************   ERR_MESSAGE_NTP_TIMESERVER_INCORRECT: "
                        + "ERR_MESSAGE_NTP_TIMESERVER_INCORRECT");
                tMsg = ErrorMessages.getInstance().getErrorMessageByID(
                        "ERR_MESSAGE_NTP_TIMESERVER_INCORRECT");

                if (tMsg != null) {
                    m_logger.log(Level.INFO,
                            "**************   tMsg is not null!");

                    SetupWizardMessageHelper
                    .displayMessage(fc,
                    tMsg, SetupDatePageBean.sessionAttribute);
                }

                return;
            }
            //Check for V3 authentication
            boolean validKey = true;
            boolean validKeyIndex = true;
            String validateKeymessageid = null;
            String validateKeyIndexmessageid = null;
            // Each validator returns "SUCCESS" or a message ID, which is later looked up in
            // ErrorMessages and shown.
            if (useNtpV3Auth) {
               validateKeymessageid = NtpUtils.validateKey(ntpV3AuthKey);
               validateKeyIndexmessageid = NtpUtils.validateKeyIndex(ntpV3AuthKeyIndex);
               validKey = validateKeymessageid.equals("SUCCESS");
               validKeyIndex = validateKeyIndexmessageid.equals("SUCCESS");
            }

            if (validKey && validKeyIndex) {
                boolean found = false;
                boolean duplicateKeyIndex = false;
                // The address must match exactly; e.g. differences in letter case count as
                // different servers.
                for (int i = 0; i < this.timeServerList.size(); i++) {
                    SelectItem item = this.timeServerList.get(i);
                    if (timeServer.equals((String) item.getValue())) {
                        found = true;
                        break;
                    }
                }
                // A key index is checked for reuse only when one was entered; an empty index never
                // counts as a duplicate.
                if(ntpEntries!=null){

                   searchEntries: for(NtpItemBean ntpEntry : ntpEntries){
                       if(ntpV3AuthKeyIndex != null && ntpV3AuthKeyIndex.length()>0 ){
                           if(ntpV3AuthKeyIndex.equals(ntpEntry.getKeyIndex())){
                               duplicateKeyIndex=true;
                               break searchEntries;
                           }
                       }
                   }
                }
                // When both checks fail, only the duplicate-address message is shown.
                if (found) {
                    ActionMessage tMsg = ErrorMessages.getInstance()
                            .getErrorMessageByID("ERR_MESSAGE_NTP_TIMESERVER_DUPLICATE");
                    SetupWizardMessageHelper.displayMessage(fc, tMsg,
                            SetupDatePageBean.sessionAttribute);
                    return;
                } else if(duplicateKeyIndex){
                    ActionMessage tMsg = ErrorMessages.getInstance()
                            .getErrorMessageByID("ERR_MESSAGE_NTP_TIMESERVER_KEY_DUPLICATE");
                    SetupWizardMessageHelper.displayMessage(fc, tMsg,
                            SetupDatePageBean.sessionAttribute);
                    return;
                } else { //not existing
                    SelectItem item = new SelectItem();
                    item.setLabel(timeServer);
                    item.setValue(timeServer);
                    // Both lists are appended together so that removeTimeServer can find the
                    // entry's details by address.
                    this.timeServerList.add(item);
                    this.ntpEntries.add(new NtpItemBean(timeServer, ntpV3AuthKey, ntpV3AuthKeyIndex, defaultVersion, existing));
                }
                // Reset values
               resetValues();
            }else if(!validKey){
                m_logger
                        .log(Level.INFO, "**************  ntp auth validation not passed!");
                ActionMessage tMsg = null;
                m_logger.log(Level.INFO, "************** invalidKey: " + validateKeymessageid);

                tMsg = ErrorMessages.getInstance().getErrorMessageByID(validateKeymessageid);

                if (tMsg != null) {
                    m_logger.log(Level.INFO, "**************   tMsg is not null!");

                    SetupWizardMessageHelper.displayMessage(fc, tMsg,
                            SetupDatePageBean.sessionAttribute);
                }
            }
            if(!validKeyIndex){
                m_logger
                        .log(Level.INFO, "**************  ntp auth validation not passed!");
                ActionMessage tMsg = null;
                m_logger.log(Level.INFO, "************** validKeyIndex: " + validateKeyIndexmessageid);

                tMsg = ErrorMessages.getInstance().getErrorMessageByID(validateKeyIndexmessageid);

                if (tMsg != null) {
                    m_logger.log(Level.INFO, "**************   tMsg is not null!");

                    SetupWizardMessageHelper.displayMessage(fc, tMsg,
                            SetupDatePageBean.sessionAttribute);
                }
            }
        }
    }
    /**
     * Clears the add-server inputs and turns V3 auth off; the lists of servers are not touched.
     */
    public void resetValues(){
               // Reset values
               timeServer = "";

                useNtpV3Auth = false;
                ntpV3AuthKey = "";
                ntpV3AuthKeyIndex = "";
                defaultVersion = "";
    }
    /**
     * Remove a time server.
     */
    public void removeTimeServer() {
        // Does nothing when no server is selected. Otherwise it removes the first matching item,
        // its details entry and the server's configuration.
        if (!this.selectedTimeServer.equals("")) {
            for (int i = 0; i < this.timeServerList.size(); i++) {
                SelectItem item = this.timeServerList.get(i);
                if (this.selectedTimeServer.equals((String) item.getValue())) {
                    this.timeServerList.remove(i);
                    String keyindex="";

                    // Breaking straight after the remove is what keeps the for-each loop from
                    // going on over the changed list, which would throw
                    // ConcurrentModificationException.
                    for(NtpItemBean ntpEntry : ntpEntries){
                         if(ntpEntry.getServerURL().equals(this.selectedTimeServer)){
                             keyindex = ntpEntry.getKeyIndex();
                             ntpEntries.remove(ntpEntry);
                                break;
                         }
                    }
                    // Exceptions here are only printed, so the entry stays gone from the page's
                    // lists even if removing it from the configuration failed.
                    try{
                        NtpUtils.removeNtpServer((String)item.getValue());
                        // An NTP key is removed only when the server had a non-empty key index.
                        if(keyindex!=null && keyindex.length()>0 ){
                            NtpUtils.removeNtpKey(keyindex);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Replaced in init() by the system's current DST setting.
     */
    private boolean dstEnabled = true;
    
    private String ntpV3AuthKeyIndex;
    private String ntpV3AuthKey;
    private String defaultVersion = "";
    /**
     * Version choices for the version menu, filled in the constructor from localized strings.
     */
    private List<SelectItem> selectedVersion = new ArrayList<SelectItem>();

    public List<SelectItem> getSelectedVersion() {
         return selectedVersion;
    }

    public void setSelectedVersion(List<SelectItem> selectedVersion) {
        this.selectedVersion = selectedVersion;
    }

    /**
     * Details of each shown server in the same order as timeServerList; the existing flag tells
     * entries loaded from the configuration from ones added on the page.
     */
    List<NtpItemBean> ntpEntries = new ArrayList<NtpItemBean>();

    public String getDefaultVersion() {
        return defaultVersion;
    }

    public void setDefaultVersion(String defaultVersion) {
        this.defaultVersion = defaultVersion;
    }

    public List<NtpItemBean> getNtpEntries(){
        return ntpEntries;
    }
    public void setUseNtpV3Auth(boolean useNtpV3Auth) {
        this.useNtpV3Auth = useNtpV3Auth;
    }
    public boolean isUseNtpV3Auth() {
        return this.useNtpV3Auth;
    }

    public void setNtpV3AuthKeyIndex(String ntpV3AuthKeyIndex) {
        this.ntpV3AuthKeyIndex = ntpV3AuthKeyIndex;
    }
    public String getNtpV3AuthKeyIndex() {
        return this.ntpV3AuthKeyIndex;
    }


    public void setNtpV3AuthKey(String ntpV3AuthKey) {
        this.ntpV3AuthKey = ntpV3AuthKey;
    }
    public String getNtpV3AuthKey() {
        return this.ntpV3AuthKey;
    }
     public void setDstEnabled(boolean dstEnabled) {
        this.dstEnabled = dstEnabled;
    }
    public boolean isDstEnabled() {
        return this.dstEnabled;
    }
}
