package player;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import app.config.AppConfig2;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.PlayQueueAudioBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.player.MusicPlayerService;

import java.util.List;

/**
 * The screens' handle on the music player: the play queue (PlayQueueAudioBean rows, in the order
 * queued), the current entry, the play mode, and the playback controls, which reach
 * MusicPlayerService while it runs and do nothing otherwise.
 */
public class PlayerManager {

    /** Play mode 0: the queue plays on in a loop. */
    public static final int MODE_LOOP = 0;
    /** Play mode 1: the current track repeats. */
    public static final int MODE_REPEAT = 1;

    private static final PlayerManager INSTANCE = new PlayerManager();

    /**
     * Kept in memory only; getCurrentAudio falls back to the first queued entry when it is null or
     * no longer queued.
     */
    private static Long currentRecordId;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * A bound connection to the player service, to be handed back to unbind.
     */
    public static class ServiceBinding {
        public final Context context;
        public final ServiceConnection connection;

        ServiceBinding(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    /**
     * Binds to the player service, creating it if needed; null when it cannot be bound.
     */
    public static ServiceBinding bind(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, MusicPlayerService.class);
        // On false nothing is bound and null comes back, so there is nothing to unbind.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        return new ServiceBinding(context, connection);
    }

    public static void unbind(ServiceBinding binding) {
        // Takes only a binding that bind returned, never null.
        binding.context.unbindService(binding.connection);
    }

    private static PlayQueueAudioBeanDao queueDao() {
        return GreenDaoManager.getInstance().getNewSession().getPlayQueueAudioBeanDao();
    }

    public static List<PlayQueueAudioBean> getPlayQueue() {
        // Ascending row id, which is the order the entries were queued.
        return queueDao().queryBuilder().orderAsc(PlayQueueAudioBeanDao.Properties.Id).list();
    }

    /**
     * The entry being played or to be played next: the last one played while it is still queued,
     * else the first queued; null for an empty queue.
     */
    public static PlayQueueAudioBean getCurrentAudio() {
        List<PlayQueueAudioBean> queue = getPlayQueue();
        for (PlayQueueAudioBean audio : queue) {
            // Matched by record id, so a recording queued twice resolves to its first entry.
            if (audio.getRecordId().equals(currentRecordId)) {
                return audio;
            }
        }
        PlayQueueAudioBean first = queue.isEmpty() ? null : queue.get(0);
        // Stored so later calls agree on the same entry; an empty queue clears it.
        currentRecordId = first == null ? null : first.getRecordId();
        return first;
    }

    public static Long getCurrentRecordId() {
        PlayQueueAudioBean audio = getCurrentAudio();
        return audio == null ? null : audio.getRecordId();
    }

    /**
     * The recording the player holds (check isPlaying first).
     */
    public static Long getPlayingAudioId() {
        // Returns the current entry even when nothing plays.
        return getCurrentRecordId();
    }

    /**
     * Gives the queued entries of a recording a new title.
     */
    public static void updateTitle(Long recordId, String title) {
        PlayQueueAudioBeanDao dao = queueDao();
        List<PlayQueueAudioBean> entries = dao.queryBuilder()
                .where(PlayQueueAudioBeanDao.Properties.RecordId.eq(recordId)).list();
        for (PlayQueueAudioBean entry : entries) {
            entry.setTitle(title);
        }
        // One transaction for all entries; with none queued nothing is written.
        dao.updateInTx(entries);
    }

    /**
     * Makes the entry current and plays it from the start.
     */
    public static void play(PlayQueueAudioBean audio) {
        // Set even without a running service, so a later playOrPause starts this entry.
        currentRecordId = audio.getRecordId();
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service != null) {
            service.play(audio);
        }
    }

    public static void playNext() {
        playStep(1);
    }

    public static void playPrevious() {
        playStep(-1);
    }

    /**
     * Moves step entries along the queue, wrapping at either end.
     */
    private static void playStep(int step) {
        List<PlayQueueAudioBean> queue = getPlayQueue();
        PlayQueueAudioBean current = getCurrentAudio();
        if (current == null) {
            return;
        }
        int index = 0;
        for (int i = 0; i < queue.size(); i++) {
            // Compared by row id, so the position found is that of the current entry itself.
            if (queue.get(i).getId().equals(current.getId())) {
                index = i;
            }
        }
        // Adding the size before the last modulo keeps the index non-negative. Index 0, step -1,
        // size 5 gives (-1 + 5) % 5 = 4; index 4, step 1 gives 0.
        play(queue.get(((index + step) % queue.size() + queue.size()) % queue.size()));
    }

    public static void playOrPause() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service == null) {
            return;
        }
        // Pauses while playing, resumes a prepared track, and otherwise loads the current entry.
        if (service.isPlaying()) {
            service.pause();
        } else if (service.isPrepared()) {
            service.start();
        } else if (getCurrentAudio() != null) {
            service.play(getCurrentAudio());
        }
    }

    public static void pause() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service != null && service.isPlaying()) {
            service.pause();
        }
    }

    public static void stop() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service != null) {
            service.stop();
        }
    }

    public static boolean isPlaying() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        return service != null && service.isPlaying();
    }

    public static void seekTo(int position) {
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service != null) {
            service.seekTo(position);
        }
    }

    public static int getCurrentPosition() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        // Returns 0 when the service is not running.
        return service == null ? 0 : service.getCurrentPosition();
    }

    /**
     * -1 while the player service does not run.
     */
    public static int getAudioSessionId() {
        MusicPlayerService service = MusicPlayerService.getInstance();
        return service == null ? -1 : service.getAudioSessionId();
    }

    /**
     * The rate the player service plays at, kept for its later tracks (1.0 is normal speed).
     */
    public static void setSpeed(float speed) {
        // Stored even without a service, so the next track uses it; applied at once only while
        // playing.
        MusicPlayerService.speed = speed;
        MusicPlayerService service = MusicPlayerService.getInstance();
        if (service != null && service.isPlaying()) {
            service.applySpeed();
        }
    }

    public int getPlayMode() {
        return AppConfig2.getPref(AppConfig2.playMode, MODE_LOOP);
    }

    /**
     * Switches between looping the queue and repeating the track; returns the new mode.
     */
    public int changePlayMode() {
        // Any stored value other than MODE_LOOP turns into MODE_LOOP.
        int mode = getPlayMode() == MODE_LOOP ? MODE_REPEAT : MODE_LOOP;
        // Saved before the service is told, so the stored value is already the new one.
        AppConfig2.putPref(AppConfig2.playMode, mode);
        MusicPlayerService.notifyPlayModeChanged();
        return mode;
    }
}
