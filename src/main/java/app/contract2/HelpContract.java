package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.HelpListPageBean;

import view.BaseView;

import java.util.List;

/**
 * The presenter loads help entries and submits help; the view shows the list and goes back after
 * an accepted submit.
 */
public interface HelpContract {
    interface View extends BaseView {

        void goBack();

        void showHelpList(List<HelpListPageBean> data);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadHelpList(String page, String pageSize);

        void submitHelp(String content, String contact);
    }
}
