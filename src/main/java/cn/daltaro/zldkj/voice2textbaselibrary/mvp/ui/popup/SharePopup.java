/*
 * Bottom popup offering six share targets plus a cancel button; it performs no sharing itself.
 * Each target's handler first checks that the receiving app's package is installed, shows a toast
 * and stops if it is not, and otherwise forwards the tap to the ShareClickListener set through
 * setOnShareClickListener. Target taps leave the popup open, so closing it after a share is left
 * to the listener or the cancel button. onCreateContentView fills contentView, which both
 * animators use.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseResources;

import com.blankj.utilcode.util.AppUtils;
import app.media.ToastUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import voice2text.popup.AnimationUtil;

import razerdp.basepopup.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    public View contentView;
    /**
     * Optional receiver of target taps; while it is null, a tap on an installed target does
     * nothing visible.
     */
    public ShareClickListener shareListener;

    public LinearLayout wechatLayout;
    public LinearLayout circleLayout;
    public LinearLayout qqLayout;
    public LinearLayout zoomLayout;
    public TextView cancelText;

    public LinearLayout sinaLayout;

    public LinearLayout dingLayout;

    public SharePopup(Context context) {
        super(context);
        // Inflation must come first: the lookups below read from contentView, which is assigned
        // inside onCreateContentView.
        setContentView(onCreateContentView());
        wechatLayout = contentView.findViewById(BaseResources.Id.ll_wetchat);
        circleLayout = contentView.findViewById(BaseResources.Id.ll_circle);
        qqLayout = contentView.findViewById(BaseResources.Id.ll_qq);
        zoomLayout = contentView.findViewById(BaseResources.Id.ll_zoom);
        sinaLayout = findViewById(BaseResources.Id.ll_sina);
        dingLayout = findViewById(BaseResources.Id.ll_ding);
        cancelText = contentView.findViewById(BaseResources.Id.tv_cancel);

        cancelText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // Each target handler runs its install check before calling the listener, so a callback
        // fires only when the receiving app is present. The handler does not dismiss the popup.
        wechatLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.show("你未安装微信APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareWx();
                }
            }
        });
        circleLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.show("你未安装微信APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareWxCircle();
                }
            }
        });
        qqLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Either of the two packages is enough; the toast appears only when both are
                // missing.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled("com.tencent.tim")){
                    ToastUtils.show("你未安装QQ或者TIM，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareQQ();
                }
            }
        });
        zoomLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Same either-package rule as the handler above: the toast appears only when both
                // packages are missing.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled("com.tencent.tim")){
                    ToastUtils.show("你未安装QQ或者TIM，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareQQzoom();
                }
            }
        });

        dingLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!AppUtils.isAppInstalled("com.alibaba.android.rimet")){
                    ToastUtils.show("你未安装钉钉APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareDing();
                }
            }
        });

        sinaLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!AppUtils.isAppInstalled("com.sina.weibo")){
                    ToastUtils.show("你未安装微博APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.clickShareSina();
                }
            }
        });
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
        contentView = createPopupById(BaseResources.Layout2.popup_share);
        return contentView;
    }

    /**
     * Replaces any earlier listener; passing null makes target taps do nothing after the install
     * check passes.
     */
    public void setOnShareClickListener(ShareClickListener listener) {
        this.shareListener = listener;
    }

    /**
     * Callbacks for the six targets, one per layout view; each is invoked only after that target's
     * install check has passed.
     */
    public interface ShareClickListener {
        /**
         * 点击了微信分享
         */
        void clickShareWx();

        /**
         * 点击了朋友圈分享
         */
        void clickShareWxCircle();

        /**
         * 点击了QQ分享
         */
        void clickShareQQ();

        /**
         * 点击了QQ空间的分享
         */
        void clickShareQQzoom();

        /**
         * Called for the sina target once its package check passes.
         */
        void clickShareSina();

        /**
         * Called for the ding target once its package check passes.
         */
        void clickShareDing();
    }

}
