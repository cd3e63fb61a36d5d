/*
 * Fetches the questionnaire from the data manager off the main thread and passes the result to the
 * view. A loading dialog is shown before the request and dismissed in both onNext and onError, so
 * it closes whether the load succeeds or fails. Errors go to BaseObserver first, which receives
 * the view, before the dialog is closed.
 */
package app.presenter;

import base.BasePresenter;

import app.contract2.QuestionnaireContract;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.QuestionnaireInvestigationBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

public class QuestionnairePresenter  extends BasePresenter<QuestionnaireContract.View2> implements QuestionnaireContract.Presenter {

    @Override
    public void loadQuestionnaire() {
        mView.showLoadingDialog();
        addSubscribe(mDataManager.getQuestionnaire()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<QuestionnaireInvestigationBean>(mView) {
                    @Override
                    public void onNext(QuestionnaireInvestigationBean bean) {
                        mView.dismissLoadingDialog();
                        // The dialog is dismissed before the bean is handed over, so the view
                        // handles the data with the dialog already gone.
                        mView.onQuestionnaireLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                    }
                }));
    }
}
