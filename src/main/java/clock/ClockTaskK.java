package clock;

/**
 * The state of a queued task (its id and status), passed on to the player page.
 */
public class ClockTaskK {
    /**
     * Immutable: both fields are set once in the constructor.
     */
    private final long id;
    private final int status;

    public ClockTaskK(long id, int status) {
        this.id = id;
        this.status = status;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
