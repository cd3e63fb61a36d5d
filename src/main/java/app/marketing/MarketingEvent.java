package app.marketing;

/**
 * Asks the main screen to reload the marketing result (the praise flag).
 */
public class MarketingEvent {
}
