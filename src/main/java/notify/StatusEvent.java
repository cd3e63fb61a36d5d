package notify;

/**
 * A notice for the audio picker; its data is handed to the view as it is.
 */
public class StatusEvent {
    /**
     * Handed on unchanged, so any type the view accepts works.
     */
    private final Object data;

    public StatusEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
