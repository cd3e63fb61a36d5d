/*
 * Builds a fixed list of three permissions (storage read, storage write, microphone) from parallel
 * arrays and hands it to the presenter to check. The presenter answers through showPermissions,
 * which fills the adapter. The list built by setupList is kept in permissionList, so
 * onPermissionGranted can check that same list again. Tapping any row opens a PermissionDialog.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.permissionset;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.core.BaseResources;
import util.PermissionDialog;
import app.media.StatusBarUtil;
import app.ui.base.BaseMvpActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import model.PermissionItem;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingActivity extends BaseMvpActivity<PermissionSetPresenter> implements PermissionSetContract.View2 {
    public List<PermissionItem> permissionList=null;
    public ImageView navLeftIcon;
    public TextView titleView;
    public RecyclerView recyclerView;

    public PermissionSetAdapter adapter;
    /**
     * Index i in permissionName, permissionTitle and permissionContent describes one row, so all
     * three arrays must keep the same order and length; buildPermissionList loops over
     * permissionName.length and would throw if another array were shorter.
     */
    public String[] permissionName = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO

    };
    public String[] permissionTitle = {
            "读取存储卡权限",
            "写入存储卡权限",
            "获取麦克风权限"
    };
    public String[] permissionContent = {
            "当您需要语音转文字或者视频转文字的时候，读取你手机上的音频或者视频文件，如果拒绝该权限，您的文件将读取失败。",
            "当您录音或者转写结果导出word文件、Txt文件的时候需要写入到您的手机存储卡中，如果拒绝该权限，上述操作将不能正常进行。",
            "当您需要录音的时候，需要获取该权限，否则将不能正常录音。",
    };

    @Override
    public void inject() {
        // Creates a presenter only when none is set, so one that was already assigned is kept.
        if (mPresenter == null) {
            mPresenter = new PermissionSetPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return BaseResources.Layout2.acty_permission_set;
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(), BaseResources.Color2.bg_gray_F5F5F5, BaseResources.Color2.bg_gray_F5F5F5);
    }

    @Override
    public void initEventAndData() {
        navLeftIcon = findViewById(BaseResources.Id.iv_navigation_bar_left);
        titleView = findViewById(BaseResources.Id.tv_navigation_bar_center);
        recyclerView = findViewById(BaseResources.Id.recycler_view);
        titleView.setText("权限设置");

        navLeftIcon.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        setupList();
    }

    @Override
    public void onPermissionGranted() {
        // Re-checks the list stored by buildPermissionList; permissionList is null until setupList
        // has run.
        mPresenter.checkPermissions(permissionList);
    }

    public final List<PermissionItem> buildPermissionList() {
        // A new list replaces the field on every call. Every item starts with granted set to
        // false, and only the presenter's check decides the state that is shown.
        permissionList = new ArrayList<>();

        for (int i = 0; i < permissionName.length; i++) {
            PermissionItem item = new PermissionItem();
            item.setPermission(permissionName[i]);
            item.setTitle(permissionTitle[i]);
            item.setDescription(permissionContent[i]);
            item.setGranted(false);
            permissionList.add(item);
        }

        return permissionList;
    }

    public final void setupList() {
        // The adapter starts with no rows; rows appear only when the presenter calls
        // showPermissions.
        adapter = new PermissionSetAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,view,position)->onPermissionItemClick(adapter,view,position));


        // Runs after the adapter is attached, so the presenter's showPermissions callback has an
        // adapter to fill.
        mPresenter.checkPermissions(buildPermissionList());
    }

    @Override
    public void showPermissions(List<PermissionItem> list) {
        adapter.setList(list);
    }

    private void onPermissionItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is ignored, so every row opens the same dialog.
        new PermissionDialog(mActivity).show();
    }
}
