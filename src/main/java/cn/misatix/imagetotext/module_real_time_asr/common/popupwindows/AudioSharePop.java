/*
 * Shows a smaller share sheet below an anchor view with three rows: file, txt and word. Each row
 * dismisses the sheet and then calls the matching OnItemClickListener method, with no analytics.
 * The constructor inflates and wires the layout, and AnimationUtil provides the slide-in and
 * slide-down animations.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;

import razerdp.basepopup.BasePopupWindow;

public class AudioSharePop extends BasePopupWindow {

    private View view;

    private OnItemClickListener onItemClickListener;

    public AudioSharePop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // The sheet is placed below the anchor view it is shown against.
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_share_pop_audio);
        // The tv_dismiss label closes the sheet without calling the listener.
        view.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        initView();
        return view;
    }


    private void initView() {
        view.findViewById(R.id.ll_share_file).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dismisses first and then calls the listener; with no listener set, a tap only
                // closes the sheet.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onShareFile();
                }
            }
        });
        view.findViewById(R.id.ll_share_txt).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onShareTxt();
                }
            }
        });
        view.findViewById(R.id.ll_share_word).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onShareWord();
                }
            }
        });

    }


    /**
     * 显示动画
     */
    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    /**
     * 隐藏动画
     */
    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onShareFile();

        void onShareTxt();

        void onShareWord();

    }

    /**
     * Looks the row up on each call, since no field holds it.
     */
    public void setShareFileGone() {
        view.findViewById(R.id.ll_share_file).setVisibility(View.GONE);
    }

}
