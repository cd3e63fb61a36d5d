package recordevent;

/**
 * Posted while recording with the latest PCM bytes, for the wave view.
 */
public class RecordDataEvent {
    /**
     * The PCM bytes are kept as passed, not copied.
     */
    private final byte[] data;

    public RecordDataEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
