/*
 * Callbacks every screen offers its presenter: a context, loading and progress dialogs that come
 * in show and close pairs, toasts, page states (normal, error, loading), login and logout views,
 * reload, night mode and collect results. Presenters hold a view of a sub-interface and call only
 * these methods.
 */
package view;

import androidx.fragment.app.FragmentActivity;

/**
 * What every screen (activity or fragment) offers its presenter.
 */
public interface BaseView {

    /**
     * Presenters use this as their Context, for example for permission checks and for permission
     * requests.
     */
    FragmentActivity getViewContext();

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showLoadingDialogOfNoCancelable();

    void dismissLoadingDialogOfNoCancelable();

    void showLoadingCustomMsgDialog(String msg);

    void showLoadingCustomMsgDialogOfNoCancelable(String msg);

    void dismissLoadingCustomDialog();

    void dismissLoadingCustomMsgDialogOfNoCancelable();

    void showVtWheelProgressDialog(int progress, String title, String msg);

    void closeVtWheelProgressDialog();

    void showWheelProgressDialog(int progress, String msg);

    void closeWheelProgressDialog();

    void showToast(String msg);

    void showToast(String msg, int bg, int shape);

    void showErrorMsg(String errorMsg);

    void showNormal();

    void showError();

    void showLoading();

    void showLogoutView();

    void showLoginView();

    void reload();

    void useNightMode(boolean isNight);

    void showCollectSuccess();

    void showCancelCollectSuccess();
}
