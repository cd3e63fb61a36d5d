/*
 * Inflates the subclass layout without attaching it, binds the ButterKnife fields to that view,
 * and later runs the hooks in a fixed order: initView(), initView(view), initViews(view),
 * initData(), loadData(). Every hook is empty here, so a subclass overrides only the ones it
 * needs.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base that shows getLayoutId() with its ButterKnife fields bound; once the view exists
 * and the subclass has set up (onActivityCreated) it runs initView, initData and loadData. The
 * fields are unbound after the view is destroyed.
 */
public abstract class BaseFragmentCore extends Fragment {

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound fields for this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        initView();
        initView(view);
        initViews(view);
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the Unbinder makes a later onDestroyView with no new binding skip unbinding
        // instead of unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
