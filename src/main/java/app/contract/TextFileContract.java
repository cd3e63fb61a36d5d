package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for listing local text files.
 */
public interface TextFileContract {
    interface Presenter extends MvpPresenter<View> {
        void loadFiles();

        void refresh();


    }

    interface View extends BaseView {
        void showStopped();

        void showPending();


        /**
         * Shows the whole list of local text files.
         */
        void showFiles(List<LocalTextFileBean> localFileBeans);
    }
}
