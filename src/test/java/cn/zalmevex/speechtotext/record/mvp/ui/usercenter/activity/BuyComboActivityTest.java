/*
 * Exercises BuyComboActivity with a BackendServer kept in a static field, so tests can query it
 * over HTTP and mark orders paid directly. Each test registers a new account with six pay channels
 * enabled, opens the page with the Me tab's extras, and reaches the VIP and time-pack fragments
 * through tab. The channel tests tap each pay sheet item in turn. They use post to check that
 * every order was created with the right goods and channel but left unpaid, and afterOrder to
 * check what each channel opened. Other tests mark orders paid and read the Me tab and a
 * transcript copy, or take the praise-reward path with an expired token.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.config.AppConfig2;
import app.config.UserCache;
import app.media.TimeUtils;
import app.media.ToastUtils;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.H5PayConfirmActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.PayPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.MyPageFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment.DiamondVipComboFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment.SwitchTextComboFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import data.DataManager;

import java.io.OutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import user.UserManager;

/** The purchase page, opened as the Me tab's VIP item opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyComboActivityTest {

    /** Every pay channel, with the id of its item in the pay sheet. */
    private static final String[] CHANNELS = {"1", "2", "6", "7", "9", "10"};
    /**
     * This array runs parallel to CHANNELS: index i pairs channel CHANNELS[i] with sheet item
     * ITEMS[i], so both need the same order and length.
     */
    private static final int[] ITEMS = {R.id.tv_pay_wechat, R.id.tv_pay_alipay, R.id.tv_pay_wechat_h5,
            R.id.tv_pay_alipay_h5, R.id.tv_pay_wechat_mini, R.id.tv_pay_alipay_web};

    /**
     * Kept so tests can call url for raw requests and markPaid to settle orders.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @Test
    public void bothTabsShowTheBackendsGoodsWithTheirPrices() {
        logIn("13900000901");
        BuyComboActivity buy = open().get();
        // The titles list the time-pack tab first and the VIP tab second, and the pager opens on
        // item 0.
        assertEquals("[转写时长, 会员购买]", buy.titles.toString());
        assertEquals(0, buy.viewPager.getCurrentItem());

        DiamondVipComboFragment vip = tab(buy, DiamondVipComboFragment.class);
        waitFor(() -> vip.comboVipAdapter.getData().size() == 3);
        assertEquals("月度VIP 30.00, 年度VIP 198.00, 永久VIP 298.00", shown(vip.rvCombo));
        // The submit price shows the first plan, 30.00, before any plan is tapped.
        assertEquals("（ ¥30.00 ）", vip.tvSubmitPrice.getText().toString());
        assertEquals(View.VISIBLE, vip.llContainerPay.getVisibility());

        SwitchTextComboFragment time = tab(buy, SwitchTextComboFragment.class);
        waitFor(() -> time.comboAdapter.getData().size() == 2);
        assertEquals("1小时转写时长 9.90, 10小时转写时长 79.00", shown(time.rvCombo));
        assertEquals("（ ¥9.90 ）", time.tvSubmitPrice.getText().toString());
        // The expected remaining time is 600 seconds, formatted with the same
        // TimeUtils.formatDuration the page uses.
        String left = "剩余转文字时长：" + TimeUtils.formatDuration(600);
        waitFor(() -> left.equals(time.tvDate.getText().toString()));
    }

    @Test
    public void aVipPlanPaidThroughEachChannelStaysAnUnpaidOrder() {
        String token = logIn("13900000902");
        BuyComboActivity buy = open().get();
        DiamondVipComboFragment vip = tab(buy, DiamondVipComboFragment.class);
        waitFor(() -> vip.comboVipAdapter.getData().size() == 3);
        // Position 1 is the yearly plan, so the price switches to 198.00.
        click(vip.rvCombo.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("（ ¥198.00 ）", vip.tvSubmitPrice.getText().toString());

        for (int i = 0; i < CHANNELS.length; i++) {
            // The order number from before the tap is kept so the wait below detects the new order
            // for this channel and not the previous one.
            String before = vip.orderSn;
            click(vip.llContainerPay);
            if (i == 0) {
                // the agreement is asked for first; agreeing goes on to the pay sheet
                assertTrue(vip.agreementDialog.isShowing());
                click(vip.agreementDialog.findViewById(R.id.tv_agreement_confirm));
            }
            PayPopup sheet = vip.payPopup;
            click(sheet.findViewById(ITEMS[i]));
            waitFor(() -> vip.orderSn != null && !vip.orderSn.equals(before));
            // VIP plan orders carry goods id "102", and time-pack orders carry "202".
            assertPaidNothing(token, vip.orderSn, "102", CHANNELS[i]);
            afterOrder(CHANNELS[i], vip.orderSn);
        }
        // After orders on all six channels, the account is still not VIP on either the backend or
        // the device.
        assertNoVip(token);
    }

    @Test
    public void aTimePackPaidThroughEachChannelStaysAnUnpaidOrder() {
        String token = logIn("13900000903");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BuyComboActivity.class);
        // Unlike open(), this intent passes key_type "2" and does not set is_back.
        intent.putExtra("key_type", "2");
        BuyComboActivity buy = Robolectric.buildActivity(BuyComboActivity.class, intent).setup().get();
        SwitchTextComboFragment time = tab(buy, SwitchTextComboFragment.class);
        waitFor(() -> time.comboAdapter.getData().size() == 2);
        click(time.rvCombo.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("（ ¥79.00 ）", time.tvSubmitPrice.getText().toString());
        // With check_box_all ticked, each tap on llContainerPay goes straight to customPopup; no
        // agreement dialog is clicked in this loop.
        time.check_box_all.setChecked(true);

        for (int i = 0; i < CHANNELS.length; i++) {
            String before = time.tradeNo;
            click(time.llContainerPay);
            click(time.customPopup.findViewById(ITEMS[i]));
            waitFor(() -> time.tradeNo != null && !time.tradeNo.equals(before));
            assertPaidNothing(token, time.tradeNo, "202", CHANNELS[i]);
            afterOrder(CHANNELS[i], time.tradeNo);
        }
        assertNoVip(token);
    }

    @Test
    public void paidOrdersShowAsVipAndTimeOnTheMeTabAndUnlockCopyingATranscript() {
        String token = logIn("13900000905");
        BuyComboActivity buy = open().get();
        SwitchTextComboFragment time = tab(buy, SwitchTextComboFragment.class);
        waitFor(() -> time.comboAdapter.getData().size() == 2);
        click(time.rvCombo.findViewHolderForAdapterPosition(1).itemView);
        time.check_box_all.setChecked(true);
        click(time.llContainerPay);
        click(time.customPopup.findViewById(R.id.tv_pay_alipay));
        // No Alipay app exists here, so the Alipay channel ends in this failure toast once the
        // trade number is set.
        waitFor(() -> time.tradeNo != null && "未安装支付宝或订单支付失败".equals(toast()));
        DiamondVipComboFragment vip = tab(buy, DiamondVipComboFragment.class);
        waitFor(() -> vip.comboVipAdapter.getData().size() == 3);
        click(vip.llContainerPay);
        click(vip.agreementDialog.findViewById(R.id.tv_agreement_confirm));
        // The toast text is cleared so the next wait matches the VIP order's toast and not the one
        // left by the time pack.
        ToastUtils.messageView.setText("");
        click(vip.payPopup.findViewById(R.id.tv_pay_alipay));
        waitFor(() -> vip.orderSn != null && "未安装支付宝或订单支付失败".equals(toast()));
        assertNoVip(token);

        // Both unpaid orders are marked paid directly on the backend, without any pay flow.
        backend.markPaid(time.tradeNo);
        backend.markPaid(vip.orderSn);
        EditMedia.realLengths();   // the home tab reads the sample audio's length
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_my));
        MyPageFragment me = (MyPageFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_MY));
        // The pull-to-refresh reloads the user detail, which makes the VIP block visible once the
        // backend reports the paid plan.
        me.smartRefreshLayout.autoRefresh();
        waitFor(() -> me.llContainerDiamondVip.getVisibility() == View.VISIBLE);
        // The default monthly plan gives 30 days. The end date is the current time in seconds plus
        // 30 × 86400, converted back to milliseconds and formatted as yyyy-MM-dd.
        String until = TimeUtils.formatTime((System.currentTimeMillis() / 1000 + 30 * 86400) * 1000, "yyyy-MM-dd");
        assertEquals("会员有效期至：" + until, me.tvDiamondVipDate.getText().toString());
        // 600 s at the start plus the paid 10-hour pack (36000 s) makes 36600 s, which is shown as
        // 10:10:00.
        assertEquals("剩余高精转写时长：10:10:00", me.tvSurplusSwitchTime.getText().toString());

        DataManager api = DataManager.getInstance();
        String voiceId = api.voiceCloudAdd("1", "默认文件夹", "周会", "2048", "30", "mp3", "16000", "voice/w.mp3")
                .blockingFirst().getData().getVoice_id();
        String orderId = api.voiceTextOrderAdd(voiceId).blockingFirst().getData().getVoice_text_order_id();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SwitchTextDetailV4Activity.class)
                .putExtras(SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, orderId, false));
        SwitchTextDetailV4Activity page = Robolectric.buildActivity(SwitchTextDetailV4Activity.class, intent).setup().get();
        // Copy is tapped only after the first transcript row is bound.
        waitFor(() -> page.adapter.getViewByPosition(0, R.id.et_result) != null);
        click(page.findViewById(R.id.ll_container_copy));
        // With the account paid, copying reports success and puts a transcript containing the
        // file's text on the clipboard.
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("（转写结果）周会"));
    }

    @Test
    public void leavingForThePraiseRewardWithAnExpiredSessionShowsTheBackendsErrorAndGrantsNothing() {
        logIn("13900000904");
        // The token is replaced after registration, so the reward request at resume fails with the
        // session-expired message.
        UserCache.put("token", "expired");
        ActivityController<BuyComboActivity> controller = open();
        BuyComboActivity buy = controller.get();
        // Back does not leave at first; it shows mNormalDialog.
        buy.onBackPressed();
        assertTrue(buy.mNormalDialog.isShowing());
        // Confirming copies the praise text and shows the toast, while the page stays open and the
        // dialog closes.
        click(buy.mNormalDialog.findViewById(R.id.tv_pay_exit_confirm));
        waitFor(() -> "好评内容已复制，去应用市场粘贴评价即可".equals(toast()));
        ClipboardManager clipboard = (ClipboardManager) buy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("很好用，转写又快又准", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(buy.mNormalDialog.isShowing());
        assertFalse(buy.isFinishing());

        // back from the app market after the 12 s a praise takes: the reward request fails
        buy.clickVipTime -= 13000;
        // Pausing and resuming simulates returning from the market, which triggers the reward
        // request.
        controller.pause().resume();
        waitFor(() -> "登录已过期，请重新登录".equals(toast()));
        assertFalse(buy.clickedExperienceVip);
        assertFalse(UserManager.isVip());

        buy.onBackPressed();
        // This time cancelling the dialog finishes the page.
        click(buy.mNormalDialog.findViewById(R.id.tv_pay_exit_cancel));
        assertTrue(buy.isFinishing());
    }

    /** What each channel does with the new order, none of which pays it. */
    private static void afterOrder(String channel, String orderSn) {
        // getNextStartedActivity removes the next recorded launch. Each loop pass consumes at most
        // one, so later channels see only their own page.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        if (channel.equals("1")) {
            // no WeChat here: the pay request goes nowhere and no page opens
            assertEquals(null, started);
        } else if (channel.equals("2")) {
            assertEquals(null, started);
            waitFor(() -> "未安装支付宝或订单支付失败".equals(toast()));
        } else {
            // Channels 6, 7, 9 and 10 each open H5PayConfirmActivity with the channel id in its
            // extras.
            assertEquals(H5PayConfirmActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(channel, started.getStringExtra(H5PayConfirmActivity.KEY_CHANNEL));
            // Only channel 6's confirmation page is driven through to its result.
            if (channel.equals("6")) {
                confirmOnTheWebPage(started);
            }
        }
        // Clearing the toast keeps the next channel's wait from matching this one's message.
        ToastUtils.messageView.setText("");
    }

    /** The web page asks whether the order was paid; "已完成支付" finds it unpaid and closes. */
    private static void confirmOnTheWebPage(Intent intent) {
        H5PayConfirmActivity page = Robolectric.buildActivity(H5PayConfirmActivity.class, intent).setup().get();
        // Running 2 s of delayed main-looper work lets the page show its loading dialog. The later
        // 4 s lets it check the order and finish.
        advance(2000);
        waitFor(() -> page.loadingDialog != null && page.loadingDialog.isShowing());
        click(page.loadingDialog.findViewById(R.id.tv_pay_result_right));
        advance(4000);
        waitFor(page::isFinishing);
        assertEquals("支付失败/取消", toast());
        assertFalse(page.paid);
    }

    private static void assertPaidNothing(String token, String orderSn, String goodsId, String channel) {
        // Fetches the order by order_sn with the account's token. Every order these tests leave
        // unpaid must report pay_status 1, along with its goods and channel.
        JsonObject order = post("order/detail", token, "order_sn=" + orderSn).getAsJsonObject("data");
        assertEquals(goodsId, order.get("goods_id").getAsString());
        assertEquals(channel, order.get("pay_type").getAsString());
        assertEquals(1, order.get("pay_status").getAsInt());
    }

    private static void assertNoVip(String token) {
        JsonObject user = post("user/detail", token, "").getAsJsonObject("data");
        // The backend must report no VIP end time and no permanent VIP, and the local UserManager
        // must agree.
        assertEquals(0, user.get("bvip_end_time").getAsLong());
        assertEquals(0, user.get("is_all_lift_bvip").getAsInt());
        assertFalse(UserManager.isVip());
    }

    /** Signs up and in as LoginPresenter does, with every pay channel switched on. */
    private static String logIn(String account) {
        LoginBean user = DataManager.getInstance().register(account, "小明", "", "", "", "", "pass123", "pass123",
                "", "", "", "").blockingFirst().getData();
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        // The channel list matches CHANNELS, so the pay sheet offers every item in ITEMS.
        AppConfig2.putPref(AppConfig2.showPayChannel, "1,2,6,7,9,10");
        return user.getToken();
    }

    /** The intent the Me tab's VIP item builds (JumpActyUtil.startComboActivity with no type). */
    private static ActivityController<BuyComboActivity> open() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BuyComboActivity.class);
        // An empty key_type and is_back set to true match the extras used for the Me tab's VIP
        // item.
        intent.putExtra("key_type", "");
        intent.putExtra("is_back", true);
        return Robolectric.buildActivity(BuyComboActivity.class, intent).setup();
    }

    private static <T extends Fragment> T tab(BuyComboActivity buy, Class<T> type) {
        for (Fragment f : buy.getSupportFragmentManager().getFragments()) {
            // Only fragments that are currently added are considered, and the first one of the
            // requested type is returned. If none matches, the test fails with an AssertionError.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The plans as the list shows them: name and price. */
    private static String shown(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // This assumes every row is laid out. findViewHolderForAdapterPosition returns null
            // for a row that is not, which would throw here.
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            text.append(i == 0 ? "" : ", ").append(((TextView) item.findViewById(R.id.tv_combo)).getText())
                    .append(' ').append(((TextView) item.findViewById(R.id.tv_price)).getText());
        }
        return text.toString();
    }

    private static JsonObject post(String path, String token, String form) {
        try {
            // Sends the token as a header and the form as a URL-encoded body. IOException is
            // rethrown unchecked, so callers such as the assertion helpers need no throws clause.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toast() {
        // messageView holds the most recent toast text. Tests clear it with setText("") before
        // waiting for the next toast.
        return ToastUtils.messageView.getText().toString();
    }

    private static void advance(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
