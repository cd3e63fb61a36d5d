package event;

/**
 * Posted for the main screen when a file has been saved, imported or submitted; the state tells
 * which (1: a file was added).
 */
public class RecordStateEvent {
    /**
     * Only the value 1 is given a meaning here: a file was added.
     */
    private final int state;

    public RecordStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
