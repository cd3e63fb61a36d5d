/*
 * Deletes stored audio file records off the main thread and reports the outcome to the view with a
 * toast, wrapping the call in a loading dialog. clearAudioFiles does the database work and emits a
 * code of 0 or 1 that tells onNext which toast to show. attachView also subscribes to RefreshEvent
 * on the event bus, so the view reloads its data whenever that event is posted while the
 * subscription is held.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.AudioContract;

import bus.EventBus;
import app.media.RxSchedulers;
import event.RefreshEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class AudioClearPresenter extends BasePresenter<AudioContract.View2> implements AudioContract.Presenter {

    @Override
    public void attachView(AudioContract.View2 view) {
        // The refresh subscription is added only after the base attach, because its handler calls
        // mView.
        super.attachView(view);
        subscribeRefreshEvent();
    }

    @Override
    public void deleteAudioFilesByStatus(int status, Map<Long, Boolean> map) {
        // The dialog is closed in both onNext and onError, so a failed delete does not leave it
        // showing.
        mView.showLoadingDialog();
        addSubscribe(Observable.<Integer>create(e -> clearAudioFiles(status, map, e))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Integer>(mView, "执行失败") {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        mView.dismissLoadingDialog();
                        // Only codes 0 and 1 are emitted by clearAudioFiles; any other value would
                        // close the dialog without a toast.
                        if (integer == 0) {
                            mView.showToast("全部清空成功");
                        }else if (integer == 1) {
                            mView.showToast("彻底删除成功");
                        }
                    }
                }));
    }

    /**
     * Status 0 clears without using the map and emits 0; any other status hands the map to the
     * database helper and emits 1. The single value is followed by onComplete.
     */
    public static void clearAudioFiles(int status, Map map, ObservableEmitter<Integer> e) throws Exception {
        if (status == 0) {
            DBAudioFileUtils.clearShowStatus0ByUserId();
            e.onNext(0);
        }else{
            DBAudioFileUtils.clearShowStatus0ByUserId(map);
            e.onNext(1);
        }
        e.onComplete();
    }


    /**
     * 刷新事件
     */
    public void subscribeRefreshEvent() {
        // Events are moved to the main thread before the handler runs, since refreshData touches
        // the view.
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent));
    }

    private void onRefreshEvent(RefreshEvent event) throws Exception {
        mView.refreshData();
    }
}
