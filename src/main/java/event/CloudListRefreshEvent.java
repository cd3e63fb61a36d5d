package event;

/**
 * Asks the cloud file list to reload.
 */
public class CloudListRefreshEvent {
}
