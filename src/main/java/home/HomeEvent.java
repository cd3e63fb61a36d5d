package home;

/**
 * Asks the home page to refresh what it shows of the user.
 */
public class HomeEvent {
}
