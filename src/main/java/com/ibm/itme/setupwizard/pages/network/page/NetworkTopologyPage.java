/*
 * Builds a setup wizard page where the user picks a one-network or two-network topology and can
 * turn on IPv6 stateless autoconfiguration, then applies those choices when the wizard leaves the
 * page. getPage creates a fresh TopologyPageBean and puts it in the session map. The radio group,
 * a hidden copy of the selection and the checkbox are all bound to that bean, and an inline script
 * swaps the topology picture in the browser. performPostProcessing reads the bean back through the
 * field getPage set, so getPage must run first. It shows or hides the FRM_IPAddressEth1 page,
 * resets eth1 for a single network, and runs chnetcfg to switch autoconfiguration on or off. Three
 * private helpers rewrite the shared NetworkSettings interface list so it matches those changes.
 */
package com.ibm.itme.setupwizard.pages.network.page;

import com.ibm.faces.component.html.HtmlOutputLinkEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.itme.setupwizard.pages.Activator;
import com.ibm.itme.setupwizard.pages.MRIUtils;
import com.ibm.itme.setupwizard.pages.network.pagebean.TopologyPageBean;
import com.ibm.itme.utils.common.CommandRunner;
import com.ibm.usmi.console.faces.component.UIScript;
import com.ibm.usmi.console.faces.messagebox.util.RenderUtils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.ibm.vmi.services.network.NetworkInterfaceInformation;
import com.ibm.vmi.services.network.NetworkSettings;
import com.ibm.vmi.setupwizard.common.AbstractWizardPageProvider;
import com.ibm.vmi.setupwizard.common.JSFUtils;
import com.ibm.vmi.setupwizard.common.SetupWizardStateMachine;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.html.HtmlOutputLabel;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.component.html.HtmlSelectBooleanCheckbox;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;

public class NetworkTopologyPage extends AbstractWizardPageProvider {

  /**
   * Replaced on every getPage call. The same object sits in the session map, so the values that
   * the JSF bindings write on submit are the ones performPostProcessing reads here.
   */
  TopologyPageBean frmTopologyPageBean;
  final Logger m_logger = Activator.getLogger();
  
  /**
   * Captured when the page object is built and taken again at the start of each getPage call;
   * getPage and its value bindings use this context, while performPostProcessing looks up the
   * current one again.
   */
  private FacesContext context = FacesContext.getCurrentInstance();
  /**
   * Prefix for every component id. The script rebuilds the client id of the hidden field from it,
   * so renaming the class changes ids that the script relies on.
   */
  final String ID_PREFIX = "FRM_" + NetworkTopologyPage.class.getSimpleName();
  final String CLASS = NetworkTopologyPage.class.getSimpleName();

  /**
   * Item values for the radio group. The script compares against the literal 'ONE_NETWORK', so
   * changing this constant also means editing the script text.
   */
  public static final String RADIO_ONE_NETWORK = "ONE_NETWORK";
  public static final String RADIO_TWO_NETWORKS = "TWO_NETWORKS";

  /**
   * Set once the autoconfiguration on-command has been issued for eth0 or eth1 by this page
   * object. The off branch in performPostProcessing runs only when cmdFlagEth0 is true, and it
   * then sends the off command to each adapter whose flag is set.
   */
  Boolean cmdFlagEth0 = false;
  Boolean cmdFlagEth1 = false;

