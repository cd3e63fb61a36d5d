package event;

/**
 * Posted once the user agrees to the privacy policy on the privacy gate.
 */
public class PrivacyAgreedEvent {
}
