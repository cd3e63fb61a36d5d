/*
 * Shows a themed dialog whose title, message and bar are updated through held view references;
 * setText returns the dialog so it can be chained before show.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

/**
 * Large progress dialog: a title, a message and a 0–100 bar.
 */
public class VtProgressDialog extends Dialog {

    private final TextView titleView;
    private final TextView messageView;
    private final ProgressBar progressBar;

    public VtProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated without a parent; the views are found here and kept, so later setters change
        // the same views the dialog shows.
        View view = View.inflate(context, R.layout.dialog_base_vt_progress, null);
        titleView = view.findViewById(R.id.tv_base_progress_title);
        messageView = view.findViewById(R.id.tv_base_progress_msg);
        progressBar = view.findViewById(R.id.pb_base_progress);
        setContentView(view);
    }

    public VtProgressDialog setText(String title, String message) {
        titleView.setText(title);
        messageView.setText(message);
        return this;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }
}
