package message;

/**
 * Tells that the text-to-voice order list changed.
 */
public class ListChangeEvent {
}
