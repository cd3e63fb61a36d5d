/*
 * Presents the user-center screen. Each load call sends one request through applySchedulers and
 * handleResult, then hands the result to the matching method on the view. The view must be
 * attached first: attachView sets mView and then subscribes to the bus, and both the request
 * results and the bus handlers call mView. loadUserDetail never touches the view. It stores the
 * details in UserCache and posts a UserUpdateEvent, and this presenter's own bus subscription
 * turns that event into hideLoading.
 */
package app.presenter;

import app.value.UserUpdateEvent;

import base.BasePresenter;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.UserConfBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.config.UserCache;

import app.contract2.UserCenterContract;

import event.RefreshEvent;

import java.util.List;

import app.media.RxSchedulers;

public class CouponPresenter extends BasePresenter<UserCenterContract.View2> implements UserCenterContract.Presenter {
    /**
     * Receives every UserUpdateEvent on the bus, including the one loadUserDetail posts, so a
     * detail refresh from this presenter ends with the view's loading state hidden.
     */
    private void onUserUpdateEvent(UserUpdateEvent userUpdateEvent) throws Exception {
        this.mView.hideLoading();
    }

    private void onRefreshEvent(RefreshEvent refreshEvent) throws Exception {
        this.mView.refreshComments();
    }

    @Override
    public void attachView(UserCenterContract.View2 view) {
        // super.attachView runs before bindEvents so mView is already set when a bus event reaches
        // onRefreshEvent or onUserUpdateEvent.
        super.attachView(view);
        bindEvents();
    }

    @Override
    public void loadUserConf() {
        // The configuration result goes straight to showUserConf; failures go to the BaseObserver
        // defaults, which receive the view.
        addSubscribe(this.mDataManager.getUserConf().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<UserConfBean>(this.mView) {
            @Override
            public void onNext(UserConfBean userConfBean) {
                CouponPresenter.this.mView.showUserConf(userConfBean);
            }
        }));
    }

    public final void bindEvents() {
        // observeOn moves each bus event onto the Android main thread before the handler calls the
        // view; addSubscribe registers the bus subscriptions in the same way as the requests.
        addSubscribe(EventBus.getInstance().toObservable(RefreshEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onRefreshEvent));
        addSubscribe(EventBus.getInstance().toObservable(UserUpdateEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onUserUpdateEvent));
    }

    @Override
    public void addUserAppNum() {
        // The argument is a fixed literal, so this call takes no input from the caller.
        addSubscribe(this.mDataManager.postAddUserAppNum("3").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<AddUserAppNumBean>(this.mView) {
            @Override
            public void onNext(AddUserAppNumBean addUserAppNumBean) {
                CouponPresenter.this.mView.showUserAppNum(addUserAppNumBean);
            }
        }));
    }

    @Override
    public void loadCommentRandom(final boolean isManual) {
        // The dialog opened here is dismissed in both onError and onNext, so it closes however the
        // request ends.
        this.mView.showLoadingDialog();
        addSubscribe(this.mDataManager.getCommentRandom().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<GetCommentRandomBean>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                CouponPresenter.this.mView.dismissLoadingDialog();
                // isManual is captured as a final parameter so the anonymous observer can return
                // the caller's flag to the view on the error path too.
                CouponPresenter.this.mView.setNotifyResult(isManual);
            }

            @Override
            public void onNext(GetCommentRandomBean getCommentRandomBean) {
                CouponPresenter.this.mView.dismissLoadingDialog();
                CouponPresenter.this.mView.showCommentRandom(getCommentRandomBean, isManual);
            }
        }));
    }

    @Override
    public void loadUserDetail() {
        // BaseObserver gets null instead of the view, and no view method is called here. The
        // details are cached first and then broadcast, so any listener that handles
        // UserUpdateEvent can read the stored values.
        addSubscribe(this.mDataManager.getUserDetail().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
            @Override
            public void onNext(UserDetailBean userDetailBean) {
                UserCache.saveUserDetail(userDetailBean);
                EventBus.getInstance().post(new UserUpdateEvent());
            }
        }));
    }

    @Override
    public void loadCoupons() {
        // The coupon list goes to showCoupons exactly as handleResult produced it.
        addSubscribe(this.mDataManager.getCouponList().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<CouponListBean>>(this.mView) {
            @Override
            public void onNext(List<CouponListBean> list) {
                CouponPresenter.this.mView.showCoupons(list);
            }
        }));
    }
}
