package notice;

/**
 * Asks the user detail to reload.
 */
public class UserDetailReloadEvent {
}
