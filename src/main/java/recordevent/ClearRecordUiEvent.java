package recordevent;

/**
 * Posted when a record service has reset after a save or a give-up: the screen goes back to idle.
 */
public class ClearRecordUiEvent {
}
