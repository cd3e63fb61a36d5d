/*
 * MVP pairing for the audio player: the presenter edits a queue of AudioFileBean tracks (add,
 * replace, set, insert at an index, remove), starts a track or the next one, and asks for a share
 * URL. The view reflects the player's state: title, play, pause or stop, duration, progress,
 * cover, speed, mode, queue and loading.
 */
package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;

import java.util.List;

import view.BaseView;

/**
 * Presenter and View are bound to each other through MvpPresenter<View>, where View is the nested
 * interface below.
 */
public interface PlayerContract {
    interface Presenter extends MvpPresenter<View> {
        void addToQueue(List<AudioFileBean> tracks);

        void replaceQueue(List<AudioFileBean> tracks);

        void playAudio(AudioFileBean track);

        void removeAudio(AudioFileBean track);

        /**
         * index is the position in the queue where the track goes.
         */
        void insertAudio(int index, AudioFileBean track);

        void setQueue(List<AudioFileBean> tracks);

        void playNext();

        /**
         * The answer comes back through showShareUrl on the view.
         */
        void getVoiceShareUrl(String msg, String OrderId);
    }

    /**
     * Named View, this type hides android.view.View here, which is why the anchor parameter is
     * written out in full.
     */
    interface View extends BaseView {
        void showTitle(String title);

        void showPlaying();

        void showStopped();

        void showDuration(Long duration);

        void showCover(String coverPath);

        void showOrderDetail(long orderId, String shareType);

        void showProgress(int progress);

        void showPaused();

        void showQueue(List<AudioFileBean> tracks);

        /**
         * The first argument is named err and arrives next to the share bean.
         */
        void showShareUrl(String err, GetVoiceShareUrlBean share);

        /**
         * Speed comes as an index into a list of speeds, not as a rate.
         */
        void showSpeed(int index);

        void showMode(int mode);

        void showQueueItem(PlayQueueAudioBean queueItem);

        void setRepeat(boolean repeat);

        /**
         * The two flags are independent, so controls and player can be shown or hidden apart.
         */
        void setControls(boolean controlsVisible, boolean playerVisible);

        void setLoading(boolean loading);

        void showAnchor(android.view.View anchor, boolean repeat);
    }
}
