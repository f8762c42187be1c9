/*
 * Builds a non-modal dialog that moves one blade's uploaded images and mounted remote-media
 * devices to another blade chosen from a combo box. A static map holds one dialog per source
 * blade: getInstance reuses or creates it, and a window listener drops the entry once the dialog
 * is disposed. The constructor may swap the displayed blade for the ITME blade in the same chassis
 * and slot, while tmpBlade and rDisk keep the blade that was passed in. When OK is pressed, the
 * handler makes the target blade current and fetches MountDialog instances for source and target.
 * It then runs moveUploads before moveMounts, and on any failure it restores the previously
 * current blade and shows the message.
 */
package com.ibm.itme.rpz.applet.ui.rmtmedia;

import BelleRel.Device;

import com.ibm.asm.remotekvm.RemoteDisk;
import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.core.Blade;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.core.amm.AmmBlade;
import com.ibm.itme.rpz.core.itme.ItmeBlade;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.mri.RpzMessage;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SpringLayout;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog for moving the mounted devices and uploaded images
 * of a blade to another blade.
 */
public class MoveMountDialog extends JDialog 
{
	static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Corp, \n" +
		"(C) COPYRIGHT 2011\n" +
		"All Rights Reserved. US Government Users restricted Rights - \n" +
		"Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
		"Contract with Example Corp.\n\n\n";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Width of this dialog.
	 */
	private static final int DIALOG_WIDTH = 575;
	/**
	 * Height of this dialog.
	 */
	private static final int DIALOG_HEIGHT = 380;
	/**
	 * Shared logger, assigned once in the static initializer before any dialog exists.
	 */
	private static Logger logger = null;
	private JPanel mainPanel;
	/**
	 * Blade shown in the source panel; the constructor may replace it with the matching ITME
	 * blade, so it can differ from tmpBlade.
	 */
	private Blade blade;
	/**
	 * Blade passed to getInstance, never replaced; it is the instanceMap key and the source blade
	 * when OK is pressed.
	 */
	private Blade tmpBlade = null;
	/**
	 * Remote disk of the passed-in blade, read once at construction; moveUploads and moveMounts
	 * take the source devices from it rather than from sourceRd.
	 */
	private RemoteDisk rDisk;
	/**
	 * Maps each combo box entry's display text to its blade; filled by getTargetPanel. Two blades
	 * with the same display text would share one key, and only the later one would be kept.
	 */
	private Map<String, Blade> targetBladeMap;
	private JComboBox targetComboBox;
	private JFrame ourOwner;
	/**
	 * sourceMd through targetRd are set only by the OK handler, just before moveUploads and
	 * moveMounts read them.
	 */
	private MountDialog sourceMd = null;
	private MountDialog targetMd = null;
	private Blade sourceBlade = null;
	private Blade targetBlade = null;
	private RemoteDisk sourceRd = null;
	private RemoteDisk targetRd = null;
	
	/**
	 * One open dialog per blade passed to getInstance; entries are added in getInstance and
	 * removed when the window is closed.
	 */
	private static Map<Blade, MoveMountDialog> instanceMap;
    
