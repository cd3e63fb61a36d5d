/*
 * Declares the calls between the batch upload presenter and its screen. The presenter is given the
 * chosen AudioFileBean list to check, queue or export and answers through the View callbacks. No
 * behaviour lives here.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for uploading audio files: checks before the upload, the upload queue, and export
 * to the Music folder.
 */
public interface BatchUploadContract {
    interface Presenter extends MvpPresenter<View> {
        void enqueueUploads(List<AudioFileBean> fileBeanList);

        void checkBeforeUpload(List<AudioFileBean> fileBeanList);

        void exportAudioFiles(List<AudioFileBean> fileBeanList);
    }

    interface View extends BaseView {
        /**
         * The four strings have no declared meaning here, so the presenter that fills them and the
         * view that shows them must change together.
         */
        void updateUploadStatus(String first, String second, String third, String fourth);

        void refreshList();

        void onUploadCheckPassed(List<AudioFileBean> fileBeanList);

        void showVipDialog(String msg);

        void onExportFinished();
    }
}
