/*
 * Lets the user pick a purchase package from a pager of tabbed pages and tries to keep non-VIP
 * users from leaving with a free-trial offer. The pages are built from
 * UserManager.getComboTypes(): type "4" adds a DiamondVipComboFragment and type "2" adds a
 * SwitchTextComboFragment. The start tab comes from the intent extras read in initToolbar. On
 * back, a user with no VIP status sees a channel-specific dialog. Confirming it asks the presenter
 * for a random comment, copies it to the clipboard and starts a timer. If the user comes back
 * after more than 12 seconds, onResume asks the presenter to add app uses.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.CouponListBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GetCommentRandomBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.AddUserAppNumBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.UserConfBean;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.app.App;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment.DiamondVipComboFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.fragment.SwitchTextComboFragment;

import app.media.ChannelUtils;
import app.media.FragmentPagerUtils;
import app.media.ListUtils;
import app.media.StatusBarUtil;
import app.media.ToastUtils2;

import app.config.AppConfig2;
import app.config.UserCache;

import app.contract2.UserCenterContract;

import app.presenter.CouponPresenter;

import app.ui.base.BaseMvpActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import user.UserManager;

import adapter.TitleNavigatorAdapter;

import dialog.HuaweiPayDialog;
import dialog.NormalPayDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 页面描述：购买套餐页面
 */
public class BuyComboActivity extends BaseMvpActivity<CouponPresenter> implements UserCenterContract.View2 {

    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public static final String KEY_TYPE = "key_type";
    public static final String KEY_IS_BACK = "is_back";
    /**
     * Combo type whose tab is selected first; "4" stays in effect when the intent has no extras.
     */
    public String keyType = "4";

    /**
     * Parallel lists: titles.get(i) labels fragments.get(i), and both are replaced on every
     * initTitlesAndFragments call.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * When true, hideLoading closes the page as soon as the user's VIP is active.
     */
    public boolean isBack = false;

    /**
     * Millisecond timestamp of the trial click, used with clickedExperienceVip: onResume compares
     * it against the current time and then clears the flag.
     */
    public long clickVipTime = 0L;
    public boolean clickedExperienceVip = false;

    /**
     * Both dialogs are created lazily and reused, but each show call attaches a new listener.
     */
    public HuaweiPayDialog mHuaweiDialog;
    public NormalPayDialog mNormalDialog;

    @Override
    public void showCoupons(List<CouponListBean> couponListBeans) {

    }

    @Override
    public void showUserConf(UserConfBean userConfBean) {

    }

    @Override
    public void showUserAppNum(AddUserAppNumBean addUserAppNumBean) {
        // The reward was granted, so the trial state is recorded and coupons are reloaded to show
        // the new state.
        showToast("获取成功");
        UserCache.putInt("try_five_start", 2);
        mPresenter.loadCoupons();
    }

    @Override
    public void showCommentRandom(GetCommentRandomBean commentRandomBean, boolean copyOnly) {
        //复制评论
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", commentRandomBean.getContent());
        clipboard.setPrimaryClip(clipData);
        showToast(getString(R.string.toast_copy_comment_suc));

        // With copyOnly (the Huawei flow), the comment is only copied and the return-timer is not
        // started here.
        if (!copyOnly) {
            clickedExperienceVip = true;
            clickVipTime = System.currentTimeMillis();
        }
        dismissLoadingDialog();
    }

    @Override
    public void setNotifyResult(boolean isSuccess) {
        // A failed notify still starts the return-timer, so the reward check in onResume runs
        // anyway.
        if (!isSuccess) {
            clickedExperienceVip = true;
            clickVipTime = System.currentTimeMillis();
        }
        dismissLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_my_vip_combo;
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void showLoading() {
        // Both loading callbacks rebuild the whole pager through initEventAndData instead of
        // showing a spinner.
        initEventAndData();
    }

    @Override
    public void hideLoading() {
        initEventAndData();
        if (isBack && UserManager.isVipActive()) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (clickedExperienceVip) {
            // Example: a click at t and a resume at t+15000 ms gives 15000 > 12000, so the uses
            // are added; a resume at t+5000 adds nothing. The flag is cleared either way, so each
            // click gets one check.
            if (System.currentTimeMillis() - clickVipTime > 12000L) {
                mPresenter.addUserAppNum();
                AppConfig2.put("is_popup_hit_praise", 0);
            }
            clickedExperienceVip = false;
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBarColor(mActivity, getWindow(), R.color.bg_gray_282828, R.color.bg_white);
        getBundleData();
    }

    @OnClick({R.id.iv_navigation_bar_left})
    public void onViewClicked() {
        if (isFastRepeatClick()) {
            return;
        }
        showExitDialog();
    }

    public final void showExitDialog() {
        // Any of the four VIP states lets the user leave at once; only users with none of them get
        // the trial dialog.
        if (UserManager.isLifetimeVip() || UserManager.isDiamondVip() || UserManager.isVipActive() || UserManager.isNormalVip()) {
            finish();
        } else {
            String channel = ChannelUtils.getChannelName(App.getInstance());
            if (channel.equals("huawei")) {
                showHuaweiPayDialog();
            } else {
                showNormalPayDialog();
            }
        }
    }

    public final void showHuaweiPayDialog() {
        if (mHuaweiDialog == null) {
            mHuaweiDialog = new HuaweiPayDialog(mActivity);
        }
        // The listener is replaced on every call, so the reused dialog never keeps a stale
        // callback.
        mHuaweiDialog.setOnDialogClickListener(new HuaweiPayDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                mHuaweiDialog.dismiss();
                //未登录时先去登录
                if (!UserManager.isLogin()) {
                    showToast(getString(R.string.toast_login_send_vip));
                    startActivity(LoginActivity.class);
                } else {
                    // Passes copyOnly=true, so showCommentRandom does not start the timer; here
                    // only setNotifyResult(false) starts it.
                    mPresenter.loadCommentRandom(true);
                }
            }

            @Override
            public void onCancel() {
                mHuaweiDialog.dismiss();
                finish();
            }
        });
        mHuaweiDialog.show();
    }

