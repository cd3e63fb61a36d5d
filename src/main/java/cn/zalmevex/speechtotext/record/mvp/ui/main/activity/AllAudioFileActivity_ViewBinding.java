/*
 * Connects AllAudioFileActivity's views from a root view: four fields receive their typed views,
 * and the left navigation arrow calls onViewClicked through a debouncing listener. unbind undoes
 * this and can run only once.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

public class AllAudioFileActivity_ViewBinding implements Unbinder {
  public AllAudioFileActivity target;

  public View navigationBarLeftView;

  @UiThread
  public AllAudioFileActivity_ViewBinding(AllAudioFileActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllAudioFileActivity_ViewBinding(final AllAudioFileActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout needs
    // all four ids.
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.title_recycler_view, "field 'titleRecyclerView'", RecyclerView.class);
    target.fileStateRel = Utils.findRequiredViewAsType(source, R.id.fileState_rel, "field 'fileStateRel'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyRel = Utils.findRequiredViewAsType(source, R.id.empty_rel, "field 'emptyRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    navigationBarLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too close to the previous one, so fast
    // taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAudioFileActivity target = this.target;
    // target is cleared right after this check, so a second unbind reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRecyclerView = null;
    target.fileStateRel = null;
    target.recyclerView = null;
    target.emptyRel = null;

    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
