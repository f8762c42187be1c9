/*
 * Renders the paging control for an enhanced data table as one HTML table row: first, previous, a
 * "page X of Y" text cell, next and last. It also turns a posted click on one of those controls
 * back into a page-change event. encodeEnd reads page numbers from the UIPager's data wrapper and
 * adjusts the last page when the table caps its data model size. It takes its attributes from an
 * HtmlPagerDeluxe or from the generic attribute map, then writes either submit buttons or image
 * inputs. For image inputs in browsers accepted by useScript, default icons become a blank image,
 * and script lines built by bufferScript are emitted by writeJavaScript. decode relies on
 * encodeEnd naming each control as the pager client id plus a fixed suffix, so the two must stay
 * in step.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.IScriptContributor;
import com.ibm.faces.component.UIPager;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.component.html.HtmlPagerDeluxe;
import com.ibm.faces.renderkit.html_extended.AbstractPagerRenderer;
import com.ibm.faces.renderkit.html_extended.HxClientRenderUtil;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.HtmlUtil;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.messages.DataTableMessages;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * Renders pagers whose enclosing component is an HtmlEnhancedDataTable, and registers itself with
 * a script collector as an IScriptContributor when one is found.
 */
public class EnhancedDeluxePagerRenderer extends AbstractPagerRenderer implements IScriptContributor {
    /**
     * Suffixes appended to the pager client id. They name the inputs at render time, and decode
     * looks for the same names among the request parameters.
     */
    private static final String PAGER_PREVIOUS = "__pagerPrevious";

    private static final String PAGER_NEXT = "__pagerNext";

    private static final String PAGER_FIRST = "__pagerFirst";

    private static final String PAGER_LAST = "__pagerLast";

    /**
     * Suffix for the id of the inner span that holds the "page X of Y" text.
     */
    private static final String PAGER_TEXT = "__pagerText";

    /**
     * Default icons, used only for image inputs that have no custom src and are not replaced by
     * the blank script-drawn image.
     */
    private static final String PAGER_FIRST_IMG = Utils.versionizeFilename("datagrid_pager_first.gif");

    private static final String PAGER_PREVIOUS_IMG = Utils.versionizeFilename("datagrid_pager_previous.gif");

    private static final String PAGER_NEXT_IMG = Utils.versionizeFilename("datagrid_pager_next.gif");

    private static final String PAGER_LAST_IMG = Utils.versionizeFilename("datagrid_pager_last.gif");

    /**
     * Marker image shown next to the page text while the table's data model is incomplete; it is
     * resolved under UIUtils.USMI_IMAGE_PATH and is not versionized.
     */
    private static final String INCOMPLETE_DATA = "incomplete_data.gif";

