package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for the cloud files page: list, rename or move, delete, download and share.
 */
public interface VoiceCloudContract {
    /**
     * All calls are void; results arrive through the View callbacks.
     */
    interface Presenter extends MvpPresenter<View> {
        void loadCloudFiles(boolean showProgress);

        /**
         * type 1 renames the file, type 2 moves it to another folder.
         */
        void editVoiceFile(int type, String voiceId, String audioName, String id);

        void getVoiceShareUrl(String voiceId, String tag);

        void deleteVoice(String voiceId);
    }

    interface View extends BaseView {
        void onDownloadSuccess(String savePath);

        void showVoiceList(List<VoiceCloudListBean> voiceCloudListBeans);

        /**
         * The GetVoiceShareUrlBean is the voice_cloud/share_url result, delivered together with a
         * title for the share.
         */
        void onShareUrlLoaded(String title, GetVoiceShareUrlBean urlBean);

        void showDownloadAudioTmp(String audioPath);

        /**
         * The two share results differ: here a bare string, below the AudioShareUrlBean that the
         * voice_cloud/audio_share_url calls return.
         */
        void showGetShareUrl(String shareUrl);

        void showGetShareUrl_new(AudioShareUrlBean shareUrl);
    }
}
