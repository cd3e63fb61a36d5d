/*
 * Drives the order and payment page: it loads user detail, goods of type "1" and order details,
 * creates orders, and listens on the EventBus for payment progress and user update events.
 * Creating an order hands the result and the pay type to the view; a one-shot timer then shows a
 * non-cancelable dialog and asks the view to check the payment status. In this class that dialog
 * is dismissed only by loadOrderDetail's callbacks or by the timer's error handler.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.PayContract;

import android.app.Activity;

import app.config.UserCache;
import app.media.RxSchedulers;
import app.state.ProgressHolder;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

import java.util.concurrent.TimeUnit;

public class OrderPayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    @Override
    public void attachView(PayContract.View view) {
        super.attachView(view);
        // Subscriptions are added on each attach, so a view attached twice without the earlier
        // subscriptions being disposed would receive each event twice.
        registerEventSubscriptions();
    }

    @Override
    public void loadUserDetail() {
        // BaseObserver gets null instead of mView here, unlike the other requests; the detail is
        // cached in UserCache before the view shows it.
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {

                    @Override
                    public void onNext(UserDetailBean userDetailBean) {
                        UserCache.saveUserDetail(userDetailBean);
                        mView.showUserInfo(userDetailBean);
                    }
                }));
    }

    @Override
    public void loadOrderDetail(String order_id) {
        addSubscribe(mDataManager.getOrderDetail(order_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {

                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showOrderDetail(bean);
                        // Only pay_status 2 counts as paid; any other value, e.g. 1, shows the
                        // failure toast, yet the order detail is shown either way.
                        if (bean.getPay_status() == 2) {
                            mView.showToast("支付成功");
                        } else {
                            mView.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    @Override
    public void makeOrder(String good_id, String pay_type) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.makeOrder(good_id, pay_type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {

                    @Override
                    public void onNext(MakeOrderBean makeOrderBean) {
                        mView.dismissLoadingDialog();
                        // pay_type is captured from the method argument, so the view learns which
                        // payment method the order was made for.
                        mView.showMakeOrder(makeOrderBean, pay_type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void pay(Activity activity, String s) {
    }

    @Override
    public void loadGoodList() {
        mView.showLoadingDialog();
        // The goods type is fixed at "1" here.
        addSubscribe(mDataManager.getGoodsList("1")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        mView.dismissLoadingDialog();
                        mView.showGoodsList(goodListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * 支付计时器: 6秒后触发一次
     */
    @Override
    public void startPaymentTimer() {
        mView.showLoadingDialogOfNoCancelable();
        // Observable.timer emits a single 0L on RxJava's computation scheduler; observeOn moves
        // that tick to the main thread before the view is touched.
        addSubscribe(Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onTimerTick(aLong), throwable -> onTimerError(throwable)));
    }

    private void onTimerTick(Long aLong) throws Exception {
        mView.checkPayStatus();
    }

    private void onTimerError(Throwable throwable) throws Exception {
        // An error clears the non-cancelable dialog shown by startPaymentTimer, since no status
        // check will run.
        mView.dismissLoadingDialogOfNoCancelable();
    }
    /**
     * 订阅:支付, 购买结果
     */
    public final void registerEventSubscriptions(){
        // A ProgressHolder on the bus carries the payment result, which is forwarded to the view
        // by its value.
        addSubscribe(EventBus.getDefault().toObservable(ProgressHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progressHolder -> onPayEvent(progressHolder)));

        // UserInfoPresenter also listens for UserUpdateEvent, so one posted event refreshes the
        // order here and reloads everything there when both presenters are attached.
        addSubscribe(EventBus.getDefault().toObservable(UserUpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userUpdateEvent -> onOrderEvent(userUpdateEvent)));
    }

    private void onPayEvent(ProgressHolder progressHolder) throws Exception {
        mView.showPayResult(progressHolder.getValue());
    }

    private void onOrderEvent(UserUpdateEvent userUpdateEvent) throws Exception {
        mView.refreshOrder();
    }
}
