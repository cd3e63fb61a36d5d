package contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for importing one chosen audio file into a folder.
 */
public interface ImportAudioContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * folderId is a boxed Long, so it may be null.
         */
        void importAudio(Long folderId, String folderName, String selectFile);
    }

    interface View extends BaseView {
        void onImportFinished();
    }
}
