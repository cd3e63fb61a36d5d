package recordevent;

/**
 * Posted every second while recording, with the seconds recorded so far.
 */
public class RecordTimeEvent {
    /**
     * Whole seconds so far: 65 is one minute five.
     */
    private final int time;

    public RecordTimeEvent(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
