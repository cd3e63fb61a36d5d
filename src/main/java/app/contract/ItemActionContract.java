package app.contract;

import base.MvpPresenter;

import ui.BaseView;

/**
 * MVP pairing for a list item that opens a menu, opens its detail or is deleted.
 */
public interface ItemActionContract {
    interface Presenter extends MvpPresenter<View> {
        void deleteItem(String content);
    }

    interface View extends BaseView {
        void showMenu(android.view.View view);

        void showDetail(android.view.View view);

        void showItemId(long itemId);
    }
}
