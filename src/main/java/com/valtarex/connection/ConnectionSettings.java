/*
 * Holds a connection's port, host, retry count, timeout, flags, mode, protocol and boolean
 * switches as plain fields set and read through accessors. The flags, mode and protocol setters
 * check the value against a fixed list but store it either way, and an unlisted value is also
 * reported through Logger.logInfo. The log strings come from the TEXT table, built once at class
 * load by the decode helper.
 */
package com.valtarex.connection;

import com.valtarex.connection.log.Logger;

/**
 * This class encapsulates all of the properties that can be set on a
 * connection.
 */
public class ConnectionSettings
{
	private int port;
	private int maxRetries;
	private String host;
	private long timeout;
	private boolean secure;
	private boolean compressed;
  private boolean keepAlive;
	private int flags;
  private int protocol;
	private int mode;
  private boolean closed = false;

  /**
   * Decoded once during class initialization; index 0 is passed as the log tag, and indexes 1, 2
   * and 3 prefix the protocol, mode and flags messages.
   */
  private static final String[] TEXT = {
    decode(""), decode(""), decode(""), decode("")
  };

  // Strings are stored XOR-encoded
  private static String decode(String text)
  {
    // Each character is XORed with one of five keys chosen by its position modulo 5, so position 7
    // takes the case 2 key. Interning makes equal results share one instance.
    char[] chars = text.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int key;
      switch (index % 5)
      {
        case 0:
          key = 3;
          break;
        case 1:
          key = 81;
          break;
        case 2:
          key = 100;
          break;
        case 3:
          key = 123;
          break;
        default:
          key = 124;
          break;
      }
      chars[index] = (char) (chars[index] ^ key);
    }
    return new String(chars).intern();
  }

  public void setPort(int inport)
  {
    port = inport;
  }

  public int getPort()
  {
    return port;
  }

  public void setMaxRetries(int inretries)
 	{
		maxRetries = inretries;
	}

	public int getMaxRetries()
 	{
		return maxRetries;
	}

	public void setHost(String inhost)
	{
		host = inhost;
	}

	public String getHost()
	{
		return host;
	}

	public void setTimeout(long intimeout)
 	{
		timeout = intimeout;
	}

  
	public long getTimeout()
 	{
		return timeout;
	}

  public void setSecure(boolean insecure)
 	{
		secure = insecure;
	}

	public boolean isSecure()
 	{
		return secure;
	}

	public void setCompressed(boolean incompressed)
 	{
		compressed = incompressed;
	}

	public boolean isCompressed()
 	{
		return compressed;
	}

	public void setKeepAlive(boolean inkeepAlive)
 	{
		keepAlive = inkeepAlive;
	}

	public boolean isKeepAlive()
 	{
		return keepAlive;
	}

	public void setFlags(int inFlags)
	{
    // Accepted flag values are 0, 1, 2, 4 and 8. Any other value, such as 3 or 16, is still
    // stored, but it lands in the default branch and is logged with its number.
    switch (inFlags)
    {
      case 0: //fall through
      case 1: //fall through
      case 2: //fall through
      case 4: //fall through
      case 8:
				flags = inFlags;
				if (Connection.flag == 0)
				  break;
			default:
        //The flags are not a recognized value, hence invalid.
				flags = inFlags;
				Logger.logInfo (TEXT[0], 
					            TEXT[3] + inFlags);
        break;
    }
	}

	public int getFlags()
	{
		return flags;
	}

	public void setMode(int inmode)
	{
    // Accepted modes are 0, 16 and 32. Any other mode is stored as well and logged.
    switch (inmode)
    {
			case 0: //fall through
			case 16: //fall through
      case 32:
        mode = inmode;
        if (Connection.flag == 0)
          break;
      default:
        //The mode is not a recognized value, hence invalid.
				mode = inmode;
			  Logger.logInfo (TEXT[0], 
					              TEXT[2] + inmode);
        break;
    }
	}

	public int getMode()
 	{
		return mode;
	}

  public void setProtocol (int inProtocol)
 	{
    // Accepted protocols are 0 through 3. Any other value is stored as well and logged.
    switch (inProtocol)
    {
      case 0: //fall through
      case 1: //fall through
      case 2: //fall through
      case 3:
        protocol = inProtocol;
        if (Connection.flag == 0)
          break;
      default:
        //The protocol is not a recognized value, hence invalid.
   		  protocol = inProtocol;
			  Logger.logInfo (TEXT[0], 
					              TEXT[1] + inProtocol);
        break;
    }
 	}

  public int getProtocol ()
 	{
 		return protocol;
	}
}
