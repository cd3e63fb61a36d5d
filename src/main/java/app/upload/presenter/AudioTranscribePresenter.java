/*
 * Converts, imports, uploads and registers audio for speech-to-text, and reports each step back to
 * the bound view. Every user action becomes an RxJava chain that goes through
 * RxSchedulers.applySchedulers and is kept with addSubscribe. Conversion paths run FFmpeg through
 * FFmpegUtils and register a statistics callback that turns elapsed time into a wheel-dialog
 * percentage; import paths copy the audio into the backup directory and insert an AudioFileBean
 * row. Uploads first fetch STS credentials, then put the file into an OSS bucket, emitting Double
 * progress fractions and finally the String object key. Order paths chain server calls with
 * flatMap, save the returned user detail in UserCache and post UserUpdateEvent, which attachView
 * has this presenter subscribed to.
 */
package app.upload.presenter;

import base.BasePresenter;

import constants.ErrorMessages;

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

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileUtils;

import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import event.RefreshEvent;

import user.UserManager;

import oss.OssFactory;

import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import bus.EventBus;

import contract.AudioTranscribeContract;

/**
 * 音频转文字相关 Presenter。
 * 提供格式转换、文件导入、上传云端及订单提交等功能。
 */
public class AudioTranscribePresenter extends BasePresenter<AudioTranscribeContract.View> implements AudioTranscribeContract.Presenter {

