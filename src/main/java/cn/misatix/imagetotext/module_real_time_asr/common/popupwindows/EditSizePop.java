/*
 * Bottom sheet for choosing the text size of the audio edit page: standard, big or oversized. On
 * creation it reads the saved text_size preference and highlights the matching option. A tap
 * highlights that option through setui and then tells the listener which size was picked. This
 * class only reads the preference, so saving a new size is left to the listener.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;

import app.config.AppConfig2;

import razerdp.basepopup.BasePopupWindow;

/**
 * class info: 音频编辑页面尺寸弹框
 */
public class EditSizePop extends BasePopupWindow {
    public Context context;
    private View view;

    /**
     * Public, and also set through setOnItemClickListener. It is read at click time.
     */
    public OnItemClickListener onItemClickListener;
    public TextView tv_standard, tv_big, tv_oversized;

    public EditSizePop(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_share_pop_edit_size);
        view.findViewById(R.id.iv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initView();
        return view;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }


    private void initView() {
        tv_standard = view.findViewById(R.id.tv_standard);
        tv_big = view.findViewById(R.id.tv_big);
        tv_oversized = view.findViewById(R.id.tv_oversized);

        // Maps the stored size to an option: 16 to standard, 22 to big and 28 to oversized. Any
        // other value, including the default 0 when nothing is stored, highlights nothing.
        int size = (int) AppConfig2.getPref("text_size",0);
        if (size == 16){
            setui(1);
        }else if (size == 22){
            setui(2);
        }else if (size == 28){
            setui(3);
        }

        // Each option is highlighted before the listener is notified, so the sheet already shows
        // the new choice when the listener runs. The popup stays open.
        tv_standard.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setui(1);
                if (onItemClickListener != null) {
                    onItemClickListener.onStandard();
                }
            }
        });

        tv_big.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setui(2);
                if (onItemClickListener != null) {
                    onItemClickListener.onBig();
                }
            }
        });

        tv_oversized.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                setui(3);
                if (onItemClickListener != null) {
                    onItemClickListener.onOversized();
                }
            }
        });
    }

    /**
     * Restyles all three options. It first resets each one to no background, the default text
     * colour and a normal typeface, then gives the chosen one a rounded background, blue text and
     * bold. Positions 1, 2 and 3 pick standard, big and oversized; any other value leaves all
     * three plain. For example, setui(2) after setui(1) leaves standard reset and big highlighted.
     */
    public void setui(int position) {
        //重置为默认
        tv_standard.setBackground(null);
        tv_standard.setTextColor(getContext().getResources().getColor(R.color.text_black_1b1f));
        tv_standard.setTypeface(null, Typeface.NORMAL);

        tv_big.setBackground(null);
        tv_big.setTextColor(getContext().getResources().getColor(R.color.text_black_1b1f));
        tv_big.setTypeface(null, Typeface.NORMAL);
        tv_oversized.setBackground(null);
        tv_oversized.setTextColor(getContext().getResources().getColor(R.color.text_black_1b1f));
        tv_oversized.setTypeface(null, Typeface.NORMAL);
        switch (position) {
            case 1:
                // The app's package name selects the background drawable. A match uses bg_e0_r10
                // and any other package uses bg_white_e4_r10; the text colour and bold typeface
                // are the same in both branches.
                if (getContext().getPackageName().equals( "cn.zhixiohao.speechtotext")){
                    tv_standard.setBackgroundResource(R.drawable.bg_e0_r10);
                    tv_standard.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_standard.setTypeface(null, Typeface.BOLD);
                }else{
                    tv_standard.setBackgroundResource(R.drawable.bg_white_e4_r10);
                    tv_standard.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_standard.setTypeface(null, Typeface.BOLD);
                }
                break;
            case 2:
                if (getContext().getPackageName().equals( "cn.zhixiohao.speechtotext")){
                    tv_big.setBackgroundResource(R.drawable.bg_e0_r10);
                    tv_big.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_big.setTypeface(null, Typeface.BOLD);
                }else {
                    tv_big.setBackgroundResource(R.drawable.bg_white_e4_r10);
                    tv_big.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_big.setTypeface(null, Typeface.BOLD);
                }
                break;
            case 3:
                if (getContext().getPackageName().equals( "cn.zhixiohao.speechtotext")){
                    tv_oversized.setBackgroundResource(R.drawable.bg_e0_r10);
                    tv_oversized.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_oversized.setTypeface(null, Typeface.BOLD);
                }else {
                    tv_oversized.setBackgroundResource(R.drawable.bg_white_e4_r10);
                    tv_oversized.setTextColor(getContext().getResources().getColor(R.color.text_blue_2891));
                    tv_oversized.setTypeface(null, Typeface.BOLD);
                }
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onStandard();
        void onBig();
        void onOversized();

    }

}
