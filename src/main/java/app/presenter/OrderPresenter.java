/*
 * Presents the order and payment screen. It loads goods, user details and purchase history,
 * creates orders and reports payment results. The payment path runs as follows: submitOrder passes
 * the new order to onMakeOrder. onPaySuccess opens a dialog the user cannot cancel and starts a
 * six-second timer, which calls the view's checkPayStatus. queryOrder closes that dialog and
 * reports the order's pay status. Bus events are forwarded as well: ProgressHolder values go to
 * onPayStatus and UserUpdateEvent goes to updateUserInfo.
 */
package app.presenter;

import app.value.UserUpdateEvent;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.config.UserCache;

import contract.OrderContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.RxSchedulers;

import app.state.ProgressHolder;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Runs once when the six-second timer from onPaySuccess fires.
     */
    private void onTimerFinished(Long tick) throws Exception {
        ((OrderContract.View) this.mView).checkPayStatus();
    }

    /**
     * If the timer fails, this closes the dialog that onPaySuccess opened, so it is not left on
     * screen.
     */
    private void onTimerError(Throwable e) throws Exception {
        ((OrderContract.View) this.mView).dismissLoadingDialogOfNoCancelable();
    }

    /**
     * The holder's value reaches onPayStatus unchanged.
     */
    private void onProgressEvent(ProgressHolder progressHolder) throws Exception {
        ((OrderContract.View) this.mView).onPayStatus(progressHolder.getValue());
    }

    private void onUserUpdateEvent(UserUpdateEvent userUpdateEvent) throws Exception {
        ((OrderContract.View) this.mView).updateUserInfo();
    }

    @Override
    public void attachView(OrderContract.View view) {
        super.attachView(view);
        // bindEvents runs after super.attachView so that mView is set before any bus event
        // arrives.
        bindEvents();
    }

    public void loadPurchaseHistory() {
        // Both outcomes call showPurchaseHistory, and an error passes null, so the view has to
        // accept a null list.
        addSubscribe(this.mDataManager.getPurchaseHistory().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<PurchaseHistoryBean>>(null) {
            @Override
            public void onNext(List<PurchaseHistoryBean> list) {
                ((OrderContract.View) OrderPresenter.this.mView).showPurchaseHistory(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((OrderContract.View) OrderPresenter.this.mView).showPurchaseHistory(null);
            }
        }));
    }

    /**
     * Both bus streams are observed on the same scheduler as the timer in onPaySuccess before
     * they reach the view.
     */
    public final void bindEvents() {
        addSubscribe(EventBus.getInstance().toObservable(ProgressHolder.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onProgressEvent));
        addSubscribe(EventBus.getInstance().toObservable(UserUpdateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onUserUpdateEvent));
    }

    @Override
    public void loadGoods() {
        this.mView.showLoadingDialog();
        // The goods request uses a fixed literal argument. The normal loading dialog is closed on
        // both paths before any goods are shown.
        addSubscribe(this.mDataManager.getGoodList2("2").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<GoodList2Bean>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialog();
            }

            @Override
            public void onNext(GoodList2Bean goodList2Bean) {
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialog();
                ((OrderContract.View) OrderPresenter.this.mView).onGoodsList(goodList2Bean);
            }
        }));
    }

    @Override
    public void loadUserInfo() {
        // The details are written to UserCache before the view sees them. Unlike the detail load
        // in CouponPresenter, no UserUpdateEvent is posted here.
        addSubscribe(this.mDataManager.getUserDetail().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
            @Override
            public void onNext(UserDetailBean userDetailBean) {
                UserCache.saveUserDetail(userDetailBean);
                ((OrderContract.View) OrderPresenter.this.mView).onUserDetail(userDetailBean);
            }
        }));
    }

    @Override
    public void queryOrder(String orderId) {
        // No dialog is opened here. Both paths close the dialog opened in onPaySuccess, so this
        // call pairs with that one.
        addSubscribe(this.mDataManager.getOrderDetail(orderId).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialogOfNoCancelable();
            }

            @Override
            public void onNext(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialogOfNoCancelable();
                ((OrderContract.View) OrderPresenter.this.mView).onOrderDetail(callbackGetOrderDetailBean);
                // Only pay_status 2 takes the first branch. It resets "is_try_switch_text" to 0 in
                // UserCache and shows the first toast. Any other value, for example 1, shows the
                // second toast.
                if (callbackGetOrderDetailBean.getPay_status() == 2) {
                    UserCache.putInt("is_try_switch_text", 0);
                    ((OrderContract.View) OrderPresenter.this.mView).showToast("\u652f\u4ed8\u6210\u529f");
                    return;
                }
                ((OrderContract.View) OrderPresenter.this.mView).showToast("\u652f\u4ed8\u5931\u8d25");
            }
        }));
    }

    @Override
    public void onPaySuccess() {
        this.mView.showLoadingDialogOfNoCancelable();
        // The timer emits once after six seconds and is observed on the main thread so that
        // onTimerFinished can call the view. addSubscribe holds it with the other subscriptions.
        addSubscribe(Observable.timer(6L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onTimerFinished, this::onTimerError));
    }

    @Override
    public void submitOrder(final String goodsId, final String payType) {
        this.mView.showLoadingDialog();
        // payType is captured as final and handed back with the result, so onMakeOrder learns
        // which payment type the order was created with.
        addSubscribe(this.mDataManager.makeOrder(goodsId, payType).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<MakeOrderBean>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialog();
            }

            @Override
            public void onNext(MakeOrderBean makeOrderBean) {
                ((OrderContract.View) OrderPresenter.this.mView).dismissLoadingDialog();
                ((OrderContract.View) OrderPresenter.this.mView).onMakeOrder(makeOrderBean, payType);
            }
        }));
    }
}
