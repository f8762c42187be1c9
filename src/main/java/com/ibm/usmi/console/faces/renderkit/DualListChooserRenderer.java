/*
 * Renders a UIDualListChooser as an HTML table with an available list, add and remove buttons, a
 * selected list and optional up/down buttons, and decodes the selection posted back from it.
 * encodeBegin opens the outer div and nested tables and leaves the available-items cell open.
 * encodeChildren fills the default available listbox from the component's children. encodeEnd
 * renders that listbox, closes the cells, draws the buttons and selected list, writes hidden
 * fields and registers the script object, so the markup depends on that call order. Both lists
 * travel between page and server as tab-delimited value/label strings in hidden inputs, which
 * decode parses back into SelectItem lists, while facets, mode flags and cached available items
 * persist on the component.
 */
package com.ibm.usmi.console.faces.renderkit;

import com.ibm.faces.ResourceHandler;
import com.ibm.faces.component.UIScriptCollector;
import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.faces.util.JavaScriptUtil;
import com.ibm.usmi.console.faces.component.UIDualListChooser;
import com.ibm.usmi.console.faces.utils.ChooserUtils;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.faces.FacesException;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.UISelectItems;
import javax.faces.component.UISelectMany;
import javax.faces.component.ValueHolder;
import javax.faces.component.html.HtmlSelectManyListbox;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;
import javax.faces.convert.ConverterException;
import javax.faces.model.SelectItem;
import javax.faces.render.Renderer;

public class DualListChooserRenderer extends Renderer {

    /**
     * Facet name that, when present, is rendered in place of the selected list; it also suppresses
     * the hidden fields, the sort buttons and all of decode.
     */
    public static final String CUSTOM_FACET = "selectedItemsList";
    
    /**
     * Facet names under which the available and selected listboxes are stored; encodeBegin and
     * encodeEnd put default listboxes here so later renders and decode find them again.
     */
    public static final String AVAIL_FACET = "availableItems";
    public static final String SEL_FACET = "selectedItems";
    
    public static final String CURR_SEL_AVAIL_ITEMS = "_currSelAvailItems";
    public static final String CURR_SEL_SEL_ITEMS = "_currSelSelItems";
    public static final String ADD_HANDLER = "_addHandler";
    public static final String REMOVE_HANDLER = "_removeHandler";
    
    public static final String ADD_TO_AVAIL = "_addToAvailable";
    public static final String REMOVE_FROM_AVAIL = "_removeFromAvailable";
    
    /**
     * Suffix appended to the client id to form the id of the outermost div.
     */
    private static final String DIV_ID = "_dualListChooser";
    
    /**
     * Suffixes appended to the component id for the listbox ids, and to the client id for the
     * labels' "for" attribute.
     */
    private static final String AVAIL_OBJ = "_availObj";
    private static final String SEL_OBJ = "_selObj";
    
    private static final String SEL_ITEMS = "_selItems";
    /**
     * Example: AVAIL_OBJ_ITEMS is "_availObjItems", so a chooser with id "c" gets a UISelectItems
     * child with id "c_availObjItems".
     */
    private static final String ITEMS = "Items";    // suffix for select item children ids
    private static final String AVAIL_OBJ_ITEMS = AVAIL_OBJ + ITEMS;
    private static final String SEL_OBJ_ITEMS = SEL_OBJ + ITEMS;
    
    /**
     * Declared as Object but concatenated with the client id, so client id "f:c" gives the div id
     * "f:cselObjDiv".
     */
    private static final Object SEL_OBJ_DIV = "selObjDiv";
    private static final Object AVAIL_OBJ_DIV = "availObjDiv";

    /**
     * Base name of the resource bundle; the keys read here are componentDescription,
     * availItemsLabel, selItemsLabel, add, remove, up and down.
     */
    private static final String NLS = "com.ibm.usmi.console.faces.mri.ChooserResources";

    /**
     * Suffixes of ids written into the markup; ADD and REMOVE name the two buttons, and
     * AVAIL_ITEMS names the hidden field that decode reads back in default mode.
     */
    public static final String ADD_TO_SELECTED = "_addToSelected";
    public static final String REMOVE_FROM_SELECTED = "_removeFromSelected";
    public static final String ADD = "_add";
    public static final String REMOVE = "_remove";
    private static final String AVAIL_ITEMS = "_availItems";

    private static final String UP = "_up";

    private static final String DOWN = "_down";

    /**
     * Suffix from which getJsDualListVariable builds the script variable name.
     */
    private static final String JS_DUAL_LIST_CHOOSER = "__jsDualList";

    private static final String OUTPUT_LABEL_STYLE_CLASS = "outputLabel";

    /**
     * Label id suffixes; each is appended to the client id for its span.
     */
    private static final String AVAILABLE_LIST_LABEL = ":availListText";

