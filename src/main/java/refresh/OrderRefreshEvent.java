package refresh;

/**
 * Posted when a transcription order got its result, so order lists reload.
 */
public class OrderRefreshEvent {
}
