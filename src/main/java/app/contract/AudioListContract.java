package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for listing audio files.
 */
public interface AudioListContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * isShowLoading decides whether the loading dialog shows while the list loads.
         */
        void loadAudioList(boolean isShowLoading);
    }

    interface View2 extends BaseView {
        void showAudioList(List<AudioFileBean> audios);

        /**
         * The copy of the item at position was saved at path.
         */
        void onAudioCopied(int position, String path);

        void onConvertSuccess();

        void onAudioDeleted(AudioFileBean audio);
    }
}
