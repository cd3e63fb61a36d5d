/*
 * Declares the calls and callbacks for sending an audio file to transcription. The presenter
 * imports or converts the file, loads an STS account, uploads to the engine, adds the cloud record
 * and order, and loads goods. Each step reports through a view callback whose arguments often
 * match the next presenter call, so the view drives the order of steps.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import view.BaseView;

/**
 * MVP pairing for sending an audio file to transcription: import or convert it, upload it to the
 * engine, add the cloud record and the text order, and show the goods.
 */
public interface AudioTranscribeContract {
    interface Presenter extends MvpPresenter<View> {
        /**
         * The view hears back with newPath on success or oldPath on failure, matching the two
         * paths given here.
         */
        void startConvertAndPlay(String oldPath, String newPath, int sampleRate);

        void importAndTranscribe(String filePath);

        void loadStsAccountAndUpload(String filePath);

        void convertAndTranscribe(String filePath);

        void loadUserDetailAndSwitch(int opType, String orderRecordId);

        /**
         * Takes the same bean and path pair that onStsAccountLoaded delivers, so the view can pass
         * them on unchanged.
         */
        void uploadToTranscribeEngine(GetStsAccountBean stsAccountBean, String filePath);

        void loadOrderDetail(String cloudFileId, String orderId);

        /**
         * Size, duration, type and sample all travel as strings; only the audio id and opsType are
         * numeric.
         */
        void submitVoiceCloudOrder(long audioId, String cloudId, String title, String sourceTitle, String upPath,
                String fileSize, String duration, String fileType, String sample, int opsType);

        void loadGoodList();

        void tryTranscribe(AudioFileBean file, String uri, int sampleRate);
    }

    interface View extends BaseView {
        void onConvertSuccess(String newPath);

        void onConvertFailed(String oldPath);

        void onAudioImported(AudioFileBean audioFileBean);

        void onAudioConverted(AudioFileBean audioFileBean);

        void onStsAccountLoaded(GetStsAccountBean stsAccountBean, String filePath);

        void onUploadSuccess(String filePath, String objectKey);

        void onUserDetailUpdated();

        void onUserUpdated();

        void onOrderSubmitted();

        /**
         * Returns both ids given to loadOrderDetail alongside the detail bean.
         */
        void showOrderDetail(VoiceTextOrderDetailBean bean, String cloudFileId, String orderId);

        void onVoiceCloudAdded(String voiceId);

        void showGoodList(GoodList2Bean goodList2Bean);
    }
}