  /**
   * Builds the page component tree top to bottom. Because a new bean is made on each call, the
   * radio and checkbox start from the bean's own values, not from an earlier visit.
   */
  public UIComponent getPage() {
    context = FacesContext.getCurrentInstance();
    frmTopologyPageBean = new TopologyPageBean();
    // The session key must match the name used in the #{frmTopologyPageBean...} expressions below,
    // or the bindings resolve to nothing.
    context.getExternalContext().getSessionMap().put("frmTopologyPageBean", frmTopologyPageBean);
    HtmlPanelGrid container = new HtmlPanelGrid();

    // Add a help link for network integration planning
    String plugin = "com.ibm.fsm.setupwizard.helps.doc";
    // Help topic key handed to JSFUtils.getMessageLinkHelp, which builds the script the link runs.
    String helptopic = "network_integration_planning";
    String uID = ID_PREFIX + "network_integration_planning_myhelpid";
    String title = MRIUtils.getResouceString("NETWORK_TOPOLOGY_HELP");

    HtmlOutputLinkEx hLink = UIFacesUtils.createOutputLink("mHelpLink" + uID);
    HtmlOutputText messageTitleLabel = RenderUtils.createHtmlOutputText();
    messageTitleLabel.setId(ID_PREFIX + "mTitleLable" + uID);
    messageTitleLabel.setValue(title);
    messageTitleLabel.setTitle(title);
    hLink.getChildren().add(messageTitleLabel);
    String jsHelpUrlLaunch = JSFUtils.getMessageLinkHelp(helptopic);
    hLink.setOnmouseup(jsHelpUrlLaunch);
    String onAction = JSFUtils.getMessageLinkHelp(helptopic);
    // Key code 13 is Enter, so pressing Enter on the focused link runs the same help script as a
    // mouse-up.
    hLink.setOnkeypress("handleKeyPress(event, 13, function(){" + onAction + "});");
    container.getChildren().add(hLink);

    HtmlOutputLabel radioButtonLabel = new HtmlOutputLabel();
    radioButtonLabel.setId(ID_PREFIX + "radioButtonLabel");
    radioButtonLabel.setStyle("display:block; padding-top:10px;");
    radioButtonLabel.setValue(MRIUtils.getResouceString("NETWORK_TOPOLOGY_RADIO_LABEL"));
    // Points the label at the radio group's id so the caption is tied to that control.
    radioButtonLabel.setFor(ID_PREFIX + "_radio");
    container.getChildren().add(radioButtonLabel);

    HtmlSelectOneRadio radio = new HtmlSelectOneRadio();
    radio.setId(ID_PREFIX + "_radio");
    // pageDirection lays the two choices out vertically, one per row.
    radio.setLayout("pageDirection");
    // Calls radioChanged, defined in the page script, so the picture switches as soon as the
    // choice changes and without a submit.
    radio.setOnclick("radioChanged(this);");
    radio.setTitle(MRIUtils.getResouceString("NETWORK_TOPOLOGY_RADIO_LABEL"));
    // Two-way binding: it renders the bean's radioSelection as the checked item and writes the
    // submitted choice back into the bean.
    radio.setValueBinding("value", context.getApplication().createValueBinding("#{frmTopologyPageBean.radioSelection}"));

    UISelectItem oneNetworkItem = new UISelectItem();
    oneNetworkItem.setItemValue(RADIO_ONE_NETWORK);
    oneNetworkItem.setItemLabel(MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_RADIO_ONE_NETWORK"));
    radio.getChildren().add(oneNetworkItem);

    UISelectItem twoNetworkItem = new UISelectItem();
    twoNetworkItem.setItemValue(RADIO_TWO_NETWORKS);
    twoNetworkItem.setItemLabel(MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_RADIO_TWO_NETWORKS"));
    radio.getChildren().add(twoNetworkItem);

    container.getChildren().add(radio);

    HtmlOutputText networkImg = new HtmlOutputText();
    networkImg.setId(ID_PREFIX + "networkImg");
    // Escaping is off so the anchor and img markup is emitted as HTML. The img has no src here;
    // the script fills in both src and the link href.
    networkImg.setEscape(false);
    networkImg.setValue("<a title=\""
        + MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_IMG_TITLE")
        + "\" id=\"networkImgLink\" target=\"_blank\"> "
        + "<img height=\"400\" alt=\"networkImg\" style=\"border:1px solid black;padding:10px;\" id=\"networkImg\" /></a>");
    container.getChildren().add(networkImg);

    HtmlOutputText currentValue = new HtmlOutputText();
    currentValue.setId(ID_PREFIX + "currentValue");
    // Hidden text whose content is the current radioSelection. On load the script reads its
    // innerHTML, so the picture matches the selection that was rendered.
    currentValue.setStyle("display:none;");
    currentValue.setValueBinding("value", context.getApplication()
        .createValueBinding("#{frmTopologyPageBean.radioSelection}"));
    container.getChildren().add(currentValue);
    // The script must come after the image markup and the hidden copy, since it runs at once and
    // looks up networkImg, networkImgLink and currentValue by id.
    container.getChildren().add(getJavascript());

    // create the checkbox for IPv6 autoconfiguration
    HtmlPanelBox IPv6Box = UIUtils.createHorizontalBox(ID_PREFIX + "IPv6Box");
    HtmlOutputLabel IPv6BoxLabel = new HtmlOutputLabel();
    IPv6BoxLabel.setId(ID_PREFIX + "IPv6BoxLabel");
    IPv6BoxLabel.setFor(ID_PREFIX + "IPv6CheckBox");
    IPv6BoxLabel.setValue(MRIUtils.getResouceString("LABEL_AUTO_CONFIG_OFF"));

    HtmlSelectBooleanCheckbox IPv6CheckBox = new HtmlSelectBooleanCheckbox();
    IPv6CheckBox.setId(ID_PREFIX + "IPv6CheckBox");
    IPv6CheckBox.setTitle(MRIUtils.getResouceString("LABEL_AUTO_CONFIG_OFF"));
    // Immediate, so JSF processes this checkbox's value in the apply-request-values phase, ahead
    // of the non-immediate inputs.
    IPv6CheckBox.setImmediate(true);
    // Binds the checkbox to autoConfigEnabled, which performPostProcessing tests to choose between
    // the on and off commands.
    IPv6CheckBox.setValueBinding("value", context.getApplication().createValueBinding("#{frmTopologyPageBean.autoConfigEnabled}"));
    IPv6Box.getChildren().add(IPv6CheckBox);
    IPv6Box.getChildren().add(IPv6BoxLabel);
    container.getChildren().add(IPv6Box);

    // Add a help link for IPv6 stateless autoconfiguration
    plugin = "com.ibm.fsm.setupwizard.helps.doc";
    String autoConfighelp = "ipv6_stateless_auto_cfg";
    String newuID = ID_PREFIX + "ipv6_stateless_auto_cfg_helpid";
    String configTitle = MRIUtils.getResouceString("LABEL_IPV6_HELP_LINK");

    HtmlOutputLinkEx htmlLink = UIFacesUtils.createOutputLink("mHelpLink" + newuID);
    HtmlOutputText msgTitleLabel = RenderUtils.createHtmlOutputText();
    msgTitleLabel.setId(ID_PREFIX + "mTitleLable" + newuID);
    msgTitleLabel.setValue(configTitle);
    msgTitleLabel.setTitle(configTitle);
    htmlLink.getChildren().add(msgTitleLabel);
    String helpUrlLaunch = JSFUtils.getMessageLinkHelp(autoConfighelp);
    htmlLink.setOnmouseup(helpUrlLaunch);
    String action = JSFUtils.getMessageLinkHelp(autoConfighelp);
    htmlLink.setOnkeypress("handleKeyPress(event, 13, function(){" + action + "});");
    container.getChildren().add(htmlLink);

    return container;
  }

  /**
   * Returns one script block. Its first two statements run as soon as the page loads; function
   * declarations are hoisted in JavaScript, so radioChanged can be called before its text appears.
   */
  private UIScript getJavascript() {
    UIScript javascript = new UIScript();
    javascript.setId(ID_PREFIX + "getCheckBoxJavascript");
    javascript.getAttributes().put("language", "javascript");

    StringBuilder script = new StringBuilder();

    // The client id hard-codes the portlet, form and wizard naming containers. If they differ, the
    // lookup gives null, getRadioValue returns '', and radioChanged falls into the else branch,
    // which shows networks-separate.jpg.
    script.append(" var currentValue = document.getElementById('viewns_SWPortlet_portletwindow_:form1:setupWizard:"
        + ID_PREFIX + "currentValue');");
    script.append(" radioChanged(currentValue);");

    script.append(" function radioChanged(radioObj) {");
    script.append("     var value = getRadioValue(radioObj);");
    script.append("     var networkImg = document.getElementById('networkImg');");
    script.append("     var networkImgLink = document.getElementById('networkImgLink');");
    // Any value other than ONE_NETWORK, including the empty string, selects the separate-networks
    // picture. Both images are fetched over https from the page's host on port 8422.
    script.append("     if(value == 'ONE_NETWORK' ) {");
    script.append("         networkImg.src = 'https://' +  window.location.hostname + ':8422/SWPortlet/theme/img/networks-same.jpg';");
    script.append("         networkImgLink.href = 'https://' +  window.location.hostname + ':8422/SWPortlet/theme/img/networks-same.jpg';");
    script.append("     } else {");
    script.append("         networkImg.src = 'https://' +  window.location.hostname + ':8422/SWPortlet/theme/img/networks-separate.jpg';");
    script.append("         networkImgLink.href = 'https://' +  window.location.hostname + ':8422/SWPortlet/theme/img/networks-separate.jpg';");
    script.append("     }");
    script.append(" }");

    script.append(" function getRadioValue(radioObj) {");
    script.append("     var value = '';");

    // A null or missing element yields the empty string.
    script.append("     if(!radioObj) {");
    script.append("         return value;");
    script.append("     }");

    script.append("     var radioLength = radioObj.length;");
    // An element with no length property yields its value if it is checked. Otherwise it yields
    // its innerHTML, which for the hidden span is the rendered selection text. After setting
    // value, the loop below is skipped because i < undefined is false.
    script.append("     if(radioLength == undefined) {");
    script.append("         if(radioObj.checked) {");
    script.append("             value = radioObj.value;");
    script.append("         } else {");
    script.append("             return radioObj.innerHTML;");
    script.append("         }");
    script.append("     }");

    // For an indexed collection of radio inputs, returns the first checked item's value, or ''
    // when none is checked.
    script.append("     for(var i = 0; i < radioLength; i++) {");
    script.append("         if(radioObj[i].checked) {");
    script.append("             value = radioObj[i].value;");
    script.append("             return value;");
    script.append("         }");
    script.append("     }");
    script.append("     return value;");
    script.append(" }");

    javascript.setValue(script.toString());

    return javascript;
  }

  public String getWizardDescription() {
    return MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_DESCRIPTION");
  }

  public String getWizardTOCTitle() {
    return MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_TOC_TITLE");
  }

  public String getWizardTitle() {
    return MRIUtils.getResouceString("NETWORK_TOPOLOGY_PAGE_TITLE");
  }

  public String getSummaryMessage() {
    return null;
  }

  public String getWelcomeMessage() {
    return null;
  }

  /**
   * Every state is accepted; no combination of choices blocks the wizard from moving on.
   */
  public PageStatus validate(boolean arg0) {
    return PageStatus.VALID;
  }

  public UIComponent getSummaryContent() {
    return null;
  }

  /**
   * Name under which this page is known. The state machine addresses pages the same way, as with
   * FRM_IPAddressEth1 below.
   */
  public String getPageName() {
    return "FRM_NetworkTopology";
  }

  @Override
  public void performPreProcessing() {
    super.performPreProcessing();

  }

  /**
   * Applies the choices in a fixed order: page visibility, then the eth1 reset, then
   * autoconfiguration. Example: a first visit with two networks and the box checked sets both
   * flags. A later visit with one network and the box cleared resets eth1 to its initial entry,
   * then sends the off command to eth0 and eth1.
   */
  @Override
  public void performPostProcessing() {
    FacesContext fc = FacesContext.getCurrentInstance();
    // The state machine is looked up through the #{stateMachine} expression in the current
    // FacesContext, not in the context stored on the field.
    SetupWizardStateMachine stateMachine = (SetupWizardStateMachine) fc.getApplication()
        .createValueBinding("#{stateMachine}").getValue(fc);

    CommandRunner cmdRunner = new CommandRunner();

    // if there is only one network we will set the IPAddress_ETH1 page to hidden in order not
    // to be shown in the wizard flow
    if (frmTopologyPageBean.getRadioSelection().equals(RADIO_TWO_NETWORKS)) {
      stateMachine.setHiddenPage("FRM_IPAddressEth1", false);
    } else {
      // Any selection other than TWO_NETWORKS takes this path, so eth1 is reset before the
      // autoconfiguration step runs.
      stateMachine.setHiddenPage("FRM_IPAddressEth1", true);
      //if there's any configuration on eth1 clear it
      clearConfiguration("eth1");
    }

    // The command exit code is only logged. A nonzero rc still updates NetworkSettings and sets
    // the flag. If the eth0 command throws, the eth1 command is skipped and neither flag changes.
    if (frmTopologyPageBean.isAutoConfigEnabled()) {
      String eth0commandToRun = "/usr/smrshbin/chnetcfg -s modify -i eth0 --ipv6auto on";
      String eth1commandToRun = "/usr/smrshbin/chnetcfg -s modify -i eth1 --ipv6auto on";

      try {
        int rc = cmdRunner.runCommand(eth0commandToRun);
        m_logger.finest(CLASS + " performPostProcessing(): rc: " + String.valueOf(rc) + " -- "
        		+ cmdRunner.getStandardOutAsString() + " command = " + eth0commandToRun);
        turnOnAutoconf("eth0");
        cmdFlagEth0 = true;

        // test to see if there was one or more network and turn on autoconfig accordingly
        if (frmTopologyPageBean.getRadioSelection().equals(RADIO_TWO_NETWORKS)) {
          // Only the two-network choice reaches eth1, so with one network only eth0 is switched
          // on.
          rc = cmdRunner.runCommand(eth1commandToRun);
          m_logger.finest(CLASS + " performPostProcessing(): rc: " + String.valueOf(rc) + " -- "
              + cmdRunner.getStandardOutAsString() + " command = " + eth1commandToRun);
          turnOnAutoconf("eth1");
          cmdFlagEth1 = true;
        }
      } catch (Exception ex) {
        m_logger.logp(Level.SEVERE, CLASS, "performPostProcessing()",
            MRIUtils.getResouceString("CONF_FAILED") + ex);
      }
    } else if (!frmTopologyPageBean.isAutoConfigEnabled() && cmdFlagEth0) {
      try {
        // Autoconfig was turned on earlier, turn it off on the adapters where it was enabled
        if (cmdFlagEth0) {
          String eth0commandToRun = "/usr/smrshbin/chnetcfg -s modify -i eth0 --ipv6auto off";
          int rc = cmdRunner.runCommand(eth0commandToRun);
          m_logger.finest(CLASS + " performPostProcessing(): rc: " + String.valueOf(rc) + " -- "
              + cmdRunner.getStandardOutAsString() + " command = " + eth0commandToRun);
          turnOffAutoconf("eth0");
        }
        if (cmdFlagEth1) {
          String eth1commandToRun = "/usr/smrshbin/chnetcfg -s modify -i eth1 --ipv6auto off";
          int rc = cmdRunner.runCommand(eth1commandToRun);
          m_logger.finest(CLASS + " performPostProcessing(): rc: " + String.valueOf(rc) + " -- "
              + cmdRunner.getStandardOutAsString() + " command = " + eth1commandToRun);
          turnOffAutoconf("eth1");
        }
      } catch (Exception ex) {
        m_logger.logp(Level.SEVERE, CLASS, "performPostProcessing()",
            MRIUtils.getResouceString("CONF_DISABLE_FAILED") + ex);
      }
    }

    // The superclass hook runs after the state machine and network settings have been updated.
    super.performPostProcessing();
  }

  // Resets the configuration of the given adapter to its initial state
  private void clearConfiguration(String adapter) {
	    // Replaces each entry whose interface name equals adapter with a clone of the initial
	    // entry at the same index. This relies on the initial list holding interfaces in the same
	    // order as the current one. A null adapter matches nothing, so the list is rebuilt
	    // unchanged.
	    NetworkSettings networkSettings = NetworkSettings.getInstance();
	    List networkIfsList = networkSettings.getNetworkIfs();
	    List networkNewIfsList = new ArrayList();
	    for (int i = 0; i < networkIfsList.size(); i++) {
	      NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
	      if ( (adapter != null) && ( adapter.equals(networkIf.getIfname())) ) {
	        // Reset NetworkInterfaceInformation to initial state
	    	NetworkInterfaceInformation initialIf = (NetworkInterfaceInformation)networkSettings.getInitialNetworkIfs().get(i);
	    	networkIf = (NetworkInterfaceInformation)initialIf.clone();
	        networkNewIfsList.add(networkIf);
	      } else {
	        networkNewIfsList.add(networkIf);
	      }
	    }
	    // The rebuilt list keeps the length and order of the original, so index-based lookups
	    // elsewhere stay aligned.
	    networkSettings.setNetworkIfs(networkNewIfsList);
	  }

  /**
   * Sets the IPv6 autoconfiguration flag on every entry whose interface name equals adapter,
   * changing those objects in place. It then stores a new list holding the same objects in the
   * same order.
   */
  private void turnOnAutoconf(String adapter) {
    NetworkSettings networkSettings = NetworkSettings.getInstance();
    List networkIfsList = networkSettings.getNetworkIfs();
    List networkNewIfsList = new ArrayList();
    for (int i = 0; i < networkIfsList.size(); i++) {
      NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
      if ( (adapter != null) && ( adapter.equals(networkIf.getIfname())) ) {
        // Enable IPv6 autoconfiguration on the matching adapter
        networkIf.setIPv6AutoconfigEnabled(true);
        networkNewIfsList.add(networkIf);
      } else {
        networkNewIfsList.add(networkIf);
      }
    }
    networkSettings.setNetworkIfs(networkNewIfsList);
   }
    /**
     * Mirror of turnOnAutoconf that clears the flag instead. It is called only after the matching
     * chnetcfg off-command has returned without throwing.
     */
    private void turnOffAutoconf(String adapter) {
    NetworkSettings networkSettings = NetworkSettings.getInstance();
    List networkIfsList = networkSettings.getNetworkIfs();
    List networkNewIfsList = new ArrayList();
    for (int i = 0; i < networkIfsList.size(); i++) {
      NetworkInterfaceInformation networkIf = (NetworkInterfaceInformation)networkIfsList.get(i);
      if ( (adapter != null) && ( adapter.equals(networkIf.getIfname())) ) {
        // Disable IPv6 autoconfiguration on the matching adapter
        networkIf.setIPv6AutoconfigEnabled(false);
        networkNewIfsList.add(networkIf);
      } else {
        networkNewIfsList.add(networkIf);
      }
    }
    networkSettings.setNetworkIfs(networkNewIfsList);
  }


}
