package app.event;

/**
 * Asks the main screen to refresh its list with data.
 */
public class RefreshListEvent {
    private final Object data;

    public RefreshListEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
