/*
 * Declares view and presenter interfaces that add nothing to their bases.
 */
package app.voice.contract;

import view.BaseView;
import base.MvpPresenter;

public interface ShareContract {

    interface ShareView extends BaseView {
    }

    interface SharePresenter extends MvpPresenter<ShareView> {
    }


}
