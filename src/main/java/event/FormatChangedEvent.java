package event;

/**
 * Posted when the recording format (wav or mp3) has been chosen; the record settings page shows
 * it again.
 */
public class FormatChangedEvent {
}
