package contract;

import base.MvpPresenter;

import view.BaseView;

/**
 * Login screen and its presenter: account check, password login, register, third-party audit
 * login; after a login the user detail is loaded and the default folder moved to the user.
 */
public interface LoginContract {

    interface LoginView extends BaseView {

        void onCheckSuccess();

        void onAuditLoginSuccess(String openid);

        void onLoginFailed(String msg);

        void onUserDetailLoaded();

        void onLoginFinished();
    }

    interface Presenter extends MvpPresenter<LoginView> {

        void auditLogin(String openid, String token);

        /**
         * Eleven String arguments in a row. The compiler can't catch a swapped pair, so keep this
         * order.
         */
        void loginByPassword(String login_way, String account, String password, String username, String sex,
                             String avatar, String region, String city, String tel_openid_wx,
                             String third_openid_qq, String third_openid_sina);

        void loginWithDefaultAccount();

        /**
         * Twelve String arguments, including both password and confirm_password. Order is checked
         * only by position.
         */
        void registerByAccount(String account, String username, String sex, String avatar, String region,
                               String city, String password, String confirm_password, String third_openid_wx,
                               String third_openid_qq, String third_openid_sina, String birthday);

        void loadConfig(String key);

        void setupDefaultFolder();
    }
}