    private static final String SELECTED_LIST_LABEL = ":selListText";

    private static final String VERTICAL_ALIGN_STYLE = "vertical-align: top";
    
    /**
     * Width of 250px matches the width given to both listboxes in createDefaultAvailFacet and
     * configureSelListboxFacet.
     */
    private static final String FACET_OBJ_DIV_SYTLE = "overflow-x: hidden; width:250px; overflow-y: hidden; border-left: 1px solid #5495d5; border-right: 1px solid #5495d5; border-top: 1px solid #5495d5;";

    /**
     * Script library path under the resource servlet with a versioned file name; encodeJavascript
     * prefixes the context path before registering it.
     */
    private static final String USMI_DUAL_LIST_CHOOSER_JS = "/.ibmjsfres/usmi/faces/" + UIUtils.versionizeFilename( "USMiDualListChooser.js" );
    
    /**
     * Separator between values and labels in the hidden fields; getItemsFromString splits on a
     * literal tab, so the two must stay in step, and values or labels are assumed tab-free because
     * a tab inside one would shift the value/label pairing.
     */
    private static String DELIMETER = "\t";
    
    /**
     * Returning true makes the JSF runtime call encodeChildren here instead of encoding the
     * children itself; the children are only read as select items and never written out directly.
     */
    public boolean getRendersChildren() {
        return true;
    }
    
    /**
     * Appends "__jsDualList" to the client id and lets JavaScriptUtil turn it into a script
     * identifier; the same name is used in every event handler and in the constructing script, so
     * they all refer to one object. Example: "f:c" becomes "f:c__jsDualList" before conversion.
     */
    public static String getJsDualListVariable(String clientId)
    {
      clientId += JS_DUAL_LIST_CHOOSER;
      return JavaScriptUtil.makeVariableName(clientId);
    }
        
    /**
     * Conversion of the submitted SelectItem list is left entirely to ChooserUtils.
     */
    public Object getConvertedValue(FacesContext context, UIComponent component,
            Object submittedValue) throws ConverterException {
        return ChooserUtils.getConvertedValue(context, component, submittedValue);
    }

    /**
     * Writes the opening markup and leaves the outer div, the outer table, its second row, the
     * available cell, its inner table, the list row and the list cell open; encodeEnd closes them
     * in reverse order.
     */
    public void encodeBegin(FacesContext context, UIComponent component) throws IOException {
        ResponseWriter writer = context.getResponseWriter();
        String clientId = component.getClientId(context);
        
        if ( context == null )
            context = FacesContext.getCurrentInstance();

        // Get the Chooser's resource bundle
        if( ((UIDualListChooser)component).getBundle() == null ) {
            if ( context != null )
                ((UIDualListChooser)component).setBundle(ResourceBundle.getBundle(
                        DualListChooserRenderer.NLS, context.getExternalContext().getRequestLocale()));
            else
                ((UIDualListChooser)component).setBundle(ResourceBundle.getBundle(
                        DualListChooserRenderer.NLS));    
        }
        
        String componentDescription = ((UIDualListChooser)component).getComponentDescription();
        // An empty description is treated like a missing one; the bundle default is stored back so
        // the lookup happens only once.
        if( componentDescription == null || componentDescription.equals("") ) {
            // Get the default component description
            componentDescription = ResourceHandler.getString(
                    ((UIDualListChooser)component).getBundle(), "componentDescription");
            ((UIDualListChooser)component).setComponentDescription(componentDescription);
        }
        
        String availableLabel = ((UIDualListChooser)component).getAvailableLabel();
        if( availableLabel == null || availableLabel.equals("") ) {
            // Get the default available label
            availableLabel = ResourceHandler.getString(((UIDualListChooser)component).
                    getBundle(), "availItemsLabel" );
            ((UIDualListChooser)component).setAvailableLabel( availableLabel );
        }
        
        writer.startElement("div", component);
        writer.writeAttribute("id", clientId + DIV_ID, null);

        // outermost table
        writer.startElement("table", component);
        writer.writeAttribute("class", "panelBox", null);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        writer.startElement("tr", component);
        // Description is written only for assistive technology through the accessible-text style
        // class.
        writer.startElement("span", component);
        writer.writeAttribute("class", "accessible-text", null);
        writer.write(componentDescription);
        writer.endElement("span");
        writer.endElement("tr");

        writer.startElement("tr", component);
        writer.writeAttribute("valign", "middle", null);

        // available items container
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        writer.startElement("table", component);

        writer.writeAttribute("class", "panelBox", null);

        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        // available items text label
        writer.startElement("tr", component);

        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        writer.startElement("span", component);
        
        writer.writeAttribute("id", clientId + AVAILABLE_LIST_LABEL, null);
        writer.writeAttribute("class", OUTPUT_LABEL_STYLE_CLASS, null);
        // Points at clientId + "_availObj", which matches the listbox built by
        // createDefaultAvailFacet when the chooser's client id ends with its own id.
        writer.writeAttribute("for", clientId + AVAIL_OBJ, null);
        writer.write(availableLabel);
        writer.endElement("span");

        writer.endElement("td");

        writer.endElement("tr");

        // available items table
        writer.startElement("tr", component);

        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        UIComponent availFacet = null;
        // A supplied available facet is used as is; otherwise a default listbox is created, the
        // chooser switches to default mode, and the listbox is stored as a facet so encodeEnd and
        // decode find it. After this step the available facet is never null.
        if (component.getFacet(AVAIL_FACET) != null) {
            availFacet = component.getFacet(AVAIL_FACET);
        } else {
            // need to render it ourselves
            availFacet = createDefaultAvailFacet(clientId, (UIDualListChooser)component, availableLabel);
            ((UIDualListChooser)component).setDefaultMode(true);
            component.getFacets().put(DualListChooserRenderer.AVAIL_FACET, availFacet);
        }
    }

