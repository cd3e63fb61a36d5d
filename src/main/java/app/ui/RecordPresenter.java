/*
 * A presenter with no members of its own, built only on BasePresenter for a RecordContract view.
 */
package app.ui;

import base.BasePresenter;

import app.contract.RecordContract;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {

}
