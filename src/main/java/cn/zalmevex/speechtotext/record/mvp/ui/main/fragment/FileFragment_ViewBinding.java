/*
 * Wires the views of a FileFragment layout into that fragment's fields and sends taps on seven of
 * them to its one onViewClicked method. The constructor looks up every view under the given root,
 * so it must run on the UI thread after that layout is inflated. unbind later undoes the work.
 * Each clickable view is also kept in a *View field here, because unbind needs it to detach the
 * listener, including the two views the fragment has no field for.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

import com.xw.repo.XEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class FileFragment_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until the first unbind, which uses null here to detect a
   * repeated call.
   */
  public FileFragment target;

  /**
   * This is kept only so unbind can remove the click listener; the fragment's own ivBack field is
   * nulled separately.
   */
  public View ivBackView;

  public View ivTopMoreView;

  public View ivCloudView;

  public View tvFolderNameView;

  public View tvTopBarLeftView;

  public View tvImportView;

  public View tvHitView;

  /**
   * Each required lookup throws if the id is absent under source. castView and
   * findRequiredViewAsType also throw if the view has a different class. The quoted description
   * goes into the message, so a layout mismatch fails here rather than later as a null field.
   */
  @UiThread
  public FileFragment_ViewBinding(final FileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables itself. All
    // seven views share onViewClicked, so the handler must tell them apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_more, "field 'ivTopMore' and method 'onViewClicked'");
    // castView requires the found view to be a TextView, whatever prefix the field name carries.
    target.ivTopMore = Utils.castView(view, R.id.iv_top_more, "field 'ivTopMore'", TextView.class);
    ivTopMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud, "field 'ivCloud' and method 'onViewClicked'");
    target.ivCloud = Utils.castView(view, R.id.iv_cloud, "field 'ivCloud'", ImageView.class);
    ivCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_folder_name, "field 'tvFolderName' and method 'onViewClicked'");
    target.tvFolderName = Utils.castView(view, R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
    tvFolderNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are assigned without a listener, so no *View field is kept for them and
    // unbind only nulls the fragment fields.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'etSearch'", XEditText.class);
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rvFile'", RecyclerView.class);
    target.llContainerEmpty = Utils.findRequiredViewAsType(source, R.id.ll_container_empty, "field 'llContainerEmpty'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topBar_left, "field 'tvTopBarLeft' and method 'onViewClicked'");
    target.tvTopBarLeft = Utils.castView(view, R.id.tv_topBar_left, "field 'tvTopBarLeft'", TextView.class);
    tvTopBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_import and tv_hit get a listener but no fragment field, so the View field is the only
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_import, "method 'onViewClicked'");
    tvImportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hit, "method 'onViewClicked'");
    tvHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Overrides must call super. A second call throws IllegalStateException with "Bindings already
   * cleared." because the first call nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    FileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivTopMore = null;
    target.ivCloud = null;
    target.tvFolderName = null;
    target.etSearch = null;
    target.rvFile = null;
    target.llContainerEmpty = null;
    target.rlTop = null;
    target.tvTopBarLeft = null;

    // Each anonymous listener captures the fragment, so removing it stops a view that outlives the
    // fragment from keeping the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTopMoreView.setOnClickListener(null);
    ivTopMoreView = null;
    ivCloudView.setOnClickListener(null);
    ivCloudView = null;
    tvFolderNameView.setOnClickListener(null);
    tvFolderNameView = null;
    tvTopBarLeftView.setOnClickListener(null);
    tvTopBarLeftView = null;
    tvImportView.setOnClickListener(null);
    tvImportView = null;
    tvHitView.setOnClickListener(null);
    tvHitView = null;
  }
}
