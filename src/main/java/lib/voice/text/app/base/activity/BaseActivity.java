package lib.voice.text.app.base.activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.base.BaseMvpActivity;
import base.MvpPresenter;

/**
 * BaseMvpActivity under the names the recorder screen uses: its presenter is created by
 * initPresenter and attached like any other; the status bar and the wave view are set up in the
 * toolbar and data steps.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends BaseMvpActivity<P> {

    public P presenter;

    public AppCompatActivity context;

    public abstract void setStatusBarColor();

    public abstract void initAudioView();

    public abstract void initPresenter();

    /**
     * context must be set before initPresenter so the presenter can use it. initPresenter must
     * assign presenter, or mPresenter is left null.
     */
    @Override
    public void inject() {
        context = mActivity;
        initPresenter();
        mPresenter = presenter;
    }

    /**
     * Status bar colouring runs in the base class's toolbar step.
     */
    @Override
    public void initToolbar() {
        setStatusBarColor();
    }

    /**
     * The wave view is set up in the data step, after inject.
     */
    @Override
    public void initEventAndData() {
        initAudioView();
    }

    public AppCompatActivity getActivity() {
        return context;
    }

    public boolean isFastClick() {
        return isFastRepeatClick();
    }

    public void navigateTo(Class<?> cls) {
        startActivity(cls);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }
}
