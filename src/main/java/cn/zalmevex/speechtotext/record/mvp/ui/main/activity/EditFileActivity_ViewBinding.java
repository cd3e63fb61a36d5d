/*
 * Binds fourteen EditFileActivity fields to views by id. It also wires eight clickable views to
 * target.onClick through debouncing listeners: five of these are also fields, and three are
 * containers bound only for clicks. Every lookup is required, so a missing id or a view of the
 * wrong class fails at bind time. Each clickable view is also kept in its own field here so that
 * unbind can detach its listener. Unbind then nulls all bound fields and this binding's reference
 * to the activity.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.MarkerView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.WaveformView;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.fileedit.rangeview.RangeView;
import cn.zalmevex.speechtotext.record.R;

/**
 * Binds the views of EditFileActivity and routes every clickable one to its single
 * onClick(View) handler, which must tell the sources apart by view id.
 */
public class EditFileActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null once unbind has run, and that is how a second unbind is
     * detected.
     */
    public EditFileActivity target;

    /**
     * These clickable views are held so unbind can remove their listeners. Each anonymous listener
     * captures the activity, so a listener left attached keeps the activity reachable from its
     * view.
     */
    public View viewIvPlay;
    public View viewTvNavigationBarRight;
    public View viewTvStart;
    public View viewTvEnd;
    public View viewIvNavigationBarLeft;
    /**
     * These three container views are bound only for clicks and have no field on the activity, so
     * these references are the only handle unbind has on them.
     */
    public View viewLlContainerCut;
    public View viewLlContainerDel;
    public View viewLlContainerRevocation;

    @UiThread
    public EditFileActivity_ViewBinding(EditFileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

    @UiThread
    public EditFileActivity_ViewBinding(final EditFileActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // absent from source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails here instead of later as a null.
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'centerTitle'", TextView.class);
        target.infoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'infoText'", TextView.class);
        target.waveform = Utils.findRequiredViewAsType(source, R.id.waveform, "field 'waveform'", WaveformView.class);
        target.startMarker = Utils.findRequiredViewAsType(source, R.id.startmarker, "field 'startMarker'", MarkerView.class);
        target.endMarker = Utils.findRequiredViewAsType(source, R.id.endmarker, "field 'endMarker'", MarkerView.class);
        // Clickable fields are first found as plain views, so the same view can be cast into the
        // field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'playButton' and method 'onClick'");
        target.playButton = Utils.castView(view, R.id.iv_play, "field 'playButton'", ImageView.class);
        viewIvPlay = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, then hands the surviving click's view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rangeView = Utils.findRequiredViewAsType(source, R.id.rangeView, "field 'rangeView'", RangeView.class);
        view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "field 'saveButton' and method 'onClick'");
        target.saveButton = Utils.castView(view, R.id.tv_navigation_bar_right, "field 'saveButton'", TextView.class);
        viewTvNavigationBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.curTimeText = Utils.findRequiredViewAsType(source, R.id.tv_cur_time, "field 'curTimeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'startTimeText' and method 'onClick'");
        target.startTimeText = Utils.castView(view, R.id.tv_start, "field 'startTimeText'", TextView.class);
        viewTvStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'endTimeText' and method 'onClick'");
        target.endTimeText = Utils.castView(view, R.id.tv_end, "field 'endTimeText'", TextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'backButton' and method 'onClick'");
        target.backButton = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'backButton'", ImageView.class);
        viewIvNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.revocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_revocation, "field 'revocationIcon'", ImageView.class);
        target.revocationText = Utils.findRequiredViewAsType(source, R.id.tv_revocation, "field 'revocationText'", TextView.class);
        // Only the click is bound for this container, so the description names just the method; it
        // appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_container_cut, "method 'onClick'");
        viewLlContainerCut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container_del, "method 'onClick'");
        viewLlContainerDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container_revocation, "method 'onClick'");
        viewLlContainerRevocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled after this binding forgets the activity.
    final EditFileActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the old view hierarchy. Any code
    // that reads these fields after unbind sees null.
    target.centerTitle = null;
    target.infoText = null;
    target.waveform = null;
    target.startMarker = null;
    target.endMarker = null;
    target.playButton = null;
    target.rangeView = null;
    target.saveButton = null;
    target.curTimeText = null;
    target.startTimeText = null;
    target.endTimeText = null;
    target.backButton = null;
    target.revocationIcon = null;
    target.revocationText = null;

    // Removing each listener breaks the link from the view back to the captured activity. The view
    // field is then cleared so this binding holds nothing either.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewTvNavigationBarRight.setOnClickListener(null);
    viewTvNavigationBarRight = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewIvNavigationBarLeft.setOnClickListener(null);
    viewIvNavigationBarLeft = null;
    viewLlContainerCut.setOnClickListener(null);
    viewLlContainerCut = null;
    viewLlContainerDel.setOnClickListener(null);
    viewLlContainerDel = null;
    viewLlContainerRevocation.setOnClickListener(null);
    viewLlContainerRevocation = null;
  }
}
