/*
 * Lets the user choose wav or mp3 as the recording format, applied at once with no save step. On
 * open the check icons follow UserManager.getRecordFormat(): wav is marked only for ".wav" and mp3
 * for anything else. A row click swaps the icons, writes ".wav" or ".mp3" under the
 * "record_format" preference and posts a FormatChangedEvent.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalmevex.speechtotext.record.R;

import app.media.StatusBarUtil;

import user.UserManager;

import app.ui.SplashPresenter;

import event.FormatChangedEvent;

import app.config.AppConfig2;

import bus.EventBus;

import app.ui.base.BaseMvpActivity;

import app.contract.SplashContract;

public class FormatSelecActivity extends BaseMvpActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.iv_choice_wav)
    public ImageView iv_choice_wav;
    @BindView(R.id.iv_choice_mp3)
    public ImageView iv_choice_mp3;

    @Override
    public void initEventAndData() {
        // getRecordFormat must not return null here; any other value, such as ".mp3", marks mp3.
        if (UserManager.getRecordFormat().equals(".wav")) {
            iv_choice_wav.setImageResource(R.mipmap.extract_icon_select_pitch);
            iv_choice_mp3.setImageResource(R.mipmap.extract_icon_select_default);
        } else {
            iv_choice_wav.setImageResource(R.mipmap.extract_icon_select_default);
            iv_choice_mp3.setImageResource(R.mipmap.extract_icon_select_pitch);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_format_selec;
    }

    @Override
    public void initToolbar() {
        tvNavigationBarCenter.setText("录音格式");
        StatusBarUtil.setStatusBar(mActivity,getWindow());
    }

    @Override
    public void inject() {
        // The presenter is created only if none has been injected already.
        if (this.mPresenter == null) {
            this.mPresenter = new SplashPresenter();
        }
    }


    @OnClick({R.id.iv_navigation_bar_left, R.id.ll_container_wav, R.id.ll_container_mp3})
    public void onViewClicked(View view) {
        // Repeated quick taps are dropped before any preference write.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.ll_container_wav:
                iv_choice_wav.setImageResource(R.mipmap.extract_icon_select_pitch);
                iv_choice_mp3.setImageResource(R.mipmap.extract_icon_select_default);
                // The stored value keeps its leading dot, the same form compared in
                // initEventAndData.
                AppConfig2.putPref("record_format", ".wav");
                // The event is posted after the write, so a handler that reads the preference gets
                // the new value.
                EventBus.getDefault().post(new FormatChangedEvent());
                break;
            case R.id.ll_container_mp3:
                iv_choice_wav.setImageResource(R.mipmap.extract_icon_select_default);
                iv_choice_mp3.setImageResource(R.mipmap.extract_icon_select_pitch);
                AppConfig2.putPref("record_format", ".mp3");
                EventBus.getDefault().post(new FormatChangedEvent());
                break;
        }
    }
}
