/*
 * The job keeps the queue row id and the audio row as given at creation, and every status change
 * goes through updateRow, which reloads that row and writes status and progress. onAdded marks it
 * waiting; onRun then runs a blocking chain of credentials request, storage upload with progress
 * reports, registration on the server and marking the audio row uploaded, then posts a
 * RefreshEvent. Any exception cancels the job without a retry, and onCancel records the failure
 * and also posts a RefreshEvent.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.job;

import app.core.AppBootstrap;
import app.media.AudioUtils;
import app.media.FileNameUtils;
import app.media.RxSchedulers;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetStsAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceCloudAddBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.UploadQueneBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.GreenDaoManager;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.greendao.UploadQueneBeanDao;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import data.DataManager;

import event.RefreshEvent;

import oss.OssFactory;

/**
 * Uploads one recording of the upload queue in the background: cloud storage credentials, the
 * file to storage, then the server's cloud file list. The queue row (id) follows it: 1 while
 * uploading with its progress, 2 when done, 3 when it failed. Jobs run one at a time, by priority.
 */
public class UploadFileJob extends Job {

    private final long queueId;
    /**
     * A snapshot taken when the job is created; renames or moves made afterwards are not seen by
     * onRun.
     */
    private final AudioFileBean audioFile;

    public UploadFileJob(int priority, long queueId, AudioFileBean audioFile) {
        super(new Params(priority).groupBy("upload_file"));
        this.queueId = queueId;
        this.audioFile = audioFile;
    }

    @Override
    public void onAdded() {
        // Progress 0 of 1 while waiting in the queue.
        updateRow(0, 0, 1);
    }

    @Override
    public void onRun() throws Throwable {
        updateRow(1, 0, 1);
        DataManager dataManager = DataManager.getInstance();
        // blockingFirst waits on the job thread; an error from the call throws out of onRun and
        // cancels the job.
        GetStsAccountBean sts = dataManager.getStsAccount().compose(RxSchedulers.handleResult()).blockingFirst();
        String path = audioFile.getFileLocalPath();
        // The storage key is the directory given with the credentials plus the name FileNameUtils
        // returns for the local path.
        String objectKey = sts.getFile_dir() + FileNameUtils.getFileName(path);
        OSSClient oss = new OSSClient(AppBootstrap.getApp().getApplicationContext(), sts.getEndpoint(),
                OssFactory.createCredentialProvider(sts.getAccesskey(), sts.getAccesskeysecret(), sts.getSecuritytoken()),
                OssFactory.createClientConfig());
        PutObjectRequest put = new PutObjectRequest(sts.getBucketname(), objectKey, path);
        // Each progress report reloads and rewrites the queue row.
        put.setProgressCallback((request, currentSize, totalSize) -> updateRow(1, currentSize, totalSize));
        // putObject waits for the upload; if it throws, the server call and the status 2 below
        // never happen.
        oss.putObject(put);

        VoiceCloudAddBean added = dataManager.addVoiceCloud("1", audioFile.getFolderName(), audioFile.getTitle(),
                String.valueOf(audioFile.getFileSize()), String.valueOf(audioFile.getDuration()),
                AudioUtils.getMediaFormat(path), String.valueOf(AudioUtils.getSampleRate(path)),
                objectKey, audioFile.getFileSource())
                .compose(RxSchedulers.handleResult()).blockingFirst();
        // The value stored as the cloud URL is the object key, not a full address.
        DBAudioFileUtils.updataUploadSussess(audioFile.getAudioId(), added.getVoice_id(), objectKey);
        // Progress is set to fileSize of fileSize so the row reads as complete.
        updateRow(2, audioFile.getFileSize(), audioFile.getFileSize());
        EventBus.getInstance().post(new RefreshEvent(false));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Status 3 whatever the cancel reason, with progress reset to 0 of 1.
        updateRow(3, 0, 1);
        EventBus.getInstance().post(new RefreshEvent(false));
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // CANCEL means a thrown exception never reruns the job; onCancel follows instead.
        return RetryConstraint.CANCEL;
    }

    private void updateRow(int status, long curProgress, long totalProgress) {
        UploadQueneBeanDao dao = GreenDaoManager.getInstance().getNewSession().getUploadQueneBeanDao();
        // If the queue row was deleted meanwhile, load returns null and the update is skipped.
        UploadQueneBean row = dao.load(queueId);
        if (row != null) {
            row.setStatus(status);
            row.setCurProgress(curProgress);
            row.setTotalProgress(totalProgress);
            dao.update(row);
        }
    }
}
