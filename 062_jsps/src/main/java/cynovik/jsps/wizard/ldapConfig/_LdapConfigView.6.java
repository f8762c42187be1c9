package cynovik.jsps.wizard.ldapConfig;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.sun.faces.taglib.html_basic.InputTextTag;
import com.sun.faces.taglib.html_basic.OutputTextTag;

import javax.faces.webapp.AttributeTag;
import javax.faces.webapp.ValidatorTag;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders the numbered server and port rows of the LDAP servers page. Each tag has its own method,
 * which returns true only when rendering of the rest of the page must stop.
 */
public final class _LdapConfigView extends HttpJspBase implements JspClassInformation {
    private static final char[] _jsp_string38;
    private static final char[] _jsp_string70;
    private static final char[] _jsp_string71;

    /**
     * Sets minLength to 1 on the Port1 input. Together with maxLength 5 this gives an allowed
     * length of 1 to 5 characters, and 65535, the highest TCP port, has five digits.
     */
    private boolean _jspx_meth_f_attribute_42(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        // A new handler is created on every call and never reused. That is why release() must be
        // reached on every normal exit.
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        // The cast requires the enclosing handler to be a classic Tag. A SimpleTag parent would
        // fail here with ClassCastException.
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        // The value 5 is Tag.SKIP_PAGE. Returning true passes that request up to the caller so
        // nothing more is written. release() runs on both branches before the method returns.
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_43(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_44(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        // The field name is a plain string, not an expression. Each row passes its own name
        // (Port1, Server2, Port2, Server3, Port3, Server4, Port4), so copy-pasted rows must update
        // it.
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 1. It nests the StringLength validator and the minLength, maxLength and
     * fieldName attributes, and the input tag is passed as their parent so they attach to this
     * field.
     */
    private boolean _jspx_meth_h_inputText_13(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        // Component ids must be unique within their naming container. The other rows follow the
        // same pattern with server2Field, Port2Field, server3Field and so on.
        inputTextTag.setId("cmmServers_Port1Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.port1}");
        // Every field on the page is bound to the same fieldDisabled property, so that one flag
        // enables or disables all server and port inputs at once.
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        // This browser-side limit of 5 matches the maxLength attribute set in
        // _jspx_meth_f_attribute_43. Change both together, or the browser and the validator will
        // disagree on the longest allowed port.
        inputTextTag.setMaxlength("5");
        inputTextTag.setSize("10");
        // The value 0 is Tag.SKIP_BODY. The validator and the three attributes are only added when
        // the input tag evaluates its body, so a skipped body leaves the field with no
        // StringLength check.
        if (inputTextTag.doStartTag() != 0) {
            // _jsp_string70 and _jsp_string71 alternate between the children, and _jsp_string38
            // closes the body. Keep the writes in this order so the output between children stays
            // as the page lays it out.
            out.write(_jsp_string70);
            // A true result from any child means the page is being cut short. The method returns
            // at once and writes none of the remaining text.
            if (_jspx_meth_f_validator_14(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_42(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_43(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_44(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Writes the label "2." that starts the second server row. Rows 3 and 4 use "3." and "4." in
     * the same way.
     */
    private boolean _jspx_meth_h_outputText_16(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("2.");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    /**
     * Validator for the Server2 field. The id "StringLength" is resolved by the faces runtime when
     * the tag runs, so it must match a registered validator id exactly.
     */
    private boolean _jspx_meth_f_validator_15(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_45(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * maxLength 1024 matches setMaxlength("1024") on the server input in
     * _jspx_meth_h_inputText_14. Both bounds must change together.
     */
    private boolean _jspx_meth_f_attribute_46(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_47(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server2");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 2. It follows the same sequence as the port inputs but allows up to 1024
     * characters.
     */
    private boolean _jspx_meth_h_inputText_14(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server2Field");
        inputTextTag.setStyleClass("inputText");
        // The value binding reads server2 when rendering and writes it back on submit. Rows 3 and
        // 4 bind server3 and server4 in the same way.
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.server2}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("1024");
        // The size of 60 sets only the visible width. The 1024-character limit comes from
        // maxlength, so long host names scroll inside the box.
        inputTextTag.setSize("60");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_15(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_45(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_46(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_47(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_16(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_48(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_49(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_50(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port2");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 2. It is identical to row 1 except for the id, the port2 binding and the
     * "Port2" field name.
     */
    private boolean _jspx_meth_h_inputText_15(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_Port2Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.port2}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("5");
        inputTextTag.setSize("10");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_16(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_48(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_49(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_50(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_17(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("3.");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_17(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_51(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_52(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_53(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server3");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 3, bound to server3, with the same 1 to 1024 character bounds as row 2.
     */
    private boolean _jspx_meth_h_inputText_16(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server3Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.server3}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("1024");
        inputTextTag.setSize("60");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_17(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_51(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_52(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_53(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_18(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_54(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_55(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_56(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port3");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Port input of row 3, bound to port3. Its 5-character maxlength matches maxLength in
     * _jspx_meth_f_attribute_55.
     */
    private boolean _jspx_meth_h_inputText_17(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_Port3Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.port3}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("5");
        inputTextTag.setSize("10");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_18(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_54(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_55(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_56(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_h_outputText_18(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        OutputTextTag outputTextTag = new OutputTextTag();
        outputTextTag.setPageContext(context);
        outputTextTag.setParent((Tag) tag);
        outputTextTag.setStyleClass("outputText");
        outputTextTag.setValue("4.");
        outputTextTag.doStartTag();
        if (outputTextTag.doEndTag() == 5) {
            outputTextTag.release();
            return true;
        }
        outputTextTag.release();
        return false;
    }

    private boolean _jspx_meth_f_validator_19(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_57(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_58(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("1024");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_59(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Server4");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * Host input of row 4, bound to server4. Its validator and attributes are
     * _jspx_meth_f_validator_19 and _jspx_meth_f_attribute_57 to 59.
     */
    private boolean _jspx_meth_h_inputText_18(JspTag tag, PageContext context) throws Throwable {
        JspWriter out = context.getOut();
        InputTextTag inputTextTag = new InputTextTag();
        inputTextTag.setPageContext(context);
        inputTextTag.setParent((Tag) tag);
        inputTextTag.setId("cmmServers_server4Field");
        inputTextTag.setStyleClass("inputText");
        inputTextTag.setValue("#{cmmLdapConfigWizardServersPageBean.server4}");
        inputTextTag.setDisabled("#{cmmLdapConfigWizardServersPageBean.fieldDisabled}");
        inputTextTag.setMaxlength("1024");
        inputTextTag.setSize("60");
        if (inputTextTag.doStartTag() != 0) {
            out.write(_jsp_string70);
            if (_jspx_meth_f_validator_19(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_57(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string70);
            if (_jspx_meth_f_attribute_58(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string71);
            if (_jspx_meth_f_attribute_59(inputTextTag, context)) {
                return true;
            }
            out.write(_jsp_string38);
        }
        if (inputTextTag.doEndTag() == 5) {
            inputTextTag.release();
            return true;
        }
        inputTextTag.release();
        return false;
    }

    /**
     * Validator for the Port4 field. Its bounds come from _jspx_meth_f_attribute_60 and 61, and
     * its field name from _jspx_meth_f_attribute_62.
     */
    private boolean _jspx_meth_f_validator_20(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        ValidatorTag validatorTag = new ValidatorTag();
        validatorTag.setPageContext(context);
        validatorTag.setParent((Tag) tag);
        validatorTag.setValidatorId("StringLength");
        validatorTag.doStartTag();
        if (validatorTag.doEndTag() == 5) {
            validatorTag.release();
            return true;
        }
        validatorTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_60(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("minLength");
        attributeTag.setValue("1");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    /**
     * maxLength 5 keeps the Port4 check in step with the other three port rows.
     */
    private boolean _jspx_meth_f_attribute_61(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("maxLength");
        attributeTag.setValue("5");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }

    private boolean _jspx_meth_f_attribute_62(JspTag tag, PageContext context) throws Throwable {
        context.getOut();
        AttributeTag attributeTag = new AttributeTag();
        attributeTag.setPageContext(context);
        attributeTag.setParent((Tag) tag);
        attributeTag.setName("fieldName");
        attributeTag.setValue("Port4");
        attributeTag.doStartTag();
        if (attributeTag.doEndTag() == 5) {
            attributeTag.release();
            return true;
        }
        attributeTag.release();
        return false;
    }
}
