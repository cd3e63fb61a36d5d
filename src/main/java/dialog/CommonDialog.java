/*
 * Builds a two-button message dialog from an inflated layout wrapped in an AlertDialog. Both
 * buttons go to one DialogClickListener that is read at click time, so it may be set before or
 * after show(). Labels pass through setButtonText, which can hide a button or restore it.
 * Subclasses adjust the shared view fields after the base constructor returns, and callers end
 * with show() and dismiss(), because neither button closes the dialog by itself.
 */
package dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.zalmevex.speechtotext.record.R;

/**
 * Confirm dialog: a message with a left and a right button; clicks go to the listener, which
 * dismisses the dialog itself. A button label that is null or empty keeps the default text
 * (取消 / 确定); the label "false" hides that button.
 */
public class CommonDialog {

    public Context context;

    public DialogClickListener listener;

    public AlertDialog dialog;

    public TextView titleView;

    public TextView contentView;

    public TextView leftButton;

    public TextView rightButton;

    public CommonDialog(Context context, String content, String leftText, String rightText) {
        this.context = context;
        // Inflated with no parent, so the root's layout_width and layout_height are ignored; the
        // width is set in show() instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_common, null, false);
        titleView = view.findViewById(R.id.tv_base_dialog_title);
        contentView = view.findViewById(R.id.tv_base_dialog_content);
        leftButton = view.findViewById(R.id.tv_base_dialog_left);
        rightButton = view.findViewById(R.id.tv_base_dialog_right);
        // The content is set as given, with no empty check, unlike the button labels.
        contentView.setText(content);
        setLeftButtonText(leftText);
        setRightButtonText(rightText);
        leftButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftBtn();
            }
        });
        rightButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightBtn();
            }
        });
        // The dialog is only created here, not shown; the transparent window background below lets
        // only the inflated view's own drawing appear.
        dialog = new AlertDialog.Builder(context).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public interface DialogClickListener {
        void leftBtn();

        void rightBtn();
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void setLeftButtonText(String text) {
        setButtonText(leftButton, text);
    }

    public void setRightButtonText(String text) {
        setButtonText(rightButton, text);
    }

    private static void setButtonText(TextView button, String text) {
        // "false" is compared exactly, so "False" would become a visible label. A later call with
        // real text makes a hidden button visible again, while null or empty changes nothing and
        // keeps the button's current visibility and text.
        if ("false".equals(text)) {
            button.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(text)) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    public void setLeftButtonColor(int color) {
        leftButton.setTextColor(color);
    }

    public void setRightButtonColor(int color) {
        rightButton.setTextColor(color);
    }

    /**
     * Style 1 marks the right button as destructive (red); any other value makes it blue.
     */
    public void setStyle(int style) {
        rightButton.setTextColor(context.getResources().getColor(
                style == 1 ? R.color.base_dialog_btn_red : R.color.base_dialog_btn_blue));
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The width (80% of the screen) is set after show(), once the window exists.
     */
    public void show() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a screen 1080 px wide gives a dialog 864 px wide.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        // Guarded so that a call on a dialog that is already closed, or was never shown, does
        // nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }
}
