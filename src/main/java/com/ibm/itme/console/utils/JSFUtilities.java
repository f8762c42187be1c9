/*
 * Static factories that build and configure plain JSF and console components in code, so dialogs
 * need not repeat their id, value and binding setup. Each factory returns a new component with its
 * id set and mostly leaves adding it to a parent to the caller; createButtonsBox is the exception
 * and attaches its box itself. Values are either fixed or come through a ValueBinding, and
 * createOutputText(String, Object) picks between the two at run time. The private constructor
 * keeps the class from being instantiated.
 */
package com.ibm.itme.console.utils;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.el.MethodBinding;
import javax.faces.el.ValueBinding;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlGraphicImageEx;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

/**
 * Builds the JSF components the console's dialogs and pages are made of in code.
 */
public class JSFUtilities
{
    /** An image with the address and title (title null: none). */
    public static HtmlGraphicImageEx createImage(String id, String url, String title) {
        HtmlGraphicImageEx image = new HtmlGraphicImageEx();
        image.setId(id);
        image.setUrl(url);
        // Without a title, neither the tooltip nor the alt text is set.
        if (title != null) {
            image.setTitle(title);
            image.setAlt(title);
        }
        return image;
    }

    /** The console's warning icon. */
    private static final String WARNING_ICON = "/com.ibm.usmi.console.images/statusWarning_obj16.gif";

    private JSFUtilities() {
    }

    /** Appends the children, in order, to the parent. */
    @SuppressWarnings("unchecked")
    public static void addChildren(UIComponent parent, UIComponent... children) {
        // Null children are skipped, so optional components can be passed directly; the order of
        // the arguments is the order of the children.
        for (UIComponent child : children) {
            if (child != null) {
                parent.getChildren().add(child);
            }
        }
    }

    /**
     * Only the id and column count are set; a panel grid fills its cells row by row from its
     * children, e.g. 2 columns and 5 children give 3 rows.
     */
    public static HtmlPanelGrid createGrid(String id, int columns) {
        HtmlPanelGrid grid = new HtmlPanelGrid();
        grid.setId(id);
        grid.setColumns(columns);
        return grid;
    }

    public static HtmlPanelGrid createGrid(String id, int columns, String columnClasses, String styleClass) {
        HtmlPanelGrid grid = createGrid(id, columns);
        // Null arguments leave the grid's own defaults in place.
        if (columnClasses != null) {
            grid.setColumnClasses(columnClasses);
        }
        if (styleClass != null) {
            grid.setStyleClass(styleClass);
        }
        return grid;
    }

    /** A box laying its children out in the given direction ("pageDirection" or "lineDirection"). */
    public static HtmlPanelBox createPanelBox(String id, String layout) {
        HtmlPanelBox box = new HtmlPanelBox();
        box.setId(id);
        box.setLayout(layout);
        return box;
    }

    public static HtmlPanelBox createPanelBox(String id, String layout, int cellpadding, int cellspacing) {
        HtmlPanelBox box = createPanelBox(id, layout);
        // The numbers go in as attribute text, e.g. 4 becomes "4".
        box.setCellpadding(String.valueOf(cellpadding));
        box.setCellspacing(String.valueOf(cellspacing));
        return box;
    }

    public static HtmlOutputText createOutputText(String id, String text) {
        HtmlOutputText output = new HtmlOutputText();
        output.setId(id);
        output.setValue(text);
        return output;
    }

    /** A text whose value comes from the binding. */
    public static HtmlOutputText createOutputText(String id, ValueBinding value) {
        HtmlOutputText output = new HtmlOutputText();
        output.setId(id);
        output.setValueBinding("value", value);
        return output;
    }

    /** A text showing the value: bound when it is a ValueBinding, else the value itself. */
    public static HtmlOutputText createOutputText(String id, Object value) {
        // Java picks the overload by static type, so a ValueBinding passed as Object lands here;
        // this check routes it to the binding overload instead of showing it as a literal.
        if (value instanceof ValueBinding) {
            return createOutputText(id, (ValueBinding) value);
        }
        HtmlOutputText output = new HtmlOutputText();
        output.setId(id);
        output.setValue(value);
        return output;
    }

