package base;

import io.reactivex.disposables.b_2;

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
    void addRxBindingSubscribe(b_2 subscription);
}