    static {
		logger = GlobalLogger.getLogger();
		instanceMap = new HashMap<Blade, MoveMountDialog>();
    }
    
	
    /**
     * Creates the dialog for the given source blade.
     *
     * @param owner the parent frame
     * @param b the blade whose mounts are moved
     */
    private MoveMountDialog(final JFrame owner, final Blade b) throws RpzMessage
    {
        // Passing false makes the dialog non-modal, so the owner frame stays usable while it is
        // open.
        super(owner, false);

        this.ourOwner = owner;
        this.setLayout(new BorderLayout());
        this.blade = b;
        // Saved before blade may be replaced below, so the key removed on close matches the key
        // getInstance stored.
        this.tmpBlade = b;
        this.rDisk = b.getRemoteDisk();
        
        targetBladeMap = new HashMap<String, Blade>();

        // For any connection type other than AMM-only, looks up the ITME blade by chassis IP and
        // slot; a null lookup keeps the original blade.
        if (false == BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only"))
        {
        	Blade itmeBlade = InventoryUtility.getItmeBladeBySlot(blade.getChassisIp(), blade.getBladeSlot());
        	if (itmeBlade != null)
        	{
        		this.blade = itmeBlade;
        	}
        }

        // Create the main panel
        mainPanel = new JPanel();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(10,10,10,10));
        this.add(mainPanel, BorderLayout.CENTER);
        
        // Add the header
        addHeader();
        // Add content
    	addContent();

    	// Set up the window
        setResizable(false);

        setTitle(MRIFetcher.getString("MOVE_MOUNT"));

        this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        // Closing disposes the dialog, which fires windowClosed and so removes it from
        // instanceMap.
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        
        setupListeners();
        
        return;
    }
    
    /**
     * Returns the dialog for the given blade, creating it if there is
     * none yet. An existing dialog gets the focus.
     *
     * @param owner the parent frame
     * @param blade the blade whose mounts are moved
     * @return the dialog, or null if it could not be created
     */
    public static MoveMountDialog getInstance(final JFrame owner, final Blade blade)
    {
    	// An existing dialog only gets the focus here and is not shown; callers use run to make it
    	// visible.
    	MoveMountDialog dialog = instanceMap.get(blade);
    	
    	if (dialog != null)
    	{
    		dialog.requestFocus();
    	}
    	else
    	{
    		try
    		{
               	// Only a fully built dialog is stored; if the constructor throws RpzMessage,
               	// nothing is stored, an error is shown, and null is returned.
               	dialog = new MoveMountDialog(owner, blade);
               	instanceMap.put(blade, dialog);
    		}
    		catch (RpzMessage bbm)
    		{
    			dialog = null;
        		UITools.showErrorMessage(owner, MRIFetcher.getString("FRM_REMOTE_CONTROL"),
        			bbm.getMriText());
    		}
    	}

    	return dialog;
    }
    
    private void setupListeners()
    {
    	this.addWindowListener(new WindowAdapter() {
    		public void windowClosed(WindowEvent e)
    		{
    			// windowClosed fires after dispose, whether from the close box, OK or Cancel, so
    			// the next getInstance call for this blade builds a fresh dialog with fresh target
    			// and device lists.
    			MoveMountDialog.instanceMap.remove((tmpBlade));
    		}
    	});
    }
    
    /**
     * Add all of the content to the dialog.
     */
    private void addContent()
    {
    	JPanel content = new JPanel();
    	// SpringLayout stacks the source, target and button panels: each is pinned to the
    	// content's west and east edges, the first sits at the top, and each later panel sits 20
    	// pixels below the one above it.
    	SpringLayout layout = new SpringLayout();
    	content.setLayout(layout);
    	content.setBorder(new EmptyBorder(20,0,0,0));
   	
    	// Create and add the source panel
    	JPanel sourcePanel = getSourcePanel(content);
    	content.add(sourcePanel);
    	
    	layout.putConstraint(SpringLayout.WEST,
    			sourcePanel,
    			0,
    			SpringLayout.WEST,
    			content);
    	
    	layout.putConstraint(SpringLayout.NORTH,
    			sourcePanel,
    			0,
    			SpringLayout.NORTH,
    			content);
    	
    	layout.putConstraint(SpringLayout.EAST,
    			sourcePanel,
    			0,
    			SpringLayout.EAST,
    			content);

    	// Create and add the target panel
    	JPanel targetPanel = getTargetPanel(content);
    	content.add(targetPanel);
    	
    	layout.putConstraint(SpringLayout.WEST,
    			targetPanel,
    			0,
    			SpringLayout.WEST,
    			content);
    	
    	layout.putConstraint(SpringLayout.NORTH,
    			targetPanel,
    			20,
    			SpringLayout.SOUTH,
    			sourcePanel);
    	
    	layout.putConstraint(SpringLayout.EAST,
    			targetPanel,
    			0,
    			SpringLayout.EAST,
    			content);

    	
    	// Create and add the button panel
    	JPanel buttonPanel = getButtonPanel(content);
    	content.add(buttonPanel);
    	
    	layout.putConstraint(SpringLayout.WEST,
    			buttonPanel,
    			0,
    			SpringLayout.WEST,
    			content);
    	
    	layout.putConstraint(SpringLayout.NORTH,
    			buttonPanel,
    			20,
    			SpringLayout.SOUTH,
    			targetPanel);
    	
    	layout.putConstraint(SpringLayout.EAST,
    			buttonPanel,
    			0,
    			SpringLayout.EAST,
    			content);

    	
    	// Add the whole thing to the main panel
    	mainPanel.add(content, BorderLayout.CENTER);
    }
	