    /**
     * Builds the default available listbox whose handlers call the script object: a double-click
     * moves items to the selected list, a change updates button states and focus is reported to
     * the script.
     */
    private UIComponent createDefaultAvailFacet(String clientId, UIDualListChooser component, String availableLabel) {
        String dualListChooserVarName = getJsDualListVariable(clientId);

        HtmlSelectManyListbox  availListbox = new HtmlSelectManyListbox();
        
        // Id is component id + "_availObj", e.g. "c_availObj" for id "c".
        availListbox.setId(component.getId() + AVAIL_OBJ);
        Map availListboxAttributes = availListbox.getAttributes();
        
        availListbox.setDisabled(component.getDisabled());
        String ondblclick = dualListChooserVarName + ".moveItems(true);";
        availListboxAttributes.put("ondblclick", ondblclick);
        String onchange = dualListChooserVarName + ".buttonStates();";
        availListboxAttributes.put("onchange", onchange);
        String onfocus = dualListChooserVarName + ".onfocusAvailableItems();";
        availListboxAttributes.put("onfocus", onfocus);
        
        availListbox.setStyleClass("selectManyListbox");
        // Height follows the chooser's size attribute, while the width is fixed to 250px, matching
        // FACET_OBJ_DIV_SYTLE.
        availListboxAttributes.put("size", component.getSize());
        availListboxAttributes.put("width", new Integer(250));
        availListboxAttributes.put("style", "width: 250px; ");
        
        return availListbox;
    }
    
    /**
     * Only in default mode with children and no custom facet does this fill the available listbox;
     * otherwise nothing is done here.
     */
    public void encodeChildren(FacesContext context, UIComponent component) throws IOException {
    
        if (((UIDualListChooser)component).isDefaultMode() && 
            component.getChildCount() != 0 && 
            component.getFacet(CUSTOM_FACET) == null)
        {
            UIComponent availFacet = component.getFacet(AVAIL_FACET);
            String id = component.getId();
            
            if (availFacet != null && availFacet.isRendered()) {
                if ( ((UIDualListChooser)component).isDefaultMode() ) {
                    UISelectItems uiSelItems = new UISelectItems();
                    uiSelItems.setId(id + DualListChooserRenderer.AVAIL_OBJ_ITEMS);
                    // Available items are taken from the children only once, when none are cached;
                    // after decode has stored the posted list, that list is shown instead of the
                    // children's full list.
                    if( ((UIDualListChooser)component).getAvailableItems() == null )
                        ((UIDualListChooser)component).setAvailableItems(
                                ChooserUtils.getSelectItems(component));
                    uiSelItems.setValue(((UIDualListChooser)component).getAvailableItems());
                    // Old children are cleared first, so the listbox always holds at most one
                    // UISelectItems, and none when there are no items.
                    availFacet.getChildren().clear();
                    if( uiSelItems.getValue() != null )
                        availFacet.getChildren().add(uiSelItems);
                }
            }         
        }
    }

