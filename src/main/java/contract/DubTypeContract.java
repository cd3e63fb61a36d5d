package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for choosing a voice: the anchor list, the dub types and one anchor.
 */
public interface DubTypeContract {
    /**
     * Declares no methods. The three view callbacks make up the contract.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showAnchorList(List<AnchorBean> list);

        void showDubTypes(List<DubTypeBean> list);

        void showAnchor(AnchorBean anchor);
    }
}
