/*
 * Builds a fixed-layout consent dialog entirely in the constructor, so contentView and the buttons
 * can be used as soon as it is created. Cancel dismisses by itself; confirm only calls the
 * listener, so the caller closes the dialog after handling consent.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

/**
 * Asks for consent to the user and VIP agreements before paying: confirm goes to the listener,
 * cancel closes. Empty content keeps the default wording.
 */
public class AgreementDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener mOnConfirmListener;

    public TextView contentView;

    public AgreementDialog(Context context) {
        super(context, R.style.AsyncTaskDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement_buy);
        contentView = findViewById(R.id.tv_agreement_content);
        findViewById(R.id.tv_agreement_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_agreement_confirm).setOnClickListener(v -> {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (mOnConfirmListener != null) mOnConfirmListener.onConfirm();
        });
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes 85% of the screen width after the int cast truncates, e.g. a 1080
            // px screen gives 918 px.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
    }

    public void setContent(String content) {
        // Null counts as empty here too, so a null argument leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.mOnConfirmListener = listener;
    }
}
