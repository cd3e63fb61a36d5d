/*
 * Binds the activity's views and click handlers. Each required view is looked up under the source
 * view, cast, and stored into the activity's public fields. Clickable views also get a debouncing
 * listener that forwards to onViewClicked. The one-argument constructor uses the window decor view
 * as the source. unbind reverses all of this: it clears target, nulls every bound field and
 * detaches the seven listeners.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class SwitchTxtDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here to detect a second call.
     */
    public SwitchTxtDetailActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    public View viewNavigationBarRight;
    public View viewPlayPause;
    public View viewContainerCopy;
    public View viewContainerShare;
    public View viewContainerTxt;
    public View viewNavigationBarLeft;
    public View viewContainerWord;

    @UiThread
    public SwitchTxtDetailActivity_ViewBinding(SwitchTxtDetailActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchTxtDetailActivity_ViewBinding(final SwitchTxtDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails, quoting the description, when the id is missing or has
        // another type.
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        // Views that are both fields and click targets are found once, cast separately, and also
        // kept in the view fields for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight' and method 'onViewClicked'");
        target.tvNavigationBarRight = Utils.castView(view, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight'", TextView.class);
        viewNavigationBarRight = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, on top of the activity's own
        // repeat-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
        target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
        viewPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        target.seekbarPlaybar = Utils.findRequiredViewAsType(source, R.id.seekbar_playbar, "field 'seekbarPlaybar'", SeekBar.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_container_copy, "field 'llContainerCopy' and method 'onViewClicked'");
        target.llContainerCopy = Utils.castView(view, R.id.ll_container_copy, "field 'llContainerCopy'", LinearLayout.class);
        viewContainerCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container_share, "field 'llContainerShare' and method 'onViewClicked'");
        target.llContainerShare = Utils.castView(view, R.id.ll_container_share, "field 'llContainerShare'", LinearLayout.class);
        viewContainerShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container_txt, "field 'llContainerTxt' and method 'onViewClicked'");
        target.llContainerTxt = Utils.castView(view, R.id.ll_container_txt, "field 'llContainerTxt'", LinearLayout.class);
        viewContainerTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollViewShow = Utils.findRequiredViewAsType(source, R.id.scrollView_show, "field 'scrollViewShow'", ScrollView.class);
        target.edDetail = Utils.findRequiredViewAsType(source, R.id.ed_detail, "field 'edDetail'", EditText.class);
        target.llContainerPlayer = Utils.findRequiredViewAsType(source, R.id.ll_container_player, "field 'llContainerPlayer'", LinearLayout.class);
        target.llContainerOp = Utils.findRequiredViewAsType(source, R.id.ll_container_op, "field 'llContainerOp'", LinearLayout.class);
        // The left navigation button and the word container have no field in the activity, so only
        // the view and its listener are kept here.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        viewNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_container_word, "method 'onViewClicked'");
        viewContainerWord = view;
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
        SwitchTxtDetailActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field references are nulled so the activity no longer holds its views after
        // unbinding.
        target.tvNavigationBarCenter = null;
        target.tvNavigationBarRight = null;
        target.ivPlayPause = null;
        target.tvSchedule = null;
        target.seekbarPlaybar = null;
        target.tvTotalTime = null;
        target.tvContent = null;
        target.llContainerCopy = null;
        target.llContainerShare = null;
        target.llContainerTxt = null;
        target.scrollViewShow = null;
        target.edDetail = null;
        target.llContainerPlayer = null;
        target.llContainerOp = null;

        // Removing the listeners drops the views' references back to the activity through the
        // anonymous listener classes.
        viewNavigationBarRight.setOnClickListener(null);
        viewNavigationBarRight = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewContainerCopy.setOnClickListener(null);
        viewContainerCopy = null;
        viewContainerShare.setOnClickListener(null);
        viewContainerShare = null;
        viewContainerTxt.setOnClickListener(null);
        viewContainerTxt = null;
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewContainerWord.setOnClickListener(null);
        viewContainerWord = null;
    }
}
