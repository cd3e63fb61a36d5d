/*
 * Builds the user-center page, which shows either a logged-out layout or a logged-in layout filled
 * from UserCache and UserManager. Each menu tap goes to another screen, a web page, a presenter
 * request or the app market. initData sets the page up once in a fixed order: it picks the state
 * layout, wires pull-to-refresh, creates the privilege grid adapter, and only then starts
 * loadComboList, whose result replaces the grid data through showComboList. The
 * OrderContract.View2 methods implemented below redraw the badges, the state layout, the privilege
 * list or the update dialog from the data they are given. The field latestNoticeId ties
 * updateNoticeStatus to the service-menu click that marks that notice as seen.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SoftUpdateBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.FeedBackActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.other.CommonWebviewActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.UserCenterSharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.AppSetActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboDesAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import app.event.FragmentShowEvent;

import data.DataManager;

import com.blankj.utilcode.util.AppUtils;
import app.media.RxSchedulers;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import app.config.AppConfig2;
import app.config.UserCache;

import java.util.ArrayList;
import java.util.List;

import app.audio.MainPresenter;

import app.ui.base.BaseMvpActivity;

import app.ui2.BaseFragment;

import app.contract.OrderContract;

import user.UserManager;

import app.media.ActivityUtils;
import cn.misatix.imagetotext.module_real_time_asr.util.JumpActyUtil;

import bus.EventBus;

/**
 * The type argument makes the base fragment's presenter a MainPresenter, which initPresenter
 * creates only when none is set yet.
 */
