package model;

import java.io.File;

import app.media.AudioUtils;
import app.media.FileNameUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.filemanger.bean.FileType;

/**
 * One row of the storage browser: a folder or an audio file (type 0), or the divider that follows
 * it (type 1, no path).
 */
public class FileItem {
    private String name;
    private String path;
    private String dateText;
    private String sizeText;
    private long size;
    /**
     * This is the RecyclerView view type: 0 for a folder or file row, 1 for a divider.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateText() {
        return dateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public String getSizeText() {
        return sizeText;
    }

    public void setSizeText(String sizeText) {
        this.sizeText = sizeText;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read from the disk: a folder is a directory, a file with an audio extension is music, and
     * anything else (the dividers included) has no type.
     */
    public FileType getFileType() {
        // Dividers have no path, so they get no type.
        if (path == null) {
            return null;
        }
        // Checks the disk on every call. A path that no longer exists is not a directory, so it
        // falls through to the extension check.
        if (new File(path).isDirectory()) {
            return FileType.directory;
        }
        // The extension is lowercased first, so "MP3" matches like "mp3".
        return AudioUtils.isAudioExtension(FileNameUtils.getExtension(path).toLowerCase()) ? FileType.music : null;
    }
}
