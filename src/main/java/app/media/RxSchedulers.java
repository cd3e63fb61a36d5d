package app.media;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for presenter streams: work on the io scheduler with results on the main thread,
 * and unwrapping of the backend's reply envelope.
 */
public class RxSchedulers {

    /**
     * Subscribes on io, delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Operators added after this transformer run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        // Same as applySchedulers().
        return applySchedulers();
    }

    /**
     * Status 1 passes the payload on (a missing payload just completes); any other status fails
     * with a ServerException carrying the reply's message and status.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getStatus() != 1) {
                return Observable.error(new ServerException(response.getMsg(), response.getStatus()));
            }
            // RxJava 2 rejects null items, so a missing payload completes with no onNext at all.
            return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
        });
    }

    /**
     * Subscribes on io, delivers on the main thread, for a Flowable.
     */
    public static <T> FlowableTransformer<T, T> flowableIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
