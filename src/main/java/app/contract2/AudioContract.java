package app.contract2;

import base.MvpPresenter;

import view.BaseView;

import java.util.Map;

public interface AudioContract {

    interface View2 extends BaseView {

        void onSelectionSaved();

    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * The selection maps Long keys to Boolean for one chapterId; onSelectionSaved confirms the
         * save.
         */
        void saveSelection(int chapterId, Map<Long, Boolean> selection);

    }
}
