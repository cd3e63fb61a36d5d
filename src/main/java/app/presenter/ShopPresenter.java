/*
 * Backs a shop screen that sells memberships: it loads goods, coupons, purchase history and user
 * details, creates VIP orders and checks sign and payment results. Each network request is
 * registered through addSubscribe, passed through RxSchedulers and reported to the view from a
 * BaseObserver; loading dialogs opened before a request are closed in its callbacks. Loading user
 * details also saves them, posts a LoginEvent on the EventBus and chains a customer-service config
 * request. Three bus event types subscribed in registerEvent forward pay status, user updates and
 * finished payments to the view on the main thread.
 */
package app.presenter;

import base.BasePresenter;

import contract.ShopContract;

import app.config.AppConfig2;
import app.config.UserCache;
import app.media.RxSchedulers;
import app.state.LoginEvent;
import app.state.ProgressHolder;
import app.value.IntValue;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import user.UserManager;

import bus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShopPresenter extends BasePresenter<ShopContract.View2> implements ShopContract.Presenter {

    @Override
    public void attachView(ShopContract.View2 view) {
        // registerEvent runs on every attach, after the base class handles the view, so the bus
        // subscriptions are added each time attachView is called.
        super.attachView(view);
        registerEvent();
    }

    /**
     * 查询购买记录
     */
    public void loadPurchaseHistory() {
        // Passes null instead of mView to BaseObserver. On failure the view receives null rather
        // than a list, so showPurchaseHistory must accept null.
        addSubscribe(mDataManager.getPurchaseHistory()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<PurchaseHistoryBean>>(null) {
                    @Override
                    public void onNext(List<PurchaseHistoryBean> data) {
                        mView.showPurchaseHistory(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showPurchaseHistory(null);
                    }
                }));
    }

    /**
     * 通过订单号获取签约和支付详情
     */
    @Override
    public void loadSignDetail(String orderNo) {
        // Opens no dialog itself but closes the non-cancelable one in both callbacks; within this
        // class, startCountdown is what opens that dialog.
        addSubscribe(mDataManager.getSignDetail(orderNo)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetSignDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetSignDetailBean data) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.onSignDetailLoaded(data);

                        // Branches are checked in order. sign_status 1 with pay_status 2 resets
                        // "is_try_switch_text" to 0 and shows a first fixed message. Any
                        // sign_status other than 1, for example 0 with pay_status 2, shows a
                        // second message. sign_status 1 with any other pay_status, for example 1
                        // and 3, shows a third message.
                        if(data.getSign_status()==1&&data.getPay_status()==2){//签约成功，支付也成功
                            UserCache.putInt("is_try_switch_text",0);
                            mView.showToast("\u652f\u4ed8\u6210\u529f");
                        }else if(data.getSign_status()!=1){
                            mView.showToast("\u7b7e\u7ea6\u5931\u8d25");
                        }else if(data.getSign_status()==1&&data.getPay_status()!=2){//签约成功，支付失败
                            mView.showToast("\u7b7e\u7ea6\u6210\u529f\uff0c\u652f\u4ed8\u5931\u8d25,\u8bf7\u68c0\u67e5\u652f\u4ed8\u5b9d\u4f59\u989d");
                        }else{//支付失败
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

    /**
     * 埋点
     */
    @Override
    public void recordRoute(String route) {
        // Unlike the other requests, there is no handleResult step, so onNext gets the raw
        // BaseResponse and checks its status itself. Status 1 clears the stored "record_route"
        // preference to an empty string; any other status leaves it as it is.
        addSubscribe(mDataManager.recordRoute(route)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if(data.getStatus()==1){
                            //清空之前已经上传的路由
                            AppConfig2.putPref("record_route","");
                        }
                    }
                }));
    }

    /**
     * 事件监听
     */
    public final void registerEvent() {
        // Each event type maps to one view call. ProgressHolder passes its value to
        // onPayStatusChanged, UserUpdateEvent triggers onUserInfoUpdated and IntValue passes its
        // value to onPayFinished. observeOn moves every handler onto the Android main thread.
        addSubscribe(EventBus.getInstance().toObservable(ProgressHolder.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onProgressHolderEvent));

        addSubscribe(EventBus.getInstance().toObservable(UserUpdateEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUserUpdateEvent));

        addSubscribe(EventBus.getInstance().toObservable(IntValue.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onIntValueEvent));
    }


    @Override
    public void loadUserDetail() {
        // onNext works in this order: cache the detail in UserCache, update the view, post a
        // LoginEvent for other subscribers, then start loadConfigDemand("customer_service"). A
        // failure runs only BaseObserver's own onError, so none of these steps happen.
        addSubscribe(mDataManager.getUserDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean data) {
                        UserCache.saveUserDetail(data);
                        mView.onUserDetailLoaded(data);
                        EventBus.getInstance().post(new LoginEvent());
                        loadConfigDemand("customer_service");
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
                        mView.onOrderDetailLoaded(data);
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
    public void loadCoupons() {
        addSubscribe(mDataManager.getCouponList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CouponListBean>>(mView) {
                    @Override
                    public void onNext(List<CouponListBean> data) {
                        mView.onCouponsLoaded(data);
                    }
                }));
    }

    public void loadConfigDemand(String key) {
        // Opens no dialog and passes null to BaseObserver. A non-null result is stored with
        // AppConfig2.saveCustomerService whatever the key was, and failures are only printed.
        addSubscribe(mDataManager.getConfigDemand(key)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<ConfigDemandBean>(null) {
                    @Override
                    public void onNext(ConfigDemandBean data) {
                        if(data!=null){
                            AppConfig2.saveCustomerService(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }
                }));
    }


    @Override
    public void loadGoodList() {

        mView.showLoadingDialog();
        // The argument "4,5" requests two goods types in one call; loadGoodListByType makes the
        // same request with a type string supplied by the caller.
        addSubscribe(mDataManager.getGoodList("4,5")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodListBean data) {
                        mView.dismissLoadingDialog();
                        mView.showGoodsList(data);
                    }
                }));
    }

    @Override
    public void startCountdown() {
        mView.showLoadingDialogOfNoCancelable();
        // Waits 6 seconds, then asks the view on the main thread to requestPayOrder. The
        // non-cancelable dialog opened here stays up after the tick, and onCountdownError is the
        // only path in this chain that closes it.
        addSubscribe(io.reactivex.Observable.timer(6L,TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, this::onCountdownError));
    }

    /**
     * 生成订单
     */
    @Override
    public void makeOrderOfVip(String orderId, String payType,String couponOrderNo) {
        mView.showLoadingDialog();
        // The coupon number is sent only when coupons are not ignored and the number is non-null.
        // For example, couponOrderNo "A1" with UserManager.isCouponIgnored() true becomes "", and
        // so does a null couponOrderNo.
        String memberId = couponOrderNo;
        if(UserManager.isCouponIgnored()||couponOrderNo==null){
            memberId = "";
        }
        addSubscribe(mDataManager.makeOrderOfVip(orderId, payType,memberId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(mView) {
                    @Override
                    public void onNext(MakeOrderBean s) {
                        mView.dismissLoadingDialog();
                        // payType is captured by the observer and returned with the created order,
                        // so the view gets back the pay type it chose.
                        mView.onOrderMade(s,payType);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    private void onCountdownTick(Long o) throws Exception {
        mView.requestPayOrder();
    }

    private void onCountdownError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialogOfNoCancelable();
    }

    private void onProgressHolderEvent(ProgressHolder event) throws Exception {
        // Only the event's value is forwarded; the event object itself is not kept.
        mView.onPayStatusChanged(event.getValue());
    }

    private void onUserUpdateEvent(UserUpdateEvent value) throws Exception {
        mView.onUserInfoUpdated();
    }

    private void onIntValueEvent(IntValue value) throws Exception {
        mView.onPayFinished(value.getValue());
    }

    public void loadGoodListByType(String type) {
        // Makes the same request as loadGoodList but with the caller's type string, for example
        // "4" for a single type; the dialog opened here is closed in both callbacks.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getGoodList(type)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodListBean data) {
                        mView.dismissLoadingDialog();
                        mView.showGoodsList(data);
                    }
                }));

    }


}
