package app.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for importing a file shared to the app: the storage permission decides between
 * going on with the import and cancelling.
 */
public interface ItemActionContract {
    interface Presenter extends MvpPresenter<View2> {
        void importAudio(String path);
    }

    interface View2 extends BaseView {
        void onImportClick(android.view.View view);

        void onCancelClick(android.view.View view);

        void onDurationChanged(long duration);

        /**
         * The id of the new library row, or null when the copy failed.
         */
        default void onFileImported(Long fileId) {
        }
    }
}
