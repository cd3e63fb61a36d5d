/*
 * Loads one goods list for the type string "4,5" and passes the result straight to the view, with
 * no loading dialog on either path.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.GoodsListContract;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

public class GoodsListPresenter extends BasePresenter<GoodsListContract.View2> implements GoodsListContract.Presenter {

    @Override
    public void loadGoodsFour() {
        // Both types go in one comma-separated string, so the server receives "4,5" as a single
        // type parameter and one GoodListBean comes back.
        addSubscribe(mDataManager.getGoodsList("4,5")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(mView) {

                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        // No dialog is dismissed here because none was shown before the request.
                        mView.showGoodsList(goodListBean);
                    }

                    // This override does not call super.onError, so BaseObserver's error
                    // handling is skipped and the failure only reaches the stack trace.
                    @Override
                    public void onError(Throwable e) {
                        String tag = GoodsListPresenter.this.TAG;
                        new StringBuilder().append("onError: ").append(e.getMessage());
                        e.printStackTrace();
                    }
                }));
    }
}
