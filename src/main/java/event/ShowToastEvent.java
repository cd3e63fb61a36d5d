package event;

/**
 * Asks the screen that listens to show a toast with this message.
 */
public class ShowToastEvent {
    private final String message;

    /**
     * The message is shown as given, without change.
     */
    public ShowToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
