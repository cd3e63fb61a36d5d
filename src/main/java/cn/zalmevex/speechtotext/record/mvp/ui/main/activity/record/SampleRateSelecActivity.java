/*
 * Each of the three rows is tied by index to a rate in SAMPLE_RATES and a check image in choices;
 * a tap writes that rate to the recordSamplerate pref, redraws the checks and posts
 * SampleRateChangedEvent. showChoice also runs once on open to mark the rate already stored.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.widget.ImageView;
import android.widget.TextView;

import cn.zalmevex.speechtotext.record.R;

import app.config.AppConfig2;
import app.media.StatusBarUtil;
import app.task.SampleRateChangedEvent;
import app.ui.SplashPresenter;
import app.ui.base.BaseMvpActivity;
import app.contract.SplashContract;

import bus.EventBus;

import user.UserManager;

/**
 * Picks the recording sample rate (used for wav). As on the format page, each tap saves the choice
 * at once and tells the settings page.
 */
public class SampleRateSelecActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {

    /**
     * Indexes 0, 1 and 2 match the low, high and super rows and images, so reordering one array
     * means reordering the others.
     */
    private static final int[] SAMPLE_RATES = {8000, 16000, 44000};

    public ImageView[] choices;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sample_rate_selec;
    }

    @Override
    public void initToolbar() {
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText("录音音质");
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(v -> finish());
        StatusBarUtil.setStatusBar(mActivity, getWindow());
    }

    @Override
    public void initEventAndData() {
        choices = new ImageView[]{findViewById(R.id.iv_choice_low), findViewById(R.id.iv_choice_high), findViewById(R.id.iv_choice_super)};
        int[] rows = {R.id.ll_container_low, R.id.ll_container_high, R.id.ll_container_super};
        for (int i = 0; i < rows.length; i++) {
            // Copied per row so each click listener stores its own rate.
            int sampleRate = SAMPLE_RATES[i];
            findViewById(rows[i]).setOnClickListener(v -> {
                AppConfig2.putPref(AppConfig2.recordSamplerate, sampleRate);
                showChoice();
                EventBus.getDefault().post(new SampleRateChangedEvent());
            });
        }
        showChoice();
    }

    private void showChoice() {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            // The check follows UserManager.getSampleRate(); a stored rate that matches none of
            // the three leaves every image unchecked.
            choices[i].setImageResource(UserManager.getSampleRate() == SAMPLE_RATES[i]
                    ? R.mipmap.extract_icon_select_pitch : R.mipmap.extract_icon_select_default);
        }
    }

    @Override
    public void inject() {
        if (this.mPresenter == null) {
            this.mPresenter = new SplashPresenter();
        }
    }
}
