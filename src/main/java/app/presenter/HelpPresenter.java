/*
 * Presents the help screen: it loads a paged help list and submits help messages. Both requests
 * show the view's loading dialog first and dismiss it in onError and in onNext, so it never stays
 * open after a reply. attachView calls init, whose body is empty.
 */
package app.presenter;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.HelpListPageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import app.contract2.HelpContract;

import java.util.List;

import app.media.RxSchedulers;

public class HelpPresenter extends BasePresenter<HelpContract.View> implements HelpContract.Presenter {
    public final void init() {
    }

    @Override
    public void attachView(HelpContract.View view) {
        super.attachView(view);
        // init has an empty body, so attaching adds nothing beyond super.attachView.
        init();
    }

    @Override
    public void loadHelpList(String page, String pageSize) {
        this.mView.showLoadingDialog();
        addSubscribe(this.mDataManager.getHelpList(page, pageSize).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<HelpListPageBean>>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HelpPresenter.this.mView.dismissLoadingDialog();
            }

            @Override
            public void onNext(List<HelpListPageBean> list) {
                HelpPresenter.this.mView.dismissLoadingDialog();
                HelpPresenter.this.mView.showHelpList(list);
            }
        }));
    }

    @Override
    public void submitHelp(String content, String contact) {
        this.mView.showLoadingDialog();
        // postHelp takes contact first and content second, the reverse of this method's
        // parameters. No handleResult step is composed here, so onNext gets the whole BaseResponse
        // and checks its status itself.
        addSubscribe(this.mDataManager.postHelp(contact, content).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<BaseResponse>(this.mView) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HelpPresenter.this.mView.dismissLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                HelpPresenter.this.mView.dismissLoadingDialog();
                // Only status 1 shows the message and also calls goBack. Any other status, for
                // example 0, shows the message and leaves the user on the form.
                if (baseResponse.getStatus() == 1) {
                    HelpPresenter.this.mView.showToast(baseResponse.getMsg());
                    HelpPresenter.this.mView.goBack();
                    return;
                }
                HelpPresenter.this.mView.showToast(baseResponse.getMsg());
            }
        }));
    }
}
