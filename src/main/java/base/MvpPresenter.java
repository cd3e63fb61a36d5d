package base;

import io.reactivex.disposables.Disposable;

import view.BaseView;

/**
 * Base interface for presenters.
 */
public interface MvpPresenter<T extends BaseView> {

    /**
     * Associated with the view (Activity or Fragment).
     */
    void attachView(T baseView);

    /**
     * Disassociate the view (Activity or Fragment).
     */
    void detachView();

    /**
     * Adds an RxBinding subscription.
     */
    void addRxBindingSubscribe(Disposable subscription);
}
