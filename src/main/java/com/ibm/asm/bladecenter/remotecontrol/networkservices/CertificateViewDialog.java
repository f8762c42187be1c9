/*
 * Dialog that shows one X.509 certificate in two tabs: a summary with subject and issuer common
 * names and the validity period, and a details tab where picking a field name in a list fills a
 * read-only text pane with that field's value. Both constructors build the whole UI at once from
 * the certificate passed in; run then sizes, centres and shows the dialog modally and disposes it
 * once the modal call returns.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import com.ibm.itme.rpz.utils.MRIFetcher;
import com.ibm.itme.rpz.utils.UITools;
import com.ibm.itme.rpz.utils.Utilities;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.beans.EventHandler;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

public class CertificateViewDialog extends JDialog {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private JList key = null;
   private JEditorPane value = null;
   private X509Certificate cer = null;

   public CertificateViewDialog(Frame frame, X509Certificate cert) {
      super(frame, MRIFetcher.getString("CERTIFICATE"));

      cer = cert;

      createMainPanel();
   }

   public CertificateViewDialog(Dialog dialog, X509Certificate cert) {
      super(dialog, MRIFetcher.getString("CERTIFICATE"));

      cer = cert;

      createMainPanel();
   }

   private void createMainPanel() {

      Container main = getContentPane();

      main.setLayout(new BorderLayout());

      main.add(createCenterPanel(), BorderLayout.CENTER);
      main.add(createSouthPanel(), BorderLayout.SOUTH);
   }

   private JComponent createCenterPanel() {

      JTabbedPane main = new JTabbedPane();

      main.addTab(MRIFetcher.getString("GENERIC"), createGenericTab());
      main.addTab(MRIFetcher.getString("DETAILS"), createDetailsTab());

      return main;
   }

   private JComponent createSouthPanel() {

      JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

      JButton button = new JButton(MRIFetcher.getString("CLOSE"));

      // EventHandler binds the button to this dialog's public dispose method by name, so a renamed
      // or hidden target breaks only at run time.
      button.addActionListener(EventHandler.create(ActionListener.class, this,
         "dispose"));

      panel.add(button);

      return panel;
   }

   /**
    * Places three label and read-only pane pairs; the editor panes take the panel's background so
    * they read like labels.
    */
   private JComponent createGenericTab() {

      JPanel panel = new JPanel();
      panel.add(new JLabel(MRIFetcher.getString("SUBJECT")));

      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      pane.setBackground(panel.getBackground());
      pane.setText(Utilities.getCN(cer.getSubjectDN().getName()));

      panel.add(pane);

      panel.add(new JLabel(MRIFetcher.getString("ISSUER")));

      pane = new JEditorPane();
      pane.setEditable(false);
      pane.setBackground(panel.getBackground());
      pane.setText(Utilities.getCN(cer.getIssuerDN().getName()));

      panel.add(pane);

      panel.add(new JLabel(MRIFetcher.getString("VALID_DATE")));

      pane = new JEditorPane();
      pane.setEditable(false);
      pane.setBackground(panel.getBackground());
      pane.setText(MRIFetcher.getString("FROM") + " " + cer.getNotBefore() + "\n" + MRIFetcher.getString("TO") + " " + cer.getNotAfter());

      panel.add(pane);

      // Three rows of two columns match the three pairs added above; adding a pair means changing
      // these counts.
      UITools.setWidthCompactGridLayout(panel, 3, 2, 15, 10, 15, 10);

      return panel;
   }

   private JComponent createDetailsTab() {

      JPanel panel = new JPanel();

      // Order matters: keySelectionAction maps the selected index 0 to 7 onto these entries, so
      // reordering this list needs the same change in its switch.
      Vector data = new Vector();
      data.add(MRIFetcher.getString("VERSION"));
      data.add(MRIFetcher.getString("SERIAL_NUMBER"));
      data.add(MRIFetcher.getString("SIGNATURE_ALGORITHM"));
      data.add(MRIFetcher.getString("ISSUER"));
      data.add(MRIFetcher.getString("VALIDATION"));
      data.add(MRIFetcher.getString("SUBJECT"));
      data.add(MRIFetcher.getString("SIGNATURE"));
      data.add(MRIFetcher.getString("PUBLIC_KEY"));

      value = new JEditorPane();
      value.setEditable(false);

      key = new JList(data);
      key.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      // Bound by name to keySelectionAction, which must stay public for EventHandler to reach it.
      key.addListSelectionListener(EventHandler.create(ListSelectionListener.class, this,
         "keySelectionAction"));

      JScrollPane keyPane = new JScrollPane(key);
      // Small preferred sizes keep long lists or values from inflating the size the scroll panes
      // request.
      keyPane.setPreferredSize(new Dimension(10, 10));

      JScrollPane valuePane = new JScrollPane(value);
      valuePane.setPreferredSize(new Dimension(10, 10));

      panel.add(new JLabel(MRIFetcher.getString("KEY")));
      panel.add(keyPane);

      panel.add(new JLabel(MRIFetcher.getString("VALUE")));
      panel.add(valuePane);

      // Four rows in one column: key label, key list, value label, value pane.
      UITools.setCompactGridLayout(panel, 4, 1, 15, 10, 15, 10);

      return panel;
   }

   /**
    * Runs on every selection change; with nothing selected getSelectedIndex is -1, which falls to
    * the default case and clears the pane.
    */
   public void keySelectionAction() {

      String text = null;

      switch (key.getSelectedIndex()) {
      case 0:
         // getVersion returns 1 to 3, shown for example as V3.
         text = "V" + cer.getVersion();
         break;
      case 1:
         text = cer.getSerialNumber().toString();
         break;
      case 2:
         text = cer.getSigAlgName();
         break;
      case 3:
         text = cer.getIssuerDN().getName();
         break;
      case 4:
         text = MRIFetcher.getString("FROM") + " " + cer.getNotBefore() + "\n" + MRIFetcher.getString("TO") + " " + cer.getNotAfter();
         break;
      case 5:
         text = cer.getSubjectDN().getName();
         break;
      case 6:
         text = Utilities.printHexByteArray(cer.getSignature());
         break;
      case 7:
         text = cer.getPublicKey().toString();
         break;
      default:
         text = "";
      }

      value.setText(text);
      // Moves the caret to the start so long values such as the public key are shown from their
      // first line.
      value.setCaretPosition(0);
   }

   /**
    * Blocks in setVisible because the dialog is modal, so dispose runs only after the user closes
    * it.
    */
   public void run() {

      setSize(350, 370);
      UITools.aboveCenterDesktop(this);

      setModal(true);
      setVisible(true);

      this.dispose();
   }

}
