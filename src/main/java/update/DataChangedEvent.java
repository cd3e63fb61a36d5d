package update;

/**
 * Posted after a login once the user detail, and again once the common configs, are stored.
 */
public class DataChangedEvent {
}
