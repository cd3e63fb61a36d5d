package home;

/**
 * The user signed out.
 */
public class LogoutEvent {
}
