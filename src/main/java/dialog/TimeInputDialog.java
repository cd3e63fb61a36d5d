/*
 * Builds a time-entry form from an inflated layout inside an AlertDialog and keeps no time value
 * of its own. The caller sets the title and the largest time, then reads the four EditText fields
 * through the getters when a button is clicked. Both buttons only notify the listener, read at
 * click time, so with no listener set the dialog stays open and nothing reads the fields.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import cn.zalmevex.speechtotext.record.R;

/**
 * Time input dialog: hour, minute, second and millisecond fields under a title, with the largest
 * allowed time shown below them. Clicks go to the listener, which reads and checks the fields and
 * dismisses the dialog itself.
 */
public class TimeInputDialog {

    public Context context;

    public DialogClickListener listener;

    public AlertDialog dialog;

    public TextView titleView;

    public TextView maxTimeView;

    public EditText hourEdit;

    public EditText minuteEdit;

    public EditText secondEdit;

    public EditText millisecondEdit;

    public TimeInputDialog(Context context) {
        this.context = context;
        // Inflated with no parent, so the width is set in show() instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_input, null, false);
        titleView = view.findViewById(R.id.tv_time_title);
        maxTimeView = view.findViewById(R.id.tv_time_max);
        hourEdit = view.findViewById(R.id.et_hour);
        minuteEdit = view.findViewById(R.id.et_minute);
        secondEdit = view.findViewById(R.id.et_second);
        millisecondEdit = view.findViewById(R.id.et_millisecond);
        view.findViewById(R.id.tv_time_left).setOnClickListener(v -> {
            if (listener != null) {
                listener.leftBtn();
            }
        });
        view.findViewById(R.id.tv_time_right).setOnClickListener(v -> {
            if (listener != null) {
                listener.rightBtn();
            }
        });
        dialog = new AlertDialog.Builder(context).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public interface DialogClickListener {
        void leftBtn();

        void rightBtn();
    }

    public void setOnDialogClickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * times is {hours, minutes, seconds, milliseconds}.
     */
    public void setMaxTime(int[] times) {
        // Each part is zero-padded, e.g. {1, 2, 3, 45} gives 01:02:03.045, and a value wider than
        // its padding prints in full, such as 123 hours as 123. The array needs at least four
        // entries or indexing throws. The formatted text is passed as the format argument of
        // edit_time_max.
        maxTimeView.setText(context.getString(R.string.edit_time_max,
                String.format(Locale.CHINA, "%02d:%02d:%02d.%03d", times[0], times[1], times[2], times[3])));
    }

    public EditText getHourEdit() {
        return hourEdit;
    }

    public EditText getMinuteEdit() {
        return minuteEdit;
    }

    public EditText getSecondEdit() {
        return secondEdit;
    }

    public EditText getMillisecondEdit() {
        return millisecondEdit;
    }

    public void show() {
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // For example, a screen 1080 px wide gives a dialog 864 px wide; the window is read after
        // show().
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        // Does nothing if the dialog is not showing, so the listener may call it after any click.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
