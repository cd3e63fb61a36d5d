package app.event;

/**
 * Hands the main screen a status to show.
 */
public class ShowStatusEvent {
    private final int status;

    public ShowStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
