package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for listing audio files.
 */
public interface AudioListContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * autoLoadLocal decides whether local audio files are loaded automatically.
         */
        void loadAudios(boolean autoLoadLocal);
    }

    interface View extends BaseView {
        void showAudios(List<AudioFileBean> audios);

        /**
         * Takes a numeric code with the message so the view can branch on it.
         */
        void showError(int code, String msg);

        void hideLoading();

        void showAudio(AudioFileBean audios);
    }
}
