package sync;

/**
 * A sync with the cloud finished.
 */
public class SyncEvent {
}
