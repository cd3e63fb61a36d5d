package event;

/**
 * Posted after the feedback list loads and the server reports the feedback status.
 */
public class FeedbackEvent {
}
