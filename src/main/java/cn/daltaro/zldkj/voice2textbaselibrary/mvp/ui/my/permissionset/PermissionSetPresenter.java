/*
 * Stores each PermissionItem's current grant state from rxPermissions and passes that same list to
 * the view. It also requests one permission at a time and reacts to the answer: it tells the view
 * on success, or shows a PermissionDialog when the system will no longer prompt.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.permissionset;

import base.BasePresenter;
import com.tbruyelle.rxpermissions2.Permission;
import util.PermissionDialog;
import app.media.RxSchedulers;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import model.PermissionItem;

import java.util.List;

public class PermissionSetPresenter extends BasePresenter<PermissionSetContract.View2> implements PermissionSetContract.Presenter {
    @Override
    public void checkPermissions(List<PermissionItem> itemList) {
        // Items are changed in place, so the caller's list and the view's list are the same
        // objects; an empty list just shows nothing.
        for (int i = 0; i < itemList.size(); i++) {
            PermissionItem item = itemList.get(i);
            item.setGranted(rxPermissions.isGranted(item.getPermission()));
        }

        mView.showPermissions(itemList);
    }

    @Override
    public void requestPermission(String perissionName) {
        addSubscribe(rxPermissions.requestEach(perissionName).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<Permission>(mView) {
            @Override
            public void onNext(Permission value) {
                if (value.granted) {
                    PermissionSetPresenter.this.mView.onPermissionGranted();
                } else {
                    // After a denial, a false rationale flag means the system prompt will not
                    // appear again, so the app's own dialog is the only way forward; a plain
                    // denial does nothing.
                    if (!value.shouldShowRequestPermissionRationale) {
                        //没有授权，被拒绝无提示
                        new PermissionDialog(PermissionSetPresenter.this.mView.getViewContext()).show();
                    }
                }
            }
        }));

    }
}
