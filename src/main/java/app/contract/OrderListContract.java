package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import ui.BaseView;

/**
 * MVP pairing for the transcription order list, including sharing and saving audio.
 */
public interface OrderListContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * cacheMode selects whether cached orders are used rather than a fresh load.
         */
        void loadOrders(boolean cacheMode);
    }

    interface View extends BaseView {
        void showOrders(List<VoiceTextOrderListBean> orders);

        void showCount(int count);

        void showShareUrl(String err, GetVoiceShareUrlBean share);

        void showOrderDetail(long orderId, String shareType);

        void showAudioFiles(List<AudioFileBean> audios);

        void showAudioFile(AudioFileBean audio);

        void showSaveFile(Boolean ok);

        void showAudioShare(AudioShareUrlBean share);

        /**
         * suc and cancel report the outcome of an action on the given order.
         */
        void showOrderState(long orderId, boolean suc, boolean cancel);

        /**
         * Carries a numeric error code so the view can react differently by code.
         */
        void showError(int code, String err);

        void showEmpty();

        void showLoading();

        void hideLoading();

        void showSubmit(android.view.View view);

        void setRefreshing(boolean flag);
    }
}
