/*
 * create passes 8000 as the rate argument to SoundFile.decode and returns null when decode reports
 * failure; the two empty listener interfaces only narrow SoundFile.ProgressListener, so an
 * implementation of either can be passed.
 */
package app.box;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile.SoundFile;

import java.io.IOException;

/**
 * 只用来画波形的音频（播放交给 MediaPlayer）：以较低的采样率解码，省内存。
 */
public class WaveSoundFile extends SoundFile {

    public interface LoadProgressListener extends SoundFile.ProgressListener {
    }

    public interface ProgressCallback extends LoadProgressListener {
    }

    /**
     * FFmpeg 读不出音频时返回 null。
     */
    public static WaveSoundFile create(String path, LoadProgressListener listener) throws IOException {
        WaveSoundFile soundFile = new WaveSoundFile();
        if (!soundFile.decode(path, 8000, listener)) {
            return null;
        }
        // 采样只用于算每帧音量，算完即释放
        soundFile.samples = null;
        return soundFile;
    }
}
