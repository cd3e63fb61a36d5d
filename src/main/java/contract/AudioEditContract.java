package contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * MVP pairing for the audio edit tools: convert, reverse and extract the accompaniment, each into
 * a new record.
 */
public interface AudioEditContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * All three operations read inputAudioPath and write outputAudioPath. Each has its own
         * success callback on the view.
         */
        void convertFormat(String audioName, String inputAudioPath, String outputAudioPath);

        void reverseAudio(String audioName, String inputAudioPath, String outputAudioPath);

        void extractAccompaniment(String audioName, String inputAudioPath, String outputAudioPath);
    }

    interface View extends BaseView {
        void onConvertSuccess();

        void onReverseSuccess();

        void onAccompanimentSuccess();

        void setRefreshing(boolean refreshing);

        void updateTitle(String title);

        void refreshData();
    }
}
