/*
 * Shows a VIP prompt with content text, an optional hint, a go-VIP button, a submit button, a
 * third button and a close icon, all wired once in initView. Setters change texts and visibility,
 * and show sizes the window to 75% of the screen width with an invisible background. The listener
 * is typed as VipTimeDialog.VipTimeListener, and onGoVip and onSubmit reach any listener of that
 * type.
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

/**
 * VIP prompt dialog. Every button dismisses first, then notifies the listener; the close icon and
 * the third button reach only an OnVipDialogListener.
 */
public class VipHintDialog {
    public Context context;

    public TextView contentView;

    public TextView submitButton;

    public TextView hintView;

    public TextView goVipView;

    public TextView zdlView;

    public AlertDialog dialog;

    /**
     * Null until setListener is called; with no listener every button still dismisses.
     */
    public VipTimeDialog.VipTimeListener listener;

    public VipHintDialog(Context context){
        this.context=context;
        initView();
    }

    public final void initView(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_rt_vip_hit,null);
        builder.setView(view);
        contentView=view.findViewById(R.id.tv_content);
        submitButton=view.findViewById(R.id.tv_submit);
        hintView=view.findViewById(R.id.tv_hit);
        goVipView=view.findViewById(R.id.tv_go_vip);
        zdlView=view.findViewById(R.id.tv_zdl);
        zdlView.setOnClickListener(v -> {
            dialog.dismiss();
            // An instanceof check is also false for null, so no separate null check is needed.
            if(listener instanceof OnVipDialogListener){
                ((OnVipDialogListener) listener).onZdl();
            }
        });

        view.findViewById(R.id.tv_go_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(listener != null){
                    listener.onGoVip();
                }
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(listener != null){
                    listener.onSubmit();
                }
            }
        });

        // The close icon is kept in no field; it is reached only through this handler.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(listener instanceof OnVipDialogListener){
                    ((OnVipDialogListener) listener).onClose();
                }
            }
        });

        // No dismiss or cancel listener is set, so closing by back press or an outside touch
        // notifies nobody.
        dialog=builder.create();
    }

    /**
     * Takes a CharSequence so spanned text keeps its styling; setContentText takes a plain String.
     */
    public void setContent(CharSequence content){
        contentView.setText(content);
    }

    public void setContentText(String content){
        contentView.setText(content);
    }

    /**
     * Changes the text only; a hint hidden by hideHint or setHintVisible(false) stays hidden until
     * setHintVisible(true).
     */
    public void setHint(String hint){
        hintView.setText(hint);
    }

    public void hideHint(){
        hintView.setVisibility(View.GONE);
    }

    public void setHintVisible(boolean visible){
        hintView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void setListener(VipTimeDialog.VipTimeListener listener){
        this.listener = listener;
    }

    public void hideSubmit(){
        submitButton.setVisibility(View.GONE);
    }

    public void setSubmitVisible(boolean visible){
        submitButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Sets the label of the go-VIP button, not of the hint line.
     */
    public void setHittext(String text){
        goVipView.setText(text);
    }

    public void setSubmitText(String text){
        submitButton.setText(text);
    }

    public void setZdlVisible(boolean visible){
        zdlView.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public boolean isShow(){
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp1 = dialog.getWindow().getAttributes();
        // E.g. a 1080 px wide screen gives an 810 px window.
        lp1.width = (int) (screenWidth * 0.75);

        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setAttributes(lp1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public VipTimeDialog.VipTimeListener getListener() {
        return listener;
    }

    /**
     * The listener of the live-transcription screens, which also hear the close icon and the third
     * button.
     */
    public interface OnVipDialogListener extends VipTimeDialog.VipTimeListener{
        void onGoVip();
        void onSubmit();
        /**
         * Empty defaults let implementers ignore the close icon and the third button.
         */
        default void onClose(){
        }
        default void onZdl(){
        }
    }
}
