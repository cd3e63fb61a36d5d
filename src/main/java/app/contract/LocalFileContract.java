/*
 * MVP pairing for local audio files: the presenter loads and refreshes the list, and the view is
 * told about the list, empty results, loading, upload progress, state changes and order results.
 * The STS account bean, order detail and result URL reach the view through their own callbacks.
 */
package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import java.io.File;
import java.util.List;

import view.BaseView;

public interface LocalFileContract {
    interface Presenter extends MvpPresenter<View> {
        void loadFiles();

        void refresh();
    }

    /**
     * Named View, it hides android.view.View inside this contract; the presenter type is bound to
     * this nested interface.
     */
    interface View extends BaseView {
        /**
         * Progress comes as a raw long here, while showPercent carries an int.
         */
        void showProgress(long progress);

        void showPercent(int percent);

        void showUrl(String url);

        void showEmpty();

        void showFile(File file);

        void showError(String err);

        void showLoading();

        void hideLoading();

        void showStopped();

        void showPending();

        void showLocalFile(LocalAudioFileBean localFile);

        void showRetry();

        void showEmptyFiles();

        void showFiles(List<LocalAudioFileBean> localFileBeans);

        void showCompleted();

        /**
         * The account bean arrives together with file_key, the key of the file it was requested
         * for.
         */
        void showStsAccount(GetStsAccountBean stsAccount, String file_key);

        void showFileName(String localFileBean);

        /**
         * stopAudio travels with the detail, so the view decides from it whether playback stops.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean stopAudio);

        /**
         * type and msg come as a pair; the codes of type are set by the caller.
         */
        void showStatus(int type, String msg);

        void showUploadDone();

        void showUploading();

        void showResult(String url, String msg);

        void showCancel();
    }
}
