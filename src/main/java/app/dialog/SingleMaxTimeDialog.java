/*
 * Builds a dialog whose message starts as fixed text with part of it in red, and offers two
 * choices, record only or save. Each choice dismisses the dialog and then calls the matching
 * listener method if a listener is registered. show() sizes the window to 75% of the screen width,
 * narrower than the sibling dialogs, and removes the default background.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.ColorSpan;
import cn.zalmevex.speechtotext.record.R;

public class SingleMaxTimeDialog {

    public Context context;
    public SingleMaxTimeListener listener;

    public AlertDialog dialog;

    public TextView contentView;
    public TextView secondaryView;

    public SingleMaxTimeDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setListener(SingleMaxTimeListener listener) {
        this.listener = listener;
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_live_vip_single_max_time, null);
        builder.setView(view);

        // The styled text is set on this view below; a later setContent replaces it.
        contentView = view.findViewById(R.id.tv_content);

        String textStr = "已超过单次实时转写极限\n转写已中断，当前仅录音";
        SpannableString spannableString2 = new SpannableString(textStr);
        // Highlights "当前仅录音" in red
        ColorSpan colorSpan2 = new ColorSpan(Color.RED, 0);
        // The offsets count characters: 11 on the first line, then the newline, then 6 more gives
        // a start of 18, and the 5 highlighted characters end at 23. Any edit to the text means
        // both numbers must be counted again.
        spannableString2.setSpan(colorSpan2, 18, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString2);


        view.findViewById(R.id.tv_only_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the record-only callback runs, and it closes even with
                // no listener.
                dialog.dismiss();
                if (listener != null) {
                    listener.onOnlyRecord();
                }
            }
        });

        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSave();
                }
            }
        });

        dialog = builder.create();
    }

    /**
     * A plain String replaces the SpannableString, so the red highlight is gone after this call.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }

    public void show() {
        dialog.show();
        int windowsWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 75% of the screen width, so 1080 px gives 810 px.
        params.width = (int) (windowsWidth * 0.75);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        // The transparent drawable lets the layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public SingleMaxTimeListener getListener() {
        return listener;
    }

    public interface SingleMaxTimeListener {
        void onOnlyRecord();
        void onSave();
    }
}
