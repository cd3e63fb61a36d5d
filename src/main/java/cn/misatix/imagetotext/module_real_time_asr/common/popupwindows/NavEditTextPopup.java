/*
 * Popup with one text field, limited to 32 characters, plus cancel and confirm actions. The caller
 * fills the field with setEditTextContent and opens the popup with showPopup so the keyboard
 * appears. The caller then reads getEditTextContent from its OnRightClickListener, because confirm
 * does not dismiss by itself. Showing and dismissing each post a 200 ms delayed task to open or
 * close the soft keyboard.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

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
import cn.misatix.imagetotext.module_real_time_asr.R;

import app.ui.base.BaseMvpActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xw.repo.XEditText;

import razerdp.basepopup.BasePopupWindow;

public class NavEditTextPopup extends BasePopupWindow {

    private Context mContext;
    private View view;
    private XEditText ed_content;
    private OnRightClickListener mOnRightClickListener;

    public NavEditTextPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // mContext is read only in the dismiss callback, so assigning it after setContentView is
        // early enough.
        mContext = context;
        // 在这里开始给布局控件查找并且设置事件
        TextView tv_left = (TextView) findViewById(R.id.tv_left);
        ed_content = (XEditText) findViewById(R.id.ed_content);
        TextView tv_right = (TextView) findViewById(R.id.tv_right);
        // LengthFilter caps typed and pasted input at 32 characters; setFilters replaces any
        // filters already on the field.
        ed_content.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(32)
        });
        tv_left.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        tv_right.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Confirm only notifies; the listener must read the text and dismiss the popup
                // itself.
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onRightClick();
                }
            }
        });
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭软键盘
                new Handler().postDelayed(() -> {
                    if (KeyboardUtils.isSoftInputVisible((BaseMvpActivity) mContext)) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 200);
            }
        });
    }

    /**
     * 设置确定按钮监听
     */
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_updata_name);
        return view;
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtil.slideVertical(-1.0f, 0);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtil.slideVertical(0, -1.0f);
    }

    /**
     * 设置当前EditText的内容
     */
    public void setEditTextContent(String content) {
        ed_content.setText(content);
    }

    /**
     * 获取EditText内容
     */
    public String getEditTextContent() {
        return ed_content.getTrimmedString();
    }

    /**
     * 带动画显示
     */
    public void showPopup(View anchor) {
        // The window is shown before the keyboard request so the field is on screen when
        // showSoftInputFromWindow asks for focus.
        showPopupWindow(anchor);
        showSoftInputFromWindow(ed_content);
    }

    /**
     * 弹出键盘
     */
    public void showSoftInputFromWindow(EditText mEditText) {
        // Focus is requested at once, but the keyboard is requested only after 200 ms, because
        // showSoftInput is ignored for a view whose window has not yet gained focus.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();

        new Handler().postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, 0);
        }, 200);
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
