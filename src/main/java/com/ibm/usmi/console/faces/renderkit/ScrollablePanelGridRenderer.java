/*
 * Wraps a standard panel grid in an optional sized, scrollable div and, for a disabled grid, an
 * outer one-cell table plus an inner marker div. encodeBegin opens the wrapper elements and then
 * lets GridRenderer write the grid table. encodeEnd lets GridRenderer close that table and then
 * closes the wrapper in reverse order. Both methods decide what to write by calling the same three
 * private predicates on the grid's enabled, autoScroll and size properties, so the opened and
 * closed tags balance only if those properties are unchanged between the two calls.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.usmi.console.faces.component.HtmlScrollablePanelGrid;
import com.ibm.usmi.console.faces.messages.UtilMessages;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;
import com.sun.faces.renderkit.html_basic.GridRenderer;

import java.io.IOException;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.swing.text.html.HTML;

public class ScrollablePanelGridRenderer extends GridRenderer {

    /**
     * RENDERER TYPE
     */
    public static final String RENDERER_TYPE = ScrollablePanelGridRenderer.class.getName();

    /*
     * (non-Javadoc)
     * @see javax.faces.render.Renderer#encodeBegin(javax.faces.context.FacesContext,
     * javax.faces.component.UIComponent)
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {

        // Any other component type skips the wrapper and gets plain GridRenderer output.
        if (component instanceof HtmlScrollablePanelGrid) {

            HtmlScrollablePanelGrid grid = (HtmlScrollablePanelGrid) component;
            String clientId = component.getClientId(context);
            // Nothing extra is written for an enabled grid with no scrolling, size or border
            // settings; encodeEnd makes the same check before closing anything.
            if (isOuterDivRequired(context, grid)) {

                boolean enabled = grid.isEnabled();
                boolean autoScroll = grid.isAutoScroll();
                int divHeight = grid.getDivHeight();
                int divWidth = grid.getDivWidth();
                int divMinWidth = grid.getDivMinWidth();
                int divMinHeight = grid.getDivMinHeight();
                int divBorderWidth = grid.getDivBorderWidth();

                ResponseWriter writer = context.getResponseWriter();

                // Only a disabled grid gets the outer table, and the table opens tbody, tr and td
                // so the scrolling div sits inside a single cell.
                if (isOuterTableRequired(context, grid)) {
                    writer.startElement(HTML.Tag.TABLE.toString(), component);
                    writer.writeAttribute("id", UIFacesUtils.combineJSFIDs(clientId, "outerTable"),
                            null);
                    // With divWidth 300 the table style is "width: 300px;", and with 0 or a
                    // negative value it is "width: 100%;", matching the width given to the div
                    // below.
                    String styleString = "";
                    if (divWidth > 0) {
                        styleString += "width: " + divWidth + "px;";
                    } else {
                        styleString = styleString + "width: 100%;";
                    }
                    writer.writeAttribute("style", styleString, null);
                    writer.startElement("tbody", component);
                    writer.startElement(HTML.Tag.TR.toString(), component);
                    writer.startElement(HTML.Tag.TD.toString(), component);
                }

                writer.startElement(HTML.Tag.DIV.toString(), component);
                writer.writeAttribute("id", UIFacesUtils.combineJSFIDs(clientId, "scrollingDiv"),
                        null);

                StringBuilder styleString = new StringBuilder();
                // The relative position makes the div a positioning context for its content,
                // including the inner div that encodeEnd adds after the grid.
                styleString.append("position:relative;");

                if (!enabled) {
                    styleString.append("z-index:0;");
                }

                // A height of 0 or less means no fixed height, so the div fills its container at
                // 100%.
                if (divHeight > 0) {
                    styleString.append("height: ").append(divHeight).append("px;");
                } else {
                    styleString.append("height: 100%;");
                }

                if (divWidth > 0) {
                    styleString.append("width: ").append(divWidth).append("px;");
                } else {
                    styleString.append("width: 100%;");
                }

                // Minimum sizes are written only when positive; unlike height and width there is
                // no fallback value.
                if (divMinWidth > 0) {
                    styleString.append("min-width: ").append(divMinWidth).append("px;");
                }

                if (divMinHeight > 0) {
                    styleString.append("min-height: ").append(divMinHeight).append("px;");
                }

                if (divBorderWidth > 0) {
                    // A positive width alone would not show a border, because the CSS default
                    // border style is none.
                    styleString.append("border-width: ").append(divBorderWidth).append("px;");
                    styleString.append("border-style: solid;");
                }

                if (autoScroll) {
                    styleString.append("overflow: auto;");
                }

                // The div start tag is left open here, so the table written by super.encodeBegin
                // ends up inside it.
                writer.writeAttribute("style", styleString, null);

            }
        }

        super.encodeBegin(context, component);
    }

    /*
     * (non-Javadoc)
     * @see javax.faces.render.Renderer#encodeEnd(javax.faces.context.FacesContext,
     * javax.faces.component.UIComponent)
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {

        // The grid table is closed first so that the wrapper elements close outside it, in reverse
        // of the order in which encodeBegin opened them.
        super.encodeEnd(context, component);

        if (component instanceof HtmlScrollablePanelGrid) {

            HtmlScrollablePanelGrid grid = (HtmlScrollablePanelGrid) component;
            if (isOuterDivRequired(context, grid)) {

                ResponseWriter writer = context.getResponseWriter();

                // For a disabled grid, a full-size div with the localized DISABLED text as its
                // title is written after the grid, inside the scrolling div.
                if (isInnerDivRequired(context, grid)) {

                    writer.startElement(HTML.Tag.DIV.toString(), component);
                    writer.writeAttribute("id", UIFacesUtils.combineJSFIDs(component
                            .getClientId(context), "innerDiv"), null);
                    writer.writeAttribute("title", UtilMessages.getString("DISABLED", UIFacesUtils
                            .getLocale(context)), null);

                    final String styleClass;
                    // The class depends on whether UIUtils.isIE reports the request as coming from
                    // Internet Explorer.
                    if (UIUtils.isIE(context))
                        styleClass = "disabledDivClear";
                    else
                        styleClass = "disabledDivGray";
                    writer.writeAttribute("class", styleClass, null);

                    String style = "width:100%;height:100%;";
                    writer.writeAttribute("style", style, null);

                    // The entity goes through write rather than writeText, so it is not escaped,
                    // and it gives the div some content.
                    writer.write("&nbsp;");

                    writer.endElement(HTML.Tag.DIV.toString());

                }

                // This closes the scrollingDiv opened in encodeBegin.
                writer.endElement(HTML.Tag.DIV.toString());

                if (isOuterTableRequired(context, grid)) {

                    writer.endElement(HTML.Tag.TD.toString());
                    writer.endElement(HTML.Tag.TR.toString());
                    writer.endElement("tbody");
                    writer.endElement(HTML.Tag.TABLE.toString());

                }

            }
        }
    }

    /**
     * The outer table and the inner div both depend only on the grid being disabled, so a disabled
     * grid always gets both, together with the scrolling div.
     */
    private boolean isOuterTableRequired(FacesContext context, HtmlScrollablePanelGrid grid) {

        boolean enabled = grid.isEnabled();

        return !enabled;
    }

    /**
     * Returns true at the first condition that holds. For example, an enabled grid with autoScroll
     * off and every size and border at 0 returns false, and that grid is rendered without a
     * wrapper.
     */
    private boolean isOuterDivRequired(FacesContext context, HtmlScrollablePanelGrid grid) {
        boolean enabled = grid.isEnabled();

        if (!enabled) {
            return true;
        }

        boolean autoScroll = grid.isAutoScroll();
        if (autoScroll) {
            return true;
        }

        int divHeight = grid.getDivHeight();
        if (divHeight > 0) {
            return true;
        }

        int divWidth = grid.getDivWidth();
        if (divWidth > 0) {
            return true;
        }

        int divMinWidth = grid.getDivMinWidth();
        if (divMinWidth > 0) {
            return true;
        }

        int divMinHeight = grid.getDivMinHeight();
        if (divMinHeight > 0) {
            return true;
        }

        int divBorderWidth = grid.getDivBorderWidth();
        if (divBorderWidth > 0) {
            return true;
        }

        return false;
    }

    private boolean isInnerDivRequired(FacesContext context, HtmlScrollablePanelGrid grid) {
        boolean enabled = grid.isEnabled();

        return !enabled;
    }

}
