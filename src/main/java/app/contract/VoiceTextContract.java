package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import java.io.File;
import java.util.List;

import ui.BaseView;

/**
 * MVP pairing for turning an uploaded audio file into text.
 */
public interface VoiceTextContract {
    interface Presenter extends MvpPresenter<View> {
        void uploadFile(File file);
    }

    interface View extends BaseView {
        void showFileName(String fileName);

        void showUpload(String err, String fileId);

        void showProgress();

        /**
         * Gives the view upload credentials along with the local file path they belong to.
         */
        void showStsAccount(GetStsAccountBean getStsAccountBean, String filePath);

        void showUrl(String url);

        /**
         * isStop tells the view whether to stop audio playback as it shows the order detail.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean locationXVoiceTextOrderDetailBean, boolean isStop);

        void showText(String text);

        void showComplete();

        void showError(String msg);

        void showAudioList(List<media.AudioItem> audios);

        void showLocalAudio(int pos, LocalAudioFileBean audio);

        void showEmpty();

        void showSuccess();

        void showLoading();

        void hideLoading();
    }
}
