package app.presenter;

import base.BasePresenter;

import app.contract2.ProgressContract;

/**
 * Adds nothing to BasePresenter; it only ties the base presenter to ProgressContract.
 */
public class EmptyPresenter extends BasePresenter<ProgressContract.View2> implements ProgressContract.Presenter {
}
