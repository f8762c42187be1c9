package com.valtarex.ibm.amm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtarex.display.buffer.BytePixelBuffer;
import com.valtarex.display.buffer.ColorFrameBuffer;
import com.valtarex.display.buffer.DefaultFrameBuffer;
import com.valtarex.display.buffer.FrameListener2;
import com.valtarex.kvm.net.packet.PingPacket;
import com.valtarex.kvm.viewer.video.QueuedSender;

import devices.imm.ImmStandIn;

import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A KVM session of the viewer component with the IMM stand-in: video in, keys and pointer out. */
public class AVSPComponentTest
{
  private ImmStandIn imm;
  private AVSPComponent kvm;

  @Before
  public void start() throws Exception
  {
    imm = new ImmStandIn("127.0.0.1", 0, "token-1");
    imm.start();
    kvm = new AVSPComponent();
  }

  @After
  public void stop() throws Exception
  {
    kvm.close();
    imm.close();
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
  {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
      Thread.sleep(100);
  }

  @Test
  public void sessionShowsTheScreenAndSendsKeysAndPointer() throws Exception
  {
    kvm.IBM_handover_socketobj_to_vendor(new Socket("127.0.0.1", imm.getPort()), "token-1");
    waitFor(() -> kvm.getVideoWidth() == ImmStandIn.WIDTH);
    assertEquals(ImmStandIn.HEIGHT, kvm.getVideoHeight());

    kvm.sendKeyPress(11); // h
    kvm.sendKeyRelease(11);
    kvm.sendKeyPress(12); // i
    kvm.sendKeyRelease(12);
    waitFor(() -> imm.getTypedText().equals("hi"));
    assertEquals("hi", imm.getTypedText());

    kvm.sendMouseLocation(100, 200);
    waitFor(() -> imm.getPointer()[0] == 100);
    assertEquals(200, imm.getPointer()[1]);
    // the pointer cross the device drew arrives in the session's frame buffer
    int[] pixels = (int[]) kvm.getKVMSession().getFrameBuffer().getPixels();
    waitFor(() -> (pixels[200 * ImmStandIn.WIDTH + 100] & 0xffffff) == imm.getPixel(100, 200));
    assertEquals(imm.getPixel(100, 200) & 0xfefefe, pixels[200 * ImmStandIn.WIDTH + 100] & 0xfefefe);
    assertTrue(imm.getPixel(100, 200) != imm.getPixel(300, 300));
  }

  @Test
  public void wrongTokenIsRefused() throws Exception
  {
    kvm.IBM_handover_socketobj_to_vendor(new Socket("127.0.0.1", imm.getPort()), "other");
    waitFor(() -> imm.getEvents().contains("kvm login refused"));
    assertTrue(imm.getEvents().contains("kvm login refused"));
    assertTrue(kvm.getVideoWidth() != ImmStandIn.WIDTH);
  }

  @Test
  public void frameBuffersTakeTheLastPixelsOfTheScreen()
  {
    ColorFrameBuffer color = new DefaultFrameBuffer();
    color.setSize(4, 2);
    color.setPosition(4);
    color.writePixels(new int[] { 1, 2, 3, 4 }); // a group that ends at the last pixel
    assertEquals(4, color.getPixel(7));
    BytePixelBuffer bytes = new BytePixelBuffer();
    bytes.setSize(1280, 1024); // larger than 1024 x 768
    bytes.setPosition(1280 * 1024 - 4);
    bytes.writePixels(new byte[] { 1, 2, 3, 4 });
    assertEquals(4, bytes.getPixel(1280 * 1024 - 1));
  }

  @Test
  public void frameBuffersEndTheFrameAndKeepTheirSize()
  {
    // a byte pixel reads back as 0 to 255, as the colour clear() fills with
    assertEquals(0xea, new BytePixelBuffer().getPixel(0));
    // with auto redraw, the group that fills the screen ends the frame
    ColorFrameBuffer color = new DefaultFrameBuffer();
    color.setSize(4, 2);
    color.setAutoRedraw(true);
    int[] completed = new int[1];
    color.addFrameListener(new FrameListener2() {
      public void videoSizeChanged(int width, int height) { }
      public void newFrameAction() { }
      public void videoRegionUpdated(int x, int y, int width, int height) { }
      public void frameCompleteAction() { completed[0]++; }
    });
    color.setPosition(0);
    color.writePixels(new int[] { 1, 2, 3, 4 });
    color.writePixels(new int[] { 5, 6, 7, 8 });
    assertEquals(1, completed[0]);
    // a size it refuses (wider than 1600) leaves the pixels as large as the screen it keeps
    color = new DefaultFrameBuffer();
    color.setSize(1700, 100);
    assertEquals(color.getWidth() * color.getHeight(), ((int[]) color.getPixels()).length);
    assertEquals(0, color.sumLookup(new short[1]));
  }

  @Test
  public void senderStopsWhileWaitingForTheClient() throws Exception
  {
    kvm.IBM_handover_socketobj_to_vendor(new Socket("127.0.0.1", imm.getPort()), "token-1");
    var sender = new QueuedSender(kvm.getKVMSession(), null, -1, 0) { Thread writer() { return writer; } };
    sender.release(-1); // a packet the client has not acknowledged: over the limit of none
    sender.enqueue(new PingPacket());
    Thread.sleep(200);
    sender.shutdown();
    sender.writer().join(3000);
    assertFalse(sender.writer().isAlive());
  }
}
