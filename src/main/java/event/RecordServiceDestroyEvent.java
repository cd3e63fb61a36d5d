package event;

/**
 * Posted when a record service is destroyed while a recording was still open.
 */
public class RecordServiceDestroyEvent {
}
