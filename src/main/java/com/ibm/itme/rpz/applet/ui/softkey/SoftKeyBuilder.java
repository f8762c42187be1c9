package com.ibm.itme.rpz.applet.ui.softkey;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Allows users to customize soft keys.
 */
public class SoftKeyBuilder extends JDialog
{
   static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n\n" ;
	
   private static final long serialVersionUID = 1L;

   
   /**
    * Sizes the key array when each instance is created, so changing it afterwards only affects
    * dialogs built later; the add checks compare count against it.
    */
   public static int    MAX_KEYS  = 4;  

   private	KeyMap  km         = new KeyMap(0);         // The key map that names are translated through.
   /**
    * Holds at most MAX_KEYS entries; only the first count slots are meaningful, and slots past
    * count may keep stale entries because only Backspace nulls a slot.
    */
   private  KeyData[]  keys      = new KeyData[MAX_KEYS];   // the current keys
   private  int        count     = 0;                     // number of keys currently in the array
   /**
    * Zero means no key is currently held; the first press sets it and keyReleased resets it, so
    * auto-repeated presses of a held key are not added again.
    */
   private  long       pressTime = 0;                     // time of the key press event - to enforce no auto-repeats
   private  boolean    canceled  = true;

   private JTextField keyReader;
   private JPanel     mainPanel;
   private JPanel     instructionsPanel;
   private JPanel     specialButtonsPanel;
   private JPanel     buttonPanel;

   public SoftKeyBuilder(JDialog owner)
   {
      this(owner, null);
   }//SoftKeyBuilder

   /**
    * Creates and manages a SoftKeyBuilder object.
    * 
    * @param owner    The dialog that owns this one.
    * @param softkey  The soft key to edit, or null for a new one.
    */
   public SoftKeyBuilder(JDialog owner, SoftKey softkey)
   {
      // Modal dialog, so the caller blocks until OK or Cancel disposes it and can then read
      // isCanceled and getKeyData.
      super(owner, MRIFetcher.getString("SOFTKEY_PROGRAMMER"), true);
      
      GridBagLayout        layout      = new GridBagLayout();
      GridBagConstraints   c           = new GridBagConstraints();
      c.gridx     = 0;
      c.gridy     = 0;
      c.fill      = GridBagConstraints.HORIZONTAL;
      c.weightx   = 1.0;
      this.setLayout(layout);

      c.insets    = new Insets(15,15,15,15);
      c.gridy++;         
      
		this.setupMainPanel(softkey);
      this.add(mainPanel, c);

      this.setupButtons();
	   // The constraints object is reused, so the insets are changed in place after the main panel
	   // has been added, dropping the top margin for the button row.
	   c.insets.set(0, 15, 15, 15);
      c.gridy++;  
      c.weighty = 1.0;
      this.add(buttonPanel, c);


      
      this.pack();
      UITools.centerParent(this);
   }//SoftKeyBuilder
   
   /**
	 * Builds the main panel for editing function key data.
	 */
	private void setupMainPanel(SoftKey softkey)
	{
      mainPanel = new JPanel();
      GridBagLayout       layout      = new GridBagLayout();
      GridBagConstraints  c           = new GridBagConstraints();
      c.gridx     = 0;
      c.gridy     = 0;
      c.fill      = GridBagConstraints.HORIZONTAL;
      c.weightx   = 1.0;
      mainPanel.setLayout(layout);

		Border titledBorder = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MRIFetcher.getString("SOFTKEY_PROGRAMMER"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, null);
		Border emptyBorder  = BorderFactory.createEmptyBorder(5, 5, 5, 5);
		Border compoundBorder = BorderFactory.createCompoundBorder(titledBorder, emptyBorder);
		mainPanel.setBorder(compoundBorder);

      this.setupInstructions();
	   c.insets = new Insets(0, 0, 0, 0);
      c.gridy++;       
      mainPanel.add(instructionsPanel, c);

      this.setupKeyReader(softkey);
	   c.insets.set(15, 0, 0, 0);
      c.gridy++;         
      mainPanel.add(keyReader, c);

      this.setupSpecialButtons();
      c.gridy++;  
      mainPanel.add(specialButtonsPanel, c);
	}//setupMainPanel

