/*
 * Lets the user edit the standard recording scene: sampling rate, bit rate, noise reduction and
 * inner recording. initView wires the controls and calls showCachedRecordParams, which loads the
 * scene from AppConfig2 (or a factory default) into mRecordScenes and checks the matching buttons.
 * Each control's listener then changes that shared object, saves it, marks scene 1 as last used
 * and posts it. The reset button does the same with a fresh factory scene. onPause reports the
 * current bit and sampling values to analytics.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.ui;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.EventParams;
import bus.EventBus;
import app.config.AppConfig2;
import app.media.StatusBarUtil;
import app.ui.base.BaseMvpActivity;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.scenes.AbstractRecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.presenter.RecordScenesPresenter;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;

import com.blankj.utilcode.util.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import voice2text.contract.RecordScenesContract;

/**
 * Settings screen for the standard recording scene. Every change is saved as JSON under
 * "record_scenes", marks scene id 1 as the last used one, and is posted on EventBus so that open
 * views update.
 */
public class RecordParamsActivity extends BaseMvpActivity<RecordScenesPresenter> implements RecordScenesContract.View {
    /**
     * Scene being edited. Every listener shares it; it is replaced on load and on reset, and read
     * in onPause.
     */
    private StandardScenes mRecordScenes;

    /**
     * Supplies a default standard scene when nothing is cached and when the user resets.
     */
    private AbstractRecordScenesFactory mScenesFactory = new RecordScenesFactory();
    private RadioGroup mSamplingRg;
    private RadioGroup mBitRateRg;
    private CheckBox mAutoNrCb;
    private CheckBox mInnerRecordCb;

    @Override
    public void inject() {
        // A presenter is created only when none exists, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new RecordScenesPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_params;
    }

    @Override
    public void initToolbar() {

        // View setup starts here, after the status bar is styled, because initView is called from
        // initToolbar.
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        initView();
    }

