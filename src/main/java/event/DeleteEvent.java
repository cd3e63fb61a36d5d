package event;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

/**
 * Asks for a local file (its record and the file) to be deleted.
 */
public class DeleteEvent {
    /**
     * The bean is held as passed, not copied.
     */
    private final AudioFileBean audioFile;

    public DeleteEvent(AudioFileBean audioFile) {
        this.audioFile = audioFile;
    }

    public AudioFileBean getAudioFile() {
        return audioFile;
    }
}
