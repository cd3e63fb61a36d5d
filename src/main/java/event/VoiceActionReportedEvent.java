package event;

/**
 * Posted after an action on a cloud file was reported to the backend.
 */
public class VoiceActionReportedEvent {
}
