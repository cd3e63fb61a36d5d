/*
 * Builds the leave-time prompt once, in the constructor, from dialog_save_hit_setting; show
 * displays it at 85 % of the screen width on a transparent window background. Each button
 * dismisses first and then reports the checkbox as it is at click time, so the caller can store
 * the don't-ask-again choice whichever answer was given. The listener is read on click, so it may
 * be set any time before a button is pressed.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import cn.misatix.imagetotext.module_real_time_asr.R;

/**
 * Asks on leaving whether to keep the recording, with a "don't ask again" box whose state both
 * answers carry: Save (onSave) or Don't save (onCancel).
 */
public class RealTimeSaveHitSettingDialog {

    private AlertDialog dialog;
    private SubmitListener listener;
    private final Context mContext;
    /**
     * Public, so a caller can preset the box before show or read it directly.
     */
    public CheckBox cbNoHint;

    public RealTimeSaveHitSettingDialog(Context context) {
        this.mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_hit_setting, null);
        builder.setView(view);
        cbNoHint = view.findViewById(R.id.cb_no_hint);
        // These handlers use the dialog field, assigned after them; they only run on a click, by
        // which time it is set.
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSave(cbNoHint.isChecked());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel(cbNoHint.isChecked());
            }
        });
        dialog = builder.create();
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public interface SubmitListener {
        /**
         * isshow is true when the box is checked.
         */
        void onSave(boolean isshow);

        void onCancel(boolean isshow);
    }
}
