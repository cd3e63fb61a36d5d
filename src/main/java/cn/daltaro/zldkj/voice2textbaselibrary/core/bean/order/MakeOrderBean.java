package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

import java.io.Serializable;

/**
 * A new order (makeOrder): its number and how to pay it (a page url with its referer, an html form, or an app id).
 */
public class MakeOrderBean implements Serializable {
    private String order_sn;
    private String sign_sn;
    private String url;
    /**
     * Which of url, form or appid is filled depends on the payment way; check each for null before
     * use.
     */
    private String form;
    private String referer;
    private String appid;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSign_sn() {
        return sign_sn;
    }

    public String getUrl() {
        return url;
    }

    public String getForm() {
        return form;
    }

    public String getReferer() {
        return referer;
    }

    public String getAppid() {
        return appid;
    }

    /**
     * Kept at 1L because the class is Serializable; changing it breaks reading stored copies.
     */
    private static final long serialVersionUID = 1L;
}
