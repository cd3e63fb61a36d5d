package dialog;

import android.content.Context;

import cn.zalmevex.speechtotext.record.R;

/**
 * The leave dialog of the purchase page on the Huawei channel: the same choice as NormalPayDialog,
 * worded as a plain request for a review.
 */
public class HuaweiPayDialog extends NormalPayDialog {

    public HuaweiPayDialog(Context context) {
        // Only the text resource differs from NormalPayDialog.
        super(context, R.string.buy_exit_huawei);
    }
}