    /**
     * Converts mOldPath into mNewPath at the given sample rate and tells the view the outcome. The
     * statistics callback is registered before the Observable is built, so progress updates can
     * reach the dialog as soon as FFmpeg starts.
     */
    @Override
    public void startConvertAndPlay(String mOldPath, String mNewPath, int sampleRate) {
        //开始展示进度条
        mView.showWheelProgressDialog(0, "原音频格式不支持转文字，正在自动转换为支持的格式...");

        //获取媒体信息
        final MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(mOldPath);
        //注册回调进度
        Config.enableStatisticsCallback(convertProgress -> onConvertProgressLog(mediaInfo, convertProgress));

        // runFfmpegConvert never signals an error for a failed conversion; it emits a single
        // Integer, 0 for an FFmpeg exit code of 0 and -1 for any other, then completes.
        addSubscribe(Observable.<Integer>create((emitter)->runFfmpegConvert(mOldPath,mNewPath,sampleRate,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Integer>(mView,"执行失败"){
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver can report the failure, then
                        // the progress dialog opened at the start of this method is closed.
                        super.onError(e);
                        AudioTranscribePresenter.this.mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(Integer code){
                        AudioTranscribePresenter.this.mView.closeWheelProgressDialog();
                        // A zero exit code alone does not reach onConvertSuccess; the output file
                        // must also exist, otherwise this falls through to the same failure
                        // handling as code -1.
                        if(code==0){
                            if(FileExistUtils.isFileExists(mNewPath)){
                                //转换成功，交给界面展示
                                AudioTranscribePresenter.this.mView.onConvertSuccess(mNewPath);
                            }else{
                                // For an amr source a failure ends in a plain toast; any other
                                // extension is handed back through onConvertFailed with the
                                // original path.
                                if(FileNameUtils.getExtension(mOldPath).equals("amr")){
                                    AudioTranscribePresenter.this.mView.showToast("转换失败");
                                }else{
                                    AudioTranscribePresenter.this.mView.onConvertFailed(mOldPath);
                                }
                            }
                        }else if(code==-1){
                            // Same split as the missing-file case above: amr sources get a toast,
                            // other formats go to onConvertFailed with mOldPath.
                            if(FileNameUtils.getExtension(mOldPath).equals("amr")){
                                AudioTranscribePresenter.this.mView.showToast("转换失败");
                            }else{
                                AudioTranscribePresenter.this.mView.onConvertFailed(mOldPath);
                            }
                        }
                    }
                }));

    }

    /**
     * 导入本地音频。
     * 将音频拷贝到音频目录并写入数据库，成功后通知界面；失败时关闭加载框。
     * filePath:原路径
     */
    @Override
    public void importAndTranscribe(String filePath){
        //显示加载框
        mView.showLoadingDialog();
        // importAudioFile does the copy and the database insert inside the Observable and emits
        // the finished bean, including the id returned by the insert.
        addSubscribe(Observable.<AudioFileBean>create(emitter-> importAudioFile(filePath,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<AudioFileBean>(mView){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(AudioFileBean audioFileBean) {
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                        //刷新一下面板数据
                        EventBus.getDefault().post(new RefreshEvent(false));
                        AudioTranscribePresenter.this.mView.onAudioImported(audioFileBean);
                    }

                }));
    }
    /**
     * 获取 STS 账号信息，成功后连同文件路径交给界面继续上传。
     */
    @Override
    public void loadStsAccountAndUpload(String filePath) {
        mView.showLoadingDialog();
        // handleResult unwraps the server response, so onNext receives the GetStsAccountBean
        // itself and a failed response goes to onError.
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);e.printStackTrace();
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean stsAccountBean) {
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();

                        // The file path is passed back unchanged alongside the credentials, so the
                        // view has both arguments that uploadToTranscribeEngine needs.
                        AudioTranscribePresenter.this.mView.onStsAccountLoaded(stsAccountBean,filePath);
                    }
                }));
    }
    /**
     * 将音频转换为 8000 采样率的 wav 并导入
     * filePath : 原本文件路径
     */
    @Override
    public void convertAndTranscribe(String filePath) {
        //1. 显示转换中的进度弹窗
        mView.showWheelProgressDialog(0, "原音频格式不支持转文字，正在自动转换为支持的格式...");
        //2. 获取媒体时长，进度回调使用
        final MediaInfo mediaInfo = FFmpegUtils.getMediaInfo(filePath);
        // This path uses onConvertProgress, which updates the dialog the same way as
        // onConvertProgressLog. If mediaInfo is null, every callback returns early and the dialog
        // stays at 0.
        Config.enableStatisticsCallback(convertProgress -> onConvertProgress(mediaInfo, convertProgress));

        // importAndConvertAudio always converts to an 8000 Hz wav before copying and inserting,
        // whatever the source format.
        addSubscribe(Observable.<AudioFileBean>create(emitter-> importAndConvertAudio(filePath,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<AudioFileBean>(mView){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);AudioTranscribePresenter.this.mView.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(AudioFileBean audioFileBean) {
                        AudioTranscribePresenter.this.mView.closeWheelProgressDialog();
                        //刷新一下面板数据
                        EventBus.getDefault().post(new RefreshEvent(false));
                        AudioTranscribePresenter.this.mView.onAudioConverted(audioFileBean);
                    }

                }));
    }


    /**
     * 提交语音转文字订单。
     * 按操作类型更新本地的转换状态，再拉取用户信息并刷新缓存，完成后通知界面。
     */
    @Override
    public void loadUserDetailAndSwitch(int opType, String orderRecordId) {
        // Creates a text order for orderRecordId, updates the local switch status where the op
        // type calls for it, then fetches fresh user detail, all as one chain.
        mView.showLoadingDialog();

        addSubscribe(mDataManager.voiceTextOrderAdd(orderRecordId)
                .compose(RxSchedulers.handleResult())
                .flatMap(voiceTextOrderAddBean -> updateSwitchStatusAndFetch(opType, orderRecordId, voiceTextOrderAddBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();

                        // The user detail is cached before UserUpdateEvent is posted, so a
                        // subscriber that reads UserCache on that event sees the new data. This
                        // presenter's own subscription also relays the event to
                        // mView.onUserUpdated.
                        UserCache.saveUserDetail(userDetailBean);

                        EventBus.getDefault().post(new UserUpdateEvent());

                        AudioTranscribePresenter.this.mView.onUserDetailUpdated();
                    }
                }));
    }
    /**
     * Runs inside flatMap after the text order is created. Only op types 0, 1 and 3 write to the
     * local record, marking its switch status 1 with the server's voice_text_order_id; any other
     * op type skips the write but still fetches user detail.
     */
    private Observable<UserDetailBean> updateSwitchStatusAndFetch(int opType,String orderRecordId,VoiceTextOrderAddBean bean)throws Exception{
        if (opType == 0 || opType == 3 || opType == 1) {
            DBAudioFileUtils.updataSwitchStatusByRecordId(orderRecordId, 1, bean.getVoice_text_order_id(), true);
        }

        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());
    }


    /**
     * 将文件上传至 OSS，上传中显示进度，完成后通知界面
     */
    @Override
    public void uploadToTranscribeEngine(GetStsAccountBean stsAccountBean,String filePath) {
        // 上传文件前先显示进度框
        mView.showWheelProgressDialog(0, "正在上传至转文字引擎...");

        // The Observable is untyped because uploadFileToOss emits two kinds of item: Double
        // fractions while bytes are sent, then one String object key when putObject returns.
        addSubscribe(Observable.create(emitter-> uploadFileToOss(filePath,stsAccountBean,emitter))
                .compose(RxSchedulers.applySchedulers()).subscribe(result-> handleUploadResult(filePath,result),error->handleUploadError(error)));
    }
    /**
     * Dispatches on the runtime type of each upload item. A Double becomes a whole percentage, for
     * example 0.375 * 100 = 37.5, truncated to 37. A String is the final key, so the dialog is
     * closed and the view gets both the local path and the remote key.
     */
    private void handleUploadResult(String filePath,Object result)throws Exception{
        int progress;
        if (result instanceof String) {
            mView.closeWheelProgressDialog();
            mView.onUploadSuccess(filePath,(String) result);
        } else if (result instanceof Double) {
            progress = (int) ((Double) result * 100);
            mView.showWheelProgressDialog(progress, "正在上传至转文字引擎...");
        } else {
            // Any item that is neither String nor Double is reported through ErrorMessages with
            // this fixed code.
            ErrorMessages.showError(-999999);
        }
    }
    private void handleUploadError(Throwable throwable)throws Exception{
        // Also used when the OSS put throws, so the progress dialog is closed no matter how far
        // the upload got.
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
        new StringBuilder().append("erro:").append(throwable);
    }

    /**
     * 提交订单
     *
     * 成功后通知界面，否则提示服务端返回的消息。
     */
    public void submitVoiceTextOrder(String duration,String file_url,String voice_format,String order_des,
                                                 String order_text,String cover_url){
        // Unlike the other server calls, this one has no handleResult step, so onNext gets the raw
        // BaseResponse and has to check the status itself.
        mView.showLoadingDialog();

        addSubscribe(mDataManager.submitVoiceTextOrder(duration, file_url, voice_format, order_des, order_text,cover_url)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                        // Status 1 is the only success case; for any other status the server's
                        // message is shown as a toast.
                        if(baseResponse.getStatus()==1){
                            AudioTranscribePresenter.this.mView.onOrderSubmitted();
                        }else{
                            AudioTranscribePresenter.this.mView.showToast(baseResponse.getMsg());
                        }
                    }
                }));
    }

    @Override
    public void loadOrderDetail(String cloudFileId, String orderId) {
        // No loading dialog is shown and onError is not overridden, so failures go only through
        // BaseObserver's default handling. Both ids are passed back to the view along with the
        // detail.
        addSubscribe(mDataManager.voiceTextOrderDetail(orderId, cloudFileId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {
                    @Override
                    public void onNext(VoiceTextOrderDetailBean voiceTextOrderDetailBean) {
                        AudioTranscribePresenter.this.mView.showOrderDetail(voiceTextOrderDetailBean, cloudFileId, orderId);
                    }
                }));
    }

    /**
     * Registers an uploaded file with the server's cloud voice list. On success, the local row
     * identified by audioId is updated with the returned voice_id and mSample before the refresh
     * is posted.
     */
    @Override
    public void submitVoiceCloudOrder(long audioId, String cloudId, String title, String sourceTitle, String upPath, String fileSize, String duration, String fileType, String mSample, int opsType) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.voiceCloudAdd(cloudId, title, sourceTitle, upPath, fileSize, duration, fileType, mSample, opsType)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(VoiceCloudAddBean voiceCloudAddBean) {
                                //更新一下本地数据库中的数据
                                DBAudioFileUtils.updataUploadSussess(audioId, voiceCloudAddBean.getVoice_id(), mSample);
                                //然后通知刷新列表
                                EventBus.getDefault().post(new RefreshEvent(false));
                                AudioTranscribePresenter.this.mView.onVoiceCloudAdded(voiceCloudAddBean.getVoice_id());
                            }
                        })
        );
    }

    /**
     * 加载套餐列表
     */
    @Override
    public void loadGoodList() {
        // The argument "2" is passed to getGoodList2 as it stands. BaseObserver is given a null
        // view here, unlike every other call in this presenter.
        addSubscribe(mDataManager.getGoodList2("2")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodList2Bean>(null) {
                    @Override
                    public void onNext(GoodList2Bean list2Bean) {
                        AudioTranscribePresenter.this.mView.showGoodList(list2Bean);
                    }
                }));
    }

    ///////////////////////订阅消息/////////////////////
    /**
     * 绑定事件订阅
     */
    @Override
    public void attachView(AudioTranscribeContract.View attachView){
        // The view is bound by super.attachView before the subscription is made, so mView is set
        // by the time any UserUpdateEvent arrives.
        super.attachView(attachView);
        registerEventSubscriptions();
    }
    /**
     * 注册事件，使用 RxBus 方式订阅
     */
    public void registerEventSubscriptions() {
        // observeOn moves delivery to the Android main thread, so onUserRefreshEvent can call the
        // view no matter which thread posted the event. Adding the subscription with addSubscribe
        // ties its lifetime to the presenter's other subscriptions.
        addSubscribe(EventBus.getDefault()
                .toObservable(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUserRefreshEvent));
    }
    private void onUserRefreshEvent(UserUpdateEvent userRefreshEvent)throws Exception{
        mView.onUserUpdated();
    }

    //////////////////////辅助方法/////////////////////////////


    private Observable<VoiceCloudAddBean> uploadWavAndCreateOrder(String filePath, int mSampleRate, String musicName, String orderName, AudioFileBean mFile,GetStsAccountBean result)throws Exception{
        //先进行转换一下格式
        String wavPath = StoragePaths.getCacheDir() + ToastUtils2.generateId() + ".wav";
        // FFmpeg runs synchronously inside the flatMap. A non-zero exit code ends the trial chain
        // with a LocalDisposeException coded -999, so the upload and the order steps never run.
        if(FFmpegUtils.execute(FFmpegCommands.convert(filePath,wavPath,mSampleRate))!=0){
            return Observable.error(new LocalDisposeException("执行失败",-999));
        }
        //如果输出的文件存在，则将该文件上传云端
        if(FileExistUtils.isFileExists(wavPath)){
            //上传音频文件
            String remoteUrl = ToastUtils2.generateId() + ".wav";
            // The object key is the STS file_dir prefix plus a freshly generated name with a .wav
            // suffix. The same full key is later sent to voiceCloudAdd as the file's remote path.
            String remoteUrlL = result.getFile_dir() + remoteUrl;
            OSSClient oss = new OSSClient(AppBootstrap.getApp(),result.getEndpoint(), OssFactory.createCredentialProvider(result.getAccesskey(),result.getAccesskeysecret(),result.getSecuritytoken())
                    , OssFactory.createClientConfig());
            PutObjectRequest request = new PutObjectRequest(result.getBucketname(), remoteUrlL, wavPath);
            // putObject blocks until the upload finishes and has no progress callback, which is
            // why this trial path shows only the loading dialog rather than a percentage.
            oss.putObject(request);
            // File size and duration are measured on the converted wav, not the source. Format
            // "wav" and sample "8000" are passed as fixed strings.
            return mDataManager.voiceCloudAdd("2", musicName, orderName, String.valueOf(FileUtils.getFileLength(wavPath)), String.valueOf(AudioUtils.getDuration(wavPath)), "wav", "8000", remoteUrlL,mFile.getFileSource()).compose(RxSchedulers.handleResult());
        }else{
            return Observable.error(new LocalDisposeException("文件异常，执行失败",-999));
        }
    }
    private Observable<VoiceTextOrderAddBean> fetchCloudVoiceDetail(VoiceCloudAddBean voiceCloudAddBean)throws Exception{
        // Creates a voice-to-text order for the cloud voice_id returned by the previous step;
        // handleResult turns a failed response into an error that stops the chain.
        return mDataManager.voiceTextOrderAdd(voiceCloudAddBean.getVoice_id())
                .compose(RxSchedulers.handleResult());
    }
    private Observable<UserDetailBean> fetchTextOrderDetail(VoiceTextOrderAddBean voiceTextOrderAddBean)throws Exception{
        // The incoming order bean is not read; this step only fetches the refreshed user detail
        // that ends the trial chain.
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());
    }
    /**
     * Runs the trial flow: STS credentials, then conversion and upload, then cloud registration,
     * then order creation, then user detail. mSampleRate is used both as the conversion rate and
     * inside the title, so with 30 and a record titled "a" the order name is "(试用30秒)a".
     */
    @Override
    public void tryTranscribe(AudioFileBean mFile,String mUri,int mSampleRate){
        //没有音频记录时，使用传入的文件路径
        String filePath,musicName,orderName;
        // A stored record supplies the path, folder and title; without one, the path comes from
        // mUri, the folder from UserManager and the title from the file name without its
        // extension.
        if(mFile!=null){
            filePath = mFile.getFileLocalPath();
            musicName = mFile.getFolderName();
            orderName = "(试用" + mSampleRate + "秒)" + mFile.getTitle();
        }else{
            filePath = mUri;
            musicName =  UserManager.getFolderName();
            orderName = "(试用" + mSampleRate + "秒)" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        }

        mView.showLoadingDialog();
        addSubscribe(
                //提交试听订单
                mDataManager.getStsAccount()
                .compose(RxSchedulers.handleResult())
                .flatMap(result -> uploadWavAndCreateOrder(filePath, mSampleRate, musicName, orderName, mFile,result))
                .flatMap(voiceCloudAddBean -> fetchCloudVoiceDetail(voiceCloudAddBean))
                .flatMap(voiceTextOrderAddBean -> fetchTextOrderDetail(voiceTextOrderAddBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // After the dialog is closed, the cache is updated and UserUpdateEvent is
                        // posted, in the same order as loadUserDetailAndSwitch. The trial flag is
                        // then reset to 0.
                        AudioTranscribePresenter.this.mView.dismissLoadingDialog();
                        //更新缓存
                        UserCache.saveUserDetail(userDetailBean);
                        //通知刷新用户信息
                        EventBus.getDefault().post(new UserUpdateEvent());
                        //重置试用转文字标记
                        UserCache.putInt("is_try_switch_text",0);
                        //通知界面
                        AudioTranscribePresenter.this.mView.onUserDetailUpdated();
                    }
                }));
    }

    /**
     * Called inside Observable.create; results go through the emitter rather than a return value.
     * The copy keeps the source extension but gets a new base name from AuthCode.encode of a
     * generated id, inside the backup directory.
     */
    public static void importAudioFile(String filePath, ObservableEmitter emitter) throws Exception {
        String uniqueName = ToastUtils2.generateId();
        String format = FileNameUtils.getExtension(filePath);
        String targetPath = StoragePaths.getBackupDir() + AuthCode.encode(uniqueName) + "." + format;
        if (!FileUtils.copy(filePath, targetPath)) {
            // A failed copy emits an error coded -11 and returns before any database work, so no
            // row is created for a file that was not copied.
            emitter.onError(new LocalDisposeException("文件处理失败", -11));
            emitter.onComplete();
            return;
        }
        // Duration and size are read from the copy in the backup directory, which is also the path
        // stored in the record.
        int duration = AudioUtils.getDuration(targetPath);
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle("音频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath)));
        audioFileBean.setFileSize(FileExistUtils.getFileSize(targetPath));
        audioFileBean.setDuration(duration);
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(targetPath));
        audioFileBean.setFileLocalPath(targetPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        // The insert runs last, after every field is set, and its return value becomes the bean's
        // audio id. This is how the emitted bean can later be matched by id, as
        // submitVoiceCloudOrder does with audioId.
        audioFileBean.setAudioId(DBAudioFileUtils.insertFile(audioFileBean));
        emitter.onNext(audioFileBean);
        emitter.onComplete();
    }

    /**
     * Two-stage import: FFmpeg writes an 8000 Hz wav into the cache directory, and that wav is
     * then copied into the backup directory. Both paths use the same encoded id as their base
     * name, so they differ only by directory.
     */
    public static void importAndConvertAudio(String filePath, ObservableEmitter emitter) throws Exception {
        String uniqueName = ToastUtils2.generateId();
        FileNameUtils.getExtension(filePath);
        //先转换为 8000 采样率的 wav 存到缓存目录
        String cachePath = StoragePaths.getCacheDir() + AuthCode.encode(uniqueName) + ".wav";
        // A non-zero FFmpeg exit code stops the import with the same -11 error as a failed copy,
        // before anything is written to the database.
        if (FFmpegUtils.execute(FFmpegCommands.convert(filePath, cachePath, 8000)) != 0) {
            emitter.onError(new LocalDisposeException("文件处理失败", -11));
            emitter.onComplete();
            return;
        }
        String targetPath = StoragePaths.getBackupDir() + AuthCode.encode(uniqueName) + ".wav";
        if (!FileUtils.copy(cachePath, targetPath)) {
            emitter.onError(new LocalDisposeException("文件处理失败", -11));
            emitter.onComplete();
            return;
        }
        int duration = AudioUtils.getDuration(targetPath);
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        // The title is built from the original source file name, while the file name and local
        // path point to the converted wav copy.
        audioFileBean.setTitle("音频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath)));
        audioFileBean.setFileSize(FileExistUtils.getFileSize(targetPath));
        audioFileBean.setDuration(duration);
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(targetPath));
        audioFileBean.setFileLocalPath(targetPath);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        audioFileBean.setAudioId(DBAudioFileUtils.insertFile(audioFileBean));
        emitter.onNext(audioFileBean);
        emitter.onComplete();
    }

    /**
     * Converts OSS byte counts into a fraction between 0 and 1; for example, 300 of 1200 bytes
     * emits 0.25, which handleUploadResult shows as 25.
     */
    public static void reportUploadProgress(ObservableEmitter emitter,PutObjectRequest request, long currentSize, long totalSize){
        emitter.onNext((double) currentSize / totalSize);
    }
    /**
     * The object key keeps the source file's extension and is prefixed with the STS file_dir. The
     * progress callback is attached before putObject, which blocks until the upload ends, so every
     * Double fraction is emitted before the final String key.
     */
    public static void uploadFileToOss(String filePath, GetStsAccountBean stsAccountBean, ObservableEmitter emitter)throws Exception{
        //获取后缀名
        String format = FileNameUtils.getExtension(filePath);
        //生成唯一的对象 key
        String remoteUrl = ToastUtils2.generateId() + "." + format;
        String remoteUrlL = stsAccountBean.getFile_dir() + remoteUrl;
        OSSClient oss = new OSSClient(AppBootstrap.getApp(), stsAccountBean.getEndpoint(), OssFactory.createCredentialProvider(stsAccountBean.getAccesskey(), stsAccountBean.getAccesskeysecret(), stsAccountBean.getSecuritytoken())
                , OssFactory.createClientConfig());
        PutObjectRequest request = new PutObjectRequest(stsAccountBean.getBucketname(), remoteUrlL, filePath);
        request.setProgressCallback((request1, currentSize, totalSize) -> reportUploadProgress(emitter,request1, currentSize, totalSize));
        oss.putObject(request);
        emitter.onNext(remoteUrlL);
        emitter.onComplete();
    }
    public static void runFfmpegConvert(String inputPath,String outputPath,int sampleRate,ObservableEmitter emitter)throws Exception{
        // Only FFmpeg's exit code is checked here; whether the output file exists is left to the
        // caller's onNext.
        if(FFmpegUtils.execute(FFmpegCommands.convert(inputPath,outputPath,sampleRate))!=0){
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        emitter.onNext(0);
        emitter.onComplete();
    }
    /**
     * Receives FFmpeg statistics while startConvertAndPlay converts. Without media info there is
     * no total to divide by, so the update is skipped.
     */
    private void onConvertProgressLog(MediaInfo mediaInfo, Statistics convertProgress) {
        if (mediaInfo == null) {
            return;
        }
        //打印转换的参数
        new StringBuilder().append(String.format("cur time: %d", convertProgress.getTime()))
                .append("total time: ")
                .append(mediaInfo.getDuration());
        // Percentage is the ratio of elapsed conversion time to media duration; for example, 15000
        // out of 60000 gives 0.25 and a progress of 25.
        int progress = (int) (((double) convertProgress.getTime() / (double) mediaInfo.getDuration()) * 100);
        // The dialog update is posted to the Android main thread with scheduleDirect, because the
        // statistics callback is not tied to that thread and the update is a view call.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(progress, "原音频格式不支持转文字，正在自动转换为支持的格式..."));
    }

    /**
     * 进度条回调
     */
    private void onConvertProgress(MediaInfo mediaInfo, Statistics convertProgress) {
        // Same early return as onConvertProgressLog: missing media info leaves the dialog at the 0
        // it was opened with.
        if (mediaInfo == null) {
            return;
        }
        //按已转换时长占总时长的比例更新进度条
        int progress = (int) (((double) convertProgress.getTime() / (double) mediaInfo.getDuration()) * 100);
        // As in onConvertProgressLog, the computed percentage is posted to the main thread before
        // it reaches the view.
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() ->
                mView.showWheelProgressDialog(progress, "原音频格式不支持转文字，正在自动转换为支持的格式..."));
    }
}
