package playback;

/**
 * A file started or stopped playing.
 */
public class PlaybackEvent {
    /**
     * The file concerned; the event does not say started or stopped.
     */
    private final String path;

    public PlaybackEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
