package events;

/**
 * The state of a background task (its id and status), passed on to the player page.
 */
public class ClockRunner {
    private final long id;
    private final int status;

    /**
     * Nothing here interprets status; it is passed to the player page as given.
     */
    public ClockRunner(long id, int status) {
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
