package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LayoutInFoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PickVideoBean;

import view.BaseView;

/**
 * MVP pairing for turning a picked video or a video link into audio: the extracted audio, the
 * downloaded preview, the layout info and the parsed link.
 */
public interface VoiceConvertContract {
    /**
     * Adds no calls to MvpPresenter.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showExtractedAudio(String path);

        void showDownloadAudioTmp(String path);

        void showLayout(LayoutInFoBean bean);

        /**
         * Failures come as a code and message pair, with one callback per request kind, so layout
         * errors and link errors stay apart.
         */
        void showLayoutError(int code, String msg);

        void showPickVideo(PickVideoBean bean);

        void showPickVideoError(int code, String msg);
    }
}
