package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import java.io.File;
import java.util.List;

import ui.BaseView;

/**
 * MVP pairing for uploading a local audio file and following its progress.
 */
public interface UploadContract {
    interface Presenter extends MvpPresenter<View> {
        void upload();

        void cancel();
    }

    interface View extends BaseView {
        /**
         * showProgress takes a raw long amount and showPercent an int percentage; keep the two in
         * step.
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

        void showRetry();

        void showFiles(List<LocalAudioFileBean> localFileBeans);

        void showCompleted();

        /**
         * Supplies upload credentials for the file identified by file_key.
         */
        void showStsAccount(GetStsAccountBean stsAccount, String file_key);

        void showFileName(String localFileBean);

        /**
         * stopAudio tells the view whether to stop playback as it shows the detail.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean stopAudio);

        /**
         * type is a status code, with a message for display.
         */
        void showStatus(int type, String msg);

        void showUploadDone();

        void showUploading();

        /**
         * Reports the result URL together with a message.
         */
        void showResult(String url, String msg);

        void showCancel();
    }
}
