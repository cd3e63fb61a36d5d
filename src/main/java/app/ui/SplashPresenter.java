/*
 * A presenter with no members of its own, built only on BasePresenter for a SplashContract view.
 */
package app.ui;

import base.BasePresenter;

import app.contract.SplashContract;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {



}
