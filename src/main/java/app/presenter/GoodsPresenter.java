/*
 * Loads the goods list for a caller-given type, showing the loading dialog before the request and
 * dismissing it when the result or an error arrives, then passes the result to the view.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.GoodsContract;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

public class GoodsPresenter extends BasePresenter<GoodsContract.View2> implements GoodsContract.Presenter {
    @Override
    public void loadGoodList(String type) {
        mView.showLoadingDialog();
        // The type string is forwarded unchanged; unlike UserInfoPresenter.loadGoodList, every
        // type's result reaches the view.
        addSubscribe(mDataManager.getGoodsList(type)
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
}
