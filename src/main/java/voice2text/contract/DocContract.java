package voice2text.contract;

import android.view.View;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import view.BaseView;

/**
 * MVP pairing for a finished transcription order: its text, editing it, and saving it as a Word
 * or text file.
 */
public interface DocContract {
    interface Presenter extends MvpPresenter<View2> {
        void getVoiceTextOrderDetail(String orderId, String voiceId);

        void editVoiceTextOrder(String orderId, String content);

        void submit(View view);

        /**
         * The created file's path comes back through showCreateDoc; createTxtFile answers through
         * showCreateTxt.
         */
        void createDocFile(String dir, String fileName, String content);

        void createTxtFile(String dir, String fileName, String content);
    }

    /**
     * Named View2 because this file also uses android.view.View in its signatures.
     */
    interface View2 extends BaseView {
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail);

        void showVoiceTextOrderEdit();

        void showSubmit(View view);

        void showCreateDoc(String docPath);

        void showCreateTxt(String txtPath);
    }
}
