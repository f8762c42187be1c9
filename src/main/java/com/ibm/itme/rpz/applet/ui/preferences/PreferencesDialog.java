/*
 * Non-modal preferences dialog that holds seven settings tabs, each wrapped in a JScrollPane. The
 * INDEX constants give the tab positions, which match the addTab order in initComponents.
 * refreshOptions unwraps each scroll pane to reach the AbstractPreferencesTab inside and asks it
 * to reload from the config. run shows the dialog, and runSoftkeyProgrammer opens it on the
 * soft-key tab.
 */
package com.ibm.itme.rpz.applet.ui.preferences;

import com.ibm.itme.rpz.applet.ui.FRMLookAndFeel;
import com.ibm.itme.rpz.utils.MRIFetcher;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

public class PreferencesDialog extends JDialog {

   static final String    COPYRIGHT            = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. "
                                                     + "US Government Users restricted Rights - "
                                                     + "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule "
                                                     + "Contract with Example Vendor.\n\n\n";

   
   private static final long serialVersionUID     = 1L;
   /**
    * These must follow the addTab order in initComponents; inserting a tab there shifts every
    * later index.
    */
   public static final int   INDEX_KVM            = 0;
   public static final int   INDEX_SECURITY       = 1;
   public static final int   INDEX_TOOLBAR        = 2;
   public static final int   INDEX_THUMBNAIL      = 3;
   public static final int   INDEX_SOFTKEY        = 4;
   public static final int   INDEX_USER_SETTINGS  = 5;
   public static final int   INDEX_GENERAL_SETTINGS = 6;
   private JTabbedPane       tabbedPane;

   public PreferencesDialog(JFrame parent) {
      // false makes the dialog non-modal, so run returns at once and the parent frame stays
      // usable.
      super(parent, false);

      setVisible(false);
      setLocation(300, 200);
      setResizable(false);

      initComponents();
   }

   public void refreshOptions() {
      for (int i = 0; i < tabbedPane.getTabCount(); i++) {
         Component comp = tabbedPane.getComponentAt(i);
         // Each tab is a JScrollPane, and the actual tab panel is the viewport's first child.
         if (comp instanceof JScrollPane) {
            comp = ((JScrollPane) comp).getViewport().getComponent(0);
         }

         if (comp instanceof AbstractPreferencesTab) {
            ((AbstractPreferencesTab) comp).refreshOptions();
         }
      }
   }

   /**
    * Indexes outside 0–6 make JTabbedPane throw IndexOutOfBoundsException.
    */
   public void activeSelectedTab(int index){
      if(tabbedPane != null){
         tabbedPane.setSelectedIndex(index);
      }
   }

   private void initComponents() {
      this.setSize(650, 450);
      setTitle(MRIFetcher.getString("PREFERENCES"));
      tabbedPane = new JTabbedPane();

      // Each tab receives this dialog so its Close button can hide it; Alt+1 to Alt+7 select the
      // tabs in order.
      tabbedPane.addTab(MRIFetcher.getString("KVM_SETTINGS"), null, new JScrollPane(new KVMControlTab(this)),
            MRIFetcher.getString("KVM_SETTINGS"));
      tabbedPane.setMnemonicAt(0, KeyEvent.VK_1);

      tabbedPane.addTab(MRIFetcher.getString("SECURITY_SETTINGS"), null, new JScrollPane(new SecurityTab(this)),
            MRIFetcher.getString("SECURITY_SETTINGS"));
      tabbedPane.setMnemonicAt(1, KeyEvent.VK_2);

      tabbedPane.addTab(MRIFetcher.getString("TOOLBAR_SETTINGS"), null, new JScrollPane(new ToolbarConfigTab(this)),
            MRIFetcher.getString("TOOLBAR_SETTINGS"));
      tabbedPane.setMnemonicAt(2, KeyEvent.VK_3);

      tabbedPane.addTab(MRIFetcher.getString("THUMBNAIL_SETTINGS"), null, new JScrollPane(new ThumbnailConfigTab(this)),
            MRIFetcher.getString("THUMBNAIL_SETTINGS"));
      tabbedPane.setMnemonicAt(3, KeyEvent.VK_4);

      tabbedPane.addTab(MRIFetcher.getString("SOFTKEY_PROGRAMMER"), null, new JScrollPane(new SoftKeyTab(this)),
            MRIFetcher.getString("SET_SOFTKEY_MAPPINGS"));
      tabbedPane.setMnemonicAt(4, KeyEvent.VK_5);

      tabbedPane.addTab(MRIFetcher.getString("USER_SETTINGS"), null, new JScrollPane(new UserSettingsTab(this)),
            MRIFetcher.getString("USER_SETTINGS"));
      tabbedPane.setMnemonicAt(5, KeyEvent.VK_6);

      tabbedPane.addTab(MRIFetcher.getString("GENERAL_SETTINGS"), null, new JScrollPane(new GeneralTab(this)),
            MRIFetcher.getString("GENERAL_SETTINGS"));
      tabbedPane.setMnemonicAt(6, KeyEvent.VK_7);


      tabbedPane.setSelectedIndex(0);

      getContentPane().add(tabbedPane);
   }

   public void run() {
      this.setVisible(true);
   }

   public void runSoftkeyProgrammer() {
      // 4 is the soft-key tab's position, the same value as INDEX_SOFTKEY.
      tabbedPane.setSelectedIndex(4);
      this.setVisible(true);
   }
   

   /**
    * Standalone harness: it shows an empty frame that exits the JVM on close and opens the dialog
    * over it.
    */
   public static void main(String args[]) {

      FRMLookAndFeel.setCustomLookAndFeel();
      JFrame frame = new JFrame();
      frame.setSize(100, 100);
      frame.setVisible(true);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      FRMLookAndFeel.setFrameIcon(frame);
      PreferencesDialog dialog = new PreferencesDialog(frame);
      dialog.run();
   }
}
