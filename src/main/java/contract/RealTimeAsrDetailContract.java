package contract;

import android.view.View;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for a live transcript's detail page: the text, editing it, fonts, exports, sharing
 * and the audio behind it.
 */
public interface RealTimeAsrDetailContract {
    interface Presenter extends MvpPresenter<RealTimeAsrDetailView> {
    }

    /**
     * Named RealTimeAsrDetailView because View here means android.view.View, which showSubmit
     * takes.
     */
    interface RealTimeAsrDetailView extends BaseView {
        void showCreateDoc(String filePath);

        void showCreateTxt(String filePath);

        void showDownLoadFont(String fontPath);

        /**
         * A boxed Boolean, so it may be null.
         */
        void showSaveFile(Boolean isSuccess);

        void showSubmit(View view);

        /**
         * showDialog tells whether the page shows the detail in a dialog.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean showDialog);

        void showVoiceTextOrderEdit();

        void showUpdateAudioInfo();

        void showUpdataUserInfo();

        void showGetShareUrl(AudioShareUrlBean bean);

        void showSupportLang(List<SupportLanguageBean> languages);
    }
}
