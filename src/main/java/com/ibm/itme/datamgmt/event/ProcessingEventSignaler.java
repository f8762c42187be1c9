/*
 * Keeps the processing listeners of one chassis and sends each step to each of them as its own
 * RunnableProcessingEventSignal on the inherited thread pool. A listener leaves the list once it
 * has been handed a terminal step, so it sees at most one outcome per registration. The print
 * methods dump the current listeners for the command line, as text or as XML.
 */
package com.ibm.itme.datamgmt.event;

import com.ibm.itme.common.CLIContext;
import com.ibm.itme.datamgmt.FRMDataMgmtException;
import com.ibm.itme.datamgmt.listeners.ProcessingListener;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The processing listeners of one chassis (named by its GUID): each step of a manage or unmanage
 * goes to every listener on a pool thread.
 */
public class ProcessingEventSignaler extends ThreadedSignaler {

	private final String guid;
	private final List<ProcessingListener> listeners = new CopyOnWriteArrayList<ProcessingListener>();

	public ProcessingEventSignaler(String guid) {
		this.guid = guid;
	}

	public void registerListener(ProcessingListener listener) {
		// Null listeners and listeners already present (by equals) are ignored, so a listener
		// registered twice still gets each step once.
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unregisterListener(ProcessingListener listener) {
		listeners.remove(listener);
	}

	/** Delivers the step; listeners are dropped once the operation ended for them. */
	void signal(RunnableProcessingEventSignal.Step step, List<FRMDataMgmtException> exceptions) {
		// The loop walks a snapshot of the copy-on-write list, so removing the current listener
		// inside it is allowed and does not skip the others.
		for (ProcessingListener l : listeners) {
			RunnableProcessingEventSignal s = new RunnableProcessingEventSignal(l, null);
			s.set(step, exceptions);
			threadPool.submit(s);
			// The listener is removed only after its signal was submitted, so it still receives
			// MANAGED, UNMANAGED, SIBLING_MANAGED or ERROR but nothing after that.
			if (step == RunnableProcessingEventSignal.Step.MANAGED || step == RunnableProcessingEventSignal.Step.UNMANAGED
					|| step == RunnableProcessingEventSignal.Step.SIBLING_MANAGED || step == RunnableProcessingEventSignal.Step.ERROR) {
				listeners.remove(l);
			}
		}
	}

	public void print(String tabs, CLIContext cliContext) throws IOException {
		Writer out = cliContext.getStdout();
		out.write(tabs + "Processing listeners (" + guid + "): " + listeners.size() + "\n");
		for (ProcessingListener l : listeners) {
			out.write(tabs + "\t" + l.getClass().getName() + "\n");
		}
	}

	public void printXML(String tabs, CLIContext cliContext) throws IOException {
		Writer out = cliContext.getStdout();
		for (ProcessingListener l : listeners) {
			out.write(tabs + "<listener>" + l.getClass().getName() + "</listener>\n");
		}
	}
}
