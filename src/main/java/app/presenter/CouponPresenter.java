package app.presenter;

import app.value.UserUpdateEvent;

import base.BasePresenter;

import bus.RxBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.UserConfBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.config.UserCache;

import contract.CouponContract;

import event.RefreshEvent;

import java.util.List;

import app.media.RxSchedulers;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {
    /**
     * A user update event closes the comment dialog.
     */
    private void onUserUpdateEvent(UserUpdateEvent userUpdateEvent) throws Exception {
        ((CouponContract.View) this.mView).hideCommentDialog();
    }

    private void onRefreshEvent(RefreshEvent refreshEvent) throws Exception {
        ((CouponContract.View) this.mView).refreshComments();
    }

    /**
     * Subscribes to the bus on every attach so refresh and user update events reach this view.
     */
    @Override
    public void attachView(CouponContract.View view) {
        super.attachView(view);
        bindEvents();
    }

    @Override
    public void loadUserConf() {
        // Passing the view to BaseObserver lets it report errors; only success is handled here.
        addSubscribe(this.mDataManager.getUserConf().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<UserConfBean>(this.mView) {
            @Override
            public void onNext(UserConfBean userConfBean) {
                ((CouponContract.View) CouponPresenter.this.mView).showUserConf(userConfBean);
            }
        }));
    }

    public final void bindEvents() {
        addSubscribe(RxBus.getInstance().toObservable(RefreshEvent.class).j4(rn.a_2.c()).d6(this::onRefreshEvent));
        addSubscribe(RxBus.getInstance().toObservable(UserUpdateEvent.class).j4(rn.a_2.c()).d6(this::onUserUpdateEvent));
    }

    @Override
    public void addUserAppNum() {
        // The count is always posted with the argument "3".
        addSubscribe(this.mDataManager.postAddUserAppNum("3").compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<AddUserAppNumBean>(this.mView) {
            @Override
            public void onNext(AddUserAppNumBean addUserAppNumBean) {
                ((CouponContract.View) CouponPresenter.this.mView).showAddNum(addUserAppNumBean);
            }
        }));
    }

    @Override
    public void loadCommentRandom(final boolean isManual) {
        this.mView.showLoadingDialog();
        addSubscribe(this.mDataManager.getCommentRandom().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<GetCommentRandomBean>(this.mView) {
            // The dialog from the start of this method is dismissed before the error is shown.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((CouponContract.View) CouponPresenter.this.mView).dismissLoadingDialog();
                ((CouponContract.View) CouponPresenter.this.mView).showCommentError(isManual);
            }

            @Override
            public void onNext(GetCommentRandomBean getCommentRandomBean) {
                ((CouponContract.View) CouponPresenter.this.mView).dismissLoadingDialog();
                ((CouponContract.View) CouponPresenter.this.mView).showCommentResult(getCommentRandomBean, isManual);
            }
        }));
    }

    @Override
    public void loadUserDetail() {
        // Nothing is shown here; the result is cached and then broadcast, so every presenter
        // listening for UserUpdateEvent reacts, this one included.
        addSubscribe(this.mDataManager.getUserDetail().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<UserDetailBean>(null) {
            @Override
            public void onNext(UserDetailBean userDetailBean) {
                // Cache first, then post, so listeners read the new user detail.
                UserCache.saveUserDetail(userDetailBean);
                RxBus.getInstance().post(new UserUpdateEvent());
            }
        }));
    }

    @Override
    public void loadCoupons() {
        addSubscribe(this.mDataManager.getCouponList().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<CouponListBean>>(this.mView) {
            @Override
            public void onNext(List<CouponListBean> list) {
                ((CouponContract.View) CouponPresenter.this.mView).showCoupons(list);
            }
        }));
    }
}
