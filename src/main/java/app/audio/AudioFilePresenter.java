/*
 * Presenter behind the main audio-file screen. It fetches remote data through mDataManager
 * (status, user detail, marketing flag, update info, coupons, configs) and runs local audio work
 * on background Observables: finishing a temporary recording, converting formats, deleting,
 * importing, copying to public storage, and downloading and installing an APK. Long tasks share
 * one pattern: an Observable emitter sends integer result codes, Double progress values or a saved
 * path, RxSchedulers.applySchedulers moves the work off the main thread, and a result or error
 * handler updates mView. attachView subscribes to many EventBus event types, so other components
 * drive this presenter by posting events. Every subscription is registered through addSubscribe.
 */
package app.audio;

import com.tbruyelle.rxpermissions2.Permission;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import bus.EventBus;
import constants.AppConstants;
import constants.ErrorMessages;
import app.config.AppConfig2;
import app.config.TempPrefs;
import app.config.UserCache;
import app.contract.MainContract;
import app.core.AppBootstrap;
import app.core.BaseResources;
import app.count.CountEvent;
import dialog.AccountUtils;
import dialog.ShareDialog;
import event.ConvertFormatEvent;
import event.DeleteAudioEvent;
import app.event.DeleteAudiosEvent;
import app.event.HideDialogEvent;
import app.event.ImportAudiosEvent;
import event.RecordStateEvent;
import app.event.RefreshDialogEvent;
import event.RefreshEvent;
import app.event.RefreshListEvent;
import app.event.RefreshViewEvent;
import app.event.SaveRecordingEvent;
import app.event.ShowMessageEvent;
import app.event.ShowStatusEvent;
import com.arthenica.mobileffmpeg.Statistics;
import ffmpeg.FFmpegUtils;
import ffmpeg.MediaInfo;
import app.list.ShowListEvent;
import app.marketing.MarketingEvent;
import app.media.FFmpegCommands;
import app.media.FileExistUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.MediaExtractorUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.media.VersionUtils;
import base.BasePresenter;
import user.UserManager;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetMarketingResultBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.BatchUpdataParameter;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.arthenica.mobileffmpeg.Config;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;

public class AudioFilePresenter extends BasePresenter<MainContract.View2> implements MainContract.Presenter{

    /**
     * Created on first use in requestPermissionAndSubmit and reused afterwards. Its click listener
     * is set again on every call, so it always targets the latest view argument.
     */
    public ShareDialog submitDialog;

    @Override
    public void onAttachContext(Context context) {
    }


