/*
 * Binds the format screen's title and two check icons by id and routes clicks on the back button
 * and both format rows to onViewClicked. The one-argument constructor uses the window's decor view
 * as the root. Required lookups throw when an id is missing or has the wrong type. unbind clears
 * the activity fields, detaches the three listeners and throws if called twice.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FormatSelecActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which also marks the binding as cleared.
   */
  public FormatSelecActivity target;

  /**
   * The clickable views are held only so their listeners can be removed in unbind.
   */
  public View viewNavigationBarLeft;

  public View viewContainerWav;

  public View viewContainerMp3;

  @UiThread
  public FormatSelecActivity_ViewBinding(FormatSelecActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormatSelecActivity_ViewBinding(final FormatSelecActivity target, View source) {
    this.target = target;

    View view;
    // Only the title and the two icons become activity fields; the rows and the back button are
    // click targets only.
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    target.iv_choice_wav = Utils.findRequiredViewAsType(source, R.id.iv_choice_wav, "field 'iv_choice_wav'", ImageView.class);
    target.iv_choice_mp3 = Utils.findRequiredViewAsType(source, R.id.iv_choice_mp3, "field 'iv_choice_mp3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    viewNavigationBarLeft = view;
    // A debouncing listener forwards each click to the one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_wav, "method 'onViewClicked'");
    viewContainerWav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_mp3, "method 'onViewClicked'");
    viewContainerMp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormatSelecActivity target = this.target;
    // The target is read and then nulled first, so a repeat call fails fast instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBarCenter = null;
    target.iv_choice_wav = null;
    target.iv_choice_mp3 = null;

    // Removing the listeners breaks the views' references back to the activity.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewContainerWav.setOnClickListener(null);
    viewContainerWav = null;
    viewContainerMp3.setOnClickListener(null);
    viewContainerMp3 = null;
  }
}
