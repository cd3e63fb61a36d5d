/*
 * Wraps an inflated two-field form in an AlertDialog. Cancel closes it through dismissDialog;
 * submit passes the texts to the listener, which is read at click time, and leaves the dialog
 * open. The getters expose the same EditText fields, so a caller can prefill them or clear them
 * after a send.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.zalmevex.speechtotext.record.R;

/**
 * Feedback form: the content and a contact ("type") field with submit and cancel. Submit hands
 * both texts to the listener, which decides whether to dismiss.
 */
public class FeedbackDialog {

    public AlertDialog dialog;

    public EditText contentEdit;

    public EditText typeEdit;

    public DialogClickListener listener;

    public FeedbackDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_feedback, null, false);
        contentEdit = view.findViewById(R.id.et_feedback_content);
        typeEdit = view.findViewById(R.id.et_feedback_contact);
        view.findViewById(R.id.tv_feedback_cancel).setOnClickListener(v -> dismissDialog());
        view.findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            if (listener != null) {
                // Both texts are trimmed, so input of only whitespace arrives as an empty string;
                // with no listener set, submit does nothing.
                listener.onSubmit(contentEdit.getText().toString().trim(), typeEdit.getText().toString().trim());
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
    }

    public interface DialogClickListener {
        void onSubmit(String content, String type);
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public EditText getContentEdit() {
        return contentEdit;
    }

    public EditText getTypeEdit() {
        return typeEdit;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing if the dialog is not showing, so cancel and the listener can both call it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
