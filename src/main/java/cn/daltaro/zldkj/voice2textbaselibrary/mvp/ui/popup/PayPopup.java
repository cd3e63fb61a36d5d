/*
 * The constructor walks CODES and IDS together, showing a channel row only when powerList holds
 * true at code - 1 and giving each row a click that carries its code; onChannelClick closes the
 * sheet and maps that code to a listener method. setDiscount looks up the same row to label the
 * discount line.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import cn.zalmevex.speechtotext.record.R;

/**
 * Sheet of the pay channels a plan can be paid with. Channel code c (1 WeChat, 2 Alipay, 6 WeChat
 * web, 7 Alipay web, 9 WeChat mini program, 10 Alipay in the browser) is shown when switch c - 1
 * is on; a tap closes the sheet and tells the listener. The plan's discount is shown on its
 * channel.
 */
public class PayPopup extends BasePopupWindow {

    public interface OnPayClickListener {
        void onWechatPay();

        void onAlipay();

        void onAlipayH5Pay();

        void onWechatMiniProgramPay();

        void onWechatH5Pay();

        void onAlipayWebPay();
    }

    /**
     * CODES[i] and IDS[i] describe the same channel, so both arrays must keep the same length and
     * order.
     */
    private static final int[] CODES = {1, 2, 6, 7, 9, 10};
    private static final int[] IDS = {R.id.tv_pay_wechat, R.id.tv_pay_alipay, R.id.tv_pay_wechat_h5,
            R.id.tv_pay_alipay_h5, R.id.tv_pay_wechat_mini, R.id.tv_pay_alipay_web};

    public OnPayClickListener mOnPayClickListener;

    public TextView discountView;

    public PayPopup(Context context, Boolean[] powerList) {
        super(context);
        setContentView(R.layout.layout_pay_popup_buy);
        discountView = findViewById(R.id.tv_pay_discount);
        for (int i = 0; i < CODES.length; i++) {
            final int code = CODES[i];
            View item = findViewById(IDS[i]);
            // For code 6 the switch is powerList[5]; a null list, a list of five or fewer entries,
            // or a null entry hides the row.
            boolean on = powerList != null && code - 1 < powerList.length && Boolean.TRUE.equals(powerList[code - 1]);
            item.setVisibility(on ? View.VISIBLE : View.GONE);
            // code is a fresh final per pass, so each lambda keeps its own channel.
            item.setOnClickListener(v -> onChannelClick(code));
        }
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        this.mOnPayClickListener = listener;
    }

    /** type is the channel code the discount applies to; an empty explanation shows none. */
    public void setDiscount(int type, String content) {
        int index = -1;
        for (int i = 0; i < CODES.length; i++) {
            // The loop does not stop at a match; the codes are distinct, so at most one index is
            // found. Example: type 7 gives index 3, the tv_pay_alipay_h5 row.
            index = CODES[i] == type ? i : index;
        }
        if (index < 0 || TextUtils.isEmpty(content)) {
            discountView.setVisibility(View.GONE);
            return;
        }
        discountView.setVisibility(View.VISIBLE);
        // The discount line reuses that row's label, then a full-width colon and the content.
        discountView.setText(((TextView) findViewById(IDS[index])).getText() + "：" + content);
    }

    private void onChannelClick(int code) {
        // The sheet closes even when no listener is set.
        dismiss();
        if (mOnPayClickListener == null) {
            return;
        }
        switch (code) {
            case 1:
                mOnPayClickListener.onWechatPay();
                break;
            case 2:
                mOnPayClickListener.onAlipay();
                break;
            case 6:
                mOnPayClickListener.onWechatH5Pay();
                break;
            case 7:
                mOnPayClickListener.onAlipayH5Pay();
                break;
            case 9:
                mOnPayClickListener.onWechatMiniProgramPay();
                break;
            // Only codes from CODES reach here, so the default branch handles code 10.
            default:
                mOnPayClickListener.onAlipayWebPay();
                break;
        }
    }
}
