/*
 * Wraps a JKS keystore file as an observable list of certificates. The constructor loads the file,
 * falling back to an empty keystore when it is missing or unreadable; entries are then added,
 * imported or deleted in memory with observers notified, and save must be called to write the
 * keystore back to the same file with the same password. New entries get the alias "entry"
 * followed by a number one higher than any existing one.
 */
package com.ibm.asm.bladecenter.remotecontrol.networkservices;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

/**
 * This class wraps Certificates Repository
 */

public class CertificateStore extends Observable {

   static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of Example Corp, \n" +
      "(C) COPYRIGHT 2011\n" +
      "All Rights Reserved. US Government Users restricted Rights - \n" +
      "Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n\n";

   private String filename = null;
   private String password = null;
   private KeyStore ks = null;

   public CertificateStore(String filename, String password) {

      this.filename = filename;
      this.password = password;

      load();
   }

   private void fireDataChange() {

      setChanged();
      notifyObservers(this);
   }

   public X509Certificate getCert(String alias) throws Exception {

      return (X509Certificate) ks.getCertificate(alias);
   }

   public PrivateKey getKey(String alias) throws Exception {

      // Uses the store password as the key password as well.
      return (PrivateKey) ks.getKey(alias, password.toCharArray());
   }

   /**
    * Lists aliases in the keystore's enumeration order; on error it returns whatever was gathered
    * so far, possibly nothing.
    */
   private Vector getAliases() {

      Vector aliases = new Vector();

      try {
         Enumeration e = ks.aliases();
         while (e.hasMoreElements()) {
            aliases.add(e.nextElement());
         }

      }
      catch (Exception e) {
         System.err.println("Warning: Get aliases failed");
      }

      return aliases;
   }

   public void load() {

      try {
         ks = KeyStore.getInstance("jks");

         FileInputStream in = new FileInputStream(filename);
         // A null password loads the file without checking its integrity.
         if (password == null) {
            ks.load(in, null);
         }
         else {
            ks.load(in, password.toCharArray());
         }
         in.close();
      }
      catch (Exception e) {
         System.err.println("Warning: Load keystore failed : " + filename);
         // Initialises an empty keystore so ks stays usable when the file does not exist yet or
         // cannot be read.
         try {
            ks.load(null, null);
         }
         catch (Exception e1) {

            System.err.println("Fatal: Can not initilize keystore : " + filename + " : " + e1.getMessage());

            return;
         }
      }
   }

   public void save() {

      try {
         FileOutputStream out = new FileOutputStream(filename);
         ks.store(out, password.toCharArray());

         out.close();

      }
      catch (Exception e) {
         System.err.println("Fatal: Can not save keystore : " + filename + " : " + e.getMessage());
      }
   }

   /**
    * Example: aliases entry0, entry4 and mykey give index 5, so the new alias is entry5; with no
    * "entry" aliases the result is entry0.
    */
   private String generateAlias() {

      Vector aliasSet = getAliases();
      int index = 0;

      for (int i = 0; i < aliasSet.size(); i++) {
         String s = (String) aliasSet.get(i);
         if (s.startsWith("entry")) {
            int no = 0;
            // The characters after the five-letter prefix are parsed as the number.
            no = Integer.valueOf(s.substring(5, s.length()));

            if (no >= index)
               index = no + 1;
         }
      }

      return "entry" + index;
   }

   public void addCert(X509Certificate cert) throws Exception {

      addCert(generateAlias(), cert);
   }

   /**
    * Overwrites any entry already under this alias, then notifies observers; the change stays in
    * memory until save.
    */
   public void addCert(String alias, X509Certificate cert) throws Exception {

      ks.setCertificateEntry(alias, cert);

      fireDataChange();
   }

   /**
    * Reads every certificate in the stream, one or several, and adds each under its own generated
    * alias, firing one notification per certificate.
    */
   public void importCert(InputStream in) throws Exception {

      CertificateFactory cf = CertificateFactory.getInstance("X.509");
      Collection c = cf.generateCertificates(in);

      Iterator i = c.iterator();
      while (i.hasNext()) {

         X509Certificate cert = (X509Certificate) i.next();
         addCert(cert);
      }
   }

   /**
    * Deletes only the first alias whose certificate equals the given one, so duplicates under
    * other aliases stay; errors are printed, not thrown.
    */
   public void delCert(X509Certificate cert) {

      try {
         boolean found = false;

         Enumeration e = ks.aliases();

         String alias = null;
         while (e.hasMoreElements()) {

            alias = (String) e.nextElement();
            System.out.println(alias);

            X509Certificate orig = (X509Certificate) ks.getCertificate(alias);

            if (orig.equals(cert)) {
               found = true;
               break;
            }
         }

         if (found) {
            ks.deleteEntry(alias);

            fireDataChange();
         }
         else {
            System.err.println("Warning: No this cert");
            System.err.println(cert);
         }
      }
      catch (Exception e) {
         System.err.println("Warning: Delete certificate failed");
      }
   }

   /**
    * Builds a new Vector on each call from the same alias enumeration that getAliases uses.
    */
   public Vector getCerts() {

      Vector certs = new Vector();

      try {
         Enumeration e = ks.aliases();

         String alias = null;
         while (e.hasMoreElements()) {
            alias = (String) e.nextElement();

            X509Certificate orig = (X509Certificate) ks.getCertificate(alias);

            certs.add(orig);
         }
      }
      catch (Exception e) {
         System.err.println("Warning: Get certificates failed");
      }

      return certs;
   }

   /**
    * Returns the position of alias in the alias enumeration, or -1 when it is absent.
    */
   public int getIndexByAlias(String alias) {

      Vector aliases = getAliases();

      for (int i = 0; i < aliases.size(); i++) {

         String tmp = (String) aliases.get(i);
         if (tmp == alias || tmp.equals(alias))
            return i;
      }

      return -1;
   }

   public String getAliasByIndex(int index) {

      return (String) getAliases().get(index);
   }

   public KeyStore getKeyStore() {

      return ks;
   }

   public int size() {

      int size = 0;

      try {
         size = getKeyStore().size();
      }
      catch (KeyStoreException e) {
         System.err.println("Get KeyStore " + filename + " size error : " + e);
      }

      return size;
   }

   /**
    * Unlike fireDataChange, notifies with a null argument; CertTableModel reloads either way
    * because it ignores the argument.
    */
   public void fireCertChange() {

      setChanged();
      notifyObservers();
   }
}
