/*
 * Reads the duration, container format and sample rate of a local media file. It asks FFmpegUtils
 * first, then falls back to Android's MediaPlayer or MediaExtractor, or to the file extension,
 * when FFmpeg throws or its value is null or out of range. A missing file returns 0 or an empty
 * string before any decoder is opened.
 */
package app.media;

import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaTrack;

import java.io.IOException;

public class AudioUtils {
    public static String TAG = "打印--MediaUtils";

    /**
     * The FFmpeg value is divided by 1000 with integer truncation, so 5999 becomes 5; the player
     * fallback returns whole seconds.
     */
    public static int getDuration(String videoPath) {
        if (!FileExistUtils.isFileExists(videoPath)) {
            return 0;
        }

        try {
            Long dur = FFmpegUtils.getMediaInfo(videoPath).getDuration();
            if (dur == null) {
                return getDurationByPlayer(videoPath);
            } else {
                int duration = (int) (dur / 1000);
                // A scaled value above 429493 is not used and the player is asked instead; exactly
                // 429493 is still returned.
                if (duration > 429493) {
                    return getDurationByPlayer(videoPath);
                }
                return duration;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return getDurationByPlayer(videoPath);
        }
    }

    public static int getDurationByPlayer(String videoPath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            // MediaPlayer reports milliseconds, so 125900 gives 125; an IOException from
            // setDataSource or prepare returns 0.
            int duration = mediaPlayer.getDuration()/1000;
            mediaPlayer.release();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getMediaFormat(String videoPath) {
        if (!FileExistUtils.isFileExists(videoPath)) {
            return "";
        }

        try {
            return FFmpegUtils.getMediaInfo(videoPath).getFormat();
        } catch (Exception e) {
            // If FFmpeg fails, the file name's extension is returned as the format.
            return FileNameUtils.getExtension(videoPath);
        }
    }

    public static long getSampleRate(String audioPath) {
        if (!FileExistUtils.isFileExists(audioPath)) {
            return 0;
        }

        long sampleRate = 0;
        try {
            // Only the first listed track is read; an empty track list throws here and lands in
            // the extractor fallback, as does a null rate.
            MediaTrack mediaTrack = FFmpegUtils.getMediaInfo(audioPath).getTracks().get(0);
            Long s_rate = mediaTrack.getSampleRate();
            if (s_rate != null) {
                sampleRate = s_rate;
            } else {
                sampleRate = getSampleRateByExtractor(audioPath);
            }
        } catch (Exception e) {
            sampleRate = getSampleRateByExtractor(audioPath);
        }
        return sampleRate;
    }

    public static long getSampleRateByExtractor(String audioPath) {
        long sampleRate = 0;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(audioPath);
            // Only track 0 is read; a missing key or any failure leaves 0, and the extractor is
            // released either way.
            MediaFormat mediaFormat = extractor.getTrackFormat(0);
            sampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        } catch (Exception e) {
        } finally {
            extractor.release();
        }
        return sampleRate;
    }

    // 判断是否为音频扩展名
    public static boolean isAudioExtension(String extension) {
        // Exact, case-sensitive match on lowercase names without a dot, so "MP3" and ".mp3" give
        // false.
        return extension.equals("mp3") || extension.equals("wav") ||
                extension.equals("aac") || extension.equals("m4a") ||
                extension.equals("amr") || extension.equals("flac") ||
                extension.equals("opus")|| extension.equals("wma") ||
                extension.equals("ogg");
    }
}
