/*
 * Loads dubbing types, the anchors matching a keyword, and a single anchor by id. Each loader
 * shows the loading dialog, fetches through mDataManager, unwraps the response with handleResult,
 * hands the result to the matching view method, and closes the dialog on success and on error
 * alike.
 */
package app.dubbing;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.DubTypeBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import base.BasePresenter;

import app.media.RxSchedulers;

import contract.DubTypeContract;

import java.util.List;

public class DubTypePresenter extends BasePresenter<DubTypeContract.View> implements DubTypeContract.Presenter {

    /**
     * Passes an empty string as the first argument and the keyword as the second; the unwrapped
     * list goes straight to showAnchorList.
     */
    public void loadAnchorList(String keyword) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getAnchorList("", keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<AnchorBean>>(mView) {
                    @Override
                    public void onNext(List<AnchorBean> anchorBeans) {
                        mView.dismissLoadingDialog();
                        mView.showAnchorList(anchorBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * Takes no arguments; the full unwrapped type list goes to showDubTypes.
     */
    public void loadDubTypes() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getDubTypeList()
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
     * Fetches one anchor by numeric id for showAnchor; on error the base observer handles it and
     * the dialog is closed, leaving the view's data unchanged.
     */
    public void loadAnchor(int anchorId) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getAnchor(anchorId)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<AnchorBean>(mView) {
                    @Override
                    public void onNext(AnchorBean anchorBean) {
                        mView.dismissLoadingDialog();
                        mView.showAnchor(anchorBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

}
