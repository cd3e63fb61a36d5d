package model;

/**
 * One level of the storage browser's breadcrumb bar: the text shown and the folder it opens.
 */
public class TitleItem {
    private String title;
    /**
     * The folder this level opens; title is only the text shown.
     */
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
