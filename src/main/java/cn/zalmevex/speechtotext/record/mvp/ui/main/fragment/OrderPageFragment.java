/*
 * refreshOrders is the single entry point for loading: it shows or hides the login prompt and,
 * when logged in, asks the presenter for page 0. The presenter answers through showOrderList or
 * refreshOrderList, which both end the pull-to-refresh and swap in the list, or through
 * showErrorMsg, which ends it as failed. onOrderCancelled and the saved-recording, result-task and
 * reload events all lead back to refreshOrders.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ListUtils;
import app.ui2.BaseFragment;
import app.upload.presenter.OrderListPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.misatix.imagetotext.module_real_time_asr.order.activity.SwitchTextDetailV4Activity;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.adapter.OrderListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.OrderPageContract;

import dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

/**
 * 转写订单页：登录后列出用户的转写订单，下拉刷新；未登录时显示去登录，没有订单时显示空状态。
 * 每次回到前台、切到本页或收到订单列表的刷新事件都按当前登录状态重新加载。
 * Tapping a row opens the order's transcript page; its delete button, once confirmed, deletes the
 * order on the backend and the list reloads.
 */
public class OrderPageFragment extends BaseFragment<OrderListPresenter> implements OrderPageContract.View {

    public ImageView ivNavigationBarLeft;
    public TextView tvNavigationBarCenter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout llContainerUnlogin;
    public TextView tvHit;
    public LinearLayout llContainerEmpty;

    public OrderListAdapter orderListAdapter;

    public CommonDialog deleteDialog;

    public static OrderPageFragment newInstance() {
        return new OrderPageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_page;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new OrderListPresenter();
        }
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list; showOrderList later replaces it.
        orderListAdapter = new OrderListAdapter(R.layout.item_order_list, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean is taken from the adapter's current data at tap time, so it matches the
            // list last shown.
            VoiceTextOrderListBean order = orderListAdapter.getData().get(position);
            if (view.getId() == R.id.ll_container) {
                startActivityWithExtras(SwitchTextDetailV4Activity.class,
                        SwitchTextDetailV4Activity.setParams((AudioFileBean) null, 1, order.getVoice_text_order_id(), false));
            } else if (view.getId() == R.id.btn_delete) {
                showDeleteDialog(order);
            }
        });
        // Only pull-to-refresh is wired, and every load asks for page 0, so the list is replaced,
        // never appended to.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshOrders());
    }

    /**
     * The dialog is built once; the listener is set again on every show so the confirm button
     * deletes the order tapped this time.
     */
    public final void showDeleteDialog(VoiceTextOrderListBean order) {
        if (deleteDialog == null) {
            deleteDialog = new CommonDialog(requireActivity(), "确认删除吗？", null, "删除");
            deleteDialog.setStyle(1);
        }
        deleteDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
            @Override
            public void leftBtn() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightBtn() {
                deleteDialog.dismiss();
                showLoadingDialog();
                // The loading dialog is shown before the cancel request; onOrderCancelled then
                // reloads the list.
                presenter.cancelOrder(order.getVoice_text_order_id());
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for the tabs MainActivity keeps hidden, so only the visible page
        // reloads here.
        if (!isHidden()) {
            refreshOrders();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching tabs only hides and shows fragments without resuming them, so this catches a
        // return to the order tab.
        if (!hidden) {
            refreshOrders();
        }
    }

    public final void refreshOrders() {
        boolean isLogin = UserManager.isLogin();
        llContainerUnlogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        if (isLogin) {
            presenter.loadOrders(0);
        } else {
            // No request is made here, so the spinner is stopped now; nothing else would end it.
            smartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showOrderList(List<VoiceTextOrderListBean> orders) {
        smartRefreshLayout.finishRefresh();
        orderListAdapter.setNewInstance(orders);
        // The empty state shows whenever ListUtils.isEmpty holds for the result, including after
        // the last order is deleted.
        llContainerEmpty.setVisibility(ListUtils.isEmpty(orders) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshOrderList(List<VoiceTextOrderListBean> orders) {
        showOrderList(orders);
    }

    @Override
    public void onOrderCancelled() {
        refreshOrders();
    }

    @Override
    public void onSaveRecordingEvent() {
        refreshOrders();
    }

    @Override
    public void onResultTaskEvent() {
        refreshOrders();
    }

    @Override
    public void onOrderPageReloadEvent() {
        refreshOrders();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // false marks the refresh as failed; the base class handles the message itself.
        smartRefreshLayout.finishRefresh(false);
    }

    /**
     * Opens LoginActivity with no extras.
     */
    public void onViewClicked() {
        startActivity(LoginActivity.class);
    }
}