    /**
     * The status code from the response goes to the view unchanged. This observer gets mView,
     * while most of the others here get null.
     */
    @Override
    public void checkStatus() {

        addSubscribe(mDataManager.queryStatus().
                compose(RxSchedulers.applySchedulers()).
                subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        AudioFilePresenter.this.mView.onStatusResult(baseResponse.getStatus());
                    }
                }));
    }

    /**
     * Both branches can end in mView.showSubmit. Without permission, the path goes through the
     * explanation dialog and the runtime request in checkWritePermission.
     */
    public void onSubmitClick(View view) {//上传操作
        if(AccountUtils.hasStoragePermission()){
            mView.showSubmit(view);
        }else {
            requestPermissionAndSubmit(view);
        }
    }

    /**
     * Caches the server's is_praise value under the "try_five_start" key. Posting a MarketingEvent
     * also runs this, through onEventLoadMarketing.
     */
    @Override
    public void loadMarketingResult() {
        addSubscribe(mDataManager.getMarketingResult()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetMarketingResultBean>(null) {
                    @Override
                    public void onNext(GetMarketingResultBean getMarketingResultBean) {
                        UserCache.put("try_five_start",getMarketingResultBean.getIs_praise());
                    }

                }));
    }

    /**
     * Does nothing for a logged-out user. On success it caches the detail and posts
     * UserUpdateEvent. This presenter subscribes to that event itself and dismisses the view's
     * popup in response.
     */
    @Override
    public void loadUserDetail() {
        if(!UserManager.isLoggedIn())
            return;
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        UserCache.saveUserDetail(bean);
                        EventBus.getInstance().post(new UserUpdateEvent());
                    }

                }));
    }

    /**
     * The view gets the whole bean and decides what to show.
     */
    @Override
    public void checkSoftUpdate() {
        addSubscribe(mDataManager.getSoftUpdate()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean bean) {
                        AudioFilePresenter.this.mView.showSoftUpdate(bean);
                    }

                }));
    }

    /**
     * The Boolean from convertTempRecord is ignored in onNext. Only its side effects on the
     * database, TempPrefs and the temp directory matter here.
     */
    @Override
    public void recordAudio() {
        addSubscribe(
                Observable.<Boolean>create(emitter -> convertTempRecord(emitter))
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new BaseObserver<Boolean>(null) {
                            @Override
                            public void onNext(Boolean aBoolean) {}
                        }));
    }

    @Override
    public void loadCoupons() {

        addSubscribe(
        mDataManager.getCouponList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CouponListBean>>(mView){
                    @Override
                    public void onNext(List<CouponListBean> result) {
                        AudioFilePresenter.this.mView.showCoupons(result);
                    }
                }));


    }

    /**
     * The config is saved only when the parsed result is non-null. onError runs the base handling
     * first and then prints the stack trace.
     */
    @Override
    public void loadConfigDemand(String requeryName) {
        addSubscribe(mDataManager.getConfigDemand(requeryName)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<ConfigDemandBean>(null) {
                    @Override
                    public void onNext(ConfigDemandBean result) {
                        new Gson().toJson(result);
                        if(result!=null){
                            AppConfig2.saveCustomerService(result);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Replaces the saved common configs with the server list. scheduleReload also triggers this
     * after a delay.
     */
    @Override
    public void loadCommonList() {
        addSubscribe(mDataManager.getCommonList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> list) {
                        AppConfig2.saveCommonConfigs(list);
                    }
                }));
    }

    /**
     * 5 * 1000 ms is a five-second delay, after which loadCommonList runs on the main thread. Each
     * call adds another independent timer.
     */
    public void scheduleReload() {
        addSubscribe(Observable
        .timer(5 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(this::onDelayFinished));
    }



    // 将临时录音保存为音频文件记录
    private void convertTempRecord(ObservableEmitter emitter) throws Exception {

        // An empty default means a missing format fails the isEmpty test below.
        String format = (String) TempPrefs.get("tmp_record_format", "");

        // A pending recording needs a positive tmp_record_id (the default is -1000) and a stored
        // format. If either is missing, nothing is done and true is emitted.
        if ( (Long) TempPrefs.get("tmp_record_id", -1000L) > 0L && !TextUtils.isEmpty(format) ){
            // An mp3 recording is already a finished file, so only its database row is completed
            // before the temporary state is cleared.
            if( format.equals(".mp3")){
                updateRecordInfo((String) TempPrefs.get("tmp_record_path", ""));
                TempPrefs.clear();
            }else if(format.equals(".wav")){// 合并 pcm 后转成 wav

                // A wav recording is stored as raw PCM chunks in the temp directory. On any
                // failure below, false is emitted and TempPrefs and the chunks are left in place.
                List<String> pcmPath = listPcmFiles(StoragePaths.getTempDir());
                if(ListUtils.isEmpty(pcmPath)){
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }
                // The sort uses String order on the full paths, so the chunk file names must sort
                // in recording order. The merge concatenates them in exactly this order.
                Collections.sort(pcmPath);

                // The merged PCM goes to the cache directory under a timestamp name. The final wav
                // goes to the backup directory under an encoded generated id.
                String destPcmPath = StoragePaths.getCacheDir()+System.currentTimeMillis()+".pcm";
                String destWavPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId())  +".wav";

                if(!FileExistUtils.mergeFiles(new File(destPcmPath),pcmPath)){
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }

                // Raw PCM has no header, so the sample rate and channel count must match the
                // capture settings. They default to 16000 Hz and 1 channel when none were stored.
                int rc = FFmpegUtils.execute(FFmpegCommands.pcmToWav(destPcmPath, destWavPath,
                        (int)TempPrefs.get("tmp_record_samplerate", 16000),
                        (int)TempPrefs.get("tmp_record_channels", 1))) ;
                // A non-zero FFmpeg return code means the conversion failed.
                if(rc != 0){
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }

                // The temp chunks and TempPrefs are removed only after the database row has been
                // completed with the new wav path.
                updateRecordInfo(destWavPath);
                FileUtils.deleteAllInDir(StoragePaths.getTempDir());
                TempPrefs.clear();

            }
        }


        // Also reached when no recording was pending.
        emitter.onNext(true);
        emitter.onComplete();

    }


    /**
     * The timer's tick value is not used.
     */
    private void onDelayFinished(Long aLong) throws Exception {
        loadCommonList();
    }

    /**
     * Each call registers a new full set of event subscriptions on top of those made by
     * super.attachView.
     */
    @Override
    public void attachView(MainContract.View2 mvpView) {
        super.attachView(mvpView);
        subscribeEvents();
    }

    // 订阅事件
    public final void subscribeEvents() {

        // Every handler is observed on the Android main thread because each one calls into mView.
        addSubscribe(EventBus.getInstance().toFlowable(RefreshListEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventRefreshList));

        // RecordStateEvent has two subscribers: this one updates the title, and the one further
        // down shows the state dialog.
        addSubscribe(EventBus.getInstance().toFlowable(RecordStateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventUpdateTitle));

        addSubscribe(EventBus.getInstance().toFlowable(MarketingEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventLoadMarketing));

        // Fired by loadUserDetail after a successful fetch.
        addSubscribe(EventBus.getInstance().toFlowable(UserUpdateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventDismiss));

        addSubscribe(EventBus.getInstance().toFlowable(SaveRecordingEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventSaveRecording)
        );

        addSubscribe(EventBus.getInstance().toFlowable(DeleteAudioEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventDeleteAudio)
        );
        addSubscribe(EventBus.getInstance().toFlowable(DeleteAudiosEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventDeleteAudios)
        );
        addSubscribe(EventBus.getInstance().toFlowable(ImportAudiosEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventImportAudios)
        );

        addSubscribe(EventBus.getInstance().toFlowable(ConvertFormatEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventConvertFormat)
        );

        addSubscribe(EventBus.getInstance().toFlowable(RefreshDialogEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onEventRefreshDialog)
        );



        addSubscribe(EventBus.getInstance().toFlowable(RecordStateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowDialog));

        addSubscribe(EventBus.getInstance().toFlowable(ShowMessageEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowMessage));

        addSubscribe(EventBus.getInstance().toFlowable(ShowStatusEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowStatus));

        // MarketingEvent has two subscribers as well: one reloads the marketing result and this
        // one hides the progress indicator.
        addSubscribe(EventBus.getInstance().toFlowable(MarketingEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventHideProgress));

        addSubscribe(EventBus.getInstance().toFlowable(ShowListEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowList));

        addSubscribe(EventBus.getInstance().toFlowable(RefreshViewEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventRefreshView));

        addSubscribe(EventBus.getInstance().toFlowable(CountEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowCount));

        addSubscribe(EventBus.getInstance().toFlowable(CountEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventShowCountAgain));

        addSubscribe(EventBus.getInstance().toFlowable(HideDialogEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onEventHideDialog));
    }

    private void onEventRefreshList(RefreshListEvent event) throws Exception {
        mView.refreshList(event.getData());
    }

    private void onEventUpdateTitle(RecordStateEvent event) throws Exception {
        mView.updateTitle(event.getState());
    }

    private void onEventShowDialog(RecordStateEvent event) throws Exception {
        mView.showStateDialog(event.getState());
    }

    private void onEventShowMessage(ShowMessageEvent event) throws Exception {
        mView.showMessage(event.getData());
    }

    private void onEventShowStatus(ShowStatusEvent event) throws Exception {
        mView.showStatus(event.getStatus());
    }

    private void onEventHideProgress(MarketingEvent event) throws Exception {
        mView.hideProgress();
    }

    private void onEventShowList(ShowListEvent event) throws Exception {
        mView.showList(event.getData());
    }

    private void onEventRefreshView(RefreshViewEvent event) throws Exception {
        mView.refreshView();
    }

    private void onEventShowCount(CountEvent event) throws Exception {
        mView.showCount(event.getCount());
    }

    private void onEventShowCountAgain(CountEvent event) throws Exception {
        mView.showCount(event.getCount());
    }

    private void onEventHideDialog(HideDialogEvent event) throws Exception {
        mView.hideDialog();
    }

    private void onEventLoadMarketing(MarketingEvent event) throws Exception {
        this.loadMarketingResult();
    }

    private void onEventDismiss(UserUpdateEvent event) throws Exception {
        mView.dismissPopup();
    }

    /**
     * Only events with fromType 0 start a conversion; other values are ignored by this presenter.
     */
    private void onEventConvertFormat(ConvertFormatEvent event) throws Exception {
        new StringBuilder().append("event.getFromType():").append(event.getFromType());
        if(event.getFromType() == 0)
            convertFormat(event.getInPath(),event.getOutPath(),event.getName());
    }

    private void onEventDeleteAudio(DeleteAudioEvent event) throws Exception {
        deleteAudio(event.getAudioFile());
    }

    private void onEventDeleteAudios(DeleteAudiosEvent event) throws Exception {
        deleteAudios(event.getAudioFiles());
    }

    private void onEventImportAudios(ImportAudiosEvent event) throws Exception {
        importAudios(event.getAudios(),event.getFromType());
    }
    /**
     * Forwards every field of the event unchanged to saveRecording.
     */
    private void onEventSaveRecording(SaveRecordingEvent event) throws Exception {
        saveRecording(event.getContext(),event.getFromType(),event.getSourcePath(),event.getFileName(),event.getSaveDir());
    }

    private void onEventRefreshDialog(RefreshDialogEvent event) throws Exception {
        mView.refreshDialog();
    }

    // 转格式
    public void convertFormat(String sourcePath,String destPath, String title) {
        // Opens the progress dialog at 0 percent. From then on, onConvertResult receives Double
        // progress values followed by one Integer result code.
        mView.showWheelProgressDialog(0, "正在转格式...");
        addSubscribe(Observable.create(emitter -> convertFile(sourcePath,destPath,title,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onConvertResult, this::onConvertError));
    }

    private void convertFile(String sourcePath,String destPath,String title,ObservableEmitter emitter) throws Exception {

        // The media info is read before conversion because its duration is the denominator of
        // every progress value. If it is null, no progress is emitted.
        MediaInfo info = FFmpegUtils.getMediaInfo(sourcePath);

        // The statistics callback in mobile-ffmpeg's Config is global. Resetting it first keeps
        // figures from an earlier run out of this run's progress, and enabling it replaces any
        // earlier callback.
        Config.resetStatistics();
        Config.enableStatisticsCallback((progress) -> onConvertProgress(info,emitter,progress));

        // The return code is checked right after this call, so each branch below runs only once
        // execution has finished.
        int rc = FFmpegUtils.execute(FFmpegCommands.convert(sourcePath, destPath));
        // Result codes: -1 means FFmpeg failed, -888008 means no output file, -999999 means the
        // database insert failed, and 1 means success. onConvertResult only tells 1 apart from the
        // rest.
        if(rc != 0){//转格式失败
            emitter.onNext(-1);
            emitter.onComplete();
        }else{
            if(!FileUtils.isFileExists(destPath)){
                emitter.onNext(-888008);
                emitter.onComplete();
                return;
            }
            // The insert result is treated as a row id, and only a positive id counts as success.
            long generatedFileId = insertConvertedFile(title, destPath);
            if ( generatedFileId > 0 ) {
                emitter.onNext(1);
                emitter.onComplete();
                return;
            }else {
                emitter.onNext(-999999);
                emitter.onComplete();
                return;
            }

        }
    }


    /**
     * Emits the elapsed conversion time divided by the source duration. For example, a time of
     * 30000 against a duration of 120000 gives 0.25, which onConvertResult shows as 25 percent. A
     * duration of zero gives Infinity, because the division is done in double.
     */
    public static void onConvertProgress(MediaInfo info , ObservableEmitter emitter, Statistics progress) {
        if (info == null) {
            return;
        }
        emitter.onNext(((double) progress.getTime() / (info.getDuration().longValue())));
    }

    /**
     * An Integer is the final result code and closes the dialog. A Double is a progress fraction
     * and updates the dialog.
     */
    private void onConvertResult(Object o) throws Exception {
        if(o instanceof Integer){
            mView.closeWheelProgressDialog();
            if((int)o == 1){
                mView.showToast("转换成功");
                mView.onConvertSuccess();
                mView.showCount(4);
                // Other lists can reload once this RefreshEvent is posted.
                EventBus.getInstance().post(new RefreshEvent(true));
            }else{
                mView.showToast("转格式失败");
            }

        }else if(o instanceof Double){
            // The cast truncates, so 0.257 becomes 25.7 and then 25.
            int percent = (int)((Double)o*100);

            mView.showWheelProgressDialog(percent,"正在转格式...");
        }
    }

    /**
     * Any exception thrown inside convertFile ends up here and closes the progress dialog.
     */
    private void onConvertError(Throwable throwable) throws Exception {
        mView.closeWheelProgressDialog();
        mView.showToast("执行失败");
    }

    // 删除文件
    public final void deleteAudio(AudioFileBean bean) {
        // The success handler receives the bean so the view can remove that exact item from its
        // list.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> deleteAudioFile(bean,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onDeleteSuccess(bean,o), throwable -> onDeleteError(throwable)));
    }

    /**
     * Only the database record matching getAudioId is removed; the file at getFileLocalPath is not
     * deleted here. The result is 1 whether or not that file exists.
     */
    public static void deleteAudioFile(AudioFileBean bean , ObservableEmitter emitter) throws Exception  {
        String path = bean.getFileLocalPath();
        DBAudioFileUtils.deleteByAudioId(bean.getAudioId());
        if(!FileUtils.isFileExists(path)){
            emitter.onNext(1);
            emitter.onComplete();
        }
        emitter.onNext(1);
        emitter.onComplete();
    }

    /**
     * Closes the loading dialog, tells the view which bean went away, and posts a RefreshEvent for
     * other screens.
     */
    private void onDeleteSuccess(AudioFileBean bean,Object o) throws Exception {
        mView.dismissLoadingDialog();
        mView.onAudioDeleted(bean);
        mView.showToast("删除成功");
        EventBus.getInstance().post(new RefreshEvent(true));
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    // 批量删除文件
    public final void deleteAudios(List<AudioFileBean> fileBeans) {
        // One loading dialog and one toast cover the whole batch.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> deleteAudioFiles(fileBeans,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onDeleteBatchSuccess, this::onDeleteBatchError));
    }

    /**
     * Rows are deleted one by one. If one deletion throws, the rows already deleted stay deleted
     * and onDeleteBatchError runs. An empty list emits success at once.
     */
    public static void deleteAudioFiles(List<AudioFileBean> fileBeans , ObservableEmitter emitter) throws Exception  {
        for (int i = 0; i < fileBeans.size(); i++) {
            String path = fileBeans.get(i).getFileLocalPath();
            DBAudioFileUtils.deleteByAudioId(fileBeans.get(i).getAudioId());
        }
        emitter.onNext(1);
        emitter.onComplete();
    }

    private void onDeleteBatchSuccess(Object o) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("删除成功");
        EventBus.getInstance().post(new RefreshEvent(true));
    }

    /**
     * Also reached when deleteAudioFiles throws partway through the list.
     */
    private void onDeleteBatchError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    // 查询未上传的数据
    public void syncUploadStatus() {
        //将所有未上传的数据上传至服务器，同时更新本地状态
        List<AudioFileBean> beans = DBAudioFileUtils.queryUpdataStatus1ByUserId();
        // The query above runs synchronously on the caller's thread. Only the network part of the
        // sync runs in the Observable chain.
        if(ListUtils.isEmpty(beans)){
            return;
        }
        // Chain: beans are turned into BatchUpdataParameter entries, serialized to JSON and sent
        // with batchUpdateFiles. On a success status, all queried beans are then marked as
        // uploaded.
        addSubscribe(Observable.just(beans)
                .map(AudioFilePresenter::buildUpdateParams)
                .flatMap(this::buildJsonBody)
                .map(baseResponse -> markUploadedIfSuccess(beans,baseResponse))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean baseResponse) {
                    }
                }));
    }



    /**
     * Beans without a server file id are skipped, because the parameter is keyed by that id
     * together with folder name and title.
     */
    public static Object buildUpdateParams(List<AudioFileBean> beans) throws Exception{

        List<BatchUpdataParameter> params = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            AudioFileBean bean = beans.get(i);
            if(!TextUtils.isEmpty(bean.getServerFileId()))
                params.add(new BatchUpdataParameter(bean.getServerFileId(), bean.getFolderName(), bean.getTitle())) ;
        }
        if(ListUtils.isEmpty(params))
            return Observable.just(new LocalDisposeException("无同步数据",-999));

        return params;

    }

    /**
     * Serializes with GsonUtils and returns the batch request Observable, which flatMap subscribes
     * to.
     */
    private ObservableSource<BaseResponse> buildJsonBody(Object params) throws Exception {
        String json = GsonUtils.toJson(params);
        return mDataManager.batchUpdateFiles(json );
    }
    /**
     * A status of 1 counts as success. Every bean from the original query is then set to upload
     * status 0, including any that had no server id.
     */
    public static Boolean markUploadedIfSuccess(List<AudioFileBean> beans,BaseResponse baseResponse)throws Exception{
        if(baseResponse.getStatus()==1){
            DBAudioFileUtils.batchUpdataOfUpdataStatus0(beans);
            return true;
        }
        return false ;

    }

    // 保存录音
    public final void saveRecording(Context context , int fromType , String sourcePath , String fileName , String path ) {
        // copyFileToPublic emits either an Integer error code or the String path of the saved
        // copy. onSaveResult branches on that type.
        mView.showLoadingDialog();
        addSubscribe(Observable
                .create(emitter -> copyFileToPublic(path , sourcePath , fileName , emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> onSaveResult(context, fromType,o), throwable -> onSaveError(throwable)));
    }

    // 将文件保存到指定目录
    private void copyFileToPublic(String destPath,String sourcePath ,String audioTitle,ObservableEmitter emitter) throws Exception {
        //生成目录
        FileUtils.createOrExistsDir(destPath);

        // A missing source gives code -888008, which ErrorMessages.showError turns into a message.
        if(!FileUtils.isFileExists(sourcePath)){
            emitter.onNext(-888008);
            emitter.onComplete();
            return;
        }

        // The last four characters of the source path are taken as the extension. For example,
        // title "memo" with source ".../a.wav" gives "memo_<millis>.wav". A source path shorter
        // than four characters throws, which goes to onSaveError.
        String targetfileName = audioTitle + "_" +System.currentTimeMillis()+sourcePath.substring(sourcePath.length()-4, sourcePath.length());
        // destPath is joined with no separator added, so it must end with one.
        String targetFilePath = destPath+targetfileName ;

        //如果都已经存在，先删除原来的 ，后面重新生成
        if (FileUtils.isFileExists(targetFilePath)) {
            FileUtils.delete(targetFilePath);
        }

        new StringBuilder().append("FileUtils.isFileExists(path):").append(FileUtils.isFileExists(sourcePath));
        boolean isCopySuc = false ;
        // From Android 10 the copy is written through MediaStore instead of a direct file path.
        if(VersionUtils.isAtLeastQ()){

            Uri audioCollection = MediaStore.Audio.Media.getContentUri("external");

            ContentValues values = new ContentValues();
            // RELATIVE_PATH must be relative to the external storage root. The root prefix is
            // removed, then the trailing separator, so "<root>/Music/Rec/" becomes "Music/Rec".
            // The prefix is only removed when destPath lies under that root.
            String fileDir = destPath.replace(Environment.getExternalStorageDirectory()+File.separator,"");
            fileDir = fileDir.substring(0,fileDir.length()-1);
            values.put(MediaStore.Audio.Media.RELATIVE_PATH, fileDir)  ;
            values.put(MediaStore.Audio.Media.DISPLAY_NAME,targetfileName);
            // The MIME type comes from the target name's extension and can be null when no mapping
            // is known.
            values.put(MediaStore.Audio.Media.MIME_TYPE,getMimeType(targetFilePath));

            ContentResolver resolver = mView.getViewContext().getContentResolver();

            Uri insertedUri = resolver.insert(audioCollection, values);
            OutputStream out = resolver.openOutputStream(insertedUri);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(out);
            // The whole source file is read into memory and written in a single call.
            bufferedOutputStream.write(FileIOUtils.readFile2BytesByStream(sourcePath) );
            bufferedOutputStream.close();
            // MediaStore may keep the copy under another name than the one asked for: take the path it reports
            android.database.Cursor saved = resolver.query(insertedUri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null);
            // When the query returns a row, this replaces the computed path, and the existence
            // check below runs against the reported location.
            if (saved.moveToFirst()) targetFilePath = saved.getString(0);
            saved.close();
            isCopySuc = FileUtils.isFileExists(targetFilePath);
            new StringBuilder().append("isCopySuc:").append(isCopySuc);
        }else {

            // Below Android 10 a plain file copy is used, and its boolean result decides success.
            isCopySuc = FileUtils.copy(sourcePath, targetFilePath );
        }
        // A failed copy gives code -888005. On success, the String path is emitted.
        if(!isCopySuc){
            emitter.onNext(-888005);
            emitter.onComplete();
            return;
        }
        emitter.onNext(targetFilePath);
        emitter.onComplete();
    }


    /**
     * The extension is parsed from the path, URL-style. Null is returned when no extension is
     * found or no MIME type is mapped to it.
     */
    public static String getMimeType(String path){
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        new StringBuilder().append("mType:").append(type);
        return type;
    }
    /**
     * An Integer is an error code passed to ErrorMessages. A String is the saved path, which goes
     * to the view together with the original context and fromType.
     */
    private void onSaveResult( Context context ,int fromType,Object o) throws Exception {
        mView.dismissLoadingDialog();
        if(o instanceof Integer) {
            ErrorMessages.showError((Integer)o);
        }else if(o instanceof String){
            mView.onRecordingSaved(context,fromType,(String)o);
        }
    }
    /**
     * The stack trace is printed after the toast.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
        throwable.printStackTrace();
    }

    // 导入文件
    public final void importAudios(List<LocalAudioFileBean> localAudios , int fromType) {
        // One loading dialog covers the whole import, and it closes in either the success or the
        // error handler.
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> importLocalAudios(localAudios,fromType,emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onImportSuccess, this::onImportError));

    }

    /**
     * Each item uses its stored path when non-empty; otherwise its Uri is resolved to a file. If
     * an insert throws, files already imported stay in the database and onImportError runs.
     */
    private void importLocalAudios(List<LocalAudioFileBean> localAudios ,int fromType, ObservableEmitter emitter) throws Exception  {
        for (int i = 0; i < localAudios.size(); i++) {
            String path = !TextUtils.isEmpty(localAudios.get(i).getPath())
                    ? localAudios.get(i).getPath():UriUtils.uri2File(localAudios.get(i).getUri()).getPath();
            insertLocalFile(path,fromType);

        }
        emitter.onNext(1);
        emitter.onComplete();
    }

    // 读取录音时长并补全数据库中的文件信息
    public final void updateRecordInfo(String path) {
        // MediaPlayer is prepared only to read the duration, which is in milliseconds. Dividing by
        // 1000 truncates, so 65500 ms is stored as 65 seconds. The row to complete is chosen by
        // tmp_record_id.
        String fileName = FileNameUtils.getFileName(path);
        MediaPlayer player = new MediaPlayer();
        try {
            player.reset();
            player.setDataSource(path);
            player.setAudioStreamType(3);
            player.prepare();
            int duration = player.getDuration() / 1000;
            // Because the IOException below is swallowed, a file that cannot be prepared leaves
            // the row incomplete, and convertTempRecord still clears TempPrefs afterwards.
            DBAudioFileUtils.complementFileInfoByRecordId(((Long) TempPrefs.get("tmp_record_id", -1000L)).longValue(), duration, fileName,
                    FileUtils.getFileLength(path), path);
        } catch (IOException e) {}
    }

    /**
     * Runs on the import background thread. The title and file name both come from the file name,
     * and the row goes into the current user's current folder with fileSource set to fromType.
     */
    public void insertLocalFile(String path,int fromType) {
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle(FileNameUtils.getFileName(path));
        bean.setFileSize(FileUtils.getFileLength(path));
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setFolderName(UserManager.getFolderName());
        bean.setFolderId(UserManager.getFolderId());
        bean.setShowStatus(1);
        bean.setFileSource(fromType);
        DBAudioFileUtils.insertFile(bean);
        // Posted once per file, in addition to the single RefreshEvent sent when the whole import
        // succeeds.
        EventBus.getInstance().post(new RefreshEvent(true));
    }

    /**
     * Reached only after every file in the list was inserted.
     */
    private void onImportSuccess(Object o) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("导入成功");
        EventBus.getInstance().post(new RefreshEvent(true));
    }

    private void onImportError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
        mView.showToast("执行失败");
    }

    // 列出目录下的 pcm 文件
    public List<String> listPcmFiles(String pcmDir) {


        // Null is returned when the directory is missing, unreadable or has no entries. An empty
        // list is returned when it has entries but none of them is a .pcm file.
        File file = new File(pcmDir);
        File[] files = file.listFiles();
        if(files==null||files.length<=0){
            return null;
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // Only direct children of the directory are checked, and the ".pcm" suffix match
                // is case-sensitive.
                if (files[i].getPath().substring(files[i].getPath().length() - 4, files[i].getPath().length()).equals(".pcm")) {
                    paths.add(files[i].getPath());
                }
            }
        }
        return paths;
    }


    /**
     * The local name is the last segment of the URL. An existing file with that name in
     * DOWNLOAD_DIR is deleted first, and installApk later looks for the download at that same
     * path.
     */
    public void downloadApk(Context context,String apkUrl){
        new StringBuilder().append("下载url：").append(apkUrl);
        String fileName = FileNameUtils.getFileName(apkUrl);
        String filePath = AppConstants.DOWNLOAD_DIR+fileName;
        if (FileUtils.isFileExists(filePath)) { //如果目标目录下，有同名地文件存在，先删除原来地
            FileUtils.delete(filePath);
        }
        mView.showToast("正在下载...");
        addSubscribe( RxDownloadKt.download(apkUrl).compose(RxSchedulers.flowableIoToMain())
                .subscribe(
                        progress -> onDownloadProgress(fileName,context,progress),

                        throwable -> onDownloadError(throwable)));
    }


    /**
     * The download counts as complete when the downloaded size equals the total size. Install
     * starts only when the extension is exactly "apk".
     */
    private void onDownloadProgress(String fileName,Context context,Progress progress) throws Exception {
        if (progress.getDownloadSize() == progress.getTotalSize()){
            mView.showToast("下载完成");
            if(FileNameUtils.getExtension(fileName).equals("apk"))
                installApk(context,fileName);
        }
    }

    private void onDownloadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        mView.showToast("下载失败");
    }

    public void installApk(Context context,String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String downLoadPath = AppConstants.DOWNLOAD_DIR;
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= 24) {//如果是7.0以上 这是7.0的新特性
            File file = new File(downLoadPath+fileName);
            apkUri = FileProvider.getUriForFile(context, AppBootstrap.getApp().getPackageName()+ ".fileprovider", file);
            // setFlags replaces any earlier flags, and the read grant is added on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {//如果是7.0以下
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            apkUri = Uri.parse("file://" + downLoadPath + fileName);
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * The title gets the "转格式-" prefix, and the upload status starts at 0. The returned value is
     * the insert result, which convertFile treats as a row id.
     */
    public final long insertConvertedFile(String title , String path) {

        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle("转格式-"+title);
        bean.setFileSize(FileUtils.getFileLength(path));
        bean.setDuration(MediaExtractorUtils.getDurationByPlayer(path));
        bean.setUploadCloudStatus(0);
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setFolderId(UserManager.getFolderId());
        bean.setFolderName(UserManager.getFolderName());
        bean.setShowStatus(1);
        return DBAudioFileUtils.insertFile(bean);
    }

    /**
     * isFirstTime holds the stored refusal flag. If write permission is missing and the user
     * refused before, only a toast is shown. Otherwise the explanation dialog opens, and its
     * confirm button starts the runtime request.
     */
    public void requestPermissionAndSubmit(View view){
        boolean isFirstTime =  (boolean)AppConfig2.getPref("is_refuse_write_permission",false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").
                append(rxPermissions.isGranted( "android.permission.READ_EXTERNAL_STORAGE"));
        if(!rxPermissions.isGranted( "android.permission.WRITE_EXTERNAL_STORAGE")&&isFirstTime){
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }

        if(submitDialog==null) submitDialog =  new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());

        submitDialog.setOnDialogClickListener(() -> onWriteStorageAllowed(view));
        submitDialog.showDialog();
    }
    private void onWriteStorageAllowed(View view) {
        checkWritePermission(view);
    }

    /**
     * A grant leads straight to showSubmit. Both kinds of denial store the refusal flag, and only
     * a "don't ask again" denial also shows a toast. Once the flag is set,
     * requestPermissionAndSubmit stops at its toast until the permission is granted.
     */
    public final void checkWritePermission(View view) {
        addSubscribe(rxPermissions.requestEachCombined("android.permission.WRITE_EXTERNAL_STORAGE")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permission) {
                        if(permission.granted){//true,允许访问写的权限，可以进行相关操作
                            AudioFilePresenter.this.mView.showSubmit(view);
                        }else if(permission.shouldShowRequestPermissionRationale){
                            //权限被拒绝
                            AppConfig2.putPref("is_refuse_write_permission",true);
                        }else{
                            //用户选择不再提示
                            ToastUtils.show(AudioFilePresenter.this.mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                            AppConfig2.putPref("is_refuse_write_permission",true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

}
