/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as the
 * root. Each required lookup throws when the id is missing or the view has the wrong type, and the
 * message names the field or method. All five clickable views route to the single onViewClicked
 * through debouncing listeners, and they are kept in fields so unbind can detach those listeners.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class Video2AudioSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  public Video2AudioSubmitActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners later.
   */
  public View viewNavigationBarLeft;

  public View viewPlay;

  public View viewBtnSubmit;

  public View viewContainerMp3;

  public View viewContainerWav;

  @UiThread
  public Video2AudioSubmitActivity_ViewBinding(Video2AudioSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Video2AudioSubmitActivity_ViewBinding(final Video2AudioSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // This view is both a field and a click target, so it is looked up once and then cast
    // separately, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
    target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
    viewNavigationBarLeft = view;
    // Each listener hands the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFirstIcon = Utils.findRequiredViewAsType(source, R.id.iv_first_icon, "field 'ivFirstIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivMp3 = Utils.findRequiredViewAsType(source, R.id.iv_mp3, "field 'ivMp3'", ImageView.class);
    target.ivWav = Utils.findRequiredViewAsType(source, R.id.iv_wav, "field 'ivWav'", ImageView.class);
    // The format rows and the submit button have no activity fields; they only get listeners.
    view = Utils.findRequiredView(source, R.id.ll_container_mp3, "method 'onViewClicked'");
    viewContainerMp3 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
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
    // A second unbind throws, because the first one has already nulled target.
    Video2AudioSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the screen is gone.
    target.tvNavigationBarCenter = null;
    target.videoView = null;
    target.ivNavigationBarLeft = null;
    target.ivFirstIcon = null;
    target.ivPlay = null;
    target.flContainer = null;
    target.tvName = null;
    target.ivMp3 = null;
    target.ivWav = null;

    // Detaching the listeners stops the views from holding the anonymous classes that point back
    // at the activity.
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewContainerMp3.setOnClickListener(null);
    viewContainerMp3 = null;
    viewContainerWav.setOnClickListener(null);
    viewContainerWav = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
