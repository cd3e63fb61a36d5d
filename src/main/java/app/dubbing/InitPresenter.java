package app.dubbing;

import contract.InitContract;

import base.BasePresenter;

/**
 * initData runs every time a view attaches.
 */
public class InitPresenter extends BasePresenter<InitContract.View> implements InitContract.Presenter {

    @Override
    public void attachView(InitContract.View view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {

    }
}
