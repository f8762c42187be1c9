package cynovik.jsps.wizard.ldapConfig;
import com.ibm.faces.taglib.html_extended.PanelBoxTag;
import com.ibm.faces.taglib.html_extended.ScriptCollectorTag;
import com.ibm.usmi.console.faces.taglib.WizardTag;
import com.ibm.usmi.console.widgets.UsmcFormTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.OutputTextTag;
import com.sun.faces.taglib.jsf_core.SubviewTag;
import com.sun.faces.taglib.jsf_core.ViewTag;
import javax.faces.webapp.FacetTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the LDAP configuration wizard page. Every _jspx_meth_ method follows one rule: it
 * returns true only when a tag asked to skip the rest of the page, and each caller then returns
 * true at once, so output stops all the way up to the view.
 */
public final class _LdapConfigView extends HttpJspBase implements JspClassInformation {
    /**
     * Fixed markup chunks are written between the tags. These arrays are shared by every request,
     * so their contents must never be changed at run time.
     */
    private static final char[] _jsp_string1;
    private static final char[] _jsp_string2;
    private static final char[] _jsp_string5;
    private static final char[] _jsp_string6;
    private static final char[] _jsp_string7;
    private static final char[] _jsp_string8;
    private static final char[] _jsp_string9;
    private static final char[] _jsp_string18;
    private static final char[] _jsp_string19;
    private static final char[] _jsp_string20;
    private static final char[] _jsp_string21;
    private static final char[] _jsp_string43;
    private static final char[] _jsp_string46;
    private static final char[] _jsp_string57;
    private static final char[] _jsp_string91;
    private static final char[] _jsp_string92;
    private static final char[] _jsp_string93;
    private static final char[] _jsp_string94;
    private static final char[] _jsp_string95;
    private static final char[] _jsp_string96;
    private static final char[] _jsp_string97;
    private static final char[] _jsp_string98;
    private static final char[] _jsp_string99;
    private static final char[] _jsp_string100;

