package app.event;

/**
 * Asks the main screen to refresh its dialog.
 */
public class RefreshDialogEvent {
}
