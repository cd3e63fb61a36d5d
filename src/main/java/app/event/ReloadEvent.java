package app.event;

/**
 * Asks the me tab to show the stored user info again.
 */
public class ReloadEvent {
}