    /**
     * Encodes the pager.
     * 
     * @param context
     * @param component UIPager
     * @exception IOException for writer exceptions
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
        // Both arguments are required; a null one fails fast with NullPointerException.
        if (context == null || (component) == null) {
            throw new NullPointerException();
        }
        // The pager must sit inside an HtmlEnhancedDataTable, since the size-limit and
        // completeness flags used below come from it; otherwise NullPointerException.
        HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(component);
        if (dataTable == null) {
            throw new NullPointerException();
        }

        // Stays null for a plain pager, in which case attributes and image sources are read from
        // the component attribute map instead.
        HtmlPagerDeluxe deluxeComponent = null;
        if (component instanceof HtmlPagerDeluxe) {
            deluxeComponent = (HtmlPagerDeluxe) component;
        }

        Writer writer = context.getResponseWriter();
        ResourceBundle bundle = ResourceBundle.getBundle("runtimeibm", context.getExternalContext().getRequestLocale());

        // The component is assumed to be a UIPager; any other type fails here with
        // ClassCastException.
        UIPager pagerComponent = (UIPager) component;
        UIPager.PagerDataWrapper pdw = pagerComponent.getPagerDataWrapper();
        int currentPage = pagerComponent.getCurrentPage(pdw);
        int lastPage = pagerComponent.getLastPage(pdw);

        // With a size cap, the last page index is ceil(limit / rows) - 1. Example: limit 25 and
        // rows 10 give 25/10 - 1 = 1, and the remainder 5 raises it to 2 (pages 0..2). Limit 20
        // gives 1. rows must be positive, or the division throws.
        if (dataTable.isDataModelSizeLimited()) {
            int limit = dataTable.getDataModelSizeLimit();
            int rows = dataTable.getRows();
            lastPage = (limit / rows) - 1;
            if (limit % rows != 0) {
                lastPage++;
            }
        }

        // Get all the localized strings from the bundle.
        Object[] args = { new Integer(currentPage + 1), new Integer(lastPage + 1) };
        // Page numbers are zero-based internally and shown one-based: current 0 and last 2 display
        // as 1 and 3.
        String localizedPageOf = ResourceHandler.getString(bundle, "PagerRenderer.pageof", args);
        String localizedFirst = ResourceHandler.getString(bundle, "PagerRenderer.first");
        String localizedPrevious = ResourceHandler.getString(bundle, "PagerRenderer.previous");
        String localizedNext = ResourceHandler.getString(bundle, "PagerRenderer.next");
        String localizedLast = ResourceHandler.getString(bundle, "PagerRenderer.last");

        // Get the html:pagerDeluxe attributes.
        String pagerId = component.getClientId(context);
        // Each of these is assigned in both branches below, so none is read unset.
        String style;
        String styleClass;
        Object useButtonsVal;
        Object showOnlyNextPreviousVal;
        Object hideDisabledButtonsVal;
        String title;
        String tabindex;
        // if use the html:pagerDeluxe component we will have its local values
        if (deluxeComponent != null) {
            style = deluxeComponent.getStyle();
            styleClass = deluxeComponent.getStyleClass();
            useButtonsVal = deluxeComponent.getUseButtons();
            showOnlyNextPreviousVal = deluxeComponent.getShowOnlyNextPrevious();
            hideDisabledButtonsVal = deluxeComponent.getHideDisabledButtons();
            title = deluxeComponent.getTitle();
            tabindex = deluxeComponent.getTabindex();
        }
        // else we are going to look for them in the component attributes
        else {
            // String attributes are cast directly, so a non-String value throws
            // ClassCastException; the three flags stay Objects and are interpreted below.
            Map componentAttributes = component.getAttributes();
            style = (String) componentAttributes.get("style");
            styleClass = (String) componentAttributes.get("styleClass");
            useButtonsVal = componentAttributes.get("useButtons");
            showOnlyNextPreviousVal = componentAttributes.get("showOnlyNextPrevious");
            hideDisabledButtonsVal = componentAttributes.get("hideDisabledButtons");
            title = (String) componentAttributes.get("title");
            tabindex = (String) componentAttributes.get("tabindex");
        }

        String idFirst = pagerId + PAGER_FIRST;
        String idPrevious = pagerId + PAGER_PREVIOUS;
        String idNext = pagerId + PAGER_NEXT;
        String idLast = pagerId + PAGER_LAST;

        // A flag is on only for Boolean.TRUE or the exact string "true"; null, "TRUE" or any other
        // value means off.
        boolean useButtons = "true".equals(useButtonsVal) || Boolean.TRUE.equals(useButtonsVal);
        boolean showOnlyNextPrevious = "true".equals(showOnlyNextPreviousVal) || Boolean.TRUE.equals(showOnlyNextPreviousVal);
        boolean hideDisabledButtons = "true".equals(hideDisabledButtonsVal) || Boolean.TRUE.equals(hideDisabledButtonsVal);

        boolean canPrev = currentPage > 0;
        // Next stays possible when before the last page, when the last page is unknown (negative),
        // or when the data model is incomplete and not size-capped, because more rows may follow.
        boolean canNext = currentPage < lastPage || lastPage < 0 || (!dataTable.isDataModelComplete() && !dataTable.isDataModelSizeLimited());

        // Render the table structure and its style elements.
        HtmlUtil.writeTagStartOpen(writer, "table", false, false);
        HtmlUtil.writeTagAttribute(writer, "id", pagerId);
        HtmlUtil.writeTagAttribute(writer, "style", style);
        // The title attribute is written only when one was given.
        if (title != null) {
            HtmlUtil.writeTagAttribute(writer, "title", title);
        }

        HtmlUtil.writeTagAttribute(writer, "class", styleClass);
        HtmlUtil.writeTagAttribute(writer, "border", "0");
        HtmlUtil.writeTagAttribute(writer, "cellspacing", "0");
        HtmlUtil.writeTagAttribute(writer, "cellpadding", "0");
        HtmlUtil.writeTagStartCloseLn(writer, false);
        HtmlUtil.writeTagStartOpenLn(writer, "tbody", true, false);
        HtmlUtil.writeTagStartOpenLn(writer, "tr", true, false);

        // Blanked labels end up as empty value, alt and title. First and last are blanked for
        // showOnlyNextPrevious or when hidden while disabled. Previous and next are blanked only
        // in the second case.
        if (useButtons) {
            if ((!canPrev && hideDisabledButtons) || showOnlyNextPrevious) {
                localizedFirst = "";
            }
            if (!canPrev && hideDisabledButtons) {
                localizedPrevious = "";
            }
            if (!canNext && hideDisabledButtons) {
                localizedNext = "";
            }
            if ((!canNext && hideDisabledButtons) || showOnlyNextPrevious) {
                localizedLast = "";
            }

            // Write out the buttons with localized strings and styles.
            writeInputSubmit(component, writer, idFirst, localizedFirst, styleClass, canPrev, showOnlyNextPrevious, hideDisabledButtons, tabindex);
            writeInputSubmit(component, writer, idPrevious, localizedPrevious, styleClass, canPrev, false, hideDisabledButtons, tabindex);
            writeText(context, writer, pagerId, localizedPageOf, dataTable, styleClass);
            writeInputSubmit(component, writer, idNext, localizedNext, styleClass, canNext, false, hideDisabledButtons, tabindex);
            // The last control is omitted when the last page is unknown, matching decode, which
            // ignores a Last click in that case.
            if (lastPage >= 0) {
                writeInputSubmit(component, writer, idLast, localizedLast, styleClass, canNext, showOnlyNextPrevious, hideDisabledButtons, tabindex);
            }
        } else // useButtons = false
        {
            // Image buttons: custom images if given, otherwise default icons
            // or client-side twisties
            String srcFirst;
            String srcPrevious;
            String srcNext;
            String srcLast;
            // Custom icon sources, each null when not given, which selects the default icon in
            // encodeResource.
            if (deluxeComponent != null) {
                srcFirst = deluxeComponent.getSrcFirst();
                srcPrevious = deluxeComponent.getSrcPrevious();
                srcNext = deluxeComponent.getSrcNext();
                srcLast = deluxeComponent.getSrcLast();
            } else {
                Map componentAttributes = component.getAttributes();
                srcFirst = (String) componentAttributes.get("srcFirst");
                srcPrevious = (String) componentAttributes.get("srcPrevious");
                srcNext = (String) componentAttributes.get("srcNext");
                srcLast = (String) componentAttributes.get("srcLast");
            }

            // Resolve the icon URLs
            String imgFirst = encodeResource(context, srcFirst, PAGER_FIRST_IMG);
            String imgPrevious = encodeResource(context, srcPrevious, PAGER_PREVIOUS_IMG);
            String imgNext = encodeResource(context, srcNext, PAGER_NEXT_IMG);
            String imgLast = encodeResource(context, srcLast, PAGER_LAST_IMG);
            // Blank 1x1 image that replaces an icon either to hide it or to leave room for a
            // script-drawn twistie.
            String img1x1 = encodeResource(context, null, "1x1.gif");

            // Where the browser supports it and no custom image is given,
            // use a blank image and draw a twistie by script instead.
            boolean iconSupported = useScript(context);
            StringBuilder buffer = null;
            // With script support and no custom image, the icon is always blanked, and a twistie
            // is registered only if the control stays visible. Otherwise the icon is blanked only
            // when hidden while disabled. Under showOnlyNextPrevious the first icon keeps its
            // image and is hidden by class and disabled instead.
            if (iconSupported && srcFirst == null) {
                imgFirst = img1x1;
                if ((!canPrev && hideDisabledButtons) || showOnlyNextPrevious) {
                } else {
                    // Twistie shapes: first is left-facing with a bar, previous left-facing, next
                    // right-facing, last right-facing with a bar.
                    buffer = bufferScript(buffer, idFirst, false, true);
                }
            } else if (!canPrev && hideDisabledButtons && !showOnlyNextPrevious) {
                imgFirst = img1x1;
            }
            // Same rule as for first, except that showOnlyNextPrevious does not affect previous.
            if (iconSupported && srcPrevious == null) {
                imgPrevious = img1x1;
                if (!canPrev && hideDisabledButtons) {
                } else {
                    buffer = bufferScript(buffer, idPrevious, false, false);
                }
            } else if (!canPrev && hideDisabledButtons) {
                imgPrevious = img1x1;
            }
            if (iconSupported && srcNext == null) {
                imgNext = img1x1;
                if (!canNext && hideDisabledButtons) {
                } else {
                    buffer = bufferScript(buffer, idNext, true, false);
                }
            } else if (!canNext && hideDisabledButtons) {
                imgNext = img1x1;
            }
            // Same rule as for first, applied to last with canNext.
            if (iconSupported && srcLast == null) {
                imgLast = img1x1;
                if ((!canNext && hideDisabledButtons) || showOnlyNextPrevious) {
                } else {
                    buffer = bufferScript(buffer, idLast, true, true);
                }
            } else if (!canNext && hideDisabledButtons && !showOnlyNextPrevious) {
                imgLast = img1x1;
            }

            // Same cell order as the button branch, so the control ids and layout do not depend on
            // useButtons.
            writeInputImage(component, writer, idFirst, localizedFirst, imgFirst, styleClass, canPrev, showOnlyNextPrevious, hideDisabledButtons, tabindex);
            writeInputImage(component, writer, idPrevious, localizedPrevious, imgPrevious, styleClass, canPrev, false, hideDisabledButtons, tabindex);
            writeText(context, writer, pagerId, localizedPageOf, dataTable, styleClass);
            writeInputImage(component, writer, idNext, localizedNext, imgNext, styleClass, canNext, false, hideDisabledButtons, tabindex);
            if (lastPage >= 0) {
                writeInputImage(component, writer, idLast, localizedLast, imgLast, styleClass, canNext, showOnlyNextPrevious, hideDisabledButtons, tabindex);
            }
            // Script is emitted only if at least one twistie was registered above.
            if (buffer != null) {
                writeJavaScript(context, component, buffer);
            }
        }
        // Closes the row, body and table opened before the branch.
        HtmlUtil.writeTagEndLn(writer, "tr");
        HtmlUtil.writeTagEndLn(writer, "tbody");
        HtmlUtil.writeTagEndLn(writer, "table");
    }

    /**
     * Custom images go through UIUtils.getResourceURL and default images through
     * UIUtils.getImagePath; either way the result is passed through encodeResourceURL. The
     * incomplete-data marker passes its path as the custom image with a null default, so it takes
     * the first branch.
     */
    private String encodeResource(FacesContext context, String customImage, String defaultImage) {
        String imageURL = null;
        if (customImage != null) {
            imageURL = UIUtils.getResourceURL(context, customImage);
            imageURL = (context.getExternalContext().encodeResourceURL(imageURL));
        } else {
            imageURL = (context.getExternalContext().encodeResourceURL(UIUtils.getImagePath(context, defaultImage)));
        }
        return imageURL;
    }

