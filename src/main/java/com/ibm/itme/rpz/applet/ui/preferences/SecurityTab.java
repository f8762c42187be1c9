/*
 * Shows two security checkboxes bound to the shared ApplicationConfig singleton, plus Restore
 * Defaults, Close and Help buttons. The constructor reads the config to set each box's starting
 * state. A user click on a box goes through optionChanged, which writes the new value into the
 * config and then queues securityConfigChanged on the event thread. Restore Defaults clears both
 * boxes, writes them without queuing anything, and then sends a single direct notification.
 * refreshOptions copies the config back into the boxes, so the panel can be re-synced after
 * something else changes the settings.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class SecurityTab extends AbstractPreferencesTab {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
        + "(C) COPYRIGHT 2012\nAll Rights Reserved. US Government Users restricted Rights - "
        + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp."
        + "\n\n\n";
    
    private static final long serialVersionUID = 1L;
    
    private JDialog dialog;
	private JPanel buttonPanel;
	private JCheckBox preferSingleUser;
	private JCheckBox requireTunneling;
	

	/**
	 * The setup methods create the checkbox and button fields, so each one must run before its
	 * component is added. The rows used are 1, 2 and 3, because gridy is incremented before each
	 * add.
	 */
	public SecurityTab(JDialog owner) {
		
		dialog = owner;
		
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		
		c.gridx = 0;
		c.gridy = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0f;
		
		setLayout(layout);
		
		ApplicationConfig config = ApplicationConfig.getInstance();
		
		setupPreferSingleUser( config );
		c.gridy++;
		// GridBagLayout copies the constraints when a component is added. Mutating this Insets
		// object later with set() therefore leaves the rows already added unchanged. Both
		// checkboxes get a 15 pixel top gap and a 3 pixel bottom gap.
		c.insets = new Insets(15, 10, 3, 10 );
		add( preferSingleUser, c );

		setupRequireTunneling( config );
		c.gridy++;
		add( requireTunneling, c );

		setupButtons();
		c.gridy++;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets.set(3, 10, 15, 10);
		// Only the button row has vertical weight, so it takes all extra height, and SOUTH pins
		// the buttons to the bottom. The checkboxes stay packed at the top.
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.SOUTH;
		add(buttonPanel, c);
	}
	
    private JCheckBox createOption(String name, boolean selected) {
        JCheckBox cb = new JCheckBox(name);
        cb.setSelected(selected);
        return cb;
    }
    
    /**
     * The boxes are cleared before optionChanged runs, because optionChanged reads isSelected to
     * decide the value it stores. Passing false stores the value without queuing an event, so the
     * single call below is the only notification. setSelected does not fire action events, so the
     * checkbox listeners are not re-entered.
     */
    private void restoreDefaults() {
        preferSingleUser.setSelected( false );
        requireTunneling.setSelected( false );
        
        optionChanged( preferSingleUser, false );
        optionChanged( requireTunneling, false );
        ApplicationConfig.getInstance().securityConfigChanged();
    }    
    
	private void setupRequireTunneling (ApplicationConfig config) {
		
		 requireTunneling = createOption(
				 MRIFetcher.getString("REQUIRE_TUNNELING"),
				 config.isRequireTunneling() );
		 requireTunneling.getAccessibleContext()
	            .setAccessibleName(MRIFetcher.getString("REQUIRE_TUNNELING"));
		 requireTunneling.getAccessibleContext()
	            .setAccessibleDescription(MRIFetcher.getString("ACC_REQUIRE_TUNNELING_DESCRIPTION"));
	        
		 requireTunneling.addActionListener(new ActionListener() {
	            @Override
	            public void actionPerformed(ActionEvent event) {
	            	// By the time this runs the click has already toggled the box, so the current
	            	// selection is the value to persist.
	            	optionChanged( requireTunneling, true );
	            }
	    });
	}
	
	private void setupPreferSingleUser( ApplicationConfig config ) {
		
	    preferSingleUser = createOption(
	    		MRIFetcher.getString("PREFER_SINGLE_USER_CONNECTIONS"),
	    		config.isPreferSingleUserConnections() );
	    
	    preferSingleUser.getAccessibleContext()
        .setAccessibleName(MRIFetcher.getString("PREFER_SINGLE_USER_CONNECTIONS"));
	    preferSingleUser.getAccessibleContext()
        	.setAccessibleDescription(MRIFetcher.getString("ACC_PREFER_SINGLE_USER_CONNECTIONS_DESCRIPTION"));

	    preferSingleUser.addActionListener(new ActionListener() {
			
	        @Override
			public void actionPerformed(ActionEvent event) {
	            optionChanged( preferSingleUser, true );
	        }
		});
	}
	
    private void setupButtons() {
        
        buttonPanel = new JPanel();
        // The glue added between Restore and Close pushes Close and Help to the right edge, while
        // Restore stays on the left.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

        JButton restore = new JButton(MRIFetcher.getString("RESTORE_DEFAULTS"));
        restore.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("RESTORE_DEFAULTS"));
        restore.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_RESTORE_DEFAULTS_BUTTON_DESCRIPTION"));
        restore.setMnemonic(KeyEvent.VK_R);
        
        restore.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                    restoreDefaults();
            }
        });

        buttonPanel.add(restore);
        buttonPanel.add(Box.createHorizontalGlue());

        JButton close = new JButton(MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_CLOSE_BUTTON_DESCRIPTION"));
        close.setMnemonic(KeyEvent.VK_C);
        
        close.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                dialog.setVisible( false );
            }
        });
        
        JButton help = new JButton(MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("HELP"));
        help.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));
        help.setMnemonic(KeyEvent.VK_H);
        
        help.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    HelpLauncher.launchScopedHelp("preferencesIcon");
                }
            });
        
        // Close and Help get the same width so they line up. For example, preferred widths of 70
        // and 58 both become 70. Restore is left at its own size.
        int maxWidth = close.getPreferredSize().width;
        maxWidth = Math.max(maxWidth, help.getPreferredSize().width);
        
        close.setPreferredSize(
                new Dimension(maxWidth, close.getPreferredSize().height));
        help.setPreferredSize(
                new Dimension(maxWidth, help.getPreferredSize().height));
        
        buttonPanel.add(close);
        buttonPanel.add(help);
    }
    
    @Override
    protected void optionChanged( JComponent component, boolean notifyListeners ) {
        
        // Components are matched by identity against the two checkbox fields. Any other component
        // stores nothing, but a notification is still queued when notifyListeners is true.
        final ApplicationConfig config = ApplicationConfig.getInstance();
        
        if( component.equals( requireTunneling ) ) {
            boolean isSelected = ((JCheckBox) component).isSelected();
            config.setRequireTunneling( isSelected );
            
        } else if( component.equals( preferSingleUser ) ) {
            boolean isSelected = ((JCheckBox) component).isSelected();
            config.setPreferSingleUserConnections( isSelected );
        }

        if( notifyListeners ) {
            // The config is already updated at this point, and the listeners are notified after
            // the current event finishes processing.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    config.securityConfigChanged();
                }
            });
        }
    }
    
	@Override
	public void refreshOptions() {
        // setSelected here raises no action events, so reloading the values does not write them
        // straight back into the config.
        ApplicationConfig config = ApplicationConfig.getInstance();
        requireTunneling.setSelected( config.isRequireTunneling() );
        preferSingleUser.setSelected( config.isPreferSingleUserConnections() );
	}

}
