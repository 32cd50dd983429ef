package app.registry;

import java.util.ArrayList;
import java.util.Collection;

import app.session.TrackedSession;

/**
 * Process-wide list of tracked sessions, in the order they were added. Sessions are never removed.
 */
public final class SessionRegistry
{
    public static final SessionRegistry INSTANCE = new SessionRegistry();
    public final ArrayList<TrackedSession> sessions;
    
    public SessionRegistry() {
        this.sessions = new ArrayList<TrackedSession>();
    }
    
    public static SessionRegistry getInstance() {
        return INSTANCE;
    }
    
    public void add(final TrackedSession session) {
        this.sessions.add(session);
    }
    
    // The live list, not a copy.
    public Collection<TrackedSession> getSessions() {
        return this.sessions;
    }
}
