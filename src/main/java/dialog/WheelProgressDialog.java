/*
 * Shows a dialog in the AsyncTaskDialog style whose percentage and message labels are changed
 * through held views; setText chains, while setProgress rewrites the percentage label.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

/**
 * Small progress dialog: a spinning wheel with the percentage and a message under it.
 */
public class WheelProgressDialog extends Dialog {

    private final TextView percentView;
    private final TextView messageView;

    public WheelProgressDialog(Context context) {
        super(context, R.style.AsyncTaskDialog);
        View view = View.inflate(context, R.layout.dialog_base_wheel_progress, null);
        percentView = view.findViewById(R.id.tv_base_wheel_percent);
        messageView = view.findViewById(R.id.tv_base_wheel_msg);
        setContentView(view);
    }

    public WheelProgressDialog setText(String message) {
        messageView.setText(message);
        return this;
    }

    public void setProgress(int progress) {
        // Only the text changes: 42 shows as "42%", and the number is not clamped, so 150 shows
        // "150%".
        percentView.setText(progress + "%");
    }
}
