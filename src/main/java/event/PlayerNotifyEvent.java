package event;

/**
 * Asks the player's notification to refresh; type 2 means the playing title changed.
 */
public class PlayerNotifyEvent {
    /**
     * Listeners read this public field directly, since there is no getter.
     */
    public final int type;

    public PlayerNotifyEvent(int type) {
        this.type = type;
    }
}
