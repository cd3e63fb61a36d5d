package dialog;

import android.content.Context;
import android.text.TextUtils;

import app.media.ActivityUtils;

/**
 * VIP prompt: the hint (or a default text) with cancel and a button to the VIP purchase page.
 */
public class VipDialog extends CommonDialog {

    /**
     * The hint goes through the setContent override below, so an empty hint gets the default text.
     */
    public VipDialog(Context context, String hit) {
        super(context, null, null, "开通VIP");
        setContent(hit);
        setOnDialogClickListener(new DialogClickListener() {
            @Override
            public void leftBtn() {
                dismissDialog();
            }

            @Override
            public void rightBtn() {
                // Closes the dialog before opening the purchase page.
                dismissDialog();
                ActivityUtils.startVip(context);
            }
        });
    }

    @Override
    public void setContent(String hit) {
        // A null or empty hint falls back to the default text.
        super.setContent(TextUtils.isEmpty(hit) ? "开通VIP会员，即可不限次数分享音频" : hit);
    }
}
