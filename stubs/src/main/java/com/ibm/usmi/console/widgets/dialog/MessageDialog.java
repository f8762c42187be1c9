/* Stand-in for the management server console API com.ibm.usmi.console.widgets.dialog.MessageDialog: a dialog showing a
 * message (text or components) with buttons; pressing one calls the listener with its index. */
package com.ibm.usmi.console.widgets.dialog;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;

public class MessageDialog extends javax.faces.component.UIPanel {
    private final List<ButtonDescriptor> m_buttons;
    private final IMessageDialogListener m_listener;

    public MessageDialog(UIComponent content, List<ButtonDescriptor> buttons, IMessageDialogListener listener) {
        m_buttons = buttons == null ? new ArrayList<ButtonDescriptor>() : buttons;
        m_listener = listener;
        if (content != null) getChildren().add(content);
    }

    public MessageDialog(String text, List<ButtonDescriptor> buttons, IMessageDialogListener listener) {
        this(textOf(text), buttons, listener);
    }

    private static UIComponent textOf(String text) {
        HtmlOutputText out = new HtmlOutputText();
        out.setValue(text);
        return out;
    }

    public List<ButtonDescriptor> getButtons() { return m_buttons; }

    /** The dialog as the console shows it. */
    public UIComponent getUIComponent() { return this; }

    /** The button with the index was pressed; returns whether the dialog closes. */
    public boolean press(int buttonId) {
        boolean close = m_listener == null || m_listener.buttonPressed(buttonId);
        return close || (buttonId >= 0 && buttonId < m_buttons.size() && m_buttons.get(buttonId).isClosesDialog());
    }
}
