package folder;

/**
 * Asks the folder lists to reload.
 */
public class FolderRefreshEvent {
}
