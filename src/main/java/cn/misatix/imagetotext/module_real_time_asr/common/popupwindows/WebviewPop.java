/*
 * Shows a web page in a popup anchored to the bottom of the screen, using an AgentWeb-managed
 * WebView placed inside a frame container. The constructor inflates the layout and wires the close
 * view. setwebView must then be called to build the AgentWeb, load the URL and set up the WebView
 * before showPopupWindow or dismiss run, because those two drive the AgentWeb lifecycle (resume on
 * show, destroy on dismiss). File inputs on the page go through MyWebChromeClient, which stores
 * the pending callback and opens a system picker. The host activity must forward its
 * onActivityResult here so the picked Uri reaches the page.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.annotation.SuppressLint;

import voice2text.popup.AnimationUtil;

import cn.misatix.imagetotext.module_real_time_asr.R;

import com.just.agentweb.AgentWeb;

import razerdp.basepopup.BasePopupWindow;

import dialog.CommonDialog;

public class WebviewPop extends BasePopupWindow {

    /**
     * Created only in setwebView and null until then; showPopupWindow and dismiss both dereference
     * it.
     */
    public AgentWeb mAgentWeb;
    /**
     * Activity used to start the picker and external intents and to build dialogs; setwebView
     * replaces it with its own argument.
     */
    public Activity context;
    private View view;
    public FrameLayout flContainerWebView;
    /**
     * Pending callback for the single-Uri openFileChooser variants; onActivityResult answers it
     * and clears it only on a non-OK result.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser, answered with an array in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code shared by every picker launch; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int FILE_SELECT_CODE = 0;
    public OnItemClickListener onItemClickListener;
    private boolean mIsDownload = true;
    private CommonDialog refusePermissionDialog;

    /**
     * Inflating the content here makes flContainerWebView exist before setwebView attaches the
     * WebView to it.
     */
    public WebviewPop(Activity context, String mID_M_Date) {
        super(context);
        this.context = context;
        // context is assigned first, before the content view is built and initView looks up its
        // children.
        setContentView(onCreateContentView());
        setPopupGravity(Gravity.BOTTOM);
    }

    @SuppressLint("JavascriptInterface")
    private void initView() {
        // view must already hold the inflated layout; onCreateContentView calls this right after
        // createPopupById.
        flContainerWebView = view.findViewById(R.id.fl_container_web_view);
        View tvFinish = view.findViewById(R.id.view_finsh);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this view goes through the overridden dismiss, which also
                // destroys the web lifecycle.
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        // The WebView lifecycle is destroyed before the popup closes, which pairs with onResume in
        // showPopupWindow.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.dismiss();
    }

    /**
     * 监听文件选择器回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks answer the pending upload callback with null so the page can ask
        // again.
        if (resultCode == Activity.RESULT_OK) {
            // Results carrying other request codes are left untouched, so the same activity can
            // run other requests.
            if (requestCode == FILE_SELECT_CODE) {
                // From Lollipop on, the page was served through onShowFileChooser and expects an
                // array; a single pick becomes a one-element array holding data.getData().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Uri[] results = new Uri[]{data.getData()};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    // Android 5.0以下
                    Uri uri = data.getData();
                    mUploadMessage.onReceiveValue(uri);
                }

            }
        } else if (requestCode == FILE_SELECT_CODE) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Stores the inflated layout in view, which initView and both animators rely on.
     */
    public View onCreateContentView() {
        view = createPopupById(R.layout.layout_pop_web);
        initView();
        return view;
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // The hide and show animators both run on the same root view: it slides down out of sight
        // on dismiss and rises from the bottom on show.
        return AnimationUtil.slideDownHide(view);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    /**
     * Three callbacks a host can register through setOnItemClickListener.
     */
    public interface OnItemClickListener {
        public void onStandard();

        public void onBig();

        public void onOversized();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("JavascriptInterface")
    public void setwebView(String url, Activity context) {
        this.context = context;
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(flContainerWebView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(context.getResources().getColor(R.color.translucent), 0)// 使用默认进度条
                .setMainFrameErrorView(R.layout.layout_webview_error, R.id.error_reload_tv)
                .createAgentWeb()
                .ready()
                .go(url);
        WebView wv = mAgentWeb.getWebCreator().getWebView();
        WebSettings webSettings = wv.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        // General file access is on, but pages loaded from file URLs may not read other file URLs
        // or reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Page JavaScript can reach this popup object under the name "android".
        wv.addJavascriptInterface(this, "android");
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.setWebViewClient(new WebViewClient() {
            //设置不用系统浏览器打开,直接显示在当前Webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL not starting with "http" (so http and https both pass) goes to the
                // system as ACTION_VIEW, e.g. "tel:123" opens the dialer; returning true keeps the
                // WebView from loading it, while false lets http(s) load in place.
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing component and selector leaves the intent to resolve only by
                        // action, category and data.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        mIsDownload = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });
        // Replaces the default chrome client so JS alerts and file inputs are handled by this
        // popup.
        wv.setWebChromeClient(new MyWebChromeClient());
        wv.setDownloadListener((s, s1, s2, s3, l) -> mIsDownload=true);
    }

    @Override
    public void showPopupWindow() {
        // Resumes the WebView before the popup appears; dismiss destroys it again.
        mAgentWeb.getWebLifeCycle().onResume();
        super.showPopupWindow();
    }

    /**
     * The private constructor means only WebviewPop itself creates instances.
     */
    public class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert text appears in a CommonDialog; cancelling the result releases the page's
            // alert call at once, without waiting for the dialog, and returning true stops the
            // WebView showing its own alert.
            showRefusePermissionDialog(message);
            result.cancel();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView,ValueCallback<Uri[]> filePathCallback,FileChooserParams fileChooserParams) {
            // Saved so onActivityResult can answer it later; the picker accepts any type whatever
            // fileChooserParams asks for, and returning true tells the WebView this callback will
            // be answered.
            mUploadCallbackAboveL = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            context.startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILE_SELECT_CODE);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            context.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_SELECT_CODE);
        }

        /**
         * The raw ValueCallback is stored in the ValueCallback<Uri> field as an unchecked
         * assignment.
         */
        public void openFileChooser(ValueCallback uploadMsg,String acceptType) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            context.startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILE_SELECT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg,String acceptType,String capture) {
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            context.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_SELECT_CODE);
        }
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference; both buttons only
     * dismiss it.
     */
    public void showRefusePermissionDialog(String message) {
        if (null != refusePermissionDialog){
            refusePermissionDialog = null;
        }
        refusePermissionDialog = new CommonDialog(context,message,"false","确定");
        refusePermissionDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener(){
            @Override
            public void leftBtn() {
                refusePermissionDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                refusePermissionDialog.dismiss();
            }
        });
        refusePermissionDialog.show();
    }
}
