/*
 * Empty presenter binding the progress contract's View2 to its Presenter.
 */
package app.upload.presenter;

import base.BasePresenter;

import app.contract2.ProgressContract;

public class AudioPresenter
        extends BasePresenter<ProgressContract.View2>
        implements ProgressContract.Presenter {

}
