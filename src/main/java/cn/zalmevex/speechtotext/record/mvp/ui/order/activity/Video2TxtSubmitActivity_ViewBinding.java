/*
 * Connects the layout's views to the activity's public fields and sends taps on the back icon,
 * play icon and submit button to onViewClicked; unbind undoes all of it. The one-argument
 * constructor searches the activity window's decor view. Each lookup throws when the id is missing
 * or the view has another type, naming the field in the message. The three clickable views are
 * kept in fields so unbind can detach their listeners.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class Video2TxtSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets this to null, which marks the binding as
     * cleared.
     */
    public Video2TxtSubmitActivity target;

    /**
     * Clickable views kept only so unbind can remove their click listeners.
     */
    public View viewNavigationBarLeft;
    public View viewPlay;
    public View viewBtnSubmit;

    @UiThread
    public Video2TxtSubmitActivity_ViewBinding(Video2TxtSubmitActivity target) {
        // Searches from the decor view, so the content view must already be set when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Video2TxtSubmitActivity_ViewBinding(final Video2TxtSubmitActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
        target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
        viewNavigationBarLeft = view;
        // The debouncing listener suppresses rapid repeat clicks before onViewClicked applies its
        // own repeat check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast to the field type in one step.
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        target.tvNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_right, "field 'tvNavigationBarRight'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        target.ivFirstIcon = Utils.findRequiredViewAsType(source, R.id.iv_first_icon, "field 'ivFirstIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        viewPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
        target.tvBtnSubmit = Utils.castView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDurtion = Utils.findRequiredViewAsType(source, R.id.tv_durtion, "field 'tvDurtion'", TextView.class);
        target.tvMyCanuseDur = Utils.findRequiredViewAsType(source, R.id.tv_my_canuse_dur, "field 'tvMyCanuseDur'", TextView.class);
        target.tvNeedDur = Utils.findRequiredViewAsType(source, R.id.tv_need_dur, "field 'tvNeedDur'", TextView.class);
        target.rvHit = Utils.findRequiredViewAsType(source, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Video2TxtSubmitActivity target = this.target;
        // A second unbind throws, since the first already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to the views after unbinding.
        target.ivNavigationBarLeft = null;
        target.tvNavigationBarCenter = null;
        target.tvNavigationBarRight = null;
        target.tvName = null;
        target.videoView = null;
        target.ivFirstIcon = null;
        target.ivPlay = null;
        target.flContainer = null;
        target.tvBtnSubmit = null;
        target.tvDurtion = null;
        target.tvMyCanuseDur = null;
        target.tvNeedDur = null;
        target.rvHit = null;

        // Listeners are removed so the views no longer call back into the activity.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
