package session;

/**
 * A handle to an editing session.
 */
public class SessionHandle {
}
