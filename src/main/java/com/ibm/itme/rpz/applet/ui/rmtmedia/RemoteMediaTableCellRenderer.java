/*
 * Renders table cells by reusing the default label renderer and then choosing between icon and
 * text: an ImageIcon value becomes an icon-only cell, an ImageIcon with no image gives a blank
 * cell, and any other value is cast to String and shown as text with the icon cleared.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*
 * Custom rendering for Remote Media properties table.
 */
public class RemoteMediaTableCellRenderer extends DefaultTableCellRenderer {
    
    private static final long serialVersionUID = 1L;
    final static String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";


    private JLabel label;
    
    public RemoteMediaTableCellRenderer() {
        super();
    }
    

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
        boolean hasFocus, int row, int column) {

        // The superclass applies the selection and focus colours and returns itself, so the same
        // label serves every cell; icon and text are therefore set on every call, or one cell's
        // values would carry over into the next.
        label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,
                column);

        // Icon values are shown without text; an icon with no image shows an empty cell.
        if (value instanceof ImageIcon) {
            if (((ImageIcon)value).getImage() == null) {
                label.setText("");
                label.setIcon(null);
            } else {
                label.setIcon((ImageIcon)value);
                label.setText(null);
            }
        } else {
            // Any value that is not an ImageIcon must be a String or null, or this cast throws
            // ClassCastException.
            label.setText((String)value);
            label.setIcon(null);
        }

        return label;
    }

}
