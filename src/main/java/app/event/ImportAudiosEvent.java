package app.event;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;

import java.util.List;

/**
 * Asks the main screen to import local audio files; fromType is stored as each file's source.
 */
public class ImportAudiosEvent {
    private final List<LocalAudioFileBean> audios;
    private final int fromType;

    public ImportAudiosEvent(List<LocalAudioFileBean> audios, int fromType) {
        this.audios = audios;
        this.fromType = fromType;
    }

    public List<LocalAudioFileBean> getAudios() {
        return audios;
    }

    public int getFromType() {
        return fromType;
    }
}
