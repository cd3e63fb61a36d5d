/*
 * Shows a source text passed in through intent extras, asks DocumentPresenter to translate it into
 * the chosen language, and displays the result with copy, export and language-switch actions.
 * initToolbar binds the views, reads the extras and requests the language list, while
 * initEventAndData fills the views and starts the first translation. Results come back through the
 * TranslateContract.View2 callbacks: showTransResult keeps the latest translation in transContent,
 * showSupportLang stores the list for the picker, and showCreateTxt and showCreateDoc open a
 * produced file. showSubmit hands a container view to clickView, which picks TXT or Word export by
 * its id.
 */
package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import voice2text.contract.TranslateContract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.AudioSharePop;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.TransLangPop;
import cn.misatix.imagetotext.module_real_time_asr.util.AppConfig;

import app.media.StatusBarUtil;
import utils.FileOpenUtils;

import app.ui.base.BaseMvpActivity;
import app.voice.presenter.DocumentPresenter;

import java.util.ArrayList;
import java.util.List;

public class TranslateActivity extends BaseMvpActivity<DocumentPresenter> implements View.OnClickListener, TranslateContract.View2 {

    /**
     * Languages offered by the picker; starts empty and is replaced wholesale by showSupportLang.
     */
    private List<SupportLanguageBean> listLang = new ArrayList<>();//可选语言
    private TransLangPop transLangPop;
    private AudioSharePop audioSharePop;
    /**
     * Extra keys shared by setParams, which writes them, and getBundleData, which reads them back.
     */
    private static final String KEY_FOR_NAME = "key_for_name";
    private static final String KEY_FOR_LANGSTR = "key_for_langstr";
    private static final String KEY_FOR_LANG = "key_for_lang";


    private static final String KEY_FOR_CONTENT = "key_for_content";
    /**
     * Filled from the extras; lang and langStr are overwritten when a language is picked, while
     * content stays the untranslated source.
     */
    private String name, lang, content, langStr;


    public ImageView iv_navigation_bar_left;
    public LinearLayout ll_container_copy;
    public LinearLayout ll_container_share;

    /**
     * Latest translation, used for export and for the empty-check in the share popup; replaced,
     * not appended to, on each result.
     */
    private StringBuilder transContent = new StringBuilder();

    @Override
    public int getLayoutId() {
        return R.layout.activity_translate;
    }

    /**
     * Matches the view's id against the TXT and Word containers; any other id does nothing. Both
     * exports use the current transContent and the prefixed name.
     */
    private void clickView(View view) {
        int id = view.getId();
        if (id == R.id.ll_container_txt) {
            mPresenter.exportTxt(AppConfig.EXPROT_TEXT, name, transContent.toString());
        } else if (id == R.id.ll_container_word) {
            mPresenter.exportDoc(AppConfig.EXPROT_TEXT, name, transContent.toString());
        }
    }

