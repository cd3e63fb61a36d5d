/*
 * Drives the batch-upload screen by relaying bus events to the view, validating a selection before
 * upload, queuing files as database rows plus jobs, and copying files into per-folder export
 * directories. Validation and export each run inside an Observable that emits one value, which the
 * observer turns into view calls. The observer closes the loading dialog in both onNext and
 * onError. Event streams subscribe when the view attaches, and every stream goes through
 * addSubscribe.
 */
package app.upload.presenter;

import base.BasePresenter;

import constants.AppConstants;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.CommomEmitterBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.job.UploadFileJob;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.media.FileExistUtils;
import app.media.RxSchedulers;

import app.core.AppBootstrap;
import app.core.BaseResources;

import event.RefreshEvent;

import user.UserManager;

import model.StringQuad;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import contract.BatchUploadContract;

import java.util.List;

public class UploadPresenter
        extends BasePresenter<BatchUploadContract.View>
        implements BatchUploadContract.Presenter {

    /**
     * Subscribing here ties event delivery to attaching, and each attach adds a fresh pair of
     * subscriptions.
     */
    @Override
    public void attachView(BatchUploadContract.View mvpView) {
        super.attachView(mvpView);
        subscribeEvents();
    }

    /**
     * Both streams switch to the Android main thread before the handlers, because the handlers
     * call view methods directly.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus
                .getDefault()
                .observe(StringQuad.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showUploadStatus(event)));

        addSubscribe(EventBus
                .getDefault()
                .observe(RefreshEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> handleRefreshEvent(event)));
    }


    private void showUploadStatus(StringQuad event) throws Exception {
        mView.updateUploadStatus(
                event.getFirst(),
                event.getSecond(),
                event.getThird(),
                event.getFourth()
        );
    }

    /**
     * Any RefreshEvent makes the view reload its list, whatever the event contains.
     */
    private void handleRefreshEvent(RefreshEvent event) throws Exception {
        mView.refreshList();
    }

    /**
     * An empty list inserts nothing, but the toast is still shown once after the loop.
     */
    @Override
    public void enqueueUploads(List<AudioFileBean> fileBeanList) {
        for (int i = 0; i < fileBeanList.size(); i++) {
            AudioFileBean fileBean = fileBeanList.get(i);

            UploadQueneBean uploadQueneBean = new UploadQueneBean();
            uploadQueneBean.setRecordId(fileBean.getAudioId());
            uploadQueneBean.setCreateTime(System.currentTimeMillis());
            uploadQueneBean.setTitle(fileBean.getTitle());
            uploadQueneBean.setFileSize(fileBean.getFileSize());
            uploadQueneBean.setCurProgress(0L);
            uploadQueneBean.setTotalProgress(1L);
            uploadQueneBean.setStatus(-1);
            uploadQueneBean.setUserId(UserManager.getUserId());
            // The id returned by the insert links the job to this queue row.
            long lastItemIndex = DBUploadQueneUtil.insert(uploadQueneBean);

            // The first argument is the file's 1-based position in the batch, so the third file
            // gets 3.
            UploadFileJob job = new UploadFileJob(i + 1, lastItemIndex, fileBean);
            AppBootstrap.getJobManager().addJob(job);
        }

        mView.showToast("已加入传输列表");
    }


    /**
     * Nothing is enqueued here; when the result status is 1, the same list is handed back through
     * onUploadCheckPassed.
     */
    @Override
    public void checkBeforeUpload(List<AudioFileBean> fileBeanList) {
        mView.showLoadingDialogOfNoCancelable();
        Observable<CommomEmitterBean> observable = Observable.create(emitter -> checkUploadable(fileBeanList, emitter));

        addSubscribe(observable
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CommomEmitterBean>(mView, "执行失败") {
                    @Override
                    public void onNext(CommomEmitterBean result) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // Status 1 passes, -1 shows the message as a toast, and -2 opens the VIP
                        // dialog; any other status only closes the dialog.
                        if (result.getStatus() == 1) {
                            mView.onUploadCheckPassed(fileBeanList);
                            return;
                        }

                        if (result.getStatus() == -1) {
                            mView.showToast(result.getMsg());
                            return;
                        }

                        if (result.getStatus() == -2) {
                            mView.showVipDialog(result.getMsg());
                        }
                    }


                    // Exceptions thrown inside checkUploadable reach this method through
                    // Observable.create, so the dialog is closed on those too.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                })
        );
    }

    /**
     * The checks run in a fixed order: duplicates already in the queue, then missing local files,
     * then upload size, then storage space. The first failure ends the check after emitting one
     * bean and completing. When several files are bad, only the first one found is reported.
     */
    private static void checkUploadable(List<AudioFileBean> fileBeanList, ObservableEmitter<CommomEmitterBean> e) throws Exception {
        //是否重复提交
        for (int i = 0; i < fileBeanList.size(); i++) {
            if (DBUploadQueneUtil.checkRepetitionSubmit(fileBeanList.get(i).getAudioId())) {
                e.onNext(new CommomEmitterBean(
                        fileBeanList.get(i).getTitle() + " 音频已在传输列表中，无需重复提交"
                        , -1, null));
                e.onComplete();
                return;
            }
        }

        //是否音频丢失
        for (int i = 0; i < fileBeanList.size(); i++) {
            if (!FileExistUtils.isFileExists(fileBeanList.get(i).getFileLocalPath())) {
                e.onNext(new CommomEmitterBean(
                        fileBeanList.get(i).getTitle() + " 的音频丢失"
                        , -1, null));
                e.onComplete();
                return;
            }
        }

        // UserManager computes the size over the whole selection, and a result of zero or less
        // means nothing is left to upload.
        long preUpload = UserManager.getUploadSize(fileBeanList);
        if (preUpload <= 0) {
            e.onNext(new CommomEmitterBean(
                    "选中音频都已上传，无需重复提交"
                    , -1, null));
            e.onComplete();
            return;
        }

        // Both space checks use a strict comparison, so a selection needing 100 with exactly 100
        // remaining passes. VIP users get a plain -1 message, while others get a -2 result whose
        // text comes from app resources and opens the VIP dialog.
        if (UserManager.isVip() && preUpload > UserManager.getRemainingSpace()) {
            e.onNext(new CommomEmitterBean(
                    "云端存储空间不足"
                    , -1, null));
            e.onComplete();
            return;
        }

        if (!UserManager.isVip() && preUpload > UserManager.getRemainingSpace()) {
            e.onNext(new CommomEmitterBean(
                    AppBootstrap.getApp().getResources().getString(BaseResources.StringIds.dialog_content_vip_hit2)
                    , -2, null));
            e.onComplete();
            return;
        }

        e.onNext(new CommomEmitterBean("成功", 1, null));
        e.onComplete();
    }

    /**
     * The loading dialog here is the cancelable one, unlike in the upload check.
     */
    @Override
    public void exportAudioFiles(List<AudioFileBean> fileBeanList) {
        mView.showLoadingDialog();
        Observable<Boolean> observable = Observable.create(emitter -> copyAudioFilesToFolder(fileBeanList, emitter));

        addSubscribe(observable
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Boolean>(mView, "执行失败") {
                    @Override
                    public void onNext(Boolean result) {
                        mView.dismissLoadingDialog();
                        mView.onExportFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                })
        );
    }

    /**
     * Each file's directory under MUSIC_DIR is named after its folder name and is created even
     * when the source file is missing. Missing sources are skipped without an error.
     */
    private static void copyAudioFilesToFolder(List<AudioFileBean> fileBeanList,
                                               ObservableEmitter<Boolean> e) throws Exception {
        for (int i = 0; i < fileBeanList.size(); i++) {
            String targetDirPath = AppConstants.MUSIC_DIR + fileBeanList.get(i).getFolderName() + "/";
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(targetDirPath);

            if (FileExistUtils.isFileExists(fileBeanList.get(i).getFileLocalPath())) {
                // keeps the last four characters of the source path (its extension) for the copy's name
                String format = fileBeanList.get(i).getFileLocalPath().substring(fileBeanList.get(i).getFileLocalPath().length() - 4);
                // For example, a source ending in .mp3 with title Meeting is copied as Meeting.mp3
                // into its folder.
                com.blankj.utilcode.util.FileUtils.copy(fileBeanList.get(i).getFileLocalPath(),
                        targetDirPath + fileBeanList.get(i).getTitle() + format);
            }
        }

        // A single true is emitted after the loop, so onNext fires once per export rather than
        // once per file.
        e.onNext(true);
        e.onComplete();
    }

}
