/*
 * Drains a QueuedSender's queue on a background thread: each packet goes to writePacket, has its
 * pending flag cleared and, when rate is not -1, is followed by a pause of 1000 / rate
 * milliseconds, so rate 4 spaces writes 250 ms apart. An empty queue is waited on for up to one
 * second. A throwable goes to handleError and the loop carries on unless Dispatcher._branch is
 * set.
 */
package com.valtarex.kvm.viewer.video;

class WriterThread extends Thread {

   protected boolean stopped = false;

   final QueuedSender owner;
   WriterThread(QueuedSender q) {
      super(labels[0]);
      this.owner = q;
   }

   public void shutdown() {
      // Notifying under the queue's lock wakes a waiting run loop at once instead of after its
      // timeout.
      stopped = true;
      synchronized (owner.queue) {
         owner.queue.notifyAll();
      }
   }

   public void run() {
      while (!stopped) {
         try {
            while (owner.queue.size() > 0) {
               Packet message = (Packet)owner.queue.elementAt(0);
               owner.queue.remove(0);
               owner.writePacket(message);
               message.setPending(false);
               if (owner.rate != -1) {
                  Thread.sleep(1000 / owner.rate);
               }
               if (Dispatcher._branch)
                  break;
            }
            synchronized (owner.queue) {
               while (!stopped && owner.queue.size() == 0) {
                  owner.queue.wait(1000);
                  if (Dispatcher._branch)
                     break;
               }
               continue;
            }
         } catch (Throwable ex) {
            owner.handleError(ex);
            if (!Dispatcher._branch)
               continue;
         }
         break;
      }
      // The stop message is logged only when both the session and its connection exist, as
      // NullSender passes none.
      if ((owner.connection != null) && (owner.connection.getConnection() != null))
      {
         owner.connection.getConnection().log(labels[1]);
      }
      
   }
	private static final String labels[];
	static {
	    String[] _labels = new String[2];
		for (int n = 0; n < _labels.length; n++) {
			char[] vals = "".toCharArray();
	    	for(int index = 0, len = vals.length; index < len; index++) {
	        	int val = index % 5;
	    		int val2 = (val == 0) ? 123:(val == 1) ? 36:(val == 2) ? 46:(val == 3) ? 21:92;
	    		vals[index] = (char)(vals[index] ^ val2);
	    	}
	    	_labels[n] = new String(vals).intern();
        }
	    labels = _labels;
    }
	
}
