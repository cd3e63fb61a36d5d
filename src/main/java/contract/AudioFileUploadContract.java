package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import view.BaseView;

/**
 * MVP pairing for the player page: uploading the playing file, converting it, its share link,
 * and the bus events that reach the page.
 */
public interface AudioFileUploadContract {
    interface Presenter extends MvpPresenter<View> {
        void enqueueUpload(AudioFileBean audioFileBean);

        void getVoiceShareUrl(String voiceId, String voiceName);

        void uploadFile(AudioFileBean audioFile);

        void convertFile(int convertToText, AudioFileBean audioFile);
    }

    /**
     * The default methods below need no override. A page that doesn't override one ignores that
     * call.
     */
    interface View extends BaseView {
        /**
         * A request to close; the page closes only when source names it.
         */
        void onCloseActivity(String source);

        void onPlayerEvent();

        void onPlaySpeedSelected(String speed);

        /**
         * An empty hit shows the link dialog; otherwise hit is a web address to open.
         */
        void onVipDialogClick(String hit);

        /**
         * Gets two ids: a long for the local file and a String for the server.
         */
        void onUploadSuccess(long localFileId, String serverFileId);

        /**
         * title comes paired with the share link bean.
         */
        void getVoiceShareUrlSuccess(String title, GetVoiceShareUrlBean bean);

        // Bus events the presenter passes on; the page has no handler for them.
        default void onClockRunnerEvent(Object status, Object id) {
        }

        default void onClockTaskEvent(Object id, Object status) {
        }

        default void onNetworkPermissionEvent() {
        }

        default void onSyncEvent() {
        }

        default void onResultTaskEvent() {
        }

        default void showExportResult(String text) {
        }
    }
}
