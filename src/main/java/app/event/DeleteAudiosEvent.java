package app.event;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

/**
 * Asks the main screen to delete several local files.
 */
public class DeleteAudiosEvent {
    private final List<AudioFileBean> audioFiles;

    public DeleteAudiosEvent(List<AudioFileBean> audioFiles) {
        this.audioFiles = audioFiles;
    }

    public List<AudioFileBean> getAudioFiles() {
        return audioFiles;
    }
}
