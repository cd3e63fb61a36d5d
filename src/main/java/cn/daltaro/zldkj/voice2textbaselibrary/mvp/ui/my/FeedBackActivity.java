/*
 * Shows the logged-in user's submitted feedback in a pull-to-refresh list and lets them send new
 * feedback through a dialog. Every load asks the presenter for page 1 through loadFeedbackPage,
 * and the presenter answers through onFeedbackListLoaded, which replaces the adapter data and
 * toggles the empty-state container. The login state decides the first view: logged-out users see
 * only the empty container and no request is made. A submission passes the non-empty content check
 * in submitFeedback before the dialog closes and the presenter sends it.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my;

import contract.FeedbackContract;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalmevex.speechtotext.record.R;
import app.media.ListUtils;
import app.media.StatusBarUtil;
import app.presenter.FeedbackPresenter;
import app.ui.base.BaseMvpActivity;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.adpter.FeedBackListAdapter;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import user.UserManager;

import java.util.ArrayList;
import java.util.List;

import dialog.FeedbackDialog;

/**
 * @description：意见反馈
 */

public class FeedBackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Hidden when the user is not logged in, so only the empty container is visible.
     */
    public SmartRefreshLayout refreshLayout;
    public ImageView backView;
    public LinearLayout addContainer;
    public RecyclerView recyclerView;
    public FeedBackListAdapter adapter;
    public LinearLayout emptyContainer;
    public TextView hintView;
    /**
     * Reset to 1 before every request; nothing in this class increments it, so only the first page
     * is ever requested.
     */
    public int page = 1;
    public boolean hasMore = true;
    /**
     * Created on the first showFeedbackDialog call and reused afterwards.
     */
    public FeedbackDialog feedbackDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_feedback;
    }

    @Override
    public void inject() {
        // Creates the presenter only when none exists, so repeated calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new FeedbackPresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(this, getWindow(), R.color.bg_app, R.color.bg_app);
    }

    @Override
    public void initEventAndData() {
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        backView = findViewById(R.id.iv_navigation_bar_left);
        addContainer = findViewById(R.id.ll_container_add);
        recyclerView = findViewById(R.id.recycler_view);
        emptyContainer = findViewById(R.id.ll_container_empty);
        hintView = findViewById(R.id.tv_hit);
        // The same empty container serves both the logged-out state and an empty feedback list.
        hintView.setText("暂无反馈消息");
        backView.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        addContainer.setOnClickListener(new MultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                showFeedbackDialog();
            }
        });
        initRefreshLayout();
        initRecyclerView();
    }

    //初始化SmartRefreshLayout
    public final void initRefreshLayout() {
        // Load-more is off, so pull-to-refresh, which reloads page 1, is the only gesture.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));  //刷新数据
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        hasMore = true;
        mPresenter.loadFeedbackPage(page);
        // Ends the spinner after 500 ms whether or not the presenter has answered yet.
        refreshLayout.finishRefresh(500);
    }

    @Override
    public void checkLoginAndLoad() {
        // A logged-out user is sent off this screen; otherwise paging is reset and page 1 is
        // reloaded.
        if (!UserManager.isLogin()) {
            finish();
        } else {
            page = 1;
            hasMore = true;
            mPresenter.loadFeedbackPage(page);
        }
    }

    //初始化RecyclerView
    public final void initRecyclerView() {
        //配置适配器
        adapter = new FeedBackListAdapter(null);
        //创建默认的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Logged in shows the list and requests page 1 at once; logged out shows the empty
        // container and makes no request.
        if (UserManager.isLogin()) {
            emptyContainer.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            mPresenter.loadFeedbackPage(page);
        } else {
            emptyContainer.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    public final void showFeedbackDialog() {
        if (feedbackDialog == null) {
            feedbackDialog = new FeedbackDialog(mActivity);
        }
        // Both fields are cleared on every show because the reused dialog would otherwise keep the
        // previous text.
        feedbackDialog.getContentEdit().setText("");
        feedbackDialog.getTypeEdit().setText("");
        // The listener is set again on each show; the dialog passes content first and type second.
        feedbackDialog.setOnDialogClickListener((content, type) -> submitFeedback(content, type));
        feedbackDialog.showDialog();
    }

    private void submitFeedback(String content, String type) {
        // Null or empty content only shows a toast and keeps the dialog open; an empty type is
        // accepted.
        if (TextUtils.isEmpty(content)) {
            showToast("反馈内容不能为空");
            return;
        }
        feedbackDialog.dismissDialog();
        // The presenter takes the type before the content, the reverse of the dialog callback
        // order.
        mPresenter.submitFeedback(type, content);
    }

    @Override
    public void onFeedbackListLoaded(List<UserFeedbackListBean> list) {
        // A null or empty list shows the empty container and clears the adapter with a fresh empty
        // list; the refresh layout's visibility is left unchanged.
        if (ListUtils.isEmpty(list)) {
            emptyContainer.setVisibility(View.VISIBLE);
            List<UserFeedbackListBean> list1 = new ArrayList<>();
            adapter.replaceData(list1);
        } else {
            emptyContainer.setVisibility(View.GONE);
            adapter.replaceData(list);
        }
    }

}
