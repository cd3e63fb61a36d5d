package voice2text.contract;

import android.view.View;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the transcript detail page: the order, editing it, fonts, exports, sharing and
 * the audio behind it.
 */
public interface ExportContract {
    /**
     * Adds nothing to MvpPresenter; this contract fixes only the callbacks below.
     */
    interface Presenter extends MvpPresenter<View2> {
    }

    /**
     * Named View2 because android.view.View is used in the signatures here.
     */
    interface View2 extends BaseView {
        /**
         * isRefresh tells whether the page reloads rather than opens.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean isRefresh);

        void showVoiceTextOrderEdit(int type);

        void showUpdateAudioInfo();

        void showUpdataUserInfo();

        void showSubmit(View view);

        void showDownloadAudioTmp(String path);

        void showCreateDoc(String path);

        void showCreateTxt(String path);

        void showSupportLang(List<SupportLanguageBean> languages);

        /**
         * A primitive boolean here, unlike ShareContract's showSaveFile, so it can never be null.
         */
        void showSaveFile(boolean isSucceed);

        void showGetShareUrl_new(AudioShareUrlBean bean);

        void showDownLoadFont(String path);
    }
}
