package app.task;

/**
 * Posted when the recording sample rate has been chosen; the record settings page shows it again.
 */
public class SampleRateChangedEvent {
}
