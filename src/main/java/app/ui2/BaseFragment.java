/*
 * Serves as the MVP base fragment: a subclass creates presenter in initPresenter, which
 * onViewCreated calls before attaching the fragment as the presenter's view, and onDestroyView
 * detaches it before onDestroy drops the reference. onViewCreated also prebuilds the two standard
 * loading dialogs, while the custom-message and progress dialogs are built when shown. Most show
 * and dismiss calls check isAdded and a non-null dialog, so they do nothing before onViewCreated
 * or after detachment. Toasts are posted with runOnUiThread so callers may be off the UI thread.
 * Both rapid-click checks share lastClickTime.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseFragmentCore;
import app.core.BaseResources;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import app.media.ToastUtils;
import view.BaseView;
import dialog.VtProgressDialog;
import dialog.WheelProgressDialog;
import base.MvpPresenter;

/**
 * 所有Fragment的基类
 *
 */
public abstract class BaseFragment<T extends MvpPresenter> extends BaseFragmentCore implements BaseView {

    /**
     * Set by the subclass in initPresenter and may stay null; every use in this class checks for
     * null first.
     */
    public T presenter;

    /**
     * Default window in milliseconds used by isRapidClick.
     */
    public static final int CLICK_INTERVAL = 300;

    /**
     * Shared by isRapidClick and isRapidClickWithin and updated only when a click is accepted, so
     * a rejected click does not extend the window.
     */
    public long lastClickTime = 0;

    public String logTag = "打印--BaseFragment";

    /**
     * Shows msg as a toast through ToastUtils rather than writing a log; showErrorMsg calls it on
     * the UI thread.
     */
    public static void logError(String msg) {
        ToastUtils.show(msg);
    }

    public static void logMessage(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Styled toast variant, reached from showToast with a type and color.
     */
    public static void logWithLevel(String msg, int level, int color) {
        ToastUtils.showStyled(msg, level, color);
    }

    public void showLoadingDialogCancelable(Boolean flag) {
        // isAdded() guards every dialog and toast call here. Nothing is shown or dismissed while it
        // is false, so the call is quietly dropped.
        if (isAdded() && this.loadingDialog != null) {
            // The flag stays set on the shared loadingDialog, so later showLoadingDialog calls
            // keep the same touch-outside behaviour.
            this.loadingDialog.setCanceledOnTouchOutside(flag);
            this.loadingDialog.show();
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must be called while
     * attached.
     */
    public void startActivity(Class<?> cls) {
        this.startActivity(new Intent(requireActivity(), cls));
    }

    public void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), cls);
        // A null bundle just starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before attachView, and the dialogs are built afterwards with
        // requireActivity, so the show and dismiss methods see null dialogs until this has run.
        initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        createLoadingDialog();
        createLoadingNoCancelDialog();
    }

    @Override
    public void closeVtWheelProgressDialog() {
        if (isAdded() && vtWheelProgressDialog != null) {
            vtWheelProgressDialog.dismiss();
        }
    }

