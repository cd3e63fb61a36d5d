/*
 * Shows a single message with one submit button; tapping it dismisses the dialog, then calls
 * OnLiveVipSaveListener.onSave if a listener is set. show widens the window to 75% of the screen
 * and clears its background.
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

public class LiveVipMaxTimeDialog2 {
    public Context context;

    public TextView contentView;

    public TextView submitButton;

    public AlertDialog dialog;

    public OnLiveVipSaveListener listener;

    public LiveVipMaxTimeDialog2(Context context){
        this.context=context;
        initView();
    }

    public final void initView(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_live_vip_max_time,null);
        builder.setView(view);
        submitButton=view.findViewById(R.id.tv_submit);
        contentView=view.findViewById(R.id.tv_content);
        // The button is looked up again by id; it is the same view already stored in submitButton.
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(listener != null){
                    listener.onSave();
                }
            }
        });
        dialog=builder.create();
        // Overridden by show, which turns outside-touch cancelling back on; cancelling that way
        // calls no listener.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setContent(String content){
        contentView.setText(content);
    }

    public void setListener(OnLiveVipSaveListener listener){
        this.listener = listener;
    }

    public void hideSubmit(){
        submitButton.setVisibility(View.GONE);
    }

    public boolean isShowing(){return dialog.isShowing();}

    /**
     * Hidden means GONE, so the button takes no space; hideSubmit does the same as passing false.
     */
    public void setSubmitVisible(boolean visible){
        submitButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp1 = dialog.getWindow().getAttributes();
        // E.g. a 1080 px screen width gives an 810 px window; the cast drops any fraction.
        lp1.width = (int) (screenWidth * 0.75);

        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setAttributes(lp1);
        // A ColorDrawable with no colour draws nothing, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss4(){
        dialog.dismiss();
    }

    public OnLiveVipSaveListener getListener() {
        return listener;
    }

    public interface OnLiveVipSaveListener{
        void onSave();
    }
}
