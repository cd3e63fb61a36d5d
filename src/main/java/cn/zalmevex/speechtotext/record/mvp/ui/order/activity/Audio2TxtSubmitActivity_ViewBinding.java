/*
 * Connects Audio2TxtSubmitActivity's annotated fields to views looked up by id under a root view,
 * and routes taps on the back icon and the submit button to onViewClicked through debouncing
 * listeners. It keeps both clickable views so that unbind can detach their listeners after nulling
 * the activity's fields.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

public class Audio2TxtSubmitActivity_ViewBinding implements Unbinder {
  public Audio2TxtSubmitActivity target;

  public View navigationBarLeftView;

  public View btnSubmitView;

  @UiThread
  public Audio2TxtSubmitActivity_ViewBinding(Audio2TxtSubmitActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Audio2TxtSubmitActivity_ViewBinding(final Audio2TxtSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
    target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
    // Kept so unbind can remove the listener after the activity's fields are cleared.
    navigationBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDurtion = Utils.findRequiredViewAsType(source, R.id.tv_durtion, "field 'tvDurtion'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
    target.tvMyCanuseDur = Utils.findRequiredViewAsType(source, R.id.tv_my_canuse_dur, "field 'tvMyCanuseDur'", TextView.class);
    target.tvNeedDur = Utils.findRequiredViewAsType(source, R.id.tv_need_dur, "field 'tvNeedDur'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
    target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvHit = Utils.findRequiredViewAsType(source, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Audio2TxtSubmitActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigationBarLeft = null;
    target.tvNavigationBarCenter = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvDurtion = null;
    target.tvSize = null;
    target.tvFormat = null;
    target.tvMyCanuseDur = null;
    target.tvNeedDur = null;
    target.tvBtnSubmit = null;
    target.swipeRefreshLayout = null;
    target.rvHit = null;

    // Uses the views kept by this binding, not the activity's fields, which are already null at
    // this point.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
