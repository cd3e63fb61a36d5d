/*
 * Binds RecordActivity's view fields to the views in its layout and routes clicks on eight of them
 * to onViewClicked, implementing ButterKnife's Unbinder so these references can be released. The
 * one-argument constructor binds against the window's decor view; the two-argument one looks up
 * each id in the given root, casts it to the field's type, stores it on the target, and for
 * clickable views also keeps the view in a field of its own. unbind works only once: it clears the
 * target's fields and removes every click listener set here.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.AudioView;
import cn.zalmevex.speechtotext.record.R;

public class RecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    public RecordActivity target;

    /**
     * Clickable views are kept here as well so unbind can still remove their listeners after the
     * target's fields are cleared.
     */
    public View viewFileName;
    public View viewTopEdit;
    public View viewBack;
    public View viewSet;
    public View viewDel;
    public View viewPlayPause;
    public View viewSave;
    public View viewStop;

    @UiThread
    public RecordActivity_ViewBinding(RecordActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordActivity_ViewBinding(final RecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field from the description string
        // when the id is missing from the layout.
        target.vTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'vTopLine'");
        view = Utils.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName' and method 'onViewClicked'");
        // castView checks the view against the field's type before it is stored, so a layout with
        // the wrong widget type fails here rather than later.
        target.tvFileName = Utils.castView(view, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        viewFileName = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, in addition to the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_top_edit, "field 'ivTopEdit' and method 'onViewClicked'");
        target.ivTopEdit = Utils.castView(view, R.id.iv_top_edit, "field 'ivTopEdit'", ImageView.class);
        viewTopEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and keeps no extra view field.
        target.llNavigationBar = Utils.findRequiredViewAsType(source, R.id.ll_navigation_bar, "field 'llNavigationBar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
        target.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.audioView = Utils.findRequiredViewAsType(source, R.id.audioView, "field 'audioView'", AudioView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        viewDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivMark is bound but has no listener, matching its absence from the activity's @OnClick
        // list.
        target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onViewClicked'");
        target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
        viewPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
        target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onViewClicked'");
        target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
        viewStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is kept so the fields can be cleared after this.target is set to null.
        RecordActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the activity from keeping views alive after unbinding.
        target.vTopLine = null;
        target.tvFileName = null;
        target.ivTopEdit = null;
        target.llNavigationBar = null;
        target.ivBack = null;
        target.ivSet = null;
        target.audioView = null;
        target.tvTime = null;
        target.ivDel = null;
        target.ivMark = null;
        target.ivPlayPause = null;
        target.ivSave = null;
        target.ivStop = null;
        target.tvRecord = null;

        // Listeners are removed through the stored views, since the target's matching fields were
        // cleared above.
        viewFileName.setOnClickListener(null);
        viewFileName = null;
        viewTopEdit.setOnClickListener(null);
        viewTopEdit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
    }
}
