/*
 * Presenter for the dubbing screen that runs speech synthesis, file upload, audio extraction and
 * background-track merging off the main thread and reports each outcome to the attached view.
 * Synthesis posts a JSON body to a remote speech endpoint and streams the reply into a local file.
 * Uploads first fetch temporary STS credentials from the data manager, then push the file to OSS
 * and hand the object key to the view. Extraction and merging run FFmpeg commands. Each background
 * pipeline emits mixed types (String for a finished path or key, Integer for a result or error
 * code, Double for progress), and its handler branches on instanceof, so emitters and handlers
 * must agree on these types.
 */
package app.dubbing;

import base.BasePresenter;
import bus.EventBus;
import app.contract.TtsContract;
import app.core.AppBootstrap;
import app.dubbing.event.AudioFileEvent;
import app.dubbing.event.ConfigEvent;
import app.dubbing.event.MobvoiTokenEvent;
import app.dubbing.event.PairEvent;
import app.dubbing.event.TtsResultEvent;
import constants.ErrorMessages;
import app.event.RefreshEvent;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.ui.base.BaseMvpActivity;
import user.UserManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TextToVoiceOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import oss.OssFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The class keeps no fields of its own; mView, mDataManager and addSubscribe come from
 * BasePresenter, and per-call state travels through lambdas and the AtomicReference built in
 * synthesizeSpeech.
 */
public class TtsPresenter extends BasePresenter<TtsContract.View> implements TtsContract.Presenter {
    /**
     * Opens the wheel dialog and requests an STS account, then chains into uploadWithSts with the
     * same file path. On success this observer leaves the dialog open, because it is closed later
     * by handleUploadResult or handleUploadError once the second subscription ends. The observer
     * is returned so requestOssUpload can register it with addSubscribe.
     */
    private BaseObserver<GetStsAccountBean> fetchOssAccount(String file) {
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        return mDataManager.getStsAccount("5")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.hideProgress();
                        mView.showFailure("1000 获取oss失败");
                    }

