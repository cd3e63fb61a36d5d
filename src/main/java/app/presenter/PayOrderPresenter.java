/*
 * Drives an order confirmation and payment screen: it loads goods, user details, app-use counts
 * and random comments, creates orders and checks payment results. Every request and event
 * subscription goes through addSubscribe. Each network call passes through
 * RxSchedulers.applySchedulers and handleResult before a BaseObserver forwards the data to the
 * view. Loading dialogs opened before a request are closed in that request's callbacks.
 * startCountdown holds a non-cancelable dialog for six seconds and then tells the view; in this
 * class only onCountdownError and loadOrderDetail's callbacks close that kind of dialog.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.ConfirmOrderContract;

import app.config.UserCache;
import app.media.RxSchedulers;
import app.state.ProgressHolder;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import event.RefreshEvent;

import bus.EventBus;

import java.util.concurrent.TimeUnit;

public class PayOrderPresenter extends BasePresenter<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {
    @Override
    public void attachView(ConfirmOrderContract.View view) {
        // registerEvent runs on every attach, after the base class has handled the view, so each
        // attach adds another pair of bus subscriptions.
        super.attachView(view);
        registerEvent();
    }

    @Override
    public void loadUserAppNum() {
        // Sends the fixed argument "3" and hands the result straight to the view; no loading
        // dialog is opened here, so none is closed.
        addSubscribe(mDataManager.requestAddUserAppNum("3")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AddUserAppNumBean>(mView) {
                    @Override
                    public void onNext(AddUserAppNumBean addUserAppNumBean) {
                        mView.showUserAppNum(addUserAppNumBean);
                    }
                }));
    }

    /**
     * Subscribes to two bus event types. A ProgressHolder event leads to onProgressEvent and a
     * RefreshEvent leads to refreshList; the content of each event is not read.
     */
    public final void registerEvent() {
        // The j4 call moves delivery onto the scheduler from io.reactivex.android.schedulers.AndroidSchedulers.mainThread() before the handlers touch
        // the view.
        addSubscribe(EventBus.getInstance().toObservable(ProgressHolder.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onProgressHolderEvent));
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent));
    }

    @Override
    public void loadCommentRandom(boolean isPress) {
        // The request does not use isPress; it is carried into showCommentRandom on success or
        // onCommentRandomFailed on failure, so the view gets back the flag it passed in.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getCommentRandom()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GetCommentRandomBean>(mView) {
                    @Override
                    public void onNext(GetCommentRandomBean data) {
                        mView.dismissLoadingDialog();
                        mView.showCommentRandom(data, isPress);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                        mView.onCommentRandomFailed(isPress);
                    }
                }));

    }

    @Override
    public void loadGoodList() {
        mView.showLoadingDialog();
        // Requests the goods list with the fixed argument "2"; the dialog opened above is closed
        // in both onNext and onError.
        addSubscribe(mDataManager.getGoodList2("2")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodList2Bean>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodList2Bean data) {
                        mView.dismissLoadingDialog();
                        mView.showGoodList2(data);
                    }
                }));
    }

    @Override
    public void loadUserDetail() {
        // Passes null instead of mView to BaseObserver and opens no dialog; the detail is stored
        // in UserCache before the view sees it.
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean data) {
                        UserCache.saveUserDetail(data);
                        mView.showUserDetail(data);
                    }
                }));
    }

    @Override
    public void loadOrderDetail(String orderNo) {
        addSubscribe(mDataManager.getOrderDetail(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean data) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showOrderDetail(data);
                        // Only pay_status 2 counts as paid. That branch resets the
                        // "is_try_switch_text" cache entry to 0 and shows one fixed message, while
                        // any other value, such as 1 or 3, shows the other message.
                        if (data.getPay_status() == 2) {//支付成功
                            UserCache.putInt("is_try_switch_text",0);
                            mView.showToast("\u652f\u4ed8\u6210\u529f");
                        } else {//支付失败
                            mView.showToast("\u652f\u4ed8\u5931\u8d25");
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialogOfNoCancelable();
                    }
                }));
    }

    @Override
    public void startCountdown() {
        mView.showLoadingDialogOfNoCancelable();
        // Emits once after 6 seconds and switches to the main thread before onCountdownTick calls
        // the view. The tick does not close the non-cancelable dialog; within this chain only
        // onCountdownError does.
        addSubscribe(io.reactivex.Observable.timer(6L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, this::onCountdownError));
    }

    /**
     * 生成订单
     */
    @Override
    public void makeOrder(String orderId, String payType) {
        mView.showLoadingDialog();
        // payType is captured by the observer and handed back with the created order, so the view
        // receives the pay type it asked for.
        addSubscribe(mDataManager.makeOrder(orderId, payType)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean s) {
                        mView.dismissLoadingDialog();
                        mView.onOrderMade(s, payType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    private void onCountdownTick(Long o) throws Exception {
        mView.onCountdownFinished();
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
    }

    /**
     * The event object is not read; only its arrival triggers the view call.
     */
    private void onProgressHolderEvent(ProgressHolder event) throws Exception {
        mView.onProgressEvent();
    }

    private void onRefreshEvent(RefreshEvent event) throws Exception {
        mView.refreshList();
    }
}
