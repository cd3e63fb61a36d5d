package network;

/**
 * The network came back or went away.
 */
public class NetworkEvent {
}
