package app.value;

/**
 * Posted when the signed-in user's details (VIP state, quota) have changed and screens should reload them.
 */
public class UserUpdateEvent {
}
