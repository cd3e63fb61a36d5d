/*
 * Presenter that edits audio files with ffmpeg for an UploadTaskContract.View2: it saves a copy,
 * cuts a range, removes a range by cutting both sides and concatenating them, and cuts a head or a
 * sub-range. Each view-facing method shows a loading dialog and wraps a blocking helper in
 * Observable.create. It then maps the single value that helper emits, an Integer code or a String
 * output path, to a toast and a view callback, closing the dialog on every outcome. Results kept
 * in the library go through insertAudioRecord. Join, clip and segment outputs go to the record
 * directory, which saveAudio empties after copying.
 */
package app.audio;

import android.util.Log;

import base.BasePresenter;

import bus.EventBus;

import app.contract.UploadTaskContract;

import app.core.AppBootstrap;

import constants.ErrorMessages;

import ffmpeg.FFmpegUtils;

import app.media.AudioUtils;
import app.media.FFmpegCommands;
import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import event.RefreshEvent;

import user.UserManager;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.utils.AuthCode;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class AudioSplitPresenter extends BasePresenter<UploadTaskContract.View2> implements
        UploadTaskContract.Presenter {

    /**
     * Copies the file at path into the backup directory under a fresh encoded id with the same
     * extension, records it and then clears the record directory. It emits 1 on success or -888005
     * when the copy fails. The subscriber treats anything but Integer 1 as failure, and an
     * exception from the copy or the insert reaches the error handler.
     */
    @Override
    public void saveAudio(String path, String name) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> {

                    
                    String fileExt = FileNameUtils.getExtension(path);
                    String newPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "."
                            + fileExt;
                    boolean copySuccess = com.blankj.utilcode.util.FileUtils.copy(path, newPath);
                    if (!copySuccess) {
                        emitter.onNext(-888005);
                        emitter.onComplete();
                        return;
                    }
                    insertAudioRecord(newPath, name, 11);
                    // Clearing comes after the copy, so a source taken from the record directory,
                    // where join, clip and segment outputs are written, is already preserved in
                    // the backup directory before it is deleted.
                    com.blankj.utilcode.util.FileUtils.deleteAllInDir(StoragePaths.getRecordDir());
                    emitter.onNext(1);
                    emitter.onComplete();
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    mView.dismissLoadingDialog();
                    if (res instanceof Integer) {
                        if ((int) res == 1) {
                            // The success toast wording depends on whether the running package
                            // name is one of two listed ids; both branches then call
                            // onSaveAudioSuccess.
                            if (AppBootstrap.getApp().getPackageName().equals("cn.daltaro.zld.penney.voicetotext")
                                    || AppBootstrap.getApp().getPackageName().equals("cn.zalmevex.speechtotext.record")) {
                                mView.showToast("成功保存至文件库列表");
                            } else {
                                mView.showToast("成功保存至我的音频列表");
                            }

                            mView.onSaveAudioSuccess();
                        } else {
                            mView.showToast("保存失败");
                        }
                    } else {
                        mView.showToast("保存失败");
                    }
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("执行失败");
                }));
    }

    /**
     * Cuts [start, end] of path into a new backed-up file recorded under fileName; any exception
     * thrown by cutAudioToFile goes to the error handler, which also logs it.
     */
    @Override
    public void cutAudio(String path, int start, int end, String fileName) {
        
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> {
                    cutAudioToFile(path, start, end, fileName,emitter);
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    // Success is shown only when 0 is emitted; -1 means ffmpeg failed.
                    mView.dismissLoadingDialog();
                    if (res instanceof Integer && (int) res == 0) {
                        mView.onCutAudioSuccess();
                    } else {
                        mView.showToast("执行失败");
                    }
                }, throwable -> {
                    Log.e(TAG, "cutFile: " +throwable.getMessage());
                    mView.dismissLoadingDialog();
                    mView.showToast( "执行失败");
                }));
    }

    /**
     * Runs the ffmpeg cut synchronously on the subscribing thread, writing into the backup
     * directory under an encoded generated id. The database row (source 11) is inserted only when
     * ffmpeg returns 0, and exactly one value is emitted before completion on either path.
     */
    private void cutAudioToFile(String path, int start, int end, String fileName, ObservableEmitter emitter) throws Exception {
        String audioExt = FileNameUtils.getExtension(path);
        String localPath = StoragePaths.getBackupDir() + AuthCode.encode(ToastUtils2.generateId()) + "." + audioExt;

        // start and end go through TimeUtils.formatTime before reaching the command, so their unit
        // is whatever that formatter expects.
        String startTime = TimeUtils.formatTime(start);
        String endTime = TimeUtils.formatTime(end);
        
        String[] command = FFmpegCommands.cutAudio(path, localPath, startTime, endTime);
        int res = FFmpegUtils.execute(command);
        Log.e(TAG, "res:" + res);
        if (res == 0) {
            insertAudioRecord(localPath,fileName,11);

            emitter.onNext(0);
            emitter.onComplete();
        } else {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    /**
     * A String result is the path of the new file, passed to onAudioJoined; an Integer is the
     * non-zero ffmpeg code of whichever step failed. The joined file is not inserted into the
     * database here.
     */
    @Override
    public void joinAudio(String path, int start1, int start2, int end2) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> {
                    mergeAudioSegments(path,start1, start2,end2, emitter);
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    mView.dismissLoadingDialog();
                    if (res instanceof String) {
                        mView.showToast("音频段删除成功");
                        String newPath = (String) res;
                        mView.onAudioJoined(newPath);
                    } else {
                        mView.showToast("音频段删除失败");
                    }
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("执行失败");
                }));
    }

    // 去掉 [start1, start2) 段：分别截取前后两段再拼接
    public static void mergeAudioSegments(String path, int start1, int start2, int end2, ObservableEmitter emitter) throws Exception{
         String audioExt = FileNameUtils.getExtension(path);
         long timestamp = System.currentTimeMillis();
         // The three paths share one timestamp offset by 1, 2 and 3, so the pieces and the result
         // get distinct names: with timestamp 1000 and extension mp3 they are 1001.mp3, 1002.mp3
         // and 1003.mp3 in the record directory.
         String outputPath = StoragePaths.getRecordDir()   +( timestamp + 3) +"."+audioExt;
         String outputPath1 = StoragePaths.getRecordDir()   +( timestamp + 1) +"."+audioExt;
         String outputPath2 = StoragePaths.getRecordDir()   +( timestamp + 2) +"."+audioExt;

        String[] cmd1 = FFmpegCommands.cutAudio(path, outputPath1, TimeUtils.formatTime(0), TimeUtils.formatTime(start1));

        String[] cmd2 = FFmpegCommands.cutAudio(path, outputPath2, TimeUtils.formatTime(start2), TimeUtils.formatTime(end2));

         String[] cmd3 ;
         // concatAudio re-encodes into the output's format, so wav is joined by the same command.
         if(audioExt.equals("wav")){
             cmd3= FFmpegCommands.concatAudio(outputPath1,outputPath2,outputPath);
         }else{
              cmd3= FFmpegCommands.concatAudio(outputPath1,outputPath2,outputPath);
         }

         // The steps run in order because the concat reads both pieces; a failing step emits its
         // own ffmpeg return code and stops before the later steps run.
         int res1 = FFmpegUtils.execute(cmd1);
        if (res1 != 0) {
            com.blankj.utilcode.util.FileUtils.delete(outputPath1);
            emitter.onNext(res1);
            emitter.onComplete();
            return;
        }

        int res2 = FFmpegUtils.execute(cmd2);
        if (res2 != 0) {
            com.blankj.utilcode.util.FileUtils.delete(outputPath2);
            emitter.onNext(res2);
            emitter.onComplete();
            return;
        }

         
         int res3 = FFmpegUtils.execute(cmd3);
         if (res3 != 0) {
             com.blankj.utilcode.util.FileUtils.delete(outputPath1);
             com.blankj.utilcode.util.FileUtils.delete(outputPath2);
             emitter.onNext(res3);
             emitter.onComplete();
             return;
         }
         // Once the join succeeds both intermediate pieces are deleted, leaving only outputPath
         // for the view.
         com.blankj.utilcode.util.FileUtils.delete(outputPath1);
         com.blankj.utilcode.util.FileUtils.delete(outputPath2);

        emitter.onNext(outputPath);
        emitter.onComplete();
    }

    /**
     * Builds a row for the file at path owned by the current user and folder, titled with the
     * split prefix plus name, with upload, update and switch-text status 0, show status 1, empty
     * text and cloud URL, and fileSource stored as given. The row is inserted before the
     * RefreshEvent is posted, so listeners that reload see it.
     */
    public final void insertAudioRecord(String path, String name, int fileSource) {
        AudioFileBean bean = new AudioFileBean();
        bean.setUserId(UserManager.getUserId());
        Log.e(TAG, "SimplifyUtil.getFolderId():" + UserManager.getFolderId());
        Log.e(TAG, "SimplifyUtil.getSaveFolderId():" + UserManager.getSaveFolderId());
        bean.setFolderId(UserManager.getFolderId());
        bean.setFolderName(UserManager.getFolderName());
        bean.setCreateTime(System.currentTimeMillis());
        bean.setModifiedTime(System.currentTimeMillis());
        bean.setTitle("分割-" + name);
        // Size and duration are read from the file itself, so it must already exist at path when
        // this is called.
        bean.setFileSize(com.blankj.utilcode.util.FileUtils.getFileLength(path));
        bean.setDuration(AudioUtils.getDuration(path));
        bean.setUploadCloudStatus(0);
        bean.setFileName(FileNameUtils.getFileName(path));
        bean.setFileLocalPath(path);
        bean.setUpdataStatus(0);
        bean.setContentText("");
        bean.setFileCloudUrl("");
        bean.setShowStatus(1);
        bean.setSwitchTextStatus(0);
        bean.setFileSource(fileSource);
        DBAudioFileUtils.insertFile(bean);
        EventBus.getDefault().post(new RefreshEvent(false));
    }


    /**
     * Keeps the part of path from 0 to end as a new file in the record directory. An Integer
     * result (-1 from createAudioClip) goes to ErrorMessages.showError, and a String path goes to
     * onAudioClipExtracted; nothing is inserted into the database.
     */
    @Override
    public void extractAudioClip(String path, int end) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> {
                    createAudioClip(path, end, emitter);
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    mView.dismissLoadingDialog();
                    if (res instanceof Integer) {
                        ErrorMessages.showError((int) res);
                    } else if (res instanceof String) {
                        mView.showToast("音频段删除成功");
                        String newPath = (String) res;
                        mView.onAudioClipExtracted(newPath);
                    }
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("执行失败");
                }));
    }

    /**
     * Cuts from time 0 to end in one ffmpeg call and emits the output path, or -1 for any non-zero
     * ffmpeg result; the output name is the bare timestamp plus the source extension.
     */
    public static void createAudioClip(String path, int end, ObservableEmitter emitter) throws Exception {
        
        String audioExt = FileNameUtils.getExtension(path);
        long timestamp = System.currentTimeMillis();
        String outputPath = StoragePaths.getRecordDir()   +( timestamp) +"."+audioExt;

        
        
        String startTime = TimeUtils.formatTime(0);
        String endTime = TimeUtils.formatTime(end);
        
        String[] command = FFmpegCommands.cutAudio(path, outputPath, startTime, endTime);
        int res = FFmpegUtils.execute(command);
        if (res != 0) {
            
            emitter.onNext(-1);
            emitter.onComplete();
            return;
        }

        emitter.onNext(outputPath);
        emitter.onComplete();
    }

    /**
     * Same flow as extractAudioClip, but it keeps [start, end] and reports through
     * onAudioSegmentCreated.
     */
    @Override
    public void createAudioSegmentFromUri(String path, int start, int end) {
        mView.showLoadingDialog();
        addSubscribe(Observable.create(emitter -> {
                    createAudioSegment(path, start, end,emitter);
                }).compose(RxSchedulers.applySchedulers())
                .subscribe(res -> {
                    mView.dismissLoadingDialog();
                    if (res instanceof Integer) {
                        ErrorMessages.showError((int) res);
                    } else if (res instanceof String) {
                        mView.showToast("音频段删除成功");
                        String newPath = (String) res;
                        mView.onAudioSegmentCreated(newPath);
                    }
                }, throwable -> {
                    mView.dismissLoadingDialog();
                    mView.showToast("执行失败");
                }));
    }


    /**
     * Differs from createAudioClip only in taking start from the caller instead of 0; the emit
     * contract (path or -1) is the same.
     */
    public static void createAudioSegment(String path, int start, int end, ObservableEmitter emitter) throws Exception {
         
         String audioExt = FileNameUtils.getExtension(path);
         long timestamp = System.currentTimeMillis();
         String outputPath = StoragePaths.getRecordDir()   +( timestamp) +"."+audioExt;

         String startTime = TimeUtils.formatTime(start);
         String endTime = TimeUtils.formatTime(end);
         
         String[] command = FFmpegCommands.cutAudio(path, outputPath, startTime, endTime);
         int res = FFmpegUtils.execute(command);
         if (res != 0) {
             
             emitter.onNext(-1);
             emitter.onComplete();
             return;
         }

         emitter.onNext(outputPath);
         emitter.onComplete();
    }


}
