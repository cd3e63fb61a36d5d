/*
 * Forwards ProgressEvent posts from the bus to the view: attaching subscribes, events move to the
 * main thread, and updateProgress receives each event's id, progress and status.
 */
package app.dubbing;

import base.BasePresenter;
import bus.EventBus;
import contract.EventContract;
import event.ProgressEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EventPresenter extends BasePresenter<EventContract.View>
        implements EventContract.Presenter {

    @Override
    public void attachView(EventContract.View view) {
        super.attachView(view);
        registerProgressListener();
    }

    private void onProgressEvent(ProgressEvent event) throws Exception {
        mView.updateProgress(event.getId(), event.getProgress(), event.getStatus());
    }

    /**
     * 用于响应进度变化
     */
    public final void registerProgressListener() {
        // Registered through addSubscribe; every attach adds another subscription.
        addSubscribe(EventBus.getInstance().toObservable(ProgressEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onProgressEvent(bus)));
    }
}