public class MyPageFragment extends BaseFragment<MainPresenter> implements OrderContract.View2 {

    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv_notice)
    public ImageView ivNotice;
    @BindView(R.id.ll_container_diamond_vip)
    public LinearLayout llContainerDiamondVip;
    @BindView(R.id.tv_diamond_vip_date)
    public TextView tvDiamondVipDate;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.ll_container_surplus_time)
    public LinearLayout llContainerSurplusTime;
    @BindView(R.id.tv_splus_time)
    public TextView tvSplusTime;

    @BindView(R.id.tv_user_id)
    public TextView tvUserId;
    @BindView(R.id.tv_vip_sub_title)
    public TextView tvVipSubTitle;
    @BindView(R.id.iv_mark)
    public ImageView ivMark;
    @BindView(R.id.tv_identity)
    public TextView tvIdentity;
    @BindView(R.id.btn_go_vip)
    public TextView btnGoVip;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.tv_vip_id)
    public TextView tvVipId;
    @BindView(R.id.tv_rom)
    public TextView tvRom;
    @BindView(R.id.tv_go_recharge)
    public TextView tvGoRecharge;
    @BindView(R.id.tv_surplus_switch_time)
    public TextView tvSurplusSwitchTime;

    @BindView(R.id.iv_feedback_newmsg)
    public ImageView ivFeedbackNewmsg;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.line_appeal)
    public View lineAppeal;
    @BindView(R.id.line_refound)
    public View lineRefound;
    @BindView(R.id.ll_item_appeal)
    public LinearLayout llItemAppeal;
    @BindView(R.id.ll_item_refound)
    public LinearLayout llItemRefound;
    @BindView(R.id.tv_item_appeal)
    public TextView tvItemAppeal;
    @BindView(R.id.tv_item_refound)
    public TextView tvItemRefound;
    
    /**
     * Null until the first showSharePopup call, which builds it and keeps it, so later calls reuse
     * the same popup.
     */
    public UserCenterSharePopup sharePopup;
    /**
     * Cleared by the first logged-in onResume, so only that resume asks for service messages with
     * false; every later resume passes true.
     */
    public boolean isFirstVisit = true;
    /* 最新的通知ID */
    public String latestNoticeId = "";

    @BindView(R.id.tv_intr_switch)
    public TextView tvIntrSwitch;
    @BindView(R.id.ll_container_unlogin)
    public LinearLayout llContainerUnlogin;
    @BindView(R.id.ll_container_login)
    public LinearLayout llContainerLogin;
    @BindView(R.id.ll_container_switch)
    public LinearLayout llContainerSwitch;
    @BindView(R.id.ll_my_menu_help)
    public LinearLayout llMyMenuHelp;
    @BindView(R.id.ll_my_menu_zan)
    public LinearLayout llMyMenuZan;
    @BindView(R.id.ll_my_menu_service)
    public LinearLayout llMyMenuService;
    @BindView(R.id.ll_my_menu_share)
    public LinearLayout llMyMenuShare;
    @BindView(R.id.ll_my_menu_updata)
    public LinearLayout llMyMenuUpdata;

    /**
     * Handed to ComboDesAdapter in initPrivilegeList; showComboList later points this field at the
     * server list as well.
     */
    public List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> privilegeList = new ArrayList<>();
    /**
     * Null until initPrivilegeList runs, so showComboList must not run before it; initData keeps
     * that order.
     */
    public ComboDesAdapter comboAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_page;
    }

    public static MyPageFragment newInstance() {
        return new MyPageFragment();
    }


    /** 下拉刷新回调 */
    private void onRefresh(RefreshLayout refreshLayout) {

        presenter.loadUserDetail();

        presenter.loadUnreadFeedbackCount();

        // The refresh header closes after a fixed 500 ms delay, not when the two requests above
        // return, because they are only started here and not awaited.
        refreshLayout.finishRefresh(500);

    }


    /** 分享 */
    @Override
    public void shareApp() {
        // Part of the view contract; it only opens the share popup.
        showSharePopup();
    }

    public void loadComboList(){
        // The loading dialog shown here is closed on both outcomes, since onError and onNext each
        // call dismissLoadingDialog.
        showLoadingDialog();
        // Requests the goods list with the argument "4", runs it on the I/O thread with results on
        // the main thread, and unwraps it with handleResult before the observer gets a
        // GoodListBean.
        new CompositeDisposable().add(DataManager.getInstance().getGoodList("4")
                .compose(RxSchedulers.ioMain())
                .compose(RxSchedulers.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(null) {
                    @Override
                    public void onError(Throwable error) {
                        // Keeps BaseObserver's own error handling, then prints the trace and
                        // closes the dialog.
                        super.onError(error);
                        error.printStackTrace();
                        MyPageFragment.this.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(GoodListBean response) {
                        MyPageFragment.this.dismissLoadingDialog();
                        // showComboList uses comboAdapter, which exists here because initData
                        // calls initPrivilegeList before loadComboList.
                        MyPageFragment.this.showComboList(response);
                    }
                }));
    }

    public final void initPrivilegeList() {
        // The adapter starts on privilegeList, which is still empty at this point, so the grid
        // stays blank until showComboList supplies data.
        comboAdapter = new ComboDesAdapter(R.layout.item_vip_privilege, privilegeList);
        // Four privilege items per row.
        rvPrivilege.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        rvPrivilege.setAdapter(comboAdapter);
        comboAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every item opens the same combo screen and the position is ignored; the cast
                // requires the host activity to be a BaseMvpActivity.
                JumpActyUtil.startComboActivity((BaseMvpActivity)requireActivity(), "", "");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the start of this page to MobclickAgent under the class name.
        MobclickAgent.onPageStart(getClass().getName());
        // 已登录才检查
        if(UserManager.isLogin()){
            presenter.loadUnreadFeedbackCount();
            // Only the first logged-in resume passes false; the flag is cleared right after, so
            // the else branch handles every later resume.
            if(isFirstVisit){
                presenter.loadServiceMessages(false);
                isFirstVisit = false;
            }else {
                presenter.loadServiceMessages(true);
            }
        }
    }

    /** 初始化 SmartRefreshLayout */
    public final void initRefreshLayout() {
        // Only pull-down refresh is used, so load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        // Pulling down calls onRefresh; showLoggedInState and showLoggedOutState decide whether
        // pulling is allowed at all.
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }


    public final void refreshUserInfo() {
        // A missing or empty cached nickname falls back to the literal "Unknown".
        if (!TextUtils.isEmpty(UserCache.get("nickname", ""))) {
            tvNilkname.setText(UserCache.get("nickname", ""));
        } else {
            tvNilkname.setText("Unknown");
        }
        tvUserId.setText("uid:" + UserManager.getUserId());
        tvVipSubTitle.setVisibility(View.GONE);
        // Loads the avatar into ivHeader with a circle crop.
        Glide.with(requireActivity()).load(UserCache.get("", ""))
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(ivHeader);

        // The VIP branch hides the privilege grid and shows the diamond VIP row, and the other
        // branch does the reverse, so each call leaves exactly one of the two visible.
        if(UserManager.isVip()){
            rvPrivilege.setVisibility(View.GONE);
            tvIdentity.setText("");
            llContainerDiamondVip.setVisibility(View.VISIBLE);
            ivVipMarkDiamond.setVisibility(View.VISIBLE);
            tvVipId.setVisibility(View.GONE);
            tvVipId.setText(UserManager.getVipId() + "");
            btnGoVip.setText("");
            // 永久会员
            if((Integer)UserCache.get("is_all_lift_bvip", 0) == 1){
                tvDiamondVipDate.setText("会员有效期至：永久");
            }else {
                // The cached end time is multiplied by 1000 before formatting, so it is read as
                // seconds; e.g. 1700000000 becomes 1700000000000 ms before it is printed as
                // yyyy-MM-dd.
                tvDiamondVipDate.setText("会员有效期至：" + TimeUtils.formatTime((Long) UserCache.get("bvip_end_time", 0L) * 1000L, "yyyy-MM-dd"));
            }
        }else {
            rvPrivilege.setVisibility(View.VISIBLE);
            ivVipMarkDiamond.setVisibility(View.GONE);
            llContainerDiamondVip.setVisibility(View.GONE);
            btnGoVip.setText("");
            if(UserManager.isVipMode()){
                tvIdentity.setText("开通会员无限转文字");
            }else {
                tvIdentity.setText("语音转文字服务");
            }
        }
        // Shows used over total storage, each converted by ConvertUtils to a fitting unit; e.g.
        // 1048576 bytes is shown as a value in MB.
        tvRom.setText(ConvertUtils.byte2FitMemorySize(UserCache.get("memory_use", 0L))
                + "/" + ConvertUtils.byte2FitMemorySize(UserCache.get("memory_total", 0L)));

        // Zero or a negative remaining time prints as the fixed text for 0 seconds and is never
        // passed to formatDuration.
        if(UserManager.getRemainTime() > 0){
            tvSurplusSwitchTime.setText("剩余高精转写时长：" + TimeUtils.formatDuration(UserManager.getRemainTime()));
        }else {
            tvSurplusSwitchTime.setText("剩余高精转写时长：" + "0秒");
        }

        if (!UserManager.isVipMode()) {
            btnGoVip.setText("");
        }
    }

    /** 显示分享弹窗 */
    public final void showSharePopup() {
        if (null == sharePopup) {
            sharePopup = new UserCenterSharePopup(requireActivity(), R.mipmap.icon2_rec_128, "",
                    UserManager.getShareTitle(requireContext().getString(R.string.app_name)));
            // Anchors the popup to the bottom of the screen.
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        sharePopup.showPopupWindow();
    }

    /** 显示更新弹窗 */
    public final void showUpdateDialog(Context context, SoftUpdateBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommonAlertDialog);
        // The dialog cannot be dismissed by back or an outside tap, so it only closes through one
        // of its two buttons.
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.dialog_title_appupdate));
        builder.setMessage(bean.getRemark());
        // Both handlers get the bean so they can check its status after closing the dialog.
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_btn_comfirm), (dialog, which) ->
                onUpdateConfirmed(bean, dialog, which));
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_btn_cansel), (dialog, which) ->
                onUpdateCancelled(bean, dialog, which));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /** 更新弹窗确认按钮点击 */
    private void onUpdateConfirmed(SoftUpdateBean bean, DialogInterface dialog, int which) {
        dialog.dismiss();
        ToastUtils2.openMarket(requireActivity());
        // Status 4 also finishes the host activity after the market is opened.
        if (bean.getStatus() == 4) {
            requireActivity().finish();
        }
    }

    /** 更新弹窗取消按钮点击 */
    private void onUpdateCancelled(SoftUpdateBean bean, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Same status check as the confirm path: with status 4, cancelling also finishes the
        // activity, but without opening the market.
        if (bean.getStatus() == 4) {
            requireActivity().finish();
        }
    }

    @Override
    public void showLoggedOutState() {
        // Pull-to-refresh is disabled while logged out, so onRefresh cannot run in this state.
        smartRefreshLayout.setEnableRefresh(false);
        llContainerUnlogin.setVisibility(View.VISIBLE);
        llContainerLogin.setVisibility(View.GONE);
        // Shows the bundled default avatar instead of loading one.
        ivHeader.setImageResource(R.mipmap.i_head_dt);
        llContainerDiamondVip.setVisibility(View.GONE);
        llContainerSurplusTime.setVisibility(View.GONE);
        tvVipSubTitle.setVisibility(View.VISIBLE);
        btnGoVip.setText("");
        if (UserManager.isVipMode()) {
            tvIdentity.setText("开通会员无限转文字");
        } else {
            tvIdentity.setText("语音转文字服务");
        }
        // Logged-out users see the privilege grid, just like logged-in non-members.
        rvPrivilege.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoggedInState() {
        // Re-enables pull-to-refresh and swaps the containers before refreshUserInfo fills the
        // logged-in views.
        smartRefreshLayout.setEnableRefresh(true);
        llContainerUnlogin.setVisibility(View.GONE);
        llContainerLogin.setVisibility(View.VISIBLE);
        llContainerSurplusTime.setVisibility(View.VISIBLE);
        // 刷新登录用户信息
        refreshUserInfo();
    }

    /**
     * ButterKnife routes every listed id to this one handler, including ids with no field here,
     * such as iv_setting, ll_my_menu_appset and ll_my_menu_feedback.
     */
    @OnClick({R.id.btn_go_vip, R.id.ll_container_unlogin, R.id.iv_header, R.id.ll_container_switch,
            R.id.ll_my_menu_help,  R.id.iv_setting, R.id.ll_my_menu_zan, R.id.ll_container_diamond_vip,
            R.id.ll_my_menu_service, R.id.ll_my_menu_share, R.id.ll_my_menu_updata, R.id.ll_item_refound, R.id.ll_container_surplus_time,
            R.id.ll_item_appeal, R.id.tv_go_recharge, R.id.ll_my_menu_appset, R.id.ll_my_menu_feedback, R.id.tv_identity})
    public void onViewClicked(View view) {
        // Taps that the base class judges too rapid are dropped before any navigation.
        if(isRapidClick())
            return;
        switch (view.getId()){
            case R.id.tv_identity:
                // For members, a tap on the identity text does nothing; only non-members are sent
                // to the combo screen.
                if(!UserManager.isVip()){
                    JumpActyUtil.startComboActivity((BaseMvpActivity) requireActivity(), "", "");
                }
                break;
            case R.id.ll_item_appeal:
                startActivityWithExtras(CommonWebviewActivity.class, CommonWebviewActivity.createArguments(ToastUtils2.getAppealUrl(), UserManager.getAppealTitle()));
                break;
            case R.id.ll_item_refound:
                startActivityWithExtras(CommonWebviewActivity.class, CommonWebviewActivity.createArguments(ToastUtils2.getRefundUrl(), UserManager.getRefundTitle()));
                break;
            // Three entry points share one path: BuyComboActivity with key_type "2".
            case R.id.ll_container_surplus_time:
            case R.id.tv_go_recharge:
            case R.id.ll_container_switch:
                Bundle bundle = new Bundle();
                bundle.putString("key_type","2");
                startActivityWithExtras(BuyComboActivity.class, bundle);
                break;
            case R.id.btn_go_vip:
                JumpActyUtil.startComboActivity((BaseMvpActivity)requireActivity(), "", "");
                break;
            case R.id.ll_container_diamond_vip:
                // The diamond VIP row uses a different launcher, passing "4".
                JumpActyUtil.startComboActivityFromCardDialog((BaseMvpActivity) requireActivity(), "4");
                break;
            case R.id.ll_container_unlogin:
                startActivity(LoginActivity.class);
                break;
            // 未登录
            case R.id.iv_header:
                // The header only acts while logged out; a logged-in user's tap is ignored.
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            // 帮助中心
            case R.id.ll_my_menu_help:
                MobclickAgent.onEvent(requireActivity(), "my_menu_help");
                // The help page is opened with hand-built keys instead of createArguments, with an
                // empty title.
                Bundle args = new Bundle();
                args.putString("key_title", "");
                args.putString("key_link", ToastUtils2.getHelpUrl());
                startActivityWithExtras(CommonWebviewActivity.class, args);
                break;
            // 意见反馈
            case R.id.ll_my_menu_feedback:
                MobclickAgent.onEvent(requireActivity(), "my_menu_feedback");
                startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_my_menu_service:
                // Opening the service page also stores latestNoticeId in the preference that
                // updateNoticeStatus compares against and hides the dot, so the same notice does
                // not light it again.
                startActivityWithExtras(CommonWebviewActivity.class, CommonWebviewActivity.createArguments(ToastUtils2.getServiceUrl(), ""));
                // 保存当前最新的通知ID
                AppConfig2.putPref("", latestNoticeId);
                ivNotice.setVisibility(View.GONE);
                break;
            case R.id.ll_my_menu_share:
                // 分享app
                presenter.checkServiceAvailable();
                break;
            case R.id.iv_setting:
            case R.id.ll_my_menu_appset:
                // 设置
                startActivity(AppSetActivity.class);
                break;
            case R.id.ll_my_menu_zan:
                // 给我好评
                MobclickAgent.onEvent(requireActivity(), "");
                ToastUtils2.openMarket(requireActivity());
                break;
            case R.id.ll_my_menu_updata:
                // 版本更新
                MobclickAgent.onEvent(requireActivity(), "my_menu_updata");
                // Starts the update check through the presenter; onUpdateChecked turns a
                // SoftUpdateBean into a dialog or a toast.
                presenter.loadSoftUpdate();
                break;
        }
    }

    @Override
    public FragmentActivity getViewContext() {
        return requireActivity();
    }

    @Override
    public void initData() {
        String qudao = "";
        MobclickAgent.onEvent(requireActivity(), qudao);
        // 显示app版本号
        tvVersion.setText(AppUtils.getAppVersionName() + "");
        // With appeal enabled, the rate-us menu is hidden and the appeal and refund items are
        // shown; otherwise the reverse.
        if (UserManager.isAppealEnabled()) {
            llMyMenuZan.setVisibility(View.GONE);
        } else {
            llMyMenuZan.setVisibility(View.VISIBLE);
        }
        if (UserManager.isLogin()) {
            // 显示已登录
            showLoggedInState();
            // The cached profile is drawn first, then a fresh user detail request is started.
            presenter.loadUserDetail();
        } else {
            // 显示未登录
            showLoggedOutState();
        }
        initRefreshLayout();
        llItemAppeal.setVisibility(UserManager.isAppealEnabled()? View.VISIBLE : View.GONE);
        llItemRefound.setVisibility(UserManager.isAppealEnabled()? View.VISIBLE : View.GONE);
        tvItemAppeal.setText(UserManager.getAppealTitle());
        tvItemRefound.setText(UserManager.getRefundTitle());

        // Must come before loadComboList, whose success path calls showComboList and with it
        // comboAdapter.
        initPrivilegeList();
        loadComboList();
    }


    @Override
    public void refreshChat() {

    }

    @Override
    public void onUpdateChecked(SoftUpdateBean bean) {
        // Statuses 2, 3 and 4 are stored and shown in the dialog; any other status stores -1 and
        // shows an up-to-date toast instead.
        if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 4) {
            AppConfig2.putPref("update_status", bean.getStatus());
            showUpdateDialog(requireActivity(), bean);
        } else {
            AppConfig2.putPref("update_status", -1);
            showToast("您当前是最新版本");
        }
    }

    @Override
    public void onUserInfoUpdated() {
        // Redraws whichever layout matches the current login flag, so it covers a logout as well
        // as a profile change.
        if (UserManager.isLogin()) {
            showLoggedInState();
        } else {
            showLoggedOutState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On each reshow it posts FragmentShowEvent(true) and, if logged in, reloads the feedback
        // count and service messages with false, while onResume passes true after the first visit.
        if (!hidden) {
            EventBus.getInstance().post(new FragmentShowEvent(true));
            if(UserManager.isLogin()){
                presenter.loadUnreadFeedbackCount();
                presenter.loadServiceMessages(false);
            }
        }
    }

    @Override
    public void onServiceChanged() {

    }

    @Override
    public void showComboList(GoodListBean response) {
        // The describe list becomes both the privilegeList field and the adapter's new data,
        // replacing what the grid showed before.
        GoodListBean.GoodsDescribeArrayBean goodsDescribeArray = response.getGoods_describe_array();
        List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> describeArray = goodsDescribeArray.getDescribe_array();
        privilegeList = describeArray;
        comboAdapter.setNewInstance(describeArray);
    }

    /** 反馈消息数加载完成 */
    @Override
    public void updateFeedbackBadge(int unReadFeedbackCount) {
        // Any positive count shows the dot; zero or a negative count hides it.
        if (unReadFeedbackCount > 0) {
            ivFeedbackNewmsg.setVisibility(View.VISIBLE);
        } else {
            ivFeedbackNewmsg.setVisibility(View.GONE);
        }
    }

    /** 设置小红点提示 */
    @Override
    public void updateNoticeStatus(String latestNoticeId) {
        // 保存最后一个通知ID, 用于点击查看通知后设置状态
        this.latestNoticeId = latestNoticeId;
        // 提示有新通知未读
        if (!AppConfig2.getPref("", "0").equals(latestNoticeId)) {
            // The dot stays visible until the stored id equals the latest one; with nothing stored
            // the default "0" is compared, e.g. a latest id "12" against "0" shows it.
            ivNotice.setVisibility(View.VISIBLE);
        } else {
            ivNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPresenter() {
        // A presenter that is already set is kept, so only the first call creates one.
        if (presenter == null) {
            presenter = new MainPresenter();
        }
    }
}
