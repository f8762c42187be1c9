/*
 * Runs a thread that sends outgoing messages for a PacketWriter, taking them one at a time from
 * the head of its queue and handing each to writeMessage. When the queue is empty the thread waits
 * on its own monitor in 2000 ms slices, so either a notify on this object or the timeout makes it
 * look again. A stop request ends the loop, a SocketException goes to the connection's
 * handleSocketError, and any other throwable goes to the writer's logError, after which the thread
 * finishes.
 */
package com.valtarex.connection;

import com.valtarex.connection.message.Message;

import java.net.SocketException;

/**
 * Reads outgoing messages from queue and writes the results to the connection
 */
class DispatchThread extends Thread
{
    final PacketWriter dispatcher;

    /**
     * Ask internals to stop
     */
    protected boolean stopped = false;

    private static final String[] TEXT = { decode (""), decode ("") };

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
                    key = 103;
                    break;
                case 1:
                    key = 86;
                    break;
                case 2:
                    key = 88;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 46;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String (chars).intern ();
    }

    /**
     * Create dispatch thread
     *
     * @param dispatcher
     */
    DispatchThread (PacketWriter dispatcher)
    {
        // The thread name comes from the decoded table.
        super (TEXT[0]);
        this.dispatcher = dispatcher;
    }

    public void requestStop ()
    {
        // This method does not notify, so a waiting thread sees the flag only after its current
        // 2000 ms wait runs out or some other notify arrives.
        stopped = true;
    }

    /**
     * Main execution method, inherits from Thread
     */
    public void run ()
    {
        try
        {
            while (!stopped)
            {
                while (dispatcher.queue.size () > 0)
                {
                    // Reading index 0 and then removing it sends messages in first-in, first-out
                    // order.
                    Message msg = (Message) dispatcher.queue.elementAt (0);
                    dispatcher.queue.remove (0);
                    dispatcher.writeMessage (msg);
                    if(Connection.flag!=0)break;
                }
                // wait needs this object's monitor or it throws IllegalMonitorStateException. The
                // inner loop rechecks both conditions after every wakeup.
                synchronized (this)
                {
                    while (((dispatcher.queue.size () == 0)) && (!stopped))
                    {
                        wait (2000);
                        if(Connection.flag!=0)break;
                    }
                }
                if(Connection.flag!=0)return;
            }
        }

        catch (SocketException ex)
        {
            try
            {
                // Socket failures are handed to the connection; if that handling throws, only a
                // line is printed and the thread ends.
                dispatcher.connection.handleSocketError (ex);
            }

            catch (Exception ex2)
            {
                // Ignore because something else has failed badly
                System.out.println (TEXT[1]);
            }
        }

        catch (Throwable ex1)
        {
            dispatcher.logError (ex1);
        }
    }
}
