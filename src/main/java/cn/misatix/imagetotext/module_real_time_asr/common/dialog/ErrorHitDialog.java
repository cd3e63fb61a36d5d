/*
 * Builds an error dialog with a content line, an error line, a message line, a submit button and a
 * contact button, and reports taps to a SubmitListener. init finds all the views once, so every
 * setter works right after construction. The message setters hide their line when given null or
 * empty text. Submit closes the dialog before calling onSave, while the contact button leaves it
 * open and passes the li_base layout to onkf.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;

import app.ui.base.BaseMvpActivity;

public class ErrorHitDialog {

    private AlertDialog dialog;
    public TextView tvContent;
    public TextView tvSubmit;
    public TextView tvKf;
    public TextView tvErrorMsg;
    public TextView tvMsg;
    public LinearLayout li_base;

    private SubmitListener listener;

    private BaseMvpActivity mContext;

    public ErrorHitDialog(BaseMvpActivity context) {
        this.mContext = context;
        init();
    }

    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_err_hit_new, null);
        builder.setView(view);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvKf = view.findViewById(R.id.tv_kf);
        tvErrorMsg = view.findViewById(R.id.tv_error_msg);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvContent = view.findViewById(R.id.tv_content);
        li_base = view.findViewById(R.id.li_base);
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before onSave runs, so the listener sees it already
                // closed; without a listener, the tap only closes it.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSave();
                }
            }
        });
        view.findViewById(R.id.tv_kf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The dialog stays open here, and the listener receives the li_base layout.
                    listener.onkf(li_base);
                }
            }
        });
        dialog = builder.create();
        // show() later sets this to true, so once the dialog is shown, a touch outside it does
        // cancel it.
        dialog.setCanceledOnTouchOutside(false);
    }


    public SubmitListener getListener() {
        return listener;
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public void setKfVisible(boolean visible) {
        tvKf.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSubmitVisible(boolean visible) {
        // Calling setSubmitVisible(false) has the same effect as setSubmitGone.
        tvSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSubmitGone() {
        tvSubmit.setVisibility(View.GONE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 810-pixel dialog; the colourless
        // ColorDrawable makes the window background transparent.
        params.width = (int) (width * 0.75);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setMsgGone() {
        tvErrorMsg.setVisibility(View.GONE);
    }

    public void setErrorMsg(String msg) {
        // Null or empty text hides the error line rather than showing a blank one.
        if (!TextUtils.isEmpty(msg)) {
            tvErrorMsg.setText(msg);
            tvErrorMsg.setVisibility(View.VISIBLE);
        } else {
            tvErrorMsg.setVisibility(View.GONE);
        }
    }

    public void setMsg(String msg) {
        // Null or empty text hides the message line, just as setErrorMsg does for the error line.
        if (!TextUtils.isEmpty(msg)) {
            tvMsg.setText(msg);
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
    }

    public interface SubmitListener {
        public void onSave();

        public void onkf(View view);
    }
}
