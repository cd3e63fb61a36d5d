/*
 * An immutable single-field message: the text is fixed at construction and handed unchanged to
 * subscribers.
 */
package events;

/**
 * Carries the text of a tapped prompt (an address to open, or empty) to the player page.
 */
public class VipDialogClickEvent {
    private final String value;

    public VipDialogClickEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
