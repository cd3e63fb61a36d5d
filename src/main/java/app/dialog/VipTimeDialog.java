/*
 * Shows a message dialog with three controls: one area leads to onGoVip, a submit button leads to
 * onSubmit, and a close icon only dismisses. The message text and the submit button's visibility
 * can change after construction. show() sizes the window to 85% of the screen width and removes
 * the default background.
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

public class VipTimeDialog {

    public Context context;
    public VipTimeListener listener;

    public AlertDialog dialog;

    public TextView contentView;
    /**
     * Held so hideSubmit can remove the button after construction.
     */
    public TextView submitView;

    public VipTimeDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setListener(VipTimeListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_time_hit, null);
        builder.setView(view);

        contentView = view.findViewById(R.id.tv_content);
        submitView = view.findViewById(R.id.tv_submit);

        view.findViewById(R.id.ll_go_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every listener path dismisses first, so a missing listener still leaves the
                // dialog closed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onGoVip();
                }
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
            }
        });

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon calls no listener method, just like a tap outside.
                dialog.dismiss();
            }
        });

        dialog = builder.create();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void hideSubmit() {
        // GONE rather than INVISIBLE frees the button's layout space; nothing here makes it
        // visible again.
        submitView.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
        int windowsWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 85% of the screen width, so 1080 px gives 918 px.
        params.width = (int) (windowsWidth * 0.85);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public VipTimeListener getListener() {
        return listener;
    }

    public interface VipTimeListener {

        void onSubmit();
        void onGoVip();

    }
}
