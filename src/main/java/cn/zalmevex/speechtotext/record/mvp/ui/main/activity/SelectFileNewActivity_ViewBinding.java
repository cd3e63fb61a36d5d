/*
 * Binds the views of SelectFileNewActivity's layout into its fields and sends clicks on five views
 * to the activity's onViewClicked through debouncing listeners. Each lookup throws if its id is
 * missing or the view has the wrong type. Clickable views are also kept here so that unbind, which
 * may run only once, can detach their listeners after clearing the activity's fields.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.CanNoScollViewPager;
import cn.zalmevex.speechtotext.record.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectFileNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  public SelectFileNewActivity target;

  /**
   * These fields exist only so unbind can reach each clicked view. The left icon and the right
   * toolbar button are not stored on the activity at all.
   */
  public View viewTvNoFile;

  public View viewTvAudio;

  public View viewTvFile;

  public View viewIvNavigationBarLeft;

  public View viewTvNavigationBarRight;

  @UiThread
  public SelectFileNewActivity_ViewBinding(SelectFileNewActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFileNewActivity_ViewBinding(final SelectFileNewActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // The view pager must be the library's CanNoScollViewPager, or the cast here throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CanNoScollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_no_file, "field 'tvNoFile' and method 'onViewClicked'");
    target.tvNoFile = Utils.castView(view, R.id.tv_no_file, "field 'tvNoFile'", TextView.class);
    viewTvNoFile = view;
    // Each listener captures the final target and calls onViewClicked, where the clicked view's id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onViewClicked'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    viewTvAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onViewClicked'");
    target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
    viewTvFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views are bound for clicks only, which is why their descriptions name a
    // method and no field.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    viewIvNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "method 'onViewClicked'");
    viewTvNavigationBarRight = view;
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
    SelectFileNewActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The seven activity fields assigned in the constructor are cleared before the listeners are
    // removed.
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvNoFile = null;
    target.tvTitle = null;
    target.llTab = null;
    target.tvAudio = null;
    target.tvFile = null;

    // Removing each listener drops its captured reference to the activity. The five fields were
    // all set in the constructor, so they can be used here without null checks.
    viewTvNoFile.setOnClickListener(null);
    viewTvNoFile = null;
    viewTvAudio.setOnClickListener(null);
    viewTvAudio = null;
    viewTvFile.setOnClickListener(null);
    viewTvFile = null;
    viewIvNavigationBarLeft.setOnClickListener(null);
    viewIvNavigationBarLeft = null;
    viewTvNavigationBarRight.setOnClickListener(null);
    viewTvNavigationBarRight = null;
  }
}
