package event;

/**
 * Tells the file library that the folders changed. The code says which remembered folder was
 * reset to the default: 0 none, 1 the current one, 2 the save one, 3 both; after a rename 4 the
 * current one, 5 the save one, 6 both.
 */
public class ProgressEvent {
    /**
     * Despite its name, this holds the folder-reset code 0–6 described above.
     */
    private final int progress;

    public ProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
