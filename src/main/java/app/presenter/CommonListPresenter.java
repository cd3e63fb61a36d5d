/*
 * Submits the common list to the server and then reloads it, keeping one loading dialog up across
 * both requests. submit opens the dialog. On success it shows the server message, clears the
 * cached list in UserCache and chains into loadCommonList, whose callbacks close the dialog and
 * store the fresh list through AppConfig2.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.SettingContract;

import app.config.AppConfig2;
import app.config.UserCache;
import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import java.util.List;

public class CommonListPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    /**
     * 提交
     */
    @Override
    public void submit() {
        mView.showLoadingDialog();
        // There is no handleResult step here, so onSubmitResponse receives the raw BaseResponse
        // and shows its message whatever its status field holds.
        addSubscribe(mDataManager.submitCommonList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onSubmitResponse, this::onSubmitError)
        );
    }

    private void onSubmitResponse(BaseResponse data) throws Exception {
        mView.showToast(data.getMsg());
        UserCache.clearCommonList();
        loadCommonList();
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        mView.dismissLoadingDialog();
    }

    public void loadCommonList() {
        addSubscribe(mDataManager.getCommonList()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onNext(List<CommonListBean> data) {
                        mView.dismissLoadingDialog();
                        AppConfig2.saveCommonConfigs(data);
                        mView.onCommonListLoaded();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.dismissLoadingDialog();
                        // This is called on failure as well, so the view gets onCommonListLoaded
                        // whether or not new configs were saved.
                        mView.onCommonListLoaded();
                    }
                }));
    }
}
