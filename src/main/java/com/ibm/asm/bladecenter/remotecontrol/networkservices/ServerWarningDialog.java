/*
 * Shows a modal security warning for a server certificate and reports whether the user chose to
 * proceed. The constructor's two flags drive the whole layout: validDate picks a warning or error
 * icon, the button set and the center panel, and trustIssuer picks the text of the first check
 * row. Call setCertificate before run, because the error panel reads the certificate's dates and
 * View Certificate passes it on. run builds the content, blocks while the modal dialog is shown,
 * then returns selection; isAlways can be read after run returns.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.cert.X509Certificate;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class ServerWarningDialog extends JDialog {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of Fabrikam, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Fabrikam Corp.\n\n\n";

	
	/**
	 * trustIssuer only changes row one of the warning panel, while validDate also picks the icon,
	 * the buttons and which center panel is built.
	 */
	private boolean trustIssuer = false;
	private boolean validDate = false;
	/**
	 * Only YES or ALWAYS sets this to true, so NO, OK or closing the window leaves run returning
	 * false.
	 */
	private boolean selection = false;
	/**
	 * Only ALWAYS sets this, and it is set together with selection.
	 */
	private boolean always = false;

	
	private Container container;
	private X509Certificate cert;
	
	private JTextArea textTop;
	/**
	 * Reassigned for each check row, so after layout it refers to the last row's text area.
	 */
	private JTextArea text;
	

	/*
	 * Constructor
	 */
	public ServerWarningDialog(Frame frame, boolean trustIssuer, boolean validDate) {
		super(frame, MRIFetcher.getString("SECURITY_WARNING"));//$NON-NLS-1$

		this.trustIssuer = trustIssuer;
		this.validDate = validDate;

	}



	/**
	 * Must be set before run when validDate is false, since createErrorPanel calls getNotBefore
	 * and getNotAfter on it.
	 */
	public void setCertificate(X509Certificate cert){
		this.cert = cert;
	}
	
	
	/*
	 * Create the main component panel
	 */
	private void createMainPanel() {
		
		// The west icon, center text and south buttons go into a BorderLayout; pack then sizes the
		// dialog from the panels' preferred sizes.
		container = getContentPane();
		container.setLayout(new BorderLayout());
		container.add(createWestPanel(), BorderLayout.WEST);
		container.add(createCenterPanel(), BorderLayout.CENTER);
		container.add(createSouthPanel(), BorderLayout.SOUTH);
		
		pack();
	}
	
	private JComponent createWestPanel() {
		
		JPanel panel = new JPanel();
		
		// Set image icon
		Icon icon;
		// A valid date gets a warning icon and an invalid one an error icon, each falling back to
		// a UITools default when the look and feel supplies none.
		if(validDate) {
			// warning icon
			icon = UIManager.getIcon("OptionPane.warningIcon"); //$NON-NLS-1$
			if (icon == null) {
				icon = UITools.getDefaultIcon("warningIcon");  //$NON-NLS-1$
			}

		} else {
			// error icon
			icon = UIManager.getIcon("OptionPane.errorIcon"); //$NON-NLS-1$
			if (icon == null) {
				icon = UITools.getDefaultIcon("errorIcon");  //$NON-NLS-1$
			}
			
		}
		
		panel.add(new JLabel(icon));
		UITools.setComponentCenter(panel,20,20,15,15);
		
		return panel;
	}
	
	
	// YES/NO/ALWAYS or OK, plus View Certificate
	private JComponent createSouthPanel() {
		
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		
		// Each button's action command is set to its own localized label, so comparing against the
		// same MRIFetcher strings identifies the button. Every button disposes the dialog, which
		// ends the blocking setVisible in run.
		final ActionListener listener = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				
				if(evt.getActionCommand().equals(MRIFetcher.getString("YES")) || 
						evt.getActionCommand().equals(MRIFetcher.getString("ALWAYS"))) {//$NON-NLS-1$
					selection = true;
					if(evt.getActionCommand().equals(MRIFetcher.getString("ALWAYS"))) { //$NON-NLS-1$
						always = true;
					}
				}
				
				// end of the dialog
				dispose();
			}
		};

		JButton button;
		
		// An invalid date offers only OK, so an expired certificate can never make run return
		// true.
		if(validDate) {
			// if date is valid, there will be YES/NO/ALWAYS selection
			button = new JButton(MRIFetcher.getString("YES")); //$NON-NLS-1$
			button.addActionListener(listener);
			button.setActionCommand(MRIFetcher.getString("YES")); //$NON-NLS-1$
			panel.add(button);

			button = new JButton(MRIFetcher.getString("NO")); //$NON-NLS-1$
			button.addActionListener(listener);
			button.setActionCommand(MRIFetcher.getString("NO")); //$NON-NLS-1$
			panel.add(button);
			
			button = new JButton(MRIFetcher.getString("ALWAYS")); //$NON-NLS-1$
			button.addActionListener(listener);
			button.setActionCommand(MRIFetcher.getString("ALWAYS")); //$NON-NLS-1$
			panel.add(button);


		} else {
			// if date is invalid, only "OK"
			button = new JButton(MRIFetcher.getString("OK")); //$NON-NLS-1$
			button.addActionListener(listener);
			button.setActionCommand(MRIFetcher.getString("OK")); //$NON-NLS-1$
			panel.add(button);
		}
		
		// View Certificate button
		button = new JButton(MRIFetcher.getString("VIEW_CERTIFICATE")); //$NON-NLS-1$
		// Opens a nested dialog owned by this one without disposing it, so the user can return and
		// still choose.
		button.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				CertificateViewDialog d = new CertificateViewDialog(ServerWarningDialog.this, cert);
				d.run();
				
			}});
		panel.add(button);
		
		return panel;
	}
	
	
	
	
	/**
	 * Because only a valid date reaches createWarningPanel, that panel's date row always shows the
	 * info text and never the warning.
	 */
	private JComponent createCenterPanel() {
		
		JComponent comp;
		
		// warning or error
		if (validDate) {
			comp = createWarningPanel();
		} else {
			comp = createErrorPanel();
		}
		
		return comp;
	}
	
	/*
	 * This panel is about "certificate expired".
	 */
	private JComponent createErrorPanel() {
		
		JPanel main = new JPanel();

		main.setPreferredSize(new Dimension(400,200));
		
		JTextArea text = new JTextArea();
		text.setEditable(false);
    	// The dialog background is copied into a new Color and the area is made non-opaque, so the
    	// read-only text blends into the panel.
    	Color c = new Color(getBackground().getRGB());
        text.setBackground(c);
        text.setOpaque(false);
        // Builds the message, the validity range on two lines with cert.getNotBefore and
        // cert.getNotAfter, and then the notice that the link will end.
        text.setText(MRIFetcher.getString("SERVER_CERTIFICATE_EXPIRED")+ "\n\n"+
        		MRIFetcher.getString("VALID_DATE") + " : \n" +
        		MRIFetcher.getString("FROM") + " " + cert.getNotBefore() + "\n" +
        		MRIFetcher.getString("TO") + "   " + cert.getNotAfter() + "\n" + 
        		"\n\n"+ MRIFetcher.getString("LINK_WILL_TERMINATE"));//$NON-NLS-1$
        text.setWrapStyleWord(true);
        text.setLineWrap(true);
		main.add(text);
		UITools.setComponentCenter(main,10,10,15,15);

		return main;
	}
	
	/*
	 * This panel lists which certificate checks passed or failed.
	 */
	private JComponent createWarningPanel() {
		
		JPanel main = new JPanel();
		main.setLayout(new BorderLayout());


		Icon icon;
		// information icon
		icon = UIManager.getIcon("OptionPane.informationIcon"); //$NON-NLS-1$
		if (icon == null) {
			// Fallback when the look and feel defines no information icon.
			icon = UITools.getDefaultIcon("inforIcon");  //$NON-NLS-1$
		}
		
		// TOP prompt
		textTop = new JTextArea();
		textTop.setEditable(false);
    	Color c = new Color(getBackground().getRGB());
        textTop.setBackground(c);
        textTop.setOpaque(false);
        textTop.setText(MRIFetcher.getString("ERR_SITE_SECURITY_CERTIFICATE")); //$NON-NLS-1$
        textTop.setWrapStyleWord(true);
        textTop.setLineWrap(true);
        
        JPanel northPanel = new JPanel();
        northPanel.add(textTop);
        UITools.setComponentCenter(northPanel,10,20,20,0);
        northPanel.setPreferredSize(new Dimension(400,100));
        main.add(northPanel, BorderLayout.NORTH);


		
		// CENTER prompt
		JPanel panel = new JPanel();
		// warnings, infos and validInfo are index-aligned: index 0 is issuer trust, index 1 date
		// validity. Each row shows the info text when its flag is true, else the warning.
		String[] warnings = { MRIFetcher.getString("WNG_CERTIFICATE_COMPANY_NOT_TRUSTED"), //$NON-NLS-1$
								MRIFetcher.getString("WNG_CERTIFICATE_NOT_VALID") //$NON-NLS-1$
								};
		String[] infos = { MRIFetcher.getString("INF_SECURITY_CERTIFICATE_TRUSTED"), //$NON-NLS-1$
							MRIFetcher.getString("INF_SECURITY_CERTIFICATE_VALID")}; //$NON-NLS-1$ 
		
		boolean[] validInfo = {trustIssuer, validDate};
		
		
		text = new JTextArea();
        // Each pass adds an icon label and then a text area, so components come in pairs that fill
        // the two-column grid set below.
        for (int i = 0; i < warnings.length; i++) {
            JLabel iconLabel = new JLabel(icon);
            iconLabel.setVerticalAlignment(SwingConstants.TOP);
            panel.add(iconLabel);
			text = new JTextArea();
			
			if(validInfo[i]) {
				text.setText(infos[i]);
			} else {
				text.setText(warnings[i]);
			}

        	text.setBackground(c);
        	text.setOpaque(false);
        	text.setEditable(false);
        	text.setLineWrap(true);
        	text.setWrapStyleWord(true);
			panel.add(text);
        }
		// Rows equal warnings.length, here 2, with 2 columns matching the icon-then-text order
		// added above.
		UITools.setCompactGridLayout(panel, warnings.length, 2, 10, 15, 15, 10);
		panel.setPreferredSize(new Dimension(400,200));
		main.add(panel, BorderLayout.CENTER);
		
		//SOUTH prompt
		JPanel southPanel = new JPanel();
		JLabel southLabel = new JLabel(MRIFetcher.getString("DO_YOU_WANT_TO_PROCEED")); //$NON-NLS-1$
		southPanel.add(southLabel);
		
        UITools.setComponentCenter(southPanel,10,0,20,20);
        southPanel.setPreferredSize(new Dimension(400,40));
		main.add(southPanel, BorderLayout.SOUTH);
		

		return main;
	}

	
	


	
	/**
	 * createMainPanel runs here rather than in the constructor, so setCertificate can still be
	 * called after construction. The modal setVisible(true) blocks until a button disposes the
	 * dialog, so selection already holds the user's choice when it is returned.
	 */
	public boolean run() {
		createMainPanel();
		setModal(true);
		// set dialog location
		UITools.aboveCenterDesktop(this);
		setVisible(true);
		
		return selection;
	}

	/**
	 * Only meaningful after run returns, and true only when the ALWAYS button was pressed.
	 */
	public boolean isAlways() {
		return always;
	}
	
	
}
