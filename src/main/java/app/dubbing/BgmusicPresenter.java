/*
 * Fetches background-music lists and categories for the view, and downloads a chosen track to a
 * local mp3 whose path goes back to the view. requestBgmusic wraps downloadBgmusic in an
 * observable. That observable either emits an existing cached file at once or starts a one-item
 * AudioTask, and the task's completion or error callback ends the stream. The search and category
 * loads share one pattern: show the loading dialog, run the data-manager call through
 * RxSchedulers, and dismiss the dialog on both success and error. Attaching the view also
 * subscribes to ValueHolder events on the bus.
 */
package app.dubbing;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.BgmusicBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.LocalDisposeException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import contract.BgmusicContract;

import download.AudioCallback;
import download.AudioItem;
import download.AudioManager;
import download.AudioTask;

import app.media.RxSchedulers;
import app.media.StoragePaths;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import model.ValueHolder;
import bus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import base.BasePresenter;
import app.core.AppBootstrap;

/**
 * 类描述：背景音乐
 */
public class BgmusicPresenter extends BasePresenter<BgmusicContract.View> implements BgmusicContract.Presenter {

    /**
     * Resolves the track to a cache file named title_id.mp3, so a track titled Rain with id 7 maps
     * to Rain_7.mp3 in the cache directory. It downloads only when that file is absent. The
     * emitter gets one path and then completes, or an error from the task callback.
     */
    private void downloadBgmusic(BgmusicBean data, ObservableEmitter<Object> emitter) throws Exception {
        final List<AudioItem> list = new ArrayList<>();
        String title = StoragePaths.getCacheDir()+"/";
        String cachefile = title+data.getTitle()+"_"+data.getId()+".mp3";
        // A cache hit returns before any AudioTask is built, so no download callback can reach the
        // emitter afterwards.
        if (FileUtils.isFileExists(cachefile)) {
            emitter.onNext(cachefile);
            emitter.onComplete();
            return;
        }
        list.add(AudioManager.getInstance().create(data.getAudio_url())
                .setPath(cachefile)// 文件路径
                .setTag(Integer.valueOf(1)));// 标识
        // Only onCompleted and onError touch the emitter; warning, progress, pause and pending
        // notifications are ignored, so the caller never sees a download percentage.
        final AudioCallback callback = new AudioCallback() {

            @Override
            public void onWarn(AudioItem item) {
                
            }

            @Override
            public void onProgress(AudioItem item, int percent, int downloadSize) {
                
            }

            @Override
            public void onPaused(AudioItem item, int speed, int speedMi) {
                
            }

            @Override
            public void onPending(AudioItem item, int speed, int speedMi) {
            }

            @Override
            public void onCompleted(AudioItem item) {
                int t = (int) item.getTag();
                emitter.onNext(item.getPath());
                emitter.onComplete();
            }

            // The raw cause is printed and replaced by a LocalDisposeException with a fixed
            // message, so subscribers see that message rather than the underlying failure.
            @Override
            public void onError(AudioItem item, Throwable e) {
                e.printStackTrace();
                emitter.onError(new LocalDisposeException("下载背景音乐失败"));
                emitter.onComplete();
            }
        };
        // prepare runs before the limit and item list are set, and start comes last; with a limit
        // of 1 and a single item, one download runs.
        AudioTask task = new AudioTask(callback);
        task.prepare();
        task.setLimit(1);
        task.setItems(list);
        task.start();
    }

    /**
     * 选择响应
     *
     * @param event
     * @throws Exception
     */
    private void onSelectEvent(ValueHolder event) throws Exception {
        mView.showSelectedValue(event.getValue());
    }

    @Override
    public void attachView(BgmusicContract.View view) {
        super.attachView(view);
        registerEventListener();
    }

    /**
     * AudioManager is set up with the application before the observable is built, because
     * downloadBgmusic calls AudioManager.getInstance when the stream is subscribed.
     */
    public void requestBgmusic(BgmusicBean info) {
        mView.showLoadingDialog();
        AudioManager.setup(AppBootstrap.getApp());
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                downloadBgmusic(info, emitter);
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showToast("下载背景音乐失败");
                    }

                    // The emitted value is a path string from either the cache check or
                    // onCompleted, so the cast to String fits both routes.
                    @Override
                    public void onNext(Object path) {
                        mView.dismissLoadingDialog();
                        mView.onBgmusicDownloaded((String) path);
                    }
                })
        );
    }

    public void searchBgmusic(String keyword) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.searchBgmusic(keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<BgmusicBean>>(mView) {
                    @Override
                    public void onNext(List<BgmusicBean> bgmusicBeans) {
                        mView.dismissLoadingDialog();
                        mView.showBgmusicList(bgmusicBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void loadDubTypes() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getBgmusicTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<DubTypeBean>>(mView) {
                    @Override
                    public void onNext(List<DubTypeBean> dubTypeBeans) {
                        mView.dismissLoadingDialog();
                        mView.showDubTypes(dubTypeBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Bus events are moved to the main thread before onSelectEvent hands their value to the view.
     */
    public final void registerEventListener() {
        //用于响应选择
        addSubscribe(EventBus.getInstance().toObservable(ValueHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onSelectEvent(bus)));
    }
}
