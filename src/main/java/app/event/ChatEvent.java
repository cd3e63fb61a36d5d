package app.event;

/**
 * A customer-service chat message changed.
 */
public class ChatEvent {
}
