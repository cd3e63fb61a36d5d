package app.upload.presenter;

import base.BasePresenter;

import contract.PlaceholderContract;

/**
 * Presenter with no behaviour of its own. It only binds PlaceholderContract to BasePresenter.
 */
public class PlaceholderPresenter extends BasePresenter<PlaceholderContract.View> implements PlaceholderContract.Presenter {
}