    /**
     * Writes the middle cell: a td with the pager class, an outer span with class styleClass +
     * "_text" (left null when styleClass is null), and an inner span with id pagerId +
     * "__pagerText" holding the text.
     */
    private void writeText(FacesContext context, Writer writer, String pagerId, String localizedPageOf, HtmlEnhancedDataTable dataTable, String styleClass)
            throws IOException {
        String textId = pagerId + PAGER_TEXT;
        writeTdStart(writer, styleClass);

        String derivedStyleClass = styleClass;
        if (styleClass != null) {
            derivedStyleClass = (derivedStyleClass + "_text");
        }
        HtmlUtil.writeTagStartOpen(writer, "span", false, false);
        HtmlUtil.writeTagAttribute(writer, "class", derivedStyleClass);
        HtmlUtil.writeTagStartClose(writer, false);

        HtmlUtil.writeTagStartOpen(writer, "span", false, false);
        HtmlUtil.writeTagAttribute(writer, "id", textId);
        HtmlUtil.writeTagStartClose(writer, false);
        UIUtils.writeText(writer, localizedPageOf);
        HtmlUtil.writeTagEndLn(writer, "span");

        // Write incomplete table indicator
        if (!dataTable.isDataModelComplete()) {
            String image = encodeResource(context, UIUtils.getResourcePath(context, UIUtils.USMI_IMAGE_PATH + INCOMPLETE_DATA), null);
            String imgStyleClass = dataTable.getStyleClass() + "_IncompleteDataModelImg";
            String alt = DataTableMessages.getString("EnhancedDeluxePagerRenderer.incompleteData");
            HtmlUtil.writeTagStartOpen(writer, "img", false, false);
            HtmlUtil.writeTagAttribute(writer, "src", image);
            HtmlUtil.writeTagAttribute(writer, "class", imgStyleClass);
            HtmlUtil.writeTagAttribute(writer, "alt", alt);
            HtmlUtil.writeTagAttribute(writer, "title", alt);
            HtmlUtil.writeTagStartClose(writer, false);
            HtmlUtil.writeTagEndLn(writer, "img");
        }
        HtmlUtil.writeTagEndLn(writer, "span");

        writeTdEnd(writer);
    }

