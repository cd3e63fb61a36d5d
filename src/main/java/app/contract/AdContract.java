package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdCBean;

import view.BaseView;

/**
 * MVP pairing for one ad slot, shown either as a view or as a URL.
 */
public interface AdContract {
    interface Presenter extends MvpPresenter<View> {
        void loadAd();
    }

    interface View extends BaseView {
        /**
         * show tells the view whether to display the given ad view.
         */
        void showAdView(android.view.View ad, boolean show);

        void showAdUrl(String url);
        void showAd(GetAdCBean ad);

        void hideAd();
    }
}
