/*
 * Builds an export and share sheet that slides up from the bottom and turns a tap on any of its
 * option rows into one call on an ExportListener. The constructor inflates the layout through
 * onCreateContentView, which caches the content view and then wires every row in initView. The
 * content view is shared with the show and dismiss animators and with setShareFileGone. Every row
 * handler dismisses the popup first and only then notifies the listener, if one is set. Only the
 * PDF and subtitle rows pass the tapped view on.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import razerdp.basepopup.BasePopupWindow;

public class AudioShareExportPop extends BasePopupWindow {

    /**
     * Assigned in onCreateContentView while the constructor runs. The animators, initView and the
     * cancel wiring all read it, so it must be set before any of them runs.
     */
    public View contentView;

    /**
     * Stays null until setOnItemClickListener is called. Each row checks it, so without a listener
     * a tap only dismisses the popup.
     */
    public ExportListener listener;

    /**
     * Cached at inflation so setShareFileGone can hide the file row without looking it up again.
     */
    public LinearLayout shareFileLayout;

    /**
     * The handlers read this field when a row is tapped rather than when they are created, so the
     * listener can be set or replaced at any time after construction.
     */
    public void setOnItemClickListener(ExportListener listener) {
        this.listener = listener;
    }

    /**
     * Anchored below the view it is shown against; the content view is built first.
     */
    public AudioShareExportPop(Context context) {
        super(context);
        // Building the content here, right after super, is what assigns contentView. The animators
        // return AnimationUtil results built on that view, so it has to exist before the popup is
        // first shown.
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
        contentView= createPopupById(R.layout.layout_share_export_pop_audio);
        shareFileLayout=contentView.findViewById(R.id.ll_share_file);
        // The cancel row only dismisses. It never reaches the listener.
        contentView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Wiring must come after contentView is assigned, because every lookup in initView goes
        // through it.
        initView();
        return contentView;
    }

    /**
     * Each row repeats the same two steps, dismiss and then forward. A row whose id is missing
     * from the layout would make findViewById return null and throw here.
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
        //分享pdf
        contentView.findViewById(R.id.ll_share_pdf).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    // This callback and onShareZm hand over the tapped row, so the listener has a
                    // view to work with. The other callbacks take no arguments.
                    listener.onSharePdf(view);
                }
            }
        });
        //分享字幕
        contentView.findViewById(R.id.ll_share_zm).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareZm(view);
                }
            }
        });

        //分享微信
        contentView.findViewById(R.id.ll_share_wx).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareWx();
                }
            }
        });

        //分享ＱＱ
        contentView.findViewById(R.id.ll_share_qq).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareQQ();
                }
            }
        });
        //分享二维码
        contentView.findViewById(R.id.ll_share_qrcode).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareQrCode();
                }
            }
        });

        //分享URL
        contentView.findViewById(R.id.ll_share_url).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareUrl();
                }
            }
        });

        //分享更多
        contentView.findViewById(R.id.ll_share_more).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareMore();
                }
            }
        });

        //保存
        contentView.findViewById(R.id.ll_share_save).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareSave();
                }
            }
        });

        //前往电脑端
        contentView.findViewById(R.id.ll_share_pc).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onSharePC();
                }
            }
        });

        // 导出视频
        contentView.findViewById(R.id.ll_share_video).setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if(listener!=null){
                    listener.onShareVideo();
                }
            }
        });
    }

    /**
     * GONE removes the row and its space from the layout. This class has no method that shows the
     * row again.
     */
    public void setShareFileGone() {
        shareFileLayout.setVisibility(View.GONE);
    }


    /**
     * Declares one callback per row in the sheet, thirteen in all. An implementer must supply
     * every one of them, including those for rows it never expects to be tapped.
     */
    public interface ExportListener{
        //分享文件
        void onShareFile();

        //分享文本
        void onShareTxt();

        //分享Word
        void onShareWord();

        //分享pdf
        void onSharePdf(View view);

        //分享字幕
        void onShareZm(View view);

        //分享微信
        void onShareWx();

        //分享ＱＱ
        void onShareQQ();

        //分享二维码
        void onShareQrCode();

        //分享链接
        void onShareUrl();

        //分享更多
        void onShareMore();

        //保存
        void onShareSave();

        //前往电脑端
        void onSharePC();

        // 导出视频
        void onShareVideo();
    }
}