    /**
     * Completes the markup that encodeBegin opened, then appends the selected side, hidden fields
     * and script registration before closing the outer div.
     */
    public void encodeEnd(FacesContext context, UIComponent component) throws IOException {
    
        ResponseWriter writer = context.getResponseWriter();
        String clientId = component.getClientId(context);
        String id = component.getId();
        UIComponent availFacet = component.getFacet(AVAIL_FACET);
        
        String dualListChooserVarName = getJsDualListVariable(clientId);
        
        UIDualListChooser dualListChooser = (UIDualListChooser)component;
        // Default-mode available list is wrapped in a div carrying the border style; the div is
        // closed after the facet is encoded.
        if (dualListChooser.isDefaultMode() && availFacet != null) {
            writer.startElement("div", component);
            writer.writeAttribute("id", clientId + AVAIL_OBJ_DIV, null);
            writer.writeAttribute("style", FACET_OBJ_DIV_SYTLE, null);

            UISelectItems uiSelItems = new UISelectItems();
            uiSelItems.setId(id + DualListChooserRenderer.AVAIL_OBJ_ITEMS);
            
            // If nothing is cached but the facet has a child, that first child is taken as a
            // UISelectItems and its list becomes the cached available items.
            if( dualListChooser.getAvailableItems() == null && availFacet.getChildCount() > 0 ) 
            {
                dualListChooser.setAvailableItems( 
                        (List)((UISelectItems) (availFacet.getChildren().get(0))).getValue());
            }
            uiSelItems.setValue(dualListChooser.getAvailableItems());
            availFacet.getChildren().clear();
            if( uiSelItems.getValue() != null ) {
                availFacet.getChildren().add(uiSelItems);
            }
        }
                
        // encodeBegin has already stored an available facet, so it is present here.
        if (availFacet.isRendered()) {
            Utils.encodeComponent(context, availFacet);
            if (dualListChooser.isDefaultMode())
                writer.endElement("div");
        }

        // Closes the list cell, list row, inner table and available cell opened in encodeBegin.
        writer.endElement("td"); // end available items table

        writer.endElement("tr");
        writer.endElement("table");

        // add/remove buttons
        writer.endElement("td");

        // Middle column holding the add and remove buttons, padded down to line up with the lists
        // below their labels.
        writer.startElement("td", component);
        writer.writeAttribute("style", "padding-top: 2em; vertical-align: top;", null);
        writer.startElement("table", component);
        writer.writeAttribute("class", "panelBox", null);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE + "; width:100px;", null);

        encodeAddRemoveButtons(writer, component, clientId, dualListChooserVarName);

        writer.endElement("table");
        writer.endElement("td");

        // selected items container
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        writer.startElement("table", component);
        writer.writeAttribute("class", "panelBox", null);

        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        
        writer.startElement("tr", component);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
    
        writer.startElement("span", component);
        writer.writeAttribute("id", clientId + SELECTED_LIST_LABEL, null);
        writer.writeAttribute("class", OUTPUT_LABEL_STYLE_CLASS, null);
        writer.writeAttribute("for", clientId + SEL_OBJ, null);
        
        // Same defaulting as the available label: an empty label is replaced from the bundle and
        // stored on the component.
        String selectedLabel = dualListChooser.getSelectedLabel();
        if( selectedLabel == null || selectedLabel.equals("") ) {
            // Get the default selected label
            selectedLabel = ResourceHandler.getString( 
                    dualListChooser.getBundle(), "selItemsLabel" );
            dualListChooser.setSelectedLabel( selectedLabel );
        }
        writer.write( selectedLabel );
        writer.endElement("span");

        writer.endElement("td");
        writer.endElement("tr");
        
        writer.startElement("tr", component);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        writer.startElement("table", component);
        writer.writeAttribute("class", "panelBox", null);

        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        writer.writeAttribute("cellpadding", "0", null);
        writer.writeAttribute("cellspacing", "0", null);

        writer.startElement("tr", component);
        writer.writeAttribute("valign", "top", null);

        // selected items table
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        // With a custom facet, only that facet is rendered here; no default listbox, hidden fields
        // or sort buttons are produced for it.
        if (component.getFacet(CUSTOM_FACET) != null) {
            UIComponent customFacet = component.getFacet(CUSTOM_FACET);
            if (customFacet.isRendered()) {
                Utils.encodeComponent(context, customFacet);
            }
        } else {
            // need to render it ourselves
            writer.startElement("div", component);
            writer.writeAttribute("id", clientId + SEL_OBJ_DIV, null);
            writer.writeAttribute("style", FACET_OBJ_DIV_SYTLE, null);
           
            UIComponent selFacet = null;
            // A newly created selected listbox sets the default-selected flag and is stored as a
            // facet, so on later renders it is found by name and the flag stays set.
            if (component.getFacet(SEL_FACET) != null)
                selFacet = component.getFacet(SEL_FACET);
            else {
                selFacet = createDefaultSelFacet();
                dualListChooser.setDefaultSelListbox(true);
                component.getFacets().put(SEL_FACET, selFacet);
            }
                  
            // Runs on every render, so ids, handlers and size are reapplied to supplied and
            // default facets alike; the facet must be an HtmlSelectManyListbox.
            configureSelListboxFacet(
                            selFacet,
                            clientId,
                            dualListChooser,
                            dualListChooserVarName,
                            selectedLabel);
            
            if (selFacet != null && selFacet.isRendered()) {
                // The default selected listbox shows the submitted value when there is one, so
                // after a failed validation the user's posted selection is redisplayed; when both
                // are null the existing children are kept.
                if ( dualListChooser.isDefaultSelListbox() ) {
                    Object currentValue =  getCurrentValue(context, component);
                    if (null != currentValue) {
                        UISelectItems uiSelItems = new UISelectItems();
                        uiSelItems.setId(id + DualListChooserRenderer.SEL_OBJ_ITEMS);
                        uiSelItems.setValue(currentValue);
                        selFacet.getChildren().clear();
                        selFacet.getChildren().add(uiSelItems);
                    }
                } else {
                    UISelectItems uiSelItems = new UISelectItems();
                    uiSelItems.setId(id + SEL_OBJ_ITEMS);
                    // For a supplied selected facet with no component value, the first child's
                    // list seeds the value and is written back into the component; that facet must
                    // then hold a UISelectItems as its first child.
                    Object value = getValue(component);
                    if ( value == null ) {
                        value = (List)((UISelectItems) (selFacet.getChildren().get(0))).getValue();
                        ((ValueHolder)component).setValue(value);
                    }
                    uiSelItems.setValue(value);
                    
                    selFacet.getChildren().clear();
                    if( uiSelItems.getValue() != null )
                        selFacet.getChildren().add(uiSelItems);
                }
                Utils.encodeComponent(context, selFacet);
            }
            writer.endElement("div");
        }
        writer.endElement("td");

