/*
 * A settings page with three actions: open the permission settings, check for an update, and log
 * out. onViewClicked dispatches each action by view id after a repeat-click guard. The update
 * check and the logout go through SettingPresenter, which answers through showSoftUpdate and
 * finishAfterLogout. An update status of 2, 3 or 4 shows a dialog whose confirm button opens the
 * app market; any other status shows an up-to-date toast. Logging out posts a UserUpdateEvent and
 * then closes the page.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import app.media.StatusBarUtil;
import app.media.ToastUtils2;
import app.presenter.SettingPresenter;
import app.ui.base.BaseMvpActivity;
import app.value.UserUpdateEvent;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.permissionset.PermissionSettingActivity;
import cn.zalmevex.speechtotext.record.R;

import contract.SettingContract;

import dialog.CommonDialog;

import java.util.List;

import user.UserManager;

/**
 * 页面描述：设置页面（权限设置、检查更新、退出登录）
 */
public class AppSetActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    public TextView tvLogout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_set;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new SettingPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText(R.string.me_appset_title);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEventAndData() {
        tvLogout = findViewById(R.id.tv_logout);
        // 未登录时没有可退出的账号
        tvLogout.setVisibility(UserManager.isLogin() ? View.VISIBLE : View.GONE);
        tvLogout.setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_set_permission).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_set_update).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Drops a click that comes too soon after the previous one, as judged by the base
        // activity.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_set_permission:
                startActivity(PermissionSettingActivity.class);
                break;
            case R.id.ll_set_update:
                // The result comes back through showSoftUpdate.
                mPresenter.checkSoftUpdate();
                break;
            case R.id.tv_logout:
                // The page stays open until the presenter calls finishAfterLogout.
                mPresenter.requestLogout();
                break;
        }
    }

    @Override
    public void showLocalFiles(List<LocalTextFileBean> files) {
    }

    /**
     * bean must not be null, because getStatus is called on it directly. Any status other than 2,
     * 3 or 4, such as 0 or 1, goes to the toast branch.
     */
    @Override
    public void showSoftUpdate(SoftUpdateBean bean) {
        // 2、3、4 表示有新版本
        if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 4) {
            // The dialog shows the bean's remark. The left button gets an empty label and the
            // right button the confirm string.
            CommonDialog dialog = new CommonDialog(this, bean.getRemark(), "", getString(R.string.dialog_btn_comfirm));
            dialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void leftBtn() {
                    // Either button dismisses the dialog, and only the right one also opens the
                    // market.
                    dialog.dismiss();
                }

                @Override
                public void rightBtn() {
                    dialog.dismiss();
                    ToastUtils2.openMarket(mActivity);
                }
            });
            dialog.show();
        } else {
            showToast("您当前是最新版本");
        }
    }

    @Override
    public void finishAfterLogout() {
        // 通知“我的”页面等刷新为未登录状态
        EventBus.getDefault().post(new UserUpdateEvent());
        // The event is posted before finish, so listeners hear about the logout even though this
        // page closes.
        finish();
    }
}
