/*
 * Prepares a media file for speech-to-text on behalf of a view. It reads the file's duration,
 * converts video to an 8000 Hz mp3, uploads files to object storage with temporary STS
 * credentials, records them as cloud voice entries and places transcription orders. Each long task
 * is an Rx stream passed to addSubscribe, and results reach the view through mView. The convert
 * and upload streams emit mixed values (Double progress, String path or key, Integer error code),
 * and one handler sorts them with instanceof. Successful order flows post a UserUpdateEvent, which
 * the subscription set up in attachView turns into onUserInfoUpdated on the same view.
 */
package app.voice.presenter;

import base.BasePresenter;

import constants.ErrorMessages;

import voice2text.contract.UploadContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import app.config.UserCache;
import app.core.AppBootstrap;
import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.value.UserUpdateEvent;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import event.RefreshEvent;

import user.UserManager;

import oss.OssFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

/**
 * 语音转文字存储
 */
public class VoiceToTextPresenter extends BasePresenter<UploadContract.View2> implements UploadContract.Presenter {

    /**
     * @param filePath
     * @see #onDurationError
     * @see #onDurationResult
     */
    @Override
    public void loadDuration(final String filePath) {
        // The loading dialog opened here is closed by both onDurationResult and onDurationError,
        // so each outcome of the stream releases it.
        mView.showLoadingDialog();
        addSubscribe(
                Observable.<Object>create(emitter -> {
                    // When the file cannot be probed, getMediaInfo gives null. That case ends the
                    // stream with an error, so onDurationError shows the failure toast instead of
                    // reporting a zero duration.
                    MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(filePath);
                    if (mediaInfo == null) {
                        emitter.onError(new ServerException("视频文件信息获取失败"));
                        return;
                    }
                    // The probed duration is divided by 1000 and truncated, so 125500 becomes 125.
                    int intDuration = (int) (mediaInfo.getDuration() / 1000);
                    // Above 429493 the probed value is dropped. The duration is read again through
                    // MediaExtractorUtils.getDurationByPlayer, and that result is emitted instead.
                    if (intDuration > 429493) {
                        //时长过大时改用播放器获取
                        intDuration = MediaExtractorUtils.getDurationByPlayer(filePath);
                    }
                    // Only an Integer is emitted here, which is the case onDurationResult forwards
                    // to updateDuration.
                    emitter.onNext(intDuration);
                    emitter.onComplete();
                }).compose(RxSchedulers.<Object>applySchedulers())
                        .subscribe(o -> onDurationResult(o), throwable -> onDurationError(throwable))
        );
    }

    /**
     * Dismisses the loading dialog first, then passes an Integer duration to the view. Any other
     * value gets the same toast as an error.
     */
    private void onDurationResult(Object o) throws Exception {
        mView.dismissLoadingDialog();
        if (o instanceof Integer) {
            mView.updateDuration((Integer) o);
        } else {
            mView.showToast("视频文件信息获取失败");
        }
    }

