package app.event;

/**
 * Posted when a main tab's page becomes visible again.
 */
public class FragmentShowEvent {
    private final boolean show;

    public FragmentShowEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
