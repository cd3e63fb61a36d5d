/*
 * Binds the views of SelecFileActivity's layout into the activity's fields and sends clicks on
 * eleven views to the activity's single onViewClicked method. The two-argument constructor does
 * all the lookups in one pass, and each lookup throws if its id is missing or the view has the
 * wrong type. Every clickable view is also kept in one of this class's own fields. unbind uses
 * those fields to remove the listeners after clearing the activity's fields, and it may run only
 * once per binding.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import com.xw.repo.XEditText;

public class SelecFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public SelecFileActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener. Two of them, the
   * left navigation icon and the close icon, are held only here and never stored on the activity.
   */
  public View viewTvNavigationBarRight;

  public View viewTvLocal;

  public View viewTvUsual;

  public View viewTvWx;

  public View viewTvQq;

  public View viewTvSystem;

  public View viewTvXmly;

  public View viewTvBaidu;

  public View viewTvQtfm;

  public View viewIvNavigationBarLeft;

  public View viewIvClosehit;

  @UiThread
  public SelecFileActivity_ViewBinding(SelecFileActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window. The
    // activity's content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecFileActivity_ViewBinding(final SelecFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView. The
    // quoted text only names the field in that error.
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    // One lookup serves both the activity field and the click listener, so the same view object
    // ends up in tvNavigationBarRight and in viewTvNavigationBarRight.
    view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight' and method 'onViewClicked'");
    target.tvNavigationBarRight = Utils.castView(view, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight'", TextView.class);
    viewTvNavigationBarRight = view;
    // The debouncing listener drops a click that comes while an earlier one has not yet been
    // released on the main thread. It then passes the view to onViewClicked, where the activity
    // tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is cast to the library's XEditText type, so the layout must declare that
    // class for this id.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", XEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    viewTvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usual, "field 'tvUsual' and method 'onViewClicked'");
    target.tvUsual = Utils.castView(view, R.id.tv_usual, "field 'tvUsual'", TextView.class);
    viewTvUsual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTvQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onViewClicked'");
    target.tvSystem = Utils.castView(view, R.id.tv_system, "field 'tvSystem'", TextView.class);
    viewTvSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xmly, "field 'tvXmly' and method 'onViewClicked'");
    target.tvXmly = Utils.castView(view, R.id.tv_xmly, "field 'tvXmly'", TextView.class);
    viewTvXmly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'tvBaidu' and method 'onViewClicked'");
    target.tvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
    viewTvBaidu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qtfm, "field 'tvQtfm' and method 'onViewClicked'");
    target.tvQtfm = Utils.castView(view, R.id.tv_qtfm, "field 'tvQtfm'", TextView.class);
    viewTvQtfm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvHit and llHit get fields but no listener. In that area only the close icon below reacts to
    // clicks.
    target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
    target.llHit = Utils.findRequiredViewAsType(source, R.id.ll_hit, "field 'llHit'", LinearLayout.class);
    // This view is bound only for its click, so the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    viewIvNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_closehit, "method 'onViewClicked'");
    viewIvClosehit = view;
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
    // The steps run in a fixed order. First the target is checked and detached, then the
    // activity's view fields are cleared, then every listener is removed.
    SelecFileActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fourteen fields the constructor assigned on the activity are cleared here. Other
    // state of the activity is left alone.
    target.tvNavigationBarCenter = null;
    target.tvNavigationBarRight = null;
    target.edSearch = null;
    target.recyclerView = null;
    target.tvLocal = null;
    target.tvUsual = null;
    target.tvWx = null;
    target.tvQq = null;
    target.tvSystem = null;
    target.tvXmly = null;
    target.tvBaidu = null;
    target.tvQtfm = null;
    target.tvHit = null;
    target.llHit = null;

    // Each listener captures target, so removing it cuts the path from view back to activity. The
    // view fields are used without a null check because the constructor assigned all eleven.
    viewTvNavigationBarRight.setOnClickListener(null);
    viewTvNavigationBarRight = null;
    viewTvLocal.setOnClickListener(null);
    viewTvLocal = null;
    viewTvUsual.setOnClickListener(null);
    viewTvUsual = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvQq.setOnClickListener(null);
    viewTvQq = null;
    viewTvSystem.setOnClickListener(null);
    viewTvSystem = null;
    viewTvXmly.setOnClickListener(null);
    viewTvXmly = null;
    viewTvBaidu.setOnClickListener(null);
    viewTvBaidu = null;
    viewTvQtfm.setOnClickListener(null);
    viewTvQtfm = null;
    viewIvNavigationBarLeft.setOnClickListener(null);
    viewIvNavigationBarLeft = null;
    viewIvClosehit.setOnClickListener(null);
    viewIvClosehit = null;
  }
}
