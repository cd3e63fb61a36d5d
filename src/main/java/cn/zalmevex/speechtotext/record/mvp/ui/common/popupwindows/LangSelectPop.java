/*
 * Shows a bottom popup that lists four fixed recognition languages in a RecyclerView. Tapping a
 * row dismisses the popup and moves the single selected flag from the previous language to the
 * tapped one. It then redraws the list and passes the tapped item's name and code to an optional
 * listener. initView runs inside onCreateContentView during construction, so the list, the adapter
 * and selectedLanguage are all ready before any caller can attach a listener.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LanguageBean;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.LangSelectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LangSelectPop extends BasePopupWindow {

    public View contentView;
    /**
     * The list from this initializer is replaced in initView, so the four entries built there are
     * the ones actually shown.
     */
    public List<LanguageBean> languages = new ArrayList<>();
    /**
     * Holds the one item whose select flag is true; each click handler relies on it to clear the
     * old flag before setting the new one.
     */
    public LanguageBean selectedLanguage;
    public OnLangSelectListener langSelectListener;

    public LangSelectPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        contentView = createPopupById(R.layout.pop_lang_select);
        initView();
        return contentView;
    }

    public final void initView() {
        RecyclerView rvLang = contentView.findViewById(R.id.rv_lang);
        rvLang.setLayoutManager(new LinearLayoutManager(getContext()));
        LangSelectAdapter adapter = new LangSelectAdapter();
        rvLang.setAdapter(adapter);
        languages = new ArrayList<>();
        // The third argument is the initial selected flag; only the first entry is true, which
        // matches selectedLanguage being set to index 0 below.
        languages.add(new LanguageBean("普通话", "cn", true));
        languages.add(new LanguageBean("英文", "en", false));
        languages.add(new LanguageBean("四川话", "dialect-sichuan", false));
        languages.add(new LanguageBean("东北话", "dialect-dongbei", false));
        adapter.setNewInstance(languages);
        selectedLanguage = languages.get(0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                dismiss();
                // Clearing first and then setting keeps exactly one row flagged; tapping the row
                // that is already selected clears and then re-sets the same item, so it stays
                // selected.
                selectedLanguage.setSelect(false);
                LanguageBean item = (LanguageBean) adapter.getItem(position);
                item.setSelect(true);
                selectedLanguage = item;
                // The whole list is refreshed because two rows change state, the one losing the
                // flag and the one gaining it.
                adapter.notifyDataSetChanged();
                // Without a listener the selection still moves and the popup still closes; only
                // the callback is skipped.
                if (langSelectListener != null) {
                    langSelectListener.onLangSelect(item.getName(), item.getCode());
                }
            }
        });
    }

    public void setOnLangSelectListener(OnLangSelectListener langSelectListener) {
        this.langSelectListener = langSelectListener;
    }

    public interface OnLangSelectListener {
        void onLangSelect(String title, String language);
    }
}
