/*
 * Connects the permission settings view and presenter: the presenter fills in grant states or
 * requests one permission, then calls showPermissions or onPermissionGranted back on the view.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.permissionset;

import base.MvpPresenter;
import view.BaseView;
import model.PermissionItem;

import java.util.List;

public interface PermissionSetContract {
    interface View2 extends BaseView {

        void showPermissions(List<PermissionItem> list);

        void onPermissionGranted();
    }

    interface Presenter extends MvpPresenter<View2> {
        void checkPermissions(List<PermissionItem> itemList);

        void requestPermission(String s);
    }
}
