/*
 * Shows a web page in an AgentWeb view, reading the page link and the title from the intent
 * extras. The page's JavaScript calls into this activity through an object named "android", which
 * can trigger login refresh, VIP play, share popups and alert dialogs. Links that do not start
 * with "http" go to other apps, and downloads go to ApkDownloadPresenter. State is shared between
 * callbacks: shouldDownload passes from URL handling to the download listener, the file-chooser
 * callbacks pass from the chrome client to onActivityResult, and pageType, needRefresh and
 * lastRefreshTime pass from the JS login callback to onResume. initToolbar must run before
 * initEventAndData, which uses webContainer and link.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.BaseResources;
import app.media.ShareUtils;
import app.media.StatusBarUtil;
import app.media.ToastUtils2;
import app.presenter2.ApkDownloadPresenter;
import app.ui.base.BaseMvpActivity;
import app.voice.contract.PlayContract;
import android.annotation.SuppressLint;

import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.UserCenterSharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import com.just.agentweb.AgentWeb;
import com.umeng.socialize.bean.SHARE_MEDIA;

import user.UserManager;
import dialog.CommonDialog;

public class CommonWebviewActivity extends BaseMvpActivity<ApkDownloadPresenter> implements PlayContract.PlayView {
    /**
     * createArguments writes this key and the matching LINK_EXTRA_KEY, and getBundleData reads
     * both back.
     */
    public static final String TITLE_EXTRA_KEY = "key_title";
    public static final String LINK_EXTRA_KEY = "key_link";
    /**
     * Every file-chooser variant uses this one request code, and onActivityResult matches on it.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 0;


    public ImageView navLeftIcon;
    public TextView leftCloseText;
    public TextView titleText;
    public FrameLayout webContainer;
    public String link;
    public String title;
    /**
     * Cleared after a non-http link is handed to another app, so the next download callback is
     * skipped once; onDownloadStart always sets it back to true.
     */
    public boolean shouldDownload = true;
    public AgentWeb agentWeb;
    /**
     * Holds the single-URI callback from the openFileChooser* methods, while filePathCallbacks
     * holds the array callback from onShowFileChooser.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    public SharePopup sharePopup;
    /**
     * 0 means onResume does nothing. onLoginSuccess sets 2 and showPlayStopped sets 1, and the
     * value is passed to mPresenter.seekTo.
     */
    public int pageType;
    public UserCenterSharePopup userCenterSharePopup;
    public long lastRefreshTime;
    public boolean needRefresh;
    public CommonDialog alertDialog;

    @Override
    public void inject() {
        if (mPresenter==null){
            mPresenter=new ApkDownloadPresenter();
        }
    }

    public static Bundle createArguments(String link, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(LINK_EXTRA_KEY, link);
        bundle.putString(TITLE_EXTRA_KEY, title);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return BaseResources.Layout2.acty_common_webview;
    }

    @Override
    public void initToolbar() {
        // Extras are read first so that title is already set when titleText.setText runs below.
        getBundleData();
        StatusBarUtil.setStatusBar(this, getWindow());
        navLeftIcon = findViewById(BaseResources.Id.iv_navigation_bar_left);
        leftCloseText = findViewById(BaseResources.Id.tv_navigation_bar_left_close);
        titleText = findViewById(BaseResources.Id.tv_navigation_bar_center);
        webContainer = findViewById(BaseResources.Id.fl_container_web_view);
        titleText.setText(title);
        leftCloseText.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        navLeftIcon.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goBack();
            }
        });
    }

    public final void goBack() {
        // back() returns true when the web view stepped back in its history; the close text is
        // then shown so the user can leave in one tap. With no history left, the activity
        // finishes.
        if (agentWeb.back()) {
            leftCloseText.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }


    @SuppressLint("JavascriptInterface")
    @Override
    public void initEventAndData() {
        // Attaches the web view inside webContainer with a transparent progress indicator and a
        // custom error layout, then starts loading link.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(BaseResources.Color2.translucent), 0)
                .setMainFrameErrorView(BaseResources.Layout2.layout_webview_error, BaseResources.Id.error_reload_tv)
                .createAgentWeb()
                .ready()
                .go(link);

        WebView webView = agentWeb.getWebCreator().getWebView();
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 排版适应屏幕


        // 支持文件相关配置
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAllowUniversalAccessFromFileURLs(false); // 不允许file页面跨域请求
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Exposes this activity to page scripts as "android"; only the methods marked
        // @JavascriptInterface (onLoginSuccess, onVipRequest, onShareRequest, onPlaceholder) are
        // callable from JS.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "https" also starts with "http", so both stay in the web view. Other schemes,
                // such as "mailto:x", go to an ACTION_VIEW intent. true is returned even if no app
                // handles the intent, so the web view never loads such a URL itself.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mActivity.startActivity(intent);
                        // Set only after startActivity succeeds; if it throws, shouldDownload
                        // keeps its value.
                        shouldDownload = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClientImpl());
        webView.setDownloadListener(this::onDownloadStart);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The outer switch is on resultCode. RESULT_OK with the chooser code passes the picked URI
        // on. Any other result code answers the pending callback with null and clears it, so the
        // page's request is closed.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_FILE_CHOOSER:
                        // Lollipop and later uses the array callback from onShowFileChooser; older
                        // versions use the single-URI callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Uri[] results = {intent.getData()};
                            filePathCallbacks.onReceiveValue(results);
                        } else {
                            Uri result = intent.getData();
                            filePathCallback.onReceiveValue(result);
                        }
                        break;
                }
                break;
            default:
                if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                    if (filePathCallbacks != null) {
                        filePathCallbacks.onReceiveValue(null);
                        filePathCallbacks = null;
                    }
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
                break;
        }
    }

    /**
     * 下载APK
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Example: after a "mailto:" link opens another app, shouldDownload is false, so this call
        // is skipped and the flag resets; the next download goes to the presenter.
        if (shouldDownload) {
            mPresenter.downloadApk(url);
        }
        shouldDownload = true;
    }



    @JavascriptInterface
    public void onPlaceholder(){

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first (for example, back goes through the web history); the
        // activity handles it only if AgentWeb does not.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
        // All three conditions must hold. Example: login at time t sets pageType 2. A resume at
        // t+5000 ms is skipped, while a resume at t+13000 ms calls seekTo(2).
        if (System.currentTimeMillis() - lastRefreshTime > 12000 && needRefresh && pageType != 0) {
            mPresenter.seekTo(pageType);
        }
    }

    @JavascriptInterface
    public void onLoginSuccess() {
        // JavaScript interface methods run off the UI thread, so the field updates and the toast
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                needRefresh = true;
                lastRefreshTime = System.currentTimeMillis();
                pageType = 2;
                showToast("登录成功");
            }
        });
    }

    @JavascriptInterface
    public void onVipRequest() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.play();
            }
        });
    }

    @Override
    public void showPlayStopped() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // pageType 1 is what onBeforeShare later passes to seekTo when the user shares
                // from this popup.
                pageType = 1;
                showSharePopup();
            }
        });
    }

    @JavascriptInterface
    public void onShareRequest(final String link) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showShareDialog("送你一张20分钟免费转写体验卡", "专业语音转文字，" +
                        "视频提取文字，AI配音，尽在语音转换文字APP", link);
            }
        });

    }

    public final void showSharePopup() {
        // The popup is built once and reused. onBeforeShare reads pageType at the moment of
        // sharing, not when the popup opens.
        if (userCenterSharePopup == null) {
            userCenterSharePopup = new UserCenterSharePopup(CommonWebviewActivity.this, BaseResources.Drawable2.icon_rec_128, "", UserManager.getShareTitle(getResources().getString(BaseResources.StringIds.app_name)));
            userCenterSharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        userCenterSharePopup.setOnShareClickListener(new UserCenterSharePopup.UserCenterShareListener() {
            @Override
            public void onBeforeShare() {
                mPresenter.seekTo(pageType);
            }

        });
        userCenterSharePopup.showPopupWindow();
    }

    public final void showShareDialog(final String title, final String content, final String link) {
        // The popup is built once, but the listener is replaced on every call, so a reused popup
        // shares this call's title, content and link.
        if (sharePopup == null) {
            sharePopup = new SharePopup(mActivity);
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
            @Override
            public void clickShareDing() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, content, link, SHARE_MEDIA.DINGTALK);
            }

            @Override
            public void clickShareQQ() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, content, link, SHARE_MEDIA.QQ);
            }

            @Override
            public void clickShareQQzoom() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, content, link, SHARE_MEDIA.QZONE);
            }

            @Override
            public void clickShareSina() {
                sharePopup.dismiss();
                // Sina shares its own text built from title; the content parameter is not used
                // here.
                String contentSina = "我分享了一条录音" + "《" + title + "》，快来听听吧！" + "播放请戳链接->>";
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, contentSina, link, SHARE_MEDIA.SINA);
            }

            @Override
            public void clickShareWx() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, content, link, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void clickShareWxCircle() {
                sharePopup.dismiss();
                ShareUtils.shareWebPage(mActivity, BaseResources.Drawable2.icon_rec_128, title, content, link, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        sharePopup.showPopupWindow();
    }

    public final void getBundleData() {
        // Expects extras to be present; each value is fetched as Object and cast to String.
        Bundle bundle = getIntent().getExtras();
        title = (String) bundle.get(TITLE_EXTRA_KEY);
        link = (String) bundle.get(LINK_EXTRA_KEY);
    }

    public class WebChromeClientImpl extends WebChromeClient {

        @SuppressWarnings("unused")
        public void openFileChooserLegacy(ValueCallback<Uri> uploadMsg) {
            // Stores the single-URI callback for onActivityResult and opens a chooser limited to
            // images; openFileChooserAcceptType does the same but allows any type.
            filePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"),
                    REQUEST_CODE_FILE_CHOOSER);
        }

        @SuppressWarnings("unused")
        public void openFileChooserAcceptType(ValueCallback<Uri> uploadMsg, String acceptType) {
            filePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Browser"),
                    REQUEST_CODE_FILE_CHOOSER);
        }

        /*处理file选择*/
        public void openFileChooserWithCapture(ValueCallback<Uri> uploadMsg,
                                               String acceptType, String capture) {
            filePathCallback = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"),
                    REQUEST_CODE_FILE_CHOOSER);
        }

        /**
         * Stores the array callback; returning true tells the web view that the callback will be
         * answered later, from onActivityResult.
         */
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> uploadMsg,
                                         FileChooserParams fileChooserParams) {
            filePathCallbacks = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    REQUEST_CODE_FILE_CHOOSER);
            return true;
        }


        /**
         * 监听alert警告框
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            new StringBuilder().append("onJsConfirm,url: ").append(url);
            // The message is shown in a native dialog, and result.cancel() ends the JS alert at
            // once, so page scripts continue without waiting for the user.
            showAlertDialog(message);
            result.cancel();
            return true;
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page's own title is used only when no title came in the extras, which leaves the
            // text view empty.
            if (title != null && titleText.getText().toString().equals("")) {
                titleText.setText(title);
            }
        }
    }

    /**
     * 弹出alert弹窗
     */
    public void showAlertDialog(String content) {
        // Each alert builds a new dialog and drops the reference to the previous one; both buttons
        // only dismiss it.
        alertDialog = null;
        alertDialog = new CommonDialog(this, content, "false", "确定");
        alertDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                alertDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
