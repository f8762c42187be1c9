package com.ibm.itme.rpz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

/** Per-host settings of the client: written to launcher.ini and read back from it. */
public class SessionInterfaceTest
{
  @Test
  public void hostSettingsGoToTheIniFileAndComeBack() throws Exception
  {
    File ini = File.createTempFile("launcher", ".ini");
    ini.deleteOnExit();
    SessionInterface settings = SessionInterface.getInstance();
    settings.setSettingFile(ini.getPath());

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
    settings.setSetting(host);

    assertTrue(new String(Files.readAllBytes(ini.toPath())).contains("imm.test"));
    settings.setSettingFile(ini.getPath());
    Session read = settings.getChassisSetting("imm.test");
    assertEquals("USERID", read.getUserName());
    assertEquals("Passw0rd", read.getPassword());
    assertEquals(3900, read.getPort());
    assertEquals("/tmp/boot.iso", read.getMountPoint().get(0));
  }
}
