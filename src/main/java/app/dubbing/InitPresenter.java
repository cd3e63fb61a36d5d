/*
 * Presenter for ProgressContract.View2 that calls initData immediately after the base class has
 * attached the view.
 */
package app.dubbing;

import app.contract2.ProgressContract;

import base.BasePresenter;

public class InitPresenter extends BasePresenter<ProgressContract.View2> implements ProgressContract.Presenter {

    @Override
    public void attachView(ProgressContract.View2 view) {
        super.attachView(view);
        initData();
    }

    public final void initData() {

    }
}
