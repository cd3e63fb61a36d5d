/*
 * A screen that switches between account login and registration and also offers a WeChat login,
 * handing every request to LoginPresenter and reacting to its callbacks. isRegister is the only
 * mode state: a click on tv_switch_mode flips it, showMode redraws the title, button and extra
 * fields from it, and submit reads it to pick register or login. showMode writes to tvTitle, which
 * only initToolbar assigns, so initToolbar has to run before initEventAndData. A WeChat login goes
 * through the WeChat SDK. The openid that onAuditLoginSuccess receives is sent as a login of way
 * "1". After the user detail loads, the default-folder setup runs and ends in onLoginFinished,
 * which closes the page.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.login.LoginPresenter;
import app.media.StatusBarUtil;
import app.ui.base.BaseMvpActivity;

import cn.zalmevex.speechtotext.record.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.LoginContract;

/**
 * 页面描述：登录/注册页面（账号密码登录、注册、微信登录）
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.LoginView {

    /** login_way of an account login, as loginWithDefaultAccount sends it. */
    public static final String LOGIN_WAY_ACCOUNT = "2";
    /**
     * The login_way of a WeChat login, sent together with the openid from onAuditLoginSuccess.
     */
    public static final String LOGIN_WAY_WX = "1";

    public EditText etAccount;
    public EditText etPassword;
    public EditText etConfirmPassword;
    public EditText etNickname;
    public TextView tvError;
    public TextView btnLogin;
    public TextView tvSwitchMode;
    public TextView tvTitle;
    /**
     * false means login mode. Only the tv_switch_mode click flips it.
     */
    public boolean isRegister = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new LoginPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        tvTitle = findViewById(R.id.tv_navigation_bar_center);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
    }

    @Override
    public void initEventAndData() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        etNickname = findViewById(R.id.et_nickname);
        tvError = findViewById(R.id.tv_login_error);
        btnLogin = findViewById(R.id.btn_login);
        tvSwitchMode = findViewById(R.id.tv_switch_mode);
        btnLogin.setOnClickListener(this::onViewClicked);
        tvSwitchMode.setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_wx_login).setOnClickListener(this::onViewClicked);
        showMode();
    }

    public void onViewClicked(View view) {
        // Drops a click that comes too soon after the previous one, as judged by the base
        // activity's isFastRepeatClick.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_switch_mode:
                isRegister = !isRegister;
                showMode();
                break;
            case R.id.tv_wx_login:
                loginByWeChat();
                break;
        }
    }

    /** 切换登录/注册：注册时多出确认密码和昵称 */
    public final void showMode() {
        // Clears any earlier error, so a message from one mode does not stay on screen after
        // switching.
        tvError.setText("");
        tvTitle.setText(isRegister ? R.string.me_register_title : R.string.me_login_title);
        btnLogin.setText(isRegister ? R.string.me_register_title : R.string.me_login_title);
        tvSwitchMode.setText(isRegister ? R.string.me_go_login : R.string.me_go_register);
        etConfirmPassword.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        etNickname.setVisibility(isRegister ? View.VISIBLE : View.GONE);
    }

    public final void submit() {
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Both fields are trimmed before this check, so input made only of spaces counts as empty,
        // shows the hint toast and never reaches the presenter.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            showToast(getString(R.string.me_password_hint));
            return;
        }
        tvError.setText("");
        if (isRegister) {
            // Registration fills only the account, the trimmed nickname, the password and the
            // confirmation in their positional slots, and passes empty strings for the rest.
            // Whether the password and the confirmation match is not checked here.
            mPresenter.registerByAccount(account, etNickname.getText().toString().trim(), "", "", "", "",
                    password, etConfirmPassword.getText().toString().trim(), "", "", "", "");
        } else {
            // An account login fills only the way "2", the account and the password; every other
            // slot is an empty string.
            mPresenter.loginByPassword(LOGIN_WAY_ACCOUNT, account, password, "", "", "", "", "", "", "", "");
        }
    }

    /** 微信登录：未安装微信时提示，否则向微信请求授权 */
    public final void loginByWeChat() {
        // The app id comes from the platform config registered for WEIXIN. The last argument,
        // true, asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(this, PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid(), true);
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        // The snsapi_userinfo scope requests authorization to read user info. The state value
        // "login" is returned with the authorization response.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    @Override
    public void onCheckSuccess() {
    }

    @Override
    public void onAuditLoginSuccess(String openid) {
        // For a WeChat login only the way and the openid slot are filled; the account and password
        // stay empty.
        mPresenter.loginByPassword(LOGIN_WAY_WX, "", "", "", "", "", "", "", openid, "", "");
    }

    @Override
    public void onLoginFailed(String msg) {
        // Failures appear inline in tvError rather than as a toast, and showMode or submit clears
        // them.
        tvError.setText(msg);
    }

    @Override
    public void onUserDetailLoaded() {
        // 登录成功后把默认文件夹和临时数据迁移到当前用户，完成后关闭页面
        mPresenter.setupDefaultFolder();
    }

    @Override
    public void onLoginFinished() {
        finish();
    }
}
