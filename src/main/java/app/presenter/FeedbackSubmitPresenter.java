/*
 * Submits feedback through mDataManager, showing the loading dialog for the length of the request
 * and dismissing it on success or error. A response with status 1 shows its message and closes the
 * view; any other status shows the message and leaves the view open.
 */
package app.presenter;

import base.BasePresenter;

import contract.FeedbackSubmitContract;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

public class FeedbackSubmitPresenter extends BasePresenter<FeedbackSubmitContract.View> implements FeedbackSubmitContract.Presenter {
    @Override
    public void submitFeedback(String contact, String content) {
        mView.showLoadingDialog();
        // Content is passed before contact, matching postFeedback's parameter order rather than
        // this method's.
        addSubscribe(mDataManager.postFeedback(content, contact)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        if (baseResponse.getStatus() == 1) {
                            mView.showToast(baseResponse.getMsg());
                            mView.close();
                        } else {
                            mView.showToast(baseResponse.getMsg());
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
