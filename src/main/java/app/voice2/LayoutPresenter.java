/*
 * Requests layout info for an identifier through the shared data manager, runs it on the
 * schedulers from RxSchedulers and unwraps the reply with handleResult. The resulting bean goes to
 * the view, or the error is reported, and the loading dialog is dismissed either way.
 */
package app.voice2;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LayoutInFoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.http.exception.ServerException;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import contract.LayoutContract;

import app.media.RxSchedulers;

public class LayoutPresenter extends BasePresenter<LayoutContract.View> implements LayoutContract.Presenter {
    public void loadLayoutInfo(String i) {
        addSubscribe(mDataManager.getLayoutInfo(i)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<LayoutInFoBean>(null) {
                    @Override
                    public void onNext(LayoutInFoBean bean) {
                        mView.dismissLoadingDialog();
                        mView.showLayout(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        mView.dismissLoadingDialog();
                        // Only a ServerException carries the code and message for showLayoutError;
                        // any other throwable fails this cast, is caught and printed, and the view
                        // gets no error call.
                        try {
                            ServerException serverException = (ServerException) t;
                            mView.showLayoutError(serverException.getCode(), serverException.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }
}
