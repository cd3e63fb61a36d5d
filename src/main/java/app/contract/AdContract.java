package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdCBean;

import view.BaseView;

/**
 * MVP pairing for the ad banners, with the storage permission step and the record-stopped signal.
 */
public interface AdContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadAds();
    }

    interface View2 extends BaseView {
        /**
         * granted tells the view that storage may be written, for the clicked view.
         */
        void onStoragePermissionGranted(android.view.View view, boolean granted);

        void showBannerValue(String value);
        void showAds(GetAdCBean ad);

        void onRecordStopped();
    }
}