	/**
	 * Builds the instructions portion of the widow.
	 */
   private void setupInstructions()
   {
      instructionsPanel = new JPanel();
      instructionsPanel.setLayout(new BoxLayout(instructionsPanel, BoxLayout.Y_AXIS));
            
      JLabel instructions1 = new JLabel(MRIFetcher.getString("SOFTKEY_BUILDER_INSTRUCTIONS_1"));
      instructionsPanel.add(instructions1);

      JLabel instructions2 = new JLabel(MRIFetcher.getString("SOFTKEY_BUILDER_INSTRUCTIONS_2"));
      instructionsPanel.add(instructions2);
      
      JLabel instructions3 = new JLabel(MRIFetcher.getString("SOFTKEY_BUILDER_INSTRUCTIONS_3"));
      instructionsPanel.add(instructions3);
   }//setupInstructions
   
	/**
	 * Sets up the OK, Cancel, and Help buttons.
	 */
   private void setupButtons()
   {
      buttonPanel = new JPanel();
      buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
      buttonPanel.add(Box.createHorizontalGlue());
      
      // Setup the OK button to close the window.
      JButton ok = new JButton(MRIFetcher.getString("OK"));
      ok.getAccessibleContext().setAccessibleName(MRIFetcher.getString("OK"));
      ok.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_OK_BUTTON_DESCRIPTION"));
      ok.setMnemonic(KeyEvent.VK_O);
      ok.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent event)
         {
            // OK clears canceled; the keys collected so far are kept as they are.
            canceled = false;
            dispose();
         }//actionPerformed
      });

      // Setup the Cancel button to close the window.
      JButton cancel = new JButton(MRIFetcher.getString("CANCEL"));
      cancel.getAccessibleContext().setAccessibleName(MRIFetcher.getString("CANCEL"));
		cancel.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_CANCEL_BUTTON_DESCRIPTION"));
		cancel.setMnemonic(KeyEvent.VK_C);
      cancel.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent event)
         {
            // Set before dispose so the blocked caller sees the flag once the modal dialog
            // returns.
            canceled = true;
            dispose();
         }//actionPerformed
      });

      // Setup the Help button to launch the help window.
      JButton help = new JButton(MRIFetcher.getString("HELP"));
      help.getAccessibleContext().setAccessibleName(MRIFetcher.getString("HELP"));
      help.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_HELP_BUTTON_DESCRIPTION"));
      help.setMnemonic(KeyEvent.VK_H);
      help.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent event)
         {
            HelpLauncher.launchMainHelp();
         }//actionPerformed
      });

      // Make all of the buttons the same size.
      int maxWidth = ok.getPreferredSize().width;
      maxWidth = Math.max(maxWidth, cancel.getPreferredSize().width);
      maxWidth = Math.max(maxWidth, help.getPreferredSize().width);

      ok.setPreferredSize(new Dimension(maxWidth, ok.getPreferredSize().height));
      cancel.setPreferredSize(new Dimension(maxWidth, cancel.getPreferredSize().height));
      help.setPreferredSize(new Dimension(maxWidth, help.getPreferredSize().height));

      buttonPanel.add(ok);
      buttonPanel.add(cancel);
      buttonPanel.add(help);
   }//setupButtons
   
	/**
	 * Builds up the text field that captures the input from the keyboard.
	 * 
	 * @param existingKey The soft key that is editing
	 */
   private void setupKeyReader(SoftKey existingKey)
   {
      keyReader = new JTextField();
      keyReader.addKeyListener(new KeyListener()
      {
         // When a key is pressed
         public void keyPressed(KeyEvent evt)
         {
            // Key code 0 is an undefined key; returning here leaves the event unconsumed and
            // leaves pressTime and the key list unchanged.
            if(evt.getKeyCode() == 0)
            {
               return;
            }
            
            // Consuming stops the text field from inserting the typed character itself; its text
            // is only set by updateReaderDisplay.
            evt.consume(); //consume the event now that we already got the data we need.
            
            boolean addKey = false;
            // If we get a key before a release, add it to the key array. Don't add repeat keys.
            if(pressTime == 0)
            {
               pressTime = evt.getWhen();
               addKey = true;
            }

            // If P is held more than 3 seconds after the press time, treat it as Print Screen
            if(evt.getKeyCode() == KeyEvent.VK_P && evt.getWhen() - pressTime > 3000)
            {
               evt = new KeyEvent(keyReader, 1, System.currentTimeMillis(), 0, KeyEvent.VK_PRINTSCREEN, ' ', KeyEvent.KEY_LOCATION_STANDARD);
               // Removes the P added by the first press and appends Print Screen in its place; the
               // press time is parked so later repeats of the same hold do not swap again.
               count--;
               addKey = true;
               pressTime = Long.MAX_VALUE;
            }
            
            String key = KeyEvent.getKeyText(evt.getKeyCode());
            
            // Left and right variants of a modifier get a localized suffix so both can appear in
            // the list.
            if(evt.getKeyLocation() == KeyEvent.KEY_LOCATION_LEFT)
            {
               key = key + " " + MRIFetcher.getString("LEFT_IN_PARENTHESES");
            }
            else if(evt.getKeyLocation() == KeyEvent.KEY_LOCATION_RIGHT)
            {
               key = key + " " + MRIFetcher.getString("RIGHT_IN_PARENTHESES");
            }
            
            if(key.equals("Delete")) key = MRIFetcher.getString("DEL");
            
            // Backspace removes the last key instead of being recorded; a literal Backspace is
            // added with the special button.
            if(evt.getKeyCode() == KeyEvent.VK_BACK_SPACE)  //If backspacing, delete last key 
            {
               if(count > 0) //Don't decrement when there's no more chars to delete
               {
                  keys[count-1] = null;
                  count--;
               }
            }
            else
            {
               // Repeats of a held key and presses past the limit are dropped without notice.
               if(count < MAX_KEYS && addKey)   //If we haven't hit the max yet, add new key
               {
                  keys[count] = new KeyData(key, km.getKey(evt));
                  count++;
               }
            }

            // This new event is assigned but never dispatched or read.
            evt = new KeyEvent(keyReader, 1, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' ', KeyEvent.KEY_LOCATION_STANDARD);
            updateReaderDisplay();
         }//keyPressed

         // If we get the release message for this key.
         public void keyReleased(KeyEvent key)
         {
            pressTime = 0;
         }//keyReleased

         // We will ignore this event
         public void keyTyped(KeyEvent key)
         {
            ;
         }
      });
      
      //If this is just editing a SoftKey, populate the keyboard array.
      if(existingKey != null)
      {
         int i = 0;
         // Copies without a bound check, so an existing soft key with more than MAX_KEYS entries
         // overflows the array.
         for(KeyData data : existingKey.getKeys())
         {
            this.keys[i] = data;
            i++;
         }
         this.count = existingKey.getKeys().size();
         updateReaderDisplay();
      }
   }//setupKeyReader
   
   /**
    * Updates the key reader text field to hold the recently pressed keys.
    */
   private void updateReaderDisplay()
   {
      // The text is set from a 5 ms one-shot timer that posts to the event thread, so it is
      // written after the current key event has finished.
      Timer timer = new Timer(5,
            new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  SwingUtilities.invokeLater(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        String strKeyList = "";
                        if(count > 0)
                        {
                           strKeyList = keys[0].getKeyName();
                        }
                        for(int j = 1; j < count; j++)
                        {
                           strKeyList = strKeyList + " + " + keys[j].getKeyName();
                        }
                        
                        keyReader.setText(strKeyList);
                     }
                  });
                  // Stops the timer after its first firing so each call updates the text once.
                  Timer t = (Timer)evt.getSource(); t.stop();
               }
            });
      timer.start();
   }//updateReaderDisplay
   
   /**
	 * Buttons that represent special keys that cannot be added in the standard way.
	 */
   private void setupSpecialButtons()
   {
      specialButtonsPanel = new JPanel();
      specialButtonsPanel.setLayout(new BoxLayout(specialButtonsPanel, BoxLayout.X_AXIS));

      // Create the Backspace button as an alternate method for inserting that key.
      JButton backspace = new JButton(MRIFetcher.getString("BACKSPACE"));
      backspace.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SOFTKEY_BACKSPACE_DESCRIPTION"));
      backspace.getAccessibleContext().setAccessibleName(MRIFetcher.getString("BACKSPACE"));
		backspace.setToolTipText(MRIFetcher.getString("ACC_SOFTKEY_BACKSPACE_DESCRIPTION"));
		backspace.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // If there is room, and last key isn't already a Backspace, add Backspace key to the key array.
            if(count < MAX_KEYS && (count == 0 || !keys[count - 1].getKeyName().equalsIgnoreCase(MRIFetcher.getString("BACKSPACE"))))
            {
               // 42 is the usage code this class stores for Backspace; TAB_KEY in SoftkeyUtilities
               // uses 43 the same way as the Tab button below.
               keys[count] = new KeyData(MRIFetcher.getString("BACKSPACE"), 42);
               count++;
               updateReaderDisplay();
               // Moves focus back to the text field so the next physical key press is captured.
               keyReader.grabFocus();
            }
         }
      });
      
      
      // Create the Tab button.
      JButton tab = new JButton(MRIFetcher.getString("TAB"));
      tab.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SOFTKEY_TAB_DESCRIPTION"));
      tab.getAccessibleContext().setAccessibleName(MRIFetcher.getString("TAB"));
		tab.setToolTipText(MRIFetcher.getString("ACC_SOFTKEY_TAB_DESCRIPTION"));
      tab.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // If there is room, and last key isn't already a Tab, add Tab key to the key array.
            if(count < MAX_KEYS && (count == 0 || !keys[count - 1].getKeyName().equalsIgnoreCase(MRIFetcher.getString("TAB"))))
            {
               keys[count] = new KeyData(MRIFetcher.getString("TAB"), 43);
               count++;
               updateReaderDisplay();
               keyReader.grabFocus();
            }
         }
      });

      // Create the printscreen button as an alternate method for inserting that key.
      JButton printScreen = new JButton(MRIFetcher.getString("PRINTSCREEN"));
      printScreen.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("ACC_SOFTKEY_PRINTSCREEN_DESCRIPTION"));
      printScreen.getAccessibleContext().setAccessibleName(MRIFetcher.getString("PRINTSCREEN"));
		printScreen.setToolTipText(MRIFetcher.getString("ACC_SOFTKEY_PRINTSCREEN_DESCRIPTION"));
		printScreen.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent e)
         {
            // If there is room, and last key isn't already a printScreen, add printScreen key to the key array.
            if(count < MAX_KEYS && (count == 0 || !keys[count - 1].getKeyName().equalsIgnoreCase(MRIFetcher.getString("PRINTSCREEN"))))
            {
               keys[count] = new KeyData(MRIFetcher.getString("PRINTSCREEN"), 70);
               count++;
               updateReaderDisplay();
               keyReader.grabFocus();
            }
         }
      });
      
      // Add all buttons into the panel    
      specialButtonsPanel.add(backspace);
      specialButtonsPanel.add(tab);
      specialButtonsPanel.add(printScreen);
   }//setupSpecialButtons
   
   
   
   /**
    * Checks whether the editor window was canceled. Use this value before getKeyData to ensure that data needs processing.
    * 
    * @return   {@code true} if the SoftkeyBuilder was canceled, {@code false} otherwise.
    */
   public boolean isCanceled()
   {
      return canceled;
   }//isCanceled
   
   /**
    * Retrieves the list of keys from the editor and passes them back for use.
    * 
    * @return   Data for the function key that was configured
    */
   public KeyData[] getKeyData()
   {
	// Returns the internal array itself, which has MAX_KEYS slots; callers need to skip null
	// slots, and slots past the last key may hold stale entries left after a Print Screen swap.
	return keys;
   }//getKeyData
}//SoftKeyBuilder
