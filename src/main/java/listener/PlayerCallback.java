package listener;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;

/**
 * What the music player service tells the screens registered with it, on the main thread.
 */
public interface PlayerCallback {

    /**
     * Carries no value, so listeners must read the current mode themselves.
     */
    void onPlayModeChanged();

    /**
     * isStartPlay is true when a track has just been started from its beginning.
     */
    void onPlayStateChanged(boolean isStartPlay, boolean isPlaying);

    /**
     * The current queue entry changed; null when the queue has none left.
     */
    void onAudioChanged(PlayQueueAudioBean playQueueAudioBean);

    /**
     * Position and length of the current track, in milliseconds.
     */
    void onPlayProgress(long currentPosition, long totalDuration);

    /**
     * The player has exited.
     */
    void onPlayerExit();
}
