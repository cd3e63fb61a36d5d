/*
 * Presenter for a coupon-contract view that issues network and database calls, stores most results
 * as preferences through AppConfig2 and passes a few of them on to the view. Every subscription
 * goes through addSubscribe, so its lifetime follows the base presenter. Attaching a view also
 * starts listening for LoginEvent on the event bus. The common-config call can trigger a one-time
 * migration that gives audio files without a folder the user's default folder, guarded by a
 * preference flag chosen by package name. Some calls are only timers that notify the view on the
 * main thread after a fixed delay.
 */
package app.presenter2;

import base.BasePresenter;

import android.text.TextUtils;

import app.voice.contract.CouponContract;

import app.core.AppBootstrap;

import app.config.AppConfig2;

import app.media.RxSchedulers;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAccountBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdTimePeriodConfigBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent.TxServiceBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.BaiduOCRTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBDownLoadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.blankj.utilcode.util.FileUtils;

import com.google.gson.Gson;

import user.UserManager;

import app.state.LoginEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import org.json.JSONException;
import org.json.JSONObject;

import bus.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountDataPresenter extends BasePresenter<CouponContract.CouponView> implements CouponContract.CouponPresenter {

    @Override
    public void attachView(CouponContract.CouponView view) {
        // The base attach runs before the login subscription is created, so the handler can reach
        // the view once events arrive.
        super.attachView(view);
        subscribeLoginEvents();
    }

    @Override
    public void loadCouponList() {
        // The timer emits once, after 200 ms, and then completes. observeOn moves the callback to
        // the main thread because it touches the view.
        addSubscribe(Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onStartupTimer));
    }

    private void onStartupTimer(Long aLong) throws Exception {
        mView.showError2();
    }

    // 获取需求配置，保存客服信息
    @Override
    public void useCoupon(String coupon_id) {
        // handleResult unwraps the server response before onNext.
        addSubscribe(mDataManager.getConfigDemand(coupon_id).compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<ConfigDemandBean>(null) {
                    @Override
                    public void onNext(ConfigDemandBean configDemandBean) {
                        // Only a non-empty customer-service value is saved, so an empty or missing
                        // value leaves any stored value unchanged.
                        if(configDemandBean !=null&& !TextUtils.isEmpty(configDemandBean.getCustomer_service())){
                            AppConfig2.putPref("customer_service",configDemandBean.getCustomer_service());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
    }

    @Override
    public void exchangeCoupon(String cp_code,String cd_code) {
        // Observable.create runs initAndCleanCache on the scheduler set by applySchedulers. Both
        // callbacks are empty, so the call matters only for its side effects.
        addSubscribe(
        Observable.create(emitter -> initAndCleanCache(cp_code,cd_code, emitter))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(AccountDataPresenter::onExchangeSuccess,AccountDataPresenter::onExchangeError));

    }

    public static void onExchangeError(Throwable throwable) throws Exception {

    }

    public static void onExchangeSuccess(Object o) throws Exception {

    }
    /**
     * Inserts the default folder record for argument 1, makes sure both paths exist as directories
     * and marks unfinished download-queue entries as failed. It then emits the single value 1 and
     * completes. An exception thrown by any step is passed to onError by RxJava, and the emission
     * is skipped.
     */
    public static void initAndCleanCache(String cp_code,String cd_code, ObservableEmitter emitter) throws Exception {
        DBFolderUtils.insertDefFolder(1);
        FileUtils.createOrExistsDir(cp_code);
        FileUtils.createOrExistsDir(cd_code);
        DBDownLoadQueneUtil.unComplete2Fail();

        emitter.onNext(1);
        emitter.onComplete();
    }

    // 获取百度OCR token
    public void fetchBaiduOcrToken(int type) {
        // The type is sent as a string. The account response supplies the key and secret that
        // flatMap uses for the token request. applySchedulers is applied after the flatMap, so it
        // wraps both requests.
        addSubscribe(mDataManager.getAccount(""+type)
                .compose(RxSchedulers.handleResult()).flatMap(getAccountBean ->
                        fetchTokenFromAccount(getAccountBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaiduOCRTokenBean>(null) {

                    @Override
                    public void onNext(BaiduOCRTokenBean baiduOCRTokenBean) {
                        // Only type 1 stores the token, under baidu_pid_token. For any other type
                        // the token is fetched and then dropped.
                        if(1==type) {
                            new StringBuilder().append("Access_token:").append(baiduOCRTokenBean.getAccess_token());
                            AppConfig2.putPref("baidu_pid_token", baiduOCRTokenBean.getAccess_token());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Second step of the token chain. Both credentials come from the account response, and the
     * token response is also unwrapped by handleResult.
     */
    private ObservableSource<BaiduOCRTokenBean> fetchTokenFromAccount(GetAccountBean getAccountBean) throws Exception {
        new StringBuilder().append("App_key:").append(getAccountBean.getApp_key());
        new StringBuilder().append("App_secret:").append(getAccountBean.getApp_secret());

        return mDataManager.getBaiduOcrToken(getAccountBean.getApp_key(),
                getAccountBean.getApp_secret()).compose(RxSchedulers.handleResult());
    }



    @Override
    public void loadTimePeriodConfig() {
        // Fetches the coupon list and gives it to showCouponList. This observer is built with the
        // view, unlike the ones that pass null.
        addSubscribe(mDataManager.getCouponList().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CouponListBean>>(mView) {
                    @Override
                    public void onNext(List<CouponListBean> couponListBeans) {
                        mView.showCouponList(couponListBeans);
                    }
                }));
    }

    public void loadAdConfig() {
        // Loads the ad time-period configs for showTimePeriods.
        addSubscribe(mDataManager.getAdTimePeriodConfig().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdTimePeriodConfigBean>>(null) {

                    @Override
                    public void onError(Throwable e) {
                        // This override does not call super. The view still receives
                        // showExchangeSuccess when the request fails.
                        e.getMessage();
                        mView.showExchangeSuccess();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<GetAdTimePeriodConfigBean> adConfigList) {
                        new StringBuilder().append("adConfigList.size():").append(adConfigList.size());
                        mView.showTimePeriods(adConfigList);
                    }
                }));
    }

    @Override
    public void checkVip() {
        // Fetches the common config list, saves it through saveCommonConfigs and then decides
        // whether the default-folder migration must run.
        addSubscribe(mDataManager.getCommonConfigList().compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {


                    @Override
                    public void onNext(List<CommonListBean> commonListBeans) {
                        mView.dismissLoadingDialog();
                        for (int i=0;i<commonListBeans.size();i++){

                            commonListBeans.get(i).getConfig_key();
                        }
                        Gson gson=new Gson();
                        gson.toJson(commonListBeans);
                        AppConfig2.saveCommonConfigs(commonListBeans);
                        mView.showLoading2();
                        // flag stays false for any other package name, so the migration is
                        // skipped. Example: for the first package with is_set_default_folder_id
                        // still at its default of false, flag becomes true and the migration runs.
                        // After that, assignDefaultFolderToAudio stores true, so later calls skip
                        // it. The second and third packages read the same _zld key.
                        boolean flag=false;
                        if(AppBootstrap.getApp().getPackageName().equals("cn.zalmevex.speechtotext.record")){
                            flag=  !((boolean) AppConfig2.getPref("is_set_default_folder_id", false));
                        }else if(AppBootstrap.getApp().getPackageName().equals("cn.daltaro.zld.penney.voicetotext")){
                            flag=  !((boolean) AppConfig2.getPref("is_set_default_folder_id_zld", false));
                        }else if(AppBootstrap.getApp().getPackageName().equals("cn.zhixiohao.speechtotext")){
                            flag=  !((boolean) AppConfig2.getPref("is_set_default_folder_id_zld", false));
                        }

                        if(flag){
                            assignDefaultFolderToAudio();
                        }
                    }

                    // Closes both the loading dialog and the coupon loading state, so a failed
                    // request does not leave them showing.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.dismissLoadingDialog();
                        mView.hideCouponLoading();
                    }
                }));

    }



    /**
     * 请求并保存 tx_yzf_token
     */
    public  void requestTxToken(String sign){
        // Builds a JSON body from the sign and the current user id. On JSONException the method
        // returns and no request is sent.
        JSONObject object = new JSONObject();
        try{
            object.put("sign",sign);
            object.put("userid", UserManager.getUserId());

        }catch (JSONException e){
            new StringBuilder().append("getYZFToken: ").append(e.getMessage());
            return;
        }

        // The body is sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());
        // There is no handleResult step here, so onNext receives the raw TxServiceBean and reads
        // the token from its nested data.
        addSubscribe(mDataManager.getTxToken(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<TxServiceBean>(null) {
                    @Override
                    public void onNext(TxServiceBean txServiceBean) {
                        AppConfig2.putPref("tx_yzf_token",txServiceBean.getData().getToken());

                    }

                    @Override
                    public void onError(Throwable e) {
                        new StringBuilder().append("onError: ").append(e.getMessage());
                    }
                }));

    }


    /**
     * 上报 GY 状态并记录结果
     */
    public  void reportGyResult(){
        // Reports the status and records the outcome as a preference.
        addSubscribe(mDataManager.reportGy()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.dismissLoadingDialog();
                        // Status 1 stores the success marker. Any other status stores the failure
                        // marker and adds one to the failure counter. The counter defaults to 0,
                        // so the first failure stores 1 and a stored 2 becomes 3.
                        if(response.getStatus()==1){
                            AppConfig2.putPref("ANDROID_GY_ZZ","ANDROID_GY_CG");

                        }else{
                            AppConfig2.putPref("ANDROID_GY_ZZ","ANDROID_CY_SB");
                            AppConfig2.putPref("ANDROID_CY_SB_NUM",AppConfig2.getPref("ANDROID_CY_SB_NUM",0)+1);

                        }
                    }
                }));
    }

    /**
     * 15 秒后通知视图
     */
    @Override
    public void onRefresh() {
        // Emits once after 15 seconds, then calls onCouponUsed on the main thread.
        addSubscribe(Observable.timer(15, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onDelayedTimer));

    }

    private void onDelayedTimer(Long aLong) throws Exception {
        mView.onCouponUsed();
    }

    public final void subscribeLoginEvents() {
        // Each LoginEvent posted while this subscription is alive calls showNoCoupons on the main
        // thread.
        addSubscribe(EventBus.getInstance().observe(LoginEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onLoginEvent));
    }

    private void onLoginEvent(LoginEvent time) throws Exception {
        mView.showNoCoupons();
    }

    /**
     * Loads every audio file and updates only those that have no folder. Each changed file is
     * written back separately.
     */
    public final void assignDefaultFolderToAudio() {
        List<AudioFileBean> audioFileBeans=DBAudioFileUtils.queryAllAudioFile();
        for (AudioFileBean bean:audioFileBeans){
            // The null check comes first, and || short-circuits, so a null id is never unboxed for
            // the comparison with 0.
            if(bean.getFolderId()==null||bean.getFolderId()==0){
                bean.setFolderId(UserManager.getDefaultFolderId());
                bean.setFolderName(UserManager.getDefaultFolderName());
                // Moved files get the user's default folder id and name and a show status of 1.
                bean.setShowStatus(1);
                DBAudioFileUtils.updateAudioFileBean(bean);
            }

        }

        // Sets the flag that checkVip reads, so the migration does not run again for these two
        // package names.
        if(AppBootstrap.getApp().getPackageName().equals("cn.zalmevex.speechtotext.record")){
            AppConfig2.putPref("is_set_default_folder_id", true);
        }else if(AppBootstrap.getApp().getPackageName().equals("cn.daltaro.zld.penney.voicetotext")){
            AppConfig2.putPref("is_set_default_folder_id_zld", true);
        }



    }




}
