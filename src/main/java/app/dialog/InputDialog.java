/*
 * Wraps an AppCompat AlertDialog holding a title, an XEditText, an optional hint line and two text
 * buttons. Button taps only forward to the OnDialogClickListener, if one is set; they never
 * dismiss, so callers call dismiss themselves and read the entered text through getEditText. Every
 * dismissal schedules a check 200 ms later that hides the soft keyboard if it is still up.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xw.repo.XEditText;

import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.KeyboardUtils;

import app.ui.base.BaseMvpActivity;

public class InputDialog{

    public String title = null;

    public String leftText = null;

    public String rightText = null;

    public OnDialogClickListener listener;

    public AlertDialog dialog;

    public TextView titleView;

    public TextView leftButton;

    public TextView rightButton;

    public XEditText editText;

    public Context context;

    public TextView hintView;

    /**
     * Empty or null button texts keep the layout's default labels; the title is set as given.
     */
    public InputDialog(Context context,String title,String leftText,String rightText){
        this.context=context;
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        initView();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public interface OnDialogClickListener{
        void leftBtn();
        void rightBtn();
    }

    public final void initView(){

        AlertDialog.Builder builder=new AlertDialog.Builder(context, R.style.inputDialog);

        View view= LayoutInflater.from(context).inflate(R.layout.dialog_edit_text,null,false);

        titleView=view.findViewById(R.id.tv_dialog_title);

        editText=view.findViewById(R.id.ed_dialog);

        leftButton=view.findViewById(R.id.tv_dialog_left_btn);

        rightButton=view.findViewById(R.id.tv_dialog_right_btn);

        hintView=view.findViewById(R.id.tv_hit);

        titleView.setText(title);

        if (!TextUtils.isEmpty(leftText)){
            leftButton.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)){
            rightButton.setText(rightText);
        }

        rightButton.setOnClickListener(view1 -> onRightClick(view1));

        leftButton.setOnClickListener(view12 -> onLeftClick(view12));

        builder.setView(view);

        dialog=builder.create();

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(dialogInterface));

    }

    public XEditText getEditText() {
        return editText;
    }


    /**
     * Style 1 colours the right button red; any other value gives blue.
     */
    public void setRightButtonStyle(int style){
        if(style != 1){
            rightButton.setTextColor(context.getResources().getColor(R.color.dialog_text_blue));
        }else{
            rightButton.setTextColor(context.getResources().getColor(R.color.dialog_text_red));
        }
    }

    // Toggles the soft keyboard off if it is still visible
    private void hideKeyboard(){
        // The context must be a BaseMvpActivity or this cast throws. The visibility check matters
        // because toggleSoftInput toggles: called while the keyboard is hidden it could show it.
        if(KeyboardUtils.isSoftInputVisible((BaseMvpActivity)context)){
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Makes the hint line visible and puts a fixed label before the text; nothing in this class
     * hides it again.
     */
    public void showHint(String hint){
        hintView.setVisibility(View.VISIBLE);
        hintView.setText("温馨提示："+hint);
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Window attributes are changed after dialog.show; the width is 80% of the screen, e.g. 864 px
     * on a 1080 px display, and outside touches do not cancel.
     */
    public void show() {
        dialog.show();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp1 = dialog.getWindow().getAttributes();
        lp1.width = (int) (screenWidth * 0.8);

        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setAttributes(lp1);
    }

    private void onDialogDismiss(DialogInterface dialogInterface){

        // The 200 ms delay lets hideKeyboard run after the dialog's window is gone; the
        // no-argument Handler posts to the looper of the thread running the dismiss listener.
        new Handler().postDelayed(() -> hideKeyboard(),200L);

    }

    private void onRightClick(View view){
        if(listener != null){
            listener.rightBtn();
        }
    }


    private void onLeftClick(View view){
        if(listener != null){
            listener.leftBtn();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

}
