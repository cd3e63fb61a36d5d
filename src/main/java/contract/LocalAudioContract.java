package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for listing the phone's audio files; an empty list when the scan fails.
 */
public interface LocalAudioContract {
    /**
     * Declares no methods. showLocalAudioFiles is the only callback.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showLocalAudioFiles(List<LocalAudioFileBean> list);
    }
}
