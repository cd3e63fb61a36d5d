/*
 * Drives the video-to-text screen. It extracts a video's audio to an mp3, stored as a new
 * AudioFileBean row, and it reads a video's duration. It uploads audio to OSS with temporary STS
 * credentials, registers the upload with the server, places transcription orders and loads the
 * product list. Work runs inside Observable.create lambdas or flatMap chains composed with
 * RxSchedulers. The create-based streams emit Object values that the handlers tell apart by type:
 * Double for a progress ratio, Integer for an error code, AudioFileBean for a finished file. The
 * trial flow chains STS, cut and upload, cloud registration, order and user detail into one
 * stream. The other flow splits these into separate presenter methods whose view callbacks hand
 * over what the next step takes.
 */
package audio.presenter;

import base.BasePresenter;

import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;

import app.core.AppBootstrap;
import app.config.UserCache;
import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.value.UserUpdateEvent;
import oss.OssFactory;

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import com.arthenica.mobileffmpeg.Statistics;

import event.RefreshEvent;

import user.UserManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

import view.BaseView;

import bus.EventBus;

import contract.VideoToTextContract;

public class VideoToTextPresenter extends BasePresenter<VideoToTextContract.View>
    implements VideoToTextContract.Presenter {

    /**
     * The stream emits Double progress ratios while FFmpeg runs, then either the saved
     * AudioFileBean or FAILURE; handleConvertResult sorts them by type.
     */
    @Override
    public void extractAudio(String filePath) {
        mView.showWheelProgressDialog(0, "正在对视频初始化,请稍后...");
        addSubscribe(
            Observable.create((ObservableEmitter<Object> emitter) -> { extractAudioFromVideo(filePath, emitter); })
                .compose(RxSchedulers.ioMain())
                .subscribe(result -> handleConvertResult(result),
                    throwable -> onConvertError(throwable))
        );
    }
    /**
     * Emitted when FFmpeg's exit code is non-zero; handleConvertResult passes it to
     * ErrorMessages.showError.
     */
    private static final int FAILURE = -1;

    /**
     * The title is a fixed prefix plus the video's base name, and the output goes to the backup
     * directory under an encoded generated id. FFmpegCommands.convert is called with 8000 as its
     * third argument. On exit code 0 a row is inserted, and the returned id is copied into the
     * bean before it is emitted. Because it is static, it touches no presenter state and reports
     * only through the emitter.
     */
    public static void extractAudioFromVideo(
        String videoPath, ObservableEmitter<Object> eventEmitter) throws Exception {

        String outputTitle = "视频转文字-" + FileNameUtils.getFileNameNoExtension(
            FileNameUtils.getFileName(videoPath)
        );
        String outputAudioPath = StoragePaths.getBackupDir()
            + AuthCode.encode(ToastUtils2.generateId())
            + ".mp3";

        // Removing a leftover file at the same path keeps the size and duration read after
        // conversion tied to this run's output.
        if (FileExistUtils.isFileExists(outputAudioPath)) {
            com.blankj.utilcode.util.FileUtils.delete(outputAudioPath);
        }

        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(videoPath);
        // This replaces the global mobile-ffmpeg statistics callback. Progress then flows through
        // the same emitter as the final result, as a Double. A null media info means no progress
        // values are emitted.
        Config.enableStatisticsCallback(progress ->
            emitProgress(mediaInfo, eventEmitter, progress));

        String[] audioConvertCmd = FFmpegCommands.convert(
            videoPath, outputAudioPath, 8000
        );
        int convertResult = FFmpegUtils.execute(audioConvertCmd);

        if (convertResult != 0) {
            eventEmitter.onNext(FAILURE);
            eventEmitter.onComplete();
        } else {
            AudioFileBean audioFileBean = new AudioFileBean();
            audioFileBean.setUserId(UserManager.getUserId());
            audioFileBean.setFolderId(UserManager.getFolderId());
            audioFileBean.setFolderName(UserManager.getFolderName());

            audioFileBean.setCreateTime(System.currentTimeMillis());
            audioFileBean.setModifiedTime(System.currentTimeMillis());

            audioFileBean.setTitle(outputTitle);
            audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(outputAudioPath));
            audioFileBean.setDuration(AudioUtils.getDuration(outputAudioPath));
            audioFileBean.setUploadCloudStatus(0);
            audioFileBean.setFileName(FileNameUtils.getFileName(outputAudioPath));
            audioFileBean.setFileLocalPath(outputAudioPath);
            audioFileBean.setUpdataStatus(0);
            audioFileBean.setContentText("");
            audioFileBean.setFileCloudUrl("");
            audioFileBean.setShowStatus(1);
            audioFileBean.setSwitchTextStatus(0);

            // insertFile returns the new row id; storing it on the bean lets later steps, such as
            // addVoiceCloud's database update, address this row.
            long audioId = DBAudioFileUtils.insertFile(audioFileBean);
            audioFileBean.setAudioId(audioId);

            eventEmitter.onNext(audioFileBean);
            eventEmitter.onComplete();
        }
    }

    /**
     * For example, a time of 30000 against a duration of 120000 gives 0.25, and
     * handleConvertResult turns that into 25 percent. Nothing is emitted when media info is
     * missing.
     */
    public static void emitProgress(MediaInfo mediaInfo,
        ObservableEmitter<Object> eventEmitter, Statistics progress) {
        if (mediaInfo == null) {
            return;
        }

        double progressValue = (double) progress.getTime()
            / mediaInfo.getDuration().longValue();
        eventEmitter.onNext(progressValue);
    }

    /**
     * Only the final AudioFileBean or Integer closes the dialog; a Double just updates the
     * percentage, so the dialog stays open through the conversion.
     */
    private void handleConvertResult(Object result) throws Exception {
        if (result instanceof AudioFileBean) {
            mView.closeWheelProgressDialog();
            mView.onAudioExtracted((AudioFileBean) result);
        } else if (result instanceof Integer) {
            mView.closeWheelProgressDialog();
            ErrorMessages.showError((Integer) result);
        } else if (result instanceof Double) {
            double progressRatio = (Double) result;
            int percent = (int) (progressRatio * 100);
            mView.showWheelProgressDialog(percent, "正在对视频初始化,请稍后...");
        }
    }

    private void onConvertError(Throwable error) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    @Override
    public void getVideoDuration(String videoPath) {
        mView.showLoadingDialog();
        addSubscribe(
            Observable.create((ObservableEmitter<Object> emitter) -> { fetchVideoDuration(videoPath, emitter); })
                .compose(RxSchedulers.ioMain())
                .subscribe(result -> onDurationResult(result),
                    throwable -> onDurationError(throwable))
        );
    }

    /**
     * A null media info makes getDuration throw. The error then ends the stream and
     * onDurationError shows its toast. When the computed seconds exceed 429493,
     * AudioUtils.getDuration on the same path is used instead. The value is always emitted as an
     * Integer.
     */
    private void fetchVideoDuration(String videoPath,
        ObservableEmitter<Object> eventEmitter) throws Exception {

        MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(videoPath);
        // The value from mediaInfo.getDuration() is divided by 1000, so 61500 becomes 61 seconds.
        int duration = (int) (mediaInfo.getDuration() / 1000);

        if (duration > 429493) {
            duration = AudioUtils.getDuration(videoPath);
        }

        String logMessage = "获取视频时长: " + duration + " 秒";
        eventEmitter.onNext(Integer.valueOf(duration));
        eventEmitter.onComplete();
    }

    /**
     * The else branch is for any non-Integer value; fetchVideoDuration only emits Integers, so
     * failures normally arrive through onDurationError.
     */
    private void onDurationResult(Object result) throws Exception {
        mView.dismissLoadingDialog();
        if (result instanceof Integer) {
            mView.onVideoDuration((Integer) result);
        } else {
            mView.showToast("视频文件信息获取失败");
        }
    }

    private void onDurationError(Throwable error) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("视频文件信息获取失败");
    }

    @Override
    public void startTrialTranscribe(String videoPath, int trialDuration) {
        // For example, a trialDuration of 30 on a video named clip.mp4 gives a title with the
        // trial prefix, 30, and clip.
        String audioTitle = "(试用" + trialDuration + "秒)" + FileNameUtils.getFileNameNoExtension(
            FileNameUtils.getFileName(videoPath)
        );
        mView.showLoadingDialog();

        // Each flatMap waits for the previous step. STS credentials come first, then the cut and
        // upload, then cloud registration, then the order, then user details. handleResult is
        // applied to each server call, and ioMain is applied once after all of them, so the whole
        // chain shares its scheduling. An error at any step skips the rest and reaches onError,
        // which closes the loading dialog.
        addSubscribe(
            mDataManager.getStsAccount()
                .compose(RxSchedulers.handleResult())
                .flatMap((GetStsAccountBean stsAccount) ->
                    uploadTrialAudio(videoPath, trialDuration, audioTitle, stsAccount))
                .flatMap((VoiceCloudAddBean cloudAddResult) ->
                    queryVoiceCloudOrder(cloudAddResult))
                .flatMap((VoiceTextOrderAddBean orderResult) ->
                    loadUserDetail(orderResult))
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewForTrialError(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean userDetail) {
                        getViewForUserDetail(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                        // The fresh user details are cached and announced with a UserUpdateEvent,
                        // and is_try_switch_text is reset to 0, before the view hears the
                        // transcription has started.
                        UserCache.saveUserDetail(userDetail);
                        EventBus.getDefault()
                            .post(new UserUpdateEvent());
                        UserCache.put("is_try_switch_text", 0);
                        ((VideoToTextContract.View) getViewForTrialStatus(VideoToTextPresenter.this))
                            .onTranscribeStarted();
                    }
                })
        );
    }

    /**
     * Returns an error stream with a LocalDisposeException and code -999 when FFmpeg fails or
     * writes no file; no local database row is created in this path. The temporary WAV is uploaded
     * under a new generated name inside the STS file directory. putObject is the SDK's synchronous
     * call and throws on failure, which ends the chain. The server call receives the type "2", the
     * folder name, the title, the file's size and duration, "wav", "8000", the cloud path and 0.
     */
    private ObservableSource<VoiceCloudAddBean> uploadTrialAudio(String videoPath, int trialDuration,
        String audioTitle, GetStsAccountBean stsAccount) throws Exception {

        String tempAudioPath = StoragePaths.getTempDir()
            + ToastUtils2.generateId() + ".wav";
        String[] audioCmd = FFmpegCommands.cutAudio(
            videoPath, tempAudioPath, trialDuration);
        int convertResult = FFmpegUtils.execute(audioCmd);

        if (convertResult != 0) {
            return Observable.error(new LocalDisposeException("执行失败", -999));
        }
        if (!FileExistUtils.isFileExists(tempAudioPath)) {
            return Observable.error(new LocalDisposeException("文件异常，执行失败", -999));
        }

        String cloudFileName = ToastUtils2.generateId() + ".wav";
        String cloudDir = stsAccount.getFile_dir();
        String cloudFilePath = cloudDir + cloudFileName;

        OSSClient ossClient = new OSSClient(
            AppBootstrap.getApp(),
            stsAccount.getEndpoint(),
            OssFactory.createCredentialProvider(
                stsAccount.getAccesskey(),
                stsAccount.getAccesskeysecret(),
                stsAccount.getSecuritytoken()
            ),
            OssFactory.createClientConfig()
        );

        PutObjectRequest putObjectRequest = new PutObjectRequest(
            stsAccount.getBucketname(), cloudFilePath, tempAudioPath);
        ossClient.putObject(putObjectRequest);

        return mDataManager.addVoiceCloud(
            "2", UserManager.getFolderName(), audioTitle,
            String.valueOf(com.blankj.utilcode.util.FileUtils.getFileLength(tempAudioPath)),
            String.valueOf(AudioUtils.getDuration(tempAudioPath)),
            "wav", "8000", cloudFilePath, 0
        ).compose(RxSchedulers.handleResult());
    }

    /**
     * The voice id returned by the cloud registration is what the order is placed against.
     */
    private ObservableSource<VoiceTextOrderAddBean> queryVoiceCloudOrder(VoiceCloudAddBean cloudAddResult) throws Exception {
        return mDataManager.addVoiceTextOrder(cloudAddResult.getVoice_id())
            .compose(RxSchedulers.handleResult());
    }

    /**
     * orderResult is not read; this step only makes the user-detail fetch wait until the order
     * succeeded.
     */
    private ObservableSource<UserDetailBean> loadUserDetail(VoiceTextOrderAddBean orderResult) throws Exception {
        return mDataManager.getUserDetail()
            .compose(RxSchedulers.handleResult());
    }

    @Override
    public void getStsAccount(AudioFileBean audioFileBean) {
        mView.showLoadingDialog();
        addSubscribe(
            mDataManager.getStsAccount()
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewForStsError(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean stsAccount) {
                        getViewForStsLoading(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                        ((VideoToTextContract.View) getViewForStsUpload(VideoToTextPresenter.this))
                            .onStsAccountLoaded(stsAccount, audioFileBean);
                    }
                })
        );
    }

    @Override
    public void addVoiceCloud(long audioId, String audioType, String audioTitle,
        String audioInfo, String audioDesc, String audioCloudPath,
        String audioFormat, String audioSampleRate, String audioLocalPath,
        int trialDuration) {

        mView.showLoadingDialog();
        addSubscribe(
            mDataManager.addVoiceCloud(audioType, audioTitle, audioInfo, audioDesc,
                    audioCloudPath, audioFormat, audioSampleRate,
                    audioLocalPath, trialDuration)
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewForCloudError(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(VoiceCloudAddBean cloudAddBean) {
                        // The local row is matched by audioId and marked as uploaded with the
                        // server's voice id before a RefreshEvent(false) is posted and the view is
                        // told.
                        DBAudioFileUtils.updataUploadSussess(
                            audioId, cloudAddBean.getVoice_id(), audioLocalPath);
                        EventBus.getDefault()
                            .post(new RefreshEvent(false));
                        ((VideoToTextContract.View) getViewForCloudAdd(VideoToTextPresenter.this))
                            .onVoiceCloudAdded(cloudAddBean.getVoice_id());
                    }
                })
        );
    }

    /**
     * No handleResult is composed, so the raw BaseResponse arrives in onNext and the status is
     * checked there. Status 1 counts as success; any other status shows the server's message.
     */
    public void submitVoiceInfo(String voiceId, String title, String format,
        String cloudPath, String sampleRate, String duration) {
        mView.showLoadingDialog();

        addSubscribe(
            mDataManager.submitVoiceInfo(voiceId, title, format, cloudPath, sampleRate, duration)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewForUploadError(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        getViewForUploadStatus(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                        if (response.getStatus() == 1) {
                            ((VideoToTextContract.View) getViewForUploadSuccess(VideoToTextPresenter.this))
                                .onSubmitSuccess();
                        } else {
                            getViewForUploadFailure(VideoToTextPresenter.this)
                                .showToast(response.getMsg());
                        }
                    }
                })
        );
    }

    @Override
    public void getGoodList() {
        addSubscribe(
            mDataManager.getGoodList2("2")
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodList2Bean>(null) {

                    @Override
                    public void onNext(GoodList2Bean goodList) {
                        ((VideoToTextContract.View) getViewForGoodList(VideoToTextPresenter.this))
                            .showGoodList(goodList);
                    }
                })
        );
    }

    @Override
    public void uploadToOss(GetStsAccountBean stsAccount, AudioFileBean audioFileBean) {
        mView.showWheelProgressDialog(0, "正在上传至转写引擎...");
        addSubscribe(
            Observable.create((ObservableEmitter<Object> emitter) -> {
                    uploadAudioToOss(audioFileBean, stsAccount, emitter);
                })
                .compose(RxSchedulers.ioMain())
                .subscribe(result -> onUploadResult(result),
                    throwable -> onUploadError(throwable))
        );
    }

    /**
     * The cloud object name is the local file name, placed under the STS file directory. The bean
     * passed in is modified: after putObject returns, its cloud URL field is set to the object
     * path, and the same instance is emitted. A throw from putObject ends the stream in
     * onUploadError.
     */
    public static void uploadAudioToOss(AudioFileBean audioFileBean,
        GetStsAccountBean stsAccount, ObservableEmitter<Object> eventEmitter) throws Exception {

        String localPath = audioFileBean.getFileLocalPath();
        String cloudFileName = FileNameUtils.getFileName(localPath);
        String cloudDir = stsAccount.getFile_dir();
        String cloudFilePath = cloudDir + cloudFileName;

        OSSClient ossClient = new OSSClient(
            AppBootstrap.getApp(),
            stsAccount.getEndpoint(),
            OssFactory.createCredentialProvider(
                stsAccount.getAccesskey(),
                stsAccount.getAccesskeysecret(),
                stsAccount.getSecuritytoken()
            ),
            OssFactory.createClientConfig()
        );

        PutObjectRequest putObjectRequest = new PutObjectRequest(
            stsAccount.getBucketname(), cloudFilePath, localPath);

        putObjectRequest.setProgressCallback(
            (request, currentSize, totalSize) ->
                emitUploadProgress(eventEmitter, request, currentSize, totalSize)
        );

        ossClient.putObject(putObjectRequest);

        audioFileBean.setFileCloudUrl(cloudFilePath);
        eventEmitter.onNext(audioFileBean);
        eventEmitter.onComplete();
    }

    /**
     * For example, 512 of 2048 bytes gives 0.25, shown as 25 percent. It runs on the SDK's
     * progress callback and emits through the same emitter as the final bean.
     */
    public static void emitUploadProgress(ObservableEmitter<Object> eventEmitter,
        PutObjectRequest request, long currentSize, long totalSize) {

        double progress = (double) currentSize / (double) totalSize;
        eventEmitter.onNext(progress);
    }

    private void onUploadResult(Object result) throws Exception {
        if (result instanceof AudioFileBean) {
            mView.closeWheelProgressDialog();
            mView.onAudioUploaded((AudioFileBean) result);
        } else if (result instanceof Double) {
            double progressRatio = (Double) result;
            int percent = (int) (progressRatio * 100);
            mView.showWheelProgressDialog(percent, "正在上传至转写引擎...");
        } else {
            // Any value that is neither a bean nor a Double is reported with the fixed code
            // -999999, and the dialog is left as it is.
            ErrorMessages.showError(-999999);
        }
    }

    private void onUploadError(Throwable error) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    @Override
    public void addVoiceTextOrder(String recordId) {
        // The local row is updated only after the order succeeds, because updateSwitchStatus runs
        // inside the flatMap. The user-detail fetch follows that update, and only then does onNext
        // cache the details and notify the view.
        addSubscribe(
            mDataManager.addVoiceTextOrder(recordId)
                .compose(RxSchedulers.handleResult())
                .flatMap((VoiceTextOrderAddBean orderResult) ->
                    updateSwitchStatus(recordId, orderResult))
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getViewForSwitchError(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean userDetail) {
                        getViewForSwitchSuccess(VideoToTextPresenter.this)
                            .dismissLoadingDialog();
                        UserCache.saveUserDetail(userDetail);
                        EventBus.getDefault()
                            .post(new UserUpdateEvent());
                        ((VideoToTextContract.View) getViewForSwitchRefresh(VideoToTextPresenter.this))
                            .onTranscribeStarted();
                    }
                })
        );
    }

    private ObservableSource<UserDetailBean> updateSwitchStatus(String recordId,
        VoiceTextOrderAddBean orderResult) throws Exception {

        // The row is found by recordId, its switch status is set to 1, and it is linked to the new
        // order id before user details are requested.
        DBAudioFileUtils.updataSwitchStatusByRecordId(
            recordId, 1, orderResult.getVoice_text_order_id(), true);
        return mDataManager.getUserDetail()
            .compose(RxSchedulers.handleResult());
    }

    /**
     * These static accessors each return mView; the anonymous observers call them to reach the
     * view and cast to the contract type where a contract method is needed.
     */
    public static BaseView getViewForTrialStatus(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForTrialError(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForUserDetail(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForUploadStatus(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForUploadSuccess(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForUploadFailure(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForUploadError(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForStsLoading(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForStsUpload(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForStsError(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForCloudAdd(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForCloudError(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForSwitchSuccess(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForSwitchRefresh(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForSwitchError(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }

    public static BaseView getViewForGoodList(
        VideoToTextPresenter mVideoToTextPresenter) {
        return mVideoToTextPresenter.mView;
    }
}
