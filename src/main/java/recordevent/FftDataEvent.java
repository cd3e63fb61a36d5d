package recordevent;

/**
 * Posted while recording with the spectrum of the latest audio, for the live wave view.
 */
public class FftDataEvent {
    /**
     * The array is kept as passed, not copied.
     */
    private final byte[] data;

    public FftDataEvent(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
