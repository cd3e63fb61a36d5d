/*
 * Sets up its layout and buttons in onCreate, which the framework calls when the dialog is first
 * shown, so the views exist only from then on. Each button only calls the listener, read at click
 * time, and nothing closes the dialog by itself; showDialog and dismissDialog guard against
 * repeated calls.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.zalmevex.speechtotext.record.R;

/**
 * Privacy-policy dialog: left refuses, right agrees, the corner button closes. What each choice
 * does is up to the listener.
 */
public class UserAgreementDialog extends Dialog {

    public UserAgreementListener mOnDialogClickListener;

    public UserAgreementDialog(Context context) {
        super(context, R.style.AsyncTaskDialog);
    }

    public interface UserAgreementListener {
        void leftBtn();

        void closeBtn();

        void rightBtn();
    }

    public void setmOnDialogClickListener(UserAgreementListener listener) {
        this.mOnDialogClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why it runs ahead of
        // the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_base_user_agreement);
        findViewById(R.id.tv_base_privacy_refuse).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.leftBtn();
        });
        findViewById(R.id.tv_base_privacy_agree).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.rightBtn();
        });
        findViewById(R.id.tv_base_privacy_close).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.closeBtn();
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Uses getContext() because no constructor context is kept; the window takes 85% of
            // the screen width, e.g. 1080 px gives 918 px.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
    }

    public void showDialog() {
        // A second call while the dialog is showing does nothing.
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        // Does nothing when the dialog is not showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
