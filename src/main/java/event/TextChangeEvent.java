package event;

/**
 * Carries the changed text to the dubbing page.
 */
public class TextChangeEvent {
    private final String text;

    /**
     * Carries the whole changed text, not just the changed part.
     */
    public TextChangeEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
