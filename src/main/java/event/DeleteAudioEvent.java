package event;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

/**
 * Asks the main screen to delete a local file (its record and the file).
 */
public class DeleteAudioEvent {
    /**
     * The bean is held as passed, not copied.
     */
    private final AudioFileBean audioFile;

    public DeleteAudioEvent(AudioFileBean audioFile) {
        this.audioFile = audioFile;
    }

    public AudioFileBean getAudioFile() {
        return audioFile;
    }
}