    private void onDurationError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("视频文件信息获取失败");
    }

    /**
     * ==========================================文件处理(视频)==========================================
     *
     * @param filePath
     */
    @Override
    public void startConvert(final String filePath) {
        // The wheel dialog starts at 0 and is redrawn with each Double progress value that
        // onConvertResult receives.
        mView.showWheelProgressDialog(0, "正在对视频初始化,请稍后...");
        addSubscribe(
                Observable.<Object>create(emitter -> {//文件处理
                    //先转换视频
                    String prefix = "视频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
                    // The mp3 path is built from the source name without extension, so converting
                    // the same source twice targets the same path. An existing file there is
                    // deleted first, so FFmpeg writes a fresh output.
                    String mp3Path = StoragePaths.getCacheDir() + prefix + ".mp3";
                    if (FileUtils.isFileExists(mp3Path)) {
                        FileUtils.delete(mp3Path);
                    }
                    // A probe failure is sent as -1 through onNext rather than onError, so
                    // onConvertResult treats it as an Integer error code. Statistics are reset
                    // before the progress callback is enabled, so progress starts from this run.
                    final MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(filePath);
                    if (mediaInfo == null) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    //转换mp3音频文件
                    Config.resetStatistics();
                    //当前执行时长/总时长
                    Config.enableStatisticsCallback(progress -> emitConvertProgress(mediaInfo, emitter, progress));
                    //采样率8000
                    int result = FFmpegUtils.execute(
                            FFmpegCommands.convert(filePath, mp3Path, 8000));
                    // A non-zero FFmpeg return code counts as failure and, like the probe failure,
                    // is emitted as -1.
                    if (result != 0) {
                        emitter.onNext(-1);
                        emitter.onComplete();
                        return;
                    }
                    // On success the mp3 path is emitted as a String, which onConvertResult passes
                    // to onUploadSuccess.
                    emitter.onNext(mp3Path);
                    emitter.onComplete();
                }).compose(RxSchedulers.<Object>applySchedulers())
                        .subscribe(object -> onConvertResult(object), throwable -> onConvertError(throwable))
        );
    }

    /**
     * Called from the FFmpeg statistics callback. It emits the processed time as a fraction of the
     * media duration: 30000 over 60000 gives 0.5, which onConvertResult shows as 50.
     */
    private static void emitConvertProgress(final MediaInfo mediaInfo, final ObservableEmitter<Object> emitter,
                                            Statistics progress) {
        emitter.onNext(progress.getTime() / (double) (mediaInfo.getDuration()));
    }

    /**
     * Sorts the mixed values from startConvert by type. A String path closes the dialog and is
     * handed on. An Integer code closes the dialog and is shown through ErrorMessages and
     * onMessage. A Double fraction only redraws the dialog.
     */
    private void onConvertResult(Object result) throws Exception {
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            mView.onUploadSuccess((String) result);
        } else if (result instanceof Integer) {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError((Integer) result);
            // The code is sent as text, so -1 reaches the view as "-1".
            mView.onMessage(result + "");
        } else if (result instanceof Double) {
            // The fraction is scaled and truncated, so 0.456 becomes 45.
            int progress = (int) (((double) result) * 100);
            mView.showWheelProgressDialog(progress, "正在对视频初始化,请稍后...");
        }
    }

    /**
     * Stream errors close the dialog and send an empty message, whereas coded failures send the
     * code itself.
     */
    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
        mView.onMessage("");
    }

    /**
     * ==========================================试用逻辑(视频转音频-上传-获取credentials-云端-转写)==========================================
     *
     * @param filePath
     */
    @Override
    public void startTrial(final String filePath, int useTime) {
        // The saved title puts the trial length in front of the source name without extension:
        // useTime 60 and clip.mp4 give "(试用60秒)clip".
        final String saveFileTitle = "(试用" + useTime + "秒)" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        ((UploadContract.View2) mView).showLoadingDialog();
        // Each flatMap step runs only after the previous request passes handleResult. A failure at
        // any step skips the rest and goes to onError, which closes the loading dialog.
        addSubscribe(
                mDataManager.getStsAccount()//云盘凭证
                        .compose(RxSchedulers.handleResult())
                        .flatMap(object -> {
                            GetStsAccountBean getStsAccountBean = (GetStsAccountBean) object;
                            // The credentials from getStsAccount are consumed by the upload, which
                            // is why that request comes first in the chain.
                            return uploadWavToOss(filePath, useTime, saveFileTitle, getStsAccountBean);
                        }).flatMap(object -> {//提交转写订单
                    final VoiceCloudAddBean voiceCloudAddBean = (VoiceCloudAddBean) object;
                    return addVoiceCloudRecord(voiceCloudAddBean);
                }).flatMap(object -> {//获取用户信息
                    // The order bean is not read further here. This step only makes the user
                    // detail refresh wait for the order.
                    VoiceTextOrderAddBean voiceTextOrderAddBean = (VoiceTextOrderAddBean) object;
                    return fetchTextOrder(voiceTextOrderAddBean);
                }).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                ((UploadContract.View2) mView).dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(UserDetailBean object) {
                                ((UploadContract.View2) mView).dismissLoadingDialog();
                                // The refreshed user detail is cached and a UserUpdateEvent is
                                // posted, which also reaches this presenter's own subscription
                                // from registerEventBus. The is_try_switch_text flag is set to 0
                                // only after the whole chain has succeeded.
                                UserCache.saveUserDetail(object);
                                EventBus.getDefault().post(new UserUpdateEvent());

                                //试用标志置0
                                UserCache.putInt("is_try_switch_text", 0);
                                ((UploadContract.View2) mView).onSubmitSucceed();
                            }

                        })
        );
    }

    /**
     * Cuts a wav from the source by passing attempt to FFmpegCommands.cutAudio, uploads it to the
     * bucket named in the credentials, and returns the addVoiceCloud request for it. Local
     * failures return Observable.error with code -999, so the chain stops before the upload.
     */
    private ObservableSource<VoiceCloudAddBean> uploadWavToOss(final String filePath, int attempt, final String saveFileTitle, final GetStsAccountBean getStsAccountBean) throws Exception {
        String wavPath = StoragePaths.getCacheDir() + ToastUtils2.generateId() + ".wav";
        int result = FFmpegUtils.execute(FFmpegCommands.cutAudio(filePath, wavPath, attempt));
        if (result != 0) {
            return Observable.error(new LocalDisposeException("执行失败", -999));
        }
        // A zero return code alone is not enough; the output file must also exist before anything
        // is uploaded.
        if (!FileExistUtils.isFileExists(wavPath)) {
            return Observable.error(new LocalDisposeException("文件异常，执行失败", -999));
        }
        // The object key uses a newly generated id, separate from the local wav name, appended to
        // the directory given by the credentials.
        String oldFileName = ToastUtils2.generateId() + ".wav";
        String fileObjectKey = getStsAccountBean.getFile_dir() + oldFileName;
        //上传oss
        //上传音频文件
        //上传OSS
        OSSClient ossClient = new OSSClient(AppBootstrap.getApp(), getStsAccountBean.getEndpoint()
                , OssFactory.createCredentialProvider(getStsAccountBean.getAccesskey(),
                getStsAccountBean.getAccesskeysecret(), getStsAccountBean.getSecuritytoken())
                , OssFactory.createClientConfig());
        PutObjectRequest putObjectRequest = new PutObjectRequest(getStsAccountBean.getBucketname(), fileObjectKey, wavPath);
        // putObject blocks until the upload finishes and throws on failure, which ends the chain
        // in onError. The cloud record that follows sends the file size and duration as strings,
        // with "wav" and "8000" for format and rate.
        ossClient.putObject(putObjectRequest);
        //语音云存储记录
        return mDataManager.addVoiceCloud("2", "默认文件夹", saveFileTitle, FileUtils.getFileLength(wavPath) + "", AudioUtils.getDuration(wavPath) + ""
                , "wav", "8000", fileObjectKey, 0)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Places a transcription order for the voice_id returned by the cloud record step.
     */
    private ObservableSource<VoiceTextOrderAddBean> addVoiceCloudRecord(VoiceCloudAddBean voiceCloudAddBean) throws Exception {
        return mDataManager.addVoiceTextOrder(voiceCloudAddBean.getVoice_id())
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Ignores the order bean and requests the current user detail; loadUserDetail uses it after
     * placing an order.
     */
    private ObservableSource<UserDetailBean> fetchTextOrderAfterDetail(VoiceTextOrderAddBean voiceTextOrderAddBean) throws Exception {
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Same request as fetchTextOrderAfterDetail; startTrial uses it as the final step of the trial
     * chain.
     */
    private ObservableSource<UserDetailBean> fetchTextOrder(VoiceTextOrderAddBean voiceTextOrderAddBean) throws Exception {
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());
    }

    /**
     * ==========================================文件上传==========================================
     *
     * @param stsAccountBean
     * @param filePath
     * @see {@link GetStsAccountBean#getFile_dir} 文件存储目录
     */
    @Override
    public void startUpload(final GetStsAccountBean stsAccountBean, final String filePath) {
        // Progress values from the upload callback redraw this dialog through onUploadResult.
        mView.showWheelProgressDialog(0, "正在上传至转写引擎...");
        addSubscribe(Observable.<Object>create(emitter -> {//文件上传
            String fileType = FileNameUtils.getExtension(filePath);
            // The object keeps the local file's extension but takes a generated id as its name, so
            // the key does not depend on the local file name.
            String oldFileName = ToastUtils2.generateId() + "." + fileType;
            String fileObjectKey = stsAccountBean.getFile_dir() + oldFileName;
            //1.上传OSS
            //上传音频文件
            //上传OSS
            OSSClient ossClient = new OSSClient(AppBootstrap.getApp(), stsAccountBean.getEndpoint()
                    , OssFactory.createCredentialProvider(stsAccountBean.getAccesskey(),
                    stsAccountBean.getAccesskeysecret(), stsAccountBean.getSecuritytoken())
                    , OssFactory.createClientConfig());
            // The local file at filePath is uploaded as it is, with no conversion step.
            PutObjectRequest putObjectRequest = new PutObjectRequest(stsAccountBean.getBucketname(), fileObjectKey, filePath);
            // 设置上传过程回调
            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest putObjectRequest, long uploadSize, long totalSize) {
                    // Each progress report is emitted as a Double before the final key arrives.
                    reportUploadProgress(emitter, putObjectRequest, uploadSize, totalSize);
                }
            });
            //上传（非分片）
            ossClient.putObject(putObjectRequest);
            //上传成功
            emitter.onNext(fileObjectKey);
            // The object key is emitted as a String after putObject returns, and onUploadResult
            // passes it with the local path to submitOrder.
            emitter.onComplete();
        }).compose(RxSchedulers.<Object>applySchedulers())
                .subscribe(object -> onUploadResult(filePath, object), throwable -> onUploadError(throwable))
        );
    }

    private static void reportUploadProgress(final ObservableEmitter<Object> emitter,
        PutObjectRequest putObjectRequest, long uploadSize, long totalSize) {
        // uploadSize is divided by totalSize as doubles: 512 of 2048 gives 0.25, shown as 25 by
        // onUploadResult.
        double progress = (double)uploadSize / totalSize;
        emitter.onNext(progress);
    }

    /**
     * A String key closes the dialog and goes to submitOrder with the path. A Double redraws the
     * dialog. Any other value goes to ErrorMessages.showError with -999999 and is sent as text to
     * onMessage.
     */
    private void onUploadResult(String filePath, Object result) throws Exception {
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            mView.submitOrder(filePath, (String) result);
        } else if (result instanceof Double) {
            int progress = (int) (((double) result) * 100);
            mView.showWheelProgressDialog(progress, "正在上传至转写引擎...");
        } else {
            ErrorMessages.showError(-999999);
            mView.onMessage(result + "");
        }
    }

    /**
     * Mirrors onConvertError: it closes the dialog, shows a toast and sends an empty message.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
        mView.onMessage("");
    }

    /**
     * ==========================================保存数据库==========================================
     *
     * @param filePath
     * @return
     */
    public AudioFileBean saveAudioFileRecord(String filePath) {
        // Builds a local database record and inserts it synchronously on the caller's thread,
        // reading size and duration from the file on disk. Title and file name both take the file
        // name with extension. The creation and modified times come from two separate clock reads.
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(FileNameUtils.getFileName(filePath));
        audioFileBean.setFileSize(FileUtils.getFileLength(filePath));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(filePath));
        audioFileBean.setFileName(FileNameUtils.getFileName(filePath));
        audioFileBean.setFileLocalPath(filePath);
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setShowStatus(1);
        DBAudioFileUtils.insertFile(audioFileBean);
        // RefreshEvent(true) is posted after the insert, so listeners reloading on it see the new
        // row.
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFileBean;
    }

    /**
     * Unlike most requests here, this one checks the raw BaseResponse. Status 1 counts as success;
     * any other status shows the server message as a toast.
     */
    @Override
    public void submitVoiceTextOrder(String audioFileRecordId, String obsObjectKey, String voiceCloudId,
        String id, String orderChannel, String beatCycle) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.submitOrder(audioFileRecordId, obsObjectKey, voiceCloudId
                ,id,orderChannel,beatCycle)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse object) {
                        mView.dismissLoadingDialog();
                        if (object.getStatus() == 1) {
                            mView.onSubmitSucceed();
                        } else {
                            mView.showToast(object.getMsg());
                        }
                    }
                })
        );
    }

    /**
     * ==========================================商品列表==========================================
     */
    @Override
    public void loadGoodList() {
        // VIP users get goods list "4" with its notice array, and the loading dialog is dismissed.
        // Others get list "2" with its describe array, through an observer built with null instead
        // of the view, and errors are only printed.
        if (UserManager.isVip()) {
            addSubscribe(
                    mDataManager.getGoodList("4")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    String tag = TAG;
                                    new StringBuilder().append("onError: ").append(throwable.getMessage());
                                    mView.dismissLoadingDialog();
                                }

                                @Override
                                public void onNext(GoodListBean object) {
                                    mView.dismissLoadingDialog();
                                    mView.showHitList(object.getGoods_notice_array());
                                }
                            }));
        } else {
            addSubscribe(mDataManager.getGoodList2("2")
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribeWith(new BaseObserver<GoodList2Bean>(null) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(GoodList2Bean object) {
                            mView.showHitList(object.getGoods_describe_array());
                        }
                    }));
        }
    }

    /**
     * ==========================================用户==========================================
     */
    @Override
    public void attachView(UploadContract.View2 view) {
        super.attachView(view);
        // The event subscription is set up on each attach, so the view set by super.attachView
        // receives user updates.
        registerEventBus();
    }

    public final void registerEventBus() {
        // Events are observed on the main thread because onUserInfoEvent calls the view. The
        // subscription is held by addSubscribe together with the request streams.
        addSubscribe(EventBus.getDefault().toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoUpdateEvent -> onUserInfoEvent(userInfoUpdateEvent))
        );
    }

    private void onUserInfoEvent(UserUpdateEvent userInfoUpdateEvent) throws Exception {
        mView.onUserInfoUpdated();
    }

    @Override
    public void loadUserDetail(String voiceId) {
        // Orders transcription for an existing voice id, then refreshes and caches the user
        // detail. On success it posts UserUpdateEvent and calls onSubmitSucceed; on error it sends
        // an empty message.
        addSubscribe(mDataManager.addVoiceTextOrder(voiceId)
                .compose(RxSchedulers.handleResult())
                .flatMap(o -> {
                    final VoiceTextOrderAddBean voiceTextOrderAddBean = o;
                    return fetchTextOrderAfterDetail(voiceTextOrderAddBean);
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                        mView.onMessage("");
                    }

                    @Override
                    public void onNext(UserDetailBean object) {
                        mView.dismissLoadingDialog();
                        UserCache.saveUserDetail(object);
                        EventBus.getDefault().post(new UserUpdateEvent());//事件通知
                        mView.onSubmitSucceed();
                    }
                })
        );
    }

    /**
     * ==========================================云盘==========================================
     */
    @Override
    public void requestUploadCredentials(String filePath) {
        // Fetches STS credentials and hands them, with the unchanged filePath, to
        // onStsAccountReceived, so the view holds both values needed by startUpload.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                        mView.onMessage("");
                    }

                    @Override
                    public void onNext(GetStsAccountBean object) {
                        mView.dismissLoadingDialog();
                        mView.onStsAccountReceived(object, filePath);
                    }
                }));
    }

    @Override
    public void addVoiceCloudOrder(String systemType, String folderId, String fileName, String oldFileName, String certNo,
                                   String filePath, String customerId, String duration, int recommendWay) {
        // Passes all nine values to addVoiceCloud in the same order. On success only the new
        // voice_id is forwarded, to requestOrder.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.addVoiceCloud(systemType, folderId, fileName, oldFileName, certNo, filePath
                , customerId, duration, recommendWay)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mView.dismissLoadingDialog();
                        mView.onMessage("");
                    }

                    @Override
                    public void onNext(VoiceCloudAddBean object) {
                        mView.requestOrder(object.getVoice_id());
                    }
                }));
    }

}
