package app.upload.presenter;

import base.BasePresenter;

import contract.ClockRunner;

/**
 * Presenter with no behaviour of its own. Everything comes from the base class.
 */
public class AudioPresenter
        extends BasePresenter<ClockRunner.View>
        implements ClockRunner.Presenter {

}