    private void initView() {
        ImageView mBackIv = findViewById(R.id.mBackIv);
        TextView mResetTv = findViewById(R.id.mResetTv);
        mSamplingRg = findViewById(R.id.mSamplingRg);
        mBitRateRg = findViewById(R.id.mBitRateRg);
        ConstraintLayout mAutoNrCl = findViewById(R.id.mAutoNrCl);
        mAutoNrCb = findViewById(R.id.mAutoNrCb);
        mInnerRecordCb = findViewById(R.id.mInnerRecordCb);
        mBackIv.setOnClickListener(v -> finish());
        // Runs before the listeners below are registered, so checking the cached buttons here
        // neither saves nor posts anything.
        showCachedRecordParams();
        // Reset saves a factory default and redisplays it. The listeners exist by then, so any
        // button whose state changes during showCachedRecordParams saves and posts the same values
        // again.
        mResetTv.setOnClickListener(v -> {
            StandardScenes recordScenes = mScenesFactory.createRecordParams(StandardScenes.class);
            AppConfig2.put("record_scenes", GsonUtils.toJson(recordScenes));
            AppConfig2.put("last_record_scenes_id", 1);
            mRecordScenes = recordScenes;
            EventBus.getInstance().post(mRecordScenes);
            showCachedRecordParams();
        });
        // 设置事件监听器
        mBitRateRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Guard for a scene that has not been loaded; the listener does nothing until
            // mRecordScenes exists.
            if (mRecordScenes == null) {
                return;
            }
            // Maps each quality button to a rate; for example, mQualityRb3 gives 192. An id not
            // listed leaves the rate unchanged, but the scene is still saved and posted.
            if (checkedId == R.id.mQualityRb1) {
                mRecordScenes.setBitRate(48);
            } else if (checkedId == R.id.mQualityRb2) {
                mRecordScenes.setBitRate(96);
            } else if (checkedId == R.id.mQualityRb3) {
                mRecordScenes.setBitRate(192);
            } else if (checkedId == R.id.mQualityRb4) {
                mRecordScenes.setBitRate(256);
            } else if (checkedId == R.id.mQualityRb5) {
                mRecordScenes.setBitRate(320);
            }
            // Save, mark scene 1 as last used, then post, as every listener here does, so later
            // reads and the popup see the edited standard scene.
            AppConfig2.put("record_scenes", GsonUtils.toJson(mRecordScenes));

            AppConfig2.put("last_record_scenes_id", 1);
            EventBus.getInstance().post(mRecordScenes);
        });
        mSamplingRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (mRecordScenes == null) {
                return;
            }
            // For example, mSamplingRb2 stores 44100. Other ids keep the previous rate.
            if (checkedId == R.id.mSamplingRb1) {
                mRecordScenes.setSimplingRate(32000);
            } else if (checkedId == R.id.mSamplingRb2) {
                mRecordScenes.setSimplingRate(44100);
            } else if (checkedId == R.id.mSamplingRb3) {
                mRecordScenes.setSimplingRate(48000);
            }
            AppConfig2.put("record_scenes", GsonUtils.toJson(mRecordScenes));
            AppConfig2.put("last_record_scenes_id", 1);
            EventBus.getInstance().post(mRecordScenes);
        });
        mAutoNrCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRecordScenes == null) {
                return;
            }
            mRecordScenes.setNr(isChecked);
            AppConfig2.put("record_scenes", GsonUtils.toJson(mRecordScenes));
            AppConfig2.put("last_record_scenes_id", 1);
            EventBus.getInstance().post(mRecordScenes);
        });
        mInnerRecordCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mRecordScenes == null) {
                return;
            }
            mRecordScenes.setInnerRecord(isChecked);
            AppConfig2.put("record_scenes", GsonUtils.toJson(mRecordScenes));
            AppConfig2.put("last_record_scenes_id", 1);
            EventBus.getInstance().post(mRecordScenes);
        });
    }

    private void showCachedRecordParams() {
        // An empty string means nothing has been saved yet, so a factory default is used instead
        // of parsing.
        String lastRecordScenes = AppConfig2.get("record_scenes", "");
        if (TextUtils.isEmpty(lastRecordScenes)) {
            mRecordScenes = mScenesFactory.createRecordParams(StandardScenes.class);
        } else {
            mRecordScenes = GsonUtils.fromJson(lastRecordScenes, StandardScenes.class);
        }
        // A value with no matching button, such as 22050, leaves the group's current selection as
        // it is.
        switch (mRecordScenes.getSimplingRate()) {
            case 32000:
                mSamplingRg.check(R.id.mSamplingRb1);
                break;
            case 44100:
                mSamplingRg.check(R.id.mSamplingRb2);
                break;
            case 48000:
                mSamplingRg.check(R.id.mSamplingRb3);
                break;
        }
        // Selection follows getEncodingBit, using the same five values the bit-rate listener
        // writes through setBitRate.
        switch (mRecordScenes.getEncodingBit()) {
            case 48:
                mBitRateRg.check(R.id.mQualityRb1);
                break;
            case 96:
                mBitRateRg.check(R.id.mQualityRb2);
                break;
            case 192:
                mBitRateRg.check(R.id.mQualityRb3);
                break;
            case 256:
                mBitRateRg.check(R.id.mQualityRb4);
                break;
            case 320:
                mBitRateRg.check(R.id.mQualityRb5);
                break;
        }
        mInnerRecordCb.setChecked(mRecordScenes.getInnerRecord());
        mAutoNrCb.setChecked(mRecordScenes.isNr());
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the values as they stand on leaving; for example, bit 192 sends "比特率_192". This
        // depends on initView having loaded mRecordScenes.
        MobclickAgent.onEventObject(this, "Um_Recoord_mode", EventParams.of("Um_Key_Button", "比特率_" + mRecordScenes.getEncodingBit()));
        MobclickAgent.onEventObject(this, "Um_Recoord_mode", EventParams.of("Um_Key_Button", "采样率_" + mRecordScenes.getSimplingRate()));
    }
}
