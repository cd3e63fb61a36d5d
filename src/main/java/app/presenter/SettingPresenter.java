/*
 * Presents the settings screen. It scans local text folders, checks for software updates, loads
 * customer-service configuration and logs the user out. The logout path runs as follows:
 * requestLogout shows a loading dialog and sends the logout request. Success and failure both
 * clear UserCache, call logout and reload the "customer_service" config. logout fetches the common
 * list, dismisses the dialog and finishes the screen.
 */
package app.presenter;

import android.content.Context;

import base.BasePresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.CommonListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.ConfigDemandBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalTextFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import com.google.gson.Gson;

import app.config.AppConfig2;
import app.config.UserCache;

import contract.SettingContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import app.media.RxSchedulers;
import app.media.TextFileScanner;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {
    /**
     * The response body is never read. The cached user data is cleared before either follow-up
     * request starts.
     */
    private void onLogoutSuccess(BaseResponse response) throws Exception {
        UserCache.clearUserData();
        logout();
        loadConfigDemand("customer_service");
    }

    // The local logout also runs when the logout request fails.
    private void onLogoutError(Throwable e) throws Exception {
        UserCache.clearUserData();
        logout();
        loadConfigDemand("customer_service");
    }

    public void loadLocalTextFiles(final Context context, final boolean recursive, final List<String> folderPaths) {
        // The synchronous scanTextFolders call is wrapped in an Observable so it runs under the
        // schedulers that applySchedulers sets. It emits a single list and then completes.
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<LocalTextFileBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LocalTextFileBean>> emitter) throws Exception {
                emitter.onNext(TextFileScanner.scanTextFolders(context, recursive, folderPaths));
                emitter.onComplete();
            }
        }).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<List<LocalTextFileBean>>(this.mView) {
            @Override
            public void onNext(List<LocalTextFileBean> files) {
                SettingPresenter.this.mView.showLocalFiles(files);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the view still receives a list, an empty one, so showLocalFiles is
                // called whether or not the scan works.
                SettingPresenter.this.mView.showLocalFiles(new ArrayList<>());
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void checkSoftUpdate() {
        // BaseObserver gets null instead of the view, and only a successful result reaches
        // showSoftUpdate.
        addSubscribe(this.mDataManager.getSoftUpdateInfo().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
            @Override
            public void onNext(SoftUpdateBean softUpdateBean) {
                SettingPresenter.this.mView.showSoftUpdate(softUpdateBean);
            }
        }));
    }

    public void loadConfigDemand(String key) {
        // key is forwarded unchanged. Within this class it is called only with "customer_service"
        // after logout.
        addSubscribe(this.mDataManager.getConfigDemand(key).compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<ConfigDemandBean>(null) {
            @Override
            public void onNext(ConfigDemandBean configDemandBean) {
                new Gson().toJson(configDemandBean);
                // A null result is not saved, so the customer-service config stored earlier stays
                // in place.
                if (configDemandBean != null) {
                    AppConfig2.saveCustomerService(configDemandBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        }));
    }

    public void logout() {
        // Only onNext saves the common configs. Both paths dismiss the dialog, show the same toast
        // and finish the screen, so a failed fetch still completes the logout on screen.
        addSubscribe(this.mDataManager.getCommonList().compose(RxSchedulers.applySchedulers()).compose(RxSchedulers.handleResult()).subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
            @Override
            public void onNext(List<CommonListBean> list) {
                SettingPresenter.this.mView.dismissLoadingDialog();
                AppConfig2.saveCommonConfigs(list);
                SettingPresenter.this.mView.showToast("\u9000\u51fa\u767b\u5f55\u6210\u529f");
                SettingPresenter.this.mView.finishAfterLogout();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                SettingPresenter.this.mView.dismissLoadingDialog();
                SettingPresenter.this.mView.showToast("\u9000\u51fa\u767b\u5f55\u6210\u529f");
                SettingPresenter.this.mView.finishAfterLogout();
            }
        }));
    }

    @Override
    public void requestLogout() {
        // The dialog opened here is dismissed only inside logout's observer. No handleResult step
        // is composed, so onLogoutSuccess receives the raw BaseResponse.
        this.mView.showLoadingDialog();
        addSubscribe(this.mDataManager.userLogout().compose(RxSchedulers.applySchedulers()).subscribe(this::onLogoutSuccess, this::onLogoutError));
    }
}
