/*
 * Binds eight ExtraShareImportFileActivity fields to views by id. Clicks on the two clickable
 * views are sent to onViewClicked through debouncing listeners. Every lookup is required, so a
 * missing id or a view of the wrong class throws while binding. Unbind later detaches both
 * listeners and nulls the fields and this binding's activity reference.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zalmevex.speechtotext.record.R;

public class ExtraShareImportFileActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    public ExtraShareImportFileActivity target;

    /**
     * The two clickable views, kept so unbind can remove their listeners.
     */
    public View viewIvNavigationBarLeft;
    public View viewTvBtnImport;

    @UiThread
    public ExtraShareImportFileActivity_ViewBinding(ExtraShareImportFileActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

    @UiThread
    public ExtraShareImportFileActivity_ViewBinding(final ExtraShareImportFileActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field and method names go into the exception message if this id is missing.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
        target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
        viewIvNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFormat = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tvFormat'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_import, "field 'tvBtnImport' and method 'onViewClicked'");
        // The view at tv_btn_import must be a Button, or castView throws.
        target.tvBtnImport = Utils.castView(view, R.id.tv_btn_import, "field 'tvBtnImport'", Button.class);
        viewTvBtnImport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    // A local copy lets the activity's fields be cleared after this binding has dropped its own
    // reference.
    final ExtraShareImportFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigationBarLeft = null;
    target.tvNavigationBarCenter = null;
    target.tvPath = null;
    target.tvName = null;
    target.tvFormat = null;
    target.tvSize = null;
    target.tvBtnImport = null;
    target.tvFrom = null;

    // Clearing the listeners removes each view's hold on the activity that the anonymous listeners
    // captured.
    viewIvNavigationBarLeft.setOnClickListener(null);
    viewIvNavigationBarLeft = null;
    viewTvBtnImport.setOnClickListener(null);
    viewTvBtnImport = null;
  }
}
