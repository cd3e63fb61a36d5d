package message;

/**
 * Asks the orders to refresh.
 */
public class EventFive {
}
