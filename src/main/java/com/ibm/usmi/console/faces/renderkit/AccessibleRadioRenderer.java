/*
 * Renders each radio option in its own table cell. Each input gets an id made from the group's
 * client id and the item value, and a label points at that id through its for attribute. The JSF
 * RadioRenderer calls the nine-argument renderOption, which drops everything except the item and
 * the layout flag. The four-argument version then works out the checked state from the component
 * itself and picks a label style class from the disabled state. It copies HTML attributes from the
 * typed HtmlSelectOneRadio getters, or from the generic attribute map for other components.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.sun.faces.renderkit.html_basic.RadioRenderer;
import com.ibm.usmi.console.faces.utils.RenderUtils;

import java.io.IOException;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectOne;
import javax.faces.component.html.HtmlSelectOneRadio;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

/**
 * Renderer of radio button lists. Provides APIs for encoding radio button
 * lists.
 */
public class AccessibleRadioRenderer extends RadioRenderer {

    /**
     * The fully qualified classname of this class, used as the renderer type.
     */
    public static String RENDERER_TYPE
            = AccessibleRadioRenderer.class.getName();

    // ------------------------------------------------------------------------
    // Methods from RadioRenderer
    // ------------------------------------------------------------------------

    // The signature the JSF implementation's RadioRenderer calls for each item.
    protected void renderOption(FacesContext context, UIComponent component, Converter converter,
            SelectItem curItem, Object currentSelections, Object[] submittedValues,
            boolean alignVertical, int itemNumber, OptionComponentInfo optionInfo)
            throws IOException {
        // The caller's converter, currentSelections, submittedValues, itemNumber and optionInfo
        // are ignored here, because selection and formatting are worked out again from the
        // component.
        renderOption(context, component, curItem, alignVertical);
    }

