package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

import android.net.Uri;

/**
 * A text document found on the device; the scanners fill the fields directly.
 */
public class LocalTextFileBean {
    /**
     * Public fields; the setters write the same fields, so either way works.
     */
    public String path;
    public String name;
    public long size;
    public long edit_time;
    /**
     * uri has a setter but no getter here; read the public field.
     */
    public Uri uri;

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setEdit_time(long edit_time) {
        this.edit_time = edit_time;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
