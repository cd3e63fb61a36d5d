package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my;

/**
 * The questionnaire shown to users.
 */
public class QuestionnaireInvestigationBean {

}
