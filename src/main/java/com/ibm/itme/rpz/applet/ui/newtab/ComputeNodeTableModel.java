/*
 * Table model for the node list in which only the first column is editable, shown as a Boolean
 * checkbox.
 */
package com.ibm.itme.rpz.applet.ui.newtab;

import javax.swing.table.DefaultTableModel;

public class ComputeNodeTableModel extends DefaultTableModel {
	static final String COPYRIGHT = "\n\n" 
		+ "Licensed Materials - Property of Example, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - "
		+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

		private static final long serialVersionUID = 1L;
		private boolean isEditable=true;
	 
	 public void setEditable(boolean value) {
		isEditable = value;
	}
	 /**
	  * setEditable(false) also locks the checkbox column, leaving every cell read-only.
	  */
	 public boolean isCellEditable(int rowIndex, int mColIndex) {
	     return mColIndex == 0 && isEditable;
	 }
	 /**
	  * Returning Boolean lets JTable render column 0 as a checkbox.
	  */
	 public Class<?> getColumnClass(int col) {
	     if (col == 0)
	         return Boolean.class;
	     else return super.getColumnClass(col);
	 }
}
