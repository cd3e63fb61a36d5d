/*
 * Binds each PermissionItem to one row of the item_permission_set layout, filling in its title and
 * description, and a status label picked from the item's granted flag.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.permissionset;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.core.BaseResources;
import model.PermissionItem;

public class PermissionSetAdapter extends BaseQuickAdapter<PermissionItem, BaseViewHolder> {
    public PermissionSetAdapter(@Nullable List<PermissionItem> data) {
        super(BaseResources.Layout2.item_permission_set,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PermissionItem item) {
        helper.setText(BaseResources.Id.tv_permission_name, item.getTitle())
                .setText(BaseResources.Id.tv_permission_des, item.getDescription());

        TextView tvStatus = helper.getView(BaseResources.Id.tv_status);
        // The flag holds whatever PermissionSetPresenter.checkPermissions last stored, so the
        // label is not a live permission state. Both branches set the text, so a recycled row
        // never keeps the previous item's status.
        if (item.isGranted()) {
            tvStatus.setText("已开启");
        } else {
            tvStatus.setText("已关闭");
        }
    }
}
