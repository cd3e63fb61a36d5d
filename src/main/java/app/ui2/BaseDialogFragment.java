/*
 * Gives dialog fragments a shared base: a subclass supplies a layout id and an initView hook, and
 * onCreateView inflates that layout without attaching it and passes the view to initView. The
 * public size, gravity and cancel fields are read only in onCreateDialog, where they are copied
 * onto the dialog and its window. Setters must therefore be called before the dialog is created to
 * have any effect.
 */
package app.ui2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseDialogFragment extends DialogFragment {
  /**
   * Width -1 and height -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT, so by
   * default the dialog spans the screen width and fits its content height.
   */
  public int width = -1;
  public int height = -2;
  public int gravity = Gravity.CENTER;
  //是否可以被取消
  public boolean cancelable = false;
  //点击外侧是否可以被取消
  public boolean canceledOnTouchOutside = false;

  public abstract int getLayoutId();
  public abstract void initView(View view);

  /**
   * Static accessor for the cancelable field, used by the key listener built in onCreateDialog.
   */
  public static boolean isCancelable(BaseDialogFragment baseDialogFragment) {
    return baseDialogFragment.cancelable;
  }

  //设置点击外侧是否可以被取消
  public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    this.canceledOnTouchOutside = canceledOnTouchOutside;
  }

  public void setGravity(int gravity) {
    this.gravity = gravity;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  //设置宽度
  public void setWidth(int width) {
    this.width = width;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(this.getLayoutId(), container, false);
    this.initView(view);
    return view;
  }

  //对话框的自定义
  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    if (dialog != null) {
      //无标题的window
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      //点击外部是否可以取消
      dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
      //是否可以取消
      dialog.setCancelable(cancelable);
      Window window = dialog.getWindow();
      if (window != null) {
        //window及子布局修改
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // Zero decor padding and a transparent background let the inflated layout reach the window
        // edges and show its own background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = gravity;
        layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
        window.setAttributes(layoutParams);
      }
      // Returning true consumes the key, so when not cancelable every key, back included, is
      // swallowed; when cancelable it returns false and normal handling applies.
      dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
          // 不可取消时拦截所有按键
          return !isCancelable(BaseDialogFragment.this);
        }
      });
    }
    return dialog;
  }

  //设置是否可以被取消
  @Override
  public void setCancelable(boolean cancelable) {
    // Only the field is stored; the value reaches the dialog in onCreateDialog, so changing it
    // after the dialog exists has no effect here.
    this.cancelable = cancelable;
  }
}
