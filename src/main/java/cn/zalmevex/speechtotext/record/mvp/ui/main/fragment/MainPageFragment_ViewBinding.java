/*
 * Binds a MainPageFragment's banner, file list, ad area and feature entries to its fields, and
 * sends taps on nine entry views to its single onViewClicked method. The constructor resolves each
 * id under the inflated root and must run on the UI thread. unbind nulls the fragment fields, then
 * detaches and drops every listener. Only views that take taps are kept in the *View fields, since
 * unbind needs them. Two of those nine also fill fragment fields, and seven are listener-only.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import com.youth.banner.Banner;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MainPageFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and the first unbind nulls it; a null here makes any later unbind
   * throw.
   */
  public MainPageFragment target;

  /**
   * This is kept only for unbind to detach the listener and is separate from the fragment's own
   * llFunctionRecord field.
   */
  public View llFunctionRecordView;

  public View llVipView;

  public View llFunctionA2tView;

  public View llFunctionV2tView;

  public View llMoreCutView;

  public View llMore2formatView;

  public View llMoreV2aView;

  public View llFunctionRealTimeView;

  public View tvHMoreView;

  /**
   * If an id is missing under source, or a typed field finds a view of another class, the Utils
   * lookup throws with the quoted description, so a layout change shows up at bind time.
   */
  @UiThread
  public MainPageFragment_ViewBinding(final MainPageFragment target, View source) {
    this.target = target;

    View view;
    // banner gets no click binding here; only the field is filled.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_function_record, "field 'llFunctionRecord' and method 'onViewClicked'");
    target.llFunctionRecord = Utils.castView(view, R.id.ll_function_record, "field 'llFunctionRecord'", LinearLayout.class);
    llFunctionRecordView = view;
    // All nine listeners pass the tapped view to the same handler, so onViewClicked must branch on
    // it. The debouncing wrapper drops a second tap that arrives before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
    target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAdBanner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rlAdBanner'", RelativeLayout.class);
    // From here on the descriptions name only the method, because these ids get a listener and no
    // field. The View field is then the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_function_a2t, "method 'onViewClicked'");
    llFunctionA2tView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_v2t, "method 'onViewClicked'");
    llFunctionV2tView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_cut, "method 'onViewClicked'");
    llMoreCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_2format, "method 'onViewClicked'");
    llMore2formatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_v2a, "method 'onViewClicked'");
    llMoreV2aView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_function_real_time, "method 'onViewClicked'");
    llFunctionRealTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_h_more, "method 'onViewClicked'");
    tvHMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Overrides must call super. Calling this twice throws "Bindings already cleared." because
   * target is already null on the second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other step, so a second call hits the check above even if this
    // one stopped partway.
    this.target = null;

    // Only the five fragment fields the constructor assigned are nulled here; the seven
    // listener-only views never had one.
    target.banner = null;
    target.llFunctionRecord = null;
    target.rvFile = null;
    target.llVip = null;
    target.rlAdBanner = null;

    // Each listener captures the fragment. Removing it and dropping the view reference stops these
    // views from keeping the fragment alive after unbind.
    llFunctionRecordView.setOnClickListener(null);
    llFunctionRecordView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llFunctionA2tView.setOnClickListener(null);
    llFunctionA2tView = null;
    llFunctionV2tView.setOnClickListener(null);
    llFunctionV2tView = null;
    llMoreCutView.setOnClickListener(null);
    llMoreCutView = null;
    llMore2formatView.setOnClickListener(null);
    llMore2formatView = null;
    llMoreV2aView.setOnClickListener(null);
    llMoreV2aView = null;
    llFunctionRealTimeView.setOnClickListener(null);
    llFunctionRealTimeView = null;
    tvHMoreView.setOnClickListener(null);
    tvHMoreView = null;
  }
}