    protected void renderOption(FacesContext context, UIComponent component,
            SelectItem curItem, boolean alignVertical)
            throws IOException {
        ResponseWriter writer;

        // nothing can be rendered without a response writer.
        if ((writer = context.getResponseWriter()) == null) {

            return;
        }

        // Acquire the Client ID we will need to render this component.
        String clientId = component.getClientId(context);

        // Retrieve the submitted value (if any) for this component.
        Object currentValue = null;
        // The cast requires a UISelectOne; any other component type throws ClassCastException.
        UISelectOne select = (UISelectOne) component;
        // The submitted value is preferred, so the user's pick is shown again when a request is
        // redisplayed before the model is updated. The model value is used only when nothing was
        // submitted.
        currentValue = select.getSubmittedValue();

        // if there is no submitted value, get the value from the component.
        if (currentValue == null) {

            currentValue = select.getValue();
        }

         // In vertical layout each option gets its own row. Otherwise only the cell is written,
         // with no row around it.
         if (alignVertical) {

            writer.writeText("\t", null);
            writer.startElement("tr", component);
            writer.writeText("\n", null);
        }

        String radioAttrStyleClass;
        Map attrMap = component.getAttributes();

        boolean isDisabled = false;

        // For a non-HtmlSelectOneRadio component, only an attribute value equal to Boolean.TRUE
        // counts as disabled. The String "true" leaves the option enabled.
        if (component instanceof HtmlSelectOneRadio) {
            HtmlSelectOneRadio radio = (HtmlSelectOneRadio) component;
            isDisabled = radio.isDisabled();
        } else {
            if ((attrMap.get("disabled") == null)
                    || (!attrMap.get("disabled").equals(Boolean.TRUE))) {
                isDisabled = false;
            } else {
                isDisabled = true;
            }
        }

        // A disabled group or a disabled item selects disabledClass. Either class may be null, and
        // then the label gets no class attribute.
        if (isDisabled || curItem.isDisabled()) {
            if (component instanceof HtmlSelectOneRadio) {
                HtmlSelectOneRadio radio = (HtmlSelectOneRadio) component;
                radioAttrStyleClass = radio.getDisabledClass();
            } else {
                radioAttrStyleClass = (String) attrMap.get("disabledClass");
            }

        } else {

            if (component instanceof HtmlSelectOneRadio) {
                HtmlSelectOneRadio radio = (HtmlSelectOneRadio) component;
                radioAttrStyleClass = radio.getEnabledClass();
            } else {
                radioAttrStyleClass = (String) attrMap.get("enabledClass");
            }
        }

        // Render this option in its own table cell
        writer.startElement("td", component);
        writer.writeText("\n", null);

        // Radio input
        writer.startElement("input", component);

        writer.writeAttribute("type", "radio", "type");
        
        Object value = curItem.getValue();

        // The check uses equals on the raw item value, so both types must match. An Integer 3 does
        // not equal a submitted String "3".
        if ((value != null) && (value.equals(currentValue))) {

            writer.writeAttribute("checked", String.valueOf(Boolean.TRUE), null);
        }

        writer.writeAttribute("name", clientId, "clientId");
        // The value attribute uses the formatted string from the superclass, while the element id
        // is built from String.valueOf of the raw value.
        String formattedValue = getFormattedValue(context, component,
                curItem.getValue());


        writer.writeAttribute("value", formattedValue, "value");

        if (curItem.isDisabled()) {

            writer.writeAttribute("disabled", "disabled", "disabled");
        }

        // Unique id for this option, so the labels can refer to it
        String buttonId = UIFacesUtils.makeVariableName(String.valueOf(curItem.getValue()));
        // The label for attributes written below use this combined id, so it must be the same one
        // written on the input.
        String combinedClientId = UIFacesUtils.combineJSFIDs(clientId, buttonId);
        writer.writeAttribute("id", combinedClientId, "id");

        // Attributes from HTML Radio Button Group
        if (component instanceof HtmlSelectOneRadio) {
            HtmlSelectOneRadio radio = (HtmlSelectOneRadio) component;

            if (radio.getAccesskey() != null) {

                writer.writeAttribute("accesskey", radio.getAccesskey(), null);
            }

            // Border is written only when positive, so the default 0 is left out.
            if (radio.getBorder() > 0) {

                writer.writeAttribute("border", new Integer(radio.getBorder()), null);
            }

            if (radio.getDir() != null) {

                writer.writeAttribute("dir", radio.getDir(), null);
            }

            // This writes the group-level disabled flag. The item-level flag is handled above, so
            // one input can get the attribute from both sources.
            if (radio.isDisabled()) {

                writer.writeAttribute("disabled", "disabled", null);
            }

            if (radio.getLang() != null) {

                writer.writeAttribute("lang", radio.getLang(), null);
            }

            if (radio.getOnblur() != null) {

                writer.writeAttribute("onblur", radio.getOnblur(), null);
            }

            if (radio.getOnchange() != null) {

                writer.writeAttribute("onchange", radio.getOnchange(), null);
            }

            if (radio.getOnclick() != null) {

                writer.writeAttribute("onclick", radio.getOnclick(), null);
            }

            if (radio.getOndblclick() != null) {

                writer.writeAttribute("ondblclick", radio.getOndblclick(), null);
            }

            if (radio.getOnfocus() != null) {

                writer.writeAttribute("onfocus", radio.getOnfocus(), null);
            }

            if (radio.getOnkeydown() != null) {

                writer.writeAttribute("onkeydown", radio.getOnkeydown(), null);
            }

            if (radio.getOnkeypress() != null) {

                writer.writeAttribute("onkeypress", radio.getOnkeypress(), null);
            }

            if (radio.getOnkeyup() != null) {

                writer.writeAttribute("onkeyup", radio.getOnkeyup(), null);
            }

            if (radio.getOnmousedown() != null) {

                writer.writeAttribute("onmousedown", radio.getOnmousedown(), null);
            }

            if (radio.getOnmousemove() != null) {

                writer.writeAttribute("onmousemove", radio.getOnmousemove(), null);
            }

            if (radio.getOnmouseout() != null) {

                writer.writeAttribute("onmouseout", radio.getOnmouseout(), null);
            }

            if (radio.getOnmouseover() != null) {

                writer.writeAttribute("onmouseover", radio.getOnmouseover(), null);
            }

            if (radio.getOnmouseup() != null) {

                writer.writeAttribute("onmouseup", radio.getOnmouseup(), null);
            }

            if (radio.getOnselect() != null) {

                writer.writeAttribute("onselect", radio.getOnselect(), null);
            }

            if (radio.isReadonly()) {

                writer.writeAttribute("readonly", "readonly", null);
            }

            if (radio.getTabindex() != null) {

                writer.writeAttribute("tabindex", radio.getTabindex(), null);
            }

            // The group's title wins. The item description becomes the title only when the group
            // has none.
            if (radio.getTitle() != null) {

                writer.writeAttribute("title", radio.getTitle(), null);
            } else if (curItem.getDescription() != null) {

                writer.writeAttribute("title", curItem.getDescription(), null);
            }
        } else {
            // Components that are not HtmlSelectOneRadio take their attributes from the attribute
            // map through RenderUtils instead of the typed getters. The call names style and
            // border.
            RenderUtils.renderPassThruAttributes(writer, component,
                new String[] {"style", "border"});


            RenderUtils.renderBooleanPassThruAttributes(writer, component);
        }
        
        // Label
        writer.startElement("label", component);
        writer.writeAttribute("for", combinedClientId, "clientId");

        if (radioAttrStyleClass != null) {

            // The style class goes on the label, not on the input.
            writer.writeAttribute("class", radioAttrStyleClass, "labelClass");
        }

        String txt = curItem.getLabel();

        if (txt != null) {

            writer.writeText(txt, "label");
        }
        writer.endElement("label");
        
        // A description is written as a second label for the same input, kept in the markup but
        // not displayed.
        if (curItem.getDescription() != null) {
            writer.startElement("label", component);
            writer.writeAttribute("for", combinedClientId, "clientId");
            writer.writeAttribute("style", "display:none", "style");
            writer.writeText(curItem.getDescription(), "label");
            writer.endElement("label");
        }

        // Close up this element
        writer.endElement("td");
        writer.writeText("\n", null);

        // Closes the row opened for vertical layout, keeping the tr element balanced.
        if (alignVertical) {

            writer.writeText("\t", null);
            writer.endElement("tr");
            writer.writeText("\n", null);
        }
    }
}
