/*
 * Runs a Dispatcher's background loop: it takes VideoRegion messages from the front of the owner's
 * queue, writes each through owner.writeMessage and clears its pending flag, then waits on its own
 * monitor for more. Dispatcher.enqueue notifies that monitor, while shutdown only sets a flag that
 * the loop sees within one second. Any throwable ends the loop and goes to the owner's
 * handleError.
 */
package com.valtarex.kvm.viewer.video;

class DispatchThread extends Thread {
   protected int id;
   protected boolean stopped = false;
   private static final String threadPrefix;
   final Dispatcher owner;
   
   DispatchThread(Dispatcher o) {
      super(threadPrefix + Dispatcher.threadCount);
      owner = o;
      // Takes the shared counter as both id and name suffix, then advances it, so successive
      // threads get 0, 1, 2.
      id = Dispatcher.threadCount++;
   }

   public void shutdown() {
      stopped = true;
   }

   public void run() {
      try {
         while (!stopped) {
            while (owner.queue.size() > 0) {
               VideoRegion message = (VideoRegion)owner.queue.elementAt(0);
               owner.queue.remove(0);
               owner.writeMessage(message);
               message.setPending(false);
               if (Dispatcher._branch)
                  break;
            }
            // This is the lock enqueue takes before notifyAll, so a new message wakes the wait at
            // once.
            synchronized (this) {
               while (owner.queue.size() == 0 && !stopped) {
                  this.wait(1000);
                  if (Dispatcher._branch)
                     break;
               }
            }
            if (Dispatcher._branch)
               break;
         }
      } catch (Throwable ex) {
         owner.handleError(ex);
      }
   }
	static {
	    char[] tempArr = "".toCharArray();
		for(int i = 0, len = tempArr.length; i < len; i++) {
	    	int val = i % 5;
	    	int val2 = (val == 0) ? 126:(val == 1) ? 119:(val == 2) ? 110:(val == 3) ? 115:17;
	    	tempArr[i] = (char)(tempArr[i] ^ val2);
	    }
	    threadPrefix = new String(tempArr).intern();
	}
}
