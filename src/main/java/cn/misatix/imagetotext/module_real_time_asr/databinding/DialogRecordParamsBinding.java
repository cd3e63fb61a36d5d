/*
 * Looks up each view of the record-parameters dialog once by id and keeps it in a final field, so
 * callers don't repeat findViewById. bind only wraps an already inflated root; it does not inflate
 * anything. A field is null when its id is absent from the given layout.
 */
package cn.misatix.imagetotext.module_real_time_asr.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;

/**
 * Views of dialog_record_params, the scene chooser.
 */
public final class DialogRecordParamsBinding {
    public final View root;
    public final RadioGroup mScenesRg;
    public final RadioButton mStandardModeCl;
    public final RadioButton mNrModeCl;
    public final RadioButton mEvidenceCollectionModeCl;
    public final RadioButton mMeetingModeCl;
    public final TextView mParamsSetTv;
    public final TextView mQualityTv;
    public final TextView mSamplingTv;
    /**
     * Typed as a plain View, so the close control may be any view class.
     */
    public final View mCloseIv;

    private DialogRecordParamsBinding(View root) {
        this.root = root;
        mScenesRg = root.findViewById(R.id.mScenesRg);
        mStandardModeCl = root.findViewById(R.id.mStandardModeCl);
        mNrModeCl = root.findViewById(R.id.mNrModeCl);
        mEvidenceCollectionModeCl = root.findViewById(R.id.mEvidenceCollectionModeCl);
        mMeetingModeCl = root.findViewById(R.id.mMeetingModeCl);
        mParamsSetTv = root.findViewById(R.id.mParamsSetTv);
        mQualityTv = root.findViewById(R.id.mQualityTv);
        mSamplingTv = root.findViewById(R.id.mSamplingTv);
        mCloseIv = root.findViewById(R.id.mCloseIv);
    }

    /**
     * The only way to make a binding, since the constructor is private.
     */
    public static DialogRecordParamsBinding bind(View view) {
        return new DialogRecordParamsBinding(view);
    }
}
