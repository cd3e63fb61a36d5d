package app.upload.presenter;

import base.BasePresenter;

import app.contract2.ProgressContract;

/**
 * Presenter with no behaviour of its own. It only binds ProgressContract to BasePresenter.
 */
public class PlaceholderPresenter extends BasePresenter<ProgressContract.View2> implements ProgressContract.Presenter {
}
