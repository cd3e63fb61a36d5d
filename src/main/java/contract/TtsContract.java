package contract;

import app.ui.base.BaseMvpActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for reading text aloud and translating it: languages, the TTS token, speech
 * synthesis to an mp3 file, and usage reports.
 */
public interface TtsContract {
    /**
     * All calls are void; results and failures come back through TtsView.
     */
    interface Presenter extends MvpPresenter<TtsView> {
        void loadSupportLanguages();

        void loadTtsToken();

        void reportAudioResult(int status, String reason);

        void reportTextNum(int textNum);

        void translateText(String text, String targetLang);

        /**
         * Ten positional parameters: appkey and signature are neighbouring strings, and speed,
         * volume and pitch are neighbouring floats. Swapping either pair compiles without a
         * warning, so keep the order exact.
         */
        void synthesizeSpeech(BaseMvpActivity activity, String outPath, String content, String appkey, String signature,
                long timestamp, String speaker, float speed, float volume, float pitch);
    }

    interface TtsView extends BaseView {
        void showLoadingMessage(String msg);

        void dismissLoadingMessage();

        void showSupportLang(List<SupportLanguageBean> list);

        /**
         * Null when the token could not be loaded.
         */
        void onTtsTokenLoaded(TtsTokenBean ttsTokenBean);

        void showTransResult(String text);

        void onTranslateFailed();

        void onTtsAudioReady(String path);

        /**
         * The status the server answered, "0" when none was read.
         */
        void onTtsFailed(String status);
    }
}