                    @Override
                    public void onNext(GetStsAccountBean getStsAccountBean) {
                        // Starts a separate subscription for the actual transfer, so the
                        // credential request and the upload are two independent streams sharing
                        // one open dialog.
                        uploadWithSts(getStsAccountBean, file);

                    }
                });
    }

    /**
     * STS授权上传文件
     *
     * @param data 授权
     * @param file 待上传文件路径
     */
    public void uploadWithSts(GetStsAccountBean data, String file) {
        // 订阅上传任务

        addSubscribe(Observable.create(emitter -> {
                    // 1. 准备oss参数
                    String filename = FileNameUtils.getFileName(file);
                    // No separator is inserted between the directory and the name, so a directory
                    // of "tts/" with "a.mp3" gives the key "tts/a.mp3", while a directory without
                    // a trailing slash would be glued straight onto the name.
                    String objectKey = data.getFile_dir() + filename;
                    String bucketName = data.getBucketname();
                    String endpoint = data.getEndpoint();

                    OSSCredentialProvider credentialProvider = OssFactory.createCredentialProvider(
                            data.getAccesskey(),
                            data.getAccesskeysecret(),
                            data.getSecuritytoken()
                    );
                    ClientConfiguration conf = OssFactory.createClientConfig();
                    // A new OSS client is built for every upload from the temporary credentials
                    // just received, so no client or credential outlives a single call.
                    OSS oss = new OSSClient(AppBootstrap.getApp().getApplicationContext(), endpoint, credentialProvider, conf);
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectKey, file);
                    // Progress is emitted on the same emitter as the final key, as a Double
                    // fraction, which is why handleUploadResult must tell the two apart by type.
                    putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
                        onUploadProgress(emitter, request, currentSize, totalSize);
                    });

                    // 上传文件
                    oss.putObject(putObjectRequest);
                    // Emitting the key as a String marks completion; handleUploadResult treats
                    // only Strings as success.
                    emitter.onNext(objectKey);
                    emitter.onComplete();
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        // 处理上传结果
                        this::handleUploadResult,
                        // 错误处理
                        this::handleUploadError
                ));
    }

    /**
     * 处理上传进度更新
     */
    private void onUploadProgress(ObservableEmitter<Object> emitter, PutObjectRequest request, long currentSize, long totalSize) {
        // 计算上传进度
        double progress = (double) currentSize / totalSize;
        new StringBuilder().append("上传进度: currentSize:").append(currentSize).append("------totalSize:").append(totalSize);
        // 发射进度更新事件
        emitter.onNext(progress);
    }

    /**
     * 处理上传结果回调
     */
    private void handleUploadResult(Object result) throws Exception {
        // A String is the uploaded object key and closes the dialog before the view is told. A
        // Double is a progress fraction, for example 512 of 2048 bytes giving 0.25, and is
        // ignored. Any other type closes the dialog and shows the generic error code.
        if (result instanceof String) {
            // 上传成功，处理成功结果
            mView.closeWheelProgressDialog();
            handleUploadSuccess((String) result);
        } else if (result instanceof Double) {
            // 进度更新不做处理
            double progress = (Double) result;
        } else {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * 处理上传错误回调
     */
    private void handleUploadError(Throwable throwable) throws Exception {
        // 处理上传错误
        throwable.getMessage();
        // The upload error closes the wheel dialog and shows a toast.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 处理上传成功
     */
    private void handleUploadSuccess(String result) {
        // 处理上传成功逻辑
        mView.onOssUploaded(result);
    }

    /**
     * 视频转音频
     *
     * @param mediaFile 媒体文件
     */
    public void startAudioExtraction(String mediaFile) {
        // The dialog starts at 0 percent and is repainted by handleAudioResult with each progress
        // value emitted below.
        mView.showVtWheelProgressDialog(0, "音频处理中...", "");
        addSubscribe(Observable.create(emitter -> {
                    //音频保存地址
                    String audioName = "视频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(mediaFile));
                    // The output goes into the backup directory with a fixed prefix and the
                    // source's base name, so "clip.mp4" becomes that prefix plus "clip.mp3". Two
                    // sources with the same base name therefore share one output path.
                    String outFile = StoragePaths.getBackupDir() + audioName + ".mp3";
                    // Deleting any earlier output first means the file at outFile after a
                    // successful run can only come from this conversion.
                    if (FileUtils.isFileExists(outFile)) {
                        FileUtils.delete(outFile);
                    }
                    // Media info is needed for the duration that scales progress; a null result is
                    // reported as Integer -1 before FFmpeg is started.
                    MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(mediaFile);
                    if (mediaInfo == null) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    // Statistics are reset before the callback is installed, so time values left
                    // over from an earlier FFmpeg run cannot appear as progress for this one.
                    Config.resetStatistics();

                    Config.enableStatisticsCallback(p -> {
                        // Progress is processed time divided by total duration, assuming both use
                        // the same unit; 15000 of 60000 gives 0.25, which the handler shows as 25.
                        double progressValue = (double) p.getTime() / mediaInfo.getDuration();
                        emitter.onNext(progressValue);
                    });


                    String[] audioCmd = FFmpegCommands.convert(mediaFile, outFile, 8000);
                    // The exit code decides the outcome: 0 continues to emit the path, and
                    // anything else becomes Integer -1.
                    int result = FFmpegUtils.execute(audioCmd);
                    //ffmpeg视频转音频失败
                    if (result != 0) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    emitter.onNext(outFile);
                    emitter.onComplete();
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        result -> handleAudioResult(result),
                        throwable -> handleAudioError(throwable)
                ));
    }

    /**
     * 音频提取结果回调
     */
    private void handleAudioResult(Object result) throws Exception {
        // The three types mean success path, failure code and progress fraction respectively. Only
        // the first two close the dialog, so progress updates keep it open until one of them
        // arrives.
        if (result instanceof String) {
            // 音频提取成功
            mView.closeVtWheelProgressDialog();
            mView.onAudioExtracted((String) result);
        } else if (result instanceof Integer) {
            // 音频提取失败
            mView.closeVtWheelProgressDialog();
            ErrorMessages.showError((Integer) result);
        } else if (result instanceof Double) {
            // 进度更新
            double progress = (Double) result;
            // The cast truncates instead of rounding, so 0.257 shows as 25 and only a full 1.0
            // reaches 100.
            int progressValue = (int) (progress * 100); // 转换为百分比
            mView.showVtWheelProgressDialog(progressValue, "音频处理中...", "");

        }
    }

    /**
     * 音频提取错误回调
     */
    private void handleAudioError(Throwable throwable) throws Exception {
        // 错误处理
        mView.closeVtWheelProgressDialog();
        mView.showToast("执行失败");
    }

    /**
     * 音频合并
     *
     * @param outFile   输出文件（合并完输出的文件）
     * @param audioFile 待合并音频（原音频）
     * @param clipFile  裁剪文件
     * @param vol       音量
     */
    public void startMerge(final String outFile, final String audioFile, final String clipFile, float vol) {
        // The wheel dialog opened here is closed in handleMergeResult or handleMergeError,
        // whichever ends the stream.
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        addSubscribe(Observable.create(emitter -> {
                    // 删除旧的输出文件
                    FileUtils.delete(outFile);

                    // 片段时长与原音频时长
                    int startTime = AudioUtils.getDuration(clipFile);
                    int endTime = AudioUtils.getDuration(audioFile);

                    // The File is used only for its name, which is reused in every temporary path
                    // below.
                    File f = new File(clipFile);
                    String audioOutPath = clipFile;
                    new StringBuilder().append("vol:").append(vol);
                    // 如果片段扩展名不是mp3，需要转换格式
                    if (!FileNameUtils.getExtension(clipFile).equals("mp3")) {
                        //转成MP3
                        audioOutPath = mView.getViewContext().getCacheDir() + File.separator + FileNameUtils.getFileNameNoExtension(f.getName()) + ".mp3";
                        String[] audioCmd = FFmpegCommands.convert(clipFile, audioOutPath);
                        int result = FFmpegUtils.execute(audioCmd);
                    }

                    // 循环拼接片段，直到时长不小于原音频
                    String lastAudioPath = audioOutPath;
                    // position tracks the length of the looped clip, starting at one clip length
                    // and growing by one clip per pass. Each pass appends the clip to the previous
                    // result. For example, a clip of 3 against audio of 10 gives positions 3, 6, 9
                    // and 12, which is three passes and four copies. A clip duration that is
                    // not positive skips the loop, since position would never reach endTime.
                    int position = startTime;
                    int i = 0;
                    while (startTime > 0 && position < endTime) {
                        i++;
                        // Segment files are numbered by pass and keep the clip's original
                        // extension, so a clip "bg.wav" yields "bg1.wav", "bg2.wav" and so on in
                        // the cache directory, each deleted before it is written.
                        String segmentPath = mView.getViewContext().getCacheDir() + File.separator + FileNameUtils.getFileNameNoExtension(f.getName()) + i + "." + FileNameUtils.getExtension(clipFile);
                        FileUtils.delete(segmentPath);
                        new StringBuilder().append("tmpBgPath1:").append(lastAudioPath);
                        new StringBuilder().append("tmpBgPath:").append(audioOutPath);
                        new StringBuilder().append("outpath1:").append(segmentPath);
                        // Each pass concatenates the previous result with one more copy of the
                        // clip, so the output of pass i holds i + 1 copies.
                        int result1 = FFmpegUtils.execute(FFmpegCommands.concatAudio(lastAudioPath, audioOutPath, segmentPath));
                        new StringBuilder().append("code:").append(result1);
                        position += startTime;
                        lastAudioPath = segmentPath;
                    }
                    // When the loop never ran, lastAudioPath is still the clip or its mp3 copy, so
                    // this check then tests that the conversion produced a file.
                    if (!FileUtils.isFileExists(lastAudioPath)) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    String tmpMergePath = mView.getViewContext().getCacheDir() + File.separator + FileNameUtils.getFileNameNoExtension(f.getName()) + i + "_tmp_merge." + FileNameUtils.getExtension(clipFile);
                    FileUtils.delete(tmpMergePath);
                    //最后执行一次合并
                    int vol1 = (int) vol;
                    new StringBuilder().append("vol1:").append(vol1);
                    // The original audio and the looped clip are mixed into outFile. Success below
                    // requires both a zero exit code and the file's existence.
                    int ffmpegResult = FFmpegUtils.execute(FFmpegCommands.mixAudio(audioFile, lastAudioPath, outFile, vol1));
                    if (ffmpegResult == 0 && FileExistUtils.isFileExists(outFile)) {
                        emitter.onNext(0); // 成功
                        emitter.onComplete();
                    } else {
                        emitter.onNext(-1); //失败
                        emitter.onComplete();
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        result -> handleMergeResult(outFile, result),
                        throwable -> handleMergeError(throwable)
                ));
    }

    /**
     * 音频合并结果回调
     */
    private void handleMergeResult(String outFile, Object result) throws Exception {
        // The dialog is closed before any branch. Only Integer results are acted on: 0 reports
        // outFile as merged, and any other code shows the 1005 failure.
        mView.closeWheelProgressDialog();

        if (result instanceof Integer) {
            int resultCode = (Integer) result;
            if (resultCode == 0) {
                // 合并成功
                mView.onMergeSuccess(outFile);
            } else {
                // 合并失败
                mView.showFailure("1005 ffmpeg 合并音频失败");
            }
        }
    }

    /**
     * 音频合并错误回调
     */
    private void handleMergeError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        // 错误处理
        mView.showToast("执行失败");
    }

    /**
     * Subscribes to five event types, moves each delivery to the main thread and forwards its
     * payload to the matching view method. Calling this again adds a second set of subscriptions
     * alongside the first, so each event would then reach the view twice.
     */
    public final void registerEventBus() {
        addSubscribe(EventBus.getDefault().toObservable(TtsResultEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleTtsResultEvent(event);
                }));

        addSubscribe(EventBus.getDefault().toObservable(MobvoiTokenEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleMobvoiTokenEvent(event);
                }));

        addSubscribe(EventBus.getDefault().toObservable(ConfigEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleConfigEvent(event);
                }));

        addSubscribe(EventBus.getDefault().toObservable(PairEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handlePairEvent(event);
                }));

        addSubscribe(EventBus.getDefault().toObservable(AudioFileEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    handleAudioFileEvent(event);
                }));
    }

    /**
     * Each of these handlers passes the event's payload to the view unchanged, without checking
     * it.
     */
    private void handleTtsResultEvent(TtsResultEvent event) throws Exception {
        mView.onTtsResult(event.getData());
    }

    private void handleMobvoiTokenEvent(MobvoiTokenEvent event) throws Exception {
        mView.onMobvoiToken(event.getData());
    }

    private void handleConfigEvent(ConfigEvent event) throws Exception {
        mView.onConfigChanged(event.getData());
    }

    private void handlePairEvent(PairEvent event) throws Exception {
        mView.onPairReceived(event.getData());
    }

    private void handleAudioFileEvent(AudioFileEvent event) throws Exception {
        mView.onAudioFileEvent(event.getData());
    }

    @Override
    public void attachView(TtsContract.View mvpView) {
        // The base attach runs first so that mView is set before any event subscription can
        // deliver into it.
        super.attachView(mvpView);
        registerEventBus();
    }

    /**
     * Shows the wheel dialog and runs the network request on a worker thread. A TRUE result hands
     * the output file path to the view as the TTS result. A FALSE result or an error shows
     * whatever failure text resultRef holds at that moment.
     */
    public void synthesizeSpeech(final BaseMvpActivity activity, final String tmpAacFileName, final String content, final String appKey, String token, final long timestamp, String speaker, final float speed, final float volume, final float pitch) {
        new StringBuilder().append("content:").append(content);
        new StringBuilder().append("speaker:").append(speaker);
        new StringBuilder().append("speed:").append(speed);
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        // 记录失败原因
        final AtomicReference resultRef = new AtomicReference("0");
        // The observer is built with a null view instead of mView, so any view-related handling
        // inside BaseObserver is not given this presenter's view.
        addSubscribe(Observable.<Boolean>create(emitter -> requestMobvoiTts(content, speaker, appKey, timestamp, token, speed, volume, pitch, tmpAacFileName, resultRef, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean isOk) {
                        if (isOk) {
                            mView.onTtsResult(tmpAacFileName);
                        } else {
                            mView.showFailure((String) resultRef.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showFailure((String) resultRef.get());
                    }
                }));
    }

    private void requestMobvoiTts(String content, String speaker, String appKey, long timestamp, String token, float speed, float volume, float pitch, String outPath, AtomicReference resultRef, ObservableEmitter<Boolean> emitter) throws Exception {
        // 1. 准备请求参数
        JSONObject requestParams = new JSONObject();
        requestParams.put("text", content);
        requestParams.put("speaker", speaker);
        requestParams.put("audio_type", "mp3");
        requestParams.put("symbol_sil", "semi_250,exclamation_300,question_250,comma_200,stop_300,pause_150,colon_200");
        requestParams.put("gen_srt", false);
        requestParams.put("appkey", appKey);
        requestParams.put("timestamp", timestamp);
        // The caller-supplied token is sent as the signature, together with the app key and
        // timestamp it was computed for; all three must come from the same token request.
        requestParams.put("signature", token);
        // 添加可选参数
        requestParams.put("speed", speed);
        requestParams.put("volume", volume);
        requestParams.put("pitch", pitch);
        requestParams.put("ignore_limit", true);

        String params = requestParams.toString();
        new StringBuilder().append("params.toString().length():").append(requestParams.toString().length());

        // 2. 发送POST请求
        String apiUrl = "https://open.mobvoi.com/api/tts/v1";
        URL url = new URL(apiUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000); // 30秒超时
        connection.setReadTimeout(60000); // 60秒读取超时

        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("Accept", "*/*");
        // The connection is opened before the body is written, and the reply is read only after
        // the body is flushed, so the request completes before the response is consumed.
        connection.connect();
        // 发送请求体
        OutputStreamWriter writer = new OutputStreamWriter(
                connection.getOutputStream(), "UTF-8");
        writer.write(requestParams.toString());
        writer.flush();

        // 写出到本机的的语音文件
        FileIOUtils.writeFileFromIS(new File(outPath), connection.getInputStream());
        new StringBuilder().append("FileUtils.getFileLength(outPath):").append(FileUtils.getFileLength(outPath));

        // A reply of 1024 bytes or less is read back as a JSON error; a 300-byte body is parsed as
        // JSON, while a 50 KB body counts as audio. A short body that is not valid JSON makes the
        // constructor throw, which ends the stream through onError.
        if (FileUtils.getFileLength(outPath) <= 1024) {
            // 文件过小时内容是错误信息
            JSONObject json = new JSONObject(FileIOUtils.readFile2String(outPath));

            new StringBuilder().append("json:").append(json.toString());
            // 获取desc
            String desc = json.optString("desc");
            // optString returns an empty string for an absent key, so when that key is missing the
            // stored failure text is just desc.
            resultRef.set(json.optString("code:") + desc);
            new StringBuilder().append("desc:").append(desc);
            emitter.onNext(Boolean.FALSE);
            emitter.onComplete();
            return;
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    /**
     * Builds a database record for the file at the given path, owned by the current user and
     * placed in the user's current folder, inserts it, then posts a RefreshEvent so file lists
     * reload. The duration probe and the insert run on the caller's thread, because no scheduler
     * is involved. Title and file name are both the file name with its extension.
     */
    public AudioFileBean saveAudioFile(String outPath1) {
        AudioFileBean audioFile = new AudioFileBean();
        audioFile.setUserId(UserManager.getUserId());
        audioFile.setCreateTime(System.currentTimeMillis());
        audioFile.setModifiedTime(System.currentTimeMillis());

        audioFile.setTitle(FileNameUtils.getFileName(outPath1));
        audioFile.setFileSize(FileUtils.getFileLength(outPath1));
        audioFile.setDuration(MediaExtractorUtils.getDurationByPlayer(outPath1));

        audioFile.setFileName(FileNameUtils.getFileName(outPath1));
        //文件的本地完整路径
        audioFile.setFileLocalPath(outPath1);

        //文件所在的文件夹
        audioFile.setFolderName(UserManager.getFolderName());
        audioFile.setFolderId(UserManager.getFolderId());
        //显示隐藏：显示1
        audioFile.setShowStatus(1);
        DBAudioFileUtils.insertFile(audioFile);

        //通知文件列表更新文件列表
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFile;
    }

    /**
     * Opens the wheel dialog and asks the server to create an order. The success branch leaves the
     * dialog open for the next step, while both failure branches hide it.
     */
    public void createTextToVoiceOrder(String title, String content, String anchor_id, String anchor_mood_id) {
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        new StringBuilder().append("title:").append(title);
        new StringBuilder().append("content:").append(content);
        new StringBuilder().append("anchor_id:").append(anchor_id);
        new StringBuilder().append("anchor_mood_id:").append(anchor_mood_id);
        addSubscribe(mDataManager.createTextToVoiceOrder(title, content, anchor_id, anchor_mood_id, 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse<TextToVoiceOrderBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<TextToVoiceOrderBean> data) {
                        // Status 1 means the order was created, and the view receives its id as a
                        // string. A message containing "登录已过期" means the login expired, so the
                        // logout view is shown. Any other status hides progress and reports
                        // code 1000.
                        if (data.getStatus() == 1) {
                            mView.onOrderCreated(data.getData().getId() + "");
                        } else if (data.getMsg().contains("登录已过期")) {
                            mView.showLogoutView();
                        } else {
                            mView.hideProgress();
                            mView.showFailure("1000 创建订单失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Mirrors the status handling in onNext: an expired-login message is shown
                        // as a toast and then the logout view is opened; any other error hides
                        // progress and reports code 1000.
                        if (t.getMessage().contains("登录已过期")) {
                            mView.showToast(t.getMessage());
                            mView.showLogoutView();
                        } else {
                            mView.hideProgress();
                            mView.showFailure("1000 创建订单失败");
                        }
                    }
                }));
    }

    /**
     * Sends the final order details after synthesis and upload. Any reply hides progress, but only
     * status 1 calls onOrderUpdated; other statuses end silently without a failure message.
     */
    public void updateTextToVoiceOrder(String id, String audio_seconds,
                                       String is_partner, String content_formate, String title,
                                       String file_size, String voice_url, String anchor_id,
                                       String anchor_mood_id, String batch_count) {
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        new StringBuilder().append("id:").append(id);
        new StringBuilder().append("voice_url:").append(voice_url);
        new StringBuilder().append("content_formate:").append(content_formate);

        addSubscribe(mDataManager.updateTextToVoiceOrder(id, audio_seconds, is_partner, content_formate, title, file_size, voice_url, anchor_id, anchor_mood_id, batch_count, "1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        mView.hideProgress();
                        if (data.getStatus() == 1) {
                            mView.onOrderUpdated();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideProgress();
                        mView.showFailure("1000 更新订单失败");
                    }
                }));
    }

    /**
     * Starts the upload chain: fetchOssAccount, then uploadWithSts, then handleUploadResult, which
     * finally calls onOssUploaded with the object key.
     */
    public void requestOssUpload(String tmpAacFileName) {
        addSubscribe(fetchOssAccount(tmpAacFileName));
    }

    /**
     * On success the token and the caller's position go to the view, and the dialog stays open for
     * the synthesis that follows. On a failure that is not an expired login, progress is hidden
     * and showTextToken receives null with the same position, so the view must accept a null
     * token.
     */
    public void loadTextToken(final int position) {
        mView.showWheelProgressDialog("正在合成中，请稍后...");
        addSubscribe(mDataManager.getTtsToken(1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<TtsTokenBean>(mView) {
                    @Override
                    public void onNext(TtsTokenBean data) {
                        mView.showTextToken(data, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t.getMessage().contains("登录已过期")) {
                            mView.showToast(t.getMessage());
                            mView.showLogoutView();
                        } else {
                            mView.hideProgress();
                            mView.showTextToken(null, position);
                        }
                    }
                }));
    }

    /**
     * Requests the anchor list with both filters empty; a failure runs the base handling and
     * dismisses the loading dialog.
     */
    public void loadAnchorList() {
        addSubscribe(mDataManager.getAnchorList("", "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<AnchorBean>>(mView) {
                    @Override
                    public void onNext(List<AnchorBean> data) {
                        mView.showAnchorList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Same flow as loadAnchorList but filtered by type; a failure only runs the base handling, so
     * the view gets no list and no extra notice.
     */
    public void loadAnchorListByType(int id, String name) {
        addSubscribe(mDataManager.getAnchorListByType(id, name)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<AnchorBean>>(mView) {
                    @Override
                    public void onNext(List<AnchorBean> data) {
                        mView.showAnchorList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * Both single-anchor loaders deliver through showAnchor, so the view cannot tell a default
     * anchor from one fetched by id.
     */
    public void loadDefaultAnchor() {
        addSubscribe(mDataManager.getDefaultAnchor()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AnchorBean>(mView) {
                    @Override
                    public void onNext(AnchorBean data) {
                        mView.showAnchor(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }


    public void loadAnchor(int anchorId) {
        addSubscribe(mDataManager.getAnchor(anchorId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AnchorBean>(mView) {
                    @Override
                    public void onNext(AnchorBean data) {
                        mView.showAnchor(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    /**
     * Reports the character count to the server. The reply is ignored, and a failure only hides
     * progress on top of the base handling.
     */
    public void reportTextNum(int textNum) {
        new StringBuilder().append("reportTextNum").append(textNum);
        addSubscribe(mDataManager.reportTextNum(textNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideProgress();
                    }
                }));
    }
}
