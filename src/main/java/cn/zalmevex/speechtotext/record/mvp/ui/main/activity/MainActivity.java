/*
 * Tab state lives in two SparseArrays keyed by the TAB_ codes, one holding each page's fragment
 * and the other its bottom button. initEventAndData registers the four tabs, commits every page
 * hidden, shows the home page, then calls the presenter's loadUserDetail, loadCommonList and
 * recordAudio in that order. switchTabByCode is the only place that changes currentTab and the
 * buttons' selected state.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.activity;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.audio.AudioFilePresenter;
import app.contract.MainContract;
import app.media.ShareUtils;
import app.ui.base.BaseMvpActivity;

import cn.zalmevex.speechtotext.record.R;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBFolderUtils;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.FileFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.MainPageFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.OrderPageFragment;
import cn.zalmevex.speechtotext.record.mvp.ui.main.fragment.MyPageFragment;

import dialog.UrlDialog;

/**
 * The app's home: a bottom tab bar over the home, file, order and me pages. Callers start it with
 * no extras; MainPageFragment switches to the file tab with switchTabByCode(TAB_FILE). Its
 * presenter refreshes the user and the common config at start, saves a recording left unsaved, and
 * runs the file requests posted on the bus (convert, delete, import, save).
 */
public class MainActivity extends BaseMvpActivity<AudioFilePresenter> implements MainContract.View2 {
    /**
     * Each code is also its fragment's tag, as String.valueOf(code), which lets a recreated
     * activity find its pages again.
     */
    public static final int TAB_HOME = 1;
    public static final int TAB_FILE = 2;
    public static final int TAB_ORDER = 3;
    public static final int TAB_MY = 4;

    private final SparseArray<Fragment> tabFragments = new SparseArray<>();
    private final SparseArray<TextView> tabViews = new SparseArray<>();
    /**
     * Starts at 0, which no tab uses, so the first switch hides nothing and passes the same-tab
     * guard.
     */
    private int currentTab;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void inject() {
        // A presenter already set is kept.
        if (mPresenter == null) {
            mPresenter = new AudioFilePresenter();
        }
    }

    @Override
    public void initToolbar() {
    }

    @Override
    public void initEventAndData() {
        // The default folder the home and file pages list into; LoginPresenter makes the user's own.
        DBFolderUtils.insertDefFolder(1);
        addTab(TAB_HOME, R.id.tv_tab_home, MainPageFragment.newInstance());
        addTab(TAB_FILE, R.id.tv_tab_file, FileFragment.newInstance());
        addTab(TAB_ORDER, R.id.tv_tab_order, OrderPageFragment.newInstance());
        addTab(TAB_MY, R.id.tv_tab_my, MyPageFragment.newInstance());
        // All four pages live from the start (hidden but the home page): the file page's presenter hears the
        // events that the import and live-transcription screens post.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.size(); i++) {
            // After recreation the manager already holds the restored pages; adding one again
            // would throw, so only new ones are added.
            if (!tabFragments.valueAt(i).isAdded()) {
                transaction.add(R.id.fl_main_content, tabFragments.valueAt(i), String.valueOf(tabFragments.keyAt(i)));
            }
            // Every page is hidden here, home included; switchTabByCode then shows only the home
            // page.
            transaction.hide(tabFragments.valueAt(i));
        }
        // Committed at once so the pages are added before switchTabByCode's own transaction hides
        // and shows them.
        transaction.commitNowAllowingStateLoss();
        switchTabByCode(TAB_HOME);
        mPresenter.loadUserDetail();
        mPresenter.loadCommonList();
        mPresenter.recordAudio();
    }

    /** Ties a tab's button to its page. */
    private void addTab(int code, int tabViewId, Fragment fragment) {
        TextView tab = findViewById(tabViewId);
        tab.setOnClickListener(v -> switchTabByCode(code));
        tabViews.put(code, tab);
        // A page restored under this tag takes the place of the fresh instance, which is dropped,
        // so a recreated activity does not hold a second copy.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(code));
        tabFragments.put(code, restored != null ? restored : fragment);
    }

    public void switchTabByCode(int code) {
        Fragment target = tabFragments.get(code);
        // A repeated tap on the current tab, or an unknown code, does nothing.
        if (target == null || code == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = tabFragments.get(currentTab);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.show(target);
        transaction.commitNowAllowingStateLoss();
        currentTab = code;
        // SparseArray keeps keys in ascending order, so buttons are visited home, file, order, me;
        // for code 2 only the file button is selected and colored main_tab_selected.
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = tabViews.keyAt(i) == code;
            tabViews.valueAt(i).setSelected(selected);
            tabViews.valueAt(i).setTextColor(ContextCompat.getColor(this, selected ? R.color.main_tab_selected : R.color.main_tab_normal));
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /** An exported copy (fromType 0) is shown with where it was saved; a copy to share goes to the share sheet. */
    @Override
    public void onRecordingSaved(Context context, int fromType, String path) {
        // Any fromType other than 0 takes the share branch.
        if (fromType == 0) {
            new UrlDialog(this, path).showDialog();
        } else {
            ShareUtils.shareFile(this, path);
        }
    }
}
