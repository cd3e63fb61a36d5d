package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CopyWritingBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the copywriting picker: search results, categories and single entries.
 */
public interface CopyWritingContract {
    interface Presenter extends MvpPresenter<View> {
    }

    interface View extends BaseView {
        void showCopyWritingList(List<CopyWritingBean> list);

        /**
         * Same signature as DubTypeContract.View.showDubTypes, so one page can implement both.
         */
        void showDubTypes(List<DubTypeBean> list);

        /**
         * isUse tells previewing an entry from applying it.
         */
        void showCopyWriting(CopyWritingBean bean, boolean isUse);
    }
}
