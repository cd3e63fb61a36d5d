/*
 * Runs a membership purchase screen. It fills a plan grid, a privilege grid, a notice list and a
 * purchase-history marquee from presenter callbacks, and lets the user pick a plan and pay for it.
 * loadData asks the presenter for goods and history. showGoodsList replaces the shared lists,
 * rebinds the adapters and selects index 0, which sets selectedGoodsId and selectedGoodsPrice for
 * the pay button. Tapping the pay area requires login and a checked agreement box; showPayPopup
 * then asks the presenter for an order with a channel code, and onOrderMade routes on that code to
 * WeChat SDK payment, Alipay through PayTask, or an H5 confirm screen.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.auth.UserDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetSignDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.H5PayConfirmActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.PayPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.marqueeview.MarqueeView;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboDesAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboVIPAdapter;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import app.media.RxSchedulers;
import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.ToastUtils2;
import app.media.TimeUtils;

import app.value.UserUpdateEvent;
import user.UserManager;

import app.presenter.ShopPresenter;

import app.pay.PayResult;

import io.reactivex.Observable;

import app.config.UserCache;

import dialog.AgreementDialog;
import dialog.NoticePopup;

import adapter.PurchaseHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.ShopContract.View2;

import app.ui2.BaseFragment;

import bus.EventBus;

public class DiamondVipComboFragment extends BaseFragment<ShopPresenter> implements View2 {

    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.ll_vip_service)
    public LinearLayout ll_vip_service;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.rv_combo)
    public RecyclerView rvCombo;
    @BindView(R.id.tv_privilege_title)
    public TextView tvPrivilegeTitle;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.ll_marqueeView)
    public LinearLayout llMarqueeView;
    @BindView(R.id.mqv_purchaseHistory)
    public MarqueeView marqueeView;
    @BindView(R.id.tv_special_hit2)
    public TextView tvSpecialHit2;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    @BindView(R.id.ll_container_hit)
    public LinearLayout llContainerHit;
    @BindView(R.id.check_box_all)
    public CheckBox check_box_all;
    @BindView(R.id.tv_user_xy)
    public TextView tv_user_xy;
    @BindView(R.id.tv_zdxf_xy)
    public TextView tv_zdxf_xy;
    @BindView(R.id.tv_vip_xy)
    public TextView tv_vip_xy;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    @BindView(R.id.iv_notice)
    public ImageView ivNotice;
    @BindView(R.id.ll_container_pay)
    public RelativeLayout llContainerPay;


    public NoticePopup noticePopup;
    public AgreementDialog agreementDialog;
    public PayPopup payPopup;
    /**
     * Only payByWechat sets this to true. onPayFinished reads it and then clears it, so a
     * channel-0 finish callback starts the countdown only after this fragment launched a WeChat
     * payment.
     */
    public boolean waitingForPayResult = false;

    public ComboVIPAdapter comboVipAdapter;
    public PurchaseHistoryAdapter purchaseHistoryAdapter;
    /**
     * The same list object is handed to ComboVIPAdapter in initAdapters. showGoodsList later
     * reassigns this field and pushes the new list in with replaceData; selectedIndex always
     * indexes into whatever list this field holds.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsPriceList = new ArrayList<>();
    public ComboDesAdapter comboDesAdapter;
    public List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> goodsDescribeList = new ArrayList<>();

    public ComboHitAdapter comboHitAdapter;
    public List<String> noticeList = new ArrayList<>();

    public Disposable payDisposable;//支付宝支付的Disposable

    /**
     * selectGoods writes this before its empty-list check. showPayPopup and onOrderDetailLoaded
     * read the list with get(selectedIndex), so they rely on plans having been loaded.
     */
    public int selectedIndex = 0;
    public String selectedGoodsId;
    /**
     * Set by onOrderMade and read by requestPayOrder. It stays null until the first order is made.
     */
    public String orderSn;
    public String selectedGoodsPrice;
    /**
     * The pay popup callbacks set this to "wechat" for codes 1, 9 and 6, and to "ali" for codes 2,
     * 7 and 10.
     */
    public String payType="";//标识支付类型，微信、支付宝

    public static DiamondVipComboFragment newInstance() {
        return new DiamondVipComboFragment();
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new ShopPresenter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_combo_vip;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initAdapters();

        llContainerHit.setVisibility(View.GONE);
        tvTypeTitle.setText("会员套餐");
        tvPrivilegeTitle.setText("会员特权");
        // For a logged-in user, refreshUserInfo sets the VIP badge, expiry text and button label.
        // A guest gets the pay area shown at once, so tapping it leads to the login screen.
        if (UserManager.isLoggedIn()) {
            Glide.with(getActivity()).load(UserManager.getAvatar()).into(ivHeader);
            tvNilkname.setText(UserManager.getNickname());
            refreshUserInfo();
        } else {
            llContainerPay.setVisibility(View.VISIBLE);

            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
            tvBtnSubmit.setText("立即开通");
        }
    }


    @Override
    public void onUserInfoUpdated() {
        refreshUserInfo();
    }

    @Override
    public void requestPayOrder() {
        // Uses the order number saved by the latest onOrderMade call.
        presenter.loadOrderDetail(orderSn);
    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean bean) {
        // The user-detail reply lands in onUserDetailLoaded, which posts UserUpdateEvent so the
        // membership state can be refreshed after payment.
        presenter.loadUserDetail();
        GoodListBean.GoodsPriceArrayBean selectedItem = goodsPriceList.get(selectedIndex);
    }

    @Override
    public void onPayStatusChanged(int status) {

    }

    @Override
    public void loadData() {
        presenter.loadGoodList();
        presenter.loadPurchaseHistory();
    }


    @Override
    public void showGoodsList(GoodListBean goodListBean) {
        if (goodListBean == null) return;

        // The pay area is made visible only for users without the lifetime flag. Nothing here
        // hides it, so for lifetime users it keeps whatever visibility it already had.
        boolean lift = (int) UserCache.get("is_all_lift_bvip", 0) == 1;
        if (!lift) {
            llContainerPay.setVisibility(View.VISIBLE);
        }


        goodsPriceList = goodListBean.getGoods_price_array();
        goodsDescribeList = goodListBean.getGoods_describe_array().getDescribe_array();
        noticeList = goodListBean.getGoods_notice_array();

        comboVipAdapter.replaceData(goodsPriceList);
        comboDesAdapter.replaceData(goodsDescribeList);

        // The special notice is shown only when its text is non-empty. It is not hidden again if a
        // later load brings an empty notice.
        if (!TextUtils.isEmpty(goodListBean.getGoods_notice())) {
            tvSpecialHit2.setVisibility(View.VISIBLE);
            tvSpecialHit2.setText(goodListBean.getGoods_notice());
        }

        // The notice icon and the notice list are shown or hidden together, so showNoticeDialog is
        // reachable only when notices exist.
        if (ListUtils.isEmpty(noticeList)) {
            ivNotice.setVisibility(View.GONE);
            llContainerHit.setVisibility(View.GONE);
        } else {
            ivNotice.setVisibility(View.VISIBLE);
            llContainerHit.setVisibility(View.VISIBLE);
            comboHitAdapter.replaceData(noticeList);
        }

        // Selects the first plan after every load. This way the price label, selectedGoodsId and
        // selectedIndex match the freshly replaced list.
        selectGoods(0);
    }

    @Override
    public void showPurchaseHistory(List<PurchaseHistoryBean> list) {
        // Each non-empty history builds a new adapter and restarts flipping. An empty or missing
        // list hides the whole marquee row.
        if (!ListUtils.isEmpty(list)) {
            llMarqueeView.setVisibility(View.VISIBLE);
            purchaseHistoryAdapter = new PurchaseHistoryAdapter(list);
            marqueeView.setAdapter(purchaseHistoryAdapter);
            marqueeView.startFlipping();
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignDetailLoaded(CallbackGetSignDetailBean signDetail) {

    }

    @Override
    public void onOrderMade(MakeOrderBean order, String typestr) {
        orderSn = order.getOrder_sn();
        // 执行支付
        if (typestr.equals("1")) {
            payByWechat(order.getUrl());
        } else if (typestr.equals("2")) {
            payByAlipay(order.getUrl());
        } else {
            startActivityWithExtras(H5PayConfirmActivity.class, H5PayConfirmActivity.createArguments(order, typestr));
            if(typestr.equals("9")) {
                String WX_APP_ID = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();

                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), WX_APP_ID);

                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = order.getAppid(); // 小程序原始id
                req.path = order.getUrl(); // 拉起小程序页面的路径
                req.miniprogramType = 0; // 正式版
                api.sendReq(req);
            }
        }

    }

    @OnClick({R.id.tv_vip_xy, R.id.tv_user_xy, R.id.iv_notice, R.id.ll_container_userinfo, R.id.ll_container_pay})
    public void onViewClicked(View view) {
        // Drops repeated taps that isRapidClick reports as too quick, so one tap cannot open two
        // popups or make two orders.
        if (isRapidClick()) return;
        switch (view.getId()) {
            case R.id.ll_container_pay:
                // Login is checked before the agreement, so guests never see the agreement dialog.
                if (!UserManager.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // When the box is unchecked, the agreement dialog's confirm ticks the box and
                // clicks the pay area again. That click comes back through this case and opens the
                // pay popup.
                if (!check_box_all.isChecked()) {
                    showAgreementDialog(check_box_all);
                } else {
                    showPayPopup(selectedGoodsId);
                    MobclickAgent.onEvent(getActivity(), "combo_switch_submit");
                }
                break;
            case R.id.ll_container_userinfo:
                if (!UserManager.isLoggedIn()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                break;
            case R.id.iv_notice:
                showNoticeDialog();
                break;
            case R.id.tv_user_xy:
                ToastUtils2.openUserAgreement(getActivity());
                break;
            case R.id.tv_vip_xy:
                ToastUtils2.openVipAgreement(getActivity());
                break;
            default:
                break;
        }
    }


    @Override
    public void onAlipayResult(String s) {
        // Maps the Alipay resultStatus to an action. "9000" starts the presenter countdown;
        // "4000", "4001" and "6002" each show their own toast; "6001" and any other status do
        // nothing.
        PayResult payResult = new PayResult(s);
        String resultStatus = payResult.getResultStatus();

        if (resultStatus.equals("9000")) {
            presenter.startCountdown();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {

        } else if (resultStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    //点击会员套餐,刷新套餐选项
    public void selectGoods(int position) {
        // Stored even when the list is empty, so a later showPayPopup still uses this index.
        selectedIndex = position;
        if (goodsPriceList == null || goodsPriceList.size() <= 0) {
            return;
        }
        // Marks exactly one plan as selected and clears the rest, then rebinds the adapter so the
        // grid redraws the highlight.
        for (int i = 0; i < goodsPriceList.size(); i++) {
            if (position == i) {
                goodsPriceList.get(i).setSelec(true);
            } else {
                goodsPriceList.get(i).setSelec(false);
            }
        }
        comboVipAdapter.replaceData(goodsPriceList);

        selectedGoodsId = goodsPriceList.get(position).getGoods_id();
        selectedGoodsPrice = goodsPriceList.get(position).getGoods_true_price();
        // For a price "68" and a currency symbol "$" from getCurrencySymbol, the label reads "（
        // $68 ）".
        tvSubmitPrice.setText("（ " + FileNameUtils.getCurrencySymbol() + selectedGoodsPrice + " ）");
    }


    public final void initAdapters() {
        // The adapters start with the empty initial lists; real data arrives through replaceData
        // in showGoodsList. Plans use a three-column grid and privileges a four-column grid.
        comboVipAdapter = new ComboVIPAdapter(R.layout.item_vip_combo, goodsPriceList);
        rvCombo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCombo.setAdapter(comboVipAdapter);
        // 设置 Item 单击事件监听器
        comboVipAdapter.setOnItemClickListener(this::onComboItemClick);

        comboDesAdapter = new ComboDesAdapter(R.layout.item_vip_privilege, goodsDescribeList);
        rvPrivilege.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvPrivilege.setAdapter(comboDesAdapter);

        comboHitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, noticeList);
        rvHit.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHit.setAdapter(comboHitAdapter);
    }

    /**
     * RecyclerView Item 单击事件监听器。
     */
    private void onComboItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter position is used directly as the index into goodsPriceList, which matches
        // because the adapter was filled with that same list.
        selectGoods(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, both keyed by the class name, so analytics time this
        // page only while it is resumed.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean userDetail) {
        // Broadcasts a user update instead of refreshing the views here, leaving listeners to
        // redraw.
        EventBus.getInstance().post(new UserUpdateEvent());
    }

    @Override
    public void onCouponsLoaded(List<CouponListBean> list) {

    }

    @Override
    public void onDataEmpty() {

    }

    public final void payByWechat(String url) {
        waitingForPayResult = true;

        // For "appid=a1&partnerid=p2&sign=s3", splitting gives the map {appid:a1, partnerid:p2,
        // sign:s3}. Pairs with an empty key are skipped, and only the text between the first and
        // second "=" is kept as the value.
        String temp[] = url.split("&");
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < temp.length; i++) {
            String temp1[] = temp[i].split("=");
            if (!TextUtils.isEmpty(temp1[0])) {
                data.put(temp1[0], temp1[1]);
            }
        }

        // The request is sent only if at least one pair was parsed. Any key missing from the map
        // leaves its PayReq field null.
        if (data.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), data.get("appid"));
            PayReq request = new PayReq();
            request.appId = data.get("appid");
            request.partnerId = data.get("partnerid");
            request.prepayId = data.get("prepayid");
            request.packageValue = data.get("package");
            request.nonceStr = data.get("noncestr");
            request.timeStamp = data.get("timestamp");
            request.sign = data.get("sign");
            api.sendReq(request);
        }
    }

    public void payByAlipay(String url) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs inside map on the threads
        // set by RxSchedulers.applySchedulers. The result string reaches onAlipayResult, and any
        // exception reaches onError as a failure toast.
        payDisposable = Observable.just(url).map(orderInfo -> payWithAlipay(orderInfo))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        onAlipayResult(s);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showToast("支付失败");
                    }
                });
    }

    @Override
    public void onPayFinished(int channelType) {
        // Only channel type 0 counts, and only while a WeChat payment started here is pending.
        // Other callbacks just clear the flag.
        if (waitingForPayResult && channelType == 0) {
            presenter.startCountdown();
        }

        // Cleared on every callback, so one WeChat payment can trigger the countdown at most once.
        waitingForPayResult = false;
    }

    private String payWithAlipay(String url) throws Exception {
        PayTask alipay = new PayTask(getActivity());
        // Returns the raw result string that onAlipayResult parses with PayResult.
        return alipay.pay(url, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending Alipay subscription, so its onNext no longer reaches this fragment's
        // views after destruction.
        disposePay();
    }

    //刷新头像、昵称和会员状态
    public final void refreshUserInfo() {
        Glide.with(getActivity()).load(UserManager.getAvatar()).into(ivHeader);
        tvNilkname.setText(UserManager.getNickname());

        if (UserManager.isVip()) {
            ivVipMarkDiamond.setVisibility(View.VISIBLE);

            // Reads the same cache key as showGoodsList. Lifetime members keep their current
            // button text, while others see "立即续费".
            boolean isLifeTime = (int) UserCache.get("is_all_lift_bvip", 0) == 1;
            if (isLifeTime) {
                tvDate.setText("会员有效期至永久");
            } else {
                tvBtnSubmit.setText("立即续费");
                // The cached end time is in seconds and is multiplied by 1000 for TimeUtils. For
                // example, 86400 becomes 86400000 ms before formatting as yyyy-MM-dd.
                Long endtime = (long) UserCache.get("bvip_end_time", 0l) * 1000;
                tvDate.setText(TimeUtils.formatTime(endtime, "yyyy-MM-dd") + "到期，购买后有效期将顺延");
            }
        } else {
            tvBtnSubmit.setText("立即开通");
            ivVipMarkDiamond.setVisibility(View.GONE);
            tvDate.setText("未获得会员，购买后可享受无限转文字特权");
        }
    }

    public final void disposePay() {
        // The null and isDisposed checks let this run before any Alipay payment or more than once.
        if (null != payDisposable && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
    }

    public final void showNoticeDialog() {
        // The popup is built once and reused, but the notices are set on every call, so it shows
        // the latest noticeList.
        if (noticePopup == null) {
            noticePopup = new NoticePopup(getActivity());
            noticePopup.setNotices(noticeList);
        } else {
            noticePopup.setNotices(noticeList);
        }
        noticePopup.show();

    }

    public final void showAgreementDialog(CheckBox a) {
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(getActivity());
        }
        // The confirm listener is replaced on each show so it captures the checkbox passed in this
        // time.
        agreementDialog.setContent("");

        agreementDialog.setOnConfirmListener(new AgreementDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                a.setChecked(true);
                agreementDialog.dismiss();
                // Re-runs the pay-area click now that the box is checked, which continues straight
                // to the pay popup.
                llContainerPay.performClick();
            }
        });

        agreementDialog.show();
    }

    public final void showPayPopup(String selectedGoodsId) {
        if (payPopup == null) {
            // The channel switches are read only when the popup is first built. Later changes to
            // UserManager's switches do not reach the existing popup.
            Boolean[] powerList = UserManager.getPayChannelSwitches();
            payPopup = new PayPopup(getActivity(), powerList);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The discount channel and its text come from the currently selected plan each time the
        // popup opens, so switching plans updates them.
        int type = goodsPriceList.get(selectedIndex).getPay_discount_channel();
        String content = goodsPriceList.get(selectedIndex).getPay_discount_explanation();

        payPopup.setDiscount(type, content);
        // Each button passes a channel code to makeOrderOfVip. These are the same codes that
        // onOrderMade compares typestr with when it picks the payment path.
        payPopup.setOnPayClickListener(new PayPopup.OnPayClickListener() {

            @Override
            public void onWechatPay() {
                presenter.makeOrderOfVip(selectedGoodsId, "1","");
                payType = "wechat";
            }

            @Override
            public void onAlipay() {
                presenter.makeOrderOfVip(selectedGoodsId, "2","");
                payType = "ali";
            }

            @Override
            public void onAlipayH5Pay() {
                presenter.makeOrderOfVip(selectedGoodsId, "7","");
                payType = "ali";
            }

            @Override
            public void onWechatMiniProgramPay() {
                presenter.makeOrderOfVip(selectedGoodsId, "9","");
                payType = "wechat";
            }

            @Override
            public void onWechatH5Pay() {
                presenter.makeOrderOfVip(selectedGoodsId, "6","");
                payType = "wechat";
            }

            @Override
            public void onAlipayWebPay() {
                presenter.makeOrderOfVip(selectedGoodsId, "10","");
                payType = "ali";
            }
        });
        payPopup.showPopupWindow();
    }
}
