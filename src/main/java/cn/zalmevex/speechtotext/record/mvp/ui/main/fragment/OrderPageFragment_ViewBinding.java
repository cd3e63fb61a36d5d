/*
 * Connects an order page fragment to its inflated layout. The constructor looks up seven required
 * views by id and stores them in the fragment's fields. It then attaches a debounced click
 * listener to the login button, which calls the fragment's onViewClicked. unbind reverses this by
 * clearing those fields and removing the listener. unbind may succeed only once per binding,
 * because a second call finds the fragment reference already cleared and throws.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already released.
   */
  public OrderPageFragment fragment;

  /**
   * Kept only so unbind can detach the listener it set; the button itself is never stored on the
   * fragment.
   */
  public View goLoginButton;

  @UiThread
  public OrderPageFragment_ViewBinding(final OrderPageFragment fragment, View view) {
    this.fragment = fragment;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout mismatch shows up at bind time.
    fragment.ivNavigationBarLeft = Utils.findRequiredViewAsType(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
    fragment.tvNavigationBarCenter = Utils.findRequiredViewAsType(view, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    fragment.llContainerUnlogin = Utils.findRequiredViewAsType(view, R.id.ll_container_unlogin, "field 'llContainerUnlogin'", LinearLayout.class);
    fragment.tvHit = Utils.findRequiredViewAsType(view, R.id.tv_hit, "field 'tvHit'", TextView.class);
    fragment.llContainerEmpty = Utils.findRequiredViewAsType(view, R.id.ll_container_empty, "field 'llContainerEmpty'", LinearLayout.class);

    goLoginButton = Utils.findRequiredView(view, R.id.btn_go_login, "method 'onViewClicked'");

    // The debouncing listener ignores repeated clicks until the main thread runs its next message,
    // so a rapid double tap reaches onViewClicked once.
    goLoginButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPageFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so any later unbind fails at the check above instead of touching the fragment
    // again.
    this.fragment = null;

    fragment.ivNavigationBarLeft = null;
    fragment.tvNavigationBarCenter = null;
    fragment.recyclerView = null;
    fragment.smartRefreshLayout = null;
    fragment.llContainerUnlogin = null;
    fragment.tvHit = null;
    fragment.llContainerEmpty = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps the fragment reachable.
    goLoginButton.setOnClickListener(null);
    goLoginButton = null;
  }
}
