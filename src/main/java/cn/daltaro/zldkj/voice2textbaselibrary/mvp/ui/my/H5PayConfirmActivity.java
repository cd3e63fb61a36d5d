/*
 * Opens a payment or signing flow for an order passed in the intent extras, then asks the user to
 * confirm the result. createArguments packs the order bean and channel, and getBundleData reads
 * them back. initEventAndData checks the required serial (the sign serial for channel "11", the
 * order serial otherwise), and init picks how to open the payment: a web page with an optional
 * Referer, an inline HTML form, an external app, or nothing. After a delay, a non-cancelable
 * result dialog appears whose buttons query the order or sign status through the presenter. The
 * callbacks branch on a from code: 0 from onResume, 1 from the left button, 2 from the right
 * button and 3 from confirm; the shared paid flag set on code 0 lets the buttons close the screen
 * without a further query.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my;

import app.contract.OrderSignContract;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;
import app.presenter.OrderSignPresenter;
import app.ui.base.BaseMvpActivity;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import java.util.HashMap;
import java.util.Map;

import dialog.PayResultDialog;

public class H5PayConfirmActivity extends BaseMvpActivity<OrderSignPresenter> implements OrderSignContract.View2 {

    public static final String KEY_ORDER = "key_order";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_WX_REFERER = "key_wx_referer";
    public static final String KEY_ORDER_NO = "key_order_no";
    public static final String KEY_LINK = "key_link";
    public static final String KEY_FORM = "key_form";
    /**
     * The order travels as a Serializable, so getBundleData can cast it back; these are the only
     * two keys filled here.
     */
    public static Bundle createArguments(MakeOrderBean orderBean, String channel) {
        Bundle args = new Bundle();
        args.putString(KEY_CHANNEL, channel);
        args.putSerializable(KEY_ORDER, orderBean);
        return args;
    }

    public WebView webView;
    /**
     * Set to true only by a from-0 status check; once true, the dialog buttons close the screen
     * instead of querying.
     */
    public boolean paid = false;
    public ImageView backView;
    public TextView titleView;

    public MakeOrderBean makeOrder;
    /**
     * orderSn and signSn are copied from the bean in getBundleData; link, form and referer are
     * filled in init depending on the channel.
     */
    public String channel, link, form, referer, orderSn, signSn;
    public PayResultDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_pay_confirm;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new OrderSignPresenter();
        }
    }

    @Override
    public void initToolbar() {
        // Extras are read here; initEventAndData and onResume read channel and the serials and
        // rely on this having run.
        getBundleData();

    }

    public final void getBundleData() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            makeOrder = (MakeOrderBean) arguments.getSerializable(KEY_ORDER);
            channel = arguments.getString(KEY_CHANNEL);
            // Either serial may be empty; initEventAndData rejects an empty one depending on the
            // channel.
            orderSn = makeOrder.getOrder_sn();
            signSn = makeOrder.getSign_sn();
        }
    }

    @Override
    public void initEventAndData() {
        // On a missing serial only a toast is shown and init never runs, so there is no web view
        // setup and no result dialog.
        if (channel.equals("11")) {
            if (TextUtils.isEmpty(signSn)) {
                showToast("签约数据异常");
                return;
            } else {
                init();
            }
        } else {
            if (TextUtils.isEmpty(orderSn)) {
                showToast("订单数据异常");
                return;
            } else {
                init();
            }
        }
    }

    public final void init() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        // The web view is configured before any of the loads below.
        initWebView();

        backView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        titleView.setText("订单支付");
        // Channel "6" loads the bean URL, adding a Referer header only when one is present; an
        // empty link loads nothing but the dialog is still scheduled.
        if (channel.equals("6")) {
            link = makeOrder.getUrl();
            referer = makeOrder.getReferer();
            if (!TextUtils.isEmpty(link)) {
                if (!TextUtils.isEmpty(referer)) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", referer);
                    webView.loadUrl(link, extraHeaders);
                } else {
                    webView.loadUrl(link);
                }
            }
        } else if (channel.equals("7")) {
            form = makeOrder.getForm();
            // An empty form returns before the dialog is scheduled, so no result dialog appears
            // for it; a fragment starting with "<form" is wrapped in html and body tags first.
            if (TextUtils.isEmpty(form)) {
                return;
            }
            if (form.startsWith("<form")) {
                webView.loadData("<html><body>" + form + "</body></html>", "text/html", "UTF-8");
            } else {
                webView.loadData(form, "text/html", "UTF-8");
            }
        } else if (!channel.equals("9")){
            if (channel.equals("10")) {
                // Channel "10" opens the URL in an external app and keeps this screen open for the
                // result dialog.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(makeOrder.getUrl());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(content_url);
                startActivity(intent);
            }
            else if(channel.equals("11")){
                //签约跳转支付宝
                String url = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + makeOrder.getUrl();
                // Channel "11" appends the bean URL as sign_params to the fixed deep link, opens
                // it and closes this activity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(content_url);
                startActivity(intent);
                finish();
            } else {
                //其他
                webView.loadUrl(makeOrder.getUrl());
            }
        }

        // Delay before the result dialog: 2000 ms normally and 100 ms for channel "9", posted
        // through a Handler on the current thread's looper.
        int msec = 2000;
        if (channel.equals("9")) {
            msec = 100;
        }
        new Handler().postDelayed(() -> showPayDialogDelayed(), msec);
    }

    private void showPayDialogDelayed() {
        showPayDialog();
    }

    public void initWebView() {
        WebSettings site = webView.getSettings();
        site.setJavaScriptEnabled(true);// 设置是否支持js
        site.setSupportZoom(true);// 支持缩放
        site.setBuiltInZoomControls(true);
        site.setDisplayZoomControls(false);
        site.setUseWideViewPort(true);// 将图片调整到适合webView的大小
        site.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        site.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 网页自适应屏幕
        // File access is off, including access from file URLs to other files or origins.
        site.setAllowFileAccess(false);
        site.setAllowFileAccessFromFileURLs(false);
        site.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued, so the
                // page stays blank.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                new StringBuilder().append("url:").append(url);
                // http and https URLs return false and stay in the web view; every other scheme is
                // handed to an Intent.
                if (url.startsWith("http")) {
                    return false;
                }
                // non-http schemes are handed to an external app
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient());
    }

    public final void showPayDialog() {
        if (loadingDialog == null) {
            // Created once; back and outside touches cannot dismiss it, so the user must press a
            // button.
            loadingDialog = new PayResultDialog(mActivity);
            loadingDialog.setBackCancelable(false);
            loadingDialog.setOutsideCancelable(false);
        }

        // The listener is replaced on every show, so it always reads the current paid value.
        loadingDialog.setOnDialogClickListener(new PayResultDialog.DialogClickListener() {
            @Override
            public void onConfirm() {
                // For channel "11", confirm just closes; otherwise, unless already paid, it
                // queries with from 3, which shows the result toast and closes.
                if (channel.equals("11")) {
                    finish();
                } else {
                    if (!paid) mPresenter.loadOrderDetail(orderSn, 3);
                    else finish();
                }

            }

            @Override
            public void leftBtn() {
                // Unless already paid, this queries with from 1, whose callback closes the screen
                // without any toast.
                loadingDialog.dismissDialog();
                if (channel.equals("11")) {
                    if (!paid) {
                        mPresenter.loadSignDetail(signSn, 1);
                    } else {
                        finish();
                    }
                } else {
                    if (!paid) {
                        mPresenter.loadOrderDetail(orderSn, 1);
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void rightBtn() {
                // Unless already paid, this shows a non-cancelable "checking order" message and
                // re-queries after 5000 ms for signing or 4000 ms for orders; the from-2 callback
                // then shows the result and closes.
                loadingDialog.dismissDialog();
                if (channel.equals("11")) {
                    if (!paid) {
                        showLoadingCustomMsgDialogOfNoCancelable("正在检查订单...");
                        new Handler().postDelayed(() -> {
                            dismissLoadingCustomMsgDialogOfNoCancelable();
                            mPresenter.loadSignDetail(signSn, 2);
                        }, 5000);
                    } else {
                        showToast("支付成功");
                        finish();
                    }
                } else {
                    if (!paid) {
                        showLoadingCustomMsgDialogOfNoCancelable("正在检查订单...");
                        new Handler().postDelayed(() -> {
                            dismissLoadingCustomMsgDialogOfNoCancelable();
                            mPresenter.loadOrderDetail(orderSn, 2);
                        }, 4000);
                    } else {
                        showToast("支付成功");
                        finish();
                    }
                }
            }
        });
        loadingDialog.showDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-checks with from 0, which only updates paid. Non-"11" channels query the
        // order while unpaid; channel "11", or any channel once paid, queries the sign detail
        // instead. For example, channel "6" with paid true calls loadSignDetail(signSn, 0).
        if (!paid && !channel.equals("11")) {
            mPresenter.loadOrderDetail(orderSn, 0);
        } else {
            mPresenter.loadSignDetail(signSn, 0);
        }

    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean data, int from) {
        if (from == 0) {
            // Pay status 2 is the only value treated as paid.
            if (data.getPay_status() == 2) {
                paid = true;
            }
        } else if (from == 1) {
            finish();
        } else if (from == 2 || from == 3) {
            if (data.getPay_status() == 2) {
                showToast("支付成功");
            }
            else {
                showToast("支付失败/取消");
            }
            finish();
        }
    }

    @Override
    public void onSignDetailLoaded(CallbackGetSignDetailBean data, int from) {
        if (from == 0) {
            // On from 0 paid needs sign status 1 and pay status 2, while the from 2 and 3 branches
            // report success on pay status 2 alone.
            if (data.getSign_status() == 1 && data.getPay_status() == 2) {
                paid = true;
            }
        } else if (from == 1) {
            finish();
        } else if (from == 2 || from == 3) {
            if (data.getPay_status() == 2) {
                showToast("支付成功");
            }
            else {
                showToast("支付失败/取消");
            }
            finish();
        }
    }


}
