package com.valtarex.connection;

import java.io.IOException;
import java.net.SocketTimeoutException;

import com.valtarex.connection.message.Message;
import com.valtarex.connection.message.MessageChannel;

/**
 * Reads incoming messages from connection
 */
class MessageReaderThread extends Thread
{
    final Connection connection;

    /**
     * Ask internals to stop
     */
    boolean stopped = false;

    protected MessageChannel channel;

    private static final String NAME = decode ("");

    // Strings are stored XOR-encoded
    private static String decode (String text)
    {
        char[] chars = text.toCharArray ();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 114;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 121;
                    break;
                default:
                    key = 114;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String (chars).intern ();
    }

    /**
     * Create reader thread
     *
     * @param connection
     */
    MessageReaderThread (Connection connection)
    {
        super (NAME);
        this.connection = connection;
        channel = new MessageChannel (connection);
    }

    public void requestStop ()
    {
        stopped = true;
    }

    /**
     * Main execution method, inherits from Thread
     */
    public void run ()
    {
        Message msg;
        try
        {
            do
            {
                if (stopped)
                {
                    break;
                }

                try
                {
                    msg = channel.read (connection.input, connection.rawOutput);
                }
                catch (SocketTimeoutException ex)
                {
                    // the read timeout set for the log-on: nothing came for a while, keep listening
                    continue;
                }

                if (msg == null)
                {
                    // Something's wrong, shut down
                    connection.output.close ();
                    if(Connection.flag==0)
                    break;
                }

                connection.messageHandler.handle (msg);
            }
            while(Connection.flag==0);
        }

        catch (Throwable ex)
        {
            ex.printStackTrace ();
            // shut down as at the end of the stream: the connection does not run on with nothing reading it
            try
            {
                connection.output.close ();
            }
            catch (IOException ex2)
            {
            }
        }
    }
}
