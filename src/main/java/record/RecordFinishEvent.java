package record;

/**
 * A file was saved to the library: the file tab opens its page (in edit mode, or playing).
 */
public class RecordFinishEvent {
    /**
     * The library id of the saved file. Edit opens the page in edit mode, and openPlay starts
     * playing it.
     */
    private final long fileId;
    private final boolean edit;
    private final boolean openPlay;

    public RecordFinishEvent(long fileId, boolean edit, boolean openPlay) {
        this.fileId = fileId;
        this.edit = edit;
        this.openPlay = openPlay;
    }

    public long getFileId() {
        return fileId;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isOpenPlay() {
        return openPlay;
    }
}
