/*
 * Drives the login screen: each method builds a request from mDataManager, composes it with
 * RxSchedulers.applySchedulers (and, in all but checkResponse, handleResult) and registers it
 * through addSubscribe. Password, default-account and registration logins share one success path.
 * They store the token and user id in UserCache, request the customer-service config, then load
 * the user detail. When the detail arrives it is saved, change events are posted and the common
 * list is loaded. The loading dialog opened at the start of a login stays up until the user-detail
 * request ends. setupDefaultFolder then moves local folders, files and marks to the logged-in user
 * and reports the finished login to the view.
 */
package app.login;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginAuditModelBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.LoginBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBMarkUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.google.gson.Gson;

import app.media.RxSchedulers;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import app.config.AppConfig2;
import app.config.UserCache;

import bus.EventBus;

import user.UserManager;

import event.RefreshEvent;

import update.DataChangedEvent;

import app.value.UserUpdateEvent;

import contract.LoginContract;

import androidx.annotation.NonNull;

/**
 * mView and mDataManager come from BasePresenter, and each request started here is handed to its
 * addSubscribe.
 */
public class LoginPresenter extends BasePresenter<LoginContract.LoginView>
    implements LoginContract.Presenter {

    /**
     * 检查客户是否有账号登录
     * @param uid
     * @param tel
     */
    public void checkResponse(int uid, String tel) {
        // This chain has no handleResult step, so onNext receives the raw BaseResponse and the
        // status is checked by hand.
        addSubscribe(mDataManager.checkAccount(uid, tel)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.dismissLoadingDialog();
                        // Only status 1 calls onCheckSuccess; for example, status 0 shows the
                        // server message and stops there.
                        if(baseResponse.getStatus() == 1){
                            mView.showToast(baseResponse.getMsg());
                            mView.onCheckSuccess();
                        }else {
                            mView.showToast(baseResponse.getMsg());
                        }
                    }
                }));
    }

    /**
     * 审计登录
     * @param openid
     * @param token
     */
    @Override
    public void auditLogin(String openid, String token) {
        // The non-cancelable dialog is closed in both onNext and onError, so it closes whether the
        // audit request succeeds or fails.
        mView.showLoadingDialogOfNoCancelable();
        addSubscribe(mDataManager.auditLogin(openid, token)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<LoginAuditModelBean>(null) {
                    @Override
                    public void onNext(@NonNull LoginAuditModelBean loginAuditModelBean) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        // Only the openid from the audit result is passed to the view; the rest of
                        // the bean is not used here.
                        mView.onAuditLoginSuccess(loginAuditModelBean.getopenid());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoadingDialogOfNoCancelable();
                        mView.showErrorMsg("登录失败:" + e.getMessage());
                    }
                }));
    }

    /**
     * 根据手机号和密码登录,三方登录等
     * @param login_way
     * @param account
     * @param password
     * @param username
     * @param sex
     * @param avatar
     * @param region
     * @param city
     * @param tel_openid_wx
     * @param third_openid_qq
     * @param third_openid_sina
     */
    @Override
    public void loginByPassword(String login_way, String account, String password,String username,
                                String sex,String avatar,String region,String city ,String tel_openid_wx,
                                String third_openid_qq,String third_openid_sina) {
        // The dialog opened here is not closed on success in this method; triggerLoadUserDetail
        // closes it, so the user sees one wait across both requests.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.login(login_way, account, password, username, sex,avatar ,region, city, tel_openid_wx,
                                    third_openid_qq, third_openid_sina)
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<LoginBean>(mView) {
                                 @Override
                                 public void onNext(LoginBean loginBean) {
                                     // These cache writes happen before loadConfig and
                                     // triggerLoadUserDetail start, so code reading UserCache
                                     // during those requests already sees the new login.
                                     UserCache.put("token", loginBean.getToken());
                                     UserCache.put("user_id", loginBean.getUser_id());
                                     // A null authcode leaves any previously cached
                                     // user_id_authcode in place rather than clearing it.
                                     if(loginBean.getUser_id_authcode() != null){
                                         UserCache.put("user_id_authcode", loginBean.getUser_id_authcode());
                                     }
                                     loadConfig("customer_service");
                                     triggerLoadUserDetail();
                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                     super.onError(e);
                                     // The dialog is closed here because on failure
                                     // triggerLoadUserDetail, which would otherwise close it, is
                                     // never reached.
                                     mView.dismissLoadingDialog();
                                     mView.onLoginFailed(e.getMessage());
                                 }

                             }));
    }

    /**
     * 默认账号登录
     */
    @Override
    public void loginWithDefaultAccount() {
        mView.showLoadingDialog();
        // Logs in with login_way 2 and fixed profile values. Success follows the same steps as
        // loginByPassword, but there is no onError override, so nothing in this method closes the
        // dialog on failure.
        addSubscribe(mDataManager.login(String.valueOf(2), "ACCOUNT_PLACEHOLDER", "PASSWORD_PLACEHOLDER", "RecorderAC", "男",
                                    "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562010159707&di=4acd650d779bf131b742538a5dd8bc51&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0129fe58d4e0d0a801219c7791e4b5.jpg",
                                    "渝北", "重庆", "", "", "")
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<LoginBean>(mView,"登录失败") {
                                 @Override
                                 public void onNext(LoginBean loginBean) {
                                     UserCache.put("token", loginBean.getToken());
                                     UserCache.put("user_id", loginBean.getUser_id());
                                     if(loginBean.getUser_id_authcode() != null){
                                         UserCache.put("user_id_authcode", loginBean.getUser_id_authcode());
                                     }
                                     loadConfig("customer_service");
                                     triggerLoadUserDetail();
                                 }
                             }));
    }

    /**
     * 根据帐号注册
     * @param account
     * @param username
     * @param sex
     * @param avatar
     * @param region
     * @param city
     * @param password
     * @param confirm_password
     * @param third_openid_wx
     * @param third_openid_qq
     * @param third_openid_sina
     * @param birthday
     */
    @Override
    public void registerByAccount(String account, String username, String sex, String avatar, String region,
                                  String city, String password, String confirm_password, String third_openid_wx,
                                  String third_openid_qq, String third_openid_sina, String birthday) {
        // Registration returns a LoginBean, so a successful sign-up goes through the same cache,
        // config and user-detail steps as loginByPassword.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.register(account, username, sex,avatar ,region, city, password,confirm_password,
                                     third_openid_wx, third_openid_qq, third_openid_sina,birthday)
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<LoginBean>(mView) {
                                 @Override
                                 public void onNext(LoginBean loginBean) {
                                     UserCache.put("token", loginBean.getToken());
                                     UserCache.put("user_id", loginBean.getUser_id());
                                     if(loginBean.getUser_id_authcode() != null){
                                         UserCache.put("user_id_authcode", loginBean.getUser_id_authcode());
                                     }
                                     loadConfig("customer_service");
                                     triggerLoadUserDetail();
                                 }

                                 @Override
                                 public void onError(Throwable t) {
                                     super.onError(t);
                                     mView.dismissLoadingDialog();
                                     mView.onLoginFailed(t.getMessage());
                                 }
                             }));

    }

    /**
     * 加载配置信息
     * @param key
     */
    @Override
    public void loadConfig(String key) {
        // Called with customer_service by each login path and again after the user detail loads.
        // Errors go only to BaseObserver's handler and a printed stack trace, with no view
        // callback.
        addSubscribe(mDataManager.getConfigDemand(key)
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<ConfigDemandBean>(null) {
                                 @Override
                                 public void onNext(ConfigDemandBean customerServiceBean) {
                                     new Gson().toJson(customerServiceBean);
                                     // The bean is stored only when non-null, so AppConfig2 keeps
                                     // its previous customer-service config otherwise.
                                     if (customerServiceBean != null ) {
                                         if (customerServiceBean != null ) {
                                             AppConfig2.saveCustomerService(customerServiceBean);
                                         }
                                     }
                                 }

                                 @Override
                                 public void onError(Throwable t) {
                                     super.onError(t);
                                     t.printStackTrace();
                                 }
                             }));
    }


    /**
     * Last network step of each login. It closes the loading dialog on either outcome, and on
     * success it also starts the common-list and config requests.
     */
    public final void triggerLoadUserDetail(){
        addSubscribe(mDataManager.getUserDetail()
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<UserDetailBean>(mView) {
                                 @Override
                                 public void onError(Throwable t) {
                                     super.onError(t);
                                     mView.dismissLoadingDialog();
                                 }

                                 @Override
                                 public void onNext(UserDetailBean userDetailBean) {
                                     mView.dismissLoadingDialog();
                                     // Saving comes before onUserDetailLoaded and the two events,
                                     // so the view and event subscribers run after the new detail
                                     // is in UserCache.
                                     UserCache.saveUserDetail(userDetailBean);
                                     mView.onUserDetailLoaded();

                                     // DataChangedEvent is posted here and again by loadCommonList
                                     // once the list arrives, so subscribers receive it twice on a
                                     // fully successful login.
                                     EventBus.getDefault().post(new DataChangedEvent());

                                     EventBus.getDefault().post(new UserUpdateEvent());

                                     // The common list and the second config request start only
                                     // after the detail has loaded, so they do not run when the
                                     // detail request fails.
                                     loadCommonList();

                                     loadConfig("customer_service");
                                 }
                             }));

    }

    /**
     * Replaces the saved common configs with the server list and then posts DataChangedEvent. On
     * failure, saveCommonConfigs is not called and the saved configs stay as they were.
     */
    public  void loadCommonList(){
        addSubscribe(mDataManager.getCommonList()
                             .compose(RxSchedulers.applySchedulers())
                             .compose(RxSchedulers.handleResult())
                             .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                                 @Override
                                 public void onNext(List<CommonListBean> commonListBeanList) {
                                     AppConfig2.saveCommonConfigs(commonListBeanList);
                                     EventBus.getDefault().post(new DataChangedEvent());
                                 }
                             }));
    }

    /**
     * 把默认文件夹和临时数据迁移到当前登录用户
     */
    @Override
    public void setupDefaultFolder() {
        // The database work runs inside Observable.create, so it passes through
        // RxSchedulers.applySchedulers like the network calls, and any exception thrown inside
        // reaches ignoreError.
        addSubscribe(Observable.create(emitter -> {
            // Every folder, file and mark move targets the id UserManager reports at this moment,
            // so this needs to run after the login has stored the new user.
            final String userId = UserManager.getUserId();
            Map map = DBFolderUtils.queryDefFolderId(userId);
            new StringBuilder().append("map:").append(map);
            // A non-null map gives the user's existing default folder. That folder becomes both
            // the current and the save folder, and the default files move into it.
            if (map != null) {
                // The casts require a Long under defFolderId and a String under defFolderName. Any
                // other type throws ClassCastException, which ends in ignoreError and skips
                // onLoginSuccess.
                Long folderId = (Long) map.get("defFolderId");
                String folderName = (String) map.get("defFolderName");

                UserCache.put("cur_folder_id", folderId);
                UserCache.put("cur_folder_name", folderName);
                UserCache.put("save_folder_id", folderId);
                UserCache.put("save_folder_name", folderName);

                DBAudioFileUtils.defFile2UserFile(userId, folderId, folderName);
            } else {
                // With no default folder, existing folders are reassigned to this user and a new
                // default folder is inserted with argument 2. Default files are then moved with no
                // folder id or name.
                DBFolderUtils.updataFolderUserId(userId);
                DBFolderUtils.insertDefFolder(2);

                DBAudioFileUtils.defFile2UserFile(userId, null, null);
            }

            // Marks move to the user in both branches, after the folder and file work.
            DBMarkUtils.tmp2UserId(userId);
            // The emitted 1 is not read; onNext only signals that the migration finished.
            emitter.onNext(1);
            emitter.onComplete();
        }).compose(RxSchedulers.applySchedulers())
                .subscribe(this::onLoginSuccess,this::ignoreError));
    }

    /**
     * Runs once after migration succeeds: posts RefreshEvent(true), shows the success toast and
     * calls onLoginFinished.
     */
    private void onLoginSuccess(Object o)throws Exception{
        EventBus.getDefault().post(new RefreshEvent(true));
        mView.showToast("登录成功");
        mView.onLoginFinished();
    }


    /**
     * Empty body, so a migration failure produces no toast and no onLoginFinished call.
     */
    private void ignoreError(Throwable e)throws Exception{

    }
}
