/*
 * Declares the calls and callbacks for turning a video into text. The presenter extracts audio,
 * reads the video duration, loads an STS account, uploads the audio, adds the cloud record and
 * text order, and loads goods. Callback arguments match the next call, so the view drives the
 * sequence.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import view.BaseView;

/**
 * MVP pairing for video to text: extract the audio, upload it, add the cloud record and the text
 * order, a trial, and the goods.
 */
public interface VideoToTextContract {
    interface Presenter extends MvpPresenter<View> {
        void extractAudio(String filePath);

        void getVideoDuration(String videoPath);

        /**
         * The trial length here is also a parameter of addVoiceCloud.
         */
        void startTrialTranscribe(String videoPath, int trialDuration);

        void getStsAccount(AudioFileBean audioFileBean);

        void addVoiceCloud(long audioId, String audioType, String audioTitle, String audioInfo, String audioDesc, String audioCloudPath,
                String audioFormat, String audioSampleRate, String audioLocalPath, int trialDuration);

        void getGoodList();

        /**
         * Takes the same account and audio pair that onStsAccountLoaded delivers.
         */
        void uploadToOss(GetStsAccountBean stsAccount, AudioFileBean audioFileBean);

        /**
         * The text order is keyed by the record id, which the view gets from onVoiceCloudAdded.
         */
        void addVoiceTextOrder(String recordId);
    }

    interface View extends BaseView {
        void onAudioExtracted(AudioFileBean audioFileBean);

        void onVideoDuration(int duration);

        void onAudioUploaded(AudioFileBean audioFileBean);

        void onTranscribeStarted();

        void onStsAccountLoaded(GetStsAccountBean stsAccount, AudioFileBean audioFileBean);

        void onVoiceCloudAdded(String voiceId);

        void onSubmitSuccess();

        void showGoodList(GoodList2Bean goodList);
    }
}
