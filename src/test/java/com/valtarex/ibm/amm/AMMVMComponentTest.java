package com.valtarex.ibm.amm;

import static org.junit.Assert.assertEquals;

import com.valtarex.connection.Connection;
import com.valtarex.device.DeviceListener;
import com.valtarex.device.DeviceManager;
import com.valtarex.device.DeviceStatus;
import com.valtarex.device.LocalDevice;
import com.valtarex.device.RemoteDevice;

import devices.imm.ImmStandIn;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A virtual-media session of the IMM component with the IMM stand-in: drive list and image upload. */
public class AMMVMComponentTest
{
  private ImmStandIn imm;
  private AMMVMComponent vm;

  @Before
  public void start() throws Exception
  {
    // Port 0 lets the system pick a free port, which the tests read back with getPort.
    imm = new ImmStandIn("127.0.0.1", 0, null);
    imm.start();
    vm = new AMMVMComponent();
  }

  @After
  public void stop() throws Exception
  {
    // JUnit runs this even when a test fails, so no session or listening socket is carried into
    // the next test.
    vm.close();
    imm.close();
  }

  @Test
  public void listsTheDrivesAndUploadsAnImage() throws Exception
  {
    vm.startConnection(new Socket("127.0.0.1", imm.getPort()), "USERID", false, false);
    // A bounded wait, not an assertion: if two images never show up, the loop ends quietly and the
    // count assertions below report the failure.
    for (int i = 0; i < 100 && vm.getAVMPComponent().getImages().size() < 2; i++)
      Thread.sleep(100);
    assertEquals(1, vm.getCDDeviceCount());
    assertEquals(1, vm.getRemovableDeviceCount());

    File iso = File.createTempFile("boot", ".iso");
    iso.deleteOnExit();
    Files.write(iso.toPath(), new byte[100 * 1024]);
    assertEquals(0, vm.uploadImage("boot.iso", iso.getPath()));
    // Calling equals on the expected Integer tolerates a null from get while the upload is still
    // in progress.
    for (int i = 0; i < 100 && !Integer.valueOf(100 * 1024).equals(imm.getImages().get("boot.iso")); i++)
      Thread.sleep(100);
    assertEquals(Integer.valueOf(100 * 1024), imm.getImages().get("boot.iso"));
  }

  @Test
  public void listsTheLocalDrivesBeforeConnecting()
  {
    // the local drives are read before the session to the device is opened
    DeviceManager config = vm.getDeviceManager();
    assertEquals(config.getLocalDevices().size(), config.getLocalDeviceCount());
  }

  @Test
  public void mountsAnIsoImageTheDeviceReads() throws Exception
  {
    com.ibm.itme.rpz.utils.NativeLibrary.loadNativeLibrary();
    vm.startConnection(new Socket("127.0.0.1", imm.getPort()), "USERID", false, false);
    for (int i = 0; i < 100 && vm.getAVMPComponent().getImages().size() < 2; i++)
      Thread.sleep(100);
    // an ISO 9660 image: the primary volume descriptor in block 16, volume id at byte 40
    byte[] image = new byte[18 * 2048];
    // ISO 9660 puts volume descriptors from sector 16 (byte 32768): type 1 marks the primary one,
    // "CD001" follows at offset 1, and the volume id at offset 40 lands at byte 32808; sector 17
    // stays zero.
    image[16 * 2048] = 1;
    System.arraycopy("CD001".getBytes("US-ASCII"), 0, image, 16 * 2048 + 1, 5);
    System.arraycopy("INSTALL_DVD".getBytes("US-ASCII"), 0, image, 16 * 2048 + 40, 11);
    File iso = File.createTempFile("install", ".iso");
    iso.deleteOnExit();
    Files.write(iso.toPath(), image);

    // each local drive (this machine's, then each image mapped) is announced once
    final List<LocalDevice> announced = new ArrayList<LocalDevice>();
    vm.getDeviceManager().addListener(new DeviceListener() {
      public void localDeviceAdded(DeviceManager dm, LocalDevice[] list) { announced.addAll(Arrays.asList(list)); }
      public void localDeviceRemoved(DeviceManager dm, LocalDevice[] list) {}
      public void deviceStatusUpdated(DeviceManager dm, DeviceStatus status) {}
      public void remoteDeviceListChanged(DeviceManager dm, RemoteDevice[] added, RemoteDevice[] removed) {}
      public void deviceMapped(DeviceManager dm, RemoteDevice rd) {}
      public void deviceUnmapped(DeviceManager dm, LocalDevice lf, RemoteDevice rd) {}
    });

    // The two mapDrive calls differ only in their last argument, 0 then 1, and the checks below
    // expect the same image on the device's drives 1 and 3.
    vm.setDeviceCounts(2, 0); // two images at once: the device adds the second CD/DVD drive (id 3)
    int id = vm.mapDrive(3, iso.getPath(), true, 0);
    assertEquals("map result " + id, true, id >= 0);
    id = vm.mapDrive(3, iso.getPath(), true, 1);
    assertEquals("map result " + id, true, id >= 0);
    // String.valueOf turns a missing mount into "null", so the loop keeps waiting instead of
    // throwing.
    for (int i = 0; i < 100 && !String.valueOf(imm.getMounts().get(3)).contains("INSTALL_DVD"); i++)
      Thread.sleep(100);
    assertEquals(imm.getMounts() + " " + imm.getEvents(), true, imm.getMounts().get(1).contains("volume INSTALL_DVD"));
    assertEquals(imm.getMounts() + " " + imm.getEvents(), true, imm.getMounts().get(3).contains("volume INSTALL_DVD"));
    // A set the same size as the count means no device was announced twice; the list check below
    // also rules out missing announcements.
    assertEquals(announced.toString(), vm.getDeviceManager().getLocalDeviceCount(), new HashSet<LocalDevice>(announced).size());
    assertEquals(announced.toString(), vm.getDeviceManager().getLocalDeviceCount(), announced.size());
  }

  @Test
  public void connectionShutsDownWhenItsReaderFails() throws Exception
  {
    try (ServerSocket server = new ServerSocket(0); Socket client = new Socket("127.0.0.1", server.getLocalPort());
         Socket device = server.accept())
    {
      // Streams are attached before start so the reader has something to read from.
      Connection connection = new Connection();
      connection.attachStreams(new DataInputStream(client.getInputStream()), new DataOutputStream(client.getOutputStream()));
      connection.start();
      byte[] header = new byte[16];
      header[15] = (byte) 0x80; // a negative length: the reader fails on it
      device.getOutputStream().write(header);
      // Bounds the read below to 5 s, so a client that never hangs up fails the test with a
      // timeout instead of blocking it.
      device.setSoTimeout(5000);
      // the client hangs up instead of keeping the connection open with nothing reading it
      assertEquals(-1, device.getInputStream().read());
    }
  }
}