    /**
     * Shows the UID search line of the external configuration summary. The tag is created per
     * call, wired to its page context and parent before doStartTag, and released on both exit
     * paths.
     */
    private boolean _jspx_meth_h_outputText_67(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_67 = new OutputTextTag();
        _jspx_th_h_outputText_67.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_67.setParent((Tag) tag);
        _jspx_th_h_outputText_67.setStyleClass("outputText");
        // The composite value prints the label, one space, then the bean property. For example, a
        // label "UID search:" and a property "uid" render as "UID search: uid".
        _jspx_th_h_outputText_67.setValue("#{MRI.CMM_LDAP_CA_UID_SEARCH_LABEL} #{cmmLdapConfigWizardCAPageBean.uidSearch}");
        // Rendering is decided when the expression is evaluated. When externalConfDisplayed is
        // false, this line is left out of the summary.
        _jspx_th_h_outputText_67.setRendered("#{ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_67.doStartTag();
        // SKIP_PAGE is the only end result that stops the page. Any other value lets the caller
        // write the next chunk.
        if (_jspx_th_h_outputText_67.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_67.release();
            return true;
        }
        _jspx_th_h_outputText_67.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_68(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_68 = new OutputTextTag();
        _jspx_th_h_outputText_68.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_68.setParent((Tag) tag);
        _jspx_th_h_outputText_68.setStyleClass("outputText");
        _jspx_th_h_outputText_68.setValue("#{MRI.CMM_LDAP_CA_SSL_LABEL} #{MRI.CMM_LDAP_CA_SSL_ENABLED_LABEL}");
        // This line and outputText_69 test opposite values of sslEnabledDisplayed under the same
        // externalConfDisplayed guard. With external configuration shown, exactly one SSL line
        // appears. With it hidden, neither does. Changing one condition without the other can show
        // both lines or none.
        _jspx_th_h_outputText_68.setRendered("#{ldapConfigWizardSummaryPageBean.sslEnabledDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_68.doStartTag();
        if (_jspx_th_h_outputText_68.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_68.release();
            return true;
        }
        _jspx_th_h_outputText_68.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_69(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_69 = new OutputTextTag();
        _jspx_th_h_outputText_69.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_69.setParent((Tag) tag);
        _jspx_th_h_outputText_69.setStyleClass("outputText");
        _jspx_th_h_outputText_69.setValue("#{MRI.CMM_LDAP_CA_SSL_LABEL} #{MRI.CMM_LDAP_CA_SSL_DISABLED_LABEL}");
        // This is the negated partner of outputText_68. Keep the two guards in step.
        _jspx_th_h_outputText_69.setRendered("#{!ldapConfigWizardSummaryPageBean.sslEnabledDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_69.doStartTag();
        if (_jspx_th_h_outputText_69.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_69.release();
            return true;
        }
        _jspx_th_h_outputText_69.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_70(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_70 = new OutputTextTag();
        _jspx_th_h_outputText_70.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_70.setParent((Tag) tag);
        _jspx_th_h_outputText_70.setStyleClass("outputText");
        _jspx_th_h_outputText_70.setValue("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL} #{MRI.CMM_LDAP_UA_ACTIVATE_LABEL}");
        // This line and outputText_71 split on enhancedSecurityDisplayed. Both also require
        // authenticationDisplayed and externalConfDisplayed, so at most one security method line
        // is shown.
        _jspx_th_h_outputText_70.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_70.doStartTag();
        if (_jspx_th_h_outputText_70.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_70.release();
            return true;
        }
        _jspx_th_h_outputText_70.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_71(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_71 = new OutputTextTag();
        _jspx_th_h_outputText_71.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_71.setParent((Tag) tag);
        _jspx_th_h_outputText_71.setStyleClass("outputText");
        _jspx_th_h_outputText_71.setValue("#{MRI.CMM_LDAP_UA_SECURITY_METHOD_LABEL} #{MRI.CMM_LDAP_UA_DEACTIVATE_LABEL}");
        // This is the negated partner of outputText_70. Lines 73 to 75 reuse this exact condition.
        _jspx_th_h_outputText_71.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_71.doStartTag();
        if (_jspx_th_h_outputText_71.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_71.release();
            return true;
        }
        _jspx_th_h_outputText_71.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_72(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_72 = new OutputTextTag();
        _jspx_th_h_outputText_72.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_72.setParent((Tag) tag);
        _jspx_th_h_outputText_72.setStyleClass("outputText");
        _jspx_th_h_outputText_72.setValue("#{MRI.CMM_LDAP_UA_TARGET_NAME_LABEL} #{cmmLdapConfigWizardUAPageBean.targetName}");
        // This uses the same guard as outputText_70, so the target name appears only with the
        // activate line.
        _jspx_th_h_outputText_72.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_72.doStartTag();
        if (_jspx_th_h_outputText_72.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_72.release();
            return true;
        }
        _jspx_th_h_outputText_72.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_73(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_73 = new OutputTextTag();
        _jspx_th_h_outputText_73.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_73.setParent((Tag) tag);
        _jspx_th_h_outputText_73.setStyleClass("outputText");
        _jspx_th_h_outputText_73.setValue("#{MRI.CMM_LDAP_UA_GROUP_FILTER_LABEL} #{cmmLdapConfigWizardUAPageBean.groupFilter}");
        // Group filter, group search (outputText_74) and login permission (outputText_75) all
        // share the guard of outputText_71. They appear together with the deactivate line or not
        // at all.
        _jspx_th_h_outputText_73.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_73.doStartTag();
        if (_jspx_th_h_outputText_73.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_73.release();
            return true;
        }
        _jspx_th_h_outputText_73.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_74(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_74 = new OutputTextTag();
        _jspx_th_h_outputText_74.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_74.setParent((Tag) tag);
        _jspx_th_h_outputText_74.setStyleClass("outputText");
        _jspx_th_h_outputText_74.setValue("#{MRI.CMM_LDAP_UA_GROUP_SEARCH_LABEL} #{cmmLdapConfigWizardUAPageBean.groupSearch}");
        _jspx_th_h_outputText_74.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_74.doStartTag();
        if (_jspx_th_h_outputText_74.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_74.release();
            return true;
        }
        _jspx_th_h_outputText_74.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_75(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_75 = new OutputTextTag();
        _jspx_th_h_outputText_75.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_75.setParent((Tag) tag);
        _jspx_th_h_outputText_75.setStyleClass("outputText");
        _jspx_th_h_outputText_75.setValue("#{MRI.CMM_LDAP_UA_LOGIN_PERMISSION_LABEL} #{cmmLdapConfigWizardUAPageBean.loginPermission}");
        _jspx_th_h_outputText_75.setRendered("#{ldapConfigWizardSummaryPageBean.authenticationDisplayed && !ldapConfigWizardSummaryPageBean.enhancedSecurityDisplayed && ldapConfigWizardSummaryPageBean.externalConfDisplayed}");
        _jspx_th_h_outputText_75.doStartTag();
        if (_jspx_th_h_outputText_75.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_75.release();
            return true;
        }
        _jspx_th_h_outputText_75.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_76(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        _jspx_page_context.getOut();
        OutputTextTag _jspx_th_h_outputText_76 = new OutputTextTag();
        _jspx_th_h_outputText_76.setPageContext(_jspx_page_context);
        _jspx_th_h_outputText_76.setParent((Tag) tag);
        _jspx_th_h_outputText_76.setId("space3");
        _jspx_th_h_outputText_76.setStyleClass("outputText");
        // Escaping is turned off so the value reaches the page as line-break markup. With escaping
        // on, the tags would show up as visible text.
        _jspx_th_h_outputText_76.setEscape("false");
        _jspx_th_h_outputText_76.setValue("</br></br>");
        _jspx_th_h_outputText_76.doStartTag();
        if (_jspx_th_h_outputText_76.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_h_outputText_76.release();
            return true;
        }
        _jspx_th_h_outputText_76.release();
        return false;
    }

    /**
     * Lays out the whole summary panel. Each child is written in page order with a fixed markup
     * chunk before it. Moving a call or a chunk changes the markup around every later item.
     */
    private boolean _jspx_meth_hx_panelBox_28(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        PanelBoxTag _jspx_th_hx_panelBox_28 = new PanelBoxTag();
        _jspx_th_hx_panelBox_28.setPageContext(_jspx_page_context);
        _jspx_th_hx_panelBox_28.setParent((Tag) tag);
        _jspx_th_hx_panelBox_28.setId("ldapConfigSummary_panelBox");
        // pageDirection stacks the children in the panel instead of placing them side by side.
        _jspx_th_hx_panelBox_28.setLayout("pageDirection");
        _jspx_th_hx_panelBox_28.setWidth("100%");
        int _jspx_eval_hx_panelBox_28 = _jspx_th_hx_panelBox_28.doStartTag();
        // The body, with all of the summary lines, is produced only when doStartTag does not
        // return SKIP_BODY. doEndTag and release run either way.
        if (_jspx_eval_hx_panelBox_28 != Tag.SKIP_BODY) {
            out.write(_jsp_string91);
            // A true result from any child ends this method without writing the remaining chunks
            // or children.
            if (_jspx_meth_hx_ajaxRefreshSubmit_0(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string92);
            if (_jspx_meth_usmc_messageBox_9(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_29(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_hx_panelBox_30(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_25(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_26(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string93);
            if (_jspx_meth_h_outputText_27(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_28(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_29(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_30(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_31(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_32(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_33(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_34(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_35(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string5);
            if (_jspx_meth_h_outputText_36(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string57);
            if (_jspx_meth_h_outputText_37(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string94);
            if (_jspx_meth_h_outputText_38(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_39(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_40(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_41(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_42(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_43(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_44(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_45(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string95);
            if (_jspx_meth_h_outputText_46(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_47(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string21);
            if (_jspx_meth_hx_panelBox_31(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string96);
            if (_jspx_meth_h_outputText_63(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_64(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_65(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_66(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_67(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_68(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_69(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string95);
            if (_jspx_meth_h_outputText_70(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_71(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_72(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_73(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_74(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string43);
            if (_jspx_meth_h_outputText_75(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            out.write(_jsp_string20);
            if (_jspx_meth_h_outputText_76(_jspx_th_hx_panelBox_28, _jspx_page_context))
                return true;
            // This closing chunk follows the last child. It pairs with markup opened earlier in
            // the body.
            out.write(_jsp_string97);
        }
        if (_jspx_th_hx_panelBox_28.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_panelBox_28.release();
            return true;
        }
        _jspx_th_hx_panelBox_28.release();
        return false;
    }

    /**
     * Wraps the summary panel in a subview. As a JSF naming container, the subview keeps the ids
     * inside it apart from ids used in the other wizard steps.
     */
    private boolean _jspx_meth_f_subview_10(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        SubviewTag _jspx_th_f_subview_10 = new SubviewTag();
        _jspx_th_f_subview_10.setPageContext(_jspx_page_context);
        _jspx_th_f_subview_10.setParent((Tag) tag);
        _jspx_th_f_subview_10.setId("ldapSummaryPanel");
        // The summary body is produced only while the wizard state machine reports the summary
        // step as selected. On any other step, only the end-tag path runs.
        _jspx_th_f_subview_10.setRendered("#{ldapConfigWizardStateMachine.summaryStepSelected}");
        int _jspx_eval_f_subview_10 = _jspx_th_f_subview_10.doStartTag();
        if (_jspx_eval_f_subview_10 != Tag.SKIP_BODY) {
            // These three chunks are written in this order before the panel box. Their order is
            // part of the page markup.
            out.write(_jsp_string19);
            out.write(_jsp_string1);
            out.write(_jsp_string2);
            if (_jspx_meth_hx_panelBox_28(_jspx_th_f_subview_10, _jspx_page_context))
                return true;
            out.write(_jsp_string98);
        }
        if (_jspx_th_f_subview_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_subview_10.release();
            return true;
        }
        _jspx_th_f_subview_10.release();
        return false;
    }

    /**
     * Registers the summary subview under the facet name ldapSummaryPanelFacet on the enclosing
     * wizard. The name is how the parent finds this step's content.
     */
    private boolean _jspx_meth_f_facet_10(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        FacetTag _jspx_th_f_facet_10 = new FacetTag();
        _jspx_th_f_facet_10.setPageContext(_jspx_page_context);
        _jspx_th_f_facet_10.setParent((Tag) tag);
        _jspx_th_f_facet_10.setName("ldapSummaryPanelFacet");
        int _jspx_eval_f_facet_10 = _jspx_th_f_facet_10.doStartTag();
        // No body buffer is pushed here. The loop writes straight to the current writer and
        // repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        if (_jspx_eval_f_facet_10 != Tag.SKIP_BODY) {
            do {
                out.write(_jsp_string9);
                if (_jspx_meth_f_subview_10(_jspx_th_f_facet_10, _jspx_page_context))
                    return true;
                out.write(_jsp_string8);
                int evalDoAfterBody = _jspx_th_f_facet_10.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_f_facet_10.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_facet_10.release();
            return true;
        }
        _jspx_th_f_facet_10.release();
        return false;
    }

    /**
     * Builds the wizard component. Facets 0 to 10 are added in a fixed order, with the summary
     * facet last.
     */
    private boolean _jspx_meth_exfaces_wizard_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        WizardTag _jspx_th_exfaces_wizard_0 = new WizardTag();
        _jspx_th_exfaces_wizard_0.setPageContext(_jspx_page_context);
        _jspx_th_exfaces_wizard_0.setParent((Tag) tag);
        _jspx_th_exfaces_wizard_0.setId("ldapConfigWizard_wizard");
        // The wizard is bound to ldapConfigWizardStateMachine. The subview rendered conditions
        // read the same bean to decide which step shows.
        _jspx_th_exfaces_wizard_0.setStateMachine("#{ldapConfigWizardStateMachine}");
        int _jspx_eval_exfaces_wizard_0 = _jspx_th_exfaces_wizard_0.doStartTag();
        if (_jspx_eval_exfaces_wizard_0 != Tag.SKIP_BODY) {
            // Any start result other than SKIP_BODY or EVAL_BODY_INCLUDE means the body must be
            // buffered. pushBody gives the tag its own BodyContent, and it must be set before
            // doInitBody runs.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_exfaces_wizard_0.setBodyContent((BodyContent) out);
                _jspx_th_exfaces_wizard_0.doInitBody();
            }
            // The body is repeated for as long as doAfterBody asks for another pass with
            // EVAL_BODY_AGAIN.
            do {
                out.write(_jsp_string8);
                if (_jspx_meth_f_facet_0(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_1(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_2(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_3(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_4(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_5(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_6(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_7(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_8(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_9(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string18);
                if (_jspx_meth_f_facet_10(_jspx_th_exfaces_wizard_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string46);
                int evalDoAfterBody = _jspx_th_exfaces_wizard_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // popBody restores the outer writer. It runs only when a body was pushed above,
            // keeping the push and pop paired on the normal path.
            if (_jspx_eval_exfaces_wizard_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_exfaces_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_exfaces_wizard_0.release();
            return true;
        }
        _jspx_th_exfaces_wizard_0.release();
        return false;
    }

    /**
     * Builds the form that holds the wizard. The id ldapConfigWizard_form1 becomes part of the
     * client ids of every nested component, so renaming it changes those ids.
     */
    private boolean _jspx_meth_usmc_form_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        UsmcFormTag _jspx_th_usmc_form_0 = new UsmcFormTag();
        _jspx_th_usmc_form_0.setPageContext(_jspx_page_context);
        _jspx_th_usmc_form_0.setParent((Tag) tag);
        _jspx_th_usmc_form_0.setId("ldapConfigWizard_form1");
        _jspx_th_usmc_form_0.setStyleClass("form");
        // The form is told not to add its own error message widget. The summary panel shows
        // messages through its message box instead.
        _jspx_th_usmc_form_0.setIncludeErrorMessageWidget("false");
        int _jspx_eval_usmc_form_0 = _jspx_th_usmc_form_0.doStartTag();
        if (_jspx_eval_usmc_form_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string7);
            if (_jspx_meth_exfaces_wizard_0(_jspx_th_usmc_form_0, _jspx_page_context))
                return true;
            out.write(_jsp_string99);
        }
        if (_jspx_th_usmc_form_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_usmc_form_0.release();
            return true;
        }
        _jspx_th_usmc_form_0.release();
        return false;
    }

    /**
     * The script collector is the outermost rendering tag inside the view. The form and wizard are
     * its only tag content between the two fixed chunks.
     */
    private boolean _jspx_meth_hx_scriptCollector_0(JspTag tag, PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ScriptCollectorTag _jspx_th_hx_scriptCollector_0 = new ScriptCollectorTag();
        _jspx_th_hx_scriptCollector_0.setPageContext(_jspx_page_context);
        _jspx_th_hx_scriptCollector_0.setParent((Tag) tag);
        _jspx_th_hx_scriptCollector_0.setId("ldapConfigWizard_scriptCollector");
        int _jspx_eval_hx_scriptCollector_0 = _jspx_th_hx_scriptCollector_0.doStartTag();
        if (_jspx_eval_hx_scriptCollector_0 != Tag.SKIP_BODY) {
            out.write(_jsp_string6);
            if (_jspx_meth_usmc_form_0(_jspx_th_hx_scriptCollector_0, _jspx_page_context))
                return true;
            out.write(_jsp_string100);
        }
        if (_jspx_th_hx_scriptCollector_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_hx_scriptCollector_0.release();
            return true;
        }
        _jspx_th_hx_scriptCollector_0.release();
        return false;
    }

    /**
     * This is the entry point for the tag tree. It returns true when the rest of the page must be
     * skipped.
     */
    private boolean _jspx_meth_f_view_0(PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        ViewTag _jspx_th_f_view_0 = new ViewTag();
        _jspx_th_f_view_0.setPageContext(_jspx_page_context);
        // The view has no enclosing tag, so its parent is null. Every other tag in this class gets
        // its parent passed in.
        _jspx_th_f_view_0.setParent(null);
        int _jspx_eval_f_view_0 = _jspx_th_f_view_0.doStartTag();
        if (_jspx_eval_f_view_0 != Tag.SKIP_BODY) {
            // The same buffering rule applies as for the wizard. The body is pushed only when
            // doStartTag asks for buffering and does not include the body directly.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_f_view_0.setBodyContent((BodyContent) out);
                _jspx_th_f_view_0.doInitBody();
            }
            do {
                out.write(_jsp_string5);
                // The bundle is loaded ahead of the script collector, so the bundle setup is in
                // place before the content that follows it.
                if (_jspx_meth_f_loadBundle_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string5);
                if (_jspx_meth_hx_scriptCollector_0(_jspx_th_f_view_0, _jspx_page_context))
                    return true;
                out.write(_jsp_string2);
                int evalDoAfterBody = _jspx_th_f_view_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // The outer writer is restored only if a body was pushed at the start of the view.
            if (_jspx_eval_f_view_0 != BodyTag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
        }
        if (_jspx_th_f_view_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_th_f_view_0.release();
            return true;
        }
        _jspx_th_f_view_0.release();
        return false;
    }
}
