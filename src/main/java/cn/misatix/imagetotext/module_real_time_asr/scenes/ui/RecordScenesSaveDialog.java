/*
 * Wraps an AlertDialog that asks for a file name, prefilled from recordTitleName without its
 * extension. The constructor calls init, which builds the view and the dialog once. show displays
 * the dialog at 85% of screen width. The save and cancel buttons close it and report to the
 * optional SubmitListener.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.misatix.imagetotext.module_real_time_asr.R;

import com.blankj.utilcode.util.FileUtils;
import com.xw.repo.XEditText;

public class RecordScenesSaveDialog {

    private final String recordTitleName;
    private AlertDialog dialog;

    private SubmitListener listener;
    private Context mContext;
    public TextView tv_content;

    public RecordScenesSaveDialog(Context context, String recordTitleName) {
        this.mContext = context;
        this.recordTitleName = recordTitleName;
        init();
    }

    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_save_hit, null);
        builder.setView(view);

        XEditText et_name = view.findViewById(R.id.ed_name);
        // For example, "meeting.mp3" becomes "meeting".
        et_name.setText(FileUtils.getFileNameNoExtension(recordTitleName));
        tv_content = view.findViewById(R.id.tv_content);

        // A name that is empty after trimming shows a toast and keeps the dialog open; otherwise
        // the trimmed name goes to onSave.
        view.findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = et_name.getText().toString().trim();
            if (name.equals(""))
                Toast.makeText(mContext, "请输入文件名", Toast.LENGTH_SHORT).show();
            else {
                // dialog is read at click time, after init has assigned it at its end.
                dialog.dismiss();
                if (listener != null)
                    listener.onSave(et_name.getText().toString().trim());
            }

        });
        // Closes without calling the listener, unlike the cancel button.
        view.findViewById(R.id.im_dis).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onCancel();
        });

        dialog = builder.create();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public SubmitListener getListener() {
        return listener;
    }

    public void setContent(String content) {
        // tv_content is set in init, so this works any time after construction.
        tv_content.setText(content);
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Width is set after show; for example, a 1080 px wide screen gives a 918 px dialog. The
        // colorless ColorDrawable makes the window background transparent.
        dialog.show();
        int width = mContext.getResources().getDisplayMetrics().widthPixels; //获取屏幕的宽
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes(); //获取窗口参数
        params.width = (int) (width * 0.85);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

    }


    /**
     * Callback for the save and cancel buttons. It is not called when the close icon is tapped or
     * the user touches outside the dialog.
     */
    public interface SubmitListener {
        void onSave(String name);

        void onCancel();
    }
}
