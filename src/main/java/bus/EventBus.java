package bus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus over RxJava 2: post an event, subscribers of its class receive it.
 * Only subscribers present at post time receive an event (nothing is kept for later ones).
 */
public class EventBus {

    /**
     * volatile so a thread that skips the lock never sees a half-built instance.
     */
    private static volatile EventBus instance;

    /**
     * Serialized so onNext never runs on two threads at once; late subscribers get nothing
     * earlier.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public static EventBus get() {
        return getDefault();
    }

    public void post(Object event) {
        // RxJava 2 rejects a null event with a NullPointerException.
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // BUFFER keeps every event a slow subscriber has not taken yet, without a bound.
        return toObservable(eventType).toFlowable(BackpressureStrategy.BUFFER);
    }
}
