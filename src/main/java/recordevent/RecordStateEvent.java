package recordevent;

/**
 * Posted by a record service when its recording changes state: 1 started, 2 paused, 3 resumed,
 * 4 stopped, 5 given up, 6 saved.
 */
public class RecordStateEvent {
    /**
     * One of 1 to 6 as listed above; nothing checks the range.
     */
    private final int state;

    public RecordStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
