package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for dubbing a video: audio extraction, anchors, dub types, creations, the text and
 * the camera.
 */
public interface VideoContract {
    /**
     * Adds no calls to MvpPresenter.
     */
    interface Presenter extends MvpPresenter<View> {
    }

    /**
     * Being named View, this hides android.view.View inside the contract, so the Android class
     * must be written out in full here.
     */
    interface View extends BaseView {
        void onAudioExtracted(String path);

        void showAnchors(List<AnchorBean> list);

        void showDubTypes(List<DubTypeBean> list);

        void showCreations(List<TextToVoiceOrderBean> list);

        void updateText(String text);

        void openCamera();
    }
}
