/*
 * Reads the duration and sample rate of a local media file directly through Android's MediaPlayer
 * and MediaExtractor, and returns 0 when the file is missing or reading fails.
 */
package app.media;

import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.FileUtils;

import java.io.IOException;

public class MediaExtractorUtils {
    public static String TAG = "打印--MediaExtractorUtils";

    public static int getDurationByPlayer(String videoPath) {
        // Checks existence with utilcode's FileUtils, where AudioUtils uses FileExistUtils.
        if (!FileUtils.isFileExists(videoPath)) {
            return 0;
        }

        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            // MediaPlayer's milliseconds become whole seconds by integer division; an IOException
            // returns 0.
            int duration = mediaPlayer.getDuration()/1000;
            mediaPlayer.release();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getSampleRate(String videoPath) {
        if (!FileUtils.isFileExists(videoPath)) {
            return 0;
        }
        // Stays 0 when no track has a sample rate or any step throws; the extractor is released in
        // every case.
        int sampleRate = 0;
        MediaExtractor mex = new MediaExtractor();

        try {
            mex.setDataSource(videoPath);
            // The first track with a sample rate (the audio track) gives it; a video track has none.
            for (int i = 0; i < mex.getTrackCount(); i++) {
                MediaFormat mf = mex.getTrackFormat(i);
                if (mf.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    break;
                }
            }
        } catch (Exception e) {
        } finally {
            mex.release();
        }
        return sampleRate;
    }
}