    /**
     * Decodes the state change. This is called during the Apply Request Values
     * phase after the tree visitor callback has completed.
     * <p>
     * Fire a FacesEvent for the page change to be performed.
     * <p>
     * The page numbers are available from the component.
     * 
     * @param context FacesContext for the request we are processing
     * @param component UIComponent to be decoded
     */
    public void decode(FacesContext context, UIComponent component) {
        // Runs during Apply Request Values; the page numbers come from the component, and a page
        // change is queued as an event rather than applied here.
        if (context == null || (component) == null) {
            throw new NullPointerException();
        }

        UIPager pagerComponent = (UIPager) component;

        // Check existence of PagerDataWrapper
        UIPager.PagerDataWrapper pdw = pagerComponent.getPagerDataWrapper();
        // Without a data wrapper, or when the component is not paged, no event is queued.
        if (pdw == null) {
            return;
        }

        // Check if the component is "paged"
        boolean paged = pagerComponent.isPaged(pdw);
        if (!paged) {
            return;
        }

        // Initialize variables
        int newPage = -1;
        int currentPage = 0;
        int lastPage = 0;

        // Get the page component id specifies which button to be activated
        String id = component.getClientId(context);

        // Find out which button was clicked
        // Update the page number, add event to event queue if needed
        if (wasInputClicked(context, component, id + PAGER_FIRST)) {
            currentPage = pagerComponent.getCurrentPage(pdw);
            lastPage = pagerComponent.getLastPage(pdw);
            newPage = 0;
        } else if (wasInputClicked(context, component, id + PAGER_PREVIOUS)) {
            currentPage = pagerComponent.getCurrentPage(pdw);
            lastPage = pagerComponent.getLastPage(pdw);
            newPage = currentPage - 1;
        } else if (wasInputClicked(context, component, id + PAGER_NEXT)) {
            currentPage = pagerComponent.getCurrentPage(pdw);
            lastPage = pagerComponent.getLastPage(pdw);
            newPage = currentPage + 1;
        } else if (wasInputClicked(context, component, id + PAGER_LAST)) {
            // An unknown (negative) last page queues no page change.
            lastPage = pagerComponent.getLastPage(pdw);
            if (lastPage >= 0) {
                currentPage = pagerComponent.getCurrentPage(pdw);
                newPage = lastPage;
            } else {
                return;
            }
        } else {
            // No pager control was posted in this request, so nothing changes.
            return;
        }

        // Inherited from AbstractPagerRenderer; receives the old page, the requested page and the
        // last page.
        queueEvent(component, currentPage, newPage, lastPage);
    }

