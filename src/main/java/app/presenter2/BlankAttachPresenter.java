/*
 * Presenter for the share view; attaching defers to the base presenter, then calls a final hook
 * whose body is empty.
 */
package app.presenter2;

import base.BasePresenter;

import app.voice.contract.ShareContract;

public class BlankAttachPresenter extends BasePresenter<ShareContract.ShareView> implements ShareContract.SharePresenter {

    @Override
    public void attachView(ShareContract.ShareView view) {
        super.attachView(view);
        // Runs after the base attach returns; being final, subclasses cannot change it.
        onViewAttached();
    }

    public final void onViewAttached() {
    }
}
