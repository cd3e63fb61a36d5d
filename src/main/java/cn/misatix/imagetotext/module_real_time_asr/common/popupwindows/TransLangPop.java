/*
 * Shows a language picker anchored below a view, made of a list fed through setListLang plus fixed
 * buttons for a few languages. Every choice first dismisses the popup and then, if a listener is
 * set, reports a display name and a language code through OnLangSelectListener. The layout is
 * inflated and wired in onCreateContentView, called from the constructor, so the adapter exists as
 * soon as the popup is built. The show and dismiss animations use the same inflated view.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.adapter.SupportLangAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TransLangPop extends BasePopupWindow {
    private View view;
    /**
     * Created in initView during construction, so setListLang can be called as soon as the
     * constructor returns.
     */
    private SupportLangAdapter adapter;
    private OnLangSelectListener onLangSelectListener;

    public TransLangPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // Places the popup on the bottom side of the anchor view it is shown against.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
    }

    private void initView() {
        // tv_dismiss only closes the popup, so no selection is reported.
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView rv_lang = view.findViewById(R.id.rv_lang);
        rv_lang.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SupportLangAdapter();
        rv_lang.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismisses before reading the item, then passes the tapped item's
                // getCode_name_zh() and getCode_id() to the listener.
                dismiss();
                SupportLanguageBean item = (SupportLanguageBean) adapter.getItem(position);
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect(item.getCode_name_zh(), item.getCode_id());
                }
            }
        });

        // Each fixed button passes a hard-coded display name and code pair; these codes are not
        // checked against the list from setListLang.
        view.findViewById(R.id.tv_zh).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("中文", "zh");
                }
            }
        });

        view.findViewById(R.id.tv_en).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("英文", "en");
                }
            }
        });

        view.findViewById(R.id.tv_jp).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("日语", "jp");
                }
            }
        });

        view.findViewById(R.id.tv_kor).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("韩语", "kor");
                }
            }
        });

        view.findViewById(R.id.tv_fra).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("法语", "fra");
                }
            }
        });

        view.findViewById(R.id.tv_spa).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("西班牙", "spa");
                }
            }
        });

        view.findViewById(R.id.tv_th).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onLangSelectListener != null) {
                    onLangSelectListener.onLangSelect("泰语", "th");
                }
            }
        });
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.pop_trans_lang);
        initView();
        return view;
    }

    public void setListLang(List<SupportLanguageBean> listLang) {
        // Replaces the adapter's whole data set with listLang.
        adapter.setNewInstance(listLang);
    }

    @Override
    public Animator onCreateShowAnimator() {
        // Runs when the popup opens and animates view in from the bottom edge.
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // The matching close animation slides view down out of sight.
        return AnimationUtil.slideDownHide(view);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops all reporting.
     */
    public void setOnLangSelectListener(OnLangSelectListener onLangSelectListener) {
        this.onLangSelectListener = onLangSelectListener;
    }

    //语言选择
    public interface OnLangSelectListener {
        /**
         * str is a display name and code a language code, as passed by both the list items and the
         * fixed buttons.
         */
        void onLangSelect(String str, String code);
    }
}
