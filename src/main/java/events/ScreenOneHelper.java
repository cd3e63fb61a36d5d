package events;

/**
 * Carries the text of a tapped prompt (an address to open, or empty) to the player page.
 */
public class ScreenOneHelper {
    private final String value;

    /**
     * Either an address to open, or empty when the prompt has none.
     */
    public ScreenOneHelper(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
