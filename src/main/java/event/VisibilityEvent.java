package event;

/**
 * Posted when a page of the main screen is shown.
 */
public class VisibilityEvent {
    private final boolean visible;

    /**
     * The flag is passed on exactly as the poster gives it.
     */
    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
