/*
 * Runs a daemon thread that sends a heartbeat over a Connection every ten seconds until it is
 * asked to stop or until a sleep or send fails. Because it is a daemon, it does not keep the JVM
 * running once the other threads end.
 */
package com.valtarex.connection;

import com.valtarex.connection.message.HeartbeatMessage;

/**
 * This thread sends heartbeat messages
 */
class HeartbeatThread extends Thread
{
    final Connection connection;

    /**
     * Ask internals to stop
     */
    boolean stopped = false;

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
                    key = 76;
                    break;
                case 1:
                    key = 70;
                    break;
                case 2:
                    key = 95;
                    break;
                case 3:
                    key = 3;
                    break;
                default:
                    key = 17;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String (chars).intern ();
    }

    /**
     * Create heartbeat thread object
     *
     * @param connection
     */
    HeartbeatThread (Connection connection)
    {
        this.connection = connection;
        setName (NAME);
        setDaemon (true);
    }

    /**
     * Main execution method, inherits from Thread
     */
    public void run ()
    {
        // One message object is built once and reused for every send.
        HeartbeatMessage msg = new HeartbeatMessage ();

        while (!stopped)
        {
            try
            {
                Thread.currentThread ();
                // The first heartbeat goes out 10000 ms after the thread starts. A stop request is
                // noticed only after the current sleep and send finish.
                Thread.sleep (10000L);
                connection.sendMessage (msg);
            }

            catch (Throwable ex)
            {
                // Any throwable, including an InterruptedException from the sleep, ends the thread
                // after its stack trace is printed.
                ex.printStackTrace ();
                break;
            }
        }
    }

    public void requestStop ()
    {
        stopped = true;
    }
}
