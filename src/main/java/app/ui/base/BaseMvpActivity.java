/*
 * Provides a generic base activity for MVP screens. After the view is created, it runs the
 * subclass's inject, attaches the presenter, builds the two standard loading dialogs and fetches
 * the input method service; on destroy, it detaches the presenter and disposes the pending
 * request. Show and dismiss pairs share the dialog fields, and almost every one returns early
 * while the activity is finishing. A VIP trial flow keeps a click time and a flag, which onResume
 * checks to report usage to the server once more than 12 seconds have passed. The class also
 * offers click debouncing on one shared timestamp, toasts routed to the UI thread, night-mode
 * switching and status-bar styling.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.BaseResponse;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;

import androidx.annotation.Nullable;

import io.reactivex.disposables.Disposable;

import app.media.RxSchedulers;
import app.media.ToastUtils;

import app.value.UserUpdateEvent;

import app.config.AppConfig2;
import app.config.UserCache;

import cn.zalmevex.speechtotext.record.R;

import activity.ActivityContext;
import data.DataManager;
import api.UserInfoUtils;

import view.BaseView;

import bus.EventBus;

import dialog.VtProgressDialog;
import dialog.WheelProgressDialog;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 基类Activity < 主要处理一些相关的通用操作 >
 */
public abstract class BaseMvpActivity<T extends MvpPresenter> extends ActivityContext implements BaseView {


    public static final String TAG = "打印--Activity";

    // 判断VIP体验版是否超过当前时间 点击体验VIP的时间
    public long clickExperienceVipTime = 0;
    // 判断VIP体验版是否超过当前时间  点击体验VIP 弹框
    public boolean isClickExperienceVip = false;

    /**
     * Assigned by the subclass in inject, which onViewCreated calls first. If it is still null,
     * attaching and detaching are skipped, and onDestroy clears it after detaching.
     */
    public T mPresenter;

    /**
     * Holds the subscription from the latest addUserAppNum call, so that onDestroy can dispose it
     * through setDisposable.
     */
    private Disposable disposable;

    /**
     * Both progress dialogs are created lazily on their first show call and reused after that.
     */
    private WheelProgressDialog wheelProgressDialog;
    private VtProgressDialog vtTProgressDialog;
    // 可以点击取消
    private QMUITipDialog loadindDialog;
    //不可以点击取消
    private QMUITipDialog loadindDialogOfNoCancelable;

    // 可以点击取消
    private QMUITipDialog loadindCustomMsgDialog;
    //不可以点击取消
    private QMUITipDialog loadindCustomMsgDialogOfNoCancelable;

    /**
     * All four isFastRepeatClick variants share this timestamp, so a click accepted under one
     * window also restarts the timing for the others.
     */
    private long mLastClickTime = 0;
    public static final int MIN_DELAY_TIME_F = 1000;   // 1秒内点击无效
    public static final int MIN_DELAY_TIME_W = 500;    // 0.5秒内点击无效
    public static final int MIN_DELAY_TIME = 300;    // 默认300毫秒内点击无效

    /**
     * Stays null until onViewCreated runs, and until then showSoftInput and hideSoftInput do
     * nothing.
     */
    private InputMethodManager inputMethodManager;


