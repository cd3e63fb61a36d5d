package voice2text.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.AudioInfo;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for submitting an audio file for transcription: file info, upload credentials,
 * upload, cloud voice, text order (whole or trial part). Two screens implement it; a callback only
 * one of them reacts to has an empty default.
 */
public interface OrderContract {
    /**
     * Upload steps run loadStsAccount, uploadAudioToEngine, createVoiceCloudOrder,
     * submitVoiceOrder; each answers through a View2 callback that supplies the next step's input.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadGoods();

        void loadAudioInfo(String audioPath);

        void tryTextConversion(String amrPath, String filePath, int time);

        void submitVoiceOrder(String voiceId, String phone, String voiceOrderId, String remark, String wxAccount, String wxGroup);

        void convertAudio(String filePath);

        void uploadAudioToEngine(GetStsAccountBean stsAccount, String filePath);

        void loadVoiceTextOrderDetail(String orderId, String type);

        /**
         * voiceCloudUrl takes the objectUrl reported through submitFileUpload.
         */
        void createVoiceCloudOrder(String voiceSourceType, String id, String voiceTitle, String voiceSize, String voiceDuration,
                                   String voiceFormat, String voiceSampling, String voiceCloudUrl, int isLocal);

        void loadUserByCode(String code);

        void loadStsAccount(String filePath);
    }

    /**
     * A new abstract method forces both implementing screens to change; give it an empty default
     * if only one reacts.
     */
    interface View2 extends BaseView {
        /**
         * The whole-file text order was created (empty after a trial, whose id came through
         * onPartOrderCreated).
         */
        void onSwitchOrderCreated(String orderId);

        /**
         * audioPath is passed back so the upload uses the file the credentials were requested for.
         */
        void onStsAccountReady(GetStsAccountBean stsAccount, String audioPath);

        /**
         * The cloud voice was registered; its id starts the text order.
         */
        void onUploadOrderId(String voiceId);

        /**
         * The file was uploaded to objectUrl.
         */
        void submitFileUpload(String path, String objectUrl);

        /**
         * The converted file at this path is to be uploaded.
         */
        void queryOrderStatus(String path);

        void refreshDuration();

        void showVoiceTextOrderDetail(VoiceTextOrderDetailBean detail);

        /**
         * The server accepted the submission request; the file checks and the upload follow.
         */
        void onRequestSubmit();

        void updateHitList(List<String> words);

        void onAudioInfoLoaded(AudioInfo audioInfo);

        void onAudioFileSaved(AudioFileBean audioFile);

        /**
         * The trial part's text order was created.
         */
        default void onPartOrderCreated(String orderId) {
        }

        /**
         * Ignored unless the screen overrides it, so a failure reported only here shows nothing by
         * default.
         */
        default void onLoadFailed(String msg) {
        }
    }
}
