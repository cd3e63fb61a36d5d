package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for an anchor's page: its details and its creations.
 */
public interface VoiceDetailContract {
    /**
     * Adds no calls to MvpPresenter.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showAnchor(AnchorBean anchor);

        void showCreations(List<TextToVoiceOrderBean> list);
    }
}
