/*
 * Holds three integers describing how a local drive presents itself. A constructor sets the values
 * once, and after that they are only read.
 */
package com.valtarex.device;

/** The SCSI identity a local drive is offered with: peripheral type, removable flag, version. */
public class DeviceProfile
{
  protected int primary;
  protected int secondary;
  protected int tertiary;

  public DeviceProfile()
  {
    // Default profile: primary 5, secondary 1, tertiary 0.
    this(5, 1, 0);
  }

  public DeviceProfile(int primary, int secondary, int tertiary)
  {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  public int getPrimary()
  {
    return primary;
  }

  public int getSecondary()
  {
    return secondary;
  }

  public int getTertiary()
  {
    return tertiary;
  }
}
