/*
 * Adds a title to CommonDialog: the base constructor creates titleView first, then the title is
 * set, and the narrower listener type is passed on to the base listener.
 */
package dialog;

import android.content.Context;

/**
 * A CommonDialog with its own title.
 */
public class ConfirmDialog extends CommonDialog {

    public ConfirmDialog(Context context, String title, String content, String leftText, String rightText) {
        super(context, content, leftText, rightText);
        titleView.setText(title);
    }

    public void setOnDialogClickListener(ConfirmDialogListener listener) {
        super.setOnDialogClickListener(listener);
    }

    public interface ConfirmDialogListener extends DialogClickListener {
    }
}
