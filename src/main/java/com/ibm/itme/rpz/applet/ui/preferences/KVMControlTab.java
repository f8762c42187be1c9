/*
 * Builds the KVM preferences panel: two 0–100 percentage sliders, each paired with a text field, a
 * keyboard-layout combo box, a scale-to-window checkbox and a button row. Each widget takes its
 * starting value from the ApplicationConfig singleton. Each user edit goes through optionChanged,
 * which writes the value back to that singleton and, when asked, queues kvmConfigChanged on the
 * event thread. The text fields only push parsed numbers into their slider, and the slider's
 * listener then updates the config and rewrites the field. refreshOptions pulls the config back
 * into the widgets.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.HelpLauncher;
import com.ibm.itme.rpz.core.kvm.Keyboard;
import com.ibm.itme.rpz.core.kvm.Locale;
import com.ibm.itme.rpz.utils.GlobalLogger;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings({ "serial", "rawtypes" })
public class KVMControlTab extends AbstractPreferencesTab {
   
   static final String    COPYRIGHT        = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
                                                 + "US Government Users restricted Rights - "
                                                 + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule "
                                                 + "Contract with Example Vendor.\n\n\n";

   
   private static final long serialVersionUID = 1L;

   private Logger            logger           = GlobalLogger.getLogger();

   // Owning dialog; the Close button only hides it, so the same dialog can be shown again later.
   private JDialog           dialog;

   private JPanel            buttonPanel;

   // The widget fields below are created by the setup methods during construction, and
   // optionChanged, restoreDefaults and refreshOptions assume all of them are non-null.
   private JCheckBox         scaleToWindow;
   private JPanel            keyboardPanel;
   private JComboBox         keyboardSelector;

   private JPanel            bandwidthPanel;
   private JSlider           bandwidthSlider;
   private JTextField        bandwidthTextField;
   private JLabel            bandwidthLabel;

   private JPanel            framesPaintedPanel;
   private JSlider           framesPaintedSlider;
   private JTextField        framesPaintedTextField;
   private JLabel            framesPaintedLabel;

   // Constructor
   public KVMControlTab( JDialog parent ) {
      super();

      this.dialog = parent;

      // Rows are stacked by incrementing gridy before each add, so the panels land in rows 1 to 5
      // and row 0 stays empty.
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = 0;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0;

      this.setLayout(layout);

      ApplicationConfig config = ApplicationConfig.getInstance();

      // Each setup call must run before its add, because it is what assigns the panel field being
      // added.
      setupBandwidthSlider(config);
      c.gridy++;
      c.insets = new Insets(15, 10, 3, 10);
      this.add(bandwidthPanel, c);

      setupFramesRefreshedSlider(config);
      c.gridy++;
      this.add(framesPaintedPanel, c);

      setupKeyboardComboBox(config);
      c.gridy++;
      // Changing c after earlier adds is harmless, because GridBagLayout keeps its own copy of the
      // constraints and insets for each component.
      c.insets.set(3, 10, 3, 10);
      this.add(keyboardPanel, c);

      setupScaleToWindow(config);
      c.gridy++;
      this.add(scaleToWindow, c);

      setupButtons();
      c.gridy++;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.insets.set(3, 10, 15, 10);
      // Only the button row has vertical weight, so it takes all spare height, and the SOUTH
      // anchor keeps the buttons at the bottom of the tab.
      c.weighty = 1;
      c.anchor = GridBagConstraints.SOUTH;
      this.add(buttonPanel, c);
   }

   // Builds a plain checkbox with the given label and initial state; no listener is attached here.
   private JCheckBox createOption( String name, boolean selected ) {
      JCheckBox cb = new JCheckBox( name );
      cb.setSelected( selected );
      return cb;
   }

   // Resets every widget to its default (unchecked, 100%, 100%, first keyboard entry), then writes
   // the values to the config with notification off and fires kvmConfigChanged once,
   // synchronously. The setValue and setSelectedIndex calls can also fire the widgets' own
   // listeners when the value actually changes, and those listeners notify on their own.
   private void restoreDefaults() {
      scaleToWindow.setSelected(false);
      bandwidthTextField.setText("100");
      bandwidthSlider.setValue(100);
      framesPaintedTextField.setText("100");
      framesPaintedSlider.setValue(100);
      keyboardSelector.setSelectedIndex(0);

      // Needed for the checkbox in particular, because setSelected raises no ActionEvent, so its
      // action listener never sees this change.
      optionChanged(scaleToWindow, false);
      optionChanged(bandwidthSlider, false);
      optionChanged(framesPaintedSlider, false);
      optionChanged(keyboardPanel, false);

      ApplicationConfig.getInstance().kvmConfigChanged();
   }

   private void setupBandwidthSlider(ApplicationConfig config) {
      // Add the bandwidth panel
      bandwidthPanel = new JPanel();
      bandwidthPanel.setLayout(new GridBagLayout());
      bandwidthPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MRIFetcher
            .getString("PERCENTAGE_VIDEO_BANDWIDTH"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP,
            null));

      // Add the bandwidth percentage slider and text field
      bandwidthSlider = new JSlider();
      bandwidthSlider.setPaintTicks(true);
      bandwidthSlider.setName("bandwidthSlider");
      bandwidthSlider.setSnapToTicks(false);
      bandwidthSlider.setMaximum(100);
      bandwidthSlider.setMinorTickSpacing(5);
      bandwidthSlider.setMajorTickSpacing(25);
      bandwidthSlider.setMinimum(0);
      bandwidthSlider.setPaintLabels(true);
      // The initial value is set before the listener is attached, so building the tab does not
      // write to the config or notify.
      bandwidthSlider.setValue(config.getBandwidthPercentage());
      bandwidthSlider.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged( ChangeEvent ce ) {
            JSlider slider = (JSlider) ce.getSource();
            // Only set change event if bandwidth slider changed and it is not
            // adjusting.
            if (slider.equals(bandwidthSlider) && (!slider.getValueIsAdjusting())) {
               optionChanged(bandwidthSlider, true);
            }
         }
      });

      // Accessibility attributes
      bandwidthSlider.setName(MRIFetcher.getString("BANDWIDTH"));
      bandwidthSlider.getAccessibleContext().setAccessibleName(MRIFetcher.getString("BANDWIDTH"));
      bandwidthSlider.getAccessibleContext().setAccessibleDescription(
            MRIFetcher.getString("PERCENTAGE_VIDEO_BANDWIDTH"));

      bandwidthTextField = new JTextField(3);
      // Accessibility attributes
      bandwidthTextField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("BANDWIDTH"));
      bandwidthTextField.getAccessibleContext().setAccessibleDescription(
            MRIFetcher.getString("PERCENTAGE_VIDEO_BANDWIDTH"));

      // The field shows the same config value as the slider; after this the slider's listener
      // keeps the two in step.
      bandwidthTextField.setText(config.getBandwidthPercentage() + "");
      // Leaving the field and pressing Enter both run the same parse-and-apply step.
      bandwidthTextField.addFocusListener(new FocusAdapter() {
         public void focusLost( FocusEvent e ) {
            bandwidthChangedHelper(e.getSource());
         }
      });

      bandwidthTextField.addActionListener(new ActionListener() {
         public void actionPerformed( ActionEvent e ) {
            bandwidthChangedHelper(e.getSource());
         }
      });
      bandwidthLabel = new JLabel();
      bandwidthLabel.setText(MRIFetcher.getString("PERCENT_SIGN_LABEL"));
      bandwidthLabel.setLabelFor(bandwidthTextField);

      // The slider takes most of the spare width (0.85) and the field and percent label keep their
      // natural size to its right.
      GridBagConstraints c2 = new GridBagConstraints();
      c2.fill = GridBagConstraints.HORIZONTAL;
      c2.gridx = 0;
      c2.gridy = 0;
      c2.weightx = 0.85;
      c2.weighty = 0;
      c2.insets = new Insets(0, 0, 0, 10);
      bandwidthPanel.add(bandwidthSlider, c2);
      c2.weightx = 0;
      c2.gridx = 1;
      c2.insets = new Insets(0, 0, 0, 0);
      bandwidthPanel.add(bandwidthTextField, c2);
      c2.gridx = 2;
      bandwidthPanel.add(bandwidthLabel, c2);
   }

   // Parses the field and moves the slider; JSlider clamps the value to 0–100. For example, "250"
   // with the slider at 40 sets it to 100, and the change listener rewrites the field to "100".
   // Empty or non-numeric text throws NumberFormatException, which is swallowed, leaving the
   // slider and config as they were.
   private void bandwidthChangedHelper( Object obj ) {
      JTextField field = (JTextField) obj;
      int digit = 0;
      try {
         digit = Integer.parseInt(field.getText());
         bandwidthSlider.setValue(digit);
      }
      catch (NumberFormatException ne) {
      }
   }

   private void setupButtons() {
      // Add restore defaults button
      buttonPanel = new JPanel();
      // Horizontal BoxLayout: Restore sits on the left, the glue takes the free space, and Close
      // and Help sit together on the right.
      buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ) );

      // Restore defaults button

      JButton restore = new JButton( MRIFetcher.getString("RESTORE_DEFAULTS") );
      restore.getAccessibleContext().setAccessibleName( MRIFetcher.getString("RESTORE_DEFAULTS") );
      restore.getAccessibleContext().setAccessibleDescription( MRIFetcher.getString("ACC_RESTORE_DEFAULTS_BUTTON_DESCRIPTION") );
      restore.setMnemonic(KeyEvent.VK_R);
      restore.addActionListener( new ActionListener() {

         @Override
         public void actionPerformed( ActionEvent event ) {
            restoreDefaults();
         }

      } );

      buttonPanel.add( restore );

      buttonPanel.add( Box.createHorizontalGlue() );

      // Close button

      JButton close = new JButton( MRIFetcher.getString("CLOSE") );
      close.getAccessibleContext().setAccessibleName( MRIFetcher.getString("CLOSE") );
      close.getAccessibleContext().setAccessibleDescription( MRIFetcher.getString("ACC_CLOSE_BUTTON_DESCRIPTION") );
      close.setMnemonic(KeyEvent.VK_C);
      close.addActionListener( new ActionListener() {

         @Override
         public void actionPerformed( ActionEvent event ) {
            // Hides rather than disposes, so the dialog and its tabs survive for the next time it
            // is shown.
            dialog.setVisible( false );
         }

      } );

      // Help Button

      JButton help = new JButton( MRIFetcher.getString("HELP") );
      help.getAccessibleContext().setAccessibleName( MRIFetcher.getString("HELP") );
      help.getAccessibleContext().setAccessibleDescription( MRIFetcher.getString( "ACC_HELP_BUTTON_DESCRIPTION" ) );
      help.setMnemonic( KeyEvent.VK_H );
      help.addActionListener( new ActionListener() {

         @Override
         public void actionPerformed( ActionEvent event ) {
            HelpLauncher.launchScopedHelp( "preferencesIcon" );
         }

      } );

      // Meld buttons together to be same size
      int maxWidth = close.getPreferredSize().width;
      maxWidth = Math.max( maxWidth, help.getPreferredSize().width );
      close.setPreferredSize( new Dimension( maxWidth, close.getPreferredSize().height ) );
      help.setPreferredSize( new Dimension( maxWidth, help.getPreferredSize().height ) );

      buttonPanel.add( close );
      buttonPanel.add( help );
   }

   private void setupScaleToWindow(ApplicationConfig config) {
      scaleToWindow = createOption(MRIFetcher.getString("SCALE_IMAGE_TO_WINDOW"), config.isScaleToWindowEnabled());
      scaleToWindow.getAccessibleContext().setAccessibleName( MRIFetcher.getString("SCALE_IMAGE_TO_WINDOW") );
      scaleToWindow.getAccessibleContext().setAccessibleDescription( MRIFetcher.getString("ACC_SCALE_IMAGE_TO_WINDOW_DESCRIPTION") );
      // ActionEvent fires on user clicks but not on setSelected, so refreshing or restoring the
      // checkbox does not come through here.
      scaleToWindow.addActionListener( new ActionListener() {

         @Override
         public void actionPerformed( ActionEvent event ) {
            optionChanged(scaleToWindow, true);
         }
      });
   }

   private void setupFramesRefreshedSlider( ApplicationConfig config ) {
      // Add the frames painted panel
      framesPaintedPanel = new JPanel();
      framesPaintedPanel.setLayout(new GridBagLayout());
      framesPaintedPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), MRIFetcher
            .getString("PERCENTAGE_FRAMES_REFRESHED"), TitledBorder.DEFAULT_JUSTIFICATION,
            TitledBorder.TOP, null));

      // Add the frames painted percentage slider and text field
      framesPaintedSlider = new JSlider();
      // Accessibility attributes
      framesPaintedSlider.getAccessibleContext().setAccessibleName(MRIFetcher.getString("PERCENTAGE_FRAMES_REFRESHED"));
      framesPaintedSlider.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("PERCENTAGE_FRAMES_REFRESHED"));

      framesPaintedSlider.setPaintTicks(true);
      framesPaintedSlider.setName("framesPaintedSlider");
      framesPaintedSlider.setSnapToTicks(false);
      framesPaintedSlider.setMaximum(100);
      framesPaintedSlider.setMinorTickSpacing(5);
      framesPaintedSlider.setMajorTickSpacing(25);
      framesPaintedSlider.setMinimum(0);
      framesPaintedSlider.setPaintLabels(true);
      // As with bandwidth, the value is set before the listener is added, so construction causes
      // no config write.
      framesPaintedSlider.setValue(config.getFramesPaintedPercentage());
      framesPaintedSlider.addChangeListener(new ChangeListener() {

         @Override
         public void stateChanged( ChangeEvent ce ) {
            JSlider slider = (JSlider) ce.getSource();
            // Only set change event if frames painted slider changed and it is
            // not adjusting.
            if (slider.equals(framesPaintedSlider) && (!slider.getValueIsAdjusting())) {
               optionChanged(framesPaintedSlider, true);
            }
         }
      });

      // Accessibility attributes
      framesPaintedSlider.setName(MRIFetcher.getString("PERCENTAGE_FRAMES_REFRESHED"));

      framesPaintedTextField = new JTextField(3);
      // Accessibility attributes
      framesPaintedTextField.getAccessibleContext().setAccessibleName(MRIFetcher.getString("PERCENTAGE_FRAMES_REFRESHED"));
      framesPaintedTextField.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("PERCENTAGE_FRAMES_REFRESHED"));

      framesPaintedTextField.setText(config.getFramesPaintedPercentage() + "");
      framesPaintedTextField.addFocusListener(new FocusAdapter() {
         public void focusLost( FocusEvent e ) {
            framesPaintedChangedHelper(e.getSource());
         }
      });
      // Enter runs the same parse as framesPaintedChangedHelper; bad text is ignored and
      // out-of-range numbers are clamped by the slider.
      framesPaintedTextField.addActionListener(new ActionListener() {
         public void actionPerformed( ActionEvent e ) {
            JTextField field = (JTextField) e.getSource();
            int digit = 0;
            try {
               digit = Integer.parseInt(field.getText());
               framesPaintedSlider.setValue(digit);
            }
            catch (NumberFormatException ne) {
            }
         }
      });
      framesPaintedLabel = new JLabel();
      framesPaintedLabel.setText(MRIFetcher.getString("PERCENT_SIGN_LABEL"));
      framesPaintedLabel.setLabelFor(framesPaintedTextField);

      GridBagConstraints c2 = new GridBagConstraints();
      c2.fill = GridBagConstraints.HORIZONTAL;
      c2.gridx = 0;
      c2.gridy = 0;
      c2.weightx = 0.85;
      c2.weighty = 0;
      c2.insets = new Insets(0, 0, 0, 10);
      framesPaintedPanel.add(framesPaintedSlider, c2);
      c2.weightx = 0;
      c2.gridx = 1;
      c2.insets = new Insets(0, 0, 0, 0);
      framesPaintedPanel.add(framesPaintedTextField, c2);
      c2.gridx = 2;
      framesPaintedPanel.add(framesPaintedLabel, c2);
   }

   // Same rule as bandwidthChangedHelper, applied to the frames slider: numeric text moves the
   // slider (clamped to 0–100), and other text is ignored.
   private void framesPaintedChangedHelper( Object obj ) {
      JTextField field = (JTextField) obj;
      int digit = 0;
      try {
         digit = Integer.parseInt(field.getText());
         framesPaintedSlider.setValue(digit);
      }
      catch (NumberFormatException ne) {
      }
   }

   @SuppressWarnings("unchecked")
   private void setupKeyboardComboBox( ApplicationConfig config ) {
      // Add the keyboard panel
      keyboardPanel = new JPanel();
      keyboardPanel.setLayout(new GridBagLayout());

      // Add the keyboard drop down
      keyboardSelector = new JComboBox();
      JLabel keyboardLabel = new JLabel();
      keyboardLabel.setText(MRIFetcher.getString("KEYBOARD_TYPE"));
      keyboardSelector.setToolTipText(MRIFetcher.getString("KEYBOARD_TYPE_DESC"));
      keyboardSelector.getAccessibleContext().setAccessibleName(MRIFetcher.getString("KEYBOARD_TYPE"));
      keyboardSelector.getAccessibleContext().setAccessibleDescription(MRIFetcher.getString("KEYBOARD_TYPE_DESC"));

      // Built only to get the list of supported locales; the combo items keep the order getLocales
      // returns.
      Keyboard keyboard = new Keyboard(null);

      Locale[] locales = keyboard.getLocales();
      for (int i = 0; i < locales.length; i++) {
         keyboardSelector.addItem(locales[i]);
      }

      // The config holds a keyboard type that counts from 1, and the combo index counts from 0, so
      // type 1 selects index 0. This relies on the locale at index i having type i + 1.
      keyboardSelector.setSelectedIndex(ApplicationConfig.getInstance().getKeyboardType() - 1);

      // Added after the initial selection so that setup does not notify; a user change fires
      // DESELECTED for the old item and SELECTED for the new one, and only the latter is acted on.
      keyboardSelector.addItemListener(new ItemListener() {
         @Override
         public void itemStateChanged( ItemEvent item ) {
            if (item.getStateChange() == ItemEvent.SELECTED) {
               optionChanged(keyboardSelector, true);
            }
         }
      });

      keyboardLabel.setLabelFor(keyboardSelector);

      GridBagConstraints c2 = new GridBagConstraints();
      c2.fill = GridBagConstraints.HORIZONTAL;
      c2.gridx = 0;
      c2.gridy = 0;
      c2.weighty = 0;
      c2.insets = new Insets(0, 0, 0, 10);
      keyboardPanel.add(keyboardLabel, c2);
      c2.gridx = 1;
      c2.insets = new Insets(0, 0, 0, 0);
      keyboardPanel.add(keyboardSelector, c2);
      // An empty filler label with weightx 1 absorbs the extra width, keeping the label and combo
      // at their natural size on the left.
      c2.gridx = 2;
      c2.weightx = 1;
      keyboardPanel.add(new JLabel(""), c2);
   }

   @Override
   protected void optionChanged( JComponent component, boolean notifyListeners ) {
      ApplicationConfig config = ApplicationConfig.getInstance();

      if (component.equals(scaleToWindow) ) {
         boolean isSelected = ((JCheckBox) component).isSelected();

         config.setScaleToWindowEnabled(isSelected);
      }
      else if (component.equals(bandwidthSlider)) {
         // Zero is never stored: a slider at 0 is bumped to 1. That setValue fires the change
         // listener, which re-enters this method with 1 before this call continues, so field and
         // config both end at 1.
         if (bandwidthSlider.getValue() == 0) {
            bandwidthSlider.setValue(1);
         }
         bandwidthTextField.setText(bandwidthSlider.getValue() + "");
         config.setBandwidthPercentage(bandwidthSlider.getValue());
      }
      else if (component.equals(framesPaintedSlider)) {
         if (framesPaintedSlider.getValue() == 0) {
            framesPaintedSlider.setValue(1);
         }
         framesPaintedTextField.setText(framesPaintedSlider.getValue() + "");
         config.setFramesPaintedPercentage(framesPaintedSlider.getValue());

      }
      else if (component.equals(keyboardSelector)) {
         try {
            // The cast fails only if the selected item is not a Locale; the failure is logged and
            // the stored keyboard type stays as it was.
            Locale locale = (Locale) keyboardSelector.getSelectedItem();
            config.setKeyboardType(locale.getType());
         }
         catch (ClassCastException e) {
            logger.log(Level.SEVERE, "Exception in keyboard selection", e);
         }
      }
      if (notifyListeners) {
         // Deferred with invokeLater, so listeners run after the current event (for example a
         // slider release) has finished being handled.
         SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
               config.kvmConfigChanged();
            }
         });
      }
   }

   @Override
   public void refreshOptions() {
      ApplicationConfig config = ApplicationConfig.getInstance();
      bandwidthSlider.setValue(config.getBandwidthPercentage());
      bandwidthTextField.setText(config.getBandwidthPercentage() + "");
      framesPaintedSlider.setValue(config.getFramesPaintedPercentage());
      framesPaintedTextField.setText(config.getFramesPaintedPercentage() + "");
      keyboardSelector.setSelectedIndex(config.getKeyboardType() - 1);
   }

}
