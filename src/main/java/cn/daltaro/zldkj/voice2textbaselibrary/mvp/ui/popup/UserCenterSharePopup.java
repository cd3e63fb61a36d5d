/*
 * Bottom popup that shares a web page directly to one of six targets, using the share type, title
 * and URL passed to the constructor. Each target's handler dismisses the popup and checks that the
 * receiving app's package is installed, showing a toast and stopping if it is not. It then calls
 * the optional onBeforeShare hook and passes the resolved title, description and URL to
 * ShareUtils.shareWebPage with that target's SHARE_MEDIA value. The handlers capture the
 * constructor arguments, so one instance always feeds the same inputs to the resolvers. It uses
 * the same layout as SharePopup and the same bottom slide animations on contentView.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseResources;

import com.blankj.utilcode.util.AppUtils;
import app.media.ShareUtils;
import app.media.ToastUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import com.umeng.socialize.bean.SHARE_MEDIA;

import user.UserManager;

import voice2text.popup.AnimationUtil;

import razerdp.basepopup.BasePopupWindow;

public class UserCenterSharePopup extends BasePopupWindow {

    public View contentView;
    public UserCenterShareListener shareListener;

    public LinearLayout wechatLayout;
    public LinearLayout circleLayout;
    public LinearLayout qqLayout;
    public LinearLayout zoomLayout;
    public TextView cancelText;

    public LinearLayout sinaLayout;

    public LinearLayout dingLayout;

    /**
     * Passed to ShareUtils as the share host. The constructor casts its Context to Activity, so
     * any other Context throws ClassCastException.
     */
    public Activity activity;

    /**
     * shareType, url and title are final so the anonymous handlers can capture them. They are kept
     * in no field and cannot change after construction.
     */
    public UserCenterSharePopup(Context context, final int shareType, final String url,final String title) {
        super(context);
        activity = (Activity) context;
        // Inflation must come before the lookups below, which read from the contentView that
        // onCreateContentView assigns.
        setContentView(onCreateContentView());
        wechatLayout = contentView.findViewById(BaseResources.Id.ll_wetchat);
        circleLayout = contentView.findViewById(BaseResources.Id.ll_circle);
        qqLayout = contentView.findViewById(BaseResources.Id.ll_qq);
        zoomLayout = contentView.findViewById(BaseResources.Id.ll_zoom);
        sinaLayout = contentView.findViewById(BaseResources.Id.ll_sina);
        dingLayout = contentView.findViewById(BaseResources.Id.ll_ding);
        cancelText = contentView.findViewById(BaseResources.Id.tv_cancel);

        cancelText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        // Dismissal comes first, so the popup closes even when the install check fails and only
        // the toast is left. onBeforeShare runs only after the check passes and always before
        // shareWebPage is called.
        wechatLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.show("你未安装微信APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                // Title and URL pass through UserManager's resolvers. The description comes only
                // from resolveDescription, so the caller cannot supply one.
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.WEIXIN);
            }
        });
        circleLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!AppUtils.isAppInstalled("com.tencent.mm")){
                    ToastUtils.show("你未安装微信APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        qqLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Either package is enough; the toast appears only when both are missing.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled("com.tencent.tim")){
                    ToastUtils.show("你未安装QQ或者TIM，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.QQ);
            }
        });
        zoomLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                // Same either-package rule as the handler above.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled("com.tencent.tim")){
                    ToastUtils.show("你未安装QQ或者TIM，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.QZONE);
            }
        });

        sinaLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!AppUtils.isAppInstalled("com.sina.weibo")){
                    ToastUtils.show("你未安装微博APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.SINA);
            }
        });

        dingLayout.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
                if (!AppUtils.isAppInstalled("com.alibaba.android.rimet")){
                    ToastUtils.show("你未安装钉钉APP，暂无法分享。");
                    return;
                }
                if (shareListener != null) {
                    shareListener.onBeforeShare();
                }
                ShareUtils.shareWebPage(activity,shareType,
                        UserManager.resolveTitle(title),UserManager.resolveDescription(),UserManager.resolveUrl(url),
                        SHARE_MEDIA.DINGTALK);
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
        // Shares the popup_share layout with SharePopup, so every id looked up in the constructor
        // must exist in that layout.
        contentView = createPopupById(BaseResources.Layout2.popup_share);
        return contentView;
    }

    /**
     * Optional; with no listener the share still happens and only the onBeforeShare hook is
     * skipped.
     */
    public void setOnShareClickListener(UserCenterShareListener listener) {
        this.shareListener = listener;
    }

    /**
     * Single hook called before each share attempt whose install check passed; it is not told
     * which target was chosen.
     */
    public interface UserCenterShareListener{
        void onBeforeShare();
    }

}
