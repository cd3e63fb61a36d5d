/*
 * Shows a bottom popup listing recording scenes with ids 1 to 4, plus a link to
 * RecordParamsActivity. The constructor inflates the view, preselects the scene whose id
 * lastRecordScenes reads from AppConfig2, then forwards each later choice to the caller's listener
 * and closes. lastRecordScenes also fills the standard scene's bit and sampling labels. An
 * EventBus subscription keeps those labels current while the popup lives, and onDestroy ends it.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import voice2text.popup.AnimationUtil;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.databinding.DialogRecordParamsBinding;
import cn.misatix.imagetotext.module_real_time_asr.scenes.AbstractRecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.EvidenceCollectionScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.MeetingScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.NrStandardScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenes;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.RecordScenesFactory;
import cn.misatix.imagetotext.module_real_time_asr.scenes.recoder.StandardScenes;

import com.blankj.utilcode.util.GsonUtils;

import app.config.AppConfig2;

import androidx.annotation.NonNull;

import io.reactivex.disposables.Disposable;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;

import bus.EventBus;

/**
 * Bottom popup for choosing a recording scene. It shows the parameters of the standard scene and
 * refreshes them when a StandardScenes object is posted on EventBus.
 */
public class RecordScenesPop extends BasePopupWindow {
    /**
     * Builds each scene type by class, and the standard scene used as a fallback.
     */
    private final AbstractRecordScenesFactory mRecordScenesFactory = new RecordScenesFactory();
    private final DialogRecordParamsBinding mBinding;
    private View view;

    /**
     * Caller's callback; it receives the scene radio group's changes before the popup closes.
     */
    private RadioGroup.OnCheckedChangeListener mListener;
    private final Disposable mStandScenesChangedDisposable;
    private Activity mActivity;

    public RecordScenesPop(Activity context, @NonNull RadioGroup.OnCheckedChangeListener listener) {
        super(context);
        mListener = listener;
        mActivity = context;
        // The view field is filled by onCreateContentView, so it is set before the binding.
        setContentView(onCreateContentView());
        mBinding = DialogRecordParamsBinding.bind(view);
        // Opens the settings screen. Edits made there reach this popup through the EventBus
        // subscription below.
        mBinding.mParamsSetTv.setOnClickListener(v -> context.startActivity(new Intent(context, RecordParamsActivity.class)));
        setPopupGravity(Gravity.BOTTOM);
        // Calling lastRecordScenes also writes the standard-scene labels, so they are filled even
        // when another scene is preselected.
        switch (lastRecordScenes().scenesId()) {
            case 1:
                mBinding.mStandardModeCl.setChecked(true);
                break;
            case 2:
                mBinding.mNrModeCl.setChecked(true);
                break;
            case 3:
                mBinding.mEvidenceCollectionModeCl.setChecked(true);
                break;
            case 4:
                mBinding.mMeetingModeCl.setChecked(true);
                break;
        }
        // Set after the preselection, so only the user's own choice reaches the caller.
        mBinding.mScenesRg.setOnCheckedChangeListener((group, checkedId) -> {
            mListener.onCheckedChanged(group, checkedId);
            dismiss();
        });

        // Delivered on the main thread because the handler sets TextView text. It is disposed in
        // onDestroy.
        mStandScenesChangedDisposable = EventBus.getInstance().toObservable(StandardScenes.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(standardScenes -> {
                    showCurrentScenesInfo(standardScenes);
                });
        mBinding.mCloseIv.setOnClickListener(view -> dismiss());
    }

    private void showCurrentScenesInfo(StandardScenes standardScenes) {
        // A bit value without a match keeps an empty description; for example, 128 shows "128 KB/S
        // ".
        String qualityDesc = "";
        switch (standardScenes.getEncodingBit()) {
            case 48:
                qualityDesc = "最低音质";
                break;
            case 96:
                qualityDesc = "低音质";
                break;
            case 192:
                qualityDesc = "中音质";
                break;
            case 256:
                qualityDesc = "高音质";
                break;
            case 320:
                qualityDesc = "最高音质";
                break;
        }
        // For example, bit 192 gives "192 KB/S 中音质", and sampling 44100 gives "44100KHZ".
        mBinding.mQualityTv.setText(standardScenes.getEncodingBit() + " KB/S " + qualityDesc);
        mBinding.mSamplingTv.setText(standardScenes.getSimplingRate() + "KHZ");
    }

    public RecordScenes lastRecordScenes() {
        RecordScenes result = null;
        // Defaults to 1 (standard) when no id has been saved.
        int lastScenesId = (int) AppConfig2.get("last_record_scenes_id", 1);
        switch (lastScenesId) {
            case 1:
                // Only the standard scene is stored as JSON. Scenes 2 to 4 are rebuilt from the
                // factory on each call.
                String lastRecordScenesString = AppConfig2.get("record_scenes", "");
                if (TextUtils.isEmpty(lastRecordScenesString)) {
                    result = mRecordScenesFactory.createRecordParams(StandardScenes.class);
                } else {
                    result = GsonUtils.fromJson(lastRecordScenesString, StandardScenes.class);
                }
                showCurrentScenesInfo((StandardScenes) result);
                break;
            case 2:
                result = mRecordScenesFactory.createRecordParams(NrStandardScenes.class);
                break;
            case 3:
                result = mRecordScenesFactory.createRecordParams(EvidenceCollectionScenes.class);
                break;
            case 4:
                result = mRecordScenesFactory.createRecordParams(MeetingScenes.class);
                break;
        }
        // An unknown id leaves result null, so that case yields a fresh standard scene.
        return result == null ? mRecordScenesFactory.createRecordParams(StandardScenes.class) : result;
    }

    public View onCreateContentView() {
        // Stores the inflated view in the field as well as returning it; the binding and both
        // animators read that field.
        return view = createPopupById(R.layout.dialog_record_params);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(view);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the dispose call against a null subscription.
        if (mStandScenesChangedDisposable != null) {
            mStandScenesChangedDisposable.dispose();
        }
    }

}
