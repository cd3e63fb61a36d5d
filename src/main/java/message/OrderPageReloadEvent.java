package message;

/**
 * Asks the order list to reload.
 */
public class OrderPageReloadEvent {
}
