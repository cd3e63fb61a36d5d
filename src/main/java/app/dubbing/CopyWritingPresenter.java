/*
 * Loads copywriting data for the view: keyword search results, the category list, and a single
 * entry by id. Each method shows the loading dialog, runs the data-manager observable through the
 * RxSchedulers scheduler and result transformers, and registers the subscription with
 * addSubscribe. On success the dialog is dismissed and the payload goes to the matching view
 * method. On error the BaseObserver handling runs first and then the dialog is dismissed.
 */
package app.dubbing;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CopyWritingBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import contract.CopyWritingContract;

import app.media.RxSchedulers;

import java.util.List;

import base.BasePresenter;

public class CopyWritingPresenter extends BasePresenter<CopyWritingContract.View> implements CopyWritingContract.Presenter {

    public void searchCopyWriting(String keyword) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.searchCopyWriting(keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CopyWritingBean>>(mView) {
                    @Override
                    public void onNext(List<CopyWritingBean> copyWritingBeans) {
                        mView.dismissLoadingDialog();
                        mView.showCopyWritingList(copyWritingBeans);
                    }

                    // super.onError runs before the dismiss, so the base observer's error handling
                    // happens while the dialog is still showing.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    public void loadDubTypes() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getCopyWritingTypes()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<DubTypeBean>>(mView) {
                    @Override
                    public void onNext(List<DubTypeBean> dubTypeBeans) {
                        mView.dismissLoadingDialog();
                        mView.showDubTypes(dubTypeBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Fetches one entry by id; isUse is not read here but is captured by the observer and passed
     * back unchanged with the result.
     */
    public void loadCopyWritingItem(String id, boolean isUse) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getCopyWriting(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CopyWritingBean>(mView) {
                    @Override
                    public void onNext(CopyWritingBean copyWritingBeans) {
                        mView.dismissLoadingDialog();
                        mView.showCopyWriting(copyWritingBeans, isUse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