    /**
     * The td class gets "Hidden" when the control is hidden and "Active" otherwise, and the input
     * adds "_button". Example: styleClass "pager" on a hidden, disabled control gives a td of
     * "pagerHidden" and an input of "pagerHidden_button".
     */
    protected void writeInputImage(UIComponent component, Writer writer, String id, String label, String image, String css, boolean enabled,
                                   boolean showOnlyNextPrevious, boolean hideDisabledButtons, String tabindex) throws IOException {
        if (showOnlyNextPrevious || !enabled && hideDisabledButtons) {
            css = (css + "Hidden");
        } else {
            css = (css + "Active");
        }
        writeTdStart(writer, css);

        if (css != null) {
            css = (css + "_button");
        }
        HtmlUtil.writeTagStartOpen(writer, "input", false, false);
        HtmlUtil.writeTagAttribute(writer, "id", id);
        if (tabindex != null) {
            HtmlUtil.writeTagAttribute(writer, "tabindex", tabindex);
        }
        HtmlUtil.writeTagAttribute(writer, "name", id);
        HtmlUtil.writeTagAttribute(writer, "class", css);
        HtmlUtil.writeTagAttribute(writer, "alt", label);
        HtmlUtil.writeTagAttribute(writer, "title", label);
        HtmlUtil.writeTagAttribute(writer, "src", image);
        // An image input posts name.x and name.y coordinates rather than its name, which is why
        // wasInputClicked also checks the ".x" parameter.
        HtmlUtil.writeTagAttribute(writer, "type", "image");
        // Taken together, the two checks disable the input whenever it is not enabled or
        // showOnlyNextPrevious is set; only an enabled control outside that mode stays clickable.
        if (!enabled && !hideDisabledButtons) {
            HtmlUtil.writeTagAttribute(writer, "disabled", "disabled");
        }
        if (showOnlyNextPrevious || (!enabled && hideDisabledButtons)) {
            HtmlUtil.writeTagAttribute(writer, "disabled", "disabled");
        }
        HtmlUtil.writeTagStartCloseLn(writer, true);
        writeTdEnd(writer);
    }

