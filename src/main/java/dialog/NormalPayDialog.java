/*
 * Builds the exit prompt in the constructor from one layout and takes its message from a string
 * resource. The public constructor uses the default wording, while subclasses pass their own
 * wording through the protected one. Both buttons only notify the listener, so neither one closes
 * the dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

/**
 * Offered when a user without VIP leaves the purchase page: confirm goes for the praise that earns
 * an experience VIP, cancel leaves. The listener dismisses the dialog itself.
 */
public class NormalPayDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public OnDialogClickListener mOnDialogClickListener;

    public NormalPayDialog(Context context) {
        this(context, R.string.buy_exit_normal);
    }

    protected NormalPayDialog(Context context, int contentRes) {
        super(context, R.style.AsyncTaskDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pay_exit_buy);
        ((TextView) findViewById(R.id.tv_pay_exit_content)).setText(contentRes);
        findViewById(R.id.tv_pay_exit_confirm).setOnClickListener(v -> {
            // With no listener set, both buttons do nothing and the dialog stays open.
            if (mOnDialogClickListener != null) mOnDialogClickListener.onConfirm();
        });
        findViewById(R.id.tv_pay_exit_cancel).setOnClickListener(v -> {
            if (mOnDialogClickListener != null) mOnDialogClickListener.onCancel();
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes 85% of the screen width, e.g. a 1080 px screen gives 918 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.mOnDialogClickListener = listener;
    }
}
