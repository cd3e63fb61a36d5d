package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the text-to-voice orders: list, share link, rename, download to Music and import
 * into a folder.
 */
public interface AudioFileContract {
    /**
     * Declares no methods. The view callbacks below are the whole contract.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showAudioList(List<TextToVoiceOrderBean> list);

        void showShareUrl(String url);

        /**
         * The target folder id, or the new file's row id.
         */
        void onImportSuccess(long id);

        void onListChanged();

        void onRenameSuccess(String oldTitle, String title);

        /**
         * path is where the audio was saved.
         */
        void onAudioSaved(String path);
    }
}
