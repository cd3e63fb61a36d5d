package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for picking phone audio: the presenter lists it and imports one file into a folder.
 */
public interface SdCardAudioContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * Takes the whole bean, where ImportAudioContract takes a file String. folderId may be
         * null.
         */
        void importAudio(Long folderId, String folderName, LocalAudioFileBean localAudioFileBean);

        void loadLocalAudio();
    }

    interface View extends BaseView {
        void showAudioList(List<LocalAudioFileBean> list);

        void onImportSuccess();
    }
}