        // Up/down buttons appear only when the sort type is exactly "user" and no custom facet is
        // used; they go in a cell to the right of the selected list in the same row.
        if (dualListChooser.getSortType().equals("user") && component.getFacet(CUSTOM_FACET) == null) {
            encodeSortButtons(writer, component, clientId, dualListChooserVarName);
        }

        writer.endElement("tr");

        writer.endElement("table");

        writer.endElement("td"); // end selected items table

        writer.endElement("tr");

        writer.endElement("table");
        
        writer.endElement("td");
        writer.endElement("tr");
        
        writer.endElement("table");
        
        writer.write("\n");
        
        // Hidden fields carry the lists back to decode, which also skips its work when the custom
        // facet exists.
        if (component.getFacet(CUSTOM_FACET) == null) {
            encodeHiddenFields(writer, dualListChooser, clientId);
        }

        // Must come after all markup, because it throws a FacesException when no script collector
        // encloses the chooser.
        encodeJavascript(writer, context, dualListChooser, clientId);
        
        writer.endElement("div");
    }

    /**
     * Prefers a submitted value over the stored one, so redisplay after a failed submit shows what
     * the user posted; the context argument is not read.
     */
    private Object getCurrentValue(FacesContext context, UIComponent component) {
        if (component instanceof UIInput) {
            Object submittedValue = ((UIInput) component).getSubmittedValue();
            if (null != submittedValue) {
                return submittedValue;
            }
        }
        return getValue(component);
    }


    /**
     * Returns null for components that hold no value.
     */
    private Object getValue(UIComponent component) {
        if (component instanceof ValueHolder) {
            return ((ValueHolder) component).getValue();
        }
        return null;
    }


    /**
     * Produces "value\tlabel\t" for each item, e.g. (1,"One") and (2,"Two") give
     * "1\tOne\t2\tTwo\t"; a null or empty list gives null, so the hidden field gets no value
     * attribute.
     */
    private String convertSelectItemListToString(List<SelectItem> items) {
        String result = null;
        if (null != items && items.size() > 0) {
            result = "";
            // Iterating a synchronized list requires holding its lock, which this block takes for
            // the whole loop.
            synchronized(items)
            {
                for (SelectItem item : items) {
                    result += convertSelectItemToString(item);
                }
            }
        }
        return result;
    }

    private String convertSelectItemToString(SelectItem item) {
        return item.getValue() + DELIMETER + item.getLabel() + DELIMETER;
    }
    

    /**
     * Bare listbox; ids, handlers and size are applied afterwards by configureSelListboxFacet.
     */
    private UIComponent createDefaultSelFacet() {
        HtmlSelectManyListbox selListbox = new HtmlSelectManyListbox();
        selListbox.setStyleClass("selectManyListbox");
        return selListbox;
    }
    
    
    /**
     * Sets the selected listbox's disabled state, id "component id + _selObj", and its handlers:
     * change and focus always report to the script, while the double-click action depends on the
     * mode.
     */
    private void configureSelListboxFacet(
                            UIComponent selFacet, 
                            String clientId, 
                            UIDualListChooser component, 
                            String dualListChooserVarName,
                            String selectedLabel) {
        
        ((HtmlSelectManyListbox)selFacet).setDisabled(component.getDisabled());
        
        selFacet.setId(component.getId() + SEL_OBJ);
        
        String ondblclick = "";
        // addType is compared ignoring case; in default mode any value other than "move" or "copy"
        // leaves the double-click handler empty.
        if (component.isDefaultMode()) {
            if (component.getAddType().equalsIgnoreCase("move")) {
                ondblclick = dualListChooserVarName + ".moveItems(false);";
            } else if (component.getAddType().equalsIgnoreCase("copy")) {
                ondblclick = dualListChooserVarName + ".removeFromSelList(event);";
            }
        } else {
            // Outside default mode a double-click first fills the script's current selection and
            // then removes it from the selected list.
            ondblclick = dualListChooserVarName + ".populateCurrSelSelItems();" +
                         dualListChooserVarName + ".removeFromSelList(event);";
        }
        Map selFacetAttributes = selFacet.getAttributes();
        
        selFacetAttributes.put("ondblclick", ondblclick);
        
        String onchange = dualListChooserVarName + ".buttonStates();";
        selFacetAttributes.put("onchange", onchange);
        
        String onfocus = dualListChooserVarName + ".onfocusSelectedItems();";
        selFacetAttributes.put("onfocus", onfocus);
              
        selFacetAttributes.put("size", component.getSize());
        selFacetAttributes.put("width", new Integer(250));
        selFacetAttributes.put("style", "width: 250px; ");         
    }
    
    /**
     * Registers the chooser's script library with the page's script collector
     * and adds the script that constructs the Javascript chooser object.
     * 
     * @param writer current response writer
     * @param context current faces context
     * @param chooser current component
     * @param clientId component id
     * @throws IOException
     */
    private void encodeJavascript(ResponseWriter writer, 
                                  FacesContext context,
                                  UIDualListChooser chooser, 
                                  String clientId) throws IOException {

        // Looks up the enclosing UIScriptCollector; the library is added once through it and the
        // constructor script creates the object every handler calls.
        UIScriptCollector scriptCollector = UIScriptCollector.find(chooser);
        if (null != scriptCollector) {
            scriptCollector.addLibrary(UIUtils.getContextPath(context) + USMI_DUAL_LIST_CHOOSER_JS);
            
            String dualListChooserVarName = getJsDualListVariable(clientId);
            String addType = chooser.getAddType();
            String sortType = chooser.getSortType();
            
            StringBuilder script = new StringBuilder();
            
            script.append("\n");
            // Emits a line such as var X = new USMiDualListChooser('f:c', 'move', 'user'); with X
            // from getJsDualListVariable.
            script.append("var ");
            script.append(dualListChooserVarName);
            script.append(" = new USMiDualListChooser('");
            script.append(clientId);
            script.append("', '");
            script.append(addType);
            script.append("', '");
            script.append(sortType);
            script.append("');\n");
            
            scriptCollector.addScript(script.toString());
        } else {
            ResourceBundle rb = ResourceHandler.getBundle(context);
            throw new FacesException(ResourceHandler.getString(rb, "NoScriptCollectorFoundError"));
        }
    }

    /**
     * Writes two button rows; the add action moves items in default mode or calls addToSelList
     * outside it.
     */
    private void encodeAddRemoveButtons(ResponseWriter writer, UIComponent component, String clientId, String dualListChooserVarName) throws IOException {
        // add button
        writer.startElement("tr", component);
        writer.writeAttribute("align", "center", null);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        String addOnclick = "";
        
        if (((UIDualListChooser)component).isDefaultMode()) {
            addOnclick = dualListChooserVarName + ".moveItems(true);";
        } else {
            addOnclick = dualListChooserVarName + ".addToSelList(event);";
        }
        
        Properties props = new Properties();
        String addLabel = ResourceHandler.getString(
                ((UIDualListChooser)component).getBundle(), "add");
        props.setProperty("value", addLabel + " >");
        props.setProperty("title", addLabel);
        props.setProperty("id", clientId + ADD );
        props.setProperty("name", clientId + ADD );
        props.setProperty("onclick", addOnclick);
        // Buttons start disabled in the markup; the buttonStates handler on the lists is what the
        // script is called with when the selection changes.
        props.setProperty("disabled","true");
        encodeButton(writer, component, props);
        
        writer.endElement("td");
        writer.endElement("tr");
        
        // Remove button
        writer.startElement("tr", component);
        writer.writeAttribute("align", "center", null);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        
        String removeOnclick = "";
        // Three cases: default mode with move moves items back; non-default with move fills the
        // current selection and removes it; any other combination, including copy, just removes
        // from the selected list.
        if (((UIDualListChooser)component).isDefaultMode() && ((UIDualListChooser)component).getAddType().equalsIgnoreCase("move")) {
            removeOnclick = dualListChooserVarName + ".moveItems(false);";
        } else if (!((UIDualListChooser)component).isDefaultMode() && ((UIDualListChooser)component).getAddType().equalsIgnoreCase("move")) {
            removeOnclick = dualListChooserVarName + ".populateCurrSelSelItems();" + dualListChooserVarName + ".removeFromSelList(event);";
        } else {
            removeOnclick = dualListChooserVarName + ".removeFromSelList(event);";
        }
        
        String removeLabel = ResourceHandler.getString(
                ((UIDualListChooser)component).getBundle(), "remove");
        // Properties object is reused, and every key set for the add button is overwritten here,
        // so no add-button attribute carries over.
        props.setProperty("value", "< " + removeLabel );
        props.setProperty("title", removeLabel);
        props.setProperty("id", clientId + REMOVE );
        props.setProperty("name", clientId + REMOVE );
        props.setProperty("onclick", removeOnclick);
        props.setProperty("disabled","true");
        encodeButton(writer, component, props);
        
        writer.endElement("td");
        writer.endElement("tr");
        
        writer.write("\n");
    }

    /**
     * Writes a cell with a small table holding the up and down buttons, which call reorder with -1
     * and 1 respectively.
     */
    private void encodeSortButtons(ResponseWriter writer, UIComponent component, String clientId, String dualListChooserVarName) throws IOException {
        String onclick;
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);

        // add ordering buttons
        writer.startElement("table", component);
        writer.writeAttribute("class", "panelBox", null);

        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE + "; width:100px;", null);

        // Move Up button
        writer.startElement("tr", component);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        onclick = dualListChooserVarName + ".reorder(-1);";
        Properties props = new Properties();
        props.setProperty("value", ResourceHandler.getString(
                ((UIDualListChooser)component).getBundle(), "up"));
        props.setProperty("id",clientId + UP);
        props.setProperty("name",clientId + UP);
        props.setProperty("onclick",onclick);
        props.setProperty("disabled","true");
        encodeButton(writer, component, props);
        writer.endElement("td");
        writer.endElement("tr");
        
        // Move Down button
        writer.startElement("tr", component);
        writer.startElement("td", component);
        writer.writeAttribute("style", VERTICAL_ALIGN_STYLE, null);
        onclick = dualListChooserVarName + ".reorder(1);";        
        // Reuses the same Properties; all four keys are overwritten for the down button.
        props.setProperty("value", ResourceHandler.getString(
                ((UIDualListChooser)component).getBundle(), "down"));
        props.setProperty("id",clientId + DOWN);
        props.setProperty("name",clientId + DOWN);
        props.setProperty("onclick",onclick);
        props.setProperty("disabled","true");
        encodeButton(writer, component, props);
        writer.endElement("td");
        writer.endElement("tr");

        writer.endElement("table");
        writer.endElement("td");
    }

    /**
     * Parses a hidden-field string into SelectItems by taking pieces in value/label pairs; an odd
     * trailing piece is dropped. Example: "a\tA\tb\tB\t" splits into four pieces, since split
     * drops trailing empty strings, and yields two items. A null string gives an empty list.
     */
    private List getItemsFromString(String s, List heldItems) {
        List items = Collections.synchronizedList(new ArrayList());
        if (null == s) {
            return items;
        }
        String[] pieces = s.split("\t");
        int i = 0;
        while (i < pieces.length) {
            String val = pieces[i++];
            if (i < pieces.length) {
                String label = pieces[i++];
                // a value must be one of the items the chooser holds (null: nothing to check against)
                boolean held = (null == heldItems);
                // Example: with held items [SelectItem(1,"One")], the value "1" matches
                // String.valueOf(1) and is kept, while "2" matches nothing and is skipped.
                for (int k = 0; !held && k < heldItems.size(); k++) {
                    Object item = heldItems.get(k);
                    held = val.equals(String.valueOf(item instanceof SelectItem ? ((SelectItem) item).getValue() : item));
                }
                if (held) {
                    items.add(new SelectItem(val, label));
                }
            }
        }
        return items;
    }

    /**
     * Writes an input button with shared class and full width, adds disabled when the chooser
     * itself is disabled, then writes every entry of the Properties; the attribute order follows
     * the Properties enumeration, which is not fixed.
     */
    private void encodeButton(ResponseWriter writer, UIComponent component, Properties attribs) throws IOException {
        writer.startElement("input", component);
        writer.writeAttribute("type", "button", null);
        writer.writeAttribute("class", "buttonRegular", null);
        writer.writeAttribute("style", "width: 100%", null);
        if( ((UIDualListChooser)component).getDisabled() )
            writer.writeAttribute("disabled", "true", null);
        Enumeration e = attribs.propertyNames();
        while (e.hasMoreElements()) {
            String key = (String)e.nextElement();
            writer.writeAttribute(key, attribs.getProperty(key), null);
        }
        writer.endElement("input");
        writer.write("\n");

    }

    /**
     * Wraps the list in a synchronized view before converting it; a null list leads to a field
     * with no value.
     */
    private void encodeListAsHiddenField(ResponseWriter writer, 
                                                UIComponent component, 
                                                List<SelectItem> items, 
                                                String hiddenFieldId) throws IOException {
        String hiddenVal = null;
        if (null != items) {
            List<SelectItem> synchList = Collections.synchronizedList(items);
            hiddenVal = convertSelectItemListToString(synchList);
        }
        encodeHiddenField(writer, component, hiddenVal, hiddenFieldId);
    }

    private void encodeHiddenField(ResponseWriter writer, 
                                    UIComponent component, 
                                    String hiddenVal, 
                                    String hiddenFieldId) throws IOException {
        // Id and name are both the given id, so the posted value arrives in the request parameter
        // map under the key decode looks up.
        writer.startElement("input", component);
        writer.writeAttribute("type", "hidden", null);
        writer.writeAttribute("id", hiddenFieldId, null);
        writer.writeAttribute("name", hiddenFieldId, null);
        if (null != hiddenVal) {
            writer.writeAttribute("value", hiddenVal, null);
        }
        writer.endElement("input");
        writer.write("\n");
    }

    /**
     * Writes the selected list under clientId + "_selItems" and, in default mode only, the
     * available list under clientId + "_availItems".
     */
    private void encodeHiddenFields(ResponseWriter writer, 
                                    UIDualListChooser dualListChooser, 
                                    String clientId) throws IOException {
        // the submitted or current value is written out as the selected items list
        Object valueObj = getCurrentValue(null, dualListChooser);
        List<SelectItem> selItems = null;
        // Only a List value is written, and its elements are treated as SelectItems; any other
        // value type yields an empty field.
        if ( valueObj != null && valueObj instanceof List ) {
            selItems = (List) valueObj;   
        }
        
        encodeListAsHiddenField(writer, dualListChooser, selItems, clientId + SEL_ITEMS);
        
        if (dualListChooser.isDefaultMode()) {
        
            List<SelectItem> availItems = dualListChooser.getAvailableItems();
            encodeListAsHiddenField(writer, dualListChooser, availItems, clientId + AVAIL_ITEMS);
        }
    }

    /**
     * Reads the hidden fields back, sets the parsed selected list as the submitted value and
     * rebuilds both listboxes' children so they show the posted lists; with a custom facet nothing
     * is decoded.
     */
    public void decode(FacesContext context, UIComponent component) {
        if (component.getFacet(DualListChooserRenderer.CUSTOM_FACET) == null) {
            Map requestParams = context.getExternalContext().getRequestParameterMap();
            String clientId = component.getClientId(context);
            String id = component.getId(); 
            String selItems = (String)requestParams.get(clientId + SEL_ITEMS);
            UIDualListChooser dualListChooser = (UIDualListChooser)component;
            // in default mode the chooser holds its items: those of its children, the available
            // items and its value, as rendered
            List heldItems = null;
            // In default mode the accepted values are those the chooser already held: the
            // children's items, the cached available items and a List value. Outside default mode
            // heldItems stays null and every posted pair is accepted.
            if (dualListChooser.isDefaultMode()) {
                heldItems = new ArrayList(ChooserUtils.getSelectItems(component));
                if (null != dualListChooser.getAvailableItems()) {
                    heldItems.addAll(dualListChooser.getAvailableItems());
                }
                if (getValue(component) instanceof List) {
                    heldItems.addAll((List) getValue(component));
                }
            }
            
            ((EditableValueHolder) component).setSubmittedValue(getItemsFromString(selItems, heldItems));
            // Posted available list replaces the cached one, so the next encodeChildren and
            // encodeEnd show it instead of rereading the children.
            if (dualListChooser.isDefaultMode()) {
                String availItems = (String)requestParams.get(clientId + AVAIL_ITEMS);
                dualListChooser.setAvailableItems(getItemsFromString(availItems, heldItems));
                // Both facets must be present as UISelectMany; the encode methods store the
                // defaults they create, so a chooser that has been rendered has them.
                UISelectMany availFacet = (UISelectMany) component.getFacet(AVAIL_FACET);
                UISelectItems uiSelItems = new UISelectItems();
                uiSelItems.setId(id + DualListChooserRenderer.AVAIL_OBJ_ITEMS);
                uiSelItems.setValue(dualListChooser.getAvailableItems());
                availFacet.getChildren().clear();
                availFacet.getChildren().add(uiSelItems);
            } 
            
            UISelectMany selFacet = (UISelectMany) component.getFacet(SEL_FACET);
            UISelectItems uiSelItems = new UISelectItems();
            uiSelItems.setId(id + DualListChooserRenderer.SEL_OBJ_ITEMS);
            // Selected string is parsed a second time, so the facet's list and the submitted value
            // are separate lists with equal content.
            uiSelItems.setValue(getItemsFromString(selItems, heldItems));
            selFacet.getChildren().clear();
            selFacet.getChildren().add(uiSelItems);
        }
    }
}
