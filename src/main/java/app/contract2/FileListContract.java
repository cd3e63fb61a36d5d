/*
 * Contract for a local text file list: the presenter fetches the files and checks for a soft
 * update. The view gets either the list or showEmpty, and update data through showSoftUpdate.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;

import view.BaseView;

import java.util.List;

public interface FileListContract {
    interface View2 extends BaseView {

        void showFileList(List<LocalTextFileBean> data);

        void showEmpty();

        void showSoftUpdate(SoftUpdateBean data);
    }

    interface Presenter extends MvpPresenter<View2> {
        void fetchFileList();

        void checkSoftUpdate();

    }
}
