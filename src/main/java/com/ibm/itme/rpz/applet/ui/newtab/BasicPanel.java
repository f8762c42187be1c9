/*
 * Builds the Swing panel where a user picks one chassis and then checks the compute nodes on it to
 * open sessions for. Chassis entries are gathered from the blade inventory or from discovery data,
 * depending on the connection type. They are keyed by display name, and each value is an IP or
 * host name. Choosing a chassis rebuilds the node table for that value, sorted by slot number. The
 * panel observes the session store, and refreshPanel rebuilds both lists while keeping the user's
 * checks and row highlights. It defers the rebuild while the drop-down is open or a connection is
 * in progress.
 */
package com.ibm.itme.rpz.applet.ui.newtab;

import com.ibm.itme.rpz.applet.ui.UISession;
import com.ibm.itme.rpz.applet.ui.UISessionStore;
import com.ibm.itme.rpz.applet.ui.preferences.ApplicationConfig;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.MockDiscovery;
import com.ibm.itme.rpz.utils.Session;
import com.ibm.itme.rpz.utils.SessionStore;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class BasicPanel extends JPanel implements Observer {
	
	static final String COPYRIGHT = "\n\n" 
		+ "Licensed Materials - Property of Example, \n"
		+ "(C) COPYRIGHT 2011\n"
		+ "All Rights Reserved. US Government Users restricted Rights - "
		+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	/**
	 * Property name fired by fireTableSelectionChanged; its new value is true when at least one
	 * node row is checked.
	 */
	protected static final String TABLE_SELECTION_CHANGED = "tableSelectionChanged";
	
	private Logger logger = GlobalLogger.getLogger();
	
	private JTextField hostField;
	private JComboBox chassis;
	/**
	 * Set through setConnectionStarted; while true, refreshPanel only records that a refresh is
	 * owed, and table edits raise no selection-change events.
	 */
	private boolean isConnectionStarted;
    /**
     * Kept in a field so refreshPanel can detach it while it swaps the combo model and then
     * reattach it.
     */
    private ActionListener chassisActionListener;
    /**
     * Set by the popup listener while the chassis list is showing; refreshPanel defers while it is
     * true.
     */
    private AtomicBoolean isChassisDropDownOpen;
    /**
     * Records a refresh that was deferred; the popup-close handler runs refreshPanel and then
     * clears it.
     */
    private AtomicBoolean needsToRefreshPanel;
	
	private JCheckBox singleUserMode;
	private JCheckBox selectAllBlades;

	private JTable blade;
	private ComputeNodeTableModel bladeModel;
	/**
	 * Blades currently listed in the table, in inventory order rather than row order;
	 * getBladeObjects maps checked rows back to them by display string.
	 */
	private Vector<Blade> availableBlades;
	
	private JLabel frmIPLabel;
	private JLabel chassisLabel;
	private JLabel bladeLabel;
	private JLabel singleUserLabel;
	
	/**
	 * Maps chassis display name to the IP or host name used to connect; the combo's entries are
	 * this map's keys, in HashMap iteration order.
	 */
	private Map<String,String> availableChassis;
	/**
	 * Orders table rows of the form "slot: name" by the integer before the colon, or before the
	 * first comma when that prefix holds one; for example "3, 4: nodeA" yields 3 and sorts before
	 * "12: nodeB". A prefix that is not an integer makes the pair compare as equal.
	 */
	private Comparator<String> displayNameComparator = new Comparator<String>() {
		@Override
		public int compare(String str1, String str2) {
			
			try {
				String substr1 = str1.substring(0, str1.indexOf(':'));
				if  (substr1.contains(","))  {
					substr1 = str1.substring(0, str1.indexOf(',')).trim();
				}
				String substr2 = str2.substring(0, str2.indexOf(':'));
				if  (substr2.contains(","))  {
					substr2 = str2.substring(0, str2.indexOf(',')).trim();
				}
				int int1 = Integer.parseInt(substr1);
				int int2 = Integer.parseInt(substr2);
				
				if (int1 < int2)
					return -1; 
				else if (int1 <= int2)
					return 0; 
				else
					return 1;
				
			} catch (NumberFormatException ex) {
				return 0;
			}
		}
	}; 	
	
	public ComputeNodeTableModel getBladeModel() {
		return bladeModel;
	}

	public void setBladeModel(ComputeNodeTableModel bladeModel) {
		this.bladeModel = bladeModel;
	}
	/**
	 * Set by initializeAvailableChassis when the inventory holds any ITME blade, whether or not
	 * that blade is offered; outside AMM-only mode, repopulateBladeValues lists rows only when it
	 * is true.
	 */
	boolean itmeBladesFound = false;
	
	/**
	 * The chassis map must be filled before createBasicPanel, because the combo is built from its
	 * keys and the table is filled for the first entry.
	 */
	public BasicPanel() {
		isChassisDropDownOpen = new AtomicBoolean(false);
		needsToRefreshPanel = new AtomicBoolean(false);
		availableChassis = new HashMap<String,String>();
		availableBlades = new Vector<Blade>();
		initializeAvailableChassis();
		createBasicPanel();

		syncUI(SessionStore.getInstance().getCurrent());
		// Observable skips an observer that is already registered, so this and the addNotify
		// registration leave one subscription; removeNotify drops it when the panel leaves the
		// component tree.
		SessionStore.getInstance().addObserver(this);
	}

	@Override
	public void addNotify() {
		super.addNotify();
		SessionStore.getInstance().addObserver(this);
	}

	@Override
	public void removeNotify() {
		SessionStore.getInstance().deleteObserver(this);
		super.removeNotify();
	}
	
	/**
	 * Works in three phases: capture the selected chassis and the column-1 names of checked and
	 * highlighted rows, rebuild the chassis list and table, then re-check and re-highlight rows
	 * whose names still appear.
	 */
	protected synchronized void refreshPanel() {
		
		// Replacing the model while the popup is open would change the list under the user; the
		// popup-close handler runs the refresh later.
		if (isChassisDropDownOpen.get()) {
			needsToRefreshPanel.set(true);
			return;
		}
		
		if (isConnectionStarted) {
			needsToRefreshPanel.set(true);
			return;
		}
		
		// Save the state of the UI.. which items are selected. 
		Object selectedChassis = chassis.getSelectedItem();
		Vector<String> selectedBlades = new Vector<String>();
		for (int i=0; i < blade.getRowCount(); i++ ) {
			if ((Boolean)blade.getValueAt(i, 0)==true) {
				selectedBlades.add((String)blade.getValueAt(i, 1));
			}
		}
		Vector<String> selectedRowsInUI = new Vector<String>();
		for(int i : blade.getSelectedRows()) {
			selectedRowsInUI.add((String)blade.getValueAt(i, 1));
		}
		// call initializeAvailableChassis to refresh the initial data set
        chassis.removeActionListener(chassisActionListener);
		initializeAvailableChassis();
        // DefaultComboBoxModel selects its first entry when given a non-empty array, and
        // setSelectedItem on a non-editable combo ignores an item not in the list, so a chassis
        // that disappeared falls back to the first entry.
        DefaultComboBoxModel model = new DefaultComboBoxModel(availableChassis.keySet().toArray());
        chassis.setModel(model);
        if (chassis.getItemCount() == 0) {
			chassis.setEnabled(false);
		} else {
			chassis.setEnabled(true);
		}
		if (selectedChassis != null) {
				chassis.setSelectedItem(selectedChassis);
		}
		
		// repopulate list of objects. 
		this.repopulateBladeValues();
		// Matches the table's enabled state to the combo, which is disabled above when no chassis
		// is left, or by repopulateBladeValues when the selection maps to no value.
		blade.setEnabled(chassis.isEnabled());

        chassis.addActionListener(chassisActionListener);
        
		// Highlights are restored only inside this branch, so they come back only when at least
		// one row was checked before the refresh; matching is by display string, so a node whose
		// slot or name changed loses its check.
		if(selectedBlades != null && selectedBlades.size ()>0) {
			for (int i=0; i < blade.getRowCount(); i++ ) {
				for(String str : selectedBlades) {
					if (blade.getValueAt(i, 1).equals(str)) {
						blade.setValueAt(true, i, 0);
						break; 
					}
				}
				if (selectedRowsInUI.contains((String)blade.getValueAt(i, 1)))
						blade.addRowSelectionInterval(i, i);
			}
		}
		
	}
	
	
	protected void setConnectionStarted(boolean isStarted) {
		this.isConnectionStarted = isStarted;
	}
	
	/**
	 * Refills availableChassis for the current connection type. In the two ITME modes, a chassis
	 * is listed when it has a node the user may control that has no open UI session, and the first
	 * qualifying blade per display name sets the value. In AMM-only mode, each discovered chassis
	 * is listed unless its default blade already has a session.
	 */
	private void initializeAvailableChassis() {
		UISessionStore sessions = UISessionStore.getInstance();
		availableChassis.clear();
		if(BladeSystem.getInstance().getConnectionType().equals("Connection Type ITME Only") ) {
			Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
			for (Blade blade : blades) {
				if(blade.getBladeArchType().equals("Blade Type ITME") ) {
					itmeBladesFound=true;
					UISession s = sessions.getSessionByBlade(blade);
					if (blade.userHasRemoteControlPermission() && 
						s == null && !availableChassis.containsKey(blade.getChassisDisplayName())) {
						// Falls back to the chassis host name when the IP is empty;
						// repopulateBladeValues matches the value against both fields.
						String value = blade.getChassisIp();
						if(value.equals(""))
							value = blade.getChassisHostName();
						availableChassis.put(blade.getChassisDisplayName(), value);
					}
				}
			}
		}
		if(BladeSystem.getInstance().getConnectionType().equals("Connection Type Mixed Mode") ) {
			Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
			for (Blade blade : blades) {
				if(blade.getBladeArchType().equals("Blade Type ITME") ) {
					UISession s;
					boolean isBladeAlreadyOpen = false;
					// A session may be held on the inventory blade at the same chassis IP and slot
					// rather than on the ITME blade itself, so that blade is checked first.
					Blade ammBlade = InventoryUtility.getBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
					if (ammBlade != null) {
						s = sessions.getSessionByBlade(ammBlade);
						isBladeAlreadyOpen = (s != null);
					} else { 
						s = sessions.getSessionByBlade(blade);
						isBladeAlreadyOpen = (s != null);
					}
					itmeBladesFound=true;
					if (blade.userHasRemoteControlPermission() && 
						isBladeAlreadyOpen == false && !availableChassis.containsKey(blade.getChassisDisplayName())) {
						// Unlike the ITME-only branch, the value here is always the chassis IP.
						availableChassis.put(blade.getChassisDisplayName(), blade.getChassisIp());
					}
				}
			}
			if (itmeBladesFound) 
				logger.info("AMM and/or ITME Blades found; used inventory to populate available blades fields");
			else 
				logger.info("AMM and/or ITME blades NOT found; New tab dialogue will be empty.");
		}
		if(BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only") ) {
			// prepopulate available chassis - AMM only
			for (int i = 0; i < MockDiscovery.getInstance().getAmmChassisName().size(); i++ )  {
				String chassis = MockDiscovery.getInstance().getAmmChassisName().get(i);
				int slot = MockDiscovery.getInstance().getAmmChassisSlot().get(i);
				Session session = SessionStore.getInstance().getByChassisName(chassis, slot);
				Blade b = InventoryUtility.getBladeBySlot(session.getChassisIp(), session.getDefaultBlade());
				// Listed when the default blade is not in the inventory or has no open session.
				if (b==null || sessions.getSessionByBlade(b) == null) {
					availableChassis.put(chassis, session.getChassisIp());
				}
			}
		}
	}
	
	/**
	 * Adds ten components as label and control pairs so the five-by-two grid applied below places
	 * them in order; the empty label fills the left cell beside the node table.
	 */
	private void createBasicPanel() {
		removeAll();

		frmIPLabel = new JLabel(MRIFetcher.getString("FRM_FIELD_LABEL"));
		frmIPLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(frmIPLabel);

		hostField = new JTextField(SessionStore.getInstance().getFrmSession().getHostName());
		// The host comes from the FRM session and is shown only; syncUI updates it when the store
		// sends SYNC.
		hostField.setEditable(false);
		hostField.setEnabled(false);
		frmIPLabel.setLabelFor(hostField);
		hostField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("FRM"));
		hostField.getAccessibleContext()
				 .setAccessibleDescription(MRIFetcher.getString("ACC_FRM_HOST_DESCRIPTION"));
		add(hostField);

		chassisLabel = new JLabel(MRIFetcher.getString("CHASSIS_FIELD_LABEL"));
		chassisLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(chassisLabel);
		
		chassis = new JComboBox(availableChassis.keySet().toArray());
		chassis.setToolTipText(MRIFetcher.getString("ACC_CHASSIS_LIST_DESCRIPTION"));
		chassisLabel.setLabelFor(chassis);
		chassis.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CHASSIS"));
		chassis.getAccessibleContext()
				 .setAccessibleDescription(MRIFetcher.getString("ACC_CHASSIS_LIST_DESCRIPTION"));
		chassis.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuCanceled(PopupMenuEvent arg0) {
			}
			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
				// The flag must be cleared before calling refreshPanel, since refreshPanel would
				// otherwise defer again and the owed refresh would be lost.
				isChassisDropDownOpen.set(false);
			    if (needsToRefreshPanel.get()) {
			    	refreshPanel();
			    	needsToRefreshPanel.set(false);
			    }
			}
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
				isChassisDropDownOpen.set(true);
			}
		});
		add(chassis);
		
		/* SINGLE_USER */		
		singleUserLabel = new JLabel(MRIFetcher.getString("CONNECTION_MODE_FIELD_LABEL"));
		singleUserLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(singleUserLabel);

		singleUserMode = new JCheckBox(MRIFetcher.getString("SINGLE_USER_MODE"));
	    singleUserMode.setSelected(ApplicationConfig.getInstance().isPreferSingleUserConnections());
	    singleUserMode.setToolTipText(MRIFetcher.getString("SINGLE_USER_MODE_TOOLTIP"));
	    singleUserMode.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SINGLE_USER_MODE"));
		singleUserMode.getAccessibleContext()
				.setAccessibleDescription(MRIFetcher.getString("SINGLE_USER_MODE_TOOLTIP"));
		add(singleUserMode);
		/* SINGLE_USER */

		bladeLabel = new JLabel(MRIFetcher.getString("BLADE_FIELD_LABEL"));
		bladeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		add(bladeLabel);
		
		selectAllBlades = new JCheckBox(MRIFetcher.getString("SELECT_ALL"));
		selectAllBlades.setToolTipText(MRIFetcher.getString("SELECT_ALL"));
		selectAllBlades.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SELECT_ALL"));
		selectAllBlades.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SELECT_ALL_BLADES"));
		// Raises the selection-change property each time the select-all box is clicked.
		selectAllBlades.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				fireTableSelectionChanged();
			}});
		add(selectAllBlades);

		add(new JLabel(""));	

		// Column 0 holds the Boolean connect flag, column 1 the "slot: name" string that other
		// methods match on, and column 2 a state value that is left null here.
		bladeModel = new ComputeNodeTableModel();
		bladeModel.setColumnIdentifiers(new Object[] { MRIFetcher.getString("CONNECT"), 
											 		   MRIFetcher.getString("BLADE_NAME"), 
													   MRIFetcher.getString("STATE")});
		bladeModel.setEditable(true);
        
        blade = new JTable(bladeModel); 

        // With no header, the column names set above are not shown; they remain only as the
        // model's column identifiers.
        blade.setTableHeader(null);

        bladeLabel.setLabelFor(blade);
        blade.getAccessibleContext().setAccessibleName(MRIFetcher.getString("BLADE"));
        blade.getAccessibleContext()
                 .setAccessibleDescription(MRIFetcher.getString("ACC_BLADE_LIST_DESCRIPTION"));
        String longestName="";

        for (Blade b : BladeSystem.getInstance().getBladeList()) {
        	if(b.getBladeDisplayName().length() > longestName.length()) {
        		longestName = b.getBladeDisplayName();
        	}
        }

        blade.setFillsViewportHeight(true);
  
        blade.getColumnModel().getColumn(0).setMinWidth(10);
        blade.getColumnModel().getColumn(0).setMaxWidth(15);
        
        blade.getColumnModel().getColumn(1).setMinWidth(30);
        blade.getColumnModel().getColumn(1).setMaxWidth(250);	
		
        blade.getColumnModel().getColumn(2).setMinWidth(30);
        blade.getColumnModel().getColumn(2).setMaxWidth(120);	

                
		JScrollPane bladeScrollPane = new JScrollPane(blade);
		bladeScrollPane.setPreferredSize(new Dimension(350, 150));
		add(bladeScrollPane);
		// Every model change raises the selection-change property unless a connection is in
		// progress. This includes clearing rows, each added row and each check set by select-all.
		bladeModel.addTableModelListener(new TableModelListener(){
			@Override
			public void tableChanged(TableModelEvent e) {
				if (!isConnectionStarted){
					fireTableSelectionChanged();
				}
			}});
		
		// Five rows by two columns matches the ten components added above. The cast below relies
		// on this call having installed a SpringLayout. The constraints make the panel extend 10
		// pixels past the scroll pane's bottom and right edges.
		UITools.setWidthCompactGridLayout(this, 5, 2, 10, 0, 15, 10);
		SpringLayout layout = (SpringLayout) this.getLayout();
		layout.putConstraint(SpringLayout.SOUTH, this, 10, SpringLayout.SOUTH, bladeScrollPane);
		layout.putConstraint(SpringLayout.EAST, this, 10, SpringLayout.EAST, bladeScrollPane);
		
		// Picking a chassis rebuilds the node table for it.
		chassisActionListener = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				BasicPanel.this.repopulateBladeValues();	
			}};
		chassis.addActionListener(chassisActionListener);
		
		// Copies the select-all state into every row's checkbox; each setValueAt fires a model
		// event that the listener above handles.
		selectAllBlades.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				for(int i=0;i<bladeModel.getRowCount();i++) {
					  bladeModel.setValueAt(selectAllBlades.isSelected(), i, 0); 
				}	
			}});		
		
		// Fills the table for the combo's initial selection; with no chassis, the combo and table
		// are disabled.
		repopulateBladeValues();
	}
	
    /**
     * Fires with an old value of null, so the event is delivered even when the result hasn't
     * changed since the last call.
     */
    private void fireTableSelectionChanged() {
    	
    	boolean isBladesSelected=false;
    	for ( int i=0; i<bladeModel.getRowCount();i++) {
			if((Boolean) bladeModel.getValueAt(i, 0)==true) {
				isBladesSelected=true;
				break;
			}
    	}
    	firePropertyChange(TABLE_SELECTION_CHANGED, null, isBladesSelected);
    }
	
	/**
	 * Rebuilds availableBlades and the table rows for the selected chassis; in AMM-only mode, or
	 * when no ITME blade was found, the table stays empty.
	 */
	private void repopulateBladeValues() {		
		UISessionStore sessions = UISessionStore.getInstance();
		availableBlades.clear();
		bladeModel.setRowCount(0);
		int chassisSlot = 0;
		String ipOrHostname = availableChassis.get(chassis.getSelectedItem());
		
		// No selection, or an entry with no value, leaves the table empty and disables both
		// controls; refreshPanel re-enables them when chassis entries exist.
		if(ipOrHostname == null) {
			ipOrHostname = "";
			chassis.setEnabled(false);
			blade.setEnabled(false);
		} else if (!BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only") && this.itmeBladesFound == true ) {
				List<String> displayNameList = new ArrayList<String>();
				Vector<Blade> blades = BladeSystem.getInstance().getBladeList();
				for (Blade blade : blades) {
					// Matches on IP or host name because the ITME-only map may hold either value.
					if (blade instanceof ItmeBlade && (blade.getChassisIp().equals(ipOrHostname)  || blade.getChassisHostName().equals(ipOrHostname))) {
						chassisSlot = new Long(blade.getBladeSlot()).intValue();
						UISession s;
						boolean isBladeAlreadyOpen = false;
						Blade ammBlade = InventoryUtility.getBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
						if (ammBlade != null) { 
							s = sessions.getSessionByBlade(ammBlade);
							isBladeAlreadyOpen = (s != null);
						} else {
							s = sessions.getSessionByBlade(blade);
							isBladeAlreadyOpen = (s != null);
						}
						String displayName = blade.getBladeSlotDisplayValue() + ": " + blade.getBladeDisplayName();
						// Blades already open in a session, or without remote control permission,
						// are left out of both the list and the table.
						if (blade.userHasRemoteControlPermission() && isBladeAlreadyOpen == false ) {						
							availableBlades.add(blade);
							displayNameList.add(displayName);
						}	
					}	
				}
				String[] displayNames = displayNameList.toArray(new String[0]); 
				Arrays.sort(displayNames, displayNameComparator);
				for( String str : displayNames) {
					    // New rows start checked when select-all is on.
					    this.bladeModel.addRow(new Object[] {new Boolean(selectAllBlades.isSelected()), str, null });						
				}	
		} 
	}
	
	
	/**
	 * Writes the chosen chassis's IP or host name into the session; the value is null when nothing
	 * is selected.
	 */
	private void updateSession(Session s) {
		s.setChassisIp(availableChassis.get(chassis.getSelectedItem()));
	}

	private void syncUI(Session s) {
		// Posted with invokeLater so the text field changes on the Swing event thread; it reads
		// the FRM session's host name, not the session passed in.
		SwingUtilities.invokeLater(new Runnable() {
			@Override public void run() {
				Session itmeSession = SessionStore.getInstance().getFrmSession();
				hostField.setText(itmeSession.getHostName());
			}});
	}
	
	@Override
	public void update(Observable o, Object arg) {
		String cmd = (String)arg;
		Session s = SessionStore.getInstance().getCurrent();
		if (cmd == "UPDATE") {
			updateSession(s);
		} else if (cmd == "SYNC") {
			syncUI(s);
		}
	}

	public String getFRMIP() {
		return hostField.getText();
	}
	
	/**
	 * Null when nothing is selected.
	 */
	public String getChassisIPOrHostname() {
		return availableChassis.get(chassis.getSelectedItem());
	}

	/**
	 * Keys are table row indexes, so iterating the TreeMap follows row order, which is slot order;
	 * if rows 0 and 2 are checked, the map holds keys 0 and 2. A checked row that no listed blade
	 * matches is left out, and when two blades share a display string the later one wins.
	 */
	public TreeMap<Integer,Blade> getBladeObjects() {
		TreeMap<Integer,Blade> bladesToConnect = new TreeMap<Integer,Blade>();	
		for (int i = 0; i < bladeModel.getRowCount(); i++) {
			if((Boolean) bladeModel.getValueAt(i, 0)==true) {
				for (Blade blade : availableBlades) {
					String value = blade.getBladeSlotDisplayValue() + ": " + blade.getBladeDisplayName();
					if(value.equals(bladeModel.getValueAt(i, 1))) {
						bladesToConnect.put(i,blade);
					}
				}
			}
    	}
	return bladesToConnect;
	}
	
	
	public boolean isChassisAvailable()
	{
		// True when at least one chassis entry exists.
		if (availableChassis == null || availableChassis.keySet() == null
				|| availableChassis.keySet().size() == 0)
			return false;
		else
			return true;
	}

	public boolean isSingleUserModeSelected() {
		return singleUserMode.isSelected();
	}

	/**
	 * The host field is not touched and stays disabled as created.
	 */
	protected void setComponentsDisabled(boolean disabled) {
		chassis.setEnabled(!disabled);
		blade.setEnabled(!disabled);
		selectAllBlades.setEnabled(!disabled);
		singleUserMode.setEnabled(!disabled);
	}

}
