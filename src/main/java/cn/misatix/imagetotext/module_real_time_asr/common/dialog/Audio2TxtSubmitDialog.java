/*
 * Checks whether an audio file may be sent for text conversion and, when it may, uploads it to OSS
 * storage, registers it as a cloud voice file and places a conversion order. One of setdata,
 * setCloudData or setPath loads the shared fields (size, duration, format, path, title, sample
 * rate, server id) from a local database record, a cloud record or a bare file path. Each of these
 * setters then starts the chain itself: a server qualification check, local size and duration
 * limits, an STS credential fetch, the upload, cloud registration and finally the order. A file
 * that already has a server id goes straight to the order. The source that was loaded decides the
 * ending: a local record is updated in the database, a bare path gets a new record, and cloud or
 * path sources finish the hosting activity.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import constants.ErrorMessages;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import event.CloudListRefreshEvent;

import app.media.TimeUtils;
import app.media.RxSchedulers;
import app.media.FileNameUtils;
import app.media.MediaExtractorUtils;
import app.media.ToastUtils;
import app.media.AudioUtils;
import app.media.ToastUtils2;
import app.media.ActivityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import user.UserManager;

import app.state.AudioUpdateEvent;
import app.state.MainRefreshEvent;

import io.reactivex.Observable;

import app.config.UserCache;

import app.ui.base.BaseMvpActivity;

import event.RefreshEvent;
import event.RecordStateEvent;

import bus.EventBus;

import app.core.AppBootstrap;

import oss.OssFactory;

import app.value.UserUpdateEvent;

import data.DataManager;

public class Audio2TxtSubmitDialog {
    private AlertDialog dialog;
    public TextView tvSubmit;
    public TextView tvContent;

    private SubmitListener listener;

    private BaseMvpActivity mContext;

    public VoiceCloudBean cloudData;
    public AudioFileBean data;
    /**
     * Language code sent with every conversion order placed by this dialog.
     */
    private String lang = "cn";
    private long size;
    /**
     * Duration from whichever setter ran last; it is compared against the user's maximum and
     * against the remaining conversion time in the STS reply.
     */
    private int dur;
    private String format;
    private String playUrl;
    private String title;
    private int status;
    private String simpleRate;
    private String path;
    /**
     * When non-empty, the file is treated as already stored on the server, so the size, duration
     * and upload steps are skipped and an order is placed directly.
     */
    private String serverFileId;

    public Audio2TxtSubmitDialog(BaseMvpActivity context) {
        this.mContext = context;
        init();
    }

    private void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_audio2textsubmit, null);
        builder.setView(view);
        // The close icon only dismisses the dialog; no listener method is called.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = builder.create();
    }

    public void setdata(AudioFileBean datas) {
        this.data = datas;
        size = data.getFileSize();
        dur = (int) data.getDuration();
        format = FileNameUtils.getExtension(data.getFileLocalPath());
        playUrl = data.getFileLocalPath();
        title = data.getTitle();
        status = data.getSwitchTextStatus();
        simpleRate = String.valueOf(AudioUtils.getSampleRate(data.getFileLocalPath()));
        // A record flagged as partly converted is treated as status 0, whatever its stored
        // conversion status is.
        if (data.isSwitchPart()) {
            status = 0;
        }
        // The server id is taken only for records marked as uploaded (status 1); any other status
        // leaves it unset, so the file goes through the upload path.
        if (data.getUploadCloudStatus() == 1) {
            serverFileId = data.getServerFileId();
        }
        checkOutOfUserInfo();
    }

    /**
     * Cloud files always carry a server id, so once they pass qualification they go straight to
     * ordering.
     */
    public void setCloudData(VoiceCloudBean cloudData) {
        this.cloudData = cloudData;
        size = cloudData.getVoice_size();
        dur = cloudData.getVoice_time();
        format = FileNameUtils.getExtension(cloudData.getVoice_url_true());
        playUrl = cloudData.getVoice_url_true();
        title = cloudData.getVoice_file_name();
        status = 0;
        simpleRate = cloudData.getVoice_rate();
        serverFileId = cloudData.getId();
        checkOutOfUserInfo();
    }

    /**
     * Size, duration, title (the file name without extension) and sample rate are read from the
     * file itself; path is also kept so showVoiceCloudAdd can create a local record later.
     */
    public void setPath(String path) {
        this.path = path;
        size = new File(path).length();
        format = FileNameUtils.getExtension(path);
        playUrl = path;
        dur = (int) MediaExtractorUtils.getDurationByPlayer(path);
        title = FileNameUtils.getFileNameNoExtension(new File(path).getName());
        status = 0;
        simpleRate = String.valueOf(AudioUtils.getSampleRate(path));
        checkOutOfUserInfo();
    }

    private void checkOutOfUserInfo() {
        // Only VIP users reach the server check; for other users no step of the chain runs.
        if (UserManager.isVip()) {
            String suffix = AudioUtils.getMediaFormat(playUrl);
            // The qualification request uses the media format that AudioUtils reports for playUrl,
            // whereas the later cloud registration uses the file-name extension held in format.
            checkUserVoiceToTextQualifications("默认文件夹", title, String.valueOf(size), String.valueOf(dur), suffix, simpleRate);
        }
    }

    /**
     * 课分钟数最大时间 、 文件大小限制
     */
    private void checkOutOfMaxFileSizeAndDuration() {
        // Limits apply only to files not yet on the server. For example, 400 * 1024 * 1024 is
        // 419,430,400 bytes, so a 419,430,401-byte file is refused with a toast and the chain
        // stops.
        if (TextUtils.isEmpty(serverFileId)) {
            if (size > 400 * 1024 * 1024) {
                mContext.showToast("转文字服务文件不能大于400M,请先裁剪后操作");
                return;
            }
            int maxDuration = UserManager.getMaxDuration();
            if (dur > maxDuration) {
                mContext.showToast("转写音频不能超过" + TimeUtils.formatDuration(maxDuration));
                return;
            }
            // The upload starts only when uploading is enabled and the stored state for this path
            // is not -1; otherwise the method ends without any message.
            int isUpload = UserManager.getUploadState(playUrl);
            if (UserManager.isUploadEnabled()) {
                if (isUpload != -1) {
                    // This uses playUrl, which every setter fills, so it does not need data.
                    getStsAccount(playUrl);
                }
            }
        } else {
            voiceTextOrderAdd(serverFileId, lang);
        }
    }

    /**
     * 显示文件上传结果：成功或失败
     */
    private void showUploadFileSuccessOrError(Object object, String path) {
        // Dispatches each item emitted by unloadFile: a String is the finished object key, a
        // Double is a progress fraction, and anything else is reported through an error code.
        if (object instanceof String) {//判断成功
            showUploadFileSuccess(path, (String) object);
        } else if (object instanceof Double) {//进度
            double progress = (double) object;
        } else {
            ErrorMessages.showError(-999999);
        }
    }

    public SubmitListener getListener() {
        return listener;
    }

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public void setSubmitGone() {
        tvSubmit.setVisibility(View.GONE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        // The width is set after show() so that it applies to the window that now exists; for
        // example, a 1080-pixel-wide screen gives a 918-pixel dialog. The colourless ColorDrawable
        // makes the window background transparent.
        dialog.show();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) (width * 0.85);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * 上传云端文件
     */
    public void voiceCloudAdd(String email, String folderName, String voiceFileName, String voiceSize, String voiceTime, String voiceSuffix, String voiceRate, String ossUrl, int fileSource) {
        // Registers the uploaded object with the given metadata; the voice id in the reply is
        // passed on to showVoiceCloudAdd.
        new CompositeDisposable().add(DataManager.getInstance().voiceCloudAdd(email, folderName, voiceFileName, voiceSize, voiceTime, voiceSuffix, voiceRate, ossUrl, fileSource).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<VoiceCloudAddBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(VoiceCloudAddBean baseAppResponse) {
                showVoiceCloudAdd(baseAppResponse.getVoice_id());
            }
        }));
    }

    /**
     * 获取存储空间账号信息
     */
    public void getStsAccount(String url) {
        // Fetches temporary storage credentials together with the remaining conversion time; url
        // is carried through to the upload unchanged.
        new CompositeDisposable().add(DataManager.getInstance().getStsAccount().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<GetStsAccountBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(GetStsAccountBean baseAppResponse) {
                showGetStsAccount(baseAppResponse, url);
            }
        }));
    }

    public void showGetStsAccount(GetStsAccountBean bean, String playPath) {
        // VIP users always pass. Other users need dur to be no greater than the remaining time:
        // for example, dur 120 against 100 remaining shows the error and opens the package screen
        // with its fixed arguments.
        if (UserManager.isVip() || dur <= bean.getVoicetext_time_surplus()) {
            unloadFile(bean, playPath);
        } else {
            ErrorMessages.showError(-888001);
            JumpActyUtil.startComboActivity(mContext, "4", "2");
        }
    }

    public void unloadFile(GetStsAccountBean bean, String playPath) {
        // Wrapping the work in Observable.create lets the blocking putObject call run wherever
        // applySchedulers subscribes it, not directly on the caller's thread.
        new CompositeDisposable().add(Observable.create(e -> {
            String suffix1 = FileNameUtils.getExtension(playPath);
            //保存文件名
            String fileIds = ToastUtils2.generateId();
            // The object key is the STS directory plus a generated id and the original extension;
            // for example, directory "audio/", id "abc" and extension "mp3" give "audio/abc.mp3".
            String fileName1 = fileIds + "." + suffix1;
            //保存在目录下的文件名
            final String filePath1 = bean.getFile_dir() + fileName1;
            //创建实例
            OSSClient storage = new OSSClient(AppBootstrap.getApp(), bean.getEndpoint(), OssFactory.createCredentialProvider(bean.getAccesskey(), bean.getAccesskeysecret(), bean.getSecuritytoken()), OssFactory.createClientConfig());
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest(bean.getBucketname(), filePath1, playPath);
            // 上传进度回调
            put.setProgressCallback((request, currentSize, totalSize) -> {
                // Progress is clamped: a negative current size counts as 0, and a total below 1 is
                // replaced by 100. So 50 of 200 bytes emits 0.25, and the division never uses
                // zero.
                e.onNext((double) (currentSize < 0 ? 0 : currentSize) / (totalSize < 1 ? 100 : totalSize));
            });
            // putObject blocks until the upload ends. If it throws, the key is never emitted and
            // the error handler shows the exception message as a toast.
            storage.putObject(put);
            e.onNext(filePath1);
            e.onComplete();
        }).compose(RxSchedulers.applySchedulers()).subscribe(result -> {
            showUploadFileSuccessOrError(result, playPath);
        }, error -> {
            error.printStackTrace();
            ToastUtils.show("执行失败:" + error.getMessage());
        }));
    }

    /**
     * 上传OSS 成功回调
     */
    public void showUploadFileSuccess(String playPath, String filePath) {
        String suffix1 = AudioUtils.getMediaFormat(playPath);
        //上传云端
        voiceCloudAdd("2", "默认文件夹", title, "" + size, "" + dur, format, simpleRate, filePath, data != null ? data.getFileSource() : 0);
    }

    /**
     * 保存成功结果回调
     */
    public void showVoiceCloudAdd(String voice_id) {
        // Order placement starts before the local record is touched; its result arrives later
        // through the asynchronous order chain.
        voiceTextOrderAdd(voice_id, lang);
        // A loaded local record is marked as uploaded and linked to the new voice id, so a later
        // submit takes the serverFileId path.
        if (data != null) {
            data.setUploadCloudStatus(1);
            data.setServerFileId(voice_id);
            DBAudioFileUtils.updateAudioFileBean(data);
            EventBus.getInstance().post(new RefreshEvent(true));
        }
        // Only for a bare path: the new record is stored in data, so a later showVoiceTextOrderAdd
        // call can attach the order id to it.
        if (data == null && cloudData == null && !TextUtils.isEmpty(path)) {
            data = saveAudio(path, voice_id);
            EventBus.getInstance().post(new RefreshEvent(true));
        }
    }

    public AudioFileBean saveAudio(String path, String fileServiceid) {
        // Builds a record that is already marked as uploaded (status 1) and carries the server id,
        // owned by the current user and folder, then inserts it and posts a refresh.
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(FileNameUtils.getFileName(path));
        bean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(path));
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        bean.setUploadCloudStatus(1);
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setServerFileId(fileServiceid);
        bean.setFolderName(UserManager.getFolderName());
        bean.setFolderId(UserManager.getFolderId());
        bean.setShowStatus(1);
        DBAudioFileUtils.insertFile(bean);
        EventBus.getInstance().post(new RefreshEvent(true));
        return bean;
    }

    /**
     * 提交转文字订单
     */
    public void voiceTextOrderAdd(String voice_id, String lang_code) {
        // Holds the order id from the first response until the user-detail response arrives. It
        // starts empty, so if no id is ever set, the local record is left unchanged.
        AtomicReference<String> voice_text_order_id = new AtomicReference<>("");
        // handleResult is applied to each request separately, while applySchedulers is applied
        // once after flatMap and so covers both requests.
        new CompositeDisposable().add(DataManager.getInstance().voiceTextOrderAdd(voice_id, lang_code).compose(RxSchedulers.handleResult())
                .flatMap(voiceTextOrderAddBean -> {
                    voice_text_order_id.set(voiceTextOrderAddBean.getVoice_text_order_id());
                    // User details are fetched again after ordering, then cached and announced
                    // with a UserUpdateEvent before the order result is handled.
                    return DataManager.getInstance().getUserDetail().compose(RxSchedulers.handleResult());
                }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(UserDetailBean t) {
                UserCache.saveUserDetail(t);
                EventBus.getInstance().post(new UserUpdateEvent());
                showVoiceTextOrderAdd(voice_text_order_id.get());
            }
        }));
    }

    public void showVoiceTextOrderAdd(String voice_text_order_id) {
        // Both a non-empty order id and a loaded record are needed; the record then gets status 2
        // and the order id, loses its partial flag and is marked as uploaded.
        if (!TextUtils.isEmpty(voice_text_order_id) && data != null) {
            data.setSwitchTextStatus(2);
            data.setSwitchTextOrderId(voice_text_order_id);
            data.setSwitchPart(false);
            data.setUploadCloudStatus(1);
            DBAudioFileUtils.updateAudioFileBean(data);
        }
        // These three events are posted even when no record was updated.
        EventBus.getInstance().post(new AudioUpdateEvent());
        EventBus.getInstance().post(new MainRefreshEvent());
        EventBus.getInstance().post(new RefreshEvent(true));
        // For cloud or path sources, the cloud list is refreshed, a record-state event with value
        // 2 is posted and the hosting activity finishes; a local-record source leaves the activity
        // open.
        if (cloudData != null || !TextUtils.isEmpty(path)) {
            EventBus.getInstance().post(new CloudListRefreshEvent());
            EventBus.getInstance().post(new RecordStateEvent(2));
            mContext.finish();
        }
    }

    /**
     * 判断是否满足用户当前可转文字条件
     */
    public void checkUserVoiceToTextQualifications(String folderName, String voiceFileName, String voiceSize, String voiceTime, String voiceSuffix, String voiceRate) {
        new CompositeDisposable().add(DataManager.getInstance().checkUserVoiceToTextQualifications(folderName, voiceFileName, voiceSize, voiceTime, voiceSuffix, voiceRate).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseResponse>(null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse baseAppResponse) {
                // A server status of 1 moves on to the local limits and the upload; any other
                // status shows the server's message and stops the chain.
                if (baseAppResponse.getStatus() == 1) {
                    checkOutOfMaxFileSizeAndDuration();
                } else {
                    mContext.showToast(baseAppResponse.getMsg());
                }
            }
        }));
    }


    public interface SubmitListener {
        public void onSubmit();

        public void onclose();

        public void onGoVip();
    }
}
