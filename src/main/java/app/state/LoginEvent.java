package app.state;

/**
 * The signed-in user changed (a login, or a purchase that refreshed the account): screens showing
 * the user's time or VIP state reload it.
 */
public class LoginEvent {
}
