package message;

/**
 * Asks the goods to reload.
 */
public class GoodsReloadEvent {
}
