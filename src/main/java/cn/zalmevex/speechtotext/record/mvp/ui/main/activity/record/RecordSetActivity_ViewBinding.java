/*
 * Wires RecordSetActivity's views by id in the ButterKnife style: the constructor fills six fields
 * of the activity and sends clicks on five views to its onViewClicked, and unbind reverses both.
 * findRequiredView throws when an id is missing from the source, so a layout that drops any of
 * these ids fails as soon as binding runs. The binding holds the target until unbind, and unbind
 * can run only once.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

/**
 * Binding for RecordSetActivity: six view fields and five click targets that route to
 * onViewClicked.
 */
public class RecordSetActivity_ViewBinding implements Unbinder {
  /**
   * The binding keeps this reference until unbind sets it to null; a null value marks the bindings
   * as cleared.
   */
  public RecordSetActivity target;

  public View[] clickViews;

  @UiThread
  public RecordSetActivity_ViewBinding(RecordSetActivity target) {
    // Binds against the window's decor view, so this constructor only works after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSetActivity_ViewBinding(final RecordSetActivity target, View source) {
    this.target = target;

    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tvSample'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.llItemSample = Utils.findRequiredViewAsType(source, R.id.ll_item_sample, "field 'llItemSample'", LinearLayout.class);
    target.llItemBattey = Utils.findRequiredViewAsType(source, R.id.ll_item_battey, "field 'llItemBattey'", LinearLayout.class);
    target.ivTutoria = Utils.findRequiredViewAsType(source, R.id.iv_tutoria, "field 'ivTutoria'", ImageView.class);
    // ll_item_sample, ll_item_battey and iv_tutoria are both fields and click targets.
    // ll_item_format and the back arrow are click targets only.
    int[] ids = {R.id.iv_navigation_bar_left, R.id.ll_item_sample, R.id.ll_item_format, R.id.iv_tutoria, R.id.ll_item_battey};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores a click that arrives while an earlier click from any
      // debouncing listener is still pending in the same frame.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSetActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavigationBarCenter = null;
    target.tvSample = null;
    target.tvFormat = null;
    target.llItemSample = null;
    target.llItemBattey = null;
    target.ivTutoria = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
