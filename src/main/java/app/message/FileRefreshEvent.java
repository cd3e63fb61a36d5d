package app.message;

/**
 * Names one file (its name and path) that the all-files browser should show again.
 */
public class FileRefreshEvent {
    private final String name;
    private final String path;

    /**
     * Both values are stored as given. null is not checked.
     */
    public FileRefreshEvent(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
