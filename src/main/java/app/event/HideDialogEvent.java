package app.event;

/**
 * Asks the main screen to hide its dialog.
 */
public class HideDialogEvent {
}
