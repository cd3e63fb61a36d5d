package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.click;
import static cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FilesTabs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.config.UserCache;
import app.core.AppBootstrap;

import backend.BackendServer;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.FeedBackActivity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditMedia;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.AppSetActivity;

import data.DataManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import user.UserManager;

/** The me tab of MainActivity against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class MyPageFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Points AppBootstrap at this test's App, since otherwise it keeps the first App of the JVM.
     */
    @Before
    public void useThisTestsApp() {
        AppBootstrap.application = ApplicationProvider.getApplicationContext();
        EditMedia.realLengths();   // the home tab reads the sample audio's length
    }

    @Test
    public void loggedOutTheLoginItemsOpenLogin() {
        // No account is stored, so the tab starts logged out.
        MyPageFragment me = openMeTab();
        assertEquals(View.VISIBLE, me.llContainerUnlogin.getVisibility());
        assertEquals(View.GONE, me.llContainerLogin.getVisibility());
        assertEquals("1.0", me.tvVersion.getText().toString());
        click(me.llContainerUnlogin);
        // Both the logged-out panel and the header avatar must lead to the login screen.
        assertStarted(LoginActivity.class);
        click(me.ivHeader);
        assertStarted(LoginActivity.class);
    }

    /**
     * Registers through the login screen, logs out from settings, then logs back in with the same
     * password, checking the tab after each step.
     */
    @Test
    public void registerThenPasswordLoginShowNicknameVipStateAndTimeLeft() {
        MyPageFragment me = openMeTab();
        LoginActivity register = start(LoginActivity.class, me.llContainerUnlogin);
        // Switches the login screen to registration, which adds the confirm-password and nickname
        // fields used below.
        click(register.tvSwitchMode);
        type(register.etAccount, "13900000001");
        type(register.etPassword, "pass123");
        type(register.etConfirmPassword, "pass123");
        type(register.etNickname, "小明");
        click(register.btnLogin);
        // waitFor polls every 20 ms, idling the main looper each time, and fails after 10 s.
        waitFor(register::isFinishing);
        assertLoggedInAs(me, "小明");

        AppSetActivity settings = start(AppSetActivity.class, me.getView().findViewById(R.id.ll_my_menu_appset));
        click(settings.tvLogout);
        waitFor(settings::isFinishing);
        // After logout the me tab must switch back to its logged-out panel.
        waitFor(() -> me.llContainerUnlogin.getVisibility() == View.VISIBLE);
        assertFalse(UserManager.isLogin());

        LoginActivity login = start(LoginActivity.class, me.llContainerUnlogin);
        type(login.etAccount, "13900000001");
        type(login.etPassword, "pass123");
        click(login.btnLogin);
        waitFor(login::isFinishing);
        assertLoggedInAs(me, "小明");
    }

    @Test
    public void badPasswordShowsTheBackendsError() {
        // The account is registered directly on the backend, without a session, so the tab stays
        // logged out.
        DataManager.getInstance().register("13900000002", "小红", "", "", "", "", "pass123", "pass123",
                "", "", "", "").blockingFirst();
        MyPageFragment me = openMeTab();
        LoginActivity login = start(LoginActivity.class, me.llContainerUnlogin);
        type(login.etAccount, "13900000002");
        type(login.etPassword, "wrong");
        click(login.btnLogin);
        waitFor(() -> login.tvError.getText().length() > 0);
        // The error text comes from the backend's reply; the screen stays open and no session is
        // stored.
        assertEquals("密码错误", login.tvError.getText().toString());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void submittedFeedbackAppearsInTheFeedbackList() {
        LoginBean user = DataManager.getInstance().register("13900000003", "小刚", "", "", "", "", "pass123",
                "pass123", "", "", "", "").blockingFirst().getData();
        // Storing the token and user id as sign-in does lets the tab and the feedback calls act as
        // this user.
        UserCache.put("token", user.getToken());
        UserCache.put("user_id", user.getUser_id());
        MyPageFragment me = openMeTab();
        View feedbackItem = me.getView().findViewById(R.id.ll_my_menu_feedback);

        FeedBackActivity feedback = start(FeedBackActivity.class, feedbackItem);
        // A new user has no feedback, so the empty view appears once the list has loaded.
        waitFor(() -> feedback.emptyContainer.getVisibility() == View.VISIBLE);
        click(feedback.addContainer);
        type(feedback.feedbackDialog.getContentEdit(), "转写结果能导出PDF吗");
        click(feedback.feedbackDialog.dialog.findViewById(R.id.tv_feedback_submit));
        waitFor(feedback::isFinishing);

        // Reopening the screen loads the list from the backend again, so the new entry must come
        // back from it.
        FeedBackActivity list = start(FeedBackActivity.class, feedbackItem);
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("转写结果能导出PDF吗", list.adapter.getData().get(0).getContent());
        assertEquals(View.GONE, list.emptyContainer.getVisibility());
    }

    @Test
    public void shareWithFriendsHandsOnTheAppsShareLink() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package under that name in the shadow package manager before the share popup
        // is opened.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        MyPageFragment me = openMeTab();
        // Waits until UserManager can resolve URLs, so the share link can be built from the
        // backend's address.
        waitFor(() -> !UserManager.resolveUrl("").isEmpty());
        click(me.getView().findViewById(R.id.ll_my_menu_share));
        click(me.sharePopup.wechatLayout);

        // The started activity wraps the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // the share stand-in sends the page's title, description and URL as lines
        assertEquals("录音转文字\n录音实时转文字\n" + BackendServer.start().url() + "share/app",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Builds a new MainActivity, clicks the me tab, checks the current tab code and finds the
     * fragment by its tag.
     */
    private static MyPageFragment openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_tab_my));
        assertEquals(MainActivity.TAB_MY, main.getCurrentTab());
        return (MyPageFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_MY));
    }

    private static void assertLoggedInAs(MyPageFragment me, String nickname) {
        // The logged-in panel appears only after the tab refreshes, so visibility is polled before
        // the other checks.
        waitFor(() -> me.llContainerLogin.getVisibility() == View.VISIBLE);
        assertTrue(UserManager.isLogin());
        assertEquals(View.GONE, me.llContainerUnlogin.getVisibility());
        assertEquals(nickname, me.tvNilkname.getText().toString());
        // a new account is no VIP: no VIP date, the plain identity line, 600 s of transcription left
        assertEquals(View.GONE, me.llContainerDiamondVip.getVisibility());
        assertTrue(me.tvIdentity.getText().length() > 0);
        assertEquals(View.VISIBLE, me.llContainerSurplusTime.getVisibility());
        // 600 s is shown as hours, minutes and seconds, giving 00:10:00.
        assertEquals("剩余高精转写时长：00:10:00", me.tvSurplusSwitchTime.getText().toString());
    }

    /** Clicks the view that opens an activity and starts the activity it asked for. */
    private static <T extends Activity> T start(Class<T> type, View opener) {
        click(opener);
        Intent intent = assertStarted(type);
        // setup() runs the activity's create, start and resume steps with the intent the click
        // produced.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent assertStarted(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent from the shadow queue, so each call checks the
        // next start in order.
        Intent intent = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void type(EditText edit, String text) {
        // setText alone sets the field, with no key events; the screens read the fields when their
        // button is clicked.
        edit.setText(text);
    }
}
