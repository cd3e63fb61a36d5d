package recordevent;

/**
 * Posted when a finished recording has been written into its database row.
 */
public class RecordDbUpdateEvent {
}