    /**
     * Must run after initview, because it writes the source length into tvTextNums. Without extras
     * every field stays null.
     */
    private void getBundleData() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            langStr = mBundle.getString(KEY_FOR_LANGSTR);
            lang = mBundle.getString(KEY_FOR_LANG);
            content = mBundle.getString(KEY_FOR_CONTENT);
            // String concatenation turns a missing name extra into the text null after the prefix.
            name = "译文_" + mBundle.getString(KEY_FOR_NAME);
            if (content != null) {
                // Shows the character count of the source, e.g. a 120-character text shows 120.
                tvTextNums.setText(new StringBuilder().append(content.length()).append(""));
            }
        }
    }

    /**
     * Builds the extras this screen reads; the key names must match getBundleData.
     */
    public static Bundle setParams(String name, String langStr, String lang, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_LANGSTR, langStr);
        bundle.putString(KEY_FOR_LANG, lang);
        bundle.putString(KEY_FOR_CONTENT, content);
        bundle.putString(KEY_FOR_NAME, name);
        return bundle;
    }

    @Override
    public void initEventAndData() {
        // Relies on getBundleData having set langStr, content and lang; the source is translated
        // into the language from the extras.
        tvLang.setText(langStr);
        tvContent.setText(content);
        mPresenter.translateText(content, lang);
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        // initview comes before getBundleData so tvTextNums exists when the count is written.
        initview();
        getBundleData();

        mPresenter.loadSupportLanguages();

    }

    /**
     * The popup is created once and reused, but its listener is re-registered on every opening.
     * Both share actions refuse an empty translation before asking the presenter to export.
     */
    private void showAudioSharePop() {

        if (audioSharePop == null) {
            audioSharePop = new AudioSharePop(this);
        }
        audioSharePop.setShareFileGone();
        audioSharePop.setOnItemClickListener(new AudioSharePop.OnItemClickListener() {
            @Override
            public void onShareFile() {
            }

            @Override
            public void onShareTxt() {
                if (TextUtils.isEmpty(transContent)) {
                    showToast("导出TXT失败，内容为空");
                    return;
                }
                // The container view is passed on so that showSubmit and clickView can tell TXT
                // from Word by its id.
                mPresenter.onSubmitClick(llContainerTxt);
            }

            @Override
            public void onShareWord() {
                if (TextUtils.isEmpty(transContent)) {
                    showToast("导出Word失败，内容为空");
                    return;
                }
                mPresenter.onSubmitClick(llContainerWord);
            }
        });
        audioSharePop.showPopupWindow();
    }


    /**
     * Hands the picker the current listLang on every opening, so a list that arrives after the
     * first opening is shown next time. Selecting a language retranslates the original content,
     * not the previous result.
     */
    private void showTransLangPop() {
        if (transLangPop == null) {
            transLangPop = new TransLangPop(this);
        }
        transLangPop.setListLang(listLang);
        transLangPop.setOnLangSelectListener(new TransLangPop.OnLangSelectListener() {
            @Override
            public void onLangSelect(String langStr, String lang) {
                TranslateActivity.this.lang = lang;
                TranslateActivity.this.langStr = langStr;
                tvLang.setText(TranslateActivity.this.langStr);
                mPresenter.translateText(content, TranslateActivity.this.lang);
            }
        });
        transLangPop.showPopupWindow();
    }

    public void initview() {
        iv_navigation_bar_left = (ImageView) findViewById(R.id.iv_navigation_bar_left);
        ll_container_copy = (LinearLayout) findViewById(R.id.ll_container_copy);
        ll_container_share = (LinearLayout) findViewById(R.id.ll_container_share);
        iv_navigation_bar_left.setOnClickListener(this);
        ll_container_copy.setOnClickListener(this);
        ll_container_share.setOnClickListener(this);

        tvLang = (TextView) findViewById(R.id.tv_lang);
        tvLang.setOnClickListener(this);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvTransContent = (TextView) findViewById(R.id.tv_trans_content);
        tvTextNums = (TextView) findViewById(R.id.tv_text_nums);
        llContainerTxt = (LinearLayout) findViewById(R.id.ll_container_txt);
        llContainerWord = (LinearLayout) findViewById(R.id.ll_container_word);
    }

    public TextView tvLang;
    public TextView tvContent;
    public TextView tvTransContent;
    public TextView tvTextNums;
    public LinearLayout llContainerTxt;
    public LinearLayout llContainerWord;

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new DocumentPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastRepeatClick flags are dropped before any action.
        if (isFastRepeatClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.tv_lang) {
            showTransLangPop();
        } else if (id == R.id.ll_container_copy) {
            // Copy reads the displayed translation in tvTransContent, not transContent; an empty
            // view only shows a toast.
            if (TextUtils.isEmpty(tvTransContent.getText().toString())) {
                showToast("内容为空");
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("", tvTransContent.getText().toString());
            cm.setPrimaryClip(mClipData);
            showToast(getString(R.string.toast_copy_suc));

        } else if (id == R.id.ll_container_share) {
            showAudioSharePop();
        }
    }

    @Override
    public void showCreateDoc(String docPath) {
        FileOpenUtils.openFile(mActivity, docPath);
    }

    @Override
    public void showCreateTxt(String txtPath) {
        FileOpenUtils.openFile(mActivity, txtPath);

    }

    @Override
    public void showTransResult(String transResult) {
        // A new builder replaces the old text so exports hold just the latest translation.
        transContent = new StringBuilder();
        transContent.append(transResult);
        tvTransContent.setText(transResult);
    }

    @Override
    public void showSubmit(View view) {
        clickView(view);
    }

    @Override
    public void showSupportLang(List<SupportLanguageBean> listSupport) {
        // Stores the reference; the picker receives it the next time it opens.
        listLang = listSupport;
    }
}
