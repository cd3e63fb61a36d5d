package app.event;

import android.content.Context;

/**
 * Asks for a local audio file to be copied into saveDir under its title; fromType tells the
 * receiver what the copy is for (the export and share menus each post their own).
 */
public class SaveRecordingEvent {
    private final Context context;
    private final int fromType;
    private final String sourcePath;
    private final String fileName;
    private final String saveDir;

    public SaveRecordingEvent(Context context, int fromType, String sourcePath, String fileName, String saveDir) {
        this.context = context;
        this.fromType = fromType;
        this.sourcePath = sourcePath;
        this.fileName = fileName;
        this.saveDir = saveDir;
    }

    public Context getContext() {
        return context;
    }

    public int getFromType() {
        return fromType;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSaveDir() {
        return saveDir;
    }
}
