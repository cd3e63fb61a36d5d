package model;

/**
 * One row of the permission settings page: the permission, its title and purpose, and whether it
 * is granted.
 */
public class PermissionItem {
    /**
     * The permission string itself; title and description are only the texts shown for it.
     */
    private String permission;
    private String title;
    private String description;
    /**
     * Holds the state as last set; nothing here asks for the permission.
     */
    private boolean granted;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}
