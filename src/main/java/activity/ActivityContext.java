package activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.AppManager;

/**
 * Base of every screen: shows getLayoutId(), binds the ButterKnife fields, then runs
 * onViewCreated, initToolbar and initEventAndData in that order. Each open screen is on AppManager's stack.
 */
public abstract class ActivityContext extends AppCompatActivity {

    public AppCompatActivity mActivity;

    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initToolbar();

    public abstract void initEventAndData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        onViewCreated();
        initToolbar();
        initEventAndData();
    }

    public void onViewCreated() {
    }

    @Override
    public void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
