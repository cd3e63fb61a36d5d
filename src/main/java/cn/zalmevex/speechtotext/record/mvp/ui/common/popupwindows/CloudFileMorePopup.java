/*
 * Builds a bottom "more actions" sheet for a single cloud audio item. Rename, move, download,
 * delete, switch-text and share taps are forwarded with that item to an ItemChildClickListener.
 * The constructor inflates the layout, finds the rows and hides the cloud-only rows when
 * isCloudQuery is false. It then applies the switch-text visibility rule in updataView and wires
 * the handlers. resetData lets the same instance be reused for another item. showPopupWindow
 * restyles the share and download rows from the UserManager membership checks each time the sheet
 * opens.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import voice2text.popup.AnimationUtil;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.audiofile.VoiceCloudBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.zalmevex.speechtotext.record.R;

import user.UserManager;

import razerdp.basepopup.BasePopupWindow;

public class CloudFileMorePopup extends BasePopupWindow {
    /**
     * Used only in showPopupWindow for colour lookups. It is assigned after setContentView, so
     * nothing that runs during content creation may use it.
     */
    public Context context;
    public View contentView;
    /**
     * The item whose actions are offered. Handlers read it at tap time, so resetData redirects
     * every later callback to the new item.
     */
    public VoiceCloudBean voiceCloudBean;
    /**
     * Stays null until set. A tap with no listener only dismisses the sheet.
     */
    public ItemChildClickListener listener;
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

    public void setOnItemChildClickListener(ItemChildClickListener listener) {
        this.listener = listener;
    }

    public CloudFileMorePopup(Context context, VoiceCloudBean voiceCloudBean, boolean isCloudQuery) {
        super(context);
        // Must come before the findViewById calls below, since they search the content view set
        // here.
        setContentView(onCreateContentView());
        this.context=context;
        this.voiceCloudBean = voiceCloudBean;
        renameLayout = findViewById(R.id.ll_more_rename);
        //移动
        moveLayout = findViewById(R.id.ll_more_move);
        //下载
        downLayout = findViewById(R.id.ll_more_down);
        //删除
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
        // Move, export and settings appear only for a cloud query. When isCloudQuery is false, all
        // three start out GONE.
        if(!isCloudQuery){
            moveLayout.setVisibility(View.GONE);
            exportLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);
        }
        // Runs after the isCloudQuery block, so the settings visibility it sets replaces the GONE
        // set above. For example, with isCloudQuery false and switch text hidden, the settings row
        // ends up INVISIBLE.
        updataView();
        //重命名
        renameLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    // The enclosing instance's field is read here rather than the constructor
                    // argument, which is what lets resetData take effect.
                    listener.clickRename(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //移动
        moveLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.clickMove(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //下载
        downLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.clickDown(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //删除
        deleteLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.clickDel(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //切换文本
        switchTextLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.clickSwitchText(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //分享
        shareLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.clickShare(CloudFileMorePopup.this.voiceCloudBean);
                }
            }
        });

        //取消
        cancelText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Swaps the item and reapplies only the switch-text rule. The isCloudQuery hiding and the
     * membership styling are not redone here; the styling is reapplied on the next show.
     */
    public void resetData(VoiceCloudBean voiceCloudBean) {
        this.voiceCloudBean = voiceCloudBean;
        updataView();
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
        contentView = createPopupById(R.layout.popup_cloud_more);
        return contentView;
    }

    @Override
    public void showPopupWindow() {
        // Styling is applied after the base show, on every call, so changes in membership state
        // made between openings are reflected.
        super.showPopupWindow();
        // Members, or any user when the check is disabled, get the normal black icons for both
        // rows. Otherwise each row is judged on its own. For example, with canShare true and
        // canDownload false, share stays black while download shows the vip1 icon with yellow
        // text. The click handlers do not read these checks; only the icons and colours change.
        if(UserManager.isVip()||!UserManager.isVipCheckEnabled()){
            shareIcon.setImageResource(R.mipmap.file_share_black);
            shareText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            downIcon.setImageResource(R.mipmap.file_download_black);
            downText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
        }else{
            //受限功能显示会员图标
            if(UserManager.canShare()){
                shareIcon.setImageResource(R.mipmap.file_share_black);
                shareText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            }else{
                shareIcon.setImageResource(R.mipmap.vip1);
                shareText.setTextColor(context.getResources().getColor(R.color.text_yellow_C79937));
            }

            if(UserManager.canDownload()){
                downIcon.setImageResource(R.mipmap.file_download_black);
                downText.setTextColor(context.getResources().getColor(R.color.bg_black_081724));
            }else{
                downIcon.setImageResource(R.mipmap.vip1);
                downText.setTextColor(context.getResources().getColor(R.color.text_yellow_C79937));
            }
        }

    }

    /**
     * Every callback receives the item current at tap time, which can differ from the
     * constructor's item after resetData.
     */
    public interface ItemChildClickListener {
        void clickRename(VoiceCloudBean voiceCloudBean);

        void clickMove(VoiceCloudBean voiceCloudBean);

        void clickDel(VoiceCloudBean voiceCloudBean);

        void clickDown(VoiceCloudBean voiceCloudBean);

        void clickSwitchText(VoiceCloudBean voiceCloudBean);

        void clickShare(VoiceCloudBean voiceCloudBean);

    }

    /**
     * The switch-text and settings rows trade places. When switch text is hidden, its row is
     * removed and settings is INVISIBLE, keeping its space. When switch text is shown, settings is
     * removed with GONE.
     */
    public void updataView() {
        if(UserManager.isSwitchTextHidden()){
            switchTextLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.INVISIBLE);
        }else{
            switchTextLayout.setVisibility(View.VISIBLE);
            settingLayout.setVisibility(View.GONE);
        }
    }

}
