/*
 * Builds a smaller share sheet with three rows, for file, text and Word. It slides up from the
 * bottom and forwards each tap to a ShareListener. The constructor inflates the layout and wires
 * the rows, and the content view it stores is the one the animators and setShareFileGone use. Each
 * tap dismisses the popup before the listener, if one is set, is notified.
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

public class AudioSharePop extends BasePopupWindow {

    public View contentView;

    /**
     * Null until setOnItemClickListener is called. A tap with no listener only dismisses the
     * popup.
     */
    public ShareListener listener;

    public void setOnItemClickListener(ShareListener listener) {
        this.listener = listener;
    }

    public AudioSharePop(Context context) {
        super(context);
        // Inflating here assigns contentView, which the animators and initView depend on.
        setContentView(onCreateContentView());
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    public View onCreateContentView() {
        contentView= createPopupById(R.layout.layout_share_pop_audio);
        // Cancel closes the sheet without telling the listener.
        contentView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        initView();
        return contentView;
    }


    /**
     * Has to run after contentView is assigned. Each row dismisses first and then calls its
     * matching ShareListener method.
     */
    public final void initView() {
        //分享文件
        contentView.findViewById(R.id.ll_share_file).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareFile();
                }
            }
        });
        //分享文本
        contentView.findViewById(R.id.ll_share_txt).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareTxt();
                }
            }
        });

        //分享word
        contentView.findViewById(R.id.ll_share_word).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareWord();
                }
            }
        });
    }

    public void setShareFileGone() {
        // Looks the row up by id on every call rather than caching it. Hiding with GONE frees the
        // row's space, and nothing here restores it.
        contentView.findViewById(R.id.ll_share_file).setVisibility(View.GONE);
    }


    public interface ShareListener{
        //分享文件
        void onShareFile();

        //分享文本
        void onShareTxt();

        //分享Word
        void onShareWord();
    }
}
