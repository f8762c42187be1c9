/*
 * Draws the header cells of the remote media tables as one reused centred label. For each cell it
 * copies the table header's colours and font, applies the look-and-feel header border, and shows
 * the value either as an icon or as text.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Header cells of the remote media tables: the column name centred, as a table header.
 */
public class RemoteMediaTableHeaderRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public RemoteMediaTableHeaderRenderer() {
        setHorizontalAlignment(JLabel.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        // Without a table or a header, the colours and font from the previous cell stay in place.
        if (table != null && table.getTableHeader() != null) {
            setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
            setFont(table.getTableHeader().getFont());
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        // An Icon value is shown with empty text, a null value gives an empty cell, and any other
        // value is shown through toString with no icon.
        setIcon(value instanceof Icon ? (Icon) value : null);
        setText(value == null || value instanceof Icon ? "" : value.toString());
        // The accessible name follows the visible text, so icon-only headers get an empty name.
        getAccessibleContext().setAccessibleName(getText());
        return this;
    }
}
