package events;

/**
 * Tells that the recording stopped.
 */
public class RecordStopEvent {
}
