/*
 * MVP pairing for an item menu: the presenter deletes an item by its content, and the view shows
 * menu, detail and item id.
 */
package app.contract;

import base.MvpPresenter;

import view.BaseView;

public interface ItemMenuContract {
    interface Presenter extends MvpPresenter<View> {
        void deleteItem(String content);
    }

    /**
     * Named View, this type hides android.view.View inside the contract, so platform views are
     * written out in full.
     */
    interface View extends BaseView {
        void showMenu(android.view.View view);

        void showDetail(android.view.View view);

        void showItemId(long itemId);
    }
}
