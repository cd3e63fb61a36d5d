package app.state;

/**
 * Asks the home page to reload its recent files and the user's state.
 */
public class MainRefreshEvent {
}
