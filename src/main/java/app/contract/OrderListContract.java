package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the file library: audio files, folders, transcription orders, sharing and saving.
 */
public interface OrderListContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * isLoading selects whether the loading dialog is shown while the files load.
         */
        void loadAudioFiles(boolean isLoading);
    }

    interface View2 extends BaseView {
        void onAudioFilesLoaded(List<AudioFileBean> audios);

        void onAudioFileUpdated(AudioFileBean audio);

        void onOrderListLoaded(List<VoiceTextOrderListBean> orders);

        void onShareUrlLoaded(String title, GetVoiceShareUrlBean share);

        void onAudioShareUrl(AudioShareUrlBean share);

        void showSaveFile(Boolean ok);

        void showSubmit(android.view.View view);

        /**
         * Carries a numeric error code so the view can react differently by code.
         */
        void onError(int code, String err);

        void onLoginStateChanged(boolean isLogin);

        void onFoldersLoaded(int originType);

        void onLoadStart();

        void onLoadFinish();

        void onLoadError();

        void openAudioDetail(long fileId, boolean edit, boolean openPlay);

        void setCurrentFolder(long folderId, String folderName);

        // Bus events the presenter passes on; the library page has no handler for them.
        default void refreshAudioList(boolean isNewFile) {
        }

        default void refreshFolders() {
        }

        default void onImportSuccess() {
        }
    }
}
