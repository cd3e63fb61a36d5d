package voice2text.contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for submitting a video for transcription: duration, conversion to audio, upload,
 * cloud voice and text order, or a trial of the first part.
 */
public interface UploadContract {
    /**
     * Steps: startConvert, requestUploadCredentials, startUpload, addVoiceCloudOrder,
     * submitVoiceTextOrder; each takes its input from the View2 callback answering the step
     * before.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadDuration(String filePath);

        void startConvert(String filePath);

        void startTrial(String filePath, int useTime);

        void startUpload(GetStsAccountBean stsAccountBean, String filePath);

        void submitVoiceTextOrder(String audioFileRecordId, String obsObjectKey, String voiceCloudId, String id, String orderChannel, String beatCycle);

        void loadGoodList();

        void loadUserDetail(String voiceId);

        void requestUploadCredentials(String filePath);

        void addVoiceCloudOrder(String systemType, String folderId, String fileName, String oldFileName, String certNo,
                                String filePath, String customerId, String duration, int recommendWay);
    }

    /**
     * Only onUserInfoUpdated has an empty default; every other callback must be implemented by
     * each screen.
     */
    interface View2 extends BaseView {
        void uploadVideo();

        void showHitList(List<String> data);

        /**
         * A step failed; the message may be empty.
         */
        void onMessage(String message);

        void onSubmitSucceed();

        /**
         * The video was converted; the audio file's path.
         */
        void onUploadSuccess(String path);

        /**
         * filePath is passed back so startUpload sends the same file the credentials were
         * requested for.
         */
        void onStsAccountReceived(GetStsAccountBean data, String filePath);

        /**
         * The cloud voice was registered; its id starts the text order.
         */
        void requestOrder(String voiceId);

        /**
         * The file was uploaded to remoteUrl.
         */
        void submitOrder(String fileUrl, String remoteUrl);

        void updateDuration(int duration);

        void onSubmitClicked();

        default void onUserInfoUpdated() {
        }
    }
}
