/*
 * Swing table model showing one row per certificate in a CertificateStore, with the common names
 * of subject and issuer as its two columns. It registers as an observer of the store, so every
 * change the store announces reloads the cached certificate list.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import com.ibm.itme.rpz.utils.Utilities;

import java.security.cert.X509Certificate;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class CertTableModel extends AbstractTableModel implements Observer {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private String[] headers = {"Subject", "Issuer"};
   private CertificateStore certStore = null;
   private Vector certs = null;

   public CertTableModel(CertificateStore certStore) {

      this.certStore = certStore;

      // Loads before registering, so certs is non-null by the time any update arrives.
      reLoad();

      this.certStore.addObserver(this);
   }

   public CertificateStore getCertStore() {

      return certStore;
   }

   public void reLoad() {

      // Replaces the cached snapshot; getRowCount and getValueAt read this snapshot, not the live
      // store.
      certs = certStore.getCerts();

      fireTableRowsInserted(0, certs.size());
   }

   /**
    * Reads the store afresh rather than the cached list, so the index refers to the store's
    * current order.
    */
   public X509Certificate getCertificate(int index) {

      return (X509Certificate) (certStore.getCerts().get(index));
   }

   public String getColumnName(int columnIndex) {

      return headers[columnIndex];
   }

   public int getColumnCount() {

      return headers.length;
   }

   public int getRowCount() {

      return certs.size();
   }

   public Object getValueAt(int rowIndex, int columnIndex) {

      X509Certificate cer = (X509Certificate) (certs.get(rowIndex));

      if (columnIndex == 0)
         return Utilities.getCN(cer.getSubjectDN().getName());
      else
         return Utilities.getCN(cer.getIssuerDN().getName());
   }

   public void update(Observable o, Object arg) {

      reLoad();
   }
}
