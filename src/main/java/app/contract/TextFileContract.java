/*
 * MVP pairing for local text files: the presenter loads them and asks for storage permission,
 * whose outcome reaches the view as onPermissionGranted or onPermissionDenied.
 */
package app.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;

import java.util.List;

import view.BaseView;

public interface TextFileContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadTextFiles();

        void requestStoragePermission();


    }

    interface View2 extends BaseView {
        void onPermissionGranted();

        void onPermissionDenied();


        /**
         * The loaded files arrive as LocalTextFileBean items.
         */
        void showTextFiles(List<LocalTextFileBean> localFileBeans);
    }
}
