/*
 * Collects feedback text and an optional contact string, and hands both to the presenter. The page
 * closes when the presenter reports the submission through onFeedbackSubmitted. The back icon and
 * the submit button share one click handler that dispatches on the view id.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity;

import app.contract2.LoginContract;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalmevex.speechtotext.record.R;

import com.umeng.analytics.MobclickAgent;

import app.media.StatusBarUtil;

import app.presenter.FeedbackSubmitPresenter;

import app.ui.base.BaseMvpActivity;

/**
 * 页面描述：意见反馈页面
 */
public class FeedBackActivity extends BaseMvpActivity<FeedbackSubmitPresenter> implements LoginContract.View2 {

    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.ed_detail)
    public EditText edDetail;
    @BindView(R.id.ed_relation)
    public EditText edRelation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onFeedbackSubmitted() {
        finish();
    }

    @Override
    public void initEventAndData() {
        // Records a page-open analytics event each time the page is initialised.
        MobclickAgent.onEvent(this, "acty_feedback");
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this, getWindow());
        tvNavigationBarCenter.setText("意见反馈");
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new FeedbackSubmitPresenter();
        }
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Drops rapid repeated taps before any dispatch, so one tap cannot submit twice.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.btn_submit:
                //提交反馈
                String detail = edDetail.getText().toString().trim();
                String relation = edRelation.getText().toString().trim();
                // Only the feedback text is required; an empty contact string is still sent.
                if (TextUtils.isEmpty(detail)) {
                    showToast("反馈内容不能为空");
                    return;
                }
                // Argument order is contact first, then detail.
                mPresenter.submitFeedback(relation, detail);
                break;
        }
    }
}
