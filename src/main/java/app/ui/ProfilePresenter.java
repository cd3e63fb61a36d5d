package app.ui;

import base.BasePresenter;

import app.contract.ProfileContract;

/**
 * Presenter for the profile view; it adds no behaviour beyond what BasePresenter supplies.
 */
public class ProfilePresenter extends BasePresenter<ProfileContract.View> implements ProfileContract.Presenter {



}
