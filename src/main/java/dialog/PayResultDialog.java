/*
 * Builds the three-button prompt in the constructor and passes every click to one listener without
 * closing the dialog, so the caller dismisses it. The wrapper methods turn back-key and
 * outside-touch cancelling on or off, and they guard show and dismiss against repeated calls.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import cn.zalmevex.speechtotext.record.R;

/**
 * Asks, after a web payment page, whether the order was paid: the right button says it was, the
 * left one reports a problem, the corner button closes. The listener decides what each does.
 */
public class PayResultDialog extends Dialog {

    public interface DialogClickListener {
        void onConfirm();

        void leftBtn();

        void rightBtn();
    }

    public DialogClickListener mOnDialogClickListener;

    public PayResultDialog(Context context) {
        super(context, R.style.AsyncTaskDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_result_buy);
        // The corner close button reports through onConfirm; there is no separate close callback.
        findViewById(R.id.tv_pay_result_close).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.onConfirm();
        });
        findViewById(R.id.tv_pay_result_left).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.leftBtn();
        });
        findViewById(R.id.tv_pay_result_right).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.rightBtn();
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes 85% of the screen width, e.g. a 1080 px screen gives 918 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }

    public void setBackCancelable(boolean cancelable) {
        // Controls whether the back key closes the dialog.
        setCancelable(cancelable);
    }

    public void setOutsideCancelable(boolean cancelable) {
        // Controls whether a touch outside the window closes it.
        setCanceledOnTouchOutside(cancelable);
    }

    public void showDialog() {
        // Skips show() when the dialog is already showing, so a second call does nothing.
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
