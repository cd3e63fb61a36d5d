package voice2text.contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing of the recording-scene screens, with nothing beyond the base.
 */
public interface RecordScenesContract {
    interface Presenter extends MvpPresenter<View> {
    }

    /**
     * Named View, not View2, since this file does not import android.view.View.
     */
    interface View extends BaseView {
    }
}
