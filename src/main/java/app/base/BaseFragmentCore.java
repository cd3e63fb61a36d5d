package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base under the short names the screens call (F1 requireActivity, y4 requireContext,
 * F4 getString, d7 startActivity, U4 isAdded, W4 isHidden; y5, v5 and w5 are the
 * onHiddenChanged, onDestroyView and onDestroy steps). Shows getLayoutId() with its ButterKnife
 * fields bound; once the view exists and the subclass has set up (onActivityCreated) it runs
 * initView, initData and loadData.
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
        View view = inflater.inflate(getLayoutId(), container, false);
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

    public final FragmentActivity F1() {
        return requireActivity();
    }

    public final Context y4() {
        return requireContext();
    }

    public final String F4(int resId) {
        return getString(resId);
    }

    public final void d7(Intent intent) {
        startActivity(intent);
    }

    public final boolean U4() {
        return isAdded();
    }

    public final boolean W4() {
        return isHidden();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        y5(hidden);
    }

    public void y5(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        v5();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void v5() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        w5();
    }

    public void w5() {
        super.onDestroy();
    }
}
