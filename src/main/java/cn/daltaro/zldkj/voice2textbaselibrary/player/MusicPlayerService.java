/*
 * Wraps one MediaPlayer that plays the play queue. onCreate makes the player and publishes the
 * static instance. onBind plays PlayerManager's current entry if nothing is loaded, and onDestroy
 * releases the player and tells each callback it exited. play looks the entry's file up in the
 * database, prepares it synchronously and starts it. A main-thread Handler reposts progressTask
 * every 500 ms while playing, and onCompletion repeats the track or advances the queue. Callbacks
 * and speed are static, so they outlive any one service instance.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.player;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import app.core.BackgroundService;
import app.media.ToastUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.PlayerCallback;

import player.PlayerManager;

/**
 * Plays the play queue's recordings with a MediaPlayer while screens are bound to it; binding
 * starts the current queue entry. Registered PlayerCallbacks hear of every change, and of the
 * position every half second while playing.
 */
public class MusicPlayerService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * CopyOnWriteArrayList lets a callback add or remove itself while a notify loop is iterating,
     * without a ConcurrentModificationException.
     */
    private static final List<PlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy, so callers must handle null when the service is
     * not running.
     */
    private static MusicPlayerService instance;

    /** The playback rate (1.0 is normal), kept across tracks. */
    public static float speed = 1.0f;

    public MediaPlayer player;
    /**
     * True only between a successful prepare and the next reset, stop or destroy. The position and
     * playing queries check it so an unloaded player reports 0 and not playing.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            notifyProgress();
            // The loop stops itself once playback stops. play and start restart it, removing any
            // pending post first so two loops never run at once.
            if (isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public static void addPlayerCallback(PlayerCallback callback) {
        callbacks.add(callback);
    }

    public static void removePlayerCallback(PlayerCallback callback) {
        callbacks.remove(callback);
    }

    /** The running service, or null. */
    public static MusicPlayerService getInstance() {
        return instance;
    }

    public static void notifyPlayModeChanged() {
        for (PlayerCallback callback : callbacks) {
            callback.onPlayModeChanged();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        PlayQueueAudioBean current = PlayerManager.getCurrentAudio();
        // The prepared check keeps a second bind from restarting a track that is already loaded.
        if (!prepared && current != null) {
            play(current);
        }
        return new BackgroundService.ServiceStub() {
        };
    }

    @Override
    public void onDestroy() {
        // Pending progress ticks are dropped before the player is released.
        handler.removeCallbacks(progressTask);
        player.release();
        prepared = false;
        instance = null;
        for (PlayerCallback callback : callbacks) {
            callback.onPlayerExit();
        }
        super.onDestroy();
    }

    /**
     * Plays the entry's recording from the start.
     */
    public void play(PlayQueueAudioBean audio) {
        // reset returns the player to idle so setDataSource can be called again. prepared is
        // cleared at once so queries made before a successful prepare report nothing playing.
        player.reset();
        prepared = false;
        AudioFileBean file = DBAudioFileUtils.queryAudioFileByRecordId(audio.getRecordId());
        // Callbacks hear of the new entry before the file is checked, so they switch to it even
        // when playback then fails.
        for (PlayerCallback callback : callbacks) {
            callback.onAudioChanged(audio);
        }
        if (file == null || TextUtils.isEmpty(file.getFileLocalPath())) {
            ToastUtils.show("文件不存在");
            notifyState(false);
            return;
        }
        try {
            player.setDataSource(file.getFileLocalPath());
            // prepare blocks the calling thread. Any exception, including an unreadable file, ends
            // here with a toast and a not-playing state.
            player.prepare();
        } catch (Exception e) {
            ToastUtils.show("文件无法播放");
            notifyState(false);
            return;
        }
        prepared = true;
        player.start();
        // Speed is applied after start because applySpeed does nothing unless the player is
        // already playing.
        applySpeed();
        notifyState(true);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    /**
     * Resumes a paused track. Speed is reapplied once it is playing, and the progress loop is
     * restarted.
     */
    public void start() {
        player.start();
        applySpeed();
        notifyState(false);
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        // No need to remove progressTask: its next tick sees isPlaying false and does not repost.
        player.pause();
        notifyState(false);
    }

    public void stop() {
        if (prepared) {
            player.stop();
            prepared = false;
        }
        handler.removeCallbacks(progressTask);
        notifyState(false);
    }

    /**
     * Notifies at once so listeners need not wait up to 500 ms for the next tick. Ignored when
     * nothing is loaded.
     */
    public void seekTo(int position) {
        if (prepared) {
            player.seekTo(position);
            notifyProgress();
        }
    }

    /**
     * A new rate takes effect on the playing track at once (setting it while paused would start
     * the track, so a paused track takes it on start).
     */
    public void applySpeed() {
        // PlaybackParams needs API 23 (M); on older devices the rate stays normal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isPlaying()) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    /**
     * At the end of a track: the same again in repeat mode, else the next in the queue.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // In repeat mode play resets and reloads the same entry from the start. With no current
        // entry the queue is advanced instead.
        PlayQueueAudioBean current = PlayerManager.getCurrentAudio();
        if (PlayerManager.getInstance().getPlayMode() == PlayerManager.MODE_REPEAT && current != null) {
            play(current);
        } else {
            PlayerManager.playNext();
        }
    }

    /**
     * isStartPlay is true only on play's success path. The playing flag is read once, so every
     * callback sees the same value.
     */
    private void notifyState(boolean isStartPlay) {
        boolean playing = isPlaying();
        for (PlayerCallback callback : callbacks) {
            callback.onPlayStateChanged(isStartPlay, playing);
        }
    }

    private void notifyProgress() {
        if (!prepared) {
            return;
        }
        // MediaPlayer reports both values in milliseconds.
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        for (PlayerCallback callback : callbacks) {
            callback.onPlayProgress(position, duration);
        }
    }
}
