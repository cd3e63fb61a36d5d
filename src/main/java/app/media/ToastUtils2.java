/*
 * Static helpers whose only shared state is the Random. The URL getters pass an empty default to
 * AppConfig2.getPref, agreement pages are built on a base URL read from a system property and
 * opened in CommonWebviewActivity, and the footer helpers return a full-width blank view of a
 * given height.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.Random;

import app.config.AppConfig2;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.CommonWebviewActivity;
import data.DataManager;

/**
 * 杂项：唯一文件名、配置里的网页地址、协议页与应用市场、列表底部留白
 */
public class ToastUtils2 {
    private static final Random RANDOM = new Random();

    /** 时间戳加四位随机数，用作不重复的文件名 */
    public static String generateId() {
        // 1000 + nextInt(9000) is always 1000 to 9999, so the id is always the millisecond time
        // followed by exactly four digits.
        return System.currentTimeMillis() + String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    public static String getServiceUrl() {
        return AppConfig2.getPref(AppConfig2.customerService, "");
    }

    public static String getAppealUrl() {
        return AppConfig2.getPref(AppConfig2.appealUrl, "");
    }

    public static String getRefundUrl() {
        return AppConfig2.getPref(AppConfig2.refoundUrl, "");
    }

    public static String getHelpUrl() {
        return AppConfig2.getPref(AppConfig2.helpUrl, "");
    }

    /** 后台地址下的协议页 */
    private static void openAgreement(Activity activity, String page, String title) {
        String base = System.getProperty(DataManager.Client.BASE_URL_KEY, "http://localhost:8080/");
        Intent intent = new Intent(activity, CommonWebviewActivity.class);
        // A base without a trailing slash gets one, so page agreement_user opens base +
        // "/share/agreement_user"; title goes along as the page title.
        intent.putExtras(CommonWebviewActivity.createArguments((base.endsWith("/") ? base : base + "/") + "share/" + page, title));
        activity.startActivity(intent);
    }

    public static void openUserAgreement(Activity activity) {
        openAgreement(activity, "agreement_user", "用户协议");
    }

    public static void openVipAgreement(Activity activity) {
        openAgreement(activity, "agreement_vip", "会员协议");
    }

    /** 打开应用市场的本应用页 */
    public static void openMarket(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
            // FLAG_ACTIVITY_NEW_TASK starts the store in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("未找到应用市场");
        }
    }

    /** 列表底部的空白留白 */
    public static View createFooterView(Context context, float heightDp) {
        View view = new View(context);
        // ConvertUtils.dp2px converts the height for the screen density, so the default 90 dp
        // gives more pixels on denser screens.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(heightDp)));
        return view;
    }

    public static View createFooterView(Context context) {
        return createFooterView(context, 90f);
    }
}
