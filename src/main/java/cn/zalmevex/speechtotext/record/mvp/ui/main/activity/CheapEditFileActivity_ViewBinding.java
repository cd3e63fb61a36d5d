/*
 * Looks up CheapEditFileActivity's views in a root view and stores them in the activity's fields.
 * Eight of them also get a debouncing click listener that forwards the clicked view to one
 * onViewClicked(View), so the activity tells the buttons apart by the view it receives. unbind
 * clears target first, then nulls sixteen activity fields and detaches and drops the eight
 * listeners.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;
import cn.zalmevex.speechtotext.record.R;

public class CheapEditFileActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a repeat unbind is
   * detected.
   */
  public CheapEditFileActivity target;

  /**
   * Clickable views are also kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  public View navigationBarLeftView;

  public View navigationBarRightView;

  public View startView;

  public View playView;

  public View endView;

  public View containerCutView;

  public View containerDelView;

  public View containerRevocationView;

  @UiThread
  public CheapEditFileActivity_ViewBinding(CheapEditFileActivity target) {
    // Uses the decor view as root, so the activity's content must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheapEditFileActivity_ViewBinding(final CheapEditFileActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, findRequiredView finds the view and
    // castView then checks its type; the description names the field and the method, so a failure
    // message points to both.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
    target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
    navigationBarLeftView = view;
    // Every listener forwards the raw view to the same method; nothing in this class decides what
    // a button does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are looked up and type-checked in one step and get no listener.
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight' and method 'onViewClicked'");
    target.tvNavigationBarRight = Utils.castView(view, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight'", TextView.class);
    navigationBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // RangeView is the base library's range widget and must be of that type under this id.
    target.rangeView = Utils.findRequiredViewAsType(source, R.id.rangeView, "field 'rangeView'", RangeView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_cut, "field 'llContainerCut' and method 'onViewClicked'");
    target.llContainerCut = Utils.castView(view, R.id.ll_container_cut, "field 'llContainerCut'", LinearLayout.class);
    containerCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_del, "field 'llContainerDel' and method 'onViewClicked'");
    target.llContainerDel = Utils.castView(view, R.id.ll_container_del, "field 'llContainerDel'", LinearLayout.class);
    containerDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar and the undo icon and label get no listener; only ll_container_revocation
    // receives clicks.
    target.seekbarPlaybar = Utils.findRequiredViewAsType(source, R.id.seekbar_playbar, "field 'seekbarPlaybar'", SeekBar.class);
    target.ivRevocation = Utils.findRequiredViewAsType(source, R.id.iv_revocation, "field 'ivRevocation'", ImageView.class);
    target.tvRevocation = Utils.findRequiredViewAsType(source, R.id.tv_revocation, "field 'tvRevocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_revocation, "field 'llContainerRevocation' and method 'onViewClicked'");
    target.llContainerRevocation = Utils.castView(view, R.id.ll_container_revocation, "field 'llContainerRevocation'", LinearLayout.class);
    containerRevocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any lookup above throws, the constructor stops with the activity's fields only partly set
    // and no later listener attached.
    target.llContainerBottom = Utils.findRequiredViewAsType(source, R.id.ll_container_bottom, "field 'llContainerBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheapEditFileActivity target = this.target;
    // target is nulled right after the check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding none of the bound views after unbinding.
    target.ivNavigationBarLeft = null;
    target.tvNavigationBarCenter = null;
    target.tvNavigationBarRight = null;
    target.tvInfo = null;
    target.rangeView = null;
    target.tvTime = null;
    target.tvStart = null;
    target.ivPlay = null;
    target.tvEnd = null;
    target.llContainerCut = null;
    target.llContainerDel = null;
    target.seekbarPlaybar = null;
    target.ivRevocation = null;
    target.tvRevocation = null;
    target.llContainerRevocation = null;
    target.llContainerBottom = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // stops calling into the activity.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
    navigationBarRightView.setOnClickListener(null);
    navigationBarRightView = null;
    startView.setOnClickListener(null);
    startView = null;
    playView.setOnClickListener(null);
    playView = null;
    endView.setOnClickListener(null);
    endView = null;
    containerCutView.setOnClickListener(null);
    containerCutView = null;
    containerDelView.setOnClickListener(null);
    containerDelView = null;
    containerRevocationView.setOnClickListener(null);
    containerRevocationView = null;
  }
}
