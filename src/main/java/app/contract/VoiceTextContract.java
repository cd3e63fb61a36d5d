/*
 * MVP pairing for browsing storage: listFiles takes a folder and the view gets its entries as
 * FileItem objects, then follows a picked file through import or transcription.
 */
package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;

import java.io.File;
import java.util.List;

import model.FileItem;
import view.BaseView;

/**
 * MVP pairing for browsing storage for audio and importing or transcribing it.
 */
public interface VoiceTextContract {
    interface Presenter extends MvpPresenter<View2> {
        /**
         * The answer comes back through showFileList.
         */
        void listFiles(File folder);
    }

    interface View2 extends BaseView {
        /**
         * isStop comes with the detail and decides on the view side whether playback stops.
         */
        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail, boolean isStop);

        void onTextResult(String text);

        /**
         * filePath names the file the STS account was loaded for.
         */
        void onStsAccountLoaded(GetStsAccountBean stsAccount, String filePath);

        void onTextError(String errorMsg);

        void onOrderFinished();

        /**
         * messageId and filePath arrive together, tying the result to the file.
         */
        void onSuccessWithPath(String messageId, String filePath);

        void onFailed(String errorMsg);

        void showFileList(List<FileItem> files);

        void onFileSelected(String filePath);

        void onImportSuccess();

        void onSelectFinished();

        void onNavigateToMain();

        void closePage();

        void onLoading();

        /**
         * action is an int code for the step done on fileBean; its values are set by the caller.
         */
        void onLocalFileAction(int action, LocalAudioFileBean fileBean);

        // Bus events and steps the presenter reports; the screen has no handler for them.
        default void showFileRefresh(String name, String path) {
        }

        /**
         * Like the defaults around it, an empty body, so the presenter may call it freely.
         */
        default void onAllAudioFileRefresh() {
        }

        default void onConvertSuccess() {
        }

        default void refreshAudioList() {
        }

        default void refreshImportedList() {
        }

        /**
         * Takes a plain Object, so any value the presenter has can be passed.
         */
        default void showUserDetail(Object orderId) {
        }

        default void onVoiceIdReceived(Object voiceId) {
        }
    }
}
