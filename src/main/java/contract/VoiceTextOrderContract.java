package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import view.BaseView;

/**
 * MVP pairing for a speech-to-text order: load and edit its text, export it as .txt or .doc.
 */
public interface VoiceTextOrderContract {
    /**
     * All calls are void; results come back through the View callbacks.
     */
    interface Presenter extends MvpPresenter<View> {
        void getVoiceTextOrderDetail(String userId, String orderId);

        void exportTxt(String title, String content);

        void editVoiceTextOrder(String orderId, String content);

        void exportDoc(String title, String content);
    }

    interface View extends BaseView {
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean bean);

        void showVoiceTextOrderEdit();

        void showExportedFile(String path);

        /**
         * Written out in full because this contract's own View hides android.view.View.
         */
        void showSubmit(android.view.View view);
    }
}
