package event;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

/**
 * Asks for a local file to be uploaded to the cloud.
 */
public class AudioUploadEvent {
    /**
     * The bean is held as passed, not copied.
     */
    private final AudioFileBean audioFile;

    public AudioUploadEvent(AudioFileBean audioFile) {
        this.audioFile = audioFile;
    }

    public AudioFileBean getAudioFile() {
        return audioFile;
    }
}