    /**
     * Same cell and class rules as writeInputImage, but the input class adds "_text", and the
     * label is also the button's value, so a click posts a parameter named by the id.
     */
    protected void writeInputSubmit(UIComponent component, Writer writer, String id, String label, String css, boolean enabled, boolean showOnlyNextPrevious,
                                    boolean hideDisabledButtons, String tabindex) throws IOException {
        if (showOnlyNextPrevious || !enabled && hideDisabledButtons) {
            css = (css + "Hidden");
        } else {
            css = (css + "Active");
        }
        writeTdStart(writer, css);

        if (css != null) {
            css = (css + "_text");
        }
        HtmlUtil.writeTagStartOpen(writer, "input", false, false);
        HtmlUtil.writeTagAttribute(writer, "id", id);
        if (tabindex != null) {
            HtmlUtil.writeTagAttribute(writer, "tabindex", tabindex);
        }
        HtmlUtil.writeTagAttribute(writer, "name", id);
        HtmlUtil.writeTagAttribute(writer, "class", css);
        HtmlUtil.writeTagAttribute(writer, "alt", label);
        HtmlUtil.writeTagAttribute(writer, "title", label);
        HtmlUtil.writeTagAttribute(writer, "value", label);
        HtmlUtil.writeTagAttribute(writer, "type", "submit");
        if (!enabled && !hideDisabledButtons) {
            HtmlUtil.writeTagAttribute(writer, "disabled", "disabled");
        }
        if (showOnlyNextPrevious || (!enabled && hideDisabledButtons)) {
            HtmlUtil.writeTagAttribute(writer, "disabled", "disabled");
        }
        HtmlUtil.writeTagStartCloseLn(writer, true);
        writeTdEnd(writer);
    }

    /**
     * Every cell is left-aligned and gets the class passed in, which for buttons carries the
     * Active or Hidden suffix.
     */
    private void writeTdStart(Writer writer, String styleClass) throws IOException {
        HtmlUtil.writeTagStartOpen(writer, "td", false, false);
        HtmlUtil.writeTagAttribute(writer, "align", "left");
        HtmlUtil.writeTagAttribute(writer, "class", styleClass);
        HtmlUtil.writeTagStartCloseLn(writer, false);
    }

    private void writeTdEnd(Writer writer) throws IOException {
        HtmlUtil.writeTagEndLn(writer, "td");
    }

