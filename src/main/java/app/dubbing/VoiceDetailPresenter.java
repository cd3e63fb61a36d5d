/*
 * Loads an anchor's details and a creations list queried by keyword, each through mDataManager
 * with the same pattern: show the dialog, fetch, unwrap with handleResult, pass the result to the
 * view, and close the dialog on error too.
 */
package app.dubbing;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.AnchorBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.CreationPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import base.BasePresenter;

import app.media.RxSchedulers;

import contract.VoiceDetailContract;

public class VoiceDetailPresenter extends BasePresenter<VoiceDetailContract.View> implements VoiceDetailContract.Presenter {
    /**
     * Same request as DubTypePresenter.loadAnchor; the unwrapped anchor goes to showAnchor.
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

    /**
     * Requests page 1 with size 100, with empty strings before and after the keyword argument, so
     * only the first 100 creations are asked for; only the page's data list reaches showCreations.
     */
    public void loadCreations(String keyword) {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getCreationList(1, 100, "", keyword, "")
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<CreationPageBean>(mView) {
                    @Override
                    public void onNext(CreationPageBean creationPageBean) {
                        mView.dismissLoadingDialog();
                        mView.showCreations(creationPageBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }

}
