package listevents;

/**
 * The cloud file list changed (a file was added for transcription): it reloads.
 */
public class VoiceListRefreshEvent {
}
