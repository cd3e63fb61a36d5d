/*
 * Contract for a questionnaire screen: loadQuestionnaire on the presenter leads to
 * onQuestionnaireLoaded on the view, with the questionnaire bean.
 */
package app.contract2;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.QuestionnaireInvestigationBean;

import view.BaseView;

public interface QuestionnaireContract {
    interface View2 extends BaseView {
        void onQuestionnaireLoaded(QuestionnaireInvestigationBean detail);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadQuestionnaire();
    }
}
