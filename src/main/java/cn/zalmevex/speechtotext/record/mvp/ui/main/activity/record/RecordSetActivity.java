/*
 * Settings hub for recording: shows labels for the current format and sample rate, links to the
 * format, sample-rate and tutorial screens, and offers a row for exempting the app from battery
 * optimization. initEventAndData fills the labels and decides whether the battery row shows;
 * showFormat and showSampleRate are contract methods that repeat the same label logic. Tapping the
 * battery row opens the system request screen and sets awaitingBatteryResult, which onResume
 * consumes once to re-check the exemption.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalmevex.speechtotext.record.R;

import com.bumptech.glide.Glide;

import app.media.StatusBarUtil;

import user.UserManager;

import app.ui.EventPresenter;

import app.ui.base.BaseMvpActivity;

import app.contract.EventContract;

public class RecordSetActivity extends BaseMvpActivity<EventPresenter> implements EventContract.View {

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.tv_sample)
    public TextView tvSample;
    @BindView(R.id.tv_format)
    public TextView tvFormat;
    @BindView(R.id.ll_item_sample)
    public LinearLayout llItemSample;
    @BindView(R.id.ll_item_battey)
    public LinearLayout llItemBattey;
    @BindView(R.id.iv_tutoria)
    public ImageView ivTutoria;
    /**
     * Set only after the system request screen has been launched, and cleared on the next
     * onResume.
     */
    public boolean awaitingBatteryResult = false;

    @Override
    public void showFormat() {
        // The sample-rate row is shown only for wav; with mp3 it is hidden and cannot be clicked.
        if (UserManager.getRecordFormat().equals(".wav")) {
            tvFormat.setText("wav格式");
            llItemSample.setVisibility(View.VISIBLE);
        } else {
            tvFormat.setText("mp3格式");
            llItemSample.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSampleRate() {
        // Only 8000, 16000 and 44000 map to labels; any other rate, for example 22050, leaves the
        // current text unchanged.
        if (UserManager.getSampleRate() == 8000) {
            tvSample.setText("低音质");
        } else if (UserManager.getSampleRate() == 16000) {
            tvSample.setText("高清音质");
        } else if (UserManager.getSampleRate() == 44000) {
            tvSample.setText("超清音质");
        }
    }

    @Override
    public void initEventAndData() {
        Glide.with(mActivity).load("https://cdn.example/common/images/banner/banner_set.png").into(ivTutoria);
        if (UserManager.getRecordFormat().equals(".wav")) {
            tvFormat.setText("wav格式");
            llItemSample.setVisibility(View.VISIBLE);
        } else {
            tvFormat.setText("mp3格式");
            llItemSample.setVisibility(View.GONE);
        }
        if (UserManager.getSampleRate() == 8000) {
            tvSample.setText("低音质");
        } else if (UserManager.getSampleRate() == 16000) {
            tvSample.setText("高清音质");
        } else if (UserManager.getSampleRate() == 44000) {
            tvSample.setText("超清音质");
        }
        // Battery optimization exemption exists from API 23 (M) on; on older versions the row is
        // always hidden.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The row shows only while the app is not yet exempt.
            boolean isIgnore = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName());
            if (isIgnore) {
                llItemBattey.setVisibility(View.GONE);
            } else {
                llItemBattey.setVisibility(View.VISIBLE);
            }
        } else {
            llItemBattey.setVisibility(View.GONE);
        }
    }

    @Override
    public void initToolbar() {
        tvNavigationBarCenter.setText("录音设置");
        StatusBarUtil.setStatusBar(mActivity, getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_set;
    }


    @Override
    public void inject() {
        if (this.mPresenter == null) {
            this.mPresenter = new EventPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-check after returning from the battery optimization settings screen
        if (awaitingBatteryResult == true && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            awaitingBatteryResult = false;
            boolean isIgnore = ((PowerManager) getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName());
            if (isIgnore) {
                llItemBattey.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.ll_item_sample, R.id.ll_item_format, R.id.iv_tutoria, R.id.ll_item_battey})
    public void onViewClicked(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.ll_item_sample:
                // Reachable only in wav mode, because the row is hidden otherwise.
                startActivity(SampleRateSelecActivity.class);
                break;
            case R.id.ll_item_format:
                startActivity(FormatSelecActivity.class);
                break;
            case R.id.iv_tutoria:
                startActivity(TutoriaListActivity.class);
                break;
            case R.id.ll_item_battey:
                RecordSetActivity.this.requestIgnoreBatteryOptimization(this);
                break;
        }
    }

    /**
     * Checks the exemption again before launching, so an app that is already exempt gets a toast
     * instead of the system screen; on versions below M nothing happens.
     */
    public final void requestIgnoreBatteryOptimization(Activity activity) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= android.os.Build.VERSION_CODES.M) {
            try {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
                if (!isIgnoring) {
                    @SuppressLint("BatteryLife") Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The package: URI points the system request at this app.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    this.startActivity(intent);
                    // The flag is set after startActivity, so if the launch throws, the catch is
                    // reached with the flag still false and onResume does no re-check.
                    awaitingBatteryResult = true;
                } else {
                    showToast("忽略电池优化已经设置成功");
                }
            } catch (Exception e) {
            }
        }
    }


}
