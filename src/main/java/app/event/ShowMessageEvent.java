package app.event;

/**
 * Hands the main screen a message to show.
 */
public class ShowMessageEvent {
    private final Object data;

    public ShowMessageEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
