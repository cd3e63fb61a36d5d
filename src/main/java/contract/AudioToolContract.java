/*
 * Declares the presenter calls and view callbacks for the audio tools screen. The presenter loads
 * the phone's audio list and runs each tool from an input path to an output path, and the view
 * gets the list, a success callback per tool, a title update and a refresh request.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the audio tools: the phone's audio list, reverse, accompaniment, denoise and
 * format conversion.
 */
public interface AudioToolContract {
    interface Presenter extends MvpPresenter<View> {
        void loadLocalAudioFiles();

        /**
         * Each tool call takes a display name plus input and output file paths.
         */
        void extractAccompaniment(String audioName, String inputAudioPath, String outputAudioPath);

        void reverseAudio(String audioName, String inputAudioPath, String outputAudioPath);

        void convertFormat(String audioName, String inputAudioPath, String outputAudioPath);
    }

    interface View extends BaseView {
        void showLocalAudioList(List<LocalAudioFileBean> list);

        void onConvertSuccess();

        void onReverseSuccess();

        void onAccompanimentSuccess();

        void onDenoiseSuccess();

        void updateTitle(String title);

        void refreshData();
    }
}
