package notice;

/**
 * Asks the user info to refresh.
 */
public class UserInfoRefreshEvent {
}