    @Override
    public void closeWheelProgressDialog() {
        if (isAdded() && wheelProgressDialog != null) {
            wheelProgressDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingCustomDialog() {
        if (isAdded() && loadingCustomDialog != null) {
            loadingCustomDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingCustomMsgDialogOfNoCancelable() {
        if (isAdded() && loadingCustomMsgNoCancelDialog != null) {
            loadingCustomMsgNoCancelDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (isAdded() && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialogOfNoCancelable() {
        if (isAdded() && loadingNoCancelDialog != null) {
            loadingNoCancelDialog.dismiss();
        }
    }

    @Override
    public FragmentActivity getViewContext() {
        return requireActivity();
    }

    /**
     * Activity绑定到Fragment的时候会自动调用
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * 注意 这里都是没有设置主题的
     */
    public final void createLoadingCustomMsgNoCancelDialog(String msg) {
        // Dismissing the old dialog before replacing the field keeps it from staying on screen
        // with no reference left to close it.
        if (loadingCustomMsgNoCancelDialog != null) {
            loadingCustomMsgNoCancelDialog.dismiss();
        }
        // create(false) builds the non-cancelable variant, the same way
        // createLoadingNoCancelDialog does.
        loadingCustomMsgNoCancelDialog = new QMUITipDialog.Builder(requireActivity())
                .setIconType(1)
                .setTipWord(msg)
                .create(false);
    }

    /**
     * loadingDialog and loadingNoCancelDialog are built once in onViewCreated, while the two
     * custom-message dialogs are rebuilt on each call with a new message.
     */
    public QMUITipDialog loadingDialog;

    public QMUITipDialog loadingNoCancelDialog;

    public QMUITipDialog loadingCustomDialog;

    public QMUITipDialog loadingCustomMsgNoCancelDialog;

    /**
     * 注意 这里都是没有设置主题的
     */
    public final void createLoadingDialog() {
        loadingDialog = new QMUITipDialog.Builder(requireActivity())
                .setIconType(1)
                .setTipWord("正在加载")
                .create();
    }

    /**
     * 注意 这里都是没有设置主题的
     */
    public final void createLoadingNoCancelDialog() {
        loadingNoCancelDialog = new QMUITipDialog.Builder(requireActivity())
                .setIconType(1)
                .setTipWord("正在加载")
                .create(false);
    }

    /**
     * Built lazily on the first show call and then reused, updating text and progress in place.
     */
    public VtProgressDialog vtWheelProgressDialog;

    public WheelProgressDialog wheelProgressDialog;

    /**
     * 抽象方法
     * 用于子类初始化
     */
    public abstract void initPresenter();

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void useNightMode(boolean isNight) {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void reload() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showCancelCollectSuccess() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showCollectSuccess() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showError() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoading() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoginView() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLogoutView() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showNormal() {
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showToast(String msg) {
        // Posting through runOnUiThread lets presenters call this from a worker thread; on the UI
        // thread the action runs at once.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> logMessage(msg));
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showToast(String msg, int type, int color) {
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> logWithLevel(msg, type, color));
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showErrorMsg(String msg) {
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> logError(msg));
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoadingCustomMsgDialog(String msg) {
        if (isAdded()) {
            // A new dialog is built per call and stored so dismissLoadingCustomDialog closes the
            // latest one.
            loadingCustomDialog = new QMUITipDialog.Builder(requireActivity())
                    .setIconType(1)
                    .setTipWord(msg)
                    .create();
            loadingCustomDialog.show();
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoadingCustomMsgDialogOfNoCancelable(String msg) {
        // There is no isAdded() check here, unlike the other show methods, so this runs even when
        // the other show methods would skip.
        createLoadingCustomMsgNoCancelDialog(msg);
        loadingCustomMsgNoCancelDialog.show();
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoadingDialog() {
        if (isAdded() && loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showLoadingDialogOfNoCancelable() {
        if (isAdded() && loadingNoCancelDialog != null) {
            loadingNoCancelDialog.show();
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showVtWheelProgressDialog(int progress, String title, String msg) {
        if (isAdded()) {
            // On the first call the dialog is created non-cancelable and shown. Later calls
            // re-show it only if hidden, otherwise they just change the text. For example, calls
            // with 10 then 50 show it at 10, then update it to 50.
            if (vtWheelProgressDialog == null) {
                vtWheelProgressDialog = new VtProgressDialog(requireActivity(), BaseResources.DialogStyle.AsyncTaskDialog);
                vtWheelProgressDialog.setCancelable(false);
                vtWheelProgressDialog.setText(title, msg).show();
                vtWheelProgressDialog.setProgress(progress);
            } else {
                if (!vtWheelProgressDialog.isShowing()) {
                    vtWheelProgressDialog.setText(title, msg).show();
                } else {
                    vtWheelProgressDialog.setText(title, msg);
                }
                vtWheelProgressDialog.setProgress(progress);
            }
        }
    }

    /**
     * 父类实现方法，子类按需是否覆盖或实现
     */
    @Override
    public void showWheelProgressDialog(int progress, String msg) {
        if (isAdded()) {
            // Same create-once, then show or update flow as showVtWheelProgressDialog, without a
            // title.
            if (wheelProgressDialog == null) {
                wheelProgressDialog = new WheelProgressDialog(requireActivity());
                wheelProgressDialog.setCancelable(false);
                wheelProgressDialog.setText(msg).show();
                wheelProgressDialog.setProgress(progress);
            } else {
                if (!wheelProgressDialog.isShowing()) {
                    wheelProgressDialog.setText(msg).show();
                } else {
                    wheelProgressDialog.setText(msg);
                }
                wheelProgressDialog.setProgress(progress);
            }
        }
    }

    /**
     * 防止双击
     */
    public boolean isRapidClick() {
        // For example, with a click accepted at 1000 ms, a call at 1200 ms gives 200 < 300 and
        // returns true, leaving lastClickTime at 1000. A call at 1350 ms gives 350 and returns
        // false, storing 1350. The first call always passes because lastClickTime starts at 0.
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        long intervalTime = (System.currentTimeMillis() - lastClickTime);
        if (intervalTime < CLICK_INTERVAL) {
            flag = true;
        } else {
            lastClickTime = currentTime;
        }
        return flag;
    }

    /**
     * 解除 presenter 与视图的绑定
     */
    @Override
    public void onDestroyView() {
        // Detaching before the parent tears down the view stops the presenter from reaching views
        // that are about to go away.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * 判读是否在规定时间内重复点击
     * @param pendingInterval 规定重复点击间隔时间
     * @return 是否在间隔时间内重复点击
     */
    public boolean isRapidClickWithin(int pendingInterval) {
        // Same check as isRapidClick with a caller-chosen interval; both share lastClickTime, so
        // one check's accepted click also starts the other's window.
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        long intervalTime = (System.currentTimeMillis() - lastClickTime);
        if (intervalTime < pendingInterval) {
            flag = true;
        } else {
            lastClickTime = currentTime;
        }
        return flag;
    }

    /**
     * 释放 presenter 引用
     */
    @Override
    public void onDestroy() {
        // The presenter reference is dropped only after the parent's onDestroy has run.
        super.onDestroy();
        if (presenter != null) {
            presenter = null;
        }
    }

    // 默认不处理按键事件
    public boolean onKeyEvent(KeyEvent event) {
        // Subclasses override this to report key events they handle.
        return false;
    }
}
