/*
 * Keeps one UISession panel per addSession call in a lazily created singleton list; sessions are
 * found by blade equality or by list position, the thumbnail index.
 */
package com.ibm.itme.rpz.applet.ui;

import com.ibm.itme.rpz.applet.ui.listeners.MouseCaptureObserver;
import com.ibm.itme.rpz.core.Blade;

import java.util.Vector;

public class UISessionStore {

    static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor, \n(C) COPYRIGHT 2011\nAll Rights Reserved. US Government Users restricted Rights - \nUse, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n\n"; //$NON-NLS-1$
 
	private static UISessionStore instance;
	
	private Vector<UISession> sessions;
	
	public static UISessionStore getInstance() {
		if (instance == null) {
			instance = new UISessionStore();
		}
		return instance;
	}
	
	private UISessionStore() {
		sessions = new Vector<UISession>();
	}

	public void addSession(Blade blade, MouseCaptureObserver mouseObs) {
		sessions.add(new UISession(blade, mouseObs));
	}

	/**
	 * Returns the first session whose blade equals the argument, or null when none matches.
	 */
	public UISession getSessionByBlade(Blade blade) {
		for (UISession session : sessions) {
			Blade sessionBlade = session.getBlade();
			if (sessionBlade.equals(blade)) {
				return session;
			}
		}
		return null;
	}
	
	public UISession getSessionByThumbnailIndex(int index) {
		return sessions.get(index);
	}
	
	/**
	 * Returns the live list, so callers' changes alter the store.
	 */
	public Vector<UISession> getSessions() {
		return sessions;
	}

	
	/**
	 * Later sessions shift down one position, so every thumbnail index after the removed one
	 * changes.
	 */
	public void remove(int index) {
		sessions.remove(index);
	}

	public int size() {
		return sessions.size();
	}

}
