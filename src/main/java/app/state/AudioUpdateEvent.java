package app.state;

/**
 * A file's record changed (e.g. its transcription status): the lists showing it reload.
 */
public class AudioUpdateEvent {
}
