/*
 * Fetches feedback pages, submits new feedback and checks the feedback status, all through
 * mDataManager with Rx schedulers applied. A successful page load hands the list to the view and
 * then starts a status check, which posts a FeedbackEvent only when the server answers with status
 * 1. Submission brackets the request with the loading dialog, which is dismissed on both success
 * and error, and finishes the page only on status 1.
 */
package app.presenter;

import base.BasePresenter;

import contract.FeedbackContract;

import app.media.RxSchedulers;

import event.FeedbackEvent;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import java.util.List;

import bus.EventBus;

/**
 * Presenter for the feedback list page: loads feedback pages, reports feedback status over EventBus,
 * and submits new feedback.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    @Override
    public void postFeedbackEvent() {
        // The empty onError overrides BaseObserver's handling, so a failed status check is
        // silently dropped.
        addSubscribe(mDataManager.getFeedbackStatus()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only status 1 posts the event; any other status, e.g. 0, ends the call
                        // with no effect.
                        if (response.getStatus() == 1) {
                            EventBus.getDefault().post(new FeedbackEvent());
                        }
                    }
                }));
    }

    @Override
    public void loadFeedbackPage(int pageIndex) {
        // The page index goes to the server as a string, so page 2 is sent as "2".
        addSubscribe(mDataManager.getFeedbackList(String.valueOf(pageIndex))
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<UserFeedbackListBean>>(mView) {

                    @Override
                    public void onNext(List<UserFeedbackListBean> list) {
                        mView.onFeedbackListLoaded(list);
                        // The status check runs after every successful page, so loading three
                        // pages sends three status requests and may post up to three
                        // FeedbackEvents.
                        postFeedbackEvent();
                    }
                }));
    }

    @Override
    public void submitFeedback(String contact, String content) {
        mView.showLoadingDialog();
        // postFeedback takes content before contact, the reverse of this method's parameter order.
        addSubscribe(mDataManager.postFeedback(content, contact)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        // The server message is toasted in both branches; status 1 also finishes
                        // the view.
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                            mView.finish();
                        } else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver's own error handling
                        // happens before the dialog is dismissed.
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
