/*
 * Table model for a properties table that allows editing only in column 0, with a switch to turn
 * editing off at runtime. It reports each column's class from the value in row 0, so a JTable can
 * choose Boolean or ImageIcon renderers and editors for that column.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

/*
 * Custom table model for remote map properties panel.
 */
public class RemoteMediaTableModel extends DefaultTableModel {
    final static String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme, \n" +
    "(C) COPYRIGHT 2011\n" +
    "All Rights Reserved. US Government Users restricted Rights - \n" +
    "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n\n";
    
    private static final long serialVersionUID = 1L;
    /**
     * Starts true; while false, no cell reports as editable.
     */
    private boolean isEditable = true;
    
    public RemoteMediaTableModel() {
        super();
    }
    
    public void setEditable(boolean value) {
        isEditable = value;
    }
    
    /* (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int rowIndex, int mColIndex) {
        // Only column 0 is editable, and only while editing is enabled
        if (mColIndex == 0 && isEditable) {
            return true;
        } else {
            return false;
        }
    }

    
    @Override
    public Class<?> getColumnClass(int col) {
        // The type comes from row 0 alone: an empty table or a null first value gives Object, so
        // that column is rendered as plain objects whatever the later rows hold.
        if (getRowCount() == 0 || getValueAt(0,col) == null) {
            return Object.class;
        } else if (getValueAt(0,col) instanceof Boolean)
            return Boolean.class;
        else if (getValueAt(0,col) instanceof ImageIcon)
            return ImageIcon.class;
        else 
            return Object.class;
    }

}