    /**
     * Registers this renderer with the nearest script collector when there is one. Without a
     * collector, it writes a tag loading the localized hxclient_v1.js library, then a block with
     * the buffered twistie lines followed by the onPageLoad call. With a collector, it initializes
     * the libraries, adds hxclient_im.js and hands over the buffered lines without that call.
     */
    private void writeJavaScript(FacesContext context, UIComponent component, StringBuilder buffer) throws IOException {
        if (buffer == null) {
            return;
        }
        String onPageLoad = "hX_5.onPageLoad();\r\n";
        UIScriptCollector scriptCollector = UIScriptCollector.find(component);
        // registering
        if (scriptCollector != null) {
            scriptCollector.register(this, component);
        }

        ResponseWriter writer = context.getResponseWriter();
        // if don't have script collector we render JS inline
        if (scriptCollector == null) {
            // for this component we have to render "raw" JavaScript code.
            // we would have a library name reference.
            ResourceBundle bundle = ResourceHandler.getBundle(context);
            String src = JavaScriptUtil.getJavaScriptPath(context) + ResourceHandler.buildLocalizedLibName(bundle, "hxclient_v1.js");
            writer.write(JavaScriptUtil.getStartTag(src));
            writer.write(JavaScriptUtil.getEndTag());
            // starting a new script block for configuration
            writer.write(JavaScriptUtil.getStartTag());
            writer.write(buffer.toString());
            writer.write(onPageLoad);
            writer.write(JavaScriptUtil.getEndTag());
        } else {
            HxClientRenderUtil.initJSLibraries(scriptCollector, context);
            HxClientRenderUtil.addScriptLibrary("hxclient_im.js", component);
            scriptCollector.addScript(buffer.toString());
        }

    }

    /**
     * Creates the buffer on first use and returns it, so callers must reassign the result. Each
     * call appends one addComponent line. Example: id "p__pagerNext", rightFacing true and drawBar
     * false give "direction:3" and "bar-style:0".
     */
    private StringBuilder bufferScript(StringBuilder buffer, String id, boolean rightFacing, boolean drawBar) {
        if (buffer == null) {
            buffer = new StringBuilder();
        }
        // Registers a client-side twistie for the given button id.
        int direction = rightFacing ? 3 : 2;
        int barStyle = drawBar ? 1 : 0;
        buffer.append("hX_5").append(".addComponent(\"").append(id).append("\", new ").append("hX_5").append(
                ".JSFTwistie(\"direction:").append(direction).append("\", \"bar-style:").append(barStyle).append("\"));\r\n");
        return buffer;
    }

    /**
     * Returns true if the given input field, image field or link was pressed by user.
     * <p>
     * Image fields are detected by their '.x' request parameter.
     * 
     * @param context the FacesContext
     * @param component UIComponent to be decoded
     * @param name client id of the item to test
     * @return boolean that is true if the given item was clicked by user
     */
    protected boolean wasInputClicked(FacesContext context, UIComponent component, String name) {
        // A submit button posts its own name, and an image input posts name + ".x"; either counts
        // as a click.
        return (context.getExternalContext().getRequestParameterMap().get(name) != null || context.getExternalContext().getRequestParameterMap().get((name + ".x")) != null);
    }

    /**
     * Decides by substring tests on the User-Agent header. A missing header returns false. MSIE
     * must also name Windows and must not match "MSIE 5.0", "MSIE 4." or "MSIE 3.", so "MSIE 6.0;
     * Windows NT" passes and "MSIE 5.01" fails. Any other agent passes only if it contains
     * "Gecko".
     */
    private boolean useScript(FacesContext context) {
        Object obj = context.getExternalContext().getRequestHeaderMap().get("User-Agent");

        // If not provided by browser then return false
        if (obj == null) {
            return false;
        }

        // For IE (only on Windows, excluding 5.0 and older)
        if (obj.toString().indexOf("MSIE") >= 0) {
            if (obj.toString().indexOf("Windows") < 0) {
                return false;
            }
            if (obj.toString().indexOf("MSIE 5.0") >= 0) {
                return false;
            }
            if (obj.toString().indexOf("MSIE 4.") >= 0) {
                return false;
            }
            if (obj.toString().indexOf("MSIE 3.") >= 0) {
                return false;
            }
            return true;
        }

        // For Mozilla
        if (obj.toString().indexOf("Gecko") >= 0) {
            return true;
        }

        // Other browsers are not supported
        return false;
    }

    /**
     * Nothing is written from here; writeJavaScript adds the script to the collector directly
     * after registering this renderer.
     */
    public void contributeScript(FacesContext context, UIComponent component) throws IOException {
        // nothing to do inline

    }

}
