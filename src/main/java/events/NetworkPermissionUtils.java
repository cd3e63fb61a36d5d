package events;

/**
 * The network permission changed.
 */
public class NetworkPermissionUtils {
}
