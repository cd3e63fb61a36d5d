/*
 * Presenter for the cloud recordings screen. It fetches the server list, renames or moves a
 * recording, deletes it, gets share links, downloads audio to local storage and reports user
 * actions. Most requests show the loading dialog, register through addSubscribe, and dismiss the
 * dialog in onNext or onError. After a successful edit or delete, and on any CloudListRefreshEvent
 * that attachView subscribes to, the list reloads through loadCloudFiles(false). Downloads wrap a
 * FileDownloader queue in an Observable whose emitter receives the local path or an error. The
 * local database is updated after edits, deletes and downloads.
 */
package app.upload.presenter;

import android.annotation.SuppressLint;

import data.DataManager;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudDelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AudioShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import constants.AppConstants;

import contract.VoiceCloudContract;

import app.core.AppBootstrap;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import event.CloudListRefreshEvent;
import event.VoiceActionReportedEvent;

import io.reactivex.disposables.CompositeDisposable;

import app.config.UserCache;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.value.UserUpdateEvent;

import app.media.FileNameUtils;
import app.media.RxSchedulers;
import app.media.StoragePaths;

import java.util.ArrayList;
import java.util.List;

public class VoiceCloudPresenter extends BasePresenter<VoiceCloudContract.View> implements VoiceCloudContract.Presenter {

