/*
 * Copies a local device into memory through the configured driver, then sends that content with
 * the inherited upload. Success and IOException each fire a different image-create response for
 * the same handle.
 */
package com.valtarex.session.impl;

import com.valtarex.device.LocalDevice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Creates an image in the device from the content of a local drive. */
public class ImageCreateTask extends FileUploadTask
{
  protected LocalDevice device;

  public ImageCreateTask(SessionImpl session, String name, LocalDevice device)
  {
    super(session, name, null);
    setName("ImageCreateTask");
    this.device = device;
  }

  public void run()
  {
    try
    {
      com.valtarex.device.DeviceDriver driver = session.getConfig().getDriver();
      long size = driver.getSize(device);
      int block = device.getBlockSize();
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      byte[] buffer = new byte[64 * block];
      // offset counts blocks, 64 per read. For a size of 100000 with 512-byte blocks, reads start
      // at blocks 0, 64, 128 and 192, and stop because 256 times 512 passes the size. A read of
      // zero or less ends the loop early.
      for (long offset = 0; offset * block < size; offset += 64)
      {
        int n = driver.readData(device, offset, 64, buffer);
        if (n <= 0)
          break;
        content.write(buffer, 0, n);
      }
      upload(new ByteArrayInputStream(content.toByteArray()), content.size());
      session.fireImageCreateResponse(handle, 140);
    }
    catch (IOException e)
    {
      session.fireImageCreateResponse(handle, 141);
      session.dispatchError(102, e.getMessage(), e);
    }
  }
}
