package order;

/**
 * Tells that an order changed, so the order list reloads.
 */
public class OrderUpdateEvent {
}
