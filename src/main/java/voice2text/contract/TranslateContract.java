/*
 * Presenter and view interfaces of the translation screen: the presenter loads languages,
 * translates text and exports a document or a text file, and the view receives the language list,
 * the translation, the written file paths and the submit cue.
 */
package voice2text.contract;

import android.view.View;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for translating a transcript and exporting it as a document or a text file.
 */
public interface TranslateContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadSupportLanguages();

        /**
         * The view receives showSubmit with the clicked view, so the screen can tell which button
         * started the action.
         */
        void onSubmitClick(View view);

        void translateText(String text, String transLang);

        void exportDoc(String dirPath, String fileName, String docContent);

        void exportTxt(String dirPath, String fileName, String docContent);
    }

    interface View2 extends BaseView {
        void showCreateDoc(String docPath);

        void showCreateTxt(String txtPath);

        void showTransResult(String transResult);

        void showSubmit(View view);

        void showSupportLang(List<SupportLanguageBean> listSupport);
    }
}
