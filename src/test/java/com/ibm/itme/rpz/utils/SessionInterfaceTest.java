/*
 * Saves a host's settings through SessionStore into launcher.ini in the working directory and
 * reads them back with a new SessionInterface. It then removes the host through UserSettingsTab's
 * Remove button and checks the file no longer yields it.
 */
package com.ibm.itme.rpz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.itme.rpz.applet.ui.preferences.UserSettingsTab;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.junit.Test;

/** Per-host settings of the client, as the preferences save them: written to launcher.ini (in the
 *  client's working directory) and read back from it by a client started later; Remove forgets a host. */
public class SessionInterfaceTest
{
  @Test
  public void hostSettingsGoToTheIniFileAndComeBack() throws Exception
  {
    // The path is relative, so the file lands in the current working directory; the finally block
    // deletes it.
    File ini = new File("launcher.ini");
    Session host = new Session();
    host.setHostName("imm.test");
    host.setUserName("USERID");
    host.setPassword("Passw0rd");
    host.setPort(3900);
    host.setChassisName("chassis-1");
    host.setChassisIp("127.0.0.1");
    Vector<String> mounts = new Vector<String>();
    mounts.add("/tmp/boot.iso");
    host.setMountPoint(mounts);
    try {
      SessionStore.getInstance().save(host);

      assertTrue(new String(Files.readAllBytes(ini.toPath())).contains("imm.test"));
      // A new SessionInterface reads the file afresh, so the values checked here come from the
      // file and not from memory.
      Session read = new SessionInterface().getChassisSetting("imm.test");
      assertEquals("USERID", read.getUserName());
      assertEquals("Passw0rd", read.getPassword());
      assertEquals(3900, read.getPort());
      assertEquals("/tmp/boot.iso", read.getMountPoint().get(0));

      // the user settings tab's Remove forgets the host in the file too
      SessionStore.getInstance().add(host);
      UserSettingsTab tab = new UserSettingsTab(null);
      // Component 1 is assumed to be the scroll pane holding the hosts list and component 3 the
      // button panel. The button is found by its MRI text REMOVE rather than by position.
      JList hosts = (JList) ((JScrollPane) tab.getComponent(1)).getViewport().getView();
      hosts.setSelectedIndex(0);
      for (Component c : ((Container) tab.getComponent(3)).getComponents())
        if (MRIFetcher.getString("REMOVE").equals(((JButton) c).getText())) ((JButton) c).doClick();
      // After Remove, reading the file again must give no setting for the host. The file's content
      // is the failure message.
      assertTrue(new String(Files.readAllBytes(ini.toPath())), new SessionInterface().getChassisSetting("imm.test") == null);
    } finally {
      ini.delete();
    }
  }
}
