/*
 * Drives the text-to-speech screen through the TtsView contract. Language lists, the TTS token,
 * translation and usage reports come from mDataManager as Rx streams; each is registered with
 * addSubscribe and routed back to mView callbacks. Speech synthesis instead posts a signed JSON
 * request over HttpURLConnection inside Observable.create and streams the reply into the output
 * file. Success is then decided by that file's size. Most requests show a loading dialog or
 * message first and dismiss it in the observer callbacks.
 */
package app.voice;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate.TransResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileIOUtils;

import com.blankj.utilcode.util.FileUtils;

import app.media.RxSchedulers;

import contract.TtsContract;

import java.io.File;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import org.json.JSONObject;

import app.ui.base.BaseMvpActivity;

/**
 * 文字（翻译音频）合成
 */
public class TtsPresenter extends BasePresenter<TtsContract.TtsView> implements TtsContract.Presenter {

    @Override
    public void loadSupportLanguages() {
        // The dialog is dismissed in both onNext and onError, so it closes whether the list
        // arrives or the request fails.
        mView.showLoadingDialog();

        addSubscribe(mDataManager.getSupportLanguages()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<SupportLanguageBean>>(mView) {
                    @Override
                    public void onNext(List<SupportLanguageBean> result) {
                        mView.dismissLoadingDialog();
                        mView.showSupportLang(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void loadTtsToken() {
        mView.showLoadingMessage("正在准备朗读，请稍后...");

        addSubscribe(mDataManager.getTtsToken(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TtsTokenBean>(mView) {
                    @Override
                    public void onNext(TtsTokenBean ttsTokenBean) {
                        mView.onTtsTokenLoaded(ttsTokenBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A message containing the login-expired text shows a toast and switches
                        // to the logout view without dismissing the loading message. Any other
                        // failure dismisses it and passes null to onTtsTokenLoaded, so the view
                        // has to treat a null token as failure. super.onError is not called here,
                        // so BaseObserver's default error handling is skipped for this request.
                        if (e.getMessage().contains("登录已过期")) {
                            mView.showToast(e.getMessage());
                            mView.showLogoutView();
                        } else {
                            mView.dismissLoadingMessage();
                            mView.onTtsTokenLoaded(null);
                        }
                    }
                }));
    }

    @Override
    public void reportAudioResult(int status, String reason) {
        // Fire-and-forget report: the observer is given a null view, a successful response is
        // ignored and failures are only printed.
        addSubscribe(mDataManager.reportAudioResult(status, reason)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onNext(BaseResponse result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void reportTextNum(int textNum) {
        // Only an error reaches the view here, where it dismisses the loading message; a
        // successful report changes nothing on screen.
        addSubscribe(mDataManager.reportTextNum(textNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingMessage();
                    }
                }));
    }

    @Override
    public void translateText(String result_text, String tgt_lang) {
        mView.showLoadingDialog();

        addSubscribe(mDataManager.translateText(result_text, tgt_lang)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TransResultBean>(mView) {
                    @Override
                    public void onNext(TransResultBean transResultBean) {
                        mView.dismissLoadingDialog();
                        // Only the translated text from the bean is handed to the view.
                        mView.showTransResult(transResultBean.getResult_text());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.onTranslateFailed();
                    }
                }));
    }


    @Override
    public void synthesizeSpeech(BaseMvpActivity activity, String outPath, String content, String appkey, String signature,
                                 long timestamp, String speaker, float speed, float volume, float pitch) {
        mView.showLoadingMessage("正在准备朗读，请稍后...");
        // Failure detail shared between the request lambda and the observer. It stays "0" unless a
        // short error body was parsed, so a connection timeout, for example, reports "0" to
        // onTtsFailed.
        AtomicReference<String> status = new AtomicReference<>("0");

        // The blocking HTTP work runs inside Observable.create, which either emits one Boolean and
        // completes or throws into onError; scheduling comes from RxSchedulers.applySchedulers.
        addSubscribe(Observable.<Boolean>create(emitter -> {
            requestTtsAudio(content, speaker, appkey, timestamp, signature, speed, volume, pitch, outPath, status, emitter);
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean hasSuccess) {
                        // true means the file at outPath holds audio; false means status carries
                        // the server's error text.
                        if (hasSuccess) {
                            mView.onTtsAudioReady(outPath);
                        } else {
                            mView.onTtsFailed(status.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.onTtsFailed(status.get());
                    }
                }));
    }

    /**
     * 请求文字生成音频
     */
    private void requestTtsAudio(String content, String speaker, String appkey, long ts, String signature,
                                 float speed, float volume, float pitch,
                                 String outPath, AtomicReference<String> status, ObservableEmitter<Boolean> emitter) throws Exception {
        // The body combines the caller's voice, speed, volume and pitch with fixed choices: mp3
        // output, a pause length per punctuation mark in symbol_sil, no subtitle generation and
        // ignore_limit set to true. The appkey, timestamp and signature are sent exactly as passed
        // in.
        JSONObject params = new JSONObject();
        params.put("text", content);
        params.put("speaker", speaker);
        params.put("audio_type", "mp3");
        params.put("symbol_sil", "semi_250,exclamation_300,question_250,comma_200,stop_300,pause_150,colon_200");
        params.put("gen_srt", false);
        params.put("appkey", appkey);
        params.put("timestamp", ts);
        params.put("signature", signature);
        params.put("speed", speed);
        params.put("volume", volume);
        params.put("pitch", pitch);
        params.put("ignore_limit", true);

        String encoding = "UTF-8";
        URL url = new URL("https://open.mobvoi.com/api/tts/v1");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Allows 30 s to connect and 60 s for each read wait; a timeout throws and ends in
        // onError.
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(60000);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json; charset=" + encoding);
        conn.setRequestProperty("Accept", "*/*");
        // The body is written and flushed before getInputStream, which completes the request and
        // waits for the reply. An HTTP error status makes getInputStream throw, which also ends in
        // onError.
        conn.connect();
        OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream(), encoding);
        writer.write(params.toString());
        writer.flush();

        File outFile = new File(outPath);
        // The reply is written to outFile whatever it contains. A file longer than 1024 bytes
        // counts as audio, while a shorter one is read back as a JSON error and its desc is stored
        // in status. For example, a 300-byte error reply emits false. A short body that is not
        // JSON throws instead, leaving status at "0".
        FileIOUtils.writeFileFromIS(outFile, conn.getInputStream());

        //请求成功
        if (FileUtils.getFileLength(outPath) > 1024) {
            emitter.onNext(true);
            emitter.onComplete();
        } else {
            // 请求失败
            JSONObject json = new JSONObject(FileIOUtils.readFile2String(outPath));
            String desc = json.optString("desc");
            status.set(json.optString("code:") + desc);
            emitter.onNext(false);
            emitter.onComplete();
        }
    }
}
