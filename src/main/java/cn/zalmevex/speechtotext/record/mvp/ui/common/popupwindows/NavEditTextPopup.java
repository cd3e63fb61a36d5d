/*
 * Shows a rename popup with a text field capped at 32 characters, a left button that cancels and a
 * right button that calls OnRightClickListener. Callers are expected to read getEditTextContent
 * from that callback. showPopup shows the window, focuses the field and asks for the soft keyboard
 * after 200 ms. On dismissal the keyboard is hidden after another 200 ms, but only if it is still
 * up. The dismiss handler casts the stored context to BaseMvpActivity, so the popup must be built
 * from such an activity.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

import app.ui.base.BaseMvpActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * description ：修改名称菜单
 */
public class NavEditTextPopup extends BasePopupWindow {

    public View contentView;
    public XEditText editText;
    public OnRightClickListener rightClickListener;
    /**
     * Assigned after setContentView, but it is only read later, inside the dismiss handler.
     */
    public Context context;

    public NavEditTextPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        // findViewById works in the constructor because the content view was set just above.
        TextView tvLeft = findViewById(R.id.tv_left);
        editText = findViewById(R.id.ed_content);
        TextView tvRight = findViewById(R.id.tv_right);
        // TextView applies input filters to setText as well, so a 40-character name passed to
        // setEditTextContent would show only its first 32 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        tvLeft.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        tvRight.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The right button does not dismiss the popup; the listener has to call dismiss
                // itself if the popup should close after a rename.
                if (rightClickListener != null) {
                    rightClickListener.onRightClick();
                }
            }
        });
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 延迟收起仍在显示的软键盘
                new Handler().postDelayed(() -> {
                    // toggleSoftInput flips the keyboard's state, so checking visibility first
                    // stops it from opening a keyboard that was already closed.
                    if (KeyboardUtils.isSoftInputVisible((BaseMvpActivity) NavEditTextPopup.this.context)) {
                        InputMethodManager imm = (InputMethodManager) NavEditTextPopup.this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 200);
            }
        });
    }

    public String getEditTextContent() {
        return editText.getTrimmedString();
    }

    public void setEditTextContent(String name) {
        editText.setText(name);
    }

    /**
     * The show and dismiss animations call slideVertical with mirrored arguments, so the popup
     * leaves along the same path it entered.
     */
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtil.slideVertical(-1.0f, 0);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtil.slideVertical(0, -1.0f);
    }

    public View onCreateContentView() {
        contentView = this.createPopupById(R.layout.popupview_updata_name);
        return contentView;
    }

    public void setOnRightClickListener(OnRightClickListener clickListener) {
        this.rightClickListener = clickListener;
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    /**
     * Use this instead of showPopupWindow directly when the keyboard should open with the popup;
     * the field is focused only after the window is shown.
     */
    public void showPopup(View view) {
        showPopupWindow(view);
        showSoftInputFromWindow(editText);
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The 200 ms delay makes the keyboard request come after the popup window has been shown
        // and the field has taken focus.
        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }, 200);
    }
}
