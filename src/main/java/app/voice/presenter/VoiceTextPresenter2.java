/*
 * Presenter for the audio-to-text order screen that drives the view through RxJava chains and
 * keeps each subscription through addSubscribe. It reads audio metadata, converts or cuts audio
 * with FFmpeg, uploads files to OSS with temporary STS credentials, registers cloud voice records
 * and text orders with the server, and stores local audio records through DBAudioFileUtils. After
 * an order succeeds it fetches the user detail, saves it in UserCache and posts UserUpdateEvent,
 * which its own event subscription turns back into a refreshDuration call. Several emitters push
 * mixed values (a path String, an Integer -1, Double progress), and the handlers tell them apart
 * with instanceof.
 */
package app.voice.presenter;

import base.BasePresenter;

import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.AudioInfo;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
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

import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;

import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.FileExistUtils;
import app.media.MediaExtractorUtils;
import app.media.ToastUtils;
import app.media.AudioUtils;
import app.media.ToastUtils2;

import java.util.concurrent.atomic.AtomicReference;

import app.value.UserUpdateEvent;

import app.state.LoginEvent;

import user.UserManager;

import app.config.UserCache;

import oss.OssFactory;

import app.core.AppBootstrap;

import event.RefreshEvent;

import bus.EventBus;

import voice2text.contract.OrderContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public class VoiceTextPresenter2 extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter {
    @Override
    public void attachView(OrderContract.View2 mView) {
        // The base attachView runs first so mView is in place before the event subscriptions,
        // whose handlers call mView, are added.
        super.attachView(mView);
        registerEvents();
    }

    /*
     * 订阅用户信息变更事件与登录事件，收到后刷新界面
     * */
    public final void registerEvents() {
        // Both subscriptions observe on the Android main thread because their handlers touch the
        // view; user updates and logins both end in refreshDuration.
        addSubscribe(EventBus.getDefault().toObservable(UserUpdateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onVoiceCloudEvent));
        addSubscribe(EventBus.getDefault().toObservable(LoginEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventLoaded));
    }


    /*
     * 获取商品列表
     * */
    @Override
    public void loadGoods() {
        // The flag picks both the endpoint and the array handed to updateHitList. handleResult
        // turns the raw response into the bean type the observer expects. Unlike the order
        // methods, these onError overrides do not call super.onError, so a failure just leaves the
        // hint list as it was.
        if (UserManager.useGoodsNoticeList()) {
            addSubscribe(mDataManager.getGoodList("4")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(new BaseObserver<GoodListBean>(mView) {
                                @Override
                                public void onNext(GoodListBean goodListBean) {
                                    mView.updateHitList(goodListBean.getGoods_notice_array());
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            })

            );
        } else {
            addSubscribe(mDataManager.getGoodList2("2")
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxSchedulers.handleResult())
                            .subscribeWith(new BaseObserver<GoodList2Bean>(mView) {
                                @Override
                                public void onNext(GoodList2Bean goodListBean) {
                                    mView.updateHitList(goodListBean.getGoods_describe_array());
                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            })

            );
        }
    }

    /**
     * Builds a record for an already-uploaded file (uploadCloudStatus 1, serverFileId set to id),
     * inserts it and posts RefreshEvent(true), all on the caller's thread, including the duration
     * probe. saveAudioFileLocal does the same steps but sets no folder and returns nothing.
     */
    public AudioFileBean createAudioFileBean(String outputFile, String id) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(FileNameUtils.getFileName(outputFile));
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(outputFile));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(outputFile));
        audioFileBean.setUploadCloudStatus(1);
        audioFileBean.setFileName(FileNameUtils.getFileName(outputFile));
        audioFileBean.setFileLocalPath(outputFile);
        audioFileBean.setServerFileId(id);
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setShowStatus(1);
        DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new RefreshEvent(true));
        return audioFileBean;
    }

    @Override
    public void loadAudioInfo(String audioPath) {
        // The loading dialog opened here is dismissed in both the success and the error callbacks.
        mView.showLoadingDialog();
        // The file probing runs inside the Observable body so that the scheduling supplied by
        // applySchedulers applies to it.
        addSubscribe(Observable.create(emitter -> {
                    new StringBuilder().append("path:").append(audioPath);
                    String audioName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(audioPath));
                    long audioSize = com.blankj.utilcode.util.FileUtils.getFileLength(audioPath);
                    int audioSampleRate = MediaExtractorUtils.getSampleRate(audioPath);
                    String format = FileNameUtils.getExtension(audioPath);

                    // If FFmpeg returns null or throws, duration is never set on the AudioInfo,
                    // but the other fields are still filled and the object is still emitted.
                    int duration;
                    AudioInfo audioInfo = new AudioInfo();
                    try {
                        MediaInfo info = FFmpegUtils.getMediaInfo(audioPath);
                        if (info != null) {
                            // The FFmpeg duration is divided by 1000. For example, 3,600,000
                            // becomes 3600 and is kept, while any result above 429493 is replaced
                            // by the MediaExtractor reading.
                            duration = (int) (info.getDuration() / 1000);
                            // 时长异常时改用 MediaExtractor 读取
                            if (duration > 429493) {
                                duration = MediaExtractorUtils.getDurationByPlayer(audioPath);
                            }
                            audioInfo.setDuration(duration);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    audioInfo.setFormat(format);
                    audioInfo.setName(audioName);
                    audioInfo.setSize(audioSize);
                    audioInfo.setPath(audioPath);
                    audioInfo.setSampleRate(audioSampleRate);
                    emitter.onNext(audioInfo);
                    emitter.onComplete();
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    mView.dismissLoadingDialog();
                    if (o instanceof AudioInfo) {
                        mView.onAudioInfoLoaded((AudioInfo) o);
                    } else {
                        mView.showToast("音频文件信息获取失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.dismissLoadingDialog();
                    ToastUtils.show("执行失败");
                }));
    }

    @Override
    public void tryTextConversion(String amrPath, String filePath, int time) {
        // Trial title example: time 30 and filePath "a.mp3" give "(试用30秒)a.mp3", which becomes the
        // cloud record title in uploadWav.
        String fileName = "(试用" + time + "秒)" + filePath;
        mView.showLoadingDialog();
        // addVoiceTextOrderRef fills this with the new order id and notifies the view through
        // onPartOrderCreated.
        AtomicReference<String> id = new AtomicReference<>();
        // The steps run in order: STS credentials, cut and upload the trial clip, register the
        // cloud voice, create the text order by voice id, then fetch the user detail. Any failing
        // step skips the rest and goes to onError.
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.handleResult())
                .flatMap(stsAccountBean -> uploadWav(amrPath, time, fileName, stsAccountBean))
                .flatMap(this::addVoiceCloud)
                .flatMap(voiceTextOrderAddBean -> addVoiceTextOrderRef(id, voiceTextOrderAddBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean smslyBean) {
                        mView.dismissLoadingDialog();
                        UserCache.saveUserDetail(smslyBean);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        // After a successful trial the cached "is_try_switch_text" flag is reset
                        // to 0.
                        UserCache.put("is_try_switch_text", 0);
                        mView.onSwitchOrderCreated("");
                    }
                })
        );
    }

    /*
     * 创建转文字订单，成功后刷新用户信息
     * */
    public void createVoiceTextOrder(String voice_id, String voice_text_order_name) {
        mView.showLoadingDialog();
        // fetchVoiceTextOrderRef stores the created order id here before the user detail request,
        // so onNext can pass it to onSwitchOrderCreated.
        AtomicReference<String> id = new AtomicReference<>("");
        addSubscribe(mDataManager.voiceTextOrderAdd(voice_id, voice_text_order_name)
                .compose(RxSchedulers.handleResult())
                .flatMap(voiceTextOrderAddBean -> fetchVoiceTextOrderRef(id, voiceTextOrderAddBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean mineBean) {
                        mView.dismissLoadingDialog();
                        UserCache.saveUserDetail(mineBean);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        mView.onSwitchOrderCreated(id.get());
                    }
                })
        );
    }


    /*订单创建后*/
    private ObservableSource<UserDetailBean> fetchVoiceTextOrderRef(AtomicReference<String> id, VoiceTextOrderAddBean voiceTextOrderAddBean) throws Exception {
        // The id has to be captured here because the next stage emits only the user detail and the
        // order bean is no longer available.
        id.set(voiceTextOrderAddBean.getVoice_text_order_id());
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());

    }

    /*创建订单后*/
    private ObservableSource<UserDetailBean> fetchVoiceTextOrder(VoiceTextOrderAddBean voiceTextOrderAddBean) throws Exception {
        // The order bean is ignored; this stage only swaps the stream over to the user detail
        // request.
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());
    }


    /*
     * 提交音频订单
     * */
    @Override
    public void submitVoiceOrder(String voice_id, String phone, String voice_order_id, String remark, String wx_account, String wx_group) {
        mView.showLoadingDialog();
        // There is no handleResult here, so the raw BaseResponse arrives in onNext. Status 1
        // reports success, and any other status shows the server message.
        addSubscribe(mDataManager.voiceOrderAdd(voice_id, phone, voice_order_id, remark, wx_account, wx_group)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse voiceCloudAddBean) {
                        mView.dismissLoadingDialog();
                        if (voiceCloudAddBean.getStatus() == 1) {
                            mView.onRequestSubmit();
                        } else {
                            mView.showToast(voiceCloudAddBean.getMsg());
                        }

                    }
                })
        );
    }

    /**
     * Links the cloud voice record to a new text order by passing its voice id.
     */
    private ObservableSource<VoiceTextOrderAddBean> addVoiceCloud(VoiceCloudAddBean voiceCloudAddBean) throws Exception {
        return mDataManager.voiceTextOrderAddByVoiceId(voiceCloudAddBean.getVoice_id())
                .compose(RxSchedulers.handleResult());

    }

    /**
     * Runs inside flatMap, before the chain's applySchedulers, so the view call is posted to the
     * main thread with scheduleDirect rather than made directly.
     */
    private ObservableSource<UserDetailBean> addVoiceTextOrderRef(AtomicReference<String> id, VoiceTextOrderAddBean bean) throws Exception {
        bean.getVoice_text_order_id();
        id.set(bean.getVoice_text_order_id());
        String orderId = id.get();
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(() -> mView.onPartOrderCreated(orderId));
        return mDataManager.getUserDetail()
                .compose(RxSchedulers.handleResult());

    }

    @Override
    public void convertAudio(String filePath) {
        // The emitter sends either the converted wav path or -1; handleConvertResult branches on
        // which one arrives.
        addSubscribe(Observable.create(emitter -> convertToWav(filePath, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> handleConvertResult(filePath, o), throwable -> handleConvertError(throwable)));
    }

    /**
     * Example: "/x/rec.amr" becomes temp dir + "rec.wav", so two inputs with the same base name
     * write to the same temp file. A non-zero FFmpeg exit code is emitted as -1 instead of as an
     * error, which leaves the fallback to handleConvertResult.
     */
    public static void convertToWav(String filePath, ObservableEmitter emitter) throws Exception {
        String audioName = FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(filePath));
        String saveFilePath = StoragePaths.getTempDir() + audioName + ".wav";
        int code = FFmpegUtils.execute(FFmpegCommands.convert(filePath, saveFilePath, 8000));
        if (code != 0) {
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }
        emitter.onNext(saveFilePath);
        emitter.onComplete();
    }

    /**
     * A String path that exists goes to queryOrderStatus. A path that does not exist only closes
     * the dialog. For -1, an amr source shows a failure toast, while any other format falls back
     * to querying with the original file.
     */
    private void handleConvertResult(String filePath, Object obj) throws Exception {
        mView.closeWheelProgressDialog();
        if (obj instanceof String) {
            String path = (String) obj;
            if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
                mView.queryOrderStatus(path);
            }
        } else if (obj instanceof Integer) {
            if ((Integer) obj == -1) {
                String format = FileNameUtils.getExtension(filePath);
                if (format.equals("amr")) {
                    mView.showToast("转写失败");
                } else {
                    mView.queryOrderStatus(filePath);
                }
            }
        } else {
            // Any emitted type other than String or Integer is reported through ErrorMessages with
            // code -999999.
            ErrorMessages.showError(-999999);
        }
    }

    private void handleConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    @Override
    public void uploadAudioToEngine(GetStsAccountBean getStsAccountBean, String filePath) {
        // Opens the progress dialog at 0 before the upload starts; handleUploadProgress updates
        // the same dialog.
        mView.showWheelProgressDialog(0, "正在上传至转文字引擎...");
        addSubscribe(Observable.create(emitter -> uploadFile(filePath, getStsAccountBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> handleUploadProgress(filePath, o), throwable -> handleUploadError(throwable)));
    }

    /**
     * The object key is file_dir plus a freshly generated id plus the source extension. While the
     * blocking putObject call runs, its progress callback emits Doubles. After it returns, the key
     * String is emitted once, so subscribers see several fractions followed by one path.
     */
    public static void uploadFile(String filePath, GetStsAccountBean getStsAccountBean, ObservableEmitter emitter) throws Exception {
        String format = FileNameUtils.getExtension(filePath);
        String audioName = ToastUtils2.generateId() + "." + format;
        String audioUrl = getStsAccountBean.getFile_dir() + audioName;
        OSSClient ossClient = new OSSClient(AppBootstrap.getApp(), getStsAccountBean.getEndpoint(),
                OssFactory.createCredentialProvider(getStsAccountBean.getAccesskey(),
                        getStsAccountBean.getAccesskeysecret(),
                        getStsAccountBean.getSecuritytoken()),
                OssFactory.createClientConfig());
        PutObjectRequest putObjectRequest = new PutObjectRequest(getStsAccountBean.getBucketname(), audioUrl, filePath);
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> reportProgress(emitter, request, currentSize, totalSize));
        ossClient.putObject(putObjectRequest);
        emitter.onNext(audioUrl);
        emitter.onComplete();
    }

    /**
     * Clamps the values before dividing: a negative current becomes 0 and a total below 1 becomes
     * 100. Example: 512 of 2048 emits 0.25. A total of 0 with current 50 emits 0.5.
     */
    public static void reportProgress(ObservableEmitter emitter, PutObjectRequest request, long currentSize, long totalSize) {
        if (currentSize < 0) {
            currentSize = 0;
        }

        if (totalSize < 1) {
            totalSize = 100;
        }
        emitter.onNext((double) currentSize / (double) totalSize);
    }

    @Override
    public void loadVoiceTextOrderDetail(String order_id, String type) {
        // The data manager receives type first and order_id second, the reverse of this method's
        // parameters.
        addSubscribe(mDataManager.getVoiceTextOrderDetail(type, order_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceTextOrderDetailBean>(mView) {

                    @Override
                    public void onNext(VoiceTextOrderDetailBean orderData) {
                        mView.showVoiceTextOrderDetail(orderData);
                    }
                })
        );
    }

    /**
     * A Double fraction is scaled and truncated, so 0.257 becomes 25. The String key closes the
     * dialog and passes both the local path and the remote key to submitFileUpload.
     */
    private void handleUploadProgress(String filePath, Object obj) throws Exception {
        if (obj instanceof String) {
            mView.closeWheelProgressDialog();
            mView.submitFileUpload(filePath, (String) obj);
        } else if (obj instanceof Double) {
            int tempProgress = (int) (((Double) obj) * 100);
            mView.showWheelProgressDialog(tempProgress, "正在上传至转文字引擎...");
        } else {
            ErrorMessages.showError(-999999);
        }
    }

    /**
     * The throwable's message is appended to the toast, so OSS or emitter failures show their own
     * text.
     */
    private void handleUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.closeWheelProgressDialog();
        ToastUtils.show("执行失败:" + throwable.getMessage());
    }


    private void onVoiceCloudEvent(UserUpdateEvent event) throws Exception {
        mView.refreshDuration();
    }

    private void onEventLoaded(LoginEvent event) throws Exception {
        mView.refreshDuration();
    }

    @Override
    public void createVoiceCloudOrder(String voice_source_type, String id, String voice_title, String voice_size, String voice_duration, String voice_format, String voice_sampling, String voice_cloud_url, int is_local) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.voiceCloudAdd(voice_source_type,
                        id,
                        voice_title,
                        voice_size,
                        voice_duration,
                        voice_format,
                        voice_sampling,
                        voice_cloud_url,
                        is_local)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<VoiceCloudAddBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(VoiceCloudAddBean voiceCloudAddBean) {
                        mView.onUploadOrderId(voiceCloudAddBean.getVoice_id());
                    }
                })
        );
    }

    @Override
    public void loadUserByCode(String code) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.voiceTextOrderAddByVoiceId(code)
                .compose(RxSchedulers.handleResult())
                .flatMap(this::fetchVoiceTextOrder)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserDetailBean smslyBean) {
                        mView.dismissLoadingDialog();
                        UserCache.saveUserDetail(smslyBean);
                        EventBus.getDefault().post(new UserUpdateEvent());
                        mView.onSwitchOrderCreated(code);
                    }
                })
        );
    }

    @Override
    public void loadStsAccount(String filePath) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getStsAccount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetStsAccountBean>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GetStsAccountBean getStsAccountBean) {
                        mView.dismissLoadingDialog();
                        mView.onStsAccountReady(getStsAccountBean, filePath);
                    }
                })
        );
    }

    /**
     * Like createAudioFileBean, this marks the record as uploaded and posts RefreshEvent(true),
     * but it leaves the folder fields unset.
     */
    public void saveAudioFileLocal(String outputFile, String id) {
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        audioFileBean.setTitle(FileNameUtils.getFileName(outputFile));
        audioFileBean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(outputFile));
        audioFileBean.setDuration(MediaExtractorUtils.getDurationByPlayer(outputFile));
        audioFileBean.setUploadCloudStatus(1);
        audioFileBean.setFileName(FileNameUtils.getFileName(outputFile));
        audioFileBean.setFileLocalPath(outputFile);
        audioFileBean.setServerFileId(id);
        audioFileBean.setShowStatus(1);
        DBAudioFileUtils.insertFile(audioFileBean);
        EventBus.getDefault().post(new RefreshEvent(true));
    }

    public void saveAudioFile(String audioPath) {
        mView.showLoadingDialog();
        // prepareAudioFile does the copy and the DB insert. On success this posts
        // RefreshEvent(false) and hands the stored bean, with its row id, to the view.
        addSubscribe(Observable.<AudioFileBean>create(emitter -> prepareAudioFile(audioPath, emitter)).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<AudioFileBean>(mView) {
                    @Override
                    public void onNext(AudioFileBean audioFileBean) {
                        mView.dismissLoadingDialog();
                        EventBus.getDefault().post(new RefreshEvent(false));
                        mView.onAudioFileSaved(audioFileBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    private ObservableSource<VoiceCloudAddBean> uploadWav(String amrPath, int time, String fileName, GetStsAccountBean getStsAccountBean) throws Exception {
        // The cut clip goes under the temp dir with a random name. A non-zero FFmpeg exit code or
        // a missing output file returns an error Observable with code -999, which ends the trial
        // chain in onError.
        String outputFile = StoragePaths.getTempDir() + ToastUtils2.generateId() + ".wav";
        // 截取试用时长的音频
        int ret = FFmpegUtils.execute(FFmpegCommands.cutAudio(amrPath, outputFile, time));
        if (ret != 0) {
            return Observable.error(new LocalDisposeException("执行失败", -999));
        }
        boolean isHave = FileExistUtils.isFileExists(outputFile);
        if (!isHave) {
            return Observable.error(new LocalDisposeException("文件异常，执行失败", -999));
        }
        // The remote key uses a second generated id, not the temp file's name.
        String audioName = ToastUtils2.generateId() + ".wav";
        String audioUrl = getStsAccountBean.getFile_dir() + audioName;
        OSSClient ossClient = new OSSClient(AppBootstrap.getApp(), getStsAccountBean.getEndpoint(),
                OssFactory.createCredentialProvider(getStsAccountBean.getAccesskey(),
                        getStsAccountBean.getAccesskeysecret(),
                        getStsAccountBean.getSecuritytoken()),
                OssFactory.createClientConfig());
        PutObjectRequest putObjectRequest = new PutObjectRequest(getStsAccountBean.getBucketname(), audioUrl, outputFile);
        // putObject blocks; an exception it throws leaves this flatMap function and fails the
        // stream.
        ossClient.putObject(putObjectRequest);
        // The cloud record gets size and duration measured from the cut clip, the trial title, the
        // literal format and sampling strings, is_local 0, and the uploaded key as its URL.
        return mDataManager.voiceCloudAdd("2", "默认文件夹",
                        fileName,
                        String.valueOf(com.blankj.utilcode.util.FileUtils.getFileLength(outputFile)),
                        String.valueOf(AudioUtils.getDuration(outputFile)),
                        "wav", "8000",
                        audioUrl,
                        0)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Copies the source into the backup dir under an encoded generated name and keeps the original
     * extension. If the copy fails, onError carries code -11; the onComplete that follows does
     * nothing once the stream has ended.
     */
    public static void prepareAudioFile(String audioPath, ObservableEmitter emitter) throws Exception {
        String fileName = ToastUtils2.generateId();
        String format = FileNameUtils.getExtension(audioPath);
        String targetFileName = StoragePaths.getBackupDir() + AuthCode.encode(fileName) + "." + format;
        boolean result = com.blankj.utilcode.util.FileUtils.copy(audioPath, targetFileName);
        if (!result) {
            emitter.onError(new LocalDisposeException("文件处理失败", -11));
            emitter.onComplete();
            return;
        }
        int duration = AudioUtils.getDuration(targetFileName);
        AudioFileBean audioFileBean = new AudioFileBean();
        audioFileBean.setUserId(UserManager.getUserId());
        audioFileBean.setFolderId(UserManager.getFolderId());
        audioFileBean.setFolderName(UserManager.getFolderName());
        audioFileBean.setCreateTime(System.currentTimeMillis());
        audioFileBean.setModifiedTime(System.currentTimeMillis());
        // The title is built from the original file name, not from the encoded backup name.
        audioFileBean.setTitle("音频转文字-" + FileNameUtils.getFileNameNoExtension(FileNameUtils.getFileName(audioPath)));
        audioFileBean.setFileSize(FileExistUtils.getFileSize(targetFileName));
        audioFileBean.setDuration(duration);
        // The new record starts with upload, update and text-conversion status 0, an empty text
        // and an empty cloud URL.
        audioFileBean.setUploadCloudStatus(0);
        audioFileBean.setFileName(FileNameUtils.getFileName(targetFileName));
        audioFileBean.setFileLocalPath(targetFileName);
        audioFileBean.setUpdataStatus(0);
        audioFileBean.setContentText("");
        audioFileBean.setFileCloudUrl("");
        audioFileBean.setShowStatus(1);
        audioFileBean.setSwitchTextStatus(0);
        // insertFile returns the row id, which is copied into the bean so the emitted object can
        // be matched to its stored row.
        long audioId = DBAudioFileUtils.insertFile(audioFileBean);
        audioFileBean.setAudioId(audioId);
        emitter.onNext(audioFileBean);
        emitter.onComplete();
    }
}
