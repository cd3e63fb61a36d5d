/*
 * Connects an Audio2TxtSubmitV2Activity to the views in its layout using ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id, checks its type and stores it in a
 * field of the activity. For eleven of these views it also installs a debouncing click listener
 * that forwards to activity.onViewClicked. It keeps its own references to those eleven clickable
 * views so that unbind can later detach their listeners, null every field it filled, and mark
 * itself as spent.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class Audio2TxtSubmitV2Activity_ViewBinding implements Unbinder{
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind, and a
     * second unbind sees null and throws.
     */
    public Audio2TxtSubmitV2Activity activity;
    /**
     * Each View field below holds one clickable view, so unbind can remove its listener without
     * looking the view up again.
     */
    public View navigationBarLeftView;
    public View btnSubmitView;
    public View playPauseView;
    public View chView;
    public View enView;
    public View scView;
    public View dbView;
    public View langView;
    public View vipView;
    public View seekLeftView;
    public View seekRightView;

    @UiThread
    public Audio2TxtSubmitV2Activity_ViewBinding(Audio2TxtSubmitV2Activity activity) {
        // Uses the window's decor view as the search root, so lookups cover the whole content
        // tree; the layout must already be set, or the first required lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public Audio2TxtSubmitV2Activity_ViewBinding(final Audio2TxtSubmitV2Activity activity, View view) {
        this.activity = activity;
        // The description string goes into the exception raised when R.id.iv_navigation_bar_left
        // is absent under the root, so a missing id fails here rather than later as a null field.
        View view1 = Utils.findRequiredView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView, so the layout's view type must
        // match the field type.
        activity.ivNavigationBarLeft = Utils.castView(view1, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
        // This reference is what unbind uses to clear the listener; the activity field alone is
        // nulled without touching listeners.
        navigationBarLeftView = view1;
        // Every click listener here forwards to the same onViewClicked, so that method must tell
        // the sources apart, for example by v.getId(). The debouncing base class drops rapid
        // repeat clicks.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines lookup and type check in one call; views bound this way
        // get no listener and no local reference.
        activity.tvNavigationBarCenter = Utils.findRequiredViewAsType(view, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvDurtion = Utils.findRequiredViewAsType(view, R.id.tv_durtion, "field 'tvDurtion'", TextView.class);
        activity.tvSize = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tvSize'", TextView.class);
        activity.tvFormat = Utils.findRequiredViewAsType(view, R.id.tv_format, "field 'tvFormat'", TextView.class);
        activity.tvMyCanuseDur = Utils.findRequiredViewAsType(view, R.id.tv_my_canuse_dur, "field 'tvMyCanuseDur'", TextView.class);
        activity.tvNeedDur = Utils.findRequiredViewAsType(view, R.id.tv_need_dur, "field 'tvNeedDur'", TextView.class);
        // The submit button is bound the same way as the back arrow: a required lookup, a type
        // check, a stored reference and a forwarding listener.
        View view2 = Utils.findRequiredView(view, R.id.tv_btn_submit, "field 'tvBtnSubmit' and method 'onViewClicked'");
        activity.tvBtnSubmit = Utils.castView(view2, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        btnSubmitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.rvHit = Utils.findRequiredViewAsType(view, R.id.rv_hit, "field 'rvHit'", RecyclerView.class);
        activity.seekbarPlaybar = Utils.findRequiredViewAsType(view, R.id.seekbar_playbar, "field 'seekbarPlaybar'", SeekBar.class);
        activity.tvSchedule = Utils.findRequiredViewAsType(view, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        activity.tvTotalTime = Utils.findRequiredViewAsType(view, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        // Play/pause clicks also reach onViewClicked; the seek bar and time labels above are only
        // stored and get no listener.
        View view3 = Utils.findRequiredView(view, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
        activity.ivPlayPause = Utils.castView(view3, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
        playPauseView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The icon and label views for ch, en, sc and db are stored only; clicks are taken by
        // their enclosing ll_ views further down.
        activity.ivCh = Utils.findRequiredViewAsType(view, R.id.iv_ch, "field 'ivCh'", ImageView.class);
        activity.ivEn = Utils.findRequiredViewAsType(view, R.id.iv_en, "field 'ivEn'", ImageView.class);
        activity.ivSc = Utils.findRequiredViewAsType(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        activity.ivDb = Utils.findRequiredViewAsType(view, R.id.iv_db, "field 'ivDb'", ImageView.class);
        activity.tvCh = Utils.findRequiredViewAsType(view, R.id.tv_ch, "field 'tvCh'", TextView.class);
        activity.tvEn = Utils.findRequiredViewAsType(view, R.id.tv_en, "field 'tvEn'", TextView.class);
        activity.tvSc = Utils.findRequiredViewAsType(view, R.id.tv_sc, "field 'tvSc'", TextView.class);
        activity.tvDb = Utils.findRequiredViewAsType(view, R.id.tv_db, "field 'tvDb'", TextView.class);
        // Cast to RelativeLayout despite the ll prefix, so the layout must declare R.id.ll_ch as
        // that type or the cast throws.
        View view4 = Utils.findRequiredView(view, R.id.ll_ch, "field 'llCh' and method 'onViewClicked'");
        activity.llCh = Utils.castView(view4, R.id.ll_ch, "field 'llCh'", RelativeLayout.class);
        chView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.ll_en, "field 'llEn' and method 'onViewClicked'");
        activity.llEn = Utils.castView(view5, R.id.ll_en, "field 'llEn'", RelativeLayout.class);
        enView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
        activity.llSc = Utils.castView(view6, R.id.ll_sc, "field 'llSc'", RelativeLayout.class);
        scView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.ll_db, "field 'llDb' and method 'onViewClicked'");
        activity.llDb = Utils.castView(view7, R.id.ll_db, "field 'llDb'", RelativeLayout.class);
        dbView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // tvLang is clickable, so it follows the same find, cast, store and listen sequence.
        View view8 = Utils.findRequiredView(view, R.id.tv_lang, "field 'tvLang' and method 'onViewClicked'");
        activity.tvLang = Utils.castView(view8, R.id.tv_lang, "field 'tvLang'", TextView.class);
        langView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // llTime has no listener, so no local reference is kept for unbind.
        activity.llTime = Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        View view9 = Utils.findRequiredView(view, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
        activity.llVip = Utils.castView(view9, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        vipView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The description names only the method because no activity field is set for this view;
        // seekLeftView is the only reference to it kept here.
        View view10 = Utils.findRequiredView(view, R.id.iv_seek_left, "method 'onViewClicked'");
        seekLeftView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The same applies to iv_seek_right: a click-only binding whose view is never exposed to
        // the activity.
        View view11 = Utils.findRequiredView(view, R.id.iv_seek_right, "method 'onViewClicked'");
        seekRightView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Audio2TxtSubmitV2Activity activity = this.activity;
        // A repeated unbind throws instead of silently succeeding, so callers must unbind exactly
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the field first marks this binding as used before the other fields are
            // touched.
            this.activity = null;
            // After this the activity's view fields are null, so activity code running after
            // unbind that touches them gets a NullPointerException.
            activity.ivNavigationBarLeft = null;
            activity.tvNavigationBarCenter = null;
            activity.tvName = null;
            activity.tvDurtion = null;
            activity.tvSize = null;
            activity.tvFormat = null;
            activity.tvMyCanuseDur = null;
            activity.tvNeedDur = null;
            activity.tvBtnSubmit = null;
            activity.swipeRefreshLayout = null;
            activity.rvHit = null;
            activity.seekbarPlaybar = null;
            activity.tvSchedule = null;
            activity.tvTotalTime = null;
            activity.ivPlayPause = null;
            activity.ivCh = null;
            activity.ivEn = null;
            activity.ivSc = null;
            activity.ivDb = null;
            activity.tvCh = null;
            activity.tvEn = null;
            activity.tvSc = null;
            activity.tvDb = null;
            activity.llCh = null;
            activity.llEn = null;
            activity.llSc = null;
            activity.llDb = null;
            activity.tvLang = null;
            activity.llTime = null;
            activity.llVip = null;
            // Removing each listener drops the anonymous listener that captures the activity, so
            // the views no longer hold a path back to it.
            this.navigationBarLeftView.setOnClickListener(null);
            this.navigationBarLeftView = null;
            this.btnSubmitView.setOnClickListener(null);
            this.btnSubmitView = null;
            this.playPauseView.setOnClickListener(null);
            this.playPauseView = null;
            this.chView.setOnClickListener(null);
            this.chView = null;
            this.enView.setOnClickListener(null);
            this.enView = null;
            this.scView.setOnClickListener(null);
            this.scView = null;
            this.dbView.setOnClickListener(null);
            this.dbView = null;
            this.langView.setOnClickListener(null);
            this.langView = null;
            this.vipView.setOnClickListener(null);
            this.vipView = null;
            // The seek views are cleared only through these fields, since the activity never held
            // them.
            this.seekLeftView.setOnClickListener(null);
            this.seekLeftView = null;
            this.seekRightView.setOnClickListener(null);
            this.seekRightView = null;
        }
    }
}
