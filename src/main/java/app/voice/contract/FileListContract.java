/*
 * Declares the view side of a recording-file list screen and a presenter that adds only select-all
 * toggling to MvpPresenter. The view methods cover list and empty display, refresh state, per-file
 * selection state keyed by a long file id, the selected count, renames, share URLs and a status
 * code with message.
 */
package app.voice.contract;

import android.view.View;

import view.BaseView;
import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

public interface FileListContract {

    interface FileListView extends BaseView {
        void showFileList(List<AudioFileBean> fileBeans);
        void setRefreshing(boolean refreshing);
        void stopRefresh();
        void showLoading();
        void showEmptyView();
        void showFileDetail(AudioFileBean fileBean);
        void showMessage(String msg);
        void updateFileState(long fileId, boolean selectable, boolean selected);
        void showSaveFile(Boolean selectable);
        void showSelectedCount(int selectedCount);
        void showFileRenamed(long fileId, String fileName);
        void showSubmit(View view);
        void showShareUrl(String url,GetVoiceShareUrlBean bean);
        void showStatus(int status, String message);
    }

    interface FileListPresenter extends MvpPresenter<FileListView> {
        void toggleSelectAll(boolean selected);
    }

}
