/*
 * Shows speech-to-text duration packages for sale, the user's header and remaining time, and a
 * scrolling purchase history, and runs the payment for the chosen package. initViews builds the
 * adapters and header, and loadData asks OrderPresenter for user info, goods and history. Results
 * return through the OrderContract.View callbacks (onGoodsList, showPurchaseHistory,
 * updateUserInfo, onMakeOrder). A pay tap needs login and the agreement checkbox, then opens
 * PayPopup, whose channel submits an order. onMakeOrder dispatches to the WeChat SDK, the Alipay
 * SDK or an H5 confirm page. The shared state is selectPosition and selectedGoodsId from
 * selectGoods, tradeNo for order queries, and mPayStatus guarding WeChat results.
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
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.CallbackGetOrderDetailBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.MakeOrderBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.PurchaseHistoryBean;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.my.H5PayConfirmActivity;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.PayPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.BaseObserver;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.marqueeview.MarqueeView;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboHitAdapter;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter.ComboSwitchTextAdapter;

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

import app.ui2.BaseFragment;

import bus.EventBus;

import contract.OrderContract;

import dialog.AgreementDialog;

import app.value.UserUpdateEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.PurchaseHistoryAdapter;

import app.pay.PayResult;

import app.presenter.OrderPresenter;

import io.reactivex.Observable;

import user.UserManager;

import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.RxSchedulers;
import app.media.TimeUtils;
import app.media.ToastUtils2;

/**
 * 转文字时长套餐
 */
