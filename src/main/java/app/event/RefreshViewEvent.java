package app.event;

/**
 * Asks the main screen to refresh its view.
 */
public class RefreshViewEvent {
}
