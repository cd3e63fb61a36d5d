package event;

/**
 * A playback speed was picked, as a three-digit percent code ("050" .. "200").
 */
public class SpeedChangeEvent {
    private final String speed;

    /**
     * This is the string code itself; for example, "150" is 1.5× speed.
     */
    public SpeedChangeEvent(String speed) {
        this.speed = speed;
    }

    public String getSpeed() {
        return speed;
    }
}
