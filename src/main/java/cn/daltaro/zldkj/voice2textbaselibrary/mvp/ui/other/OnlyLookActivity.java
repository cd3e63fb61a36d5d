/*
 * Blocks the app behind a privacy-consent loop until the user agrees or exits. Any finger release
 * anywhere on the screen opens the privacy dialog. Declining it stores false under
 * "is_agree_privacy" and opens an exit dialog. That exit dialog either quits through AppManager or
 * reopens the privacy dialog. Agreeing shows the cover layout, stores true and posts
 * PrivacyAgreedEvent for other components to act on. Both dialogs are built once on first use and
 * kept in fields, but their listeners are attached again on every show.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.BaseMvpActivity;

import common.AppManager;
import bus.EventBus;

import app.config.AppConfig2;

import dialog.CommonDialog;
import dialog.UserAgreementDialog;

import event.PrivacyAgreedEvent;

import base.BasePresenter;

import cn.zalmevex.speechtotext.record.R;

import app.media.StatusBarUtil;

public class OnlyLookActivity extends BaseMvpActivity implements View.OnClickListener {

    public LinearLayout coverLayout;//遮罩层
    public LinearLayout containerLayout;//容器层

    public CommonDialog exitDialog;
    public UserAgreementDialog privacyDialog;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        new StringBuilder().append("ev.getAction():").append(ev.getAction());
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            showPrivacyDialog();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_only_look;
    }

    @Override
    public void initEventAndData() {

    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        // Views are bound from here because initEventAndData is empty.
        initView();
    }

    public final void initView() {
        containerLayout = findViewById(R.id.ll_container);
        coverLayout = findViewById(R.id.ll_cover);
        containerLayout.setOnClickListener(this);
    }

    @Override
    public void inject() {
        // A presenter already set is kept; otherwise a plain BasePresenter is created.
        if (mPresenter == null) {
            mPresenter = new BasePresenter<>();
        }
    }


    @Override
    public void onClick(View v) {
        showPrivacyDialog();
    }

    public final void showExitDialog() {
        // Built once and made non-cancelable, so the user must choose one of its two buttons; the
        // listener below is replaced on each call.
        if (null == exitDialog) {
            exitDialog = new CommonDialog(mActivity, "我们非常重视对您个人信息的保护，承诺严格按照隐私权政策保护及处理您的信息，如不同意该政策，很遗憾我们将无法提供服务", "退出应用", "再次查看");
            exitDialog.setStyle(2);
            exitDialog.setCancelable(false);
        }
        exitDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                exitDialog.dismissDialog();
                // The dialog is dismissed before exiting.
                AppManager.getInstance().exitApp();
            }

            @Override
            public void rightBtn() {
                exitDialog.dismissDialog();
                // Going back to the privacy dialog keeps the loop going until the user agrees or
                // exits.
                showPrivacyDialog();
            }
        });
        exitDialog.showDialog();
    }

    /**
     * 显示隐私政策弹窗
     */
    public final void showPrivacyDialog() {
        // Neither back nor an outside touch can close it, so only its buttons end it.
        if (privacyDialog == null) {
            privacyDialog = new UserAgreementDialog(this);
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.setCancelable(false);
        }
        privacyDialog.setmOnDialogClickListener(new UserAgreementDialog.UserAgreementListener() {
            @Override
            public void leftBtn() {
                privacyDialog.dismissDialog();
                //不同意
                AppConfig2.put("is_agree_privacy", Boolean.FALSE);
                showExitDialog();
            }

            @Override
            public void closeBtn() {
                // Closing stores nothing, so the next finger release opens the dialog again.
                privacyDialog.dismissDialog();
            }

            @Override
            public void rightBtn() {
                coverLayout.setVisibility(View.VISIBLE);
                privacyDialog.dismissDialog();
                //同意
                AppConfig2.put("is_agree_privacy", Boolean.TRUE);
                // This activity does not finish itself; any reaction to consent comes from
                // receivers of this event.
                EventBus.getDefault().post(new PrivacyAgreedEvent());
            }
        });
        privacyDialog.showDialog();
    }


}
