/*
 * Shows a dialog with a message that can be replaced and save and cancel controls. The constructor
 * inflates the layout and creates the AlertDialog, setContent swaps the message, and show()
 * displays and sizes the window. Each control dismisses the dialog first and then tells the
 * listener which one was chosen.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

public class SaveHitDialog {

    public Context context;
    public SaveHitListener listener;

    public AlertDialog dialog;

    /**
     * Kept from inflation so setContent can change the message after construction.
     */
    public TextView contentView;

    public SaveHitDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setListener(SaveHitListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_save_hit, null);
        builder.setView(view);

        contentView = view.findViewById(R.id.tv_content);

        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first so the dialog closes even with no listener set; onSave
                // runs only for this control.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSave();
                }
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap outside or the back key closes the dialog without calling onSave or
                // onCancel.
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        dialog = builder.create();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void show() {
        dialog.show();
        int windowsWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 85% of the screen width, applied after show(); a 720 px screen gives 612 px.
        params.width = (int) (windowsWidth * 0.85);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        // The no-color ColorDrawable is transparent, so the layout's own background replaces the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public SaveHitListener getListener() {
        return listener;
    }

    public interface SaveHitListener {

        void onSave();
        void onCancel();

    }
}
