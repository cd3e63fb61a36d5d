/*
 * Wires BuyComboActivity's indicator and pager fields to views from the inflated layout, and
 * routes taps on the left navigation icon to onViewClicked. unbind reverses this wiring.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BuyComboActivity_ViewBinding implements Unbinder {
  public BuyComboActivity target;

  public View viewNavigationBarLeft;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  @UiThread
  public BuyComboActivity_ViewBinding(BuyComboActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyComboActivity_ViewBinding(final BuyComboActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once with the quoted description if the id is missing or the view has another type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    // The view is kept so unbind can detach its listener.
    viewNavigationBarLeft = view;
    // Debouncing drops a second click that comes in the same frame, as a guard added on top of
    // isFastRepeatClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyComboActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
  }
}
