/*
 * Connects the main user page to EventBus events, storage permissions and several mDataManager
 * requests. attachView builds the RxPermissions helper from the view's context and subscribes to
 * five event types, each of which calls one view refresh method on the main thread. Requests load
 * and cache the user detail, fetch software update info and load goods lists, showing the loading
 * dialog only for the goods list. requestStoragePermission uses the helper created in attachView,
 * so it has to be called after a view is attached.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.MainContract;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.config.UserCache;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import notice.UserInfoRefreshEvent;
import notice.UserDetailReloadEvent;

import message.EventFive;
import message.GoodsReloadEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cn.zalmevex.speechtotext.record.R;

import bus.EventBus;

/**
 * Presenter for the user info page: reacts to EventBus events, requests storage permission, and loads
 * user detail, updates and goods.
 */
public class UserInfoPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void attachView(MainContract.View view) {
        super.attachView(view);
        // The helper is created before the subscriptions are registered and is bound to this
        // view's context; a new one replaces it on each attach.
        rxPermissions = new RxPermissions(view.getViewContext());
        registerEventSubscriptions();
    }
    public void registerEventSubscriptions(){
        // Each subscription maps one event class to one view method, and all five observe on the
        // main thread before touching the view.
        addSubscribe(EventBus.getDefault().toObservable(UserInfoRefreshEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoRefreshEvent -> onUserInfoRefreshEvent(userInfoRefreshEvent)));

        addSubscribe(EventBus.getDefault().toObservable(GoodsReloadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsReloadEvent -> onGoodsReloadEvent(goodsReloadEvent)));

        addSubscribe(EventBus.getDefault().toObservable(UserDetailReloadEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDetailReloadEvent -> onUserDetailReloadEvent(userDetailReloadEvent)));

        // OrderPayPresenter subscribes to UserUpdateEvent too, so the same event reloads this page
        // and refreshes the order page.
        addSubscribe(EventBus.getDefault().toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userUpdateEvent -> onUserUpdateEvent(userUpdateEvent)));

        addSubscribe(EventBus.getDefault().toObservable(EventFive.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventFive -> onEventFive(eventFive)));
    }
    private void onUserInfoRefreshEvent(UserInfoRefreshEvent userInfoRefreshEvent) throws Exception {
        mView.refreshUserInfo();
    }

    private void onGoodsReloadEvent(GoodsReloadEvent goodsReloadEvent) throws Exception {
        mView.reloadGoods();
    }

    private void onUserDetailReloadEvent(UserDetailReloadEvent userDetailReloadEvent) throws Exception {
        mView.reloadUserDetail();
    }

    private void onUserUpdateEvent(UserUpdateEvent userUpdateEvent) throws Exception {
        mView.reloadAll();
    }

    private void onEventFive(EventFive eventFive) throws Exception {
        mView.refreshOrders();
    }

    @Override
    public void requestStoragePermission() {
        // requestEach emits one Permission per requested name, so onNext runs twice, once for read
        // and once for write, and may show two results.
        addSubscribe(rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Permission>(mView) {

                    @Override
                    public void onNext(Permission result) {
                        // Granted leads to showPermissionGranted; a denial that still allows the
                        // rationale leads to showPermissionDenied; a denial without rationale,
                        // such as one made with "don't ask again", gets a toast from the string
                        // resource.
                        if (result.granted) {
                            mView.showPermissionGranted();
                        } else if (result.shouldShowRequestPermissionRationale) {
                            mView.showPermissionDenied();
                        } else {
                            ToastUtils.show(mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also report the permission as denied after BaseObserver handles
                        // them.
                        super.onError(e);
                        mView.showPermissionDenied();
                    }
                }));
    }

    @Override
    public void loadUserDetail() {
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(mView) {

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        // showUserInfo takes no argument, and the detail is cached in UserCache
                        // before it runs.
                        UserCache.saveUserDetail(userDetailBean);
                        mView.showUserInfo();
                    }
                }));
    }

    // 更新
    @Override
    public void checkSoftUpdate() {
        // BaseObserver receives null rather than mView for the update check.
        addSubscribe(mDataManager.getSoftUpdate()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {

                    @Override
                    public void onNext(SoftUpdateBean softUpdateBean) {
                        mView.showSoftUpdate(softUpdateBean);
                    }
                }));
    }

    @Override
    public void loadGoodList(String type) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getGoodsList(type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        // The dialog is dismissed for every type, before the type check.
                        mView.dismissLoadingDialog();
                        // Only types "1" and "3" reach the view; a result for any other type, e.g.
                        // "2", is dropped after the dialog closes.
                        if (type.equals("1")) {
                            mView.showGoodsList(type, goodListBean);
                        } else if (type.equals("3")) {
                            mView.showGoodsList(type, goodListBean);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
