package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the settings page: update check, logout, and the local text files scan.
 */
public interface SettingContract {
    interface Presenter extends MvpPresenter<View> {
        void checkSoftUpdate();

        void requestLogout();
    }

    interface View extends BaseView {
        /**
         * No presenter method here produces this. AppSetActivity leaves it empty.
         */
        void showLocalFiles(List<LocalTextFileBean> files);

        void showSoftUpdate(SoftUpdateBean bean);

        void finishAfterLogout();
    }
}
