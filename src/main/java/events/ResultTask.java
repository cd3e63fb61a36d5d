package events;

/**
 * A background task finished.
 */
public class ResultTask {
}
