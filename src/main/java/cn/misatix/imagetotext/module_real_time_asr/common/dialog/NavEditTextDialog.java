/*
 * Builds the rename dialog once, in the constructor, from dialog_nav_edit_text; show must be
 * called to display it and then sizes its window. Save and Cancel both dismiss before calling the
 * listener, and the listener field is read at click time, so setListener may come any time before
 * a button is pressed. A blank or whitespace-only name only shows a toast and leaves the dialog
 * open.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.misatix.imagetotext.module_real_time_asr.R;

/**
 * Rename dialog of the live transcription: the name is prefilled; Save hands back the trimmed name
 * (a blank one is refused), Cancel just closes.
 */
public class NavEditTextDialog {

    private AlertDialog dialog;
    private SubmitListener listener;
    private final Context mContext;
    public EditText etName;

    public NavEditTextDialog(Context context, String name) {
        this.mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_nav_edit_text, null);
        builder.setView(view);
        etName = view.findViewById(R.id.et_name);
        etName.setText(name);
        // The handlers use the dialog field, which is assigned only further down; that works
        // because they run on a click, after construction.
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            String text = etName.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(mContext, "请输入文件名", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissed before the callback, so the listener may open another dialog straight
            // away.
            dialog.dismiss();
            if (listener != null) {
                listener.onSave(text);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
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
        // The dialog takes 85 % of the screen width: 918 px on a 1080 px screen.
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85);
        dialog.getWindow().setAttributes(params);
        // A ColorDrawable with no colour is transparent, so only the layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public interface SubmitListener {
        void onSave(String name);

        void onCancel();
    }
}