    /**
     * showProgress decides both whether the dialog is opened and whether it is dismissed. Internal
     * refreshes pass false, so they neither open a dialog nor close one that another request still
     * owns.
     */
    @Override
    public void loadCloudFiles(boolean showProgress) {
        if (showProgress) {
            mView.showLoadingDialog();
        }
        // The response passes through handleResult before onNext, so onNext receives the list
        // itself rather than a response wrapper.
        addSubscribe(mDataManager.getVoiceCloudList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<VoiceCloudListBean>>(mView) {
                    @Override
                    public void onNext(List<VoiceCloudListBean> data) {
                        if (showProgress) {
                            mView.dismissLoadingDialog();
                        }
                        mView.showVoiceList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the dialog is closed
                        // only if this call opened it.
                        super.onError(e);
                        if (showProgress) {
                            mView.dismissLoadingDialog();
                        }
                    }
                }));
    }

    /**
     * Unlike the other requests, this one has no handleResult step. onNext therefore gets the raw
     * BaseResponse and checks the status itself. When the status is anything but 1, the message is
     * shown and the refresh and local database update are skipped.
     */
    @Override
    public void editVoiceFile(int type, String voiceId, String audioName, String id) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.voiceCloudEdit(voiceId, audioName, id)
                        .compose(RxSchedulers.<BaseResponse>applySchedulers())
                        .subscribeWith(new BaseObserver<BaseResponse>(mView) {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }

                            @Override
                            public void onNext(BaseResponse baseResponse) {
                                mView.dismissLoadingDialog();
                                if (baseResponse.getStatus() != 1) {
                                    mView.showErrorMsg(baseResponse.getMsg());
                                    return;
                                }
                                mView.showToast("修改成功");
                                // The refresh runs with false because the dialog was already
                                // dismissed just above.
                                loadCloudFiles(false);
                                // type 1 renames the file title, where id carries the new title.
                                // type 2 moves the file into a folder, where audioName is the folder
                                // name. Any other type changes only the server copy.
                                if (type == 1) {
                                    //修改文件标题
                                    DBAudioFileUtils.updataTitle(voiceId, id);
                                } else if (type == 2) {
                                    //修改文件夹
                                    Long folderId = DBFolderUtils.queryFolderIdByFolderName(audioName);
                                    // The folder is matched by name in the local database. If no
                                    // local folder has that name, the local record stays as it
                                    // was, even though the server accepted the move.
                                    if (folderId != null) {
                                        DBAudioFileUtils.updataFolderByServerFileId(voiceId, folderId, audioName);
                                    }
                                }
                            }
                        }));
    }

    /**
     * super.attachView runs before subscribeEvents, so mView is set before any refresh event can
     * call loadCloudFiles. Each call adds a new event subscription.
     */
    @Override
    public void attachView(VoiceCloudContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    /**
     * tag is handed back unchanged to onShareUrlLoaded, so the view can tell which request the URL
     * belongs to.
     */
    @Override
    public void getVoiceShareUrl(String voice_id, final String tag) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.getVoiceShareUrl(voice_id)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<GetVoiceShareUrlBean>(mView) {
                            @Override
                            public void onNext(GetVoiceShareUrlBean shareUrlBean) {
                                mView.dismissLoadingDialog();
                                mView.onShareUrlLoaded(tag, shareUrlBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * On success, several steps run in order: the local record's upload status is reset, the
     * cached user data is adjusted from the response, UserUpdateEvent is posted, and the list is
     * reloaded.
     */
    @Override
    public void deleteVoice(String voiceId) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.deleteVoiceCloud(voiceId)
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<VoiceCloudDelBean>(mView) {
                            @Override
                            public void onNext(VoiceCloudDelBean delBean) {
                                mView.dismissLoadingDialog();
                                // The id comes from the server response, not from the voiceId
                                // argument.
                                DBAudioFileUtils.updataUpStatus0ByServerFileId(delBean.getVoice_id());
                                UserCache.updateAfterDelete(delBean);
                                EventBus.getDefault().post(new UserUpdateEvent());
                                mView.showToast("删除成功");
                                loadCloudFiles(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * The last argument to getAudioShareUrl is always an empty string here. The resulting bean
     * goes straight to showGetShareUrl_new.
     */
    public void shareVoice(int airPermission, String title, String voiceId, String voiceUrl, String duration) {
        mView.showLoadingDialog();
        addSubscribe(
                mDataManager.getAudioShareUrl(airPermission, title, voiceId, voiceUrl, duration, "")
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxSchedulers.handleResult())
                        .subscribeWith(new BaseObserver<AudioShareUrlBean>(mView) {
                            @Override
                            public void onNext(AudioShareUrlBean audioShareUrlBean) {
                                mView.dismissLoadingDialog();
                                mView.showGetShareUrl_new(audioShareUrlBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mView.dismissLoadingDialog();
                            }
                        }));
    }

    /**
     * Any CloudListRefreshEvent triggers a silent list refresh without a loading dialog.
     */
    private void onVoiceListEvent(CloudListRefreshEvent event) throws Exception {
        loadCloudFiles(false);
    }

    /**
     * Downloads the full recording into the audio directory and records the local path in the
     * database. On error the loading dialog is dismissed and a toast is shown.
     */
    public void downloadVoice(final VoiceCloudBean voiceCloudBean) {
        mView.showLoadingDialog();
        // The download manager is set up before the emitter runs, because downloadVoiceFile calls
        // FileDownloader.getImpl().
        FileDownloader.setup(AppBootstrap.getApp());

        // The emitter carries the downloaded file's path as an Object, so onNext casts it back to
        // String.
        addSubscribe(Observable.create(emitter -> downloadVoiceFile(voiceCloudBean, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object text) {
                        mView.dismissLoadingDialog();
                        // The local path is written to the database before the view is told, so
                        // the view can rely on the record already pointing at the file.
                        DBAudioFileUtils.downFile(voiceCloudBean, (String) text);
                        mView.onDownloadSuccess((String) text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast("音频下载失败");
                    }
                })
        );
    }

    /**
     * Builds a one-task download queue. The target path is the backup directory plus the file name
     * taken from getVoice_url_true(). On completed, the listener emits the task's path and
     * completes. On error, it emits a LocalDisposeException. Every other callback is empty.
     */
    private void downloadVoiceFile(final VoiceCloudBean voiceCloudBean, final ObservableEmitter emitter) throws Exception {
        List<BaseDownloadTask> items = new ArrayList<>();
        //音频路径
        final String localPath = StoragePaths.getBackupDir() + FileNameUtils.getFileName(voiceCloudBean.getVoice_url_true());
        // An existing file at the same path is deleted first, so downloading the same recording
        // twice replaces the earlier copy.
        if (FileUtils.isFileExists(localPath)) {
            FileUtils.delete(localPath);
        }
        //加入下载队列
        items.add(FileDownloader.getImpl().create(voiceCloudBean.getVoice_url_true())
                .setPath(localPath)
                .setTag(1));

        FileDownloadListener callback = new FileDownloadListener() {
            @Override
            protected void started(BaseDownloadTask slice) {
            }

            @Override
            protected void pending(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void progress(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void error(BaseDownloadTask slice, Throwable e) {
                e.printStackTrace();
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }

            @Override
            protected void completed(BaseDownloadTask slice) {
                int tag = (int) slice.getTag();
                emitter.onNext(slice.getPath());
                emitter.onComplete();
            }

            @Override
            protected void paused(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void warn(BaseDownloadTask slice) {
            }
        };
        // Progress callbacks are switched off, since the progress method ignores them anyway. A
        // failed task is retried once before error fires. The single task is queued to run in
        // parallel mode and started.
        FileDownloadQueueSet task = new FileDownloadQueueSet(callback);
        task.disableCallbackProgressTimes();
        task.setAutoRetryTimes(1);
        task.downloadTogether(items);
        task.start();
    }

    /**
     * Same download flow as downloadVoiceFile, but the source URL is given directly. The file goes
     * to the cache directory, named audioTitle plus ".mp3". For example, title "memo" gives
     * cacheDir + "memo.mp3". Two calls with the same title write to the same file.
     */
    private void downloadAudioTmpFile(String audioTitle, String src, final ObservableEmitter emitter) throws Exception {
        List<BaseDownloadTask> items = new ArrayList<>();

        final String localPath = StoragePaths.getCacheDir() + audioTitle + ".mp3";
        if (FileUtils.isFileExists(localPath)) {
            FileUtils.delete(localPath);
        }
        //加入下载队列
        items.add(FileDownloader.getImpl().create(src)
                .setPath(localPath)
                .setTag(1));

        FileDownloadListener callback = new FileDownloadListener() {
            @Override
            protected void started(BaseDownloadTask slice) {
            }

            @Override
            protected void pending(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void progress(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void error(BaseDownloadTask slice, Throwable e) {
                e.printStackTrace();
                emitter.onError(new LocalDisposeException("保存失败"));
                emitter.onComplete();
            }

            @Override
            protected void completed(BaseDownloadTask slice) {
                int tag = (int) slice.getTag();
                emitter.onNext(slice.getPath());
                emitter.onComplete();
            }

            @Override
            protected void paused(BaseDownloadTask slice, int soFar, int total) {
            }

            @Override
            protected void warn(BaseDownloadTask slice) {
            }
        };
        FileDownloadQueueSet task = new FileDownloadQueueSet(callback);
        task.disableCallbackProgressTimes();
        task.setAutoRetryTimes(1);
        task.downloadTogether(items);
        task.start();
    }

    /**
     * Events are observed on the main thread because the handler reaches the view through
     * loadCloudFiles.
     */
    public void subscribeEvents() {
        addSubscribe(EventBus.getDefault().toObservable(CloudListRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onVoiceListEvent(event)));
    }

    /**
     * Downloads imageUrl through downloadAudioTmpFile and passes the cached path to
     * showDownloadAudioTmp. FileDownloader.setup is called first for the same reason as in
     * downloadVoice.
     */
    public void previewImage(final String imageUrl, final String audioTitle) {
        mView.showLoadingDialog();
        FileDownloader.setup(AppBootstrap.getApp());

        addSubscribe(Observable.create(emitter -> downloadAudioTmpFile(audioTitle, imageUrl, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object text) {
                        mView.dismissLoadingDialog();
                        mView.showDownloadAudioTmp((String) text);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.showToast("图片预览失败");
                    }
                })
        );
    }

    /**
     * Fire-and-forget request that does not go through addSubscribe. It uses
     * DataManager.getInstance() and a throwaway CompositeDisposable. BaseObserver is given a null
     * view, and no dialog is shown.
     */
    @SuppressLint("CheckResult")
    public void reportVoiceAction(String voiceCloudId, String action) {
        (new CompositeDisposable()).add(DataManager.getInstance().reportVoiceAction(voiceCloudId, action)
                .compose(RxSchedulers.<BaseResponse>applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // VoiceActionReportedEvent is posted only when the report succeeds.
                        EventBus.getDefault().post(new VoiceActionReportedEvent());
                    }
                }));
    }
}
