/*
 * Loads the device's audio files for the view by running AudioFileScanner.queryAudioFiles inside
 * an observable that emits the whole list once and completes. The loading dialog opens before the
 * scan and closes on either outcome, and a failure shows an empty list.
 */
package app.dubbing;

import android.content.Context;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import contract.LocalAudioContract;

import app.media.RxSchedulers;
import app.media.AudioFileScanner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import base.BasePresenter;

public class LocalAudioPresenter extends BasePresenter<LocalAudioContract.View> implements LocalAudioContract.Presenter {


    public void loadLocalAudio(Context context, boolean audioOnly, List<String> filePaths) {
        mView.showLoadingDialog();
        final Observable<List<LocalAudioFileBean>> observable = Observable.create(new ObservableOnSubscribe<List<LocalAudioFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalAudioFileBean>> emitter) throws Exception {
                // The query runs when the observable is subscribed, on whatever thread
                // RxSchedulers.applySchedulers selects, not when loadLocalAudio is called.
                List<LocalAudioFileBean> cursor = AudioFileScanner.queryAudioFiles();
                emitter.onNext(cursor);
                emitter.onComplete();
            }
        });
        // 加载音频文件
        addSubscribe(observable.compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<List<LocalAudioFileBean>>(mView) {
                    @Override
                    public void onNext(List<LocalAudioFileBean> data) {
                        mView.dismissLoadingDialog();
                        mView.showLocalAudioFiles(data);
                    }

                    // Unlike the other handlers, this one does not call super.onError; the view
                    // gets an empty list instead.
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialog();
                        mView.showLocalAudioFiles(new ArrayList<>());
                        e.printStackTrace();
                    }
                }));
    }
}
