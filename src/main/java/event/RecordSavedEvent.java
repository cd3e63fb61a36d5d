package event;

/**
 * Posted when a recording has been saved as a note on the server.
 */
public class RecordSavedEvent {
}
