/*
 * Pairs a view that hides loading with a presenter saving a record by name, path, duration and
 * object name.
 */
package app.voice.contract;

import view.BaseView;
import base.MvpPresenter;

public interface UploadContract {

    interface UploadView extends BaseView {
        void hideLoading();
    }

    interface UploadPresenter extends MvpPresenter<UploadView> {
        void saveRecord(String name, String path, Long duration, String objName);
    }

}
