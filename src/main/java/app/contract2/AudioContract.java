package app.contract2;

import base.MvpPresenter;

import view.BaseView;

import java.util.Map;

public interface AudioContract {

    interface View2 extends BaseView {

        void refreshData();

    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * Status 0 clears everything; any other status deletes the entries the map selects.
         */
        void deleteAudioFilesByStatus(int status, Map<Long, Boolean> selection);

    }
}
