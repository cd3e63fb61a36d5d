package event;

/**
 * Asks the file library to open a folder.
 */
public class SharePageEvent {
    private final long folderId;
    private final String folderName;

    /**
     * The id and the display name travel together, as given.
     */
    public SharePageEvent(long folderId, String folderName) {
        this.folderId = folderId;
        this.folderName = folderName;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }
}
