package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LayoutInFoBean;

import view.BaseView;

/**
 * MVP pairing for loading layout info; a server error comes back with its code.
 */
public interface LayoutContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showLayout(LayoutInFoBean bean);

        /**
         * Gets the server's code and message in place of a layout.
         */
        void showLayoutError(int code, String msg);
    }
}
