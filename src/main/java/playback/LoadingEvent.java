package playback;

/**
 * Loading has finished.
 */
public class LoadingEvent {
}
