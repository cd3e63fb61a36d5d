/*
 * Wraps an AlertDialog built from an inflated layout that has one submit control. The constructor
 * builds the view and the dialog, and show() displays and sizes it. A click dismisses the dialog
 * before it is passed on to the optional listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.zalmevex.speechtotext.record.R;

public class RealTimeMaxDialog {

    public Context context;
    public RealTimeMaxListener listener;

    public AlertDialog dialog;

    public RealTimeMaxDialog(Context context) {
        this.context = context;
        initView();
    }

    public void setListener(RealTimeMaxListener listener) {
        this.listener = listener;
    }

    /**
     * The constructor calls this, so the view and the dialog exist before any other method runs;
     * final stops a subclass from overriding a method that runs during construction.
     */
    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_real_time_max_hit, null);
        builder.setView(view);

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the dialog field at click time, and builder.create() below has
                // set it by then; the dialog is dismissed even when no listener is registered.
                dialog.dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }
            }
        });
        dialog = builder.create();
    }


    public void show() {
        // The dialog is shown before its window attributes are changed; the width becomes 85% of
        // the screen, so 1080 px gives 918 px.
        dialog.show();
        int windowsWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (windowsWidth * 0.85);
        // A tap outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setAttributes(params);
        // A ColorDrawable with no color is transparent, so the layout's own background shows
        // instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public RealTimeMaxListener getListener() {
        return listener;
    }

    public interface RealTimeMaxListener {
        void onSubmit();
        void onGoVip();
    }
}
