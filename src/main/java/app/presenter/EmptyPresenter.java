package app.presenter;

import base.BasePresenter;

import contract.EmptyContract;

/**
 * Adds nothing to BasePresenter; it only ties the base presenter to EmptyContract.
 */
public class EmptyPresenter extends BasePresenter<EmptyContract.View> implements EmptyContract.Presenter {
}
