package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GoodsDetailForeverBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import ui.BaseView;

/**
 * MVP pairing for the home page: ads, recent audio files, sharing and goods.
 */
public interface HomeContract {
    interface Presenter extends MvpPresenter<View> {
        void loadAd();

        /**
         * Receives the clicked View so the presenter can work out which ad was tapped.
         */
        void clickAd(android.view.View v);

        void loadHome();
    }

    interface View extends BaseView {
        void showAds(List<GetAdBean> items);

        /**
         * Called when there are no ads to show, so the ad area is hidden.
         */
        void hideAds();

        void showAudioFiles(List<AudioFileBean> audios);


        void showShareUrl(String err, GetVoiceShareUrlBean share);

        void showAudioShare(AudioShareUrlBean share);

        void showMessage(String err);

        void showSubmit(android.view.View view);

        void showGoodsDetail(GoodsDetailForeverBean goods);

        void showLoading();

        void hideLoading();

        void showTab(int index);
    }
}
