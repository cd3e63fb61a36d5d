package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GoodsDetailForeverBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the home page: ads, recent audio files, sharing and goods.
 */
public interface HomeContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadAds();

        /**
         * Receives the clicked View so the presenter can work out which share item was tapped.
         */
        void onShareClick(android.view.View v);

        void loadGoodsDetail();
    }

    interface View2 extends BaseView {
        void showBanners(List<GetAdBean> items);

        void showRecentFiles(List<AudioFileBean> audios);

        void onUploadResult(String title, GetVoiceShareUrlBean share);

        void onShareUrlResult(AudioShareUrlBean share);

        void showSubmit(android.view.View view);

        void onGoodsDetail(GoodsDetailForeverBean goods);

        /**
         * A recording was converted; its new path.
         */
        void onRecordFinished(String filePath);

        /**
         * The user's state changed (login, logout, VIP).
         */
        void showVipView();

        void onLoadFinished();

        void onRetry();

        void showProgress(int progress);

        /**
         * The file at this path started or stopped playing; the home page shows no playback state.
         */
        default void updatePlayback(String path) {
        }
    }
}
