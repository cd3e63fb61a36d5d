/*
 * Tells the user about a network problem, with one submit button and an optional error-code line.
 * The content starts as a fixed message whose tail is coloured; submit dismisses, then calls
 * OnNetworkErrorSaveListener.onSave if one is set. show sizes the window to 75% of the screen
 * width, makes its background invisible and lets outside touches cancel without calling the
 * listener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.ColorSpan;
import cn.zalmevex.speechtotext.record.R;

public class NetworkErrorDialog {
    public Context context;

    public TextView contentView;

    public TextView submitButton;

    public TextView errorView;

    public AlertDialog dialog;

    public OnNetworkErrorSaveListener listener;

    public NetworkErrorDialog(Context context){
        this.context=context;
        initView();
    }

    public final void initView(){
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_error_hit,null);
        builder.setView(view);
        submitButton=view.findViewById(R.id.tv_submit);
        errorView = view.findViewById(R.id.tv_error_msg);
        contentView = view.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString("您的网络可能不稳定，\n转写已中断，当前仅录音");
        // The message has 22 characters, counting the newline as one, so the span from 17 to 22
        // colours its last five characters with Color.RED; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either end uncoloured.
        spannableString.setSpan(new ColorSpan(Color.RED,0),17,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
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
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces the default spanned message with plain text, so its red part is lost.
     */
    public void setContent(String content){
        contentView.setText(content);
    }

    public void setErrorMessage(String errorMessage){
        // Null or empty hides the error line; any other value is wrapped in fixed text before and
        // after and shown.
        if(!TextUtils.isEmpty(errorMessage)){
            errorView.setText("错误码:"+errorMessage+"，请截图联系客服");
            errorView.setVisibility(View.VISIBLE);
        }else{
            errorView.setVisibility(View.GONE);
        }
    }

    public void setListener(OnNetworkErrorSaveListener listener){
        this.listener = listener;
    }

    public void hideSubmit(){
        submitButton.setVisibility(View.GONE);
    }

    public void setSubmitVisible(boolean visible){
        submitButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp1 = dialog.getWindow().getAttributes();
        lp1.width = (int) (screenWidth * 0.75);

        // Reverses the false set in initView once the dialog is on screen.
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setAttributes(lp1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Same as dialog.dismiss; the listener is not called.
     */
    public void dismiss2(){
        dialog.dismiss();
    }

    public OnNetworkErrorSaveListener getListener() {
        return listener;
    }

    public interface OnNetworkErrorSaveListener{
        void onSave();
    }
}
