/*
 * Base presenter that holds the attached view, the DataManager singleton fetched at construction,
 * and an RxPermissions object built on attach. Subscriptions go into a lazily created
 * CompositeDisposable, which clearView and detachView clear. attachView must run before anything
 * uses mView or rxPermissions.
 */
package base;

import data.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import view.BaseView;

public class BasePresenter<T extends BaseView> implements MvpPresenter<T> {
    public RxPermissions rxPermissions;
    public T mView;
    public DataManager mDataManager;

    public String TAG = "打印--Presenter";

    /**
     * Stays null until the first addSubscribe, which is why both clear calls check for null.
     */
    private CompositeDisposable compositeDisposable;

    public BasePresenter() {
        mDataManager = DataManager.getInstance();
    }



    @Override
    public void addRxBindingSubscribe(Disposable subscription) {
        addSubscribe(subscription);
    }

    /**
     * 订阅管理
     */
    public void addSubscribe(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // clear disposes members but leaves the container usable, so subscriptions added after a
        // clear are still tracked.
        compositeDisposable.add(subscription);
    }

    /**
     * 绑定View，并创建权限请求对象。
     *
     * @param view the View instance
     */
    @Override
    public void attachView(T view) {
        mView = view;
        // Needs a non-null view, and a new RxPermissions is built from the view's context on every
        // attach.
        rxPermissions = new RxPermissions(mView.getViewContext());
    }

    public void clearView() {
        if (compositeDisposable != null) compositeDisposable.clear();
    }

    @Override
    public void detachView() {
        mView = null;
        // Clearing rather than disposing lets the same presenter collect subscriptions again after
        // a later attachView.
        if (compositeDisposable != null) compositeDisposable.clear();


    }

}
