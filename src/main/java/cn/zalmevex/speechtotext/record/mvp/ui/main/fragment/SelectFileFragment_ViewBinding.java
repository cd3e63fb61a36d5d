/*
 * Binds views from an inflated SelectFileFragment layout to the fragment's fields and routes
 * clicks on nine views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id inside the given source view and stores it on the target. Views that
 * receive clicks are also kept in this object's fields, so unbind can detach their listeners
 * later. Unbinding works only once and clears both the fragment's view fields and these listeners.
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

import com.xw.repo.XEditText;

public class SelectFileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public SelectFileFragment target;

  /**
   * Each of these View fields exists only so unbind can remove the click listener; none of the ll*
   * or ivCloseHit views is stored on the fragment.
   */
  public View tvLocalView;

  public View llUsualView;

  public View llWxView;

  public View llQqView;

  public View llSystemView;

  public View llXmlyView;

  public View llBaiduView;

  public View llQtfmView;

  public View ivCloseHitView;

  @UiThread
  public SelectFileFragment_ViewBinding(final SelectFileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not of the given
    // class; the quoted string names the field in that failure message.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", XEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // tv_local is both a fragment field and a click source, so it is found once as a plain View,
    // then cast for the field while the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    tvLocalView = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, so a burst of taps
    // does not reach the handler each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine click sources call this same method, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tvUsual = Utils.findRequiredViewAsType(source, R.id.tv_usual, "field 'tvUsual'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.tvXmly = Utils.findRequiredViewAsType(source, R.id.tv_xmly, "field 'tvXmly'", TextView.class);
    target.tvBaidu = Utils.findRequiredViewAsType(source, R.id.tv_baidu, "field 'tvBaidu'", TextView.class);
    target.tvQtfm = Utils.findRequiredViewAsType(source, R.id.tv_qtfm, "field 'tvQtfm'", TextView.class);
    target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
    target.llHit = Utils.findRequiredViewAsType(source, R.id.ll_hit, "field 'llHit'", LinearLayout.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", ImageView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", ImageView.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", ImageView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line6, "field 'line6'", ImageView.class);
    target.line7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'line7'", ImageView.class);
    // ll_usual only gets a click listener and has no fragment field; the message text describes
    // the method binding for the failure report.
    view = Utils.findRequiredView(source, R.id.ll_usual, "method 'onViewClicked'");
    llUsualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onViewClicked'");
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'onViewClicked'");
    llSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xmly, "method 'onViewClicked'");
    llXmlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baidu, "method 'onViewClicked'");
    llBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qtfm, "method 'onViewClicked'");
    llQtfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The close control beside the hint row also goes through the shared handler rather than a
    // dedicated one.
    view = Utils.findRequiredView(source, R.id.iv_closehit, "method 'onViewClicked'");
    ivCloseHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local variable because the next steps clear it.
    SelectFileFragment target = this.target;
    // The null check runs before anything else, so a repeated unbind throws instead of
    // dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view references lets the view hierarchy be released while the
    // fragment instance itself lives on.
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
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line7 = null;

    // Each stored view is non-null here, because the constructor either assigned all of them or
    // failed before returning; listeners are removed so the views no longer hold the fragment
    // through the handlers.
    tvLocalView.setOnClickListener(null);
    tvLocalView = null;
    llUsualView.setOnClickListener(null);
    llUsualView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;
    llSystemView.setOnClickListener(null);
    llSystemView = null;
    llXmlyView.setOnClickListener(null);
    llXmlyView = null;
    llBaiduView.setOnClickListener(null);
    llBaiduView = null;
    llQtfmView.setOnClickListener(null);
    llQtfmView = null;
    ivCloseHitView.setOnClickListener(null);
    ivCloseHitView = null;
  }
}
