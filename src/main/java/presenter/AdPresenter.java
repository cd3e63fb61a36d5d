/*
 * Shows advertising banners and runs the storage-permission flow for an ad view, and forwards two
 * kinds of bus events to that view. loadAds fetches the ad list and, if anything fails, shows two
 * built-in banners instead, so the view always gets the same GetAdCBean shape. Storage access goes
 * from onStorageClick to showStoragePermissionDialog, then to requestStoragePermission once the
 * dialog is confirmed. A denial writes the "is_refuse_write_permission" preference, and after that
 * the dialog step only shows a toast while the permission is still missing. Both dialogs are
 * created lazily, kept in fields and reused on later calls.
 */
package presenter;

import base.BasePresenter;

import android.Manifest;
import android.view.View;

import bus.EventBus;

import app.config.AppConfig2;

import app.contract.AdContract;

import app.core.BaseResources;

import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.media.ToastUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.GetAdCBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import events.RecordStopEvent;

import java.util.ArrayList;
import java.util.List;

import model.ValueHolder;

import com.tbruyelle.rxpermissions2.Permission;

import dialog.CommonDialog;

import dialog.AccountUtils;
import dialog.ShareDialog;

/**
 * 广告
 */
public class AdPresenter extends BasePresenter<AdContract.View2> implements AdContract.Presenter {

    /**
     * Bus subscriptions are opened right after the base class attaches the view, because their
     * handlers call mView as soon as an event arrives.
     */
    @Override
    public void attachView(AdContract.View2 view) {
        super.attachView(view);
        subscribeEvents();
    }


    /**
     * Builds the fallback used by loadAds on error. It holds two fixed banners in order: id "1"
     * with type 5 and an empty jump target, then id "2" with type 2 and a page to open. It returns
     * a new object on each call, so callers may change it.
     */
    public final GetAdCBean buildDefaultAdBean() {
        GetAdCBean getAdCBean = new GetAdCBean();
        List<GetAdBean> data = new ArrayList<>();
        GetAdBean getAdBean1 = new GetAdBean();
        getAdBean1.setId("1");
        getAdBean1.setType(5);
        getAdBean1.setPic_url("https://assets.example/common/images/recordac/banner/banner_set.png");
        getAdBean1.setJump_url("");
        data.add(getAdBean1);

        GetAdBean getAdBean2 = new GetAdBean();
        getAdBean2.setId("2");
        getAdBean2.setType(2);
        getAdBean2.setPic_url("https://assets.example/common/images/recordac/banner/banner_import.png");
        getAdBean2.setJump_url("http://pages.example/common/import/js/js_import.html");
        data.add(getAdBean2);
        getAdCBean.setData(data);
        return getAdCBean;
    }

    @Override
    public void loadAds() {
        // The result is threaded through ioMain and then handleResult, which together yield the
        // plain GetAdBean list that onNext receives.
        addSubscribe(mDataManager.getAds("2")
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdBean>>(mView) {

                    @Override
                    public void onNext(List<GetAdBean> commonBean) {
                        // The raw list is wrapped in a GetAdCBean so that showAds receives the
                        // same container type as the fallback from buildDefaultAdBean.
                        GetAdCBean getAdCBean = new GetAdCBean();
                        getAdCBean.setData(commonBean);
                        mView.showAds(getAdCBean);
                    }

                    // super.onError is not called, so BaseObserver's own error handling is
                    // skipped. Any failure, including one raised by handleResult, shows the
                    // default banners instead.
                    @Override
                    public void onError(Throwable e) {
                        mView.showAds(buildDefaultAdBean());//出错时使用默认广告
                    }
                }));
    }

    /**
     * With permission already held, the view is told directly and no dialog appears. The second
     * argument to the view is always true on this path.
     */
    public void onStorageClick(View view) {
        if (AccountUtils.hasStoragePermission()) {
            mView.onStoragePermissionGranted(view,true);
        } else {
            showStoragePermissionDialog(view);
        }
    }

    /**
     * Created on the first showStoragePermissionDialog call and reused afterwards. Its click
     * listener is replaced on every show, so a confirm acts on the most recent view.
     */
    public ShareDialog storageDialog;

    private void callStoragePermission(View view) {
        requestStoragePermission(view);
    }

    /**
     * Passing null to BaseObserver means no view is bound for its error handling. Every denial
     * sets the refuse flag, which makes later showStoragePermissionDialog calls end in a toast.
     */
    public final void requestStoragePermission(View view) {
        addSubscribe(rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxSchedulers.ioMain())
                .subscribeWith(new BaseObserver<Permission>(null) {

                    @Override
                    public void onNext(Permission result) {
                        if (result.granted) {
                            mView.onStoragePermissionGranted(view,true);//存储权限请求成功
                        } else {
                            // A denial that still allows a rationale only records the flag. A
                            // denial without a rationale (Android's "don't ask again" case) also
                            // shows the refusal toast.
                            if (result.shouldShowRequestPermissionRationale) {
                                AppConfig2.putPref("is_refuse_write_permission", true);
                            } else {
                                ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
                                AppConfig2.putPref("is_refuse_write_permission", true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    /**
     * Example: the flag is true and WRITE_EXTERNAL_STORAGE is not granted, so a toast appears and
     * no dialog. If the flag is true but the permission was granted later, the dialog is shown
     * anyway.
     */
    public final void showStoragePermissionDialog(View view) {
        boolean isRefuse = (boolean) AppConfig2.getPref("is_refuse_write_permission", false);
        new StringBuilder().append("rxPermissions.isGranted((Manifest.permission.READ_EXTERNAL_STORAGE)):").append(rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && isRefuse) {
            ToastUtils.show(mView.getViewContext().getResources().getString(BaseResources.StringIds.permission_refuse_write_and_read));
            return;
        }
        if (storageDialog == null)
            storageDialog = new ShareDialog(mView.getViewContext(), AccountUtils.storageDialogContent());
        storageDialog.setOnDialogClickListener(() -> callStoragePermission(view));
        storageDialog.show();
    }

    /**
     * Both streams are moved to the Android main thread before the handlers touch the view.
     */
    public void subscribeEvents() {
        //录音停止
        addSubscribe(EventBus.get().observe(RecordStopEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> onStopEvent(event)));
        addSubscribe(EventBus.get().observe(ValueHolder.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(event -> onBannerEvent(event)));
    }

    public CommonDialog confirmDialog;

    /**
     * The left button only closes the dialog. The right button requests the permission directly
     * and skips the refuse-flag check done in showStoragePermissionDialog.
     */
    public void showPermissionTipDialog(View view) {
        if (confirmDialog == null) {
            confirmDialog = new CommonDialog(mView.getViewContext(), mView.getViewContext().getString(BaseResources.StringIds.permission_write_and_read), "取消", "好的");
        }
        confirmDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                confirmDialog.dismiss();
                requestStoragePermission(view);
            }
        });
        confirmDialog.show();
    }

    /**
     * Called on the main thread for each RecordStopEvent.
     */
    private void onStopEvent(RecordStopEvent event) throws Exception {
        mView.onRecordStopped();
    }

    /**
     * Passes the holder's value to the view unchanged.
     */
    private void onBannerEvent(ValueHolder event) throws Exception {
        mView.showBannerValue(event.getValue());
    }

}
