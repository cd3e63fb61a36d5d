package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.HelpListPageBean;

import view.BaseView;

import java.util.List;

/**
 * The presenter searches help entries and submits credentials; the view shows loading and the
 * list.
 */
public interface HelpContract {
    interface View2 extends BaseView {

        void showLoading();

        void showHelpList(List<HelpListPageBean> data);
    }

    interface Presenter extends MvpPresenter<View2> {

        void searchHelp(String keyword, String key);

        void submitCredentials(String account, String password);
    }
}
