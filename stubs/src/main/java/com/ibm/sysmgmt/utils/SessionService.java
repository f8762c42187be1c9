/* Stand-in for the management server API com.ibm.sysmgmt.utils.SessionService: the open console sessions, kept in memory. */
package com.ibm.sysmgmt.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SessionService {
    private static final SessionService INSTANCE = new SessionService();
    private final Map<String, ISession> m_sessions = new ConcurrentHashMap<String, ISession>();
    private static final ThreadLocal<ISession> CURRENT = new ThreadLocal<ISession>();

    public static SessionService getInstance() { return INSTANCE; }

    /** The session with the id, opened on first use. */
    public ISession getSession(String id) { return m_sessions.computeIfAbsent(id, ISession::new); }

    void remove(ISession session) { m_sessions.remove(session.getId()); }

    /** Makes the session the one of the request the thread serves. */
    public void setCurrentSession(ISession session) { CURRENT.set(session); }

    public ISession getCurrentSession() { return CURRENT.get(); }

    /** The number of open console sessions (active users). */
    public static int getSessionCount() { return INSTANCE.m_sessions.size(); }
}
