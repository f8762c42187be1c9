/*
 * Process-wide model of saved sessions for the user interface, extending Observable so views can
 * be told to refresh. On first getInstance it builds the global and current sessions from
 * SessionInterface and copies every non-global cached session into its list; saving goes back
 * through SessionInterface to the ini file. Lookups scan the list in order and return the first
 * match.
 */
package com.ibm.itme.rpz.utils;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

/**
 * SessionStore keeps the sessions configuration
 */
public class SessionStore extends Observable {
	static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of IBM, "
			+ "\n(C) COPYRIGHT 2011"
			+ "\nAll Rights Reserved. US Government Users restricted Rights - "
			+ "\nUse, Duplication or Disclosure restricted by GSA ADP Schedule"
			+ " Contract with IBM Corp.\n\n\n";
	
	public static final String UPDATE = "UPDATE";
	public static final String SYNC = "SYNC";
	
	
	private Vector<Session> sessions = new Vector<Session>();

	private Session current = null;

	private Session global = null;
	
	private Session frmSession;

	private static SessionStore m_inst = null;

	protected SessionStore() {
		super();
		// initialize global and current session settings
		global = SessionInterface.getInstance().getGlobalSetting();
		// Without a Global section, current and global are separate default sessions; otherwise
		// current clones global, itself already a clone.
		if (global == null) {
			current = new Session();
			global = new Session();
		} else {
			current = (Session) global.clone(); // cannot modify global directly
		}

	}
	
	public void setFrmSession(Session session){
		frmSession = session;
	}

	public Session getFrmSession(){
		return frmSession;
	}
	public Session getCurrent() {
		return current;
	}

	public Session getGlobal() {
		return global;
	}

	public void setGlobal(Session s) {
		// Copies only the SLP fields into the existing global object; nothing reaches disk until
		// saveGlobal.
		global.setSlpMode(s.getSlpMode());
		global.setMCastAddr(s.getMCastAddr());
		global.setMCastPort(s.getMCastPort());
	}
	
	private void dispatchEvent(String type){
		// setChanged must come first, or notifyObservers does nothing.
		setChanged();
		notifyObservers(type);
	}

	/**
	 * inform the ui that current connection information is synchronized with
	 * server. UI should update accordingly.
	 */
	public void fireSessionChange() {
		dispatchEvent(SYNC);
	}
	
	/**
	 * inform the ui that current session setting is update, UI should update accordingly
	 */
	public void updateSession(){
		dispatchEvent(UPDATE);
	}

	/**
	 * load the sessions configuration from disk
	 */
	public void load() {
		SessionInterface settings = SessionInterface.getInstance();
		// Appends without clearing; the objects are the ones cached by SessionInterface, not
		// copies.
		Object[] list = settings.getAllSessions();
		for (int i = 0; i < list.length; i++) {
			Session s = (Session) list[i];
			// add session different from default (global)
			if (!s.getAliasName().equals(Session.GLOBAL_SECTION)) {
				sessions.add(s);
			}
		}
	}

	/**
	 * save the current configuration into the disk
	 * 
	 * @param s
	 * @throws IOException
	 */
	public void save(Session s) throws IOException {
		SessionInterface settings = SessionInterface.getInstance();
		settings.setSetting(s);
	}
	
	/**
	 * save the current session configuration into the disk
	 * 
	 * @throws IOException
	 */
	public void save() throws IOException {
		SessionInterface settings = SessionInterface.getInstance();
		settings.setSetting(current);
	}
	
	/**
	 * save the saveGlobal configuration into the disk
	 * 
	 * @throws IOException
	 */
	public void saveGlobal() throws IOException {
		SessionInterface settings = SessionInterface.getInstance();
		settings.setGlobalSetting(global);
	}

	/**
	 * @return the number of configuration of sessions
	 */
	public int size() {
		return sessions.size();
	}

	/**
	 * get a particular session which index is index
	 * 
	 * @param index
	 * @return the session obj
	 */
	public Session get(int index) {
		return sessions.get(index);
	}
	
	/**
	 * @param host
	 * @param chassisIP
	 * @return
	 */
	public Session getByHostAndChassisIP(String host, String chassisIP) {
		for(int i=0;i<size();i++){
			Session s = get(i);
			// Every stored session is expected to have host name and chassis IP set, since methods
			// are called on both directly.
			if (s.getHostName().equals(host)&& s.getChassisIp().equals(chassisIP)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * @param chassisName
	 * @param slot
	 * @return
	 */
	public Session getByChassisName(String chassisName, int slot) {
		if ((chassisName==null)||(chassisName.equals(""))){
			return null;
		}
		for(int i=0;i<size();i++){
			Session s = get(i);
			// Substring match on chassis name or IP plus equal default blade: "rack1" with slot 2
			// matches chassis "rack1-a" on blade 2.
			if ((s.getChassisName().contains(chassisName)|| s.getChassisIp().contains(chassisName))&&(s.getDefaultBlade()==slot)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * @param name
	 * @return
	 */
	public Session getByHostName(String name){
		for(int i=0;i<size();i++){
			Session s =get(i);
			if (s.getHostName().contains(name)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * @param name
	 * @return
	 */
	public Session getBySessionName(String name){
		for(int i=0;i<size();i++){
			Session s =get(i);
			if (s.getSessionName().equals(name)){
				return s;
			}
		}
		return null;
	}
	
	/**
	 * @param name
	 * @return
	 */
	public Session getByAliasName(String name){
		for(int i=0;i<size();i++){
			Session s =get(i);
			if (s.getAliasName().equals(name)){
				return s;
			}
		}
		return null;
	}

	/**
	 * add a new session
	 * 
	 * @param s
	 */
	public void add(Session s) {
		// Inserting at the front lets newly added sessions win lookups over loaded ones.
		sessions.add(0, s);
	}

	/**
	 * remove a session
	 * 
	 * @param s
	 */
	public void remove(Session s) {
		// Session does not override equals, so only this exact object is removed.
		sessions.remove(s);
	}

	/**
	 * set current session
	 * 
	 * @param s
	 */
	public void setCurrent(Session s) {
		this.current = s;
	}

	/**
	 * @return SessionStore
	 */
	public static synchronized SessionStore getInstance() {
		if (m_inst == null) {
			m_inst = new SessionStore();
			// load runs only here, so the list reflects the file as read at first use.
			m_inst.load(); // load session configuration
		}
		return m_inst;
	}
	
}