    /**
     * Subclasses assign mPresenter here, and it must happen before onViewCreated checks it for
     * attachView.
     */
    public abstract void inject();
    /**
     * 用户体验VIP   点击完成之后 添加次数
     */
    private void addUserAppNum() {

        // Sends the encoded token and the literal "2" on the shared schedulers. The observer is
        // built with a null argument and handles only onNext.
        disposable = DataManager.getInstance()
                .addUserAppNum(UserInfoUtils.encode(UserInfoUtils.getToken()),"2")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(null) {


                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> dataBaseResponse) {

                        // Status 1 with data saves the user info, shows the message and posts
                        // UserUpdateEvent to its subscribers. Status 1 without data does nothing,
                        // and any other status only shows the message.
                        if (dataBaseResponse.getStatus() == 1 && dataBaseResponse.getData()!= null){

                            UserCache.save(dataBaseResponse.getData());

                            ToastUtils.show(dataBaseResponse.getMsg());
                            EventBus.getDefault().post(new UserUpdateEvent());
                        }else if (dataBaseResponse.getStatus() != 1){

                            ToastUtils.show(dataBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Builds a new dialog on every call; any previous one is dismissed first, then its reference
     * is replaced.
     */
    private void initQMUITipCustomMsgDialogOfNoCancelable(String msg) {

        if (loadindCustomMsgDialogOfNoCancelable != null) {
            loadindCustomMsgDialogOfNoCancelable.dismiss();
        }
        loadindCustomMsgDialogOfNoCancelable = new QMUITipDialog.Builder(this)
                .setIconType(1)
                .setTipWord(msg)
                .create(false);
    }

    @Override
    public void showLoadingCustomMsgDialogOfNoCancelable(String msg) {

        // The dialog is rebuilt with the new message right before show, so each call displays the
        // latest text.
        initQMUITipCustomMsgDialogOfNoCancelable(msg);
        loadindCustomMsgDialogOfNoCancelable.show();
    }

    // 创建 不可以点击取消的加载框
    private void initQMUITipDialogOfNoCancelable() {

        // Built once in onViewCreated with create(false), the non-cancelable variant. The show and
        // dismiss methods below reuse this one instance.
        loadindDialogOfNoCancelable = new  QMUITipDialog.Builder(this)
                .setIconType(1)
                .setTipWord("正在加载")
                .create(false);
    }

    @Override
    public void showLoadingDialogOfNoCancelable() {
        // Does nothing while the activity is finishing, or before onViewCreated has built the
        // dialog.
        if (isFinishing()) return;
        if (loadindDialogOfNoCancelable != null) {
            loadindDialogOfNoCancelable.show();
        }
    }

    @Override
    public void dismissLoadingDialogOfNoCancelable() {
        if (isFinishing()) return;
        if (loadindDialogOfNoCancelable != null) {
            loadindDialogOfNoCancelable.dismiss();
        }
    }

    // 创建 可以点击取消的加载框
    private void initQMUITipDialog() {
        // create() with no argument builds the cancelable variant, and it is also built once in
        // onViewCreated.
        loadindDialog = new QMUITipDialog.Builder(this)
                .setIconType(1)
                .setTipWord("正在加载")
                .create();
    }
    @Override
    public void showLoadingDialog() {
        if (isFinishing()) return;
        if (loadindDialog != null) {
            loadindDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (isFinishing()) return;
        if (loadindDialog != null) {
            loadindDialog.dismiss();
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示进度dialog 大
     */
    @Override
    public void showVtWheelProgressDialog( int progress, String btnMsg, String download) {
        if (isFinishing()) return;
        // The first call builds a non-cancelable dialog in the AsyncTaskDialog style and shows it.
        // Later calls reuse that dialog and show it again only if it was hidden. For example,
        // updates at 10, 50 and 100 show the dialog once and then just refresh its text and
        // progress.
        if (vtTProgressDialog == null) {
            vtTProgressDialog = new VtProgressDialog(this, R.style.AsyncTaskDialog);
            vtTProgressDialog.setCancelable(false);
            vtTProgressDialog.setText(btnMsg,download).show();
            vtTProgressDialog.setProgress(progress);
        } else {
            if (!vtTProgressDialog.isShowing()) {
                vtTProgressDialog.setText(btnMsg,download).show();
            } else {
                vtTProgressDialog.setText(btnMsg,download);
            }
            vtTProgressDialog.setProgress(progress);
        }
    }

    @Override
    public void closeVtWheelProgressDialog() {
        if (isFinishing()) return;
        if (vtTProgressDialog != null) {
            vtTProgressDialog.dismiss();
        }
    }

    /**
     * 显示进度dialog 小
     */
    @Override
    public void showWheelProgressDialog( int progress, String download) {
        if (isFinishing()) return;
        // Follows the same create-once, reuse-after pattern as showVtWheelProgressDialog, but with
        // one text argument and no style resource.
        if (wheelProgressDialog == null) {
            wheelProgressDialog = new WheelProgressDialog(this);
            wheelProgressDialog.setCancelable(false);
            wheelProgressDialog.setText(download).show();
            wheelProgressDialog.setProgress(progress);
        } else {
            if (!wheelProgressDialog.isShowing()) {
                wheelProgressDialog.setText(download).show();
            } else {
                wheelProgressDialog.setText(download);
            }
            wheelProgressDialog.setProgress(progress);
        }
    }

    @Override
    public void closeWheelProgressDialog() {
        if (isFinishing()) return;
        if (wheelProgressDialog != null) {
            wheelProgressDialog.dismiss();
        }
    }

    public void setClickExperienceVip(boolean clickExperienceVip) {
        this.isClickExperienceVip = clickExperienceVip;
    }
    // 点击体验VIP时间
    public long getClickExperienceVipTime() {
        return clickExperienceVipTime;
    }
    /**
     * Callers store the click time and set the flag before leaving the screen, and onResume
     * measures the elapsed time from this value.
     */
    public void setClickExperienceVipTime(long clickExperienceVipTime) {
        this.clickExperienceVipTime = clickExperienceVipTime;
    }
    // 是否点击了体验VIP
    public boolean isClickExperienceVip() {
        return isClickExperienceVip;
    }

    @Override
    public FragmentActivity getViewContext() {
        // Returns mActivity, which is inherited from ActivityContext and not set in this class.
        return mActivity;
    }

    @Override
    public void onViewCreated() {
        // inject must run before the null check because it is what assigns mPresenter. The dialogs
        // and the input method manager are prepared next, so the show and dismiss calls work from
        // then on.
        inject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initQMUITipDialog();
        initQMUITipDialogOfNoCancelable();

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    public void onDestroy() {

        // The presenter is detached before its reference is dropped, and the request is disposed
        // before super.onDestroy runs.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        setDisposable();
        super.onDestroy();
    }

    // 关闭disposable
    private void setDisposable() {
        // Disposes only when a subscription exists and is not already disposed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a click stored at 0 ms and a resume at 15000 ms gives 15000 > 12000, so
        // usage is reported. A resume at 8000 ms only clears the flag.
        if (isClickExperienceVip) {
            // 与点击体验VIP的时间对比 超过12秒即增加一次 用户使用次数
            if (System.currentTimeMillis() - clickExperienceVipTime > 12000) {
                addUserAppNum();
                // Writes 0 to the is_popup_hit_praise preference once the report request has been
                // started.
                AppConfig2.putPref("is_popup_hit_praise", 0);
            }
            // The flag is cleared whether or not the threshold passed, so each trial click is
            // checked on one resume only.
            isClickExperienceVip = false;
        }
    }

    /**
     * Its single View parameter matches the signature that a layout's onClick attribute requires.
     */
    public void header_back(View v){
        finish();
    }


    /**
     * 单击事件
     */
    public boolean isFastRepeatClick() {
        long currentTime = System.currentTimeMillis();
        // Returns true, leaving the timestamp unchanged, when fewer than MIN_DELAY_TIME ms have
        // passed since the last accepted click; otherwise it records the time and returns false.
        // For example, with an accepted click at 1000, a tap at 1200 gives 200 < 300 and is
        // rejected, while a tap at 1350 is accepted.
        if (System.currentTimeMillis() - mLastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }
    /**
     * 自定义点击事件间隔时间
     */
    public boolean isFastRepeatClick(int time) {
        long currentTime = System.currentTimeMillis();
        // Applies the same rule with a window in milliseconds chosen by the caller.
        if (System.currentTimeMillis() - mLastClickTime < time) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }
    /**
     * 单击事件
     */
    public boolean isFastRepeatClickF() {
        long currentTime = System.currentTimeMillis();
        // Uses a 1000 ms window, so a second tap 700 ms after an accepted one is rejected.
        if (System.currentTimeMillis() - mLastClickTime < MIN_DELAY_TIME_F) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }
    /**
     * 单击事件
     */
    public boolean isFastRepeatClickW() {
        long currentTime = System.currentTimeMillis();
        // Uses a 500 ms window, so a tap 400 ms after an accepted one is rejected and one 600 ms
        // after is accepted.
        if (System.currentTimeMillis() - mLastClickTime < MIN_DELAY_TIME_W) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }
    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // With a null bundle, the activity starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * This and the other empty BaseView callbacks below do nothing by default.
     */
    @Override
    public void showNormal() {

    }

    @Override
    public void showError(){
    }

    @Override
    public void showErrorMsg(String error_message){
        // runOnUiThread runs the toast at once on the main thread, or posts it there when called
        // from any other thread.
        runOnUiThread(() ->   ToastUtils.show(error_message));
    }


    @Override
    public void showLoading() {

    }




    @Override
    public void showLogoutView() {
    }

    @Override
    public void showLoginView() {
    }

    @Override
    public void reload() {

    }

    @Override
    public void showToast(String msg) {

        runOnUiThread(() -> ToastUtils.show(msg));
    }

    @Override
    public void showToast(String msg, int bg, int shape) {

        runOnUiThread(() -> ToastUtils.showStyled(msg,bg,shape));
    }
    @Override
    public void useNightMode(boolean isNight) {
        // Sets the app-wide default night mode, then recreate() rebuilds this activity so that the
        // new mode takes effect here.
        if (isNight) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        recreate();
    }



    /**
     * 显示取消收藏成功
     */
    @Override
    public void showCancelCollectSuccess() {

    }

    /**
     * 收藏成功
     */
    @Override
    public void showCollectSuccess() {

    }

    /**
     * 自定义消息Dialog 可以点取消的
     */
    @Override
    public void showLoadingCustomMsgDialog(String msg) {

        // Builds a fresh cancelable dialog with the given message on each call, and
        // dismissLoadingCustomDialog closes the newest one.
        loadindCustomMsgDialog = new  QMUITipDialog.Builder(this)
                .setIconType(1)
                .setTipWord(msg)
                .create();
        loadindCustomMsgDialog.show();
    }


    @Override
    public void dismissLoadingCustomDialog() {
        if (isFinishing()) return;
        if (loadindCustomMsgDialog != null) {
            loadindCustomMsgDialog.dismiss();
        }
    }


    @Override
    public void dismissLoadingCustomMsgDialogOfNoCancelable() {
        if (isFinishing()) return;
        if (loadindCustomMsgDialogOfNoCancelable != null) {
            loadindCustomMsgDialogOfNoCancelable.dismiss();
        }
    }

    public void showSoftInput(View v){
        if (inputMethodManager != null){
            inputMethodManager.showSoftInput(v,0);
        }
    }
    public void hideSoftInput(View v){
        if (inputMethodManager != null){  // 关闭软键盘
            // Hides the keyboard for the window that holds the given view, identified by that
            // view's window token.
            inputMethodManager
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    // 改变状态栏字体颜色，使用根据黑色状态栏内容的 就是灰色状态栏要用到
    public void changStatusDark(boolean change){

        // Both branches act only on API 23 (M) or higher and change nothing below it. true adds
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the status icons are drawn dark, while false keeps
        // only layout-fullscreen.
        if (!change) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