	/**
	 * Returns BladeSystem's current blade; when the connection is not AMM-only and that blade is
	 * an AmmBlade, it is replaced by the ITME blade in the same chassis and slot, which may be
	 * null. getTargetPanel uses the result to leave the active blade out of the targets.
	 */
	private Blade getActiveBlade()
	{
		Blade active = BladeSystem.getInstance().getCurrentBlade();
		
		if (! BladeSystem.getInstance().getConnectionType().equals("Connection Type AMM Only"))
		{
			if (active instanceof AmmBlade)
			{
				active = InventoryUtility.getItmeBladeBySlot(active.getChassisIp(), active.getBladeSlot());
			}
		}
		return active;
	}

    
    private JPanel getButtonPanel(JPanel owner)
    {
    	// Get the button panel
    	JPanel buttonPanel = new JPanel();
    	LayoutManager layout = new BoxLayout(buttonPanel, BoxLayout.X_AXIS);
    	buttonPanel.setLayout(layout);
    	
    	// Create the OK button
        JButton okBtn = new JButton(MRIFetcher.getString("OK"));
        okBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("OK"));
        okBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ACC_OK_BUTTON_DESCRIPTION"));
        okBtn.setMnemonic(KeyEvent.VK_O);
        okBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	// Saved before the current blade is switched, so either catch block can restore
            	// it.
            	Blade previousBlade = BladeSystem.getInstance().getCurrentBlade();
            	try
            	{
                	sourceBlade = tmpBlade;
                	// The selected item is the display-text key. With an empty combo box the
                	// selection is null, the HashMap lookup gives null, and the handler returns
                	// with the dialog still open and the current blade unchanged.
                	targetBlade = targetBladeMap.get(targetComboBox.getSelectedItem());
                	if (null == targetBlade)
                		return;
                	// The target becomes the current blade before the MountDialogs are fetched,
                	// and it stays current after a successful move.
                	BladeSystem.getInstance().setCurrentBlade(targetBlade);
                	sourceMd = MountDialog.getInstance(MoveMountDialog.this, sourceBlade);
                	targetMd = MountDialog.getInstance(MoveMountDialog.this, targetBlade);
                	sourceRd = sourceBlade.getRemoteDisk();
                	targetRd = targetBlade.getRemoteDisk();

                	// Uploads are moved first and mounts second; if either throws, work already
                	// done is not undone, and only the current blade is restored.
                	moveUploads();
                	moveMounts();
                	
        			// Reached only when both moves succeed; dispose also triggers the instanceMap
        			// removal.
        			setVisible(false);
        			dispose();
            	}
            	catch (RpzMessage bbm)
            	{
                	BladeSystem.getInstance().setCurrentBlade(previousBlade);
                	popupMessage(bbm);
            	}
            	catch (Exception exp)
            	{
            		// Any non-RpzMessage exception is wrapped as a severe RpzMessage carrying
            		// exp.toString(), logged with its stack trace, and shown the same way.
            		RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Severe,"ERR_UNEXPECTED_EXCEPTION", exp.toString());
            		logger.log(Level.SEVERE,"exception moving mount points : " + exp.toString(), exp);
            		BladeSystem.getInstance().setCurrentBlade(previousBlade);
                	popupMessage(bbm);
            	}
            	
            	return;
            }
        });
        
    	// Create the CANCEL button
        JButton cancelBtn = new JButton(MRIFetcher.getString("CANCEL"));
        cancelBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CANCEL"));
        cancelBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ACC_CANCEL_BUTTON_DESCRIPTION"));
        cancelBtn.setMnemonic(KeyEvent.VK_C);
        cancelBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	setVisible(false);
            	dispose();
            	return;
            }
        });
        
    	// Create the HELP button
        JButton helpBtn = new JButton(MRIFetcher.getString("HELP"));
        helpBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
        helpBtn.getAccessibleContext().setAccessibleName(MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));
        helpBtn.setMnemonic(KeyEvent.VK_H);
        helpBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                HelpLauncher.launchScopedHelp("remoteMediaIcon");
            	return;
            }
        });

        // All three buttons take the widest preferred width; for example, widths of 60, 80 and 70
        // make every button 80 wide, each keeping its own height.
        int maxWidth = okBtn.getPreferredSize().width;
        
        maxWidth = Math.max(maxWidth, cancelBtn.getPreferredSize().width);
        maxWidth = Math.max(maxWidth, helpBtn.getPreferredSize().width);
        
        okBtn.setPreferredSize(new Dimension(maxWidth, okBtn.getPreferredSize().height));
        cancelBtn.setPreferredSize(new Dimension(maxWidth, cancelBtn.getPreferredSize().height));
        helpBtn.setPreferredSize(new Dimension(maxWidth, helpBtn.getPreferredSize().height));
        
        // The leading glue takes the spare width, which right-aligns the buttons.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);
        buttonPanel.add(helpBtn);
    	
    	return buttonPanel;
    }

    
    private JPanel getTargetPanel(JPanel owner)
    {
    	// Create the local target panel object
    	JPanel wrapperPanel = new JPanel();
    	
    	// Create the title font from the standard wrapperPanel font.
    	Font titleFont = wrapperPanel.getFont().deriveFont(wrapperPanel.getFont().getSize()+1.0f);
    	// Title font is the panel's default font one point larger and bold.
    	titleFont = titleFont.deriveFont(Font.BOLD);

    	// Set the title border
    	wrapperPanel.setBorder(BorderFactory.createTitledBorder(
    			BorderFactory.createEtchedBorder(),
    			MRIFetcher.getString("MOVE_MOUNT_TO"),
    			TitledBorder.DEFAULT_JUSTIFICATION,
    			TitledBorder.TOP,
    			titleFont));
    	
    	// Set the wrapperPanel's layout strategy for the only component
    	wrapperPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    	
    	JPanel targetPanel = new JPanel();
    	targetPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    	wrapperPanel.add(targetPanel);

        // Create GridBagLayout and GridBagConstraints objects
    	GridBagLayout layout = new GridBagLayout();
    	targetPanel.setLayout(layout);
    	GridBagConstraints c = new GridBagConstraints();

    	JLabel targetLbl = new JLabel(MRIFetcher.getString("TARGET_FIELD_LABEL"));
    	targetLbl.setFont(targetLbl.getFont().deriveFont(Font.BOLD));

    	// If BladeSystem has no instance, targetBladeMap stays empty and the combo box has no
    	// entries, so OK does nothing.
    	if (BladeSystem.getInstance() != null)
    	{
    		Blade active = getActiveBlade();
    		for (Iterator iblade = InventoryUtility.getActiveBlades().iterator(); iblade.hasNext();)
    		{
    			Blade b = (Blade) iblade.next();
    			// An active blade that is not an ITME blade excludes none; OIDs are
    			// compared with != as primitive values.
    			if ((b instanceof ItmeBlade) && 
    					(!(active instanceof ItmeBlade) ||
    					((ItmeBlade)active).getBladeOid() !=
    						((ItmeBlade)b).getBladeOid()))
    			{
    				// The key text combines blade name, chassis name and slot, and it is both what
    				// the user sees and how the OK handler finds the blade.
    				String mri = MRIFetcher.getString("MOVE_MOUNT_OTHER_BLADE", b.getBladeDisplayName(),
    							 		b.getChassisDisplayName(), b.getBladeSlotDisplayValue());
    				targetBladeMap.put(mri, b);
    			}
    		}
    	}
    	
    	// Entries come from the HashMap key set, so their order follows hashing rather than
    	// inventory order; the first entry, if any, is selected by default.
    	targetComboBox = new JComboBox(targetBladeMap.keySet().toArray());
    	
    	c.anchor = GridBagConstraints.LINE_START;
    	c.gridx = 0;
    	c.gridy = 0;
    	c.weightx = 0.0;
    	targetPanel.add(targetLbl,c);
    	
    	// Leaves a 10-pixel gap after the label and lets the combo box take all remaining width in
    	// its row.
    	c.insets = new Insets(0,10,0,0);
    	c.gridx = 1;
    	c.weightx = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.fill = GridBagConstraints.HORIZONTAL;
    	targetPanel.add(targetComboBox,c);    	
    	
    	return wrapperPanel;
    }

    private JPanel getSourcePanel(JPanel owner)
    {
    	// Create the local source panel object
    	JPanel wrapperPanel = new JPanel();
    	
    	// Create the title font from the standard wrapperPanel font.
    	Font titleFont = wrapperPanel.getFont().deriveFont(wrapperPanel.getFont().getSize()+1.0f);
    	titleFont = titleFont.deriveFont(Font.BOLD);

    	// Set the title border
    	wrapperPanel.setBorder(BorderFactory.createTitledBorder(
    			BorderFactory.createEtchedBorder(),
    			MRIFetcher.getString("CURRENT_MOUNT_AND_SOURCE"),
    			TitledBorder.DEFAULT_JUSTIFICATION,
    			TitledBorder.TOP,
    			titleFont));
    	
    	// Set the wrapperPanel's layout strategy for the only component
    	wrapperPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    	
    	JPanel sourcePanel = new JPanel();
    	sourcePanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    	wrapperPanel.add(sourcePanel);
    	
        // Create GridBagLayout and GridBagConstraints objects
    	GridBagLayout layout = new GridBagLayout();
    	sourcePanel.setLayout(layout);
    	GridBagConstraints c = new GridBagConstraints();
    	
    	// Add the contents of the source panel, the source 
    	// label and value, the target label and its panel, etc.
    	JLabel sourceLbl = new JLabel(MRIFetcher.getString("SOURCE"));
    	sourceLbl.setFont(sourceLbl.getFont().deriveFont(Font.BOLD));
    	
    	// Add the source value    	
    	Vector<Device> mountedDevices = blade.getMountedRemoteDevices();
    	// Stays empty when the vector is null or empty; otherwise only the first mounted device is
    	// shown.
    	JLabel sourceValLbl = new JLabel("");

    	// guard against null and zero length vector
    	if ((null != mountedDevices) && (0 != mountedDevices.size()))
    	{
    		Device dev = mountedDevices.get(0);
    		
    		if (dev.InterfaceType == 3) 
			{ // interface type 3 shows the file path, others the device name
    			sourceValLbl = new JLabel(mountedDevices.get(0).FilePathName);
			}
			else
			{
    			sourceValLbl = new JLabel(mountedDevices.get(0).DeviceName);
			}
    	}
    	
    	sourceValLbl.getAccessibleContext().setAccessibleName(MRIFetcher.getString("SOURCE"));
    	sourceValLbl.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_MOVE_MOUNT_SOURCE_DESCRIPTION"));
    	sourceLbl.setLabelFor(sourceValLbl);
    	
    	JLabel targetLbl = new JLabel(MRIFetcher.getString("TARGET_FIELD_LABEL"));
    	targetLbl.getAccessibleContext().setAccessibleName(MRIFetcher.getString("TARGET_FIELD_LABEL"));
    	targetLbl.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_MOVE_MOUNT_TARGET_DESCRIPTION"));
    	targetLbl.setFont(targetLbl.getFont().deriveFont(Font.BOLD));
    	
    	// Create the target panel
    	JPanel targetPanel = new JPanel();
    	// Nested grid of three rows (blade, chassis, slot), with labels in column 0 and values in
    	// column 1.
    	targetPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c2 = new GridBagConstraints();
    	
    	JLabel bladeLbl = new JLabel(MRIFetcher.getString("BLADE_FIELD_LABEL"));
    	bladeLbl.setFont(bladeLbl.getFont().deriveFont(Font.BOLD));
    	
    	JLabel bladeValLbl = new JLabel(blade.getBladeDisplayName());
    	
    	bladeValLbl.getAccessibleContext().setAccessibleName(bladeValLbl.getText());
    	bladeValLbl.getAccessibleContext().setAccessibleDescription(bladeValLbl.getText());
    	bladeLbl.setLabelFor(bladeValLbl);
    	
    	JLabel chassisLbl = new JLabel(MRIFetcher.getString("CHASSIS_FIELD_LABEL"));
    	chassisLbl.setFont(chassisLbl.getFont().deriveFont(Font.BOLD));
    	
    	JLabel chassisValLbl = new JLabel(blade.getChassisDisplayName());
    	
    	chassisValLbl.getAccessibleContext().setAccessibleName(chassisValLbl.getText());
    	chassisValLbl.getAccessibleContext().setAccessibleDescription(chassisValLbl.getText());
    	chassisLbl.setLabelFor(chassisValLbl);
    	
    	JLabel slotLbl = new JLabel(MRIFetcher.getString("SLOT_FIELD_LABEL"));
    	slotLbl.setFont(slotLbl.getFont().deriveFont(Font.BOLD));
    	
    	JLabel slotValLbl = new JLabel(blade.getBladeSlotDisplayValue());
    	
    	slotValLbl.getAccessibleContext().setAccessibleName(slotValLbl.getText());
    	slotValLbl.getAccessibleContext().setAccessibleDescription(slotValLbl.getText());
    	slotLbl.setLabelFor(slotValLbl);
    	
    	c2.anchor = GridBagConstraints.LINE_START;
    	c2.gridx = 0;
    	c2.gridy = 0;
    	c2.weightx = 0.0;
    	targetPanel.add(bladeLbl, c2);
    	
    	c2.insets = new Insets(0,10,0,0);
    	c2.gridx = 1;
    	c2.weightx = 1.0;
    	targetPanel.add(bladeValLbl, c2);
    	
    	// c2 is reused for every cell, so insets and weight are reset before each label and set
    	// again before each value.
    	c2.insets = new Insets(0,0,0,0);
    	c2.gridx = 0;
    	c2.gridy = 1;
    	c2.weightx = 0.0;
    	targetPanel.add(chassisLbl, c2);
    	
    	c2.insets = new Insets(0,10,0,0);
    	c2.gridx = 1;
    	c2.weightx = 1.0;
    	targetPanel.add(chassisValLbl, c2);
    	
    	c2.insets = new Insets(0,0,0,0);
    	c2.gridx = 0;
    	c2.gridy = 2;
    	c2.weightx = 0.0;
    	targetPanel.add(slotLbl, c2);

    	c2.insets = new Insets(0,10,0,0);
    	c2.gridx = 1;
    	c2.weightx = 1.0;
    	targetPanel.add(slotValLbl, c2);
    	
    	// Set the grid bag layout constraints fields
    	c.gridx = 0;
    	c.gridy = 0;
    	c.weightx = 0.0;
    	sourcePanel.add(sourceLbl, c);
    	
    	c.insets = new Insets(0,10,0,0);
    	c.gridx = 1;
    	c.anchor = GridBagConstraints.LINE_START;
    	sourcePanel.add(sourceValLbl, c);
    	
    	c.insets = new Insets(10,0,0,0);
    	c.gridx = 0;
    	c.gridy = 1;
    	c.weightx = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	c.anchor = GridBagConstraints.LINE_START;
    	sourcePanel.add(targetLbl, c);
    	
    	c.insets = new Insets(0,20,0,0);
    	c.gridx = 0;
    	c.gridy = 2;
    	c.weightx = 1.0;
    	c.gridwidth = GridBagConstraints.REMAINDER;
    	sourcePanel.add(targetPanel, c);

    	return wrapperPanel;
    }
    
    /**
     * Add the title of this dialog box.
     */
    private void addHeader()
    {
    	// Guards against a call made before the constructor has created mainPanel.
    	if (null == mainPanel)
    		return;
    	
    	JLabel headerLbl = new JLabel(MRIFetcher.getString("MOVE_MOUNT")); 
    	
    	// Header font is fixed at 20 points rather than taken from the look and feel.
    	headerLbl.setFont(new Font("sans serif", Font.PLAIN, 20));
    	
    	// Add the title to the main panel
    	mainPanel.add(headerLbl, BorderLayout.NORTH);
    	
    	return;
    }    
    
    protected String getBladeName()
    {
    	// Uses BladeSystem's current blade, which after a successful OK is the target rather than
    	// this dialog's blade.
    	return BladeSystem.getInstance().getCurrentBlade().getBladeDisplayName();
    }
    
    public void run()
    {
    	// Calling run again on a visible dialog does nothing, so it is not re-centered.
    	if (isVisible())
    		return;
    	
        UITools.aboveCenterDesktop(this);
        setVisible(true);
    }
    
    private void moveMounts() throws RpzMessage
	{
    	Device fromDevice, toDevice;
		Vector<Device> toDevices = new Vector<Device>();
    	// Source devices come from rDisk, the passed-in blade's disk, not from sourceRd.
    	Vector<Device> fromDevices = rDisk.getMountedDevices();

		// keep a copy of the mounted devices to unmount from the source
		Vector<Device> fromDevicesClone = (Vector<Device>) fromDevices.clone();

		for (Iterator i = fromDevices.iterator(); i.hasNext();)
		{
			fromDevice=(Device) i.next();

			// An unmatched device gets a warning popup and is skipped, and the loop goes on with
			// the remaining devices.
			toDevice = targetRd.getMatchingDevice(fromDevice);
			if (toDevice == null)
			{
				logger.log(Level.INFO, "no matching device found for : " + fromDevice.getDisplayName());
			    RpzMessage bbm = new RpzMessage(RpzMessage.MessageLevel.Warning,"ERR_NO_MATCHING_DEVICE_FOUND", fromDevice.getDisplayName());
		        popupMessage(bbm);
			}
			else
			{				
				// the target device is mounted below, so start it unmounted
				toDevice.setMounted(false);
				toDevices.add(toDevice);
			}

		}
		
		// Order: matched targets are merged into the target's selected list, all source devices
		// are unmounted, then the matched targets are mounted. If nothing matched, the source is
		// still unmounted.
		targetMd.mergeDevicesIntoSelectedList(toDevices);
		sourceMd.unmountDevices(fromDevicesClone);
		targetMd.mountDevices(toDevices);
	}
    
	private void moveUploads() throws RpzMessage
	{
    	Device targetDevice = null;
    	Vector<Device> targetDevices = new Vector<Device>();
    	Vector<Device> movedDevices = new Vector<Device>();
    	
    	// Each source upload ends up either copied into targetDevices with its original in
    	// movedDevices, or skipped and left untouched.
    	Vector<Device> sourceDevices = rDisk.getUploadedDevices();

    	for (Device device : sourceDevices)
		{
    		String filePathName = device.getFilePathName();
			// An upload with no local file path asks the user; choosing Ignore, or a nonzero
			// result from getFilePathName, skips that upload, which stays on the source.
			if (null == filePathName)
			{
				String displayName = device.getDisplayName();
				
				// Returns NO_OPTION when the user picks Ignore or closes the prompt; either skips
				// this upload.
				int rc = promptForMissingFile(this, MRIFetcher.getString("FRM_REMOTE_CONTROL"), displayName);
				if (rc == JOptionPane.NO_OPTION)
					continue;

				logger.severe("MoveUploads : " + device.dump());
				// The user is asked to supply the missing path through the source MountDialog; any
				// nonzero return code skips the upload.
				rc = sourceMd.getFilePathName(device);

				if (0 != rc)
					continue;

			}
    		// A copy is built from the source device and marked with setUploadedImageRemoved
    		// before being queued for the target.
    		targetDevice = new Device(device);
    		targetDevice.setUploadedImageRemoved();
			targetDevices.add(targetDevice);
			movedDevices.add(device);
		}
    	
    	// Only the source uploads that the target recreates are removed.
    	for (Device device : movedDevices)
		{
    		logger.severe("removing upload");
			sourceMd.removeUpload(device);
		}
    	
    	// Target uploads are added only after every moved source upload has been removed.
    	for (Device device : targetDevices)
		{
    		logger.severe("uploading image to new blade");
			targetMd.addUpload(device);
		}
	}

	/**
	 * Shows a wrapped, read-only message with two buttons: Yes returns 0 (YES_OPTION) and Ignore
	 * returns 1 (NO_OPTION). Ignore is the default.
	 */
	private static int promptForMissingFile(Component parent, String title, String filename)
	{
		String msg = MRIFetcher.getString("ERR_LOCAL_UPLOAD_FILE_NOT_SET", filename);
		JTextArea lbl = new JTextArea(msg);
		lbl.setColumns(30);
		lbl.setBorder(null);
		lbl.setEditable(false);
		lbl.setLineWrap(true);
		lbl.setWrapStyleWord(true);
		// Giving the text area a width with a token height lets its preferred height be computed
		// for 30 wrapped columns.
		lbl.setSize(lbl.getPreferredSize().width,1);
		// Copies the parent's background so the message area blends into the option pane.
		lbl.setBackground(new Color(parent.getBackground().getRGB()));
		
		JScrollPane sPane = new JScrollPane(lbl);
		sPane.setBorder(null);
		
		Object[] options = { MRIFetcher.getString("YES"), MRIFetcher.getString("IGNORE") };
		int selectedOption = JOptionPane.showOptionDialog(parent,
				sPane,
				title,	//window title
				JOptionPane.YES_NO_OPTION,
				JOptionPane.ERROR_MESSAGE,
				null, //do not use a custom Icon
				options, //text for button(s)
				options[1]);
		
		// showOptionDialog returns -1 when the prompt is closed without a choice; treating it as
		// Ignore gives callers only 0 or 1.
		if (selectedOption == -1)
		{
			// never return -1
			selectedOption = JOptionPane.NO_OPTION;
		}
		
		return selectedOption;
	}
    
    public void popupMessage(RpzMessage bbm)
    {
        // Shows the message's MRI text over mainPanel; moveMounts also uses this for each
        // unmatched-device warning.
        UITools.showErrorMessage(mainPanel,
        	MRIFetcher.getString("FRM_REMOTE_CONTROL"),
			bbm.getMriText());
    }
}
