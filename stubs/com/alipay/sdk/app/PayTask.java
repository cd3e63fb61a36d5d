/*
 * Stands in for the Alipay SDK's PayTask (com.alipay.sdk.app.PayTask), which is not served: no
 * Alipay is there to pay, so every payment answers not paid ("4000", the order was not paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's result form: resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo, boolean showLoading) {
        // Answers at once, where the SDK's pay blocks.
        return "resultStatus={4000};memo={支付宝未安装，订单未支付};result={}";
    }
}
