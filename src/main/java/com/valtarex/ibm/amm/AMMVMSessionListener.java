/*
 * Adapts session events from the component's m_avmpComponent into the AMMVMComponent's own
 * notifications, translating status and error codes along the way. The constructor registers the
 * listener, so creating one is enough to start receiving callbacks. Error codes pass through a
 * fixed table with 1 as the fallback, and login statuses 0 to 2 map to distinct responses with 120
 * for anything else. Image-creation failures pick one of three stored messages. Image list, image
 * space and upload events are forwarded unchanged, while the session, drive and mapping callbacks
 * do nothing.
 */
package com.valtarex.ibm.amm;

import com.valtarex.device.session.Session;
import com.valtarex.device.session.SessionListener;

public class AMMVMSessionListener
  implements SessionListener
{
  AMMVMComponent m_ammVirtualMediaComponent;

  public AMMVMSessionListener(AMMVMComponent component)
  {
    this.m_ammVirtualMediaComponent = component;
    // The field is assigned before addListener, so a callback that arrives during registration
    // already finds the component set.
    this.m_ammVirtualMediaComponent.m_avmpComponent.addListener(this);
  }

  public void sessionCreated(Session session)
  {
  }

  public void sessionDestroyed(Session session)
  {
  }

  public void mappingChanged(Session session, int lun, boolean status)
  {
  }

  public void driveRead(Session session, int lun, int blocks)
  {
  }

  public void notifyDriveError(Session session, int lun, int error)
  {
  }

  public void deviceCountChanged(Session session)
  {
  }

  public void notifyError(int error, String message, Object object)
  {
    // The code is overwritten in place: 141 becomes 100, and an unlisted code such as 7 becomes 1,
    // so the incoming value never reaches fireNotifyError.
    switch (error)
    {
    case 100:
      error = 4;
      break;
    case 144:
      error = 105;
      break;
    case 141:
      error = 100;
      break;
    case 142:
      error = 104;
      break;
    case 103:
      error = 13;
      break;
    default:
      error = 1;
    }

    this.m_ammVirtualMediaComponent.fireNotifyError(error, message, object);
  }

  public void loginResponse(int status)
  {
    switch (status)
    {
    // Statuses 0, 1 and 2 become 100, 101 and 103, and any other status, including negatives,
    // becomes 120.
    case 0:
      this.m_ammVirtualMediaComponent.fireLoginResponse(100);
      break;
    case 1:
      this.m_ammVirtualMediaComponent.fireLoginResponse(101);
      break;
    case 2:
      this.m_ammVirtualMediaComponent.fireLoginResponse(103);
      break;
    default:
      this.m_ammVirtualMediaComponent.fireLoginResponse(120);
    }
  }

  public void imageListUpdated()
  {
    this.m_ammVirtualMediaComponent.fireImageListUpdated();
  }

  public void imageSpaceUpdated(int index, long free, long capacity)
  {
    // The index argument is dropped, and only the free and capacity figures are forwarded.
    this.m_ammVirtualMediaComponent.fireImageSpaceUpdated(free, capacity);
  }

  public void uploadProgress(int requestId, long bytesLeft, long totalBytes)
  {
    this.m_ammVirtualMediaComponent.fireUploadProgress(requestId, bytesLeft, totalBytes);
  }

  public void uploadComplete(int mediaFileId)
  {
    this.m_ammVirtualMediaComponent.fireUploadComplete(mediaFileId);
  }

  public void imageCreateResponse(int requestId, int status)
  {
    // Status 140 raises nothing. 144 reports 22 with the third message, 142 reports 21 with the
    // first, and every other status reports 20 with the second.
    switch (status)
    {
    case 140:
      return;
    case 144:
      this.m_ammVirtualMediaComponent.fireNotifyError(22, errorMessages[2], null);

      return;
    }

    if (status == 142)
    {
      this.m_ammVirtualMediaComponent.fireNotifyError(21, errorMessages[0], null);

      return;
    }

    this.m_ammVirtualMediaComponent.fireNotifyError(20, errorMessages[1], null);
  }

  public void uploadDataResponse(int requestId, int status)
  {
  }

  // XOR-decodes a string constant with a repeating five-value key.
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0:
        key = 75;
        break;
      case 1:
        key = 95;
        break;
      case 2:
        key = 25;
        break;
      case 3:
        key = 86;
        break;
      default:
        key = 33;
      }
      chars[i] = (char)(chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  /**
   * Although it is declared after decode, it is filled when the class loads, before any instance
   * callback can index it.
   */
  private static final String[] errorMessages = { decode(""), decode(""), decode("") };
}
