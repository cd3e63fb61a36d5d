/*
 * Marker contract for a progress screen; neither the view nor the presenter adds any members.
 */
package app.contract2;

import base.MvpPresenter;

import view.BaseView;

public interface ProgressContract {
    interface View2 extends BaseView {
    }

    interface Presenter extends MvpPresenter<View2> {
    }
}
