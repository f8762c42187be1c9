/*
 * Shows inventory progress in a titled panel: a status line, a processed count and a remaining
 * count, all read from the BladeSystem singleton, plus a retry button. The constructor builds the
 * border and a one-second Swing timer, then the labels and button, and finally starts the timer.
 * Each tick rewrites the three labels and fires an "Inventory Refresh" event through
 * UIEventHandler. The inventory return code drives the view: 8210 shows and enables retry, 8006
 * stops the timer, and pressing retry sets the code to 8005 and asks InventoryUtility for a new
 * blade list.
 */
package com.ibm.itme.rpz.applet.ui.newtab;

import com.ibm.itme.rpz.applet.ui.listeners.UIEventHandler;
import com.ibm.itme.rpz.core.BladeSystem;
import com.ibm.itme.rpz.dataservice.InventoryUtility;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class ProcessingPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind Labs, " + "\n(C) COPYRIGHT 2011" + "\nAll Rights Reserved. US Government Users restricted Rights - "
	    + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Northwind Labs." + "\n\n\n";

    /**
     * Created in setupTimer and stopped from refreshText once the return code is 8006; nothing in
     * this class starts it again after that.
     */
    private Timer timer;

    private JLabel statusLbl;
    private JLabel availableLbl;
    private JLabel remainingLbl;

    private JButton retryInventoryButton;

    public ProcessingPanel() {
	setupBorder();
	setupTimer();

	initContent();

	// Started only after initContent, so the labels and button that refreshText uses already exist
	// when the first tick arrives one second later.
	timer.start();
    }

    private void setupBorder() {
	final Border titleBorder = BorderFactory.createTitledBorder(
		BorderFactory.createEtchedBorder(), MRIFetcher.getString("PROCESSING_FSM_INVENTORY"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null);
	// Outer empty padding goes outside the etched title border; the next step adds inner padding
	// between that border and the content.
	final Border panelBorder1 = BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10), titleBorder);
	final Border panelBorder2 = BorderFactory.createCompoundBorder(panelBorder1, BorderFactory.createEmptyBorder(0, 5, 10, 5));
	setBorder(panelBorder2);
    }

    private void setupTimer() {
	// Swing timers run their listener on the event dispatch thread, so the label updates need no
	// extra hand-off; the timer repeats every 1000 ms until stopped.
	timer = new Timer(1000, new ActionListener() {
	    @Override
	    public void actionPerformed(final ActionEvent e) {
		refreshText();
		UIEventHandler.getInstance().triggerEvent("Inventory Refresh");
	    }
	});
    }

    /**
     * Copies each new text into the label's accessible name and description as well, so assistive
     * tools report the current value and not the one from construction.
     */
    private void refreshText() {
	statusLbl.setText(getStatusText());
	statusLbl.getAccessibleContext().setAccessibleName(statusLbl.getText());
	statusLbl.getAccessibleContext().setAccessibleDescription(statusLbl.getText());

	availableLbl.setText(getAvailableText());
	availableLbl.getAccessibleContext().setAccessibleName(availableLbl.getText());
	availableLbl.getAccessibleContext().setAccessibleDescription(availableLbl.getText());

	remainingLbl.setText(getRemainingText());
	remainingLbl.getAccessibleContext().setAccessibleName(remainingLbl.getText());
	remainingLbl.getAccessibleContext().setAccessibleDescription(remainingLbl.getText());

	// Shows and enables the retry button; a later tick with another code leaves its visibility as
	// it is.
	if (BladeSystem.getInstance().getInventoryBladesReturnCode() == 8210) {
	    retryInventoryButton.setEnabled(true);
	    retryInventoryButton.setVisible(true);
	}

	// At 8006 polling ends: the timer is stopped and retry is disabled.
	if (BladeSystem.getInstance().getInventoryBladesReturnCode() == 8006) {

	    timer.stop();
	    retryInventoryButton.setEnabled(false);
	}

    }

    private void initContent() {
	setLayout(new GridBagLayout());

	final GridBagConstraints c = new GridBagConstraints();

	c.fill = GridBagConstraints.BOTH;

	final JPanel dataPanel = getDataPanel();
	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 1;
	c.weighty = 1;
	add(dataPanel, c);

	retryInventoryButton = new JButton(MRIFetcher.getString("RETRY_INVENTORY_COLLECTION"));
	retryInventoryButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("RETRY_INVENTORY_COLLECTION"));
	retryInventoryButton.getAccessibleContext().setAccessibleName(MRIFetcher.getString("RETRY_INVENTORY_COLLECTION"));
	retryInventoryButton.setMnemonic(KeyEvent.VK_R);
	retryInventoryButton.addActionListener(new ActionListener() {
	    @Override
	    public void actionPerformed(final ActionEvent e) {
		// Setting 8005 first makes the next tick show the in-progress status. The button is then
		// disabled, so it can't be pressed again until a tick sees 8210 and re-enables it.
		BladeSystem.getInstance().setInventoryBladesReturnCode(8005);
		InventoryUtility.updateFullBladeList("Connection Type ITME", 0L);
		retryInventoryButton.setEnabled(false);
	    }
	});

	// Initial visibility depends on the code at construction time; afterwards only refreshText can
	// reveal the button.
	if (BladeSystem.getInstance().getInventoryBladesReturnCode() == 8210) {
	    retryInventoryButton.setVisible(true);
	}
	else {
	    retryInventoryButton.setVisible(false);
	}

	c.gridy = 1;
	c.gridx = 0;
	c.weightx = 1;
	// The button sits below the data panel, left-aligned at its natural size with 10 pixels above
	// it.
	c.insets = new Insets(10, 0, 0, 0);
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.LINE_START;

	add(retryInventoryButton, c);
    }

    private JPanel getDataPanel() {
	final JPanel dataPanel = new JPanel();
	dataPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));
	dataPanel.setLayout(new GridBagLayout());

	final GridBagConstraints c2 = new GridBagConstraints();
	c2.fill = GridBagConstraints.BOTH;
	c2.gridx = 0;
	c2.gridy = 0;
	c2.insets = new Insets(0, 0, 10, 0);
	c2.weightx = 1;

	// Labels are filled here with the current values so the panel is not blank during the first
	// second before the timer fires.
	statusLbl = new JLabel(getStatusText());
	dataPanel.add(statusLbl, c2);

	c2.gridy = 1;

	c2.insets = new Insets(0, 0, 0, 0);
	availableLbl = new JLabel(getAvailableText());
	dataPanel.add(availableLbl, c2);

	c2.gridy = 2;

	remainingLbl = new JLabel(getRemainingText());
	dataPanel.add(remainingLbl, c2);

	return dataPanel;
    }

    /**
     * Any code other than 8005 or 8006, including 8210, yields the failed text.
     */
    private String getStatusText() {
        final int inventoryRC = BladeSystem.getInstance().getInventoryBladesReturnCode();
	if (inventoryRC == 8005) {
	    return MRIFetcher.getString("PROCESSING_STATUS_IN_PROGRESS");
	}
	else if (inventoryRC == 8006) {
	    return MRIFetcher.getString("PROCESSING_STATUS_COMPLETE");
	}
	else {
	    return MRIFetcher.getString("PROCESSING_STATUS_FAILED");
	}
    }

    private String getAvailableText() {
	return MRIFetcher.getString("COMPUTE_NODES_PROCESSED", BladeSystem.getInstance().getInventoryBladesProcessed());
    }

    private String getRemainingText() {
	final BladeSystem bs = BladeSystem.getInstance();
	// Example: 12 blades in the inventory with 5 processed passes 7 to the message lookup.
	return MRIFetcher.getString("COMPUTE_NODES_REMAINING", (bs.getInventoryBladesSize() - bs.getInventoryBladesProcessed()));
    }

    /**
     * Passing true disables the retry button; passing false enables it, even while it is hidden.
     */
    protected void setComponentsDisabled(final boolean disabled) {
	retryInventoryButton.setEnabled(!disabled);
    }
}
