/*
 * A fresh start flushes the stream track, sets a completion marker and starts a writer thread.
 * That thread copies chunks of the shared sample buffer, beginning at playbackStart, into the
 * track. Pause and resume act only on the track, and the blocked writer carries on afterwards.
 * stop clears keepPlaying, empties the track and joins the writer. seekTo is a stop, a move of
 * playbackStart and, if playback was running, a new start.
 */
package player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.extend.soundfile.SoundFile;

import java.nio.ShortBuffer;

/**
 * 用 AudioTrack 播放 SoundFile 解码出的单声道 PCM。位置以毫秒计；播到末尾时回调
 * PlaybackCompletionListener。
 */
public class AudioPlayer {

    public interface PlaybackCompletionListener {
        void onCompletion();
    }

    /**
     * Each pass reads through a duplicate of this buffer, so the shared buffer's own position is
     * never moved.
     */
    private final ShortBuffer samples;
    private final int sampleRate;
    private final int numSamples;
    private final AudioTrack audioTrack;
    private final short[] buffer;
    /**
     * This is the sample index where the next fresh pass begins. Only seekTo sets it, and both the
     * marker and getCurrentPosition count from it.
     */
    private int playbackStart;
    private Thread playThread;
    /**
     * It is volatile because the writer thread reads it in its loop while stop clears it on the
     * caller's thread.
     */
    private volatile boolean keepPlaying;
    private PlaybackCompletionListener listener;

    public AudioPlayer(SoundFile soundFile) {
        samples = soundFile.getSamples();
        sampleRate = soundFile.getSampleRate();
        numSamples = soundFile.getNumSamples();
        int minSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The size is in bytes and is at least one second of 16-bit mono audio. For example, at
        // 16000 Hz it is at least 32000 bytes, which gives a 16000-short chunk, so each write is
        // at most one second.
        int bufferSize = Math.max(minSize, sampleRate * 2);
        buffer = new short[bufferSize / 2];
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack track) {
                // The track is stopped before the listener runs, so the listener sees isPlaying()
                // false and the next start() begins a fresh pass from playbackStart.
                stop();
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {
            }
        });
    }

    public void setOnCompletionListener(PlaybackCompletionListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
    }

    public void start() {
        if (isPlaying()) {
            return;
        }
        // A paused track is resumed as it is. The old writer thread is still blocked in write and
        // goes on from its own position.
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            audioTrack.play();
            return;
        }
        keepPlaying = true;
        audioTrack.flush();
        // The marker is set on the samples left in this pass, with the head position treated as
        // counted from this pass's start. For example, 48000 samples from 16000 gives 31999. The
        // max of 1 keeps it positive when the pass starts at or near the end.
        audioTrack.setNotificationMarkerPosition(Math.max(1, numSamples - 1 - playbackStart));
        audioTrack.play();
        playThread = new Thread(() -> {
            int position = playbackStart;
            while (keepPlaying && position < numSamples) {
                // The last chunk is shorter: with 100 samples left, only 100 are copied and
                // written.
                int count = Math.min(buffer.length, numSamples - position);
                ShortBuffer chunk = samples.duplicate();
                chunk.position(position);
                chunk.get(buffer, 0, count);
                // write 在暂停时阻塞，继续播放后接着写
                audioTrack.write(buffer, 0, count);
                position += count;
            }
        });
        playThread.start();
    }

    public void pause() {
        if (isPlaying()) {
            audioTrack.pause();
        }
    }

    public void stop() {
        // A stopped track is left alone, so a second stop or a stop after completion does nothing.
        if (isPlaying() || audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            keepPlaying = false;
            // 先暂停并清空，阻塞中的 write 才会返回
            audioTrack.pause();
            audioTrack.flush();
            audioTrack.stop();
            // The join is skipped when stop runs on the writer thread itself, because that thread
            // would otherwise wait on itself forever.
            if (playThread != null && playThread != Thread.currentThread()) {
                try {
                    playThread.join();
                } catch (InterruptedException ignored) {
                    // The interrupt is restored for the caller instead of being swallowed.
                    Thread.currentThread().interrupt();
                }
            }
            playThread = null;
        }
    }

    public void release() {
        stop();
        // stop has already ended the writer, so no write reaches the released track.
        audioTrack.release();
    }

    public void seekTo(int msec) {
        boolean wasPlaying = isPlaying();
        stop();
        // Milliseconds are turned into a sample index and clamped to [0, numSamples]. For example,
        // 1500 ms at 16000 Hz gives 24000.
        playbackStart = Math.max(0, Math.min(numSamples, (int) (msec * (sampleRate / 1000.0))));
        if (wasPlaying) {
            start();
        }
    }

    public int getCurrentPosition() {
        // For example, playbackStart 24000 plus a head of 8000 at 16000 Hz gives 2000 ms.
        return (int) ((playbackStart + audioTrack.getPlaybackHeadPosition()) * (1000.0 / sampleRate));
    }
}
