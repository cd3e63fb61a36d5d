/*
 * Shows a permission hint, inflated from a layout, inside an AlertDialog. The message is fixed at
 * construction, and only the confirm label can change afterwards. Either button closes the dialog.
 * The listener, read at click time, is called only on confirm, so cancelling gives the caller no
 * callback.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.zalmevex.speechtotext.record.R;

/**
 * Explains why a permission is needed before the system asks for it: cancel closes the dialog,
 * the confirm button closes it and runs the listener (which asks).
 */
public class ShareDialog {

    public Context context;

    public OnConfirmListener listener;

    public AlertDialog dialog;

    public TextView confirmButton;

    public ShareDialog(Context context, String content) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_permission_hint, null, false);
        ((TextView) view.findViewById(R.id.tv_base_permission_content)).setText(content);
        confirmButton = view.findViewById(R.id.tv_base_permission_confirm);
        view.findViewById(R.id.tv_base_permission_cancel).setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> {
            // Dismissing first means the dialog is already gone when the listener runs; with a
            // null listener, confirm just closes it.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        if (dialog.getWindow() != null) {
            // The transparent window background leaves only the inflated view visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnDialogClickListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a screen 1080 px wide gives a dialog 864 px wide; the window is read after
        // show().
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        // Guarded so that both buttons and outside callers can call it when the dialog is already
        // closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
