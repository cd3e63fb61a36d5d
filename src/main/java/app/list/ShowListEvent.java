package app.list;

/**
 * Hands the main screen a list to show.
 */
public class ShowListEvent {
    /**
     * Untyped, so the receiver has to know which type was posted.
     */
    private final Object data;

    public ShowListEvent(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
