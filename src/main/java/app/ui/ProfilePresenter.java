/*
 * A presenter with no members of its own, built only on BasePresenter for a ProgressContract.View2
 * view.
 */
package app.ui;

import base.BasePresenter;

import app.contract2.ProgressContract;

public class ProfilePresenter extends BasePresenter<ProgressContract.View2> implements ProgressContract.Presenter {



}
