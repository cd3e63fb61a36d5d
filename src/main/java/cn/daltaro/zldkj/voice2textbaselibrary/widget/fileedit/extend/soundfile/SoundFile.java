/*
 * Decodes an audio file through FFmpeg into 16-bit mono PCM at a fixed rate, holds every sample in
 * memory, and reduces them to one RMS loudness value per 1024-sample frame. create builds an
 * instance and runs decode at 16000 Hz, turning a false result into null. decode has FFmpeg write
 * raw PCM to a temporary file, reads it back as little-endian shorts, deletes the file, then fills
 * frameGains. The getters only read fields that decode sets, so they are meaningful only after
 * decode has returned true. While FFmpeg runs, progress comes from its statistics callback, and a
 * final 1.0 is reported after the gains are computed.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile;

import com.arthenica.mobileffmpeg.Config;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import app.media.FileNameUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;

/**
 * 解析后的音频：FFmpeg 解码出的 16 位单声道采样，以及每帧（SAMPLES_PER_FRAME 个采样）的音量，
 * 波形按帧绘制，AudioPlayer 播放采样。
 */
public class SoundFile {

    /**
     * At the 16000 Hz used by create, one frame covers 64 ms (1024 / 16000 = 0.064 s).
     */
    public static final int SAMPLES_PER_FRAME = 1024;

    public interface ProgressListener {
        /**
         * fractionComplete 为 0 到 1；返回 false 表示已取消。
         */
        boolean reportProgress(double fractionComplete);
    }

    public String fileType;
    public int sampleRate;
    /**
     * Number of 16-bit samples, which is the decoded byte count divided by two.
     */
    public int numSamples;
    public ShortBuffer samples;
    /**
     * RMS of each frame's samples, so each value lies between 0 and 32768.
     */
    public int[] frameGains;

    /**
     * 解码整个文件；FFmpeg 读不出音频时返回 null。
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        SoundFile soundFile = new SoundFile();
        return soundFile.decode(path, 16000, listener) ? soundFile : null;
    }

    /**
     * 解码为 rate 采样率的单声道 PCM 并算出每帧音量；源文件没有音频时返回 false。
     */
    public boolean decode(String path, int rate, ProgressListener listener) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            throw new FileNotFoundException(path);
        }
        // A null info or a null duration means FFmpeg found nothing to decode; the fields stay
        // unset and the caller gets false instead of an exception.
        MediaInfo info = FFmpegUtils.getMediaInfo(path);
        if (info == null || info.getDuration() == null) {
            return false;
        }
        fileType = FileNameUtils.getExtension(path);
        sampleRate = rate;
        // Kept at least 1 so the progress ratio below never divides by zero.
        long duration = Math.max(1, info.getDuration());
        File pcm = File.createTempFile("decode", ".pcm");
        try {
            if (listener != null) {
                // Statistics are reset first so a previous run's time doesn't leak in; the
                // callback reports time over duration capped at 1.0, so a time of 3000 against a
                // duration of 12000 reports 0.25.
                Config.resetStatistics();
                Config.enableStatisticsCallback(progress -> listener.reportProgress(Math.min(1.0, progress.getTime() / (double) duration)));
            }
            // -y overwrites the empty file that createTempFile already made, -vn drops any video,
            // s16le is raw signed 16-bit little-endian, -ac 1 mixes down to mono and -ar sets the
            // output rate.
            int rc = FFmpegUtils.execute(new String[]{"-y", "-i", path, "-vn", "-f", "s16le", "-ac", "1",
                    "-ar", String.valueOf(rate), pcm.getPath()});
            // Cleared straight after the run so later FFmpeg executions don't report into this
            // listener.
            Config.enableStatisticsCallback(null);
            if (rc != 0) {
                throw new IOException("decode failed: " + path);
            }
            // The little-endian order must match s16le, or every sample would come out
            // byte-swapped.
            ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(pcm.toPath())).order(ByteOrder.LITTLE_ENDIAN);
            samples = bytes.asShortBuffer();
            // An odd trailing byte, if any, is not part of the short view, so it is not counted.
            numSamples = samples.remaining();
        } finally {
            // Runs after the bytes are already in memory, so the buffer does not depend on the
            // file still existing.
            pcm.delete();
        }
        // 每帧取均方根作为音量
        int numFrames = (numSamples + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME;
        frameGains = new int[numFrames];
        for (int frame = 0; frame < numFrames; frame++) {
            int from = frame * SAMPLES_PER_FRAME;
            int to = Math.min(numSamples, from + SAMPLES_PER_FRAME);
            double sum = 0;
            for (int i = from; i < to; i++) {
                int value = samples.get(i);
                // Squares are summed in double because a frame of 1024 samples near 32767 would
                // overflow an int sum.
                sum += (double) value * value;
            }
            // Divides by the real sample count, so a short last frame isn't diluted; a frame whose
            // samples are all 1000 gets exactly 1000.
            frameGains[frame] = (int) Math.sqrt(sum / Math.max(1, to - from));
        }
        if (listener != null) {
            listener.reportProgress(1.0);
        }
        return true;
    }

    public String getFiletype() {
        return fileType;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumSamples() {
        return numSamples;
    }

    public int getNumFrames() {
        return frameGains.length;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public ShortBuffer getSamples() {
        // The duplicate shares the samples but has its own position and limit, so callers reading
        // it don't move the field's position.
        return samples.duplicate();
    }
}
