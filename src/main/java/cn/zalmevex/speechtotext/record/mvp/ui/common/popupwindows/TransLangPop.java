/*
 * Shows a target-language picker placed below its anchor view, with seven fixed options and a
 * dismiss label. Each option closes the popup and passes a display name and a code to an optional
 * listener. initView runs inside onCreateContentView during construction, so the handlers exist
 * before setOnLangSelectListener is called. Because they read the listener field only when tapped,
 * a listener set at any later time is still used. The show and dismiss animators both target the
 * content view created there.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import razerdp.basepopup.BasePopupWindow;

public class TransLangPop extends BasePopupWindow {

    public View contentView;
    /**
     * Stays null until setOnLangSelectListener is called; until then, option taps only dismiss the
     * popup.
     */
    public OnLangSelectListener langSelectListener;

    public TransLangPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        contentView = createPopupById(R.layout.pop_trans_lang);
        initView();
        return contentView;
    }

    public final void initView() {
        // The dismiss label uses a plain OnClickListener, while every language option uses
        // MultiClickListener.
        contentView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.tv_zh).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    // Each option sends a fixed label and code pair, for example tv_jp sends
                    // ("日语", "jp") and tv_kor sends ("韩语", "kor"); callers must match these exact
                    // code strings.
                    langSelectListener.onLangSelect("中文", "zh");
                }
            }
        });
        contentView.findViewById(R.id.tv_en).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup is dismissed before the listener runs, so the callback fires after the
                // dismissal has started.
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("英文", "en");
                }
            }
        });
        contentView.findViewById(R.id.tv_jp).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("日语", "jp");
                }
            }
        });
        contentView.findViewById(R.id.tv_kor).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("韩语", "kor");
                }
            }
        });
        contentView.findViewById(R.id.tv_fra).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("法语", "fra");
                }
            }
        });
        contentView.findViewById(R.id.tv_spa).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("西班牙", "spa");
                }
            }
        });
        contentView.findViewById(R.id.tv_th).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != langSelectListener) {
                    langSelectListener.onLangSelect("泰语", "th");
                }
            }
        });
    }

    @Override
    public Animator onCreateShowAnimator() {
        // Works only because contentView is assigned in onCreateContentView during construction,
        // before any show can happen.
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    /**
     * Replaces any earlier listener; passing null turns the options back into dismiss-only
     * buttons.
     */
    public void setOnLangSelectListener(OnLangSelectListener listener) {
        this.langSelectListener = listener;
    }

    public interface OnLangSelectListener {
        void onLangSelect(String lang, String code);
    }
}
