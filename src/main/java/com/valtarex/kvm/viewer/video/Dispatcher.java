/*
 * Queues VideoRegion messages and writes them to an output stream on one DispatchThread started by
 * the constructor. enqueue and send mark a message pending and append it; the thread removes
 * messages in order and calls writeMessage. shutdown and close only set the thread's stop flag.
 */
package com.valtarex.kvm.viewer.video;

import com.valtarex.display.buffer.Session;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class Dispatcher {

   protected Vector queue = new Vector();
   protected OutputStream out;
   protected Session connection;
   protected static int threadCount = 0;
   protected DispatchThread thread;
   public static boolean _branch = false;
   public Dispatcher(Session conn, OutputStream out) {
      this.connection = conn;
      this.out = out;
      this.thread = new DispatchThread(this);
      thread.start();
   }

   public void enqueue(VideoRegion message) 
   {
      // Locking the thread object pairs with the thread's wait, so notifyAll reaches it.
      synchronized (thread) 
      {
         message.setPending(true);
         queue.addElement(message);
         thread.notifyAll();
      }
   }

   protected void writeMessage(VideoRegion message) throws IOException {
      // A null message writes nothing, and a null header or body is skipped, so a message may
      // carry either part alone.
      if (message == null) return;
      synchronized (out) { // make sure writes are flushed per message
         byte[] first = message.getHeader();
         byte[] second = message.getBody();
         if (first != null) {
            out.write(first);
         }
         if (second != null) {
            out.write(second);
         }
         out.flush();
      }
   }

   protected void handleError(Throwable ex) {
      ex.printStackTrace();
   }

   /** Queues a packet for writing. */
   public void send(VideoRegion message) {
      enqueue(message);
   }

   public void close() {
      shutdown();
   }

   public void shutdown() {
      thread.shutdown();
   }
   
}
