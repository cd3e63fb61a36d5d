package event;

/**
 * Asks the file lists to reload; true when a new file was added (a recording or import saved).
 */
public class RefreshEvent {
    private final boolean refresh;

    /**
     * false asks for a plain reload with no new file.
     */
    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
