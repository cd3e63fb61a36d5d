/*
 * Shows a text-input dialog with a title, two buttons whose captions can be set, and an optional
 * hint line, and forwards button taps to an OnDialogClickListener. The constructor stores the
 * title and captions before init builds the view, because init reads them. Callers read the typed
 * text through getEditTextView and must dismiss the dialog themselves, since neither button does
 * so. After any dismissal, the dialog hides a soft keyboard that is still showing.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.imagetotext.module_real_time_asr.R;

import com.blankj.utilcode.util.KeyboardUtils;

import app.ui.base.BaseMvpActivity;

public class EditInputTextDialog {

    private TextView tvDialogTitle;
    private EditText editText;
    private String title;
    private AlertDialog dialog;
    private Context context;
    private OnDialogClickListener mOnDialogClickListener;
    private TextView tvDialogLeftBtn;
    private TextView tvDialogRightBtn;
    private TextView tvHit;
    private String btnLeftText = null;
    private String btnRightText = null;


    /**
     * context must be a BaseMvpActivity, because the dismiss handler casts it to one.
     */
    public EditInputTextDialog(Context context, String title, String leftBtnString, String rightBtnString) {
        this.context = context;
        this.title = title;
        this.btnLeftText = leftBtnString;
        this.btnRightText = rightBtnString;
        init();
    }

    private void init() {
        // 自定义AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.inputDialog);
        // 绑定layout布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false);
        tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
        editText = view.findViewById(R.id.ed_dialog);
        tvDialogLeftBtn = view.findViewById(R.id.tv_dialog_left_btn);
        tvDialogRightBtn = view.findViewById(R.id.tv_dialog_right_btn);
        tvHit = view.findViewById(R.id.tv_hit);
        tvDialogTitle.setText(title);
        // A null or empty caption keeps the layout's default button text.
        if (!TextUtils.isEmpty(btnLeftText)) {
            tvDialogLeftBtn.setText(btnLeftText);
        }
        if (!TextUtils.isEmpty(btnRightText)) {
            tvDialogRightBtn.setText(btnRightText);
        }
        // Taps made before a listener is set are ignored.
        tvDialogRightBtn.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.rightBtn();
            }
        });
        tvDialogLeftBtn.setOnClickListener(v -> {
            if (mOnDialogClickListener != null) {
                mOnDialogClickListener.leftBtn();
            }
        });
        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Waits 200 ms after dismissal, then checks whether the keyboard is still visible. Only
        // then does toggleSoftInput with HIDE_NOT_ALWAYS run, so the toggle hides the keyboard
        // rather than opening one that is already closed.
        dialog.setOnDismissListener(dialog -> {
            // 关闭后延时收起仍显示的软键盘
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (KeyboardUtils.isSoftInputVisible((BaseMvpActivity) context)) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 200);
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        mOnDialogClickListener = dialogClickListener;
    }

    public EditText getEditTextView() {
        return editText;
    }

    /**
     * Updates both the stored title and the view, so it takes effect even after init has run.
     */
    public void setTitle(String title) {
        this.title = title;
        tvDialogTitle.setText(title);
    }

    /**
     * 设置并显示下方提示
     */
    public void setHit(String hit) {
        // The hint line stays hidden until this method is first called, and its text gets a fixed
        // prefix.
        tvHit.setVisibility(View.VISIBLE);
        tvHit.setText("温馨提示：" + hit);
    }

    /**
     * type != 1 正常色调
     * type == 1 警告
     */
    public void setDialogType(int type) {
        // Only type 1 colours the right button red; every other value, including 0, makes it blue.
        if (type != 1) {
            tvDialogRightBtn.setTextColor(context.getResources().getColor(R.color.dialog_text_blue));
        } else {
            tvDialogRightBtn.setTextColor(context.getResources().getColor(R.color.dialog_text_red));
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog, and touches outside it
        // do not cancel it.
        params.width = (int) (width * 0.8);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
    }


    public interface OnDialogClickListener {
        void leftBtn();

        void rightBtn();
    }
}
