/*
 * Hosts a file-picking screen that swaps two fragments in one container, an audio picker and a
 * file library. A toolbar tab row (tv_audio / tv_file) chooses between them. initToolbar reads the
 * launch extras first, then builds the fragments, then may open a guide popup. setupFragments
 * depends on fromType already being read at that point. switchFragment keeps currentFragment
 * pointing at the visible page and uses it to hide the old page when another is shown. Activity
 * results are handed to the audio picker fragment.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import base.BasePresenter;

import app.media.FragmentPagerUtils;
import app.media.StatusBarUtil;
import app.ui.base.BaseMvpActivity;
import app.ui2.BaseFragment;

import cn.daltaro.zldkj.voice2textbaselibrary.widget.CanNoScollViewPager;
import cn.zalmevex.speechtotext.record.R;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.GuidePopup;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FileFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.SelectFileFragment;

import com.blankj.utilcode.util.ConvertUtils;


import adapter.TitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Clicks on the bound views all arrive in onViewClicked. The fragment pair lives in the container
 * R.id.fl_container.
 */
public class SelectFileNewActivity extends BaseMvpActivity {
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public CanNoScollViewPager viewPager;
    @BindView(R.id.tv_no_file)
    public TextView tvNoFile;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;

    @BindView(R.id.tv_audio)
    public TextView tvAudio;
    @BindView(R.id.tv_file)
    public TextView tvFile;
    /**
     * 来源类型
     */
    public static final String KEY_FROM_TYPE = "key_from_type";
    /**
     * A boolean extra that, when true, opens the guide popup as soon as the screen is set up.
     */
    public static final String KEY_IS_SHOWPOP = "key_is_showpop";
    /**
     * Set from the launch extras, and 0 when the extra or the whole bundle is missing. The value 5
     * switches the toolbar to a plain title instead of the tab row, and the value is passed on
     * when the right toolbar button opens AllAudioFileActivity.
     */
    public int fromType = 0;
    public boolean showPopup = false;

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    public GuidePopup guidePopup;

    /**
     * The fragment now showing in fl_container. It is null until the first switchFragment call,
     * which then only adds and hides nothing.
     */
    public BaseFragment currentFragment;
    public FileFragment fileFragment;
    public SelectFileFragment selectFileFragment;


    @Override
    public void inject() {
        // A plain BasePresenter is created only when the base class has not already provided a
        // presenter.
        if (null == mPresenter) {
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void initEventAndData() {

    }


    @Override
    public void initToolbar() {
        StatusBarUtil.setStatusBar(this);
        changStatusDark(true);
        // Order matters here: setupFragments reads fromType, so the extras must be read first. The
        // popup check then uses showPopup from the same extras.
        getBundleData();
        setupFragments();
        if (showPopup) {
            showGuidePopup();
        }
    }

    public final void getBundleData() {
        // Bundle.getInt returns 0 for an absent key, so a launch without KEY_FROM_TYPE behaves
        // like fromType 0.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fromType = bundle.getInt(KEY_FROM_TYPE);
            showPopup = bundle.getBoolean(KEY_IS_SHOWPOP, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_file_new;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the audio picker fragment, whatever the request code. This
        // relies on setupFragments having already assigned selectFileFragment.
        selectFileFragment.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_no_file, R.id.tv_audio, R.id.tv_file, R.id.tv_navigation_bar_right})
    public void onViewClicked(View view) {
        // A click counted as a fast repeat by the base class is dropped before any branch runs.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.tv_no_file:
                showGuidePopup();
                break;
            case R.id.tv_navigation_bar_right:
                // The current fromType is handed on under the same key, so the next screen
                // receives the source this screen was opened with.
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_FROM_TYPE, fromType);
                startActivity(AllAudioFileActivity.class, bundle);
                break;
            case R.id.tv_audio:
                // The two tabs are set as a pair, so exactly one of them shows as selected and
                // matches the fragment being shown.
                tvAudio.setSelected(true);
                tvFile.setSelected(false);
                switchFragment(selectFileFragment);
                break;
            case R.id.tv_file:
                tvAudio.setSelected(false);
                tvFile.setSelected(true);
                switchFragment(fileFragment);
                break;
        }
    }


    public final void switchFragment(BaseFragment newFrgment) {
        // There are three cases. An added but hidden fragment is shown and the current one hidden.
        // An added and visible fragment, such as clicking the active tab again, gets no
        // transaction. A new fragment is added to fl_container. For example, the first call adds
        // the audio picker alone, the first tv_file click adds the file library and hides the
        // picker, and a later tv_audio click shows the picker and hides the library.
        if (newFrgment.isAdded()) {
            if (newFrgment.isHidden()) {
                getSupportFragmentManager().beginTransaction().show(newFrgment).hide(currentFragment).commit();
            }
        } else {
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newFrgment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, newFrgment).hide(currentFragment).commit();
            }
        }
        // The field is updated even when no transaction ran, so it always names the last fragment
        // asked for.
        currentFragment = newFrgment;
    }

    public final void setupFragments() {
        // After a recreation the fragment manager brings back the old pages; they give way to the
        // new ones, so no two pages overlap.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.fl_container) {
                getSupportFragmentManager().beginTransaction().remove(restored).commitNow();
            }
        }
        // Fresh instances are created on every setup. Only the audio picker is added now, and the
        // file library is added the first time its tab is chosen.
        fileFragment = FileFragment.newInstance();
        selectFileFragment = SelectFileFragment.newInstance();
        switchFragment(selectFileFragment);
        // The audio tab starts selected to match the fragment just shown.
        tvAudio.setSelected(true);

        // When fromType is 5, only the title is visible and the tab row is hidden. Any other value
        // shows the tab row and hides the title.
        if (5 == fromType) {
            tvTitle.setVisibility(View.VISIBLE);
            llTab.setVisibility(View.GONE);

        } else {
            tvTitle.setVisibility(View.GONE);
            llTab.setVisibility(View.VISIBLE);

        }
    }

    public final void setIndicatorWidth(int width) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
        // The width is given in dp and converted through ConvertUtils.dp2px; for example 200 passed here
        // becomes the indicator width, with a fixed height of 48.
        params.width = ConvertUtils.dp2px(width);
        params.height = ConvertUtils.dp2px(48.0f);
        magicIndicator.setLayoutParams(params);
    }

    public final void setupTabs() {
        FileFragment fileFragment = FileFragment.newInstance();
        titles.add("外部音频");
        fragments.add(SelectFileFragment.newInstance());
        new StringBuilder().append("fromType:").append(fromType);

        if (5 == fromType) {
            titles.add("文件库");
            fragments.add(fileFragment);
        }


        setIndicatorWidth(200);
        FragmentPagerUtils.setupPager(viewPager, fragments, mActivity.getSupportFragmentManager());
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(mActivity, viewPager, titles));
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setNoScroll(false);
        viewPager.setCurrentItem(0);

    }


    public final void showGuidePopup() {
        // The popup is created once and reused, so repeated taps on tv_no_file show the same
        // instance.
        if (null == guidePopup) {
            guidePopup = new GuidePopup(this);
        }
        guidePopup.showPopupWindow();
    }
}
