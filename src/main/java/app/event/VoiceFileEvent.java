package app.event;

import java.util.List;

import model.FileItem;

/**
 * Carries a folder listing for the all-files browser to show.
 */
public class VoiceFileEvent {
    private final List<FileItem> files;

    public VoiceFileEvent(List<FileItem> files) {
        this.files = files;
    }

    public List<FileItem> getFiles() {
        return files;
    }
}
