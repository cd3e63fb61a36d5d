package recordevent;

/**
 * Posted while recording with the loudness of the latest audio.
 */
public class SoundSizeEvent {
    /**
     * Kept as the record service passed it; no range is checked.
     */
    private final int volume;

    public SoundSizeEvent(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
}
