/*
 * Loads order or sign details and hands them to the view, with a mode value that controls the
 * non-cancelable loading dialog and is passed back to the view. Only MODE_FIRST, MODE_SECOND and
 * MODE_THIRD show and dismiss the dialog; MODE_NONE loads with no dialog. When the loaded record
 * counts as paid, the view is not told at once: onOrderPaid or onSignPaid first fetches the user
 * detail, saves it to UserCache and posts UserUpdateEvent and LoginEvent. Only then is the dialog
 * dismissed and the detail delivered. The dialog thus stays open across both requests, and each
 * exit path must dismiss it for the same modes that showed it.
 */
package app.presenter;

import base.BasePresenter;

import app.contract.OrderSignContract;

import bus.EventBus;
import app.config.UserCache;
import app.media.RxSchedulers;
import app.state.LoginEvent;
import app.value.UserUpdateEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

public class OrderSignPresenter extends BasePresenter<OrderSignContract.View2> implements OrderSignContract.Presenter {

    /**
     * Mode values are passed back unchanged to onOrderDetailLoaded and onSignDetailLoaded, so the
     * view can tell which load a result belongs to.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;

    @Override
    public void loadOrderDetail(String orderId, int mode) {
        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
            mView.showLoadingDialogOfNoCancelable();
        }
        addSubscribe(mDataManager.getOrderDetail(orderId).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetOrderDetailBean bean) {
                        // A pay status of 2 sends the order through the user refresh; here the
                        // dialog is left open because onOrderPaid closes it.
                        if (bean.getPay_status() == 2) {
                            onOrderPaid(bean, mode);
                        }else{
                            if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                                mView.dismissLoadingDialogOfNoCancelable();
                            }
                            mView.onOrderDetailLoaded(bean, mode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed only for the modes that opened it, matching the
                        // check at the start.
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }
                }));
    }


    @Override
    public void loadSignDetail(String signId, int mode) {
        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
            mView.showLoadingDialogOfNoCancelable();
        }
        addSubscribe(mDataManager.getSignDetail(signId).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetSignDetailBean>(mView) {
                    @Override
                    public void onNext(CallbackGetSignDetailBean bean) {
                        // Both conditions must hold: a sign with pay status 2 but sign status
                        // other than 1 is delivered at once without refreshing the user.
                        if (bean.getSign_status() == 1 && bean.getPay_status() == 2) {
                            onSignPaid(bean, mode);
                        }else{
                            if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                                mView.dismissLoadingDialogOfNoCancelable();
                            }
                            mView.onSignDetailLoaded(bean, mode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }
                }));
    }

    /**
     * Runs inside the order load's onNext, so the detail it delivers comes from the first request
     * while the user data comes from this second one.
     */
    public void onOrderPaid(CallbackGetOrderDetailBean orderDetail, int mode) {
        addSubscribe(mDataManager.getUserDetail().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        // The user detail is cached and both events are posted before the view
                        // callback, so listeners see the updated user by the time the order result
                        // arrives.
                        UserCache.saveUserDetail(bean);
                        EventBus.getInstance().post(new UserUpdateEvent());
                        EventBus.getInstance().post(new LoginEvent());
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                        mView.onOrderDetailLoaded(orderDetail, mode);
                    }

                    // On failure only the dialog is closed. onOrderDetailLoaded is not called, so
                    // the view gets no order result for this load.
                    @Override
                    public void onError(Throwable e) {
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }
                }));
    }


    /**
     * Does the same user refresh as onOrderPaid, but delivers the sign detail through
     * onSignDetailLoaded.
     */
    public void onSignPaid(CallbackGetSignDetailBean signDetail, int mode) {
        addSubscribe(mDataManager.getUserDetail().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        UserCache.saveUserDetail(bean);
                        EventBus.getInstance().post(new UserUpdateEvent());
                        EventBus.getInstance().post(new LoginEvent());
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                        mView.onSignDetailLoaded(signDetail, mode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in onOrderPaid, super.onError is not called and onSignDetailLoaded is
                        // skipped, so the view gets no sign result for this load.
                        if (mode == MODE_FIRST || mode == MODE_SECOND || mode == MODE_THIRD) {
                            mView.dismissLoadingDialogOfNoCancelable();
                        }
                    }
                }));
    }

}