    /** A label for the component with the id forId. */
    public static UIUsmcOutputLabel createLabel(String id, String forId, String text) {
        UIUsmcOutputLabel label = new UIUsmcOutputLabel();
        label.setId(id);
        label.setFor(forId);
        label.setValue(text);
        return label;
    }

    /**
     * A text field bound to the value: a password field (HtmlInputSecret) when secret, else an
     * HtmlInputText; read-only unless editable.
     */
    public static UIComponent createInputText(String id, ValueBinding value, boolean secret, boolean editable) {
        // Both branches differ only in the component class: each binds the value and sets readonly
        // to the opposite of editable.
        if (secret) {
            HtmlInputSecret field = new HtmlInputSecret();
            field.setId(id);
            field.setValueBinding("value", value);
            field.setReadonly(!editable);
            return field;
        }
        HtmlInputText field = new HtmlInputText();
        field.setId(id);
        field.setValueBinding("value", value);
        field.setReadonly(!editable);
        return field;
    }

    /** An image whose address and title come from the bindings. */
    public static HtmlGraphicImageEx createImage(String id, ValueBinding url, ValueBinding title) {
        HtmlGraphicImageEx image = new HtmlGraphicImageEx();
        image.setId(id);
        image.setValueBinding("url", url);
        image.setValueBinding("title", title);
        // The title binding also drives the alt text, so tooltip and alt text always match.
        image.setValueBinding("alt", title);
        return image;
    }

    /** The console's warning icon with the given alternative text, size pixels square. */
    public static UIComponent createWarningIcon(String id, String alt, int size) {
        HtmlGraphicImageEx image = new HtmlGraphicImageEx();
        image.setId(id);
        image.setUrl(WARNING_ICON);
        image.setAlt(alt);
        image.setTitle(alt);
        // The single size sets both width and height, e.g. 16 gives "16" for each.
        image.setWidth(String.valueOf(size));
        image.setHeight(String.valueOf(size));
        return image;
    }

    /** A script that adds the style sheet at the path (relative to the console's context) to the page's head. */
    public static UIComponent createScriptToDynamicallyAddStyleSheet(String path, String id) {
        HtmlOutputText script = new HtmlOutputText();
        script.setId(id);
        // Escaping is off so the markup is written out as a script element rather than as visible
        // text.
        script.setEscape(false);
        // Single quotes in the path are backslash-escaped because the path sits inside a
        // single-quoted JavaScript string; when the script runs, the link is appended to the
        // page's first head element.
        script.setValue("<script type=\"text/javascript\">(function(){var l=document.createElement('link');"
                + "l.rel='stylesheet';l.type='text/css';l.href='" + path.replace("'", "\\'") + "';"
                + "document.getElementsByTagName('head')[0].appendChild(l);})();</script>");
        return script;
    }

    /**
     * A box of OK and Cancel buttons (ids idPrefix+"OK", idPrefix+"CANCEL") added to the parent;
     * both call the binding, which tells them apart by the id of the event's component. The
     * buttons post the form when submit is true.
     */
    public static HtmlPanelBox createButtonsBox(UIComponent parent, String idPrefix, MethodBinding action, Boolean submit) {
        HtmlPanelBox box = createPanelBox(idPrefix + "ButtonsBox", "lineDirection");
        // Each row is the id suffix and the label, with fixed English labels; e.g. the prefix
        // "dlg" gives buttons dlgOK and dlgCANCEL in a box dlgButtonsBox.
        String[][] buttons = { { "OK", "OK" }, { "CANCEL", "Cancel" } };
        for (String[] b : buttons) {
            HtmlCommandExButton button = new HtmlCommandExButton();
            button.setId(idPrefix + b[0]);
            button.setValue(b[1]);
            // Set as an action listener, so JSF calls the binding with the ActionEvent rather than
            // using it as a navigation action.
            button.setActionListener(action);
            // Only Boolean.TRUE makes submit buttons; null or false give plain buttons.
            button.setType(Boolean.TRUE.equals(submit) ? "submit" : "button");
            addChildren(box, button);
        }
        // The box is already a child of the parent when it is returned.
        addChildren(parent, box);
        return box;
    }
}
