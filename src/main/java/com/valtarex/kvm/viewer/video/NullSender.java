/*
 * Drops every enqueued packet and ignores release, though the inherited constructor still starts a
 * WriterThread.
 */
package com.valtarex.kvm.viewer.video;

public class NullSender extends QueuedSender {

   public NullSender() {
      super(null,null,0, 0);
   }
   
   public void enqueue(Packet packet) {
      // do nothing
   }

   public synchronized void release(int value) {
      // ignore
   }

   protected void handleError(Throwable ex) {
      ex.printStackTrace();
   }

}
