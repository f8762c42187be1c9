package cynovik.jsps.wizard.ldapConfig;

import com.ibm.faces.taglib.html_extended.AjaxRefreshSubmitTag;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.usmi.console.widgets.MessageBoxTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.GraphicImageTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import javax.faces.webapp.FacetTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

// Tag-handling methods for the user-authentication panel, the summary page text and warning
// boxes, and the summary output lines.
public final class _LdapConfigView
  extends HttpJspBase
  implements JspClassInformation
{
    
    /**
     * Fixed template text written between tag outputs. One array is reused wherever the same text
     * repeats, for example _jsp_string22 before several children.
     */
    private static final char[] _jsp_string1;
    
    private static final char[] _jsp_string2;
    
    private static final char[] _jsp_string5;
    
    private static final char[] _jsp_string9;
    
    private static final char[] _jsp_string19;
    
    private static final char[] _jsp_string20;
    
    private static final char[] _jsp_string21;
    
    private static final char[] _jsp_string22;
    
    private static final char[] _jsp_string23;
    
    private static final char[] _jsp_string36;
    
    /**
     * Writes cmmUA_panelBox, a pageDirection box holding the message box, a nested panel box and a
     * behavior in that order, with fixed text between them. Returns true when the rest of the page
     * must be skipped.
     */
    private boolean _jspx_meth_hx_panelBox_24(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("cmmUA_panelBox");
        panelBox.setLayout("pageDirection");
        // A return of 0 (Tag.SKIP_BODY) skips the nested text and children, but doEndTag and
        // release still run below.
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string20);
            // A child returning true means a tag asked to skip the rest of the page. The signal
            // goes straight up, before this handler's doEndTag or release, so nothing more is
            // written.
            if (_jspx_meth_usmc_messageBox_8(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_25(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string21);
            if (_jspx_meth_hx_behavior_3(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string1);
        }
        // 5 is Tag.SKIP_PAGE. Reporting true makes every enclosing method stop writing as well.
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    
    /**
     * Writes the UAPanel subview. Whether it renders is decided from the state machine's
     * uaStepSelected expression, not by a check in this method. The fixed text and the panel box
     * are still written here as the tag's body.
     */
    private boolean _jspx_meth_f_subview_9(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        SubviewTag subview = new SubviewTag();
        subview.setPageContext(context);
        subview.setParent((Tag) tag);
        subview.setId("UAPanel");
        subview.setRendered("#{ldapConfigWizardStateMachine.uaStepSelected}");
        if (subview.doStartTag() != 0) {
            out.write(_jsp_string19);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            if (_jspx_meth_hx_panelBox_24(subview, context)) {
                return true;
            }
            out.write(_jsp_string9);
        }
        if (subview.doEndTag() == 5) {
            subview.release();
            return true;
        }
        subview.release();
        return false;
    }
    
    /**
     * Supplies the UAFacet to the enclosing component. Because the loop tests doAfterBody only
     * after writing, the body is always written at least once when doStartTag returns non-zero.
     */
    private boolean _jspx_meth_f_facet_9(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        FacetTag facet = new FacetTag();
        facet.setPageContext(context);
        facet.setParent((Tag) tag);
        facet.setName("UAFacet");
        if (facet.doStartTag() != 0) {
            // repeat the body while the tag asks for it again
            do {
                out.write(_jsp_string9);
                if (_jspx_meth_f_subview_9(facet, context)) {
                    return true;
                }
                out.write(_jsp_string36);
            } while (facet.doAfterBody() == 2);
        }
        if (facet.doEndTag() == 5) {
            facet.release();
            return true;
        }
        facet.release();
        return false;
    }
    
    /**
     * A message box with no body, so the result of doStartTag is not checked and only doEndTag
     * decides whether the page continues.
     */
    private boolean _jspx_meth_usmc_messageBox_9(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        MessageBoxTag messageBox = new MessageBoxTag();
        messageBox.setPageContext(context);
        messageBox.setParent((Tag) tag);
        messageBox.setId("dn_messagebox");
        messageBox.setMessageCollection("#{messageBoxBean.messages}");
        messageBox.setStyleClass("taskInfo");
        // With immediate set, the JSF listeners of this box run in the apply request values phase,
        // ahead of validation of the other inputs on the form.
        messageBox.setImmediate("true");
        messageBox.setCloseLinkVisible("true");
        messageBox.setHelpListener("#{messageBoxBean.handleHelp}");
        messageBox.setCloseListener("#{messageBoxBean.handleClose}");
        messageBox.setResponseListener("#{messageBoxBean.handleResponse}");
        messageBox.doStartTag();
        if (messageBox.doEndTag() == 5) {
            messageBox.release();
            return true;
        }
        messageBox.release();
        return false;
    }
    
    /**
     * Adds the Ajax refresh behavior to the parent. Like the other body-less tags, it reports true
     * only when doEndTag returns Tag.SKIP_PAGE.
     */
    private boolean _jspx_meth_hx_ajaxRefreshSubmit_0(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AjaxRefreshSubmitTag ajaxRefreshSubmit = new AjaxRefreshSubmitTag();
        ajaxRefreshSubmit.setPageContext(context);
        ajaxRefreshSubmit.setParent((Tag) tag);
        ajaxRefreshSubmit.setId("ajRefreshSubmit");
        // The two script calls are paired, so the wait state set when a refresh starts is cleared
        // when it completes.
        ajaxRefreshSubmit.setOnstart("waitState(true);");
        ajaxRefreshSubmit.setOncomplete("waitState(false);");
        ajaxRefreshSubmit.doStartTag();
        if (ajaxRefreshSubmit.doEndTag() == 5) {
            ajaxRefreshSubmit.release();
            return true;
        }
        ajaxRefreshSubmit.release();
        return false;
    }
    
    private boolean _jspx_meth_h_graphicImage_2(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        GraphicImageTag graphicImage = new GraphicImageTag();
        graphicImage.setPageContext(context);
        graphicImage.setParent((Tag) tag);
        graphicImage.setId("informationImage");
        graphicImage.setValue("/images/hardwareView/status/st34informational_shad.png");
        graphicImage.doStartTag();
        if (graphicImage.doEndTag() == 5) {
            graphicImage.release();
            return true;
        }
        graphicImage.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_22(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{ldapConfigWizardSummaryPageBean.summaryPageText}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    /**
     * The informational line for the case where internalRendered is false: an icon followed by the
     * summary page text.
     */
    private boolean _jspx_meth_hx_panelBox_29(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("InformationalTextPanelBox");
        panelBox.setLayout("lineDirection");
        // This is the negation of the WarningTextPanelBox condition, so for any value of
        // internalRendered exactly one of the two boxes renders, and this one renders when it is
        // false.
        panelBox.setRendered("#{!ldapConfigWizardTypePageBean.internalRendered}");
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string22);
            if (_jspx_meth_h_graphicImage_2(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string22);
            if (_jspx_meth_h_outputText_22(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string5);
        }
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    private boolean _jspx_meth_h_graphicImage_3(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        GraphicImageTag graphicImage = new GraphicImageTag();
        graphicImage.setPageContext(context);
        graphicImage.setParent((Tag) tag);
        graphicImage.setId("warningImage");
        graphicImage.setValue("/images/hardwareView/status/st34minorwarning_shad.png");
        graphicImage.doStartTag();
        if (graphicImage.doEndTag() == 5) {
            graphicImage.release();
            return true;
        }
        graphicImage.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_23(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("usermgmt_Title");
        outputText.setId("ldapConfigSummaryPage_restartWarningLabel");
        // The trailing space after the expression is part of the value and is written after the
        // label text.
        outputText.setValue("#{MRI.LDAP_SUMMARY_SERVER_RESTART_WARNING_LABEL} ");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_24(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{ldapConfigWizardSummaryPageBean.serverRestartWarningText}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
    /**
     * Warning variant: the icon, then the restart warning label, then the warning text, with
     * different fixed text before the label than before the other two children.
     */
    private boolean _jspx_meth_hx_panelBox_30(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        PanelBoxTag panelBox = new PanelBoxTag();
        panelBox.setPageContext(context);
        panelBox.setParent((Tag) tag);
        panelBox.setId("WarningTextPanelBox");
        panelBox.setLayout("lineDirection");
        // This box shows when internalRendered is true, the same condition as the registry-type
        // line in _jspx_meth_h_outputText_25.
        panelBox.setRendered("#{ldapConfigWizardTypePageBean.internalRendered}");
        if (panelBox.doStartTag() != 0) {
            out.write(_jsp_string22);
            if (_jspx_meth_h_graphicImage_3(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string23);
            if (_jspx_meth_h_outputText_23(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string22);
            if (_jspx_meth_h_outputText_24(panelBox, context)) {
                return true;
            }
            out.write(_jsp_string5);
        }
        if (panelBox.doEndTag() == 5) {
            panelBox.release();
            return true;
        }
        panelBox.release();
        return false;
    }
    
    private boolean _jspx_meth_h_outputText_25(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        // Label and value form one composite expression joined by a single literal space. A value
        // that evaluates to null becomes an empty string, and the label is still written.
        outputText.setValue("#{MRI.LDAP_SUMMARY_USER_REGISTRY_TYPE_LABEL} #{ldapConfigWizardSummaryPageBean.initialText}");
        // This uses the same condition as the restart warning box, so this line only appears
        // together with that warning.
        outputText.setRendered("#{ldapConfigWizardTypePageBean.internalRendered}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    /**
     * The first spacer. Its id must stay distinct from space2's.
     */
    private boolean _jspx_meth_h_outputText_26(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setId("space1");
        outputText.setStyleClass("outputText");
        // Escaping is off so the fixed value goes out as markup instead of being shown as literal
        // text. It holds no expression, so no bean data passes through unescaped.
        outputText.setEscape("false");
        outputText.setValue("</br></br>");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_27(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_HOSTNAME_LABEL} #{ldapConfigWizardTypePageBean.hostname}");
        // Every detail line from here through _jspx_meth_h_outputText_36 shares this
        // valuesDisplayed condition, so they appear or disappear as a group. A new detail line
        // needs the same expression to stay in step.
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_28(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_DEFAULT_DN_LABEL} #{ldapConfigWizardDNPageBean.defaultDN}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_29(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_DN_LABEL} #{ldapConfigWizardDNPageBean.bindDN}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_30(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_USER_SEARCH_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userSearchFilter}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_31(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_USER_GROUP_OBJECT_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userGroupObjectFilter}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_32(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_USER_OBJECT_FILTER_LABEL} #{ldapConfigWizardFiltersPageBean.userObjectFilter}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_33(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_LOGIN_ATTRIBUTE_LABEL} #{ldapConfigWizardFiltersPageBean.loginAttribute}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_34(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_MEMBER_ATTRIBUTE_LABEL} #{ldapConfigWizardFiltersPageBean.memberAttribute}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_35(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_SUMMARY_SSL_ENABLED_TEXT} #{ldapConfigWizardSummaryPageBean.sslEnabledText}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_36(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.LDAP_SSL_PATH_PROMPT} #{ldapConfigWizardSSLPageBean.sslCertificatePath}");
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.valuesDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_37(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setId("space2");
        outputText.setStyleClass("outputText");
        // This is the same unescaped spacer as space1, under its own id.
        outputText.setEscape("false");
        outputText.setValue("</br></br>");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_38(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        // Both halves come from the MRI resource bundle, so this line has no bean value to be
        // empty.
        outputText.setValue("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.CMM_LDAP_CONFIGURE_EXTERNAL_LABEL}");
        // This is the highest-priority registry-type line, because the internal, no-action and
        // local lines all require externalConfDisplayed to be false.
        outputText.setRendered("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_39(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.LDAP_CMM_LOCAL_LABEL}");
        // Renders only when neither the external nor the internal line shows, the local flag is
        // set and no-action is off. With the conditions on the three sibling registry-type lines,
        // at most one of the four appears, in the priority external, internal, no-action, then
        // local. Changing one condition alone can show two lines or none.
        outputText.setRendered("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && !ldapConfigWizardSummaryPageBean.internalConfDisplayed && ldapConfigWizardSummaryPageBean.cmmLocalConfDisplayed && !ldapConfigWizardSummaryPageBean.noActionDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_40(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{ldapConfigWizardSummaryPageBean.lDAPCMMInternalLabel}");
        // This line yields to the external line and wins over the no-action and local lines, whose
        // conditions both require internalConfDisplayed to be false.
        outputText.setRendered("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && ldapConfigWizardSummaryPageBean.internalConfDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    private boolean _jspx_meth_h_outputText_41(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputText = new OutputTextTag();
        outputText.setPageContext(context);
        outputText.setParent((Tag) tag);
        outputText.setStyleClass("outputText");
        outputText.setValue("#{MRI.CMM_LDAP_SUMMARY_REGISTRY_TYPE_LABEL} #{MRI.LDAP_CMM_NO_ACTION_LABEL}");
        // This line ranks after external and internal. It is checked before the local line, which
        // requires noActionDisplayed to be false.
        outputText.setRendered("#{!ldapConfigWizardSummaryPageBean.externalConfDisplayed && !ldapConfigWizardSummaryPageBean.internalConfDisplayed && ldapConfigWizardSummaryPageBean.noActionDisplayed}");
        outputText.doStartTag();
        if (outputText.doEndTag() == 5) {
            outputText.release();
            return true;
        }
        outputText.release();
        return false;
    }
    
}