public class SwitchTextComboFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.iv_header)
    public QMUIRadiusImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_type_title)
    public TextView tvTypeTitle;
    @BindView(R.id.rv_combo)
    public RecyclerView rvCombo;
    @BindView(R.id.ll_container_privilege)
    public LinearLayout llContainerPrivilege;
    @BindView(R.id.ll_container_hit)
    public LinearLayout llContainerHit;
    @BindView(R.id.rv_hit)
    public RecyclerView rvHit;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    @BindView(R.id.ll_container_pay)
    public RelativeLayout llContainerPay;
    @BindView(R.id.tv_special_hit1)
    public TextView tvSpecialHit1;
    @BindView(R.id.mqv_purchaseHistory)
    public MarqueeView marqueeView;
    @BindView(R.id.ll_marqueeView)
    public LinearLayout llMarqueeView;
    @BindView(R.id.ll_vip_service)
    public LinearLayout ll_vip_service;
    @BindView(R.id.check_box_all)
    public CheckBox check_box_all;
    @BindView(R.id.tv_zdxf_xy)
    public TextView tv_zdxf_xy;
    @BindView(R.id.tv_vip_xy)
    public TextView tv_vip_xy;
    @BindView(R.id.tv_user_xy)
    public TextView tv_user_xy;
    /**
     * Created on the first agreement prompt and reused afterwards; its confirm listener is
     * replaced on every show.
     */
    public AgreementDialog tipDialog;
    /**
     * Only startWechatPay sets this to true; onPayStatus treats code 0 as success only while it is
     * true, then clears it, so a result arriving without a WeChat payment started here is ignored.
     */
    public boolean mPayStatus = false; // 是否是微信支付中

    /**
     * Replaced wholesale by onGoodsList; the adapters are first built over these empty lists and
     * later given the new lists through replaceData.
     */
    public List<GoodList2Bean.GoodsPriceArrayBean> goodsPriceArray = new ArrayList<>();
    public List<String> goodsDescribeArray = new ArrayList<>();
    /**
     * tradeNo comes from the latest onMakeOrder and stays null until an order exists; the two
     * selected values are written only by selectGoods.
     */
    public String tradeNo, selectedTrueprice, selectedGoodsId;
    /**
     * Built once on the first pay tap, so the channel switches read from UserManager at that
     * moment stay fixed for this fragment.
     */
    public PayPopup customPopup;
    public ComboSwitchTextAdapter comboAdapter;
    public ComboHitAdapter hitAdapter;
    public PurchaseHistoryAdapter marqueeAdapter;
    /**
     * Holds the running Alipay request so onDestroy can cancel it.
     */
    public Disposable mAlipaydisposable;
    /**
     * Index into goodsPriceArray that showPayPopup and onOrderDetail read back, so it must stay
     * within the current list.
     */
    public int selectPosition = 0;

    /**
     * Set to "ali" or "wechat" by whichever PayPopup channel the user picks.
     */
    public String  mPayChanell="";

    public static SwitchTextComboFragment newInstance() {
        SwitchTextComboFragment fragment = new SwitchTextComboFragment();
        return fragment;
    }

    /**
     * Handles every click wired by the view binding; repeated rapid taps return early through
     * isRapidClick before any branch runs.
     */
    @OnClick({R.id.ll_container_pay, R.id.tv_vip_xy, R.id.tv_user_xy, R.id.ll_container_userinfo})
    public void onViewClicked(View view) {
        //多次提交拦截
        if (isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_container_pay:
                // A guest is sent to login instead of ordering, since submitOrder needs an
                // account.
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                // Without the agreement box ticked, the dialog is shown instead; its confirm ticks
                // the box and clicks the pay container again, which re-enters this branch and
                // opens the popup.
                if (check_box_all.isChecked()) {
                    showPayPopup(selectedGoodsId);
                    MobclickAgent.onEvent(getActivity(), "combo_switch_submit");
                } else {
                    showAgreementDialog(check_box_all);
                }
                break;
            case R.id.tv_vip_xy:
                //会员服务协议
                ToastUtils2.openVipAgreement(getActivity());
                break;
            case R.id.tv_user_xy:
                //用户协议
                ToastUtils2.openUserAgreement(getActivity());
                break;
            // For a logged-in user this branch does nothing; it only redirects guests to login.
            case R.id.ll_container_userinfo:
                if (!UserManager.isLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                break;
        }

    }


    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectGoods(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * Marks only the item at position as selected, redraws the grid, and records its id and price.
     * For example, position 1 in a three-item list sets items 0 and 2 false and item 1 true. A
     * price of 19.9 then shows as the currency symbol plus 19.9 inside full-width parentheses. On
     * a null or empty list only selectPosition changes.
     */
    public void selectGoods(int position) {
        selectPosition = position;
        if (goodsPriceArray != null && goodsPriceArray.size() > 0) {
            for (int i = 0; i < goodsPriceArray.size(); i++) {
                if (position == i) {
                    goodsPriceArray.get(i).setSelec(true);
                } else {
                    goodsPriceArray.get(i).setSelec(false);
                }
            }
            comboAdapter.replaceData(goodsPriceArray);
            selectedGoodsId = goodsPriceArray.get(position).getGoods_id();
            selectedTrueprice = goodsPriceArray.get(position).getGoods_true_price();
            tvSubmitPrice.setText("（ " + FileNameUtils.getCurrencySymbol() + selectedTrueprice + " ）");
        }
    }

    @Override
    public void onOrderDetail(CallbackGetOrderDetailBean detailBean) {
        MobclickAgent.onEvent(getActivity(), "switch_success");
        presenter.loadUserInfo();


        GoodList2Bean.GoodsPriceArrayBean goodsPriceArrayBean = goodsPriceArray.get(selectPosition);

    }





    @Override
    public void onGoodsList(GoodList2Bean goodList2Bean) {
        if (goodList2Bean == null) {
            return;
        }
        llContainerPay.setVisibility(View.VISIBLE);
        // 商品数据
        goodsPriceArray = goodList2Bean.getGoods_price_array();

        // 商品描述数据
        goodsDescribeArray = goodList2Bean.getGoods_describe_array();

        comboAdapter.replaceData(goodsPriceArray);
        hitAdapter.replaceData(goodsDescribeArray);

        if (!TextUtils.isEmpty(goodList2Bean.getGoods_notice())) {
            tvSpecialHit1.setVisibility(View.VISIBLE);
            tvSpecialHit1.setText(goodList2Bean.getGoods_notice());
        }
        // 默认选中第一个商品
        selectGoods(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_combo_vip;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getName());
    }

    /**
     * 微信内部支付
     *
     * @param strReq
     */
    public final void startWechatPay(String strReq) {
        mPayStatus = true; // 微信支付中
        String[] split = strReq.split("&");
        HashMap hashMap = new HashMap();
        for (int i = 0; i < split.length; i++) {
            String[] split2 = split[i].split("=");
            if (!TextUtils.isEmpty(split2[0])) {
                hashMap.put(split2[0], split2[1]);
            }
        }

        // The request is only sent when at least one pair was parsed; the WeChat API instance is
        // created with the app id taken from the same string.
        if (hashMap.size() > 0) {
            IWXAPI m_wxapi = WXAPIFactory.createWXAPI(getActivity(), (String) hashMap.get("appid"));
            PayReq payReq = new PayReq();
            payReq.appId = (String) hashMap.get("appid");
            payReq.partnerId = (String) hashMap.get("partnerid");
            payReq.prepayId = (String) hashMap.get("prepayid");
            payReq.packageValue = (String) hashMap.get("package");
            payReq.nonceStr = (String) hashMap.get("noncestr");
            payReq.timeStamp = (String) hashMap.get("timestamp");
            payReq.sign = (String) hashMap.get("sign");
            m_wxapi.sendReq(payReq);
        }
    }

    //用户信息
    public final void refreshUserInfo() {
        Glide.with(getActivity()).load(UserManager.getAvatar()).into(ivHeader);
        tvNilkname.setText(UserManager.getNickname());
        if (UserManager.isVip()) {
            ivVipMarkDiamond.setVisibility(View.VISIBLE);
        }
    }

    //协议弹窗
    public final void showAgreementDialog(CheckBox checkBox) {
        if (tipDialog == null) {
            tipDialog = new AgreementDialog(getActivity());
        }
        tipDialog.setContent("");
        tipDialog.setOnConfirmListener(new AgreementDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                checkBox.setChecked(true);
                tipDialog.dismiss();
                llContainerPay.performClick();
            }
        });
        tipDialog.show();
    }

    //支付渠道弹窗
    public final void showPayPopup(String goods_id) {
        if (customPopup == null) {
            Boolean[] b = UserManager.getPayChannelSwitches();
            customPopup = new PayPopup(getActivity(),b);
            customPopup.setPopupGravity(Gravity.BOTTOM);

        }

        int pay_discount_channel = goodsPriceArray.get(selectPosition).getPay_discount_channel();//支付渠道折扣
        String pay_discount_explanation = goodsPriceArray.get(selectPosition).getPay_discount_explanation();//讲解
        customPopup.setDiscount(pay_discount_channel, pay_discount_explanation);

        // Each channel submits the order with its own payment code: 7 Alipay H5, 2 Alipay, 9
        // WeChat mini program, 6 WeChat H5, 1 WeChat, 10 Alipay web. onMakeOrder later branches on
        // the same code.
        customPopup.setOnPayClickListener(new PayPopup.OnPayClickListener() {


            @Override
            public void onAlipayH5Pay() {
                presenter.submitOrder(goods_id, "7");
                mPayChanell="ali";
            }

            @Override
            public void onAlipay() {
                presenter.submitOrder(goods_id, "2");
                mPayChanell="ali";
            }

            @Override
            public void onWechatMiniProgramPay() {
                presenter.submitOrder(goods_id, "9");
                mPayChanell="wechat";


            }

            @Override
            public void onWechatH5Pay() {
                presenter.submitOrder(goods_id, "6");
                mPayChanell="wechat";

            }

            @Override
            public void onWechatPay() {
                presenter.submitOrder(goods_id, "1");
                mPayChanell="wechat";

            }

            @Override
            public void onAlipayWebPay() {
                presenter.submitOrder(goods_id, "10");
                mPayChanell="ali";

            }
        });


        customPopup.showPopupWindow();

    }

    /**
     * 支付回调
     *
     * @param code 0为成功
     */
    @Override
    public void onPayStatus(int code) {
        // Requires both a WeChat payment started here and code 0; any other combination only
        // resets the flag.
        if (mPayStatus && code == 0) {// 支付成功 当前支付中
            presenter.onPaySuccess();
            MobclickAgent.onEvent(getActivity(), "switch_success");
        }
        // 重置支付状态
        mPayStatus = false;
    }

    // 刷新用户信息及剩余时长
    @Override
    public void updateUserInfo() {
        refreshUserInfo();
        if (UserManager.getRemainSeconds() > 0) {
            tvDate.setText("剩余转文字时长：" + TimeUtils.formatDuration(UserManager.getRemainSeconds()));
        } else {
            tvDate.setText("剩余转文字时长：" + "0秒");
        }

    }

    /**
     * 展示购买历史
     *
     * @param historyList
     */
    @Override
    public void showPurchaseHistory(List<PurchaseHistoryBean> historyList) {
        // A new adapter is built on each non-empty list and flipping restarts; an empty or null
        // list hides the whole strip.
        if (!ListUtils.isEmpty(historyList)) {
            llMarqueeView.setVisibility(View.VISIBLE);
            marqueeAdapter = new PurchaseHistoryAdapter(historyList);
            marqueeView.setAdapter(marqueeAdapter);
            marqueeView.startFlipping();
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        presenter.loadUserInfo();//用户信息
        presenter.loadGoods();//商品列表
        presenter.loadPurchaseHistory();//用户购买记录
    }

    //初始化rv
    public final void initAdapters() {
        comboAdapter = new ComboSwitchTextAdapter(R.layout.item_vip_combo, goodsPriceArray);
        rvCombo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCombo.setAdapter(comboAdapter);
        comboAdapter.setOnItemClickListener((adapter, view, position) -> onComboItemClick(adapter, view, position));

        hitAdapter = new ComboHitAdapter(R.layout.itemview_vip_hit, goodsDescribeArray);
        rvHit.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHit.setAdapter(hitAdapter);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initAdapters();

        llContainerPrivilege.setVisibility(View.GONE);
        llContainerHit.setVisibility(View.VISIBLE);
        tvTypeTitle.setText("转文字时长套餐");
        tvBtnSubmit.setText("立即购买");

        if (UserManager.isLogin()) {
            Glide.with(getActivity())
                    .load(UserManager.getAvatar())
                    .into(ivHeader);

            tvNilkname.setText(UserManager.getNickname());
            if (UserManager.getRemainSeconds() > 0) {
                tvDate.setText("剩余转文字时长：" + TimeUtils.formatDuration(UserManager.getRemainSeconds()));
            } else {
                tvDate.setText("剩余转文字时长：" + "0秒");
            }
            refreshUserInfo();

        } else {
            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
        }


    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new OrderPresenter();
        }
    }

    @Override
    public void onMakeOrder(MakeOrderBean makeOrderBean, String payment) {
        tradeNo = makeOrderBean.getOrder_sn();
        if (payment.equals("1")) {//微信支付
            startWechatPay(makeOrderBean.getUrl());
        } else if (payment.equals("2")) {// 支付宝
            startH5Payment(makeOrderBean.getUrl());
        } else {
            startActivityWithExtras(H5PayConfirmActivity.class, H5PayConfirmActivity.createArguments(makeOrderBean, payment));

            // For code 9 the mini program is launched as well. The WeChat app id comes from the
            // Umeng platform config, and the order supplies the mini program id and page path.
            if (payment.equals("9")) {
                PlatformConfig.Platform wechat = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN);
                String weChatAppid = wechat.getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), weChatAppid);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                req.userName = makeOrderBean.getAppid(); // 填小程序原始id
                req.path = makeOrderBean.getUrl();  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        }
    }

    @Override
    public void onUserDetail(UserDetailBean userDetailBean) {
        //更新个人信息
        EventBus.getInstance().post(new UserUpdateEvent());
    }

    @Override
    public void onDestroy() {
        // Cancels a pending Alipay call so its result is not delivered after the fragment is gone.
        super.onDestroy();
        disposePayRequest();
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public void startH5Payment(String orderInfo) {
        mAlipaydisposable = Observable.just(orderInfo)
                //进行网络请求，并得到返回结果
                .map(param -> payByAlipay(param))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onNext(String s) {
                        handleAlipayResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }
                });
    }

    /**
     * Does nothing when no Alipay request was started or it has already been disposed.
     */
    public final void disposePayRequest() {
        if (mAlipaydisposable != null && !mAlipaydisposable.isDisposed()) {
            mAlipaydisposable.dispose();
        }
    }

    //后台查询订单状态
    @Override
    public void checkPayStatus() {
        // Uses the trade number from the latest onMakeOrder, which is still null if no order was
        // made.
        presenter.queryOrder(tradeNo);
    }

    @Override
    public void handleAlipayResult(String result) {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (resultStatus.equals("9000")) {
            presenter.onPaySuccess();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {
        } else if (resultStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }


    /**
     * Blocks the calling thread until Alipay returns its result string, so it is only called from
     * inside the Rx map in startH5Payment.
     */
    private String payByAlipay(String orderInfo) throws Exception {
        // 发送请求
        PayTask payTask = new PayTask(getActivity());
        return payTask.pay(orderInfo, true);
    }


}
