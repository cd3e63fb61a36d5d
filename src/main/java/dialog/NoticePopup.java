/*
 * Shows a text popup whose only button dismisses it; setNotices fills the text and can be called
 * again to replace it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

import java.util.List;

/**
 * The purchase notes of the VIP plans, numbered, with a button that closes them.
 */
public class NoticePopup extends Dialog {

    public TextView noticeView;

    public NoticePopup(Context context) {
        super(context, R.style.AsyncTaskDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notice_buy);
        noticeView = findViewById(R.id.tv_notice_content);
        findViewById(R.id.tv_notice_know).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a screen 1080 px wide gives a popup 918 px wide.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setAttributes(lp);
        }
    }

    public void setNotices(List<String> notices) {
        StringBuilder text = new StringBuilder();
        // A null list gives an empty text. Each item gets its 1-based number and 、, with line
        // breaks only between items, e.g. ["a", "b"] becomes "1、a\n2、b".
        for (int i = 0; notices != null && i < notices.size(); i++) {
            text.append(i == 0 ? "" : "\n").append(i + 1).append("、").append(notices.get(i));
        }
        noticeView.setText(text);
    }
}
