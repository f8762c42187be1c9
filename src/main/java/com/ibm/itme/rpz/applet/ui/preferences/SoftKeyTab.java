/*
 * Lists the user's custom soft keys taken from the shared ApplicationConfig. It provides New, Edit
 * and Delete actions on the list, plus Close and Help buttons. updateSoftKeyList rebuilds the list
 * model from the config, and it puts a single prompt string in place of keys when there are none;
 * that is why the model holds Object. New and Edit open a SoftKeyBuilder and read its result after
 * setVisible(true) returns. They then either change the key in place or add a new one to the
 * config, rebuild the list, and call toolbarConfigChanged. Delete removes entries from both the
 * model and the config. A selection listener turns Edit and Delete on or off according to how many
 * rows are selected.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.applet.ui.softkey.KeyData;
import com.ibm.itme.rpz.applet.ui.softkey.SoftKey;
import com.ibm.itme.rpz.applet.ui.softkey.SoftKeyBuilder;
import com.ibm.itme.rpz.core.Constants;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SoftKeyTab extends AbstractPreferencesTab {
    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp, \n"
        + "(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - "
        + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp."
        + "\n\n\n";
    
    private static final long serialVersionUID = 1L;
    
    private static Logger logger = GlobalLogger.getLogger();
    
    private JDialog owner;
    private JPanel buttonPanel;
    
    private JButton editButton;
    private JButton deleteButton;
    private JPanel operationsPanel;
    private JPanel softKeyListPanel;
    private JList<Object> softKeyList;
    private DefaultListModel<Object> softKeyListModel;
    private JScrollPane softKeyScrollPane;
    
    public SoftKeyTab(JDialog theOwner) {
        super();
        owner = theOwner;
        
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0f;
        
        setLayout( layout );
        
        c.insets =  new Insets(15, 10, 3, 10);
        
        c.gridy++;
        setupSoftKeyList();
        add( softKeyListPanel, c );
        
        setupButtons();
        c.gridy++;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets.set(3, 10, 15, 10);
        c.weighty = 1.0;
        c.anchor = GridBagConstraints.SOUTH;
        add(buttonPanel, c);
        
        // This runs last because the list model is only created inside setupSoftKeyList.
        updateSoftKeyList();
    }
    
    private void setupSoftKeyList() {
        softKeyListPanel = new JPanel();
        softKeyListPanel.setLayout( new BorderLayout() );
    
        TitledBorder titledBorder = BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(),
                MRIFetcher.getString("SOFTKEY_LIST"),
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP,
                null);
        
        Border emptyBorder = BorderFactory.createEmptyBorder(5, 5, 5, 5);
        Border compoundBorder = BorderFactory.createCompoundBorder(titledBorder, emptyBorder);
        softKeyListPanel.setBorder(compoundBorder);
        
        softKeyListModel = new DefaultListModel<Object>(); 
        softKeyList = new JList<Object>( softKeyListModel );
        // Nine visible rows fix the preferred height of the scroll pane. Longer lists scroll.
        softKeyList.setVisibleRowCount(9);
        softKeyScrollPane = new JScrollPane( softKeyList );
        softKeyList.addListSelectionListener( new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
               
                // Several rows selected disables Edit but keeps Delete enabled. One row enables
                // both, and no selection disables both. The prompt string can also be selected.
                // Edit then opens a blank builder, and Delete skips the entry.
                if (softKeyList.getSelectedIndex() != -1 && softKeyList.getSelectedIndices().length > 1) {
                    // Disable edit for multi-selection
                    editButton.setEnabled( false );
                    deleteButton.setEnabled( true );
                } else if( softKeyList.getSelectedIndex() != -1 ) {
                    editButton.setEnabled( true );
                    deleteButton.setEnabled( true );
                } else {
                    editButton.setEnabled( false );
                    deleteButton.setEnabled( false );
                }
            }
        });
        
        // The selection listener above uses editButton and deleteButton. They are created here,
        // before the list is added to the panel and can be selected.
        setupOperationButtons();
        
        softKeyListPanel.add( softKeyScrollPane, BorderLayout.CENTER );
        softKeyListPanel.add( operationsPanel, BorderLayout.SOUTH );
    }
    
    private void setupOperationButtons() {
        
        operationsPanel = new JPanel();
        operationsPanel.setBorder( BorderFactory.createEmptyBorder(5, 0, 0, 0) );
        operationsPanel.setLayout( new BoxLayout( operationsPanel, BoxLayout.X_AXIS) );

        operationsPanel.add( Box.createHorizontalGlue() );
        
        JButton newButton = new JButton(MRIFetcher.getString("NEW"));
        newButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("NEW"));
        newButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_NEW_SOFTKEY_DESCRIPTION"));
        newButton.setMnemonic( KeyEvent.VK_N );
        newButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
               showSoftkeyBuilder();
            }
        });
        operationsPanel.add( newButton );
        
        editButton = new JButton(MRIFetcher.getString("EDIT"));
        editButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("EDIT"));
        editButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_EDIT_SOFTKEY_DESCRIPTION"));
        editButton.setMnemonic( KeyEvent.VK_E );
        editButton.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Object selected = softKeyList.getSelectedValue();
                // A non-SoftKey selection, such as the prompt text, is passed as null, so Edit
                // then behaves like New.
                showSoftkeyBuilder( selected instanceof SoftKey ? (SoftKey) selected : null );
            }            
        });
        editButton.setEnabled( false );
        
        operationsPanel.add( editButton );
        
        deleteButton = new JButton( MRIFetcher.getString("DELETE") );
        deleteButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("DELETE"));
        deleteButton.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_DELETE_SOFTKEY_DESCRIPTION"));
        deleteButton.addActionListener( new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The loop count is fixed from the first read of the selection. Example: with [1,
                // 3] selected, index 1 is removed and the list shifts the remaining selection to
                // [2]. The re-read then removes index 2, which is the key that was originally at
                // index 3.
                int[] selections = softKeyList.getSelectedIndices();
                
                int numOfSelections = selections.length;
                
                for (int i = 0; i < numOfSelections; i++) {
                    // Indices shift after each removal, so always remove the first selected one
                    deleteSoftKeyAtIndex(selections[0]);
                    selections = softKeyList.getSelectedIndices(); 
                }
            }            
        });
        deleteButton.setEnabled( false );
        deleteButton.setMnemonic( KeyEvent.VK_D );
        operationsPanel.add( deleteButton );
    }
    
    private void deleteSoftKeyAtIndex( int index ) {
        // The method returns without changing anything for a negative index or for an entry that
        // is not a SoftKey, such as the prompt text.
        if ( index < 0 || index > softKeyListModel.getSize()
                || !( softKeyListModel.get( index ) instanceof SoftKey ) ) {
            return;
        }
        // The key is removed from the visible model and from the config, and then the toolbar is
        // told its configuration changed. The model is not rebuilt here.
        SoftKey removedKey = (SoftKey) softKeyListModel.remove( index );
        ApplicationConfig config = ApplicationConfig.getInstance();
        config.removeCustomSoftkey(removedKey);
        config.toolbarConfigChanged();
    }
    
    private void setupButtons() {
        buttonPanel = new JPanel();
        buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ) );
        buttonPanel.add( Box.createHorizontalGlue() );

        JButton close = new JButton(MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleName(
                MRIFetcher.getString("CLOSE"));
        close.getAccessibleContext().setAccessibleDescription(
                MRIFetcher.getString("ACC_CLOSE_BUTTON_DESCRIPTION"));
        close.setMnemonic(KeyEvent.VK_C);
        
        close.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                owner.setVisible( false );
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
        
        // Close and Help get the same width, taken from the wider of the two. Example: 70 and 58
        // both become 70.
        int maxWidth = close.getPreferredSize().width;
        maxWidth = Math.max(maxWidth, help.getPreferredSize().width);
        
        close.setPreferredSize(
                new Dimension(maxWidth, close.getPreferredSize().height));
        help.setPreferredSize(
                new Dimension(maxWidth, help.getPreferredSize().height));
        
        buttonPanel.add(close);
        buttonPanel.add(help);
    }
    
    private void showSoftkeyBuilder() {
       showSoftkeyBuilder(null); 
    }
    
    /**
     * A null softkey creates a new key. A non-null one is edited in place, and the builder is
     * constructed with that key.
     */
    private void showSoftkeyBuilder( SoftKey softkey ) {
        boolean isEditMode = false;
        
        if ( softkey != null ) {
            isEditMode = true;
        }
        
        SoftKeyBuilder dialog = new SoftKeyBuilder(owner, softkey);
        dialog.setVisible(true);

        // If the builder was canceled or returns no key data, nothing in the list or the config
        // changes, and an edited key keeps its old data.
        if ( dialog.isCanceled()) {
            logger.finest("Softkey builder dialog canceled");
            return;
        }

        KeyData[] data = dialog.getKeyData();

        if ( data.length == 0 ) {
            logger.finest("No data returned from softkey builder dialog" );
            return;
        }

        ApplicationConfig appConfig = ApplicationConfig.getInstance();
        
        SoftKey newSoftKey = null;

        // In edit mode the existing SoftKey object is updated with the new key data, so nothing is
        // added to the config. A new key is added to the config's custom list.
        if( isEditMode ) {
            newSoftKey = softkey;
            softkey.setKeyData( data );
        } else {
            newSoftKey = new SoftKey( data );
            appConfig.addCustomSoftkey( newSoftKey ); 
        }
        
        // The list is rebuilt from the config so that it matches the stored keys and the prompt
        // text disappears. The toolbar is then notified.
        updateSoftKeyList();
        appConfig.toolbarConfigChanged();
       
        logger.finest("Stored softkey:" + Constants.NEWLINE + "\t" + newSoftKey.getDisplayName() );
        
    }

    private void updateSoftKeyList() {
        ApplicationConfig appConfig = ApplicationConfig.getInstance();
        List<SoftKey> softKeys = appConfig.getCustomSoftkeys();

        // The model is cleared first, so keys are never duplicated when this runs again. If the
        // config holds no keys, the model ends up with the prompt string as its only entry.
        softKeyListModel.removeAllElements();
        
        for( SoftKey key : softKeys ) {
            softKeyListModel.addElement( key );
        }
        
        if ( softKeyListModel.size() == 0 ) 
            softKeyListModel.addElement( MRIFetcher.getString("SOFTKEY_CLICK_NEW") );
    }
    
    /**
     * Changes on this tab are written to the config when each action runs, so there is nothing to
     * store here.
     */
    @Override
    protected void optionChanged(JComponent component, boolean notifyListeners) {
 
        // Not applicable /Do nothing
    }

    @Override
    public void refreshOptions() {
        // Rebuilds the list from whatever custom soft keys the config currently holds.
        softKeyListModel.removeAllElements();
        updateSoftKeyList();
    }
}
