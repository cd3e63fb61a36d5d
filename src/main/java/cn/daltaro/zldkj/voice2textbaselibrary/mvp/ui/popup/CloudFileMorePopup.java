/*
 * Presents a bottom action sheet for one cloud file (VoiceCloudBean) and routes the user's choice
 * back to the caller. The constructor inflates the layout and binds the rows. When recycle is
 * false it hides move, export and settings, then applies the switch-text visibility from
 * UserManager. Each of six rows dismisses the sheet and passes the current bean to the single
 * ItemChildClickListener, if one is set. showPopupWindow restyles the share and download rows on
 * every show from the VIP and payment flags. resetData swaps the bean so one instance can serve
 * many files.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import razerdp.basepopup.BasePopupWindow;

import cn.zalmevex.speechtotext.record.R;

import user.UserManager;

public class CloudFileMorePopup extends BasePopupWindow{
    public Context context;
    public View contentView;
    /**
     * The click handlers read this field when tapped, not when wired, so a bean set through
     * resetData is the one delivered.
     */
    public VoiceCloudBean cloudFileBean;//文件数据
    public LinearLayout renameLayout;
    public LinearLayout moveLayout;
    public LinearLayout downLayout;
    public LinearLayout deleteLayout;
    public LinearLayout switchTextLayout;
    public LinearLayout shareLayout;
    public LinearLayout settingLayout;
    public LinearLayout exportLayout;
    public ImageView downIcon;
    public TextView downText;
    public ImageView shareIcon;
    public TextView shareText;
    public TextView cancelText;

    public CloudFileMorePopup(Context context, VoiceCloudBean cloudFileBean,boolean recycle) {
        super(context);
        // The content view must be set before any findViewById below; it also stores contentView
        // for the show and dismiss animators.
        setContentView(onCreateContentView());
        this.context = context;
        this.cloudFileBean = cloudFileBean;
        renameLayout = findViewById(R.id.ll_more_rename);
        moveLayout = findViewById(R.id.ll_more_move);
        downLayout = findViewById(R.id.ll_more_down);
        deleteLayout = findViewById(R.id.ll_more_del);
        switchTextLayout = findViewById(R.id.ll_more_switchText);
        shareLayout = findViewById(R.id.ll_more_share);
        settingLayout = findViewById(R.id.ll_more_sitting);
        exportLayout = findViewById(R.id.ll_more_export);
        downIcon = findViewById(R.id.iv_down);
        downText = findViewById(R.id.tv_down);
        shareIcon = findViewById(R.id.iv_share);
        shareText = findViewById(R.id.tv_share);
        cancelText = findViewById(R.id.tv_cancel);

        // updataView runs right after and sets settingLayout again, so its final state comes from
        // UserManager rather than from recycle.
        if (!recycle){
            moveLayout.setVisibility(View.GONE);
            exportLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
        }

        // The same visibility pass runs again in resetData.
        updataView();
        renameLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each row dismisses first and then forwards the bean; with no listener set, a tap
                // only closes the sheet.
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickRename(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        moveLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickMove(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        downLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickDown(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        deleteLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickDel(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        switchTextLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickSwitchText(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        shareLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (null != itemChildClickListener)
                    itemChildClickListener.clickShare(CloudFileMorePopup.this.cloudFileBean);
            }
        });
        // Cancel only dismisses and never reaches the listener.
        cancelText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
    }
    public View onCreateContentView() {
        // createPopupById inflates the layout; keeping the view in a field lets both animators
        // target it.
        contentView =  createPopupById(R.layout.popup_cloud_more);
        return contentView;
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }

    public void resetData(VoiceCloudBean cloudFileBean){
        // Only visibility is refreshed here; the share and download styling is redone in
        // showPopupWindow.
        this.cloudFileBean = cloudFileBean;
        updataView();
    }

    public void updataView(){
        // For example, if switch-text is hidden, that row is GONE and settings is INVISIBLE,
        // keeping its space; otherwise the switch-text row is shown and settings is GONE.
        if (UserManager.isSwitchTextHidden()) {
            //语音转文字功能隐藏
            switchTextLayout.setVisibility(View.GONE);
            //高级设置按钮隐藏
            settingLayout.setVisibility(View.INVISIBLE);
        } else {
            //语音转文字功能显示
            switchTextLayout.setVisibility(View.VISIBLE);
            //高级设置按钮隐藏
            settingLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void showPopupWindow() {
        // Styling is applied after the base show on each call, so a change in VIP status shows the
        // next time the sheet opens.
        super.showPopupWindow();

        // VIP users, or any user when payment is off, get black icons on both rows. Otherwise each
        // row is decided on its own: for example, share free and download not free gives a black
        // share row and a vip1 badge with yellow text on download.
        if(UserManager.isVip() || !UserManager.isPayEnabled()){
            shareIcon.setImageResource(R.drawable.file_share_black);
            shareText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            downIcon.setImageResource(R.drawable.file_download_black);
            downText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));

        }else {
            if(UserManager.isShareFree()){
                shareIcon.setImageResource(R.drawable.file_share_black);
                shareText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            }else {
                shareIcon.setImageResource(R.drawable.vip1);
                shareText.setTextColor(context.getResources().getColor(R.color.text_yellow_C79937));
            }

            if(UserManager.isDownloadFree()){
                downIcon.setImageResource(R.drawable.file_download_black);
                downText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            }else {
                downIcon.setImageResource(R.drawable.vip1);
                downText.setTextColor(context.getResources().getColor(R.color.text_yellow_C79937));
            }
        }

    }

    /**-------------------------item的点击回调方法-------------------------------*/
    public ItemChildClickListener itemChildClickListener;
    /**
     * Each callback receives the bean current at click time; no row calls back for settings or
     * export.
     */
    public interface ItemChildClickListener{
        void clickRename(VoiceCloudBean cloudFileBean);
        void clickMove(VoiceCloudBean cloudFileBean);
        void clickDel(VoiceCloudBean cloudFileBean);
        void clickDown(VoiceCloudBean cloudFileBean);
        void clickSwitchText(VoiceCloudBean cloudFileBean);
        void clickShare(VoiceCloudBean cloudFileBean);
    }

    /**
     * Only one listener is held, and a new call replaces the old one.
     */
    public void setOnItemChildClickListener(ItemChildClickListener listener){
        this.itemChildClickListener = listener;
    }
}