    public final void showNormalPayDialog() {
        if (mNormalDialog == null) {
            mNormalDialog = new NormalPayDialog(mActivity);
        }
        mNormalDialog.setOnDialogClickListener(new NormalPayDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                mNormalDialog.dismiss();
                //未登录时先去登录
                if (!UserManager.isLogin()) {
                    showToast(getString(R.string.toast_login_send_vip));
                    startActivity(LoginActivity.class);
                } else {
                    // The timer starts before the request, and showCommentRandom(…, false) sets it
                    // again when the comment arrives.
                    clickedExperienceVip = true;
                    clickVipTime = System.currentTimeMillis();
                    mPresenter.loadCommentRandom(false);
                }
            }

            @Override
            public void onCancel() {
                mNormalDialog.dismiss();
                finish();
            }
        });
        mNormalDialog.show();
    }

    @Override
    public void initEventAndData() {
        initTitlesAndFragments();
        // initTitlesAndFragments must run first: the adapter and the navigator both read the
        // freshly built lists.
        FragmentPagerUtils.setupPager(viewPager, fragments, getSupportFragmentManager());
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(mActivity, viewPager, titles));
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Selects the tab whose type equals keyType, or the first tab when nothing matches.
        int index = indexOfKeyType(keyType);
        viewPager.setCurrentItem(index);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void inject() {
        // Creates the presenter only once, so repeated inject calls keep the same instance.
        if (mPresenter == null) {
            mPresenter = new CouponPresenter();
        }
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras, when present, overwrite both defaults; isBack falls back to false.
            keyType = bundle.getString(KEY_TYPE);
            isBack = bundle.getBoolean(KEY_IS_BACK, false);
        }
    }

    public final int indexOfKeyType(String keyType) {
        String[] types = UserManager.getComboTypes();
        int index = 0;
        // The loop does not break, so the last matching position wins; for types {"2","4"} and
        // keyType "4" it returns 1.
        for (int j = 0; j < types.length; j++) {
            String type = types[j];
            if (keyType.equals(type)) {
                index = j;
            }
        }
        return index;
    }

    public final void initTitlesAndFragments() {
        // Types other than "2" and "4" are skipped, so a configured list can still produce no
        // pages.
        String[] types = UserManager.getComboTypes();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            if (type.equals("4")) {
                titles.add("会员购买");
                DiamondVipComboFragment fragment = DiamondVipComboFragment.newInstance();
                fragments.add(fragment);
            } else if (type.equals("2")) {
                titles.add("转写时长");
                SwitchTextComboFragment fragment = SwitchTextComboFragment.newInstance();
                fragments.add(fragment);
            }
        }
        // 没有配置可用套餐时使用默认套餐
        if (ListUtils.isEmpty(titles) || ListUtils.isEmpty(fragments)) {
            String[] defaultTypes = {"2", "4"};
            for (int i = 0; i < defaultTypes.length; i++) {
                String type = defaultTypes[i];
                if (type.equals("4")) {
                    titles.add("会员购买");
                    DiamondVipComboFragment fragment = DiamondVipComboFragment.newInstance();
                    fragments.add(fragment);
                } else if (type.equals("2")) {
                    titles.add("转写时长");
                    SwitchTextComboFragment fragment = SwitchTextComboFragment.newInstance();
                    fragments.add(fragment);
                }
            }
        }
    }


    public final boolean isGoldVipSelected() {
        // Looks up the fragment at the pager's current position and compares its class simple name
        // to the literal; any other class gives false.
        String currentSimpleName = fragments.get(viewPager.getCurrentItem()).getClass().getSimpleName();
        if (currentSimpleName.equals("GoldVipComboFragment")) {
            return true;
        } else {
            return false;
        }
    }


}
