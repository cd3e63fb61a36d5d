package voice2text.contract;

import android.view.View;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for sharing a transcript and its audio: the order, editing it, share links, saved
 * copies, exports and a video built from an image and the audio.
 */
public interface ShareContract {
    /**
     * Adds nothing to MvpPresenter; only the callbacks below are fixed here.
     */
    interface Presenter extends MvpPresenter<View2> {
    }

    /**
     * Named View2 because android.view.View is used in the signatures here.
     */
    interface View2 extends BaseView {
        /**
         * isLoading tells whether the load showed the loading dialog.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean isLoading);

        void showVoiceTextOrderEdit();

        void showUpdateAudioInfo();

        void showUpdataUserInfo();

        void showSubmit(View view);

        /**
         * A boxed Boolean, unlike ExportContract's boolean; unboxing a null here throws.
         */
        void showSaveFile(Boolean saved);

        /**
         * Both share-link callbacks must be implemented: this one takes a bare link,
         * showGetShareUrl_new the whole bean.
         */
        void showGetShareUrl(String shareUrl);

        void showGetShareUrl_new(AudioShareUrlBean shareUrlBean);

        void showSupportLang(List<SupportLanguageBean> languages);

        void showDownloadAudioTmp(String path);

        void showCreateDoc(String path);

        void showCreateTxt(String path);
    }
}
